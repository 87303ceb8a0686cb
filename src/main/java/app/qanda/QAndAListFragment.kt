/*
 * Lets the user pick two stored lists and draw a random pair of entries from them: first a
 * first-list item, then, on tap, the second-list item at the same index. The view model feeds each
 * list through an observer, which parses its listContain into a JSON array, fills the labels and
 * decides whether the fab is shown. A header button records which side is being chosen and asks
 * for all lists. The list chooser then saves the checked list's id in settings and reloads both
 * lists. The shared field rand carries the drawn index from the fab click to the rightFrame click.
 */
package app.qanda

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import combination.CombinationViewModel
import com.google.android.material.color.MaterialColors
import callback.MainCallback
import app.ads.BaseFragment
import vic.tools.random.pick.contain.R
import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import animation.helper.AnimatorBuilders
import view.animation.ItemAnimation
import vic.tools.random.pick.contain.mvvm.model.room.ListData
import app.util.DimenUtil.instance as DimenUtil
import app.util.SingleClickListener
import app.binding.ButtonRadioScrollBinding
import app.binding.DetailBinding
import app.binding.ItemActionBinding

@SuppressLint("NonConstantResourceId")
class QAndAListFragment : BaseFragment() {
    /**
     * Shared with the host through Koin's viewModel() delegate, which creates the view model
     * lazily on first access.
     */
    private val viewModel: CombinationViewModel by viewModel()

    private lateinit var mainCallback: MainCallback
    private lateinit var binding: DetailBinding
    /**
     * The most recently observed lists; null until loaded, or when the view model delivers null.
     */
    private var firstList: ListData? = null
    private var secondList: ListData? = null
    /**
     * Parsed entries of each list, kept empty until a list arrives so the length checks in listOne
     * and listTwo see zero.
     */
    private var firstJsonArray: JSONArray = JSONArray()
    private var secondJsonArray: JSONArray = JSONArray()
    /**
     * Only showFirst is read; setPanelFirst keeps it and showSecond opposite to each other.
     */
    private var showFirst = false
    private var showSecond = false
    /**
     * Index drawn by randomFirstActive and reused here, so the dialog shows the second-list entry
     * paired with the shown first-list entry.
     */
    private var rand = 0

