/*
 * Shows one stored list of strings, draws random items from it and lists them as numbered rows.
 * onViewCreated registers the view model observers before asking it to load the list whose ID is
 * kept in settings. A selectedItem emission goes to applyListData, which parses the list's JSON
 * content and shows or hides the draw controls. An itemList emission opens a selection dialog that
 * stores the chosen ID and reloads through resetDrawState. The draw count and repeat flag live in
 * settings and are copied into itemCount and allowRepeat only by updateCountView, which
 * drawRandomItems relies on.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import animation.helper.AnimatorBuilders
import app.ads.BaseFragment
import app.binding.ButtonRadioScrollBinding
import app.binding.HomeBinding
import app.binding.SearchBarBinding
import vic.tools.random.pick.contain.R
import app.util.DimenUtil
import app.util.SingleClickListener
import callback.MainCallback
import com.google.android.material.color.MaterialColors
import pick.viewmodel.PickViewModel
import org.json.JSONArray
import org.koin.android.ext.android.getKoinScope
import view.animation.ItemAnimation
import viewmodel.factory.ViewModelFactoryHelper
import vic.tools.random.pick.contain.mvvm.model.room.ListData
import java.util.Locale

class RandomListFragment : BaseFragment() {
    private lateinit var mainCallback: MainCallback
    private lateinit var binding: HomeBinding

    /**
     * Stays null until the view model delivers a list; the title, subtitle and result message read
     * its keyName.
     */
    private var listData: ListData? = null

    private var itemCount: Int = 0//每次抽取数量
    /**
     * Mirrors the repeat setting and is refreshed only in updateCountView, so toggling the setting
     * alone does not change the next draw.
     */
    private var allowRepeat: Boolean = false

    private var contents = JSONArray() //原始列表
    /**
     * Rebuilt from scratch on every draw; showResultMessage prints it as JSON array text.
     */
    private var results = JSONArray() //抽取到的元素列表

    private val viewModel: PickViewModel by viewModels {
        ViewModelFactoryHelper.getViewModelFactory(
            this, PickViewModel::class, null, null, null, getKoinScope()
        )
    }

    /**
     * First item of the previous draw, used to avoid showing the same leading item twice in a row;
     * an empty string means nothing has been recorded yet.
     */
    private var lastValue = ""
    /**
     * With items, the placeholder frame is hidden and the draw button and list button are shown;
     * without items, the reverse happens, and the list button is removed from layout (GONE) rather
     * than just hidden.
     */
    private fun showDrawControls(hasItems: Boolean) {
        if (hasItems) {
            binding.contentFrame.visibility = View.INVISIBLE
            binding.primaryFab.visibility = View.VISIBLE
            binding.statsBinding.listButton.visibility = View.VISIBLE
        } else {
            binding.contentFrame.visibility = View.VISIBLE
            binding.primaryFab.visibility = View.INVISIBLE
            binding.statsBinding.listButton.visibility = View.GONE
        }
    }

    private fun setupViews() {
        initBase()
        observeViewModel()
    }

    private fun bindClickListeners() {
        binding.primaryFab.setOnClickListener(clickListener)
        binding.secondaryFab.setOnClickListener(clickListener)
        binding.statsBinding.firstFrame.setOnClickListener(clickListener)
        binding.statsBinding.fifthFrame.setOnClickListener(clickListener)
        binding.statsBinding.listButton.setOnClickListener(clickListener)
        binding.statsBinding.thirdFrame.setOnClickListener(clickListener)
        binding.statsBinding.fourthFrame.setOnClickListener(clickListener)
    }

    /**
     * contents is still empty here, so updateCountView cannot clamp the count yet; the draw
     * controls stay hidden until applyListData receives a non-empty list.
     */
    private fun setupInitialState() {
        showDrawControls(false)
        updateCountView()
        viewModel.loadById(settings.getListDataPositionID())
        loadAd(binding.adView)
    }

    /**
     * A single listener serves every bound view and dispatches on the view ID.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.checkPanelFirstFrame -> {
                    mainCallback.onBackToList()
                    // Pops the back stack down to and including the entry named by this tag, which
                    // removes this screen.
                    parentFragmentManager.popBackStack(
                        "FRG_RANDOM_LIST_DRAW_TAG",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }

                R.id.home_primary_fab -> {
                    mainCallback.onDrawClicked()
                    drawRandomItems()
                }

                R.id.home_secondary_fab -> {
                    showResultMessage()
                }

                R.id.checkPanelFifthFrame -> {
                    mainCallback.onMenuClicked()
                }

                R.id.checkPanelSecondFrame -> {
                    viewModel.loadAll()
                }

                R.id.checkPanelThirdFrame -> {
                    showCountDialog()
                }

                R.id.checkPanelFourthFrame -> {
                    // Only the setting is flipped; updateCountView then reads it back into
                    // allowRepeat and may lower the count if repeats are now off.
                    settings.setListDrawRepeat(!allowRepeat)
                    updateCountView()
                }
            }
        }
    }

    /**
     * 显示抽取结果。
     */
    private fun showResultMessage() {
        // Does nothing before the first draw, because results is empty until drawRandomItems fills
        // it.
        if (results.length() > 0) {
            // The same format string gets its arguments in a different order: for Chinese the list
            // name comes first and the results second, and for every other language it is the
            // reverse.
            val message = if (Locale.getDefault().language.startsWith("zh")) {
                String.format(
                    getString(R.string.draw_result_format),
                    listData?.keyName,
                    results.toString(),
                )
            } else {
                String.format(
                    getString(R.string.draw_result_format),
                    results.toString(),
                    listData?.keyName,
                )
            }
            showMessage(message)
        }
    }

    private fun observeViewModel() {
        viewModel.selectedItem.observe(viewLifecycleOwner) { applyListData(it) }
        // Every emission of itemList opens the list selection dialog.
        viewModel.itemList.observe(viewLifecycleOwner) { applyLists(it) }
    }

    /**
     * A null result clears listData and hides the draw controls, leaving the title and rows from
     * before unchanged.
     */
    private fun applyListData(listDataResult: ListData?) {
        this.listData = listDataResult
        if (listDataResult != null) {
            // listContain must hold JSON array text; org.json throws JSONException if it does not.
            contents = JSONArray(listDataResult.listContain)
            binding.titleView.setText(listDataResult.keyName)
            binding.subtitleView.setText(getString(R.string.list_item_count) + contents.length())
            // Clears the rows of the previous draw, so they never stay on screen under a different
            // list.
            binding.actionBar.removeAllViews()

            if (contents.length() == 0) {
                showDrawControls(false)
            } else {
                // Re-clamps the draw count against the new list length before the draw button is
                // shown again.
                updateCountView()
                showDrawControls(true)
            }

        } else {
            showDrawControls(false)
        }
    }

    private fun applyLists(lists: List<ListData>) {
        showListDialog(lists, listData)
    }

    /**
     * 显示列表选择对话框，允许用户选择一个列表。
     * @param lists 可供选择的列表数据。
     * @param selectedList 当前已选择的列表。
     */

    private fun showListDialog(lists: List<ListData>, selectedList: ListData?) {
        // Replaces whatever dialog the field held before, so only the most recent dialog is
        // reachable through it.
        dialog = Dialog(requireContext(), R.style.FullHeightDialog)
        val dialogBinding = ButtonRadioScrollBinding.inflate(this.layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The dialog cannot be dismissed by back or an outside tap; only Button1 closes it.
        dialog?.setCancelable(false)

        lists.forEach {
            val rdbtn = AppCompatRadioButton(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        DimenUtil.instance.dpToPx(requireContext(), 16f),
                        DimenUtil.instance.dpToPx(requireContext(), 8f),
                        DimenUtil.instance.dpToPx(requireContext(), 16f),
                        0
                    )
                }
                setPadding(DimenUtil.instance.dpToPx(requireContext(), 8f), 0,
                    DimenUtil.instance.dpToPx(requireContext(), 8f),
                    0)

                textSize = 22f
                text = it.keyName
                // The button's view ID is the list's ID, so the checked button's ID can be stored
                // directly as the selected list.
                id = it.id
                buttonTintList = ColorStateList.valueOf(
                    MaterialColors.getColor(requireContext(), R.attr.colorPrimary, Color.GRAY)
                )
                // Lists are matched by name rather than ID, so the checked entry depends on
                // keyName being unique.
                if (it.keyName == selectedList?.keyName) {
                    isChecked = true
                }
            }
            dialogBinding.sortRg.addView(rdbtn)
        }
        // No list matches when the stored list is gone: the first is checked, the list loadById falls back to.
        if (dialogBinding.sortRg.checkedRadioButtonId == -1) (dialogBinding.sortRg.getChildAt(0) as AppCompatRadioButton?)?.isChecked = true
        // With an empty list there are no buttons and nothing checked, so the dialog is built but
        // never shown.
        dialogBinding.sortRg.let { rgroup ->
            if (rgroup.childCount > 0 && rgroup.checkedRadioButtonId != -1) {
                val observer: ViewTreeObserver? = rgroup.viewTreeObserver
                // Scrolling has to wait for layout, because a button's top offset is only known
                // after it has been measured and placed.
                observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val rdButton = dialog?.findViewById<AppCompatRadioButton>(
                            rgroup.checkedRadioButtonId
                        )
                        dialogBinding.scrollView.smoothScrollBy(0, rdButton!!.top)
                        val newObserver: ViewTreeObserver? = rgroup.viewTreeObserver
                        // Removing itself makes the scroll run just once, not on every later
                        // layout pass.
                        newObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
                dialogBinding.Button1.setOnClickListener {
                    for (i in 0 until rgroup.childCount) {
                        val rdButton = rgroup.getChildAt(i) as AppCompatRadioButton
                        if (rdButton.isChecked) {
                            // Stores the checked list's ID; resetDrawState then reloads it, and
                            // the result reaches applyListData through the observer.
                            settings.setListDataPositionID(rdButton.id)
                            resetDrawState()
                        }
                    }
                    dialog?.dismiss()
                }
                dialog?.show()
            }
        }
    }

    /**
     * 显示对话框，让用户输入或确认每次抽取的数量。
     */
    private fun showCountDialog() {
        dialog = Dialog(requireContext(), R.style.FullHeightDialog)
        val dialogBinding = SearchBarBinding.inflate(this.layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Appending prefills the current count with the cursor placed after it.
        dialogBinding.searchInput.append(itemCount.toString())
        dialogBinding.iconView.setOnClickListener {
            dialogBinding.searchInput.text?.clear()
        }
        dialogBinding.actionButton.setOnClickListener {
            // Empty input, a count below one (such as "00") or one too large for an Int is
            // rejected with a toast, and the dialog stays open.
            if ((dialogBinding.searchInput.text.toString().toIntOrNull() ?: 0) < 1)
                showToast(getString(R.string.invalid_draw_count), true)
            else {
                // updateCountView may then lower the saved value: with 5 items and repeats off,
                // entering 8 saves 8, which is then clamped to 5.
                settings.setListOrderSampleCountValue(dialogBinding.searchInput.text.toString().toInt())
                updateCountView()
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }

    /**
     * 根据抽取数量，生成并显示随机组合的视图。
     */
    @SuppressLint("InflateParams")
    private fun drawRandomItems() {
        setResultButtonVisible(false)
        binding.actionBar.removeAllViews()
        results = JSONArray()
        // Reparsing through toString gives an independent copy, so whatever shuffleArray or
        // pickItems does to it leaves contents untouched.
        val sourceList = JSONArray(contents.toString())

        // The shuffle and pick work on the copy; pickItems returns the indexed items that the rows
        // are built from.
        val preparedList = keyboardHelper.shuffleArray(sourceList)
        var resultList = pickItems(preparedList, itemCount, allowRepeat)

        // 避免连续显示相同内容
        try {
            // Lists of three items or fewer skip the repeat-avoidance step and keep the first
            // pick.
            if (sourceList.length() > 3) {
                if (lastValue == "") {
                    lastValue = resultList[0]
                } else {
                    var currentFirstItem = resultList[0]
                    // The second condition stops the loop when every item equals lastValue, for
                    // example a list whose entries are all the same.
                    while (lastValue == currentFirstItem && (0 until contents.length()).any { contents.getString(it) != lastValue }) {
                        // Re-picks use a fresh copy of contents rather than preparedList, so they
                        // are not shuffled by shuffleArray first.
                        resultList = pickItems(JSONArray(contents.toString()), itemCount, allowRepeat)
                        currentFirstItem = resultList[0]
                    }
                    // 循环结束后，currentFirstItem 就是我们想要的新列表的首项
                    lastValue = currentFirstItem
                }
            }
        } catch (e: Exception) {
            // If any step above throws, the draw falls back to a new pick from preparedList;
            // lastValue stays as it was whenever the throw comes before it is assigned.
            e.printStackTrace()
            // 发生异常时重新抽取
            resultList = pickItems(preparedList, itemCount, allowRepeat)
        }

        // Reads resultList by index up to itemCount, so pickItems must return at least itemCount
        // items.
        for (i in 0 until itemCount) {
            val resultView = LayoutInflater.from(requireContext()).inflate(R.layout.holder_text, null)
            resultView.findViewById<TextView>(R.id.itemNameText).text = resultList[i]
            results.put(resultList[i])
            // Row labels are numbered from one: "1.", "2." and so on.
            resultView.findViewById<TextView>(R.id.itemNumbTextView).text = "${i + 1}."
            // Only the last row gets an 86dp bottom margin. The result button reappears only once
            // that row is added, so with itemCount 0 it stays hidden.
            if (i == itemCount - 1) {
                resultView.findViewById<LinearLayout>(R.id.holderLayout).layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            DimenUtil.instance.dpToPx(requireContext(), 16f),
                            DimenUtil.instance.dpToPx(requireContext(), 8f),
                            DimenUtil.instance.dpToPx(requireContext(), 16f),
                            DimenUtil.instance.dpToPx(requireContext(), 86f)
                        )
                    }
                setResultButtonVisible(true)
            }
            binding.actionBar.addView(resultView)
            AnimatorBuilders.create(ItemAnimation()).start(resultView)
        }

    }

    /**
     * 更新和显示每次抽取组合的数量。
     */
    private fun updateCountView() {
        // Reads settings into the fields that the draw uses, then hides the result button, so
        // older results cannot be shown after a count or repeat change until the next draw.
        allowRepeat = settings.getListDrawRepeat()
        binding.statsBinding.checkBox.setChecked(allowRepeat)
        // Without repeats the count cannot exceed the list length: a stored 10 with 4 items
        // becomes 4. With repeats on, or with an empty list, the stored value is kept as it is.
        if (settings.getListOrderSampleCountValue() > contents.length() && contents.length() != 0 && !allowRepeat) {
            settings.setListOrderSampleCountValue(contents.length())
        }
        itemCount = settings.getListOrderSampleCountValue()
        binding.statsBinding.firstText.text = itemCount.toString()
        setResultButtonVisible(false)
    }

    private fun setResultButtonVisible(isVisible: Boolean) {
        if (isVisible) binding.secondaryFab.visibility = View.VISIBLE
        else binding.secondaryFab.visibility = View.INVISIBLE
    }

    /**
     * The observers are registered before setupInitialState calls loadById, and the click
     * listeners are bound only after the initial state has been set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupInitialState()
        bindClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MainCallback; otherwise attaching fails with
        // ClassCastException.
        mainCallback = if (context is MainCallback) {
            context
        } else {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without being attached to the container, because the fragment manager adds the
        // returned root itself.
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Public, and used by the list dialog's confirm button; it reloads whatever list ID is
     * currently stored in settings.
     */
    fun resetDrawState() {
        setResultButtonVisible(false)
        viewModel.loadById(settings.getListDataPositionID())
    }

    companion object {
        /**
         * Stores the flag in the arguments bundle under LIST_DRAW_PAGE_OBJ_KEY.
         */
        fun newInstance(listDrawPage: Boolean): RandomListFragment {
            return RandomListFragment().apply {
                arguments = bundleOf(
                    "LIST_DRAW_PAGE_OBJ_KEY" to listDrawPage
                )
            }
        }
    }
}
