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
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.ads.BaseFragment
import callback.MainCallback
import com.google.android.material.color.MaterialColors
import app.binding.ButtonRadioScrollBinding
import app.binding.ButtonTextBinding
import app.binding.CircleFabBinding
import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.DimenUtil.instance as DimenUtil
import app.util.SingleClickListener
import java.util.Locale
import vic.tools.random.pick.contain.R
import vic.tools.random.pick.contain.custom.CircleView
import vic.tools.random.pick.contain.mvvm.model.room.ListData
import pick.viewmodel.PickViewModel

/**
 * Displays a wheel that randomly picks an entry from the selected list. Provides interactions for
 * spinning the wheel, choosing another list and showing the picked entry.
 */
class RandomWheelFragment : BaseFragment() {

    // Binding for the fragment's view hierarchy.
    private lateinit var binding: CircleFabBinding

    // Reference to the hosting activity's callback interface.
    private lateinit var mainCallback: MainCallback

    // ViewModel powering the fragment's data layer.
    private val viewModel: PickViewModel by viewModel()

    private var ignoreClicks = false
    private var selectedData: ListData? = null
    private var selectedNote = ""

    private val circleCallback = object : CircleView.ResultCallback {
        override fun onResult(item: String?) {
            if (!isInitialized) return
            // Clicks are re-enabled only after the spin result arrives, so a second spin cannot
            // start before the first result dialog.
            ignoreClicks = false
            showNoteDialog(item)
        }
    }

