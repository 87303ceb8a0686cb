/*
 * Runs a card draw over one stored list: the view model supplies the chosen list, and its JSON
 * content array holds the items to draw. A restart asks the view model for a random set of
 * indices, and showResults turns them into a grid of numbered face-down cards. Tapping a card
 * flips it and shows the item at that card's index in a result dialog; currentIndex counts reveals
 * against totalCount. When every card is revealed, a start dialog resets the screen. The list
 * picker, confirm, result and start dialogs all go through the single inherited dialog reference,
 * and each one replaces the last.
 */
package app.qanda

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import callback.MainCallback
import app.ads.BaseFragment
import vic.tools.random.pick.contain.R
import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import vic.tools.random.pick.contain.mvvm.model.room.ListData
import pick.viewmodel.PickViewModel
import app.util.DimenUtil.instance as DimenUtil
import app.util.SingleClickListener
import app.binding.ButtonRadioScrollBinding
import app.binding.ButtonTextBinding
import app.binding.SingleButtonBinding
import app.binding.SlideFabBinding
import app.binding.TwoButtonBinding
import animation.helper.AnimatorBuilders
import com.google.android.material.color.MaterialColors
import view.animation.FlipYAnimation
import view.animation.FlipYFullAnimation

/**
 * isFinish is true while a drawn grid is on screen, and the start and restart actions then ask for
 * confirmation before leaving or clearing it.
 */
class CardDrawFragment : BaseFragment() {

    companion object {
        /**
         * Stores the flag in the arguments under the key WHEEL_PAGE_OBJ_KEY.
         */
        fun newInstance(isTransitionPlayed: Boolean): CardDrawFragment {
            val cardDrawFragment = CardDrawFragment()

            val args = Bundle()
            args.putBoolean("WHEEL_PAGE_OBJ_KEY", isTransitionPlayed)
            cardDrawFragment.arguments = args

            return cardDrawFragment
        }
    }

    /**
     * Set in onAttach from the host context, so it is ready before any view or click code runs.
     */
    private lateinit var mainCallback: MainCallback
    private lateinit var binding: SlideFabBinding

    private val viewModel: PickViewModel by viewModel()
    /**
     * Latest value from selectedItem, or null; its listContain JSON is parsed again on every card
     * reveal.
     */
    private var listData: ListData? = null
    /**
     * Length of the current list's content array; updated only when that array is non-empty,
     * otherwise it keeps the previous value.
     */
    private var totalCount: Int = 0
    /**
     * Cards revealed so far in the current draw; it rises by one per flip and returns to 0 in
     * resetToDrawState.
     */
    private var currentIndex: Int = 0
    private var isFinish: Boolean = false

    /**
     * Shown after the last card's result is dismissed; its only button clears the grid and returns
     * to the draw controls.
     */
    private fun showStartDialog() {
        val dialogBinding: SingleButtonBinding = SingleButtonBinding.inflate(layoutInflater)

        // dialog is shared by all dialogs here; each new dialog replaces the reference to
        // the previous one.
        dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog?.setContentView(dialogBinding.root)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every dialog here is non-cancelable, so only its own buttons close it and run the
        // follow-up step.
        dialog?.setCancelable(false)

        dialogBinding.actionButton.setOnClickListener { v: View ->
            dialog?.dismiss()
            resetToDrawState()
        }

        dialog?.show()
    }

    /**
     * A bottom row gets an 86dp bottom margin so the last cards are not left flush with the bottom
     * edge.
     */
    private fun createRow(isBottom: Boolean): LinearLayout {
        val lParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (isBottom) lParams.setMargins(0, 0, 0, DimenUtil.dpToPx(requireContext(), 86f))

        val row = LinearLayout(requireContext())
        row.layoutParams = lParams
        row.gravity = Gravity.CENTER
        row.orientation = LinearLayout.HORIZONTAL

        return row
    }

