/*
 * Lets the user choose two stored lists, a page list and a key list, and draw random results from
 * them. The draw gives either one item from each list or index-matched pairs across both. onAttach
 * takes the host as MainCallback. onViewCreated registers the view model observers, rebuilds the
 * layout from the stored combination flag and loads both lists by their saved ids. The observers
 * parse each list's JSON into pageArray and keyArray, and click handlers draw from those arrays
 * into the result rows. pageMode must be set before loadAllLists, because the picker dialog reads
 * it to decide which saved id it overwrites.
 */
package app.qanda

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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import combination.CombinationViewModel
import app.binding.ButtonRadioScrollBinding
import app.binding.StatsBinding
import app.res.AnimatorRes
import app.res.IdRes
import app.res.IntegerRes
import app.res.StringRes
import app.res.StyleRes
import animation.helper.AnimatorBuilders
import callback.MainCallback
import app.ads.BaseFragment
import com.google.android.material.color.MaterialColors
import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.animation.ItemAnimation
import vic.tools.random.pick.contain.mvvm.model.room.ListData
import app.util.DimenUtil.instance as DimenUtil
import app.util.SingleClickListener
import java.util.Locale

/**
 * Results are rebuilt from pageArray and keyArray on each draw, and the selected arrays keep the
 * last draw so the summary button can describe it.
 */
class ListCombinationFragment : BaseFragment() {

    /**
     * Koin resolves this fragment-scoped view model lazily on first access; its firstList,
     * secondList and allLists LiveData feed the apply methods below.
     */
    private val viewModel: CombinationViewModel by viewModel()

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: StatsBinding
    /**
     * Assigned in onAttach from the host context, which must implement MainCallback.
     */
    private lateinit var mainCallback: MainCallback

    /**
     * Copy of the stored flag, refreshed only in resetLayout; the generate click uses it to choose
     * between showCombinations and showPageAndKeyLists.
     */
    private var combinationEnabled = false
    /**
     * setPageMode sets these two flags together to opposite values.
     */
    private var pageMode = false
    private var keyMode = false

    /**
     * The last value each observer delivered, possibly null; the summary uses their keyName, and
     * the picker dialog uses it to preselect the current list.
     */
    private var pageData: ListData? = null
    private var keyData: ListData? = null
    /**
     * Parsed from listContain by applyPageData and applyKeyData. Both start empty, so the "both
     * lists have entries" check stays false until each list has arrived.
     */
    private var pageArray = JSONArray()
    private var keyArray = JSONArray()
    /**
     * Reset at the start of each draw, and each holds only that draw's single result;
     * updateSummaryText reads index 0.
     */
    private var selectedPages = JSONArray()
    private var selectedKeys = JSONArray()
    /**
     * Filled by showCombinations with one "page - key" string per drawn pair.
     */
    private var selectedCombinations = JSONArray()

    /**
     * Previous single draw from each list, compared with the next draw so that lists with more
     * than three entries do not repeat it back to back.
     */
    private var firstPage = ""
    private var firstKey = ""

    /**
     * One listener serves every clickable view, dispatching on the view id.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onSafeClick(view: View) {
            when (view.id) {
                IdRes.btn_back -> {
                    // Restores the panel that generate dismissed before leaving the screen.
                    mainCallback.showPanel()
                    // The entry with this tag is popped too.
                    parentFragmentManager.popBackStack("FRG_LIST_COMBINATION_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                IdRes.btn_generate -> {
                    // The summary button is hidden first, and each draw method shows it again once
                    // its results are in place.
                    mainCallback.dismissPanel()
                    setSummaryButtonVisible(false)
                    if (combinationEnabled) {
                        showCombinations()
                    } else {
                        showPageAndKeyLists()
                    }
                }

                IdRes.btn_summary -> {
                    // Only shows a message if a draw has filled the selected arrays.
                    updateSummaryText()
                }

                IdRes.btn_edit -> {
                    mainCallback.openEditor()
                }

                IdRes.layout_page_select -> {
                    // The mode is set before loading, because applyOptions reads pageMode when
                    // allLists delivers and routes the dialog to the page or key slot.
                    setPageMode(true)
                    viewModel.loadAllLists()
                }

                IdRes.layout_key_select -> {
                    setPageMode(false)
                    viewModel.loadAllLists()
                }

                IdRes.layout_combination -> {
                    // Stored setting is the source of truth: the flipped value is written, then
                    // resetLayout reads it back. Example: combinationEnabled false, so true is
                    // stored, resetLayout sets combinationEnabled true, shows rowFour and hides
                    // rowFive.
                    settings.setDoubleListFullyAllocated(!combinationEnabled)
                    resetLayout()
                }
            }
        }
    }

    /**
     * Syncs the checkbox and the visible row set with the stored flag, then clears all three
     * result rows so results drawn in the other mode do not linger.
     */
    private fun resetLayout() {
        combinationEnabled = settings.getDoubleListFullyAllocated()
        binding.summaryBar.checkBox.isChecked = combinationEnabled
        if (combinationEnabled) {
            binding.rowFive.visibility = View.GONE
            binding.rowFour.visibility = View.VISIBLE
        } else {
            binding.rowFive.visibility = View.VISIBLE
            binding.rowFour.visibility = View.GONE
        }
        // No results remain after the clear, so there is nothing to summarise.
        setSummaryButtonVisible(false)
        binding.rowTwo.removeAllViews()
        binding.rowThree.removeAllViews()
        binding.rowOne.removeAllViews()
    }