   override fun onAttach(context: Context) {
        super.onAttach(context)
        // Get an instance of MainCallback
        try {
            mainCallback = context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    /**
     * Sets up layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = CircleFabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadData()
        bindListeners()
    }

    /**
     * On Click listener
     */
    private val clickListener: View.OnClickListener = object : SingleClickListener() {
        override fun onSafeClick(v: View) {
            // While the wheel spins, only the close button reacts.
            if (ignoreClicks && v.id != R.id.circleFrameLayout) return

            when (v.id) {
                R.id.circleFrameLayout -> {
                    val key = "FRG_RANDOM_WHEEL_TAG"
                    mainCallback.closeWheel()
                    // The entry tagged with key is popped along with everything above it.
                    parentFragmentManager.popBackStack(key, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                R.id.fabPrimary -> {
                    // Spin the wheel to pick a new entry and prevent repeated clicks until the result returns.
                    mainCallback.onWheelSpin()
                    binding.circleView.spin()
                    // Only circleCallback clears this flag, once the wheel reports a result.
                    ignoreClicks = true
                }
                R.id.fabSecondary -> showKeyInfoDialog()
                R.id.aspectLayout1 -> {
                    mainCallback.onWheelAction()
                }
                R.id.aspectLayout -> viewModel.loadAll()
            }
        }
    }

    private fun showKeyInfoDialog() {
        // An empty note means nothing has been picked since the last reset, so no message is
        // shown.
        if (selectedNote != "") {
            // The same format string is used for both branches, but the arguments are swapped, so
            // Chinese locales get the list name first and the picked entry second.
            val infoText: String = if (Locale.getDefault().language.startsWith("zh")) {
                val s = getString(R.string.wheel_result_format)
                String.format(s, selectedData?.keyName, selectedNote)
            } else {
                val s = getString(R.string.wheel_result_format)
                String.format(s, selectedNote, selectedData?.keyName)
            }
            showMessage(infoText)
        }
    }

    /**
     * ViewModel binding
     */
    private fun observeData() {
        // Observe the currently selected LiveData from the ViewModel.
        viewModel.selectedItem.observe(viewLifecycleOwner) { listData ->
            selectedData = listData
            if (listData != null) {
                // Refresh the UI and populate the circular wheel once data is available.
                binding.textView1.text = listData.keyName
                // listContain must be a JSON array, or JSONArray throws. For example,
                // ["a","b","c"] gives a count of 3.
                val jArray = JSONArray(listData.listContain)
                // The label and count are joined with no separator, e.g. label + "3".
                val totalDataText = "${getString(R.string.total_count_label)}${jArray.length()}"
                binding.bindDraw.text = totalDataText
                val list = ArrayList<String>()
                if (jArray.length() != 0) {
                    for (i in 0 until jArray.length()) {
                        list.add(jArray.getString(i))
                    }
                    // The wheel gets new data only when the list is non-empty. An empty list
                    // leaves the old entries but hides the spin button.
                    binding.circleView.setDataArray(list)
                    showDrawControls(true)
                } else {
                    showDrawControls(false)
                }
            } else {
                // Reset the UI when no data is selected or available.
                showDrawControls(false)
            }
        }

        // Observe the available lists from the ViewModel
        viewModel.itemList.observe(viewLifecycleOwner) { dataList ->
            // Show a dialog pick
            showWheelPickDialog(dataList, selectedData)
        }
    }

    /**
     * Dialog pick keyword
     */
    private fun showWheelPickDialog(dataList: List<ListData>, selectedData: ListData?) {
        dialog = Dialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog)
        val binding = ButtonRadioScrollBinding.inflate(layoutInflater)
        dialog?.setContentView(binding.root)
        val wDialog = dialog?.window
        wDialog?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        wDialog?.setGravity(Gravity.CENTER)
        wDialog?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(false)

        for (listData in dataList) {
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
            radioButton.text = listData.keyName
            // The button id is the list id, so checkedRadioButtonId and onSelectionConfirmed work
            // directly with list ids.
            radioButton.id = listData.id
            radioButton.buttonTintList = ColorStateList.valueOf(
                MaterialColors.getColor(requireContext(), R.attr.colorAccent, Color.GRAY))
            // The preselected entry is matched by keyName, not by id.
            if (listData.keyName == selectedData?.keyName) radioButton.isChecked = true
            binding.sortRg.addView(radioButton)
        }

        val rgGroup = binding.sortRg
        // No entry matches when the stored list is gone: the first is checked, the list loadById falls back to.
        if (rgGroup.checkedRadioButtonId == -1) (rgGroup.getChildAt(0) as AppCompatRadioButton?)?.isChecked = true
        // The dialog is shown and its confirm button wired only when some entry matches the
        // current selection, which the line above makes sure of.
        if (rgGroup.childCount > 0 && rgGroup.checkedRadioButtonId != -1) {
            // This waits for layout so that checkedView.top holds a measured offset. The listener
            // removes itself, so the scroll runs once.
            rgGroup.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val checkedView = dialog?.findViewById<AppCompatRadioButton>(rgGroup.checkedRadioButtonId)
                    binding.scrollView.smoothScrollBy(0, checkedView!!.top)
                    rgGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            binding.Button1.setOnClickListener { v -> onSelectionConfirmed(rgGroup, v) }
            dialog?.show()
        }
    }

    private fun onSelectionConfirmed(rgGroup: RadioGroup, v: View) {
        for (i in 0 until rgGroup.childCount) {
            val rb = rgGroup.getChildAt(i) as AppCompatRadioButton
            if (rb.isChecked) {
                // The buttons sit directly in the RadioGroup, so at most one is checked and at
                // most one id is stored.
                settings.setListDataPositionID(rb.id)
                // The note is cleared and the newly stored list is loaded.
                resetNote()
            }
        }
        dialog?.dismiss()
    }

    /**
     * Shows a dialog with the picked item
     */
    private fun showNoteDialog(item: String?) {
        dialog = Dialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog)
        val binding = ButtonTextBinding.inflate(layoutInflater)
        dialog?.setContentView(binding.root)
        val wDialog = dialog?.window
        wDialog?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        wDialog?.setGravity(Gravity.CENTER)
        wDialog?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(false)
        binding.labelText.text = item
        // A non-null result shows fabSecondary so the picked entry can be shown again later.
        updateNote(item)
        binding.actionButton.setOnClickListener { v -> dismissDialog(v) }
        dialog?.show()
    }

    /**
     * Function to dismiss the dialog
     */
    private fun dismissDialog(v: View) {
        dialog?.dismiss()
    }

    /**
     * Function to update note
     */
    private fun updateNote(item: String?) {
        if (item != null) {
            selectedNote = item
            binding.fabSecondary.visibility = View.VISIBLE
        } else {
            selectedNote = ""
            binding.fabSecondary.visibility = View.INVISIBLE
        }
    }

    /**
     * Function to reset note and reload the selected list
     */
    fun resetNote() {
        updateNote(null)
        viewModel.loadById(settings.getListDataPositionID())
    }

    /**
     * Function to switch between the wheel and the empty keyword list state
     */
    private fun showDrawControls(hasItems: Boolean) {
        // true shows the wheel controls and hides aspectLayout2. false does the reverse and removes
        // frameLayout2 from layout.
        if (hasItems) {
            binding.aspectLayout2.visibility = View.INVISIBLE
            binding.fabPrimary.visibility = View.VISIBLE
            binding.frameLayout2.visibility = View.VISIBLE
        } else {
            binding.aspectLayout2.visibility = View.VISIBLE
            binding.fabPrimary.visibility = View.INVISIBLE
            binding.frameLayout2.visibility = View.GONE
        }
    }

    /**
     * Configure wheel view state and initial UI.
     */
    private fun initViews() {
        initBase()
        // Observers are registered here, before loadData requests the selected list.
        observeData()
    }

    /**
     * Register callbacks for user interaction and wheel spinning outcomes.
     */
    private fun bindListeners() {
        binding.fabPrimary.setOnClickListener(clickListener)
        binding.fabSecondary.setOnClickListener(clickListener)
        binding.frameLayout1.setOnClickListener(clickListener)
        binding.aspectLayout1.setOnClickListener(clickListener)
        binding.frameLayout2.setOnClickListener(clickListener)
        binding.circleView.setCircleCallback(circleCallback)
    }

    /**
     * Load the data
     */
    private fun loadData() {
        // Until loadById delivers, the note button stays hidden and the empty state is shown.
        updateNote(null)
        showDrawControls(false)
        // Fetch the selected list
        viewModel.loadById(settings.getListDataPositionID())
        // Reload the ad
        reloadIfHidden(binding.adView)
    }

    companion object {
        /**
         * Creates a new instance with the given flag as argument
         */
        fun newInstance(key: Boolean): RandomWheelFragment {
            return RandomWheelFragment().apply {
                arguments = bundleOf("WHEEL_PAGE_OBJ_KEY" to key)
            }
        }
    }
}