    /**
     * Sizes cards from the screen width in dp: one or two results give cards of width/2 − 32 with
     * 16dp side margins, so on a 360dp screen 148 + 32 = 180dp each and two fill the width; more
     * results give width/4 − 20 with 8dp margins, 70 + 16 = 86dp each, so four fit in 344dp.
     */
    private fun createNumberButton(totalCount: Int, width: Float): TextView {
        val textView = TextView(requireContext())
        val tParams: LinearLayout.LayoutParams
        val cardSize: Float

        if (totalCount == 1 || totalCount == 2) {
            cardSize = (width / 2) - 32f
            tParams = LinearLayout.LayoutParams(DimenUtil.dpToPx(requireContext(), cardSize), DimenUtil.dpToPx(requireContext(), cardSize))
            tParams.setMargins(DimenUtil.dpToPx(requireContext(), 16f), DimenUtil.dpToPx(requireContext(), 56f), DimenUtil.dpToPx(requireContext(), 16f), DimenUtil.dpToPx(requireContext(), 56f))
            textView.textSize = 48f
        } else {
            cardSize = (width / 4) - 20f
            tParams = LinearLayout.LayoutParams(DimenUtil.dpToPx(requireContext(), cardSize), DimenUtil.dpToPx(requireContext(), cardSize))
            tParams.setMargins(DimenUtil.dpToPx(requireContext(), 8f), DimenUtil.dpToPx(requireContext(), 12f), DimenUtil.dpToPx(requireContext(), 8f), DimenUtil.dpToPx(requireContext(), 12f))
            textView.textSize = 26f
        }

        textView.layoutParams = tParams
        textView.gravity = Gravity.CENTER
        textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_card)
        textView.setPadding(DimenUtil.dpToPx(requireContext(), 12f), DimenUtil.dpToPx(requireContext(), 12f), DimenUtil.dpToPx(requireContext(), 12f), DimenUtil.dpToPx(requireContext(), 12f))
        textView.typeface = Typeface.create(getString(R.string.card_font), Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_text))

        return textView
    }

    /**
     * Tells the host first, then pops the back stack up to and including the entry named
     * FRG_CARD_DRAW_TAG.
     */
    private fun exitCardDraw() {
        mainCallback.onCardDrawClosed()
        parentFragmentManager.popBackStack("FRG_CARD_DRAW_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Asks before discarding a shown draw; viewId picks what the confirm button does.
     */
    private fun showConfirmDialog(viewId: Int) {
        val dialogBinding: TwoButtonBinding = TwoButtonBinding.inflate(layoutInflater)

        dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog?.setContentView(dialogBinding.root)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(false)

        // Button1 only closes the dialog and leaves the draw on screen.
        dialogBinding.Button1.setOnClickListener { v: View ->
            dialog?.dismiss()
        }
        dialogBinding.Button2.setOnClickListener { v: View ->
            dialog?.dismiss()

            // The start action leaves the screen; any other caller, which here is only the restart
            // action, clears the grid instead.
            if (viewId == R.id.action_start) {
                exitCardDraw()
            } else {
                resetToDrawState()
            }
        }

        dialog?.show()
    }

    /**
     * Builds one radio option per stored list, using the list's id as the view id so the selection
     * can be saved directly.
     */
    private fun showPickDialog(dataList: List<ListData>, currentData: ListData?) {
        val dialogBinding: ButtonRadioScrollBinding = ButtonRadioScrollBinding.inflate(layoutInflater)

        dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog?.setContentView(dialogBinding.root)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(false)

        dataList.forEach { listData ->
            val radioButton = AppCompatRadioButton(requireContext())
            val rParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            rParams.setMargins(DimenUtil.dpToPx(requireContext(), 16f), DimenUtil.dpToPx(requireContext(), 8f), DimenUtil.dpToPx(requireContext(), 16f), 0)
            radioButton.setPadding(DimenUtil.dpToPx(requireContext(), 8f), 0, DimenUtil.dpToPx(requireContext(), 8f), 0)
            radioButton.layoutParams = rParams

            radioButton.textSize = 22f
            radioButton.text = listData.keyName
            radioButton.id = listData.id
            radioButton.buttonTintList = ColorStateList.valueOf(MaterialColors.getColor(requireContext(), R.attr.radioButtonTint, Color.GRAY))

            // Options are matched to the current list by keyName, not by id.
            if (listData.keyName == currentData?.keyName) radioButton.isChecked = true

            dialogBinding.sortRg.addView(radioButton)
        }

        val rg = dialogBinding.sortRg
        // No option matches when the stored list is gone: the first is checked, the list loadById falls back to.
        if (rg.checkedRadioButtonId == -1) (rg.getChildAt(0) as AppCompatRadioButton?)?.isChecked = true

        // The line above checks an option whenever there is one, so only an empty list shows no
        // dialog.
        if (rg.childCount > 0 && rg.checkedRadioButtonId != -1) {
            // Scroll to the checked option once the dialog has been laid out
            val vto = rg.viewTreeObserver
            // Removes itself after the first layout pass so the scroll to the checked option
            // happens only once.
            vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val checkedRadioButton = dialog?.findViewById<AppCompatRadioButton>(rg.checkedRadioButtonId) as AppCompatRadioButton
                    dialogBinding.scrollView.smoothScrollBy(0, checkedRadioButton.top)
                    rg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // Saves the checked option's id as the list position and reloads that list through
            // requestCardDraw.
            dialogBinding.Button1.setOnClickListener { v: View ->
                for (i in 0 until rg.childCount) {
                    val button = rg.getChildAt(i) as AppCompatRadioButton

                    if (button.isChecked) {
                        settings.setListDataPositionID(button.id)
                        requestCardDraw()
                    }
                }

                dialog?.dismiss()
            }

            dialog?.show()
        }
    }

    /**
     * Result dialog for one revealed card; when dismissed it may also end the draw.
     */
    private fun showResultDialog(content: String) {
        val dialogBinding: ButtonTextBinding = ButtonTextBinding.inflate(layoutInflater)

        dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog?.setContentView(dialogBinding.root)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(false)

        dialogBinding.labelText.text = content
        dialogBinding.actionButton.setOnClickListener { v: View ->
            dialog?.dismiss()

            // currentIndex was already incremented in onAnimationEnd before this button can be
            // tapped, so equality means the last card has just been read; with 5 cards, dismissing
            // the fifth result gives 5 == 5 and opens the start dialog.
            if (currentIndex == totalCount) {
                isFinish = false
                showStartDialog()
            }
        }

        dialog?.show()
    }

    /**
     * Dispatches every bound button by view id.
     */
    private val actionClickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.action_start -> {
                    if (isFinish) showConfirmDialog(v.id)
                    else exitCardDraw()
                }
                R.id.action_restart -> {
                    if (isFinish) showConfirmDialog(v.id)
                    else {
                        // Only reached when no draw is shown, so no confirmation is needed.
                        mainCallback.onDrawStart()
                        // Requests a fresh random set sized to the current list; the results
                        // arrive through viewModel.randomList and showResults.
                        viewModel.loadRandomIds(totalCount)
                        // Shows the title text for the new request; currentIndex is not reset
                        // here.
                        updateTitleText()
                    }
                }
                R.id.action_create -> {
                    // Creating a list is handed to the host.
                    mainCallback.onCreateClick()
                }
                R.id.action_filter -> {
                    // Loading all lists triggers itemList, which opens the picker dialog.
                    viewModel.loadAll()
                }
            }
        }
    }

    /**
     * Skipped when the fragment is no longer added, since it is also called from animation
     * callbacks that can end after the view is gone.
     */
    private fun updateTitleText() {
        if (isAdded) {
            val titleText: String = "${getString(R.string.card_draw_progress)} :  $currentIndex  /  $totalCount"
            binding.titleView.text = titleText
        }
    }

    /**
     * Clears the grid and zeroes the counters so the next draw starts from 0 / totalCount with the
     * start icon.
     */
    private fun resetToDrawState() {
        binding.frameTwo.visibility = View.VISIBLE
        binding.frameThree.visibility = View.VISIBLE
        binding.titleView.visibility = View.GONE

        binding.cardDrawDrawLayShowResultArea.removeAllViews()

        currentIndex = 0
        isFinish = false

        setButtonIcon(false)
        updateTitleText()
    }

    /**
     * Flips a tapped card and reveals the item its tag points to.
     */
    private val resultClickListener = object : SingleClickListener() {
        override fun onSafeClick(v: View) {
            // The listener is removed first, so a second tap during the 500ms flip cannot start
            // another flip or count the card twice.
            v.setOnClickListener(null)

            val flipYAnimation = AnimatorBuilders.create(FlipYFullAnimation())
            flipYAnimation.withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The tag holds the drawn value from randomList, used as an index into the
                    // list's JSON content array.
                    showResultDialog(JSONArray(listData?.listContain).get(v.tag.toString().toInt()).toString())

                    v.visibility = View.INVISIBLE

                    val parentLayout = v.parent as ViewGroup
                    var count = 0

                    // Once every card in the row has been revealed and made invisible, the whole
                    // row is set to GONE.
                    for (i in 0 until parentLayout.childCount) {
                        if (parentLayout.getChildAt(i).visibility == View.INVISIBLE) count++
                    }

                    if (count == parentLayout.childCount) parentLayout.visibility = View.GONE

                    currentIndex++
                    updateTitleText()
                }
            }).withDuration(500).start(v)
        }
    }

    /**
     * Toggles between the draw controls and the state with no usable list; frameTwo becomes GONE
     * rather than INVISIBLE when there are no items.
     */
    private fun showDrawControls(hasItems: Boolean) {
        if (hasItems) {
            binding.frameFour.visibility = View.INVISIBLE
            binding.fabButton.visibility = View.VISIBLE
            binding.frameTwo.visibility = View.VISIBLE
            binding.detailView.visibility = View.VISIBLE
        } else {
            binding.frameFour.visibility = View.VISIBLE
            binding.fabButton.visibility = View.INVISIBLE
            binding.frameTwo.visibility = View.GONE
            binding.detailView.visibility = View.INVISIBLE
        }
    }

    /**
     * Lays out one card per drawn value, numbered from 1. Up to two cards share one row; with
     * more, rows hold four cards each.
     */
    private fun fillResultGrid(linearBar: LinearLayout, list: ArrayList<*>) {
        linearBar.removeAllViews()

        // Converts pixels to dp, because createNumberButton takes its width in dp.
        val screenWidthDp = DimenUtil.screenWidth / DimenUtil.density

        var row = createRow(false)

        for (i in 1..list.size) {
            val textView: TextView = createNumberButton(list.size, screenWidthDp)

            textView.text = i.toString()
            textView.id = i
            textView.tag = list[i-1]
            textView.setOnClickListener(resultClickListener)

            row.addView(textView)

            // With more than two results, every four buttons fill a row
            if (list.size > 2 && i % 4 == 0) {
                linearBar.addView(row)

                // The row after a full one is a bottom row when fewer than four cards remain; with
                // 10 cards, i = 8 leaves 2, so the last two cards get the bottom margin. With a
                // multiple of four, the row created after the last card stays empty and only adds
                // the margin.
                row = if (list.size - i < 4) createRow(true) else createRow(false)
            }

            // Each card runs its flip-in animation as soon as it is created.
            AnimatorBuilders.create(FlipYAnimation()).start(textView)
        }

        // Adds the last row, whether partly filled or empty.
        linearBar.addView(row)
    }

    /**
     * Hides the draw controls, shows the progress title and marks the draw as shown before the
     * grid is built.
     */
    private fun showResults(randomIds: ArrayList<*>) {
        binding.frameTwo.visibility = View.INVISIBLE
        binding.frameThree.visibility = View.INVISIBLE
        binding.titleView.visibility = View.VISIBLE
        binding.cardDrawDrawLayShowResultArea.removeAllViews()

        isFinish = true
        setButtonIcon(true)

        fillResultGrid(binding.cardDrawDrawLayShowResultArea, randomIds)
    }

    /**
     * initBase runs before the observers are attached.
     */
    private fun setupObservers() {
        initBase()
        observeViewModel()
    }

    private fun bindClickListeners() {
        binding.fabButton.setOnClickListener(actionClickListener)
        binding.frameOne.setOnClickListener(actionClickListener)
        binding.frameThree.setOnClickListener(actionClickListener)
        binding.frameTwo.setOnClickListener(actionClickListener)
    }

    /**
     * Starts hidden, then loads the saved list; selectedItem decides whether the controls appear.
     */
    private fun resetUi() {
        showDrawControls(false)
        requestCardDraw()
        loadAd(binding.adView)
    }

    /**
     * Each LiveData drives one path: the selected list sets the counts and controls, the full list
     * opens the picker, loading goes to the host, and random results build the grid.
     */
    private fun observeViewModel() {
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            listData = it

            if (it != null) {
                val contentArray: JSONArray = JSONArray(it.listContain)

                // A list whose JSON array is empty is handled like having no list.
                if (contentArray.length() != 0) {
                    totalCount = contentArray.length()

                    val detailText: String = "${it.keyName} \n ${getString(R.string.card_draw_count)}${contentArray.length()}"
                    binding.detailView.text = detailText

                    showDrawControls(true)
                } else {
                    showDrawControls(false)
                }
            } else {
                showDrawControls(false)
            }
        }

        viewModel.itemList.observe(viewLifecycleOwner) {
            showPickDialog(it, listData)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            mainCallback.setLoading(it)
        }

        viewModel.randomList.observe(viewLifecycleOwner) {
            showResults(it)
        }
    }

    /**
     * true shows the reset icon while a draw is on screen; false shows the start icon.
     */
    private fun setButtonIcon(state: Boolean) {
        if (state) {
            binding.fabButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_draw_reset))
        } else {
            binding.fabButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_draw_start))
        }
    }

    /**
     * Loads the list whose id is stored in settings; the result arrives through selectedItem.
     */
    fun requestCardDraw() {
        viewModel.loadById(settings.getListDataPositionID())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before resetUi starts the first load, so its result is not
        // missed.
        setupObservers()
        resetUi()
        bindClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement MainCallback; otherwise the ClassCastException is
        // thrown again with a clearer message.
        try {
            mainCallback = context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    /**
     * The binding is created here and used by every method that touches the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SlideFabBinding.inflate(inflater, container, false)
        return binding.root
    }
}