    /**
     * Picks which of the two saved list slots the next picker dialog writes to.
     */
    private fun setPageMode(isPage: Boolean) {
        if (isPage) {
            pageMode = true
            keyMode = false
        } else {
            pageMode = false
            keyMode = true
        }
    }

    /**
     * INVISIBLE keeps the button's layout space, so hiding it does not shift the surrounding
     * views.
     */
    private fun setSummaryButtonVisible(visible: Boolean) {
        if (visible) {
            binding.secondaryFab.visibility = View.VISIBLE
        } else {
            binding.secondaryFab.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows primaryFab and hides frameContainer when drawing is possible, and the reverse
     * otherwise.
     */
    private fun showDrawControls(hasItems: Boolean) {
        if (hasItems) {
            binding.frameContainer.visibility = View.INVISIBLE
            binding.primaryFab.visibility = View.VISIBLE
        } else {
            binding.frameContainer.visibility = View.VISIBLE
            binding.primaryFab.visibility = View.INVISIBLE
        }
    }

    /**
     * Every view shares the one listener, so a new button needs both a line here and an id branch
     * in onSafeClick.
     */
    private fun bindClickListeners() {
        binding.primaryFab.setOnClickListener(clickListener)
        binding.secondaryFab.setOnClickListener(clickListener)
        binding.summaryBar.firstFrame.setOnClickListener(clickListener)
        binding.summaryBar.secondFrame.setOnClickListener(clickListener)
        binding.summaryBar.thirdFrame.setOnClickListener(clickListener)
        binding.summaryBar.fourthFrame.setOnClickListener(clickListener)
        binding.summaryBar.fifthFrame.setOnClickListener(clickListener)
    }

    /**
     * resetLayout reads the stored flag before any draw can run, and showDrawControls(false) shows
     * the empty state until both lists have arrived from refreshSelection.
     */
    private fun setupViews() {
        initBase()
        observeViewModel()
        resetLayout()
        showDrawControls(false)
        refreshSelection()
        loadAd(binding.adView)
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop with the view and do not touch a
     * destroyed binding.
     */
    private fun observeViewModel() {
        viewModel.firstList.observe(viewLifecycleOwner) { listData ->
            applyPageData(listData)
        }
        viewModel.secondList.observe(viewLifecycleOwner) { listData ->
            applyKeyData(listData)
        }
        viewModel.allLists.observe(viewLifecycleOwner) { options ->
            applyOptions(options)
        }
    }

    /**
     * Called with the full set of lists each time allLists emits.
     */
    private fun applyOptions(list: List<ListData>?) {
        // pageMode decides which list the options dialog applies to; it is set by the page and key
        // selector clicks before loadAllLists().
        if (pageMode) {
            // Assumes allLists never sends null; a null list throws here.
            showPickerDialog(list!!, pageData)
        } else {
            showPickerDialog(list!!, keyData)
        }
    }

    /**
     * Takes the page list from the view model: stores it, parses its entries, and writes its name
     * and count into the stats and summary bar.
     */
    private fun applyPageData(listData: ListData?) {
        pageData = listData
        if (listData != null) {
            pageArray = JSONArray(listData.listContain)

            binding.statValue1.text = listData.keyName
            binding.statValue2.text = listData.keyName
            binding.summaryBar.firstText.text = listData.keyName

            // Label plus count, e.g. a list with 5 entries shows the total_count string followed
            // by 5.
            val summary = getString(StringRes.total_count) + pageArray.length()
            binding.statValue5.text = summary
            binding.statValue6.text = summary

            // Results drawn from the old page list are cleared, including combination rows;
            // rowThree keeps the key result because the key list is unchanged.
            binding.rowTwo.removeAllViews()
            binding.rowOne.removeAllViews()

            // The empty state stays until both lists have entries, so an empty key list hides a
            // page list that has items.
            if (pageArray.length() != 0 && keyArray.length() != 0) {
                showDrawControls(true)
            } else {
                showDrawControls(false)
            }
        } else {
            // A null list keeps the old pageArray but shows the empty state.
            showDrawControls(false)
        }
    }

    /**
     * Mirror of applyPageData for the key list; it clears rowThree and the combination rows and
     * keeps rowTwo.
     */
    private fun applyKeyData(listData: ListData?) {
        keyData = listData
        if (listData != null) {
            keyArray = JSONArray(listData.listContain)

            binding.statValue3.text = listData.keyName
            binding.statValue4.text = listData.keyName
            binding.summaryBar.secondText.text = listData.keyName

            val summary = getString(StringRes.total_count) + keyArray.length()
            binding.statValue7.text = summary
            binding.statValue8.text = summary

            binding.rowThree.removeAllViews()
            binding.rowOne.removeAllViews()

            if (keyArray.length() != 0 && pageArray.length() != 0) {
                showDrawControls(true)
            } else {
                showDrawControls(false)
            }
        } else {
            showDrawControls(false)
        }
    }

    /**
     * Builds one radio button per stored list and preselects the one whose keyName matches
     * listData. Nothing is shown unless the list is non-empty and one option matches, because the
     * OK handler and show() sit inside those checks.
     */
    private fun showPickerDialog(list: List<ListData>, listData: ListData?) {
        // The dialog is kept in the inherited dialog field and replaced on each call.
        dialog = Dialog(requireContext(), StyleRes.dialog_style)
        val dialogBinding = ButtonRadioScrollBinding.inflate(layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        val window = dialog?.window
        // The transparent window background lets the inflated layout supply the visible background
        // at full width.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back press and outside taps do not close it, so Button1 is the only way out.
        dialog?.setCancelable(false)

        list.forEach { option ->
            val radioButton = AppCompatRadioButton(requireContext())
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                DimenUtil.dpToPx(requireContext(), 16f),
                DimenUtil.dpToPx(requireContext(), 8f),
                DimenUtil.dpToPx(requireContext(), 16f),
                0
            )
            radioButton.setPadding(
                DimenUtil.dpToPx(requireContext(), 8f),
                0,
                DimenUtil.dpToPx(requireContext(), 8f),
                0
            )
            radioButton.layoutParams = layoutParams
            radioButton.textSize = 22f
            radioButton.text = option.keyName
            // The view id carries the list's id, so the OK handler can save it straight back.
            // Example: option with id 7 checked in page mode stores 7 as position one.
            radioButton.id = option.id
            radioButton.buttonTintList = ColorStateList.valueOf(
                MaterialColors.getColor(requireContext(), AnimatorRes.accent_color, Color.GRAY)
            )
            // Matched by name, not by id.
            if (option.keyName == listData?.keyName) {
                radioButton.isChecked = true
            }
            dialogBinding.sortRg.addView(radioButton)
        }

        val radioGroup = dialogBinding.sortRg
        if (radioGroup.childCount > 0) {
            if (radioGroup.checkedRadioButtonId != -1) {
                // The checked button's top is only valid after layout, so the scroll waits for the
                // first global layout and then unregisters itself to run once.
                radioGroup.viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val radioButton = dialog?.findViewById<AppCompatRadioButton>(radioGroup.checkedRadioButtonId)
                        dialogBinding.scrollView.smoothScrollBy(0, radioButton!!.top)
                        radioGroup.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })

                // Saves the checked button's id to slot one or two depending on pageMode, then
                // refreshSelection reloads both lists so the observers redraw the stats.
                dialogBinding.Button1.setOnClickListener {
                    for (i in 0 until radioGroup.childCount) {
                        val childView = radioGroup.getChildAt(i)
                        val radioButton = childView as AppCompatRadioButton
                        if (radioButton.isChecked) {
                            if (pageMode) {
                                settings.setDoubleListDataPositionOneID(radioButton.id)
                            } else {
                                settings.setDoubleListDataPositionTwoID(radioButton.id)
                            }
                            refreshSelection()
                        }
                    }
                    dialog?.dismiss()
                }

                dialog?.show()
            }
        }
    }

    /**
     * Builds the summary message for the last draw. The argument order depends on the device
     * language: for zh locales the list names come first, otherwise the drawn values do, to suit
     * the order the format string expects.
     */
    private fun updateSummaryText() {
        if (combinationEnabled) {
            if (selectedCombinations.length() > 0) {
                val summary = if (Locale.getDefault().language.startsWith("zh")) {
                    String.format(
                        getString(StringRes.combination_summary_format),
                        pageData?.keyName,
                        keyData?.keyName,
                        selectedCombinations.toString()
                    )
                } else {
                    String.format(
                        getString(StringRes.combination_summary_format),
                        selectedCombinations.toString(),
                        pageData?.keyName,
                        keyData?.keyName
                    )
                }
                showMessage(summary)
            }
        } else {
            // A pair summary needs a result from both lists; in pair mode each holds one item,
            // read at index 0.
            if (selectedPages.length() > 0 && selectedKeys.length() > 0) {
                val summary = if (Locale.getDefault().language.startsWith("zh")) {
                    String.format(
                        getString(StringRes.pair_summary_format),
                        pageData?.keyName,
                        selectedPages[0].toString(),
                        keyData?.keyName,
                        selectedKeys[0].toString()
                    )
                } else {
                    String.format(
                        getString(StringRes.pair_summary_format),
                        selectedPages[0].toString(),
                        pageData?.keyName,
                        selectedKeys[0].toString(),
                        keyData?.keyName,
                    )
                }
                showMessage(summary)
            }
        }
    }

    /**
     * Draws one random item from a shuffled copy of pageArray into rowTwo, recording it in
     * selectedPages.
     */
    private fun showPageList() {
        binding.rowTwo.removeAllViews()
        selectedPages = JSONArray()

        // shuffleArray receives a copy made by reparsing pageArray's text, so pageArray itself is
        // handed to no helper call.
        val source = JSONArray(pageArray.toString())
        val picked = keyboardHelper.shuffleArray(source)
        var selected = pickItems(picked, 1, false)

        try {
            // The no-repeat rule applies only above three entries; with three or fewer, a repeat
            // is allowed and firstPage is left unchanged.
            if (source.length() > 3) {
                if (firstPage == "") {
                    firstPage = selected[0]
                } else {
                    // Pick again until the result differs from the previous one
                    var newPage = selected[0]
                    // Loops until a different value comes up; when every entry equals firstPage
                    // the loop does not run: no other value can come up; the guard counts the
                    // entries, not that they differ.
                    while (firstPage == newPage && (0 until pageArray.length()).any { pageArray.getString(it) != firstPage }) {
                        // Each retry picks from a fresh copy of pageArray without passing it
                        // through keyboardHelper.shuffleArray first, unlike the first pick and unlike
                        // the key retry in showKeyList.
                        selected = pickItems(JSONArray(pageArray.toString()), 1, false)
                        newPage = selected[0]
                    }
                    firstPage = selected[0]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            selected = pickItems(picked, 1, false)
        }

        val view = LayoutInflater.from(requireContext()).inflate(IntegerRes.item_result, null)
        val valueText = view.findViewById<TextView>(IdRes.tv_item_value)
        valueText.text = selected[0]
        selectedPages.put(selected[0])

        val indexText = view.findViewById<TextView>(IdRes.tv_item_index)
        indexText.visibility = View.INVISIBLE
        // True only when the list has exactly one entry, e.g. length 1 gives 1 - 1 == 0; only then
        // does the page result get the extra bottom margin.
        if (pageArray.length() - 1 == 0) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                DimenUtil.dpToPx(requireContext(), 16f),
                DimenUtil.dpToPx(requireContext(), 8f),
                DimenUtil.dpToPx(requireContext(), 16f),
                DimenUtil.dpToPx(requireContext(), 86f)
            )
            val singleLayout = view.findViewById<LinearLayout>(IdRes.ll_item_container)
            singleLayout.layoutParams = params
        }

        binding.rowTwo.addView(view)
        AnimatorBuilders.create(ItemAnimation()).start(view)
    }

    /**
     * Same draw as showPageList for the key list into rowThree, except that retries reshuffle and
     * the bottom margin is always applied.
     */
    private fun showKeyList() {
        binding.rowThree.removeAllViews()
        selectedKeys = JSONArray()

        val source = JSONArray(keyArray.toString())
        val picked = keyboardHelper.shuffleArray(source)
        var selected = pickItems(picked, 1, false)

        try {
            // Same threshold as the page draw: the no-repeat rule applies only above three
            // entries.
            if (source.length() > 3) {
                if (firstKey == "") {
                    firstKey = selected[0]
                } else {
                    // Pick again until the result differs from the previous one
                    var newKey = selected[0]
                    // Loops until a different value comes up; when every entry equals firstKey
                    // the loop does not run: no other value can come up; the guard counts the
                    // entries.
                    while (firstKey == newKey && (0 until keyArray.length()).any { keyArray.getString(it) != firstKey }) {
                        selected = pickItems(keyboardHelper.shuffleArray(JSONArray(keyArray.toString())), 1, false)
                        newKey = selected[0]
                    }
                    firstKey = selected[0]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            selected = pickItems(picked, 1, false)
        }

        val view = LayoutInflater.from(requireContext()).inflate(IntegerRes.item_result, null)
        val valueText = view.findViewById<TextView>(IdRes.tv_item_value)
        valueText.text = selected[0]
        selectedKeys.put(selected[0])

        val indexText = view.findViewById<TextView>(IdRes.tv_item_index)
        indexText.visibility = View.INVISIBLE

        // Unlike the page row, the key result always gets the extra bottom margin.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            DimenUtil.dpToPx(requireContext(), 16f),
            DimenUtil.dpToPx(requireContext(), 8f),
            DimenUtil.dpToPx(requireContext(), 16f),
            DimenUtil.dpToPx(requireContext(), 86f)
        )
        val singleLayout = view.findViewById<LinearLayout>(IdRes.ll_item_container)
        singleLayout.layoutParams = params

        binding.rowThree.addView(view)
        AnimatorBuilders.create(ItemAnimation()).start(view)
    }

    /**
     * Pairs items by index across independently shuffled copies of both lists. Example: 5 pages
     * and 3 keys give limit 3, so 3 pairs are drawn and the other 2 pages are left out. With an
     * empty list the limit is 0, no rows are added, and the summary shows nothing.
     */
    private fun showCombinations() {
        binding.rowOne.removeAllViews()
        selectedCombinations = JSONArray()

        // Both lists are copied by reparsing before shuffleArray, so pageArray and keyArray are
        // handed to no helper call.
        val randomPages = keyboardHelper.shuffleArray(JSONArray(pageArray.toString()))
        val randomKeys = keyboardHelper.shuffleArray(JSONArray(keyArray.toString()))
        val limit = minOf(randomPages.length(), randomKeys.length())

        val pickedPages = pickItems(randomPages, limit, false)
        val pickedKeys = pickItems(randomKeys, limit, false)

        for (i in 0 until limit) {
            val view = LayoutInflater.from(requireContext()).inflate(IntegerRes.item_combination, null)
            view.findViewById<TextView>(IdRes.tv_combination_first).text = pickedPages[i]
            view.findViewById<TextView>(IdRes.tv_combination_second).text = pickedKeys[i]
            selectedCombinations.put("${pickedPages[i]} - ${pickedKeys[i]}")
            // Only the last pair row gets the bottom margin.
            if (i == limit - 1) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    0,
                    0,
                    0,
                    DimenUtil.dpToPx(requireContext(), 86f)
                )
                val layout = view.findViewById<LinearLayout>(IdRes.ll_combination_container)
                layout.layoutParams = params
            }
            binding.rowOne.addView(view)
            AnimatorBuilders.create(ItemAnimation()).start(view)
        }
        // Shown even when limit is 0; updateSummaryText then does nothing because
        // selectedCombinations is empty.
        setSummaryButtonVisible(true)
    }

    /**
     * Each call clears and redraws its own row, so a generate always replaces both single results.
     */
    private fun showPageAndKeyLists() {
        showPageList()
        showKeyList()
        setSummaryButtonVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound after setupViews, by which time binding is set and the layout
        // reflects the stored flag.
        setupViews()
        bindClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is rethrown with a message naming the host context.
        try {
            mainCallback = context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement MainCallback")
        }
    }

    /**
     * Hides the summary button and asks the view model to reload both saved lists; the observers
     * then refresh the stats and clear the results.
     */
    fun refreshSelection() {
        setSummaryButtonVisible(false)
        // The boolean tells loadList whether the ids are for the page list (true) or the key
        // list (false).
        viewModel.loadList(settings.getDoubleListDataPositionOneID(), true)
        viewModel.loadList(settings.getDoubleListDataPositionTwoID(), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding = StatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Stores the flag in the arguments bundle so it survives fragment recreation.
         */
        fun newInstance(value: Boolean): ListCombinationFragment {
            val listCombinationFragment = ListCombinationFragment()
            listCombinationFragment.arguments =
                bundleOf("list_combination_PAGE_OBJ_KEY" to value)
            return listCombinationFragment
        }
    }
}
