/*
 * Lets the user pick a minimum, maximum, count and repeat flag, all stored in the base fragment's
 * settings, then shows that many numbers in rows of three. Each number view runs a one second
 * animation that flashes random values from the range before it settles. With repeats allowed the
 * settled value is a fresh random pick; without repeats the fragment asks HistoryViewModel for the
 * numbers and each finishing animation takes the next one from a shared queue. The canGenerate
 * flag blocks a new request until that queue is drained, and the view model's busy state is
 * forwarded to the host through MainCallback.
 */
package app.qanda

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import history.HistoryViewModel
import callback.MainCallback
import app.ads.BaseFragment
import app.res.BoolRes
import app.res.IdRes
import app.res.MipmapRes
import app.res.StringRes
import app.res.StyleRes
import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.DimenUtil
import app.util.SingleClickListener
import app.binding.AdDualFabBinding
import app.binding.ButtonEditBinding2
import app.binding.ButtonInputLabelBinding

class RandomNumberFragment : BaseFragment() {

    /**********************
     * Init
     */

    private lateinit var binding: AdDualFabBinding
    /**
     * Set in onAttach, which runs before onViewCreated registers the observers that call
     * notifyBusy, so it is ready by the time the busy state arrives.
     */
    private lateinit var mainCallback: MainCallback
    private var allowRepeat = true
    private var maxNumber = 0
    private var minNumber = 0
    private var count = 0
    /**
     * Cleared when a no-repeat request is sent and set again once the queue empties, or when a
     * finishing animation finds it empty or fails, so only one request is pending at a time.
     */
    private var canGenerate = true
    /**
     * Queue of numbers from the view model; animateNumber removes the first entry each time a
     * number view finishes, so its size falls by one per finished view.
     */
    private var generatedNumbers = arrayListOf<String>()
    private val viewModel: HistoryViewModel by viewModel()

    companion object {
        // The flag is stored in the arguments under that key; nothing in this fragment reads it
        // back.
        fun newInstance(num: Boolean): RandomNumberFragment {
            return RandomNumberFragment().apply {
                arguments = bundleOf("WHEEL_PAGE_OBJ_KEY" to num)
            }
        }
    }

    /**********************
     * Fragment Life Cycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdDualFabBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are registered first, then settings are loaded into the views, then the click
     * listener is attached, so no click can run before minNumber, maxNumber and count hold the
     * stored values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        setupViews()
        bindClickListeners()
    }

    /**
     * A host that does not implement MainCallback fails at attach time with a message naming the
     * context, not later when a busy state arrives.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mainCallback = context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    /**********************
     * Class
     */

    private fun initialize() {
        initBase()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getGeneratedNumbers().observe(viewLifecycleOwner) { results: ArrayList<String> ->
            onNumbersGenerated(results)
        }
        // The busy state from the view model is passed straight to the host activity.
        viewModel.getState().observe(viewLifecycleOwner) { busy: Boolean ->
            notifyBusy(busy)
        }
    }

    /**
     * Swaps in the new results and draws one view per result; allowRepeat is false on this path,
     * so each view settles on a queued value and not on a random pick.
     */
    private fun onNumbersGenerated(results: ArrayList<String>) {
        generatedNumbers.clear()
        generatedNumbers = results
        renderResults(binding.container, generatedNumbers.size, allowRepeat)
    }

    private fun notifyBusy(busy: Boolean) {
        mainCallback.updateState(busy)
    }

    private fun bindClickListeners() {
        binding.fab.setOnClickListener(clickListener)
        binding.secondFab.setOnClickListener(clickListener)
        binding.contentBinding.minButton.setOnClickListener(clickListener)
        binding.contentBinding.maxButton.setOnClickListener(clickListener)
        binding.contentBinding.countButton.setOnClickListener(clickListener)
        binding.contentBinding.repeatButton.setOnClickListener(clickListener)
        binding.contentBinding.copyButton.setOnClickListener(clickListener)
        binding.contentBinding.shareButton.setOnClickListener(clickListener)
    }

    private fun setupViews() {
        refreshUi()
        reloadIfHidden(binding.adView)
    }