    private val onClickSingleRandomListener: SingleClickListener =
        object : SingleClickListener(500) {
            override fun onSafeClick(view: View) {
                // Parses a fresh array from the string form and reads index rand; rightFrame is
                // only visible after a draw, which sets rand.
                val result = JSONArray(secondJsonArray.toString()).get(rand).toString()
                resultDialog(result)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MainCallback; any other context fails right away with a
        // message naming it.
        try {
            mainCallback = context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initial()
    }

    private fun initial() {
        // Observers are attached before resetRadio starts the loads that feed them.
        initBase()
        initObserver()
        showNothing()
        // Starts with the fab hidden until both lists report entries.
        showDrawControls(hasItems = false)
        resetRadio()
        loadAd(binding.adView)

        binding.apply {
            fab.setOnClickListener(onClickModeListener)

            headerBinding.btnBack.setOnClickListener(onClickModeListener)
            headerBinding.btnInfo.setOnClickListener(onClickModeListener)
            headerBinding.btnFirstList.setOnClickListener(onClickModeListener)
            headerBinding.btnSecondList.setOnClickListener(onClickModeListener)

            rightFrame.setOnClickListener(onClickSingleRandomListener)
        }
    }

    private fun initObserver() {
        viewModel.getFirstList().observe(viewLifecycleOwner) {
            listOne(it)
        }

        viewModel.getSecondList().observe(viewLifecycleOwner) {
            listTwo(it)
        }

        viewModel.getAllLists().observe(viewLifecycleOwner) {
            openListChooser(it)
        }
    }

    private fun listOne(listData: ListData?) {
        // A new list hides the result panel, so rightFrame can't be tapped with a rand drawn from
        // the previous arrays.
        setPanelResult(visible = false)
        firstList = listData
        if (firstList != null) {
            firstJsonArray = JSONArray(firstList?.listContain)
            binding.apply {
                titleView.text = firstList?.keyName
                headerBinding.firstListName.text = firstList?.keyName
                // Shows the amount label followed by the entry count, for example a label plus 12
                // for a 12-entry list.
                dateView.text = "${getString(R.string.amount_label)}${firstJsonArray.length()}"
            }

            // The fab needs entries in both lists. An empty or missing list hides it and
            // shows leftFrame instead.
            if (firstJsonArray.length() != 0 && secondJsonArray.length() != 0) {
                showDrawControls(hasItems = true)
            } else {
                showDrawControls(hasItems = false)
            }
        } else {
            showDrawControls(hasItems = false)
        }
    }

    private fun listTwo(listData: ListData?) {
        setPanelResult(visible = false)
        secondList = listData
        if (secondList != null) {
            secondJsonArray = JSONArray(secondList?.listContain)
            binding.apply {
                subtitleView.text = secondList?.keyName
                headerBinding.secondListName.text = secondList?.keyName
                priceView.text = "${getString(R.string.amount_label)}${secondJsonArray.length()}"
            }

            // Mirrors listOne, so whichever list arrives last decides the fab from both current
            // lengths.
            if (secondJsonArray.length() != 0 && firstJsonArray.length() != 0) {
                showDrawControls(hasItems = true)
            } else {
                showDrawControls(hasItems = false)
            }
        } else {
            showDrawControls(hasItems = false)
        }
    }

    /**
     * The same all-lists result serves both header buttons; showFirst picks which current list is
     * pre-checked.
     */
    private fun openListChooser(simpleList: List<ListData>) {
        if (showFirst) {
            chooseRadio(simpleList, firstList)
        } else {
            chooseRadio(simpleList, secondList)
        }
    }

    private fun resultDialog(message: String) {
        // Reuses the shared dialog property, replacing any dialog reference held before.
        dialog = Dialog(requireContext(), R.style.DialogTheme)
        val dialogBinding = ItemActionBinding.inflate(layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Not cancellable, so actionButton is the only way to close the result.
        dialog?.setCancelable(false)
        dialogBinding.statusView.text = message
        dialogBinding.actionButton.setOnClickListener {
            dismissDialog()
        }
        dialog?.show()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    @SuppressLint("InflateParams")
    private fun chooseRadio(simpleList: List<ListData>, listData: ListData?) {
        dialog = Dialog(requireContext(), R.style.DialogTheme)
        val dialogBinding: ButtonRadioScrollBinding = ButtonRadioScrollBinding.inflate(layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The dialog can't be cancelled, so the only way out is dialogBinding.Button1, which
        // dismisses it even when no button is checked.
        dialog?.setCancelable(false)

        // Builds one radio button per stored list, using the list's id as the view id so the
        // checked button's id can be saved directly.
        for (data in simpleList) {
            val rb = AppCompatRadioButton(requireContext())
            val rbParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            rbParams.setMargins(DimenUtil.dpToPx(requireContext(), 16f), DimenUtil.dpToPx(requireContext(), 8f), DimenUtil.dpToPx(requireContext(), 16f), 0)

            rb.setPadding(DimenUtil.dpToPx(requireContext(), 8f), 0, DimenUtil.dpToPx(requireContext(), 8f), 0)
            rb.layoutParams = rbParams
            rb.textSize = 22f
            rb.text = data.keyName
            rb.id = data.id

            rb.buttonTintList = ColorStateList.valueOf(
                MaterialColors.getColor(requireContext(), R.attr.colorPrimary, Color.GRAY)
            )
            // The current list is matched by keyName, not by id.
            if (data.keyName == listData?.keyName) {
                rb.isChecked = true
            }
            dialogBinding.sortRg.addView(rb)
        }

        val radioGroup = dialogBinding.sortRg
        // The dialog is shown only if some radio is checked, so nothing opens when no stored list
        // has the current list's keyName.
        if (radioGroup.childCount > 0 && radioGroup.checkedRadioButtonId != -1) {
            val vto: ViewTreeObserver? = radioGroup.viewTreeObserver
            vto?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs after the first layout pass, when button positions are known, then
                    // removes itself so the scroll happens once.
                    override fun onGlobalLayout() {
                        // scroll so that the checked button is visible
                        val checkedButton = dialog?.findViewById<View>(radioGroup.checkedRadioButtonId) as AppCompatRadioButton
                        // Scrolling by the button's top, measured inside the group, brings the
                        // checked entry toward the top of the scroll view.
                        dialogBinding.scrollView.smoothScrollBy(0, checkedButton.top)
                        radioGroup.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            )
            dialogBinding.Button1.setOnClickListener { v ->
                selectRadio(radioGroup, v)
            }
            dialog?.show()
        }
    }

    private fun selectRadio(radioGroup: RadioGroup, view: View?) {
        // Saves the checked button's id for the side picked by showFirst and reloads both lists;
        // if nothing is checked, nothing is saved and the dialog still closes.
        for (i in 0 until radioGroup.childCount) {
            val btn = radioGroup.getChildAt(i) as AppCompatRadioButton
            if (btn.isChecked) {
                if (showFirst) {
                    settings.setQAndAListOneID(btn.id)
                } else {
                    settings.setQAndAListTwoID(btn.id)
                }
                resetRadio()
            }
        }

        // dismiss the dialog
        dialog?.dismiss()
    }

    private fun resetRadio() {
        // Reloads both sides from the stored ids, each paired with the flag for its side, so the
        // observers refresh titles, counts and fab state.
        viewModel.loadList(settings.getQAndAListOneID(), true)
        viewModel.loadList(settings.getQAndAListTwoID(), false)
    }

    private fun randomFirstActive() {
        val list1: JSONArray = JSONArray(firstJsonArray.toString())
        val list2: JSONArray = JSONArray(secondJsonArray.toString())
        // The index is limited to the shorter list so it is valid in both. With 5 and 3 entries,
        // len is 3 and rand falls in 0..2. The fab is only made visible when both lengths are
        // non-zero, which keeps this range non-empty.
        val len: Int = list1.length().coerceAtMost(list2.length())
        rand = (0..len - 1).random()
        val result = list1.get(rand).toString()
        setPanelResult(visible = true, message = result)
    }

    private fun showNothing() {
        setPanelResult(visible = false)
    }

    private fun setPanelFirst(keep: Boolean) {
        if (keep) {
            showFirst = true
            showSecond = false
        } else {
            showFirst = false
            showSecond = true
        }
    }

    /**
     * Showing sets the first-list text and replays ItemAnimation on rightFrame; hiding also clears
     * the text.
     */
    private fun setPanelResult(visible: Boolean, message: String = "") {
        if (visible) {
            binding.noteView.visibility = View.VISIBLE
            binding.rightFrame.visibility = View.VISIBLE
            binding.detailView.text = message

            val builder = AnimatorBuilders.create(ItemAnimation())
            builder.start(binding.rightFrame)
        } else {
            binding.noteView.visibility = View.GONE
            binding.rightFrame.visibility = View.GONE
            binding.detailView.text = ""
        }
    }

    private fun showDrawControls(hasItems: Boolean) {
        if (hasItems) {
            // INVISIBLE rather than GONE keeps each frame's layout space, so swapping them doesn't
            // shift the layout.
            binding.leftFrame.visibility = View.INVISIBLE
            binding.fab.visibility = View.VISIBLE
        } else {
            binding.leftFrame.visibility = View.VISIBLE
            binding.fab.visibility = View.INVISIBLE
        }
    }

    /**
     * One listener serves the fab and all header buttons, dispatching on the clicked view's id.
     */
    private val onClickModeListener: SingleClickListener =
        object : SingleClickListener() {
            override fun onSafeClick(view: View) {
                when (view.id) {
                    R.id.btn_back -> {
                        mainCallback.onCloseClicked()
                        // Pops back through the entry named FRG_Q_AND_A_TAG, including that entry,
                        // after notifying the host.
                        parentFragmentManager.popBackStack("FRG_Q_AND_A_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    R.id.fab_random -> {
                        mainCallback.onRandomClicked()
                        // Notifies the host, then draws a new pair index and shows the first-list
                        // entry.
                        randomFirstActive()
                    }
                    R.id.btn_info -> mainCallback.onInfoClicked()
                    R.id.btn_first_list -> {
                        setPanelFirst(true)
                        // Only records the side here; the chooser opens when the view model
                        // delivers all lists to the observer.
                        viewModel.loadAllLists()
                    }
                    R.id.btn_second_list -> {
                        setPanelFirst(false)
                        viewModel.loadAllLists()
                    }
                }
            }
        }

    companion object {
        /**
         * Use this factory method to create a new instance.
         *
         * @return A new instance of fragment QAndAListFragment.
         */
        fun newInstance(toolbar: Boolean): QAndAListFragment {
            // Stores the toolbar flag in the fragment arguments under list_q_and_a_PAGE_OBJ_KEY,
            // so it is kept when the fragment is recreated.
            return QAndAListFragment().apply {
                arguments = bundleOf(
                    "list_q_and_a_PAGE_OBJ_KEY" to toolbar
                )
            }
        }
    }
}