    private val clickListener = object : SingleClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                IdRes.backButton -> {
                    parentFragmentManager.popBackStack("FRG_RANDOM_NUMBER_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                IdRes.minButton -> {
                    showRangeDialog(true)
                }
                IdRes.maxButton -> {
                    showRangeDialog(false)
                }
                IdRes.countButton -> {
                    showCountDialog()
                }
                IdRes.repeatButton -> {
                    settings.setNumberIsRepeat(!allowRepeat)
                    refreshUi()
                }
                IdRes.copyButton -> {
                    copyToClipboard(binding.container)
                }
                IdRes.shareButton -> {
                    sendResults(binding.container)
                }
                IdRes.generateButton -> {
                    // In repeat mode no request is made: count views are drawn and each one draws
                    // its own final value when its animation ends.
                    if (allowRepeat) {
                        renderResults(binding.container, count, allowRepeat)

                    } else {
                        if (canGenerate) {
                            // Results come back through the getGeneratedNumbers observer, which
                            // calls onNumbersGenerated.
                            viewModel.generateNumbers(minNumber, maxNumber, count)
                            canGenerate = false
                        } else {
                            // A click while queued numbers are still pending does nothing, not
                            // even hiding the result button or moving the slide layout.
                            return
                        }
                    }
                    // The result button stays hidden until the last view of a row finishes its
                    // animation.
                    setResultVisibility(false)
                    setSlideEnabled(false)
                }
            }
        }
    }

    /**********************
     * Display UI
     */

    private fun setResultVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.secondFab.visibility = View.VISIBLE
        } else {
            binding.secondFab.visibility = View.INVISIBLE
        }
    }

    private fun setSlideEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.contentBinding.slideLayout.transitionToStart()
        } else {
            binding.contentBinding.slideLayout.transitionToEnd()
        }
    }

    /**
     * Re-reads every setting, so it must run after any dialog stores a new value for the views and
     * fields to match.
     */
    private fun refreshUi() {
        allowRepeat = settings.getNumberIsRepeat()
        maxNumber = settings.getMaxValue()
        minNumber = settings.getMinValue()
        count = settings.getTargetCountValue()

        // Size of the inclusive range, e.g. min 1 and max 10 give 10; without repeats a stored
        // count of 15 is lowered to 10, since no more distinct values exist.
        val availableCount: Int = (maxNumber - minNumber) + 1

        if (!allowRepeat) {
            if (count > availableCount) {
                settings.setTargetCountValue(availableCount)
                count = settings.getTargetCountValue()
            }
        }

        binding.contentBinding.minText.text = minNumber.toString()
        binding.contentBinding.maxText.text = maxNumber.toString()
        binding.contentBinding.countText.text = count.toString()
        binding.contentBinding.allowRepeatCheck.isChecked = allowRepeat


        // Any change of settings hides the result button until numbers are drawn again.
        setResultVisibility(false)
    }

    /**
     * Reads the shown numbers row by row, left to right, into a JSON array; nothing is shared when
     * no number view exists.
     */
    private fun sendResults(layout: LinearLayout) {
        val jsonResults = JSONArray()
        for (row in 0 until layout.childCount) {
            for (child in 0 until (layout.getChildAt(row) as LinearLayout).childCount) {
                jsonResults.put((layout.getChildAt(row) as LinearLayout).getChildAt(child).let { (it as TextView).text })

            }
        }

        if (jsonResults.length() > 0) {
            // The format gets the current min, max and count settings plus the JSON text of the
            // shown numbers.
            val resultsText: String = String.format(getString(StringRes.shareFormat),
                minNumber, maxNumber, count, jsonResults.toString())

            keyboardHelper.shareText(resultsText)
        }
    }

    /**
     * Builds rows of three and then starts every animation. Trace for count 7: the row is added
     * after numbers 3 and 6; after 6 only one is left (7 - 6 < 3), so the next row is a last row
     * with a bottom margin and holds number 7, and it is added after the loop. When count is a
     * multiple of three, that last row stays empty but is still added.
     */
    private fun renderResults(layout: LinearLayout, count: Int, isDisplayAnimation: Boolean) {
        layout.removeAllViews()
        var resultRows: LinearLayout = createRow(false)
        val dimen = DimenUtil.instance
        // Screen width in dp, e.g. 1080 px at density 3.0 gives 360 dp; createNumberView sizes the
        // squares from it.
        val displayWidthDp: Float = dimen.screenWidth / dimen.density

        for (number in 1..count) {
            val numberTextView: TextView = createNumberView(count, displayWidthDp)
            resultRows.addView(numberTextView)

            // With one or two numbers everything stays in the first row, which gets no bottom
            // margin.
            if (count > 2) {
                if (number % 3 == 0) {
                    layout.addView(resultRows)

                    //Create last row columns
                    if (count - number < 3) {
                        resultRows = createRow(true)
                    } else {
                        resultRows = createRow(false)
                    }
                }
            }
        }
        layout.addView(resultRows)

        // Animations are started only after every row is in the layout; the last view of each row
        // is flagged so that its end shows the result button.
        for (row in 0 until layout.childCount) {
            for (child in 0 until (layout.getChildAt(row) as LinearLayout).childCount) {
                if (child == (layout.getChildAt(row) as LinearLayout).childCount - 1) {
                    //last number text field of the row
                    animateNumber((layout.getChildAt(row) as LinearLayout).getChildAt(child) as TextView,
                        isDisplayAnimation, true)

                } else {
                    animateNumber((layout.getChildAt(row) as LinearLayout).getChildAt(child) as TextView,
                        isDisplayAnimation, false)
                }
            }
        }
    }

    private fun animateNumber(textView: TextView, isDisplayAnimation: Boolean, isLastNumber: Boolean) {
        // The animated int values are never read; the animator only supplies one update per frame
        // for the flashing effect.
        val animator = ValueAnimator.ofInt(0, 100000)
        animator.duration = 1000

        animator.addUpdateListener {
            // random() on an empty range throws; the dialogs keep min no greater than max, so the
            // range always has at least one value.
            val randomNumber: Int = (minNumber..maxNumber).random()
            textView.text = randomNumber.toString()
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // In repeat mode the settled value is a new random pick, independent of the other
                // views.
                if (isDisplayAnimation) {
                    val randomNumber: Int = (minNumber..maxNumber).random()
                    textView.text = randomNumber.toString()

                } else {
                    //Display results
                    try {
                        // Each view takes the head of the queue, so views finishing in turn show
                        // the results in their received order; emptying the queue allows the next
                        // request.
                        if (generatedNumbers.size > 0) {
                            textView.text = generatedNumbers[0]
                            generatedNumbers.removeAt(0)
                            if (generatedNumbers.size == 0) {
                                canGenerate = true
                            }

                        } else {
                            canGenerate = true
                        }
                    } catch (e: Exception) {
                        // Any failure while reading the queue still sets canGenerate again, so
                        // generating is not left blocked.
                        canGenerate = true
                    }
                }

                if (isLastNumber) {
                    setResultVisibility(true)
                }
            }
        })

        animator.start()
    }

    /**
     * Every row spans the width and centres its views horizontally; only the last row gets an 86
     * dp bottom margin.
     */
    private fun createRow(isLastRow: Boolean): LinearLayout {
        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        if (isLastRow) {
            linearLayoutParams.setMargins(0,0,0, DimenUtil.instance.dpToPx(requireContext(), 86.0f))
        }
        val resultRows = LinearLayout(requireContext())
        resultRows.layoutParams = linearLayoutParams
        resultRows.gravity = Gravity.CENTER
        resultRows.orientation = LinearLayout.HORIZONTAL
        return resultRows
    }

    /**
     * Builds one square number view whose size, margins and text size depend on how many numbers
     * are shown.
     */
    private fun createNumberView(count: Int, displayWidthDp: Float): TextView {
        val numberTextView = TextView(requireContext())
        var linearLayoutParams: LinearLayout.LayoutParams? = null

        when (count) {
            1 -> {
                // One number: side is width minus 80 dp, e.g. 360 gives 280 dp, plus 16 dp side
                // margins, 312 dp in all.
                val layoutWidth: Float = displayWidthDp - 80.0f
                linearLayoutParams = LinearLayout.LayoutParams(
                    DimenUtil.instance.dpToPx(requireContext(), layoutWidth),
                    DimenUtil.instance.dpToPx(requireContext(), layoutWidth)
                )
                linearLayoutParams.setMargins(
                    DimenUtil.instance.dpToPx(requireContext(), 16.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 56.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 16.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 56.0f)
                )
                numberTextView.textSize = 64.0f
            }

            2 -> {
                // Two numbers: side is half the width minus 16 dp, e.g. 164 dp at 360, and with 4
                // dp margins each takes 172 dp, 344 dp for the pair.
                val layoutWidth: Float = (displayWidthDp / 2) - 16.0f
                linearLayoutParams = LinearLayout.LayoutParams(
                    DimenUtil.instance.dpToPx(requireContext(), layoutWidth),
                    DimenUtil.instance.dpToPx(requireContext(), layoutWidth)
                )
                linearLayoutParams.setMargins(
                    DimenUtil.instance.dpToPx(requireContext(), 4.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 56.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 4.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 56.0f)
                )
                numberTextView.textSize = 38.0f
            }

            else -> {
                // Three or more: side is a third of the width minus 12 dp, e.g. 108 dp at 360;
                // with 4 dp margins a row of three takes 348 dp.
                val layoutWidth: Float = (displayWidthDp / 3) - 12.0f
                linearLayoutParams = LinearLayout.LayoutParams(
                    DimenUtil.instance.dpToPx(requireContext(), layoutWidth),
                    DimenUtil.instance.dpToPx(requireContext(), layoutWidth)
                )
                linearLayoutParams.setMargins(
                    DimenUtil.instance.dpToPx(requireContext(), 4.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 8.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 4.0f),
                    DimenUtil.instance.dpToPx(requireContext(), 8.0f)
                )
                numberTextView.textSize = 20.0f
            }
        }

        numberTextView.layoutParams = linearLayoutParams
        numberTextView.gravity = Gravity.CENTER
        numberTextView.background = ContextCompat.getDrawable(requireContext(), MipmapRes.numberBackground)
        numberTextView.setPadding(
            DimenUtil.instance.dpToPx(requireContext(), 12.0f),
            DimenUtil.instance.dpToPx(requireContext(), 12.0f),
            DimenUtil.instance.dpToPx(requireContext(), 12.0f),
            DimenUtil.instance.dpToPx(requireContext(), 12.0f)
        )
        numberTextView.typeface = Typeface.create(getString(StringRes.fontFamily), Typeface.NORMAL)
        numberTextView.setTextColor(ContextCompat.getColor(requireContext(), BoolRes.numberTextColor))
        return numberTextView
    }

    /**
     * Copies the shown numbers as a JSON array; unlike sharing it copies even when there are none,
     * giving "[]".
     */
    private fun copyToClipboard(layout: LinearLayout) {
        val jsonGeneratedArray = JSONArray()
        for (row in 0 until layout.childCount) {
            for (child in 0 until (layout.getChildAt(row) as LinearLayout).childCount) {
                jsonGeneratedArray.put((layout.getChildAt(row) as LinearLayout).getChildAt(child).let { (it as TextView).text })
            }
        }

        val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(StringRes.copied), jsonGeneratedArray.toString())
        showToast(getString(StringRes.copied), true)
        clipboard.setPrimaryClip(clip)
    }

    /**********************
     * Dialog
     */

    private fun showRangeDialog(isMin: Boolean) {
        // Each dialog replaces the one held by the base fragment, so only the latest can be
        // dismissed through dialog.
        dialog = Dialog(requireContext(), StyleRes.dialogTheme)
        val rangeDialogBinding: ButtonInputLabelBinding = ButtonInputLabelBinding.inflate(layoutInflater)
        dialog?.setContentView(rangeDialogBinding.root)

        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (isMin) {
            rangeDialogBinding.textView.text = getString(StringRes.minTitle)
            // The field is filled with the current value so that confirming without edits keeps
            // it.
            rangeDialogBinding.editText.append(minNumber.toString())
        } else {
            rangeDialogBinding.textView.text = getString(StringRes.maxTitle)
            rangeDialogBinding.editText.append(maxNumber.toString())
        }

        rangeDialogBinding.bindIbInputLabel.setOnClickListener {
            rangeDialogBinding.editText.text?.clear()
        }

        rangeDialogBinding.bindBtnInputLabel.setOnClickListener {
            // Empty, a lone minus sign or a value outside the Int range is refused.
            if (rangeDialogBinding.editText.text.toString().toIntOrNull() == null) {
                showToast(getString(StringRes.invalidInput), true)

            } else {
                // Keeps min no greater than max: setting min to 20 while max is 10 also raises max
                // to 20, and the max branch lowers min the same way.
                if (isMin) {
                    // toInt cannot fail here, because toIntOrNull has already accepted the same
                    // text.
                    settings.setMinValue(rangeDialogBinding.editText.text.toString().toInt())
                    if (settings.getMinValue() > settings.getMaxValue()) {
                        settings.setMaxValue(settings.getMinValue())
                    }
                } else {
                    settings.setMaxValue(rangeDialogBinding.editText.text.toString().toInt())
                    if (settings.getMaxValue() < settings.getMinValue()) {
                        settings.setMinValue(settings.getMaxValue())
                    }
                }
                // refreshUi reloads the fields and, without repeats, lowers count to fit the new
                // range size.
                refreshUi()
                dialog?.dismiss()
            }
        }

        dialog?.show()
    }

    /**
     * Same dialog setup as the range dialog, but the single field edits the count.
     */
    private fun showCountDialog() {
        dialog = Dialog(requireContext(), StyleRes.dialogTheme)
        val countDialogBinding: ButtonEditBinding2 = ButtonEditBinding2.inflate(layoutInflater)
        dialog?.setContentView(countDialogBinding.root)

        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Filled with the current count, which may already have been lowered by refreshUi.
        countDialogBinding.inputText.append(count.toString())

        countDialogBinding.iconImage.setOnClickListener {
            countDialogBinding.inputText.text?.clear()
        }

        countDialogBinding.actionButton.setOnClickListener {
            // An empty field, a count below one (such as "00") or one too large for an Int is
            // refused. Any other count is stored, and refreshUi then clamps it to the range size
            // when repeats are off.
            if ((countDialogBinding.inputText.text.toString().toIntOrNull() ?: 0) < 1) {

                showToast(getString(StringRes.invalidInput), true)

            } else {
                // Stored as typed; refreshUi then lowers it to the range size when repeats are
                // off, so the shown count can be smaller than the one entered.
                settings.setTargetCountValue(countDialogBinding.inputText.text.toString().toInt())
                refreshUi()
                dialog?.dismiss()
            }
        }

        dialog?.show()
    }
}
