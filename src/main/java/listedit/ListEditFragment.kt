/*
 * Edits one saved list. The list record arrives in the fragment arguments, and its JSON array of
 * entries becomes one editable row per entry inside the dynamic input area, where the user can
 * add, copy and remove rows, rename the list and save. Renaming goes through editViewModel, whose
 * containLiveData answer decides whether the new name is applied. Saving writes the non-empty rows
 * back as a JSON string through listViewModel, whose updateResult reports success to the host
 * through MainCallback. A shared dirty flag is raised by edits, removals and renames and cleared
 * after loading or a successful save, and it decides whether leaving needs a confirmation dialog.
 */
package listedit

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import animation.helper.AnimatorBuilders
import app.ads.BaseFragment
import callback.MainCallback
import language.AppLanguage
import app.binding.AdFooterBinding
import app.binding.ButtonBarBinding
import app.binding.ButtonEditBinding
import app.binding.FramePairEditBinding
import detail.DetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.json.JSONArray
import app.viewmodel.PickListViewModel
import app.res.IdRes
import app.res.StringRes
import app.res.StyleRes
import app.util.SingleClickListener
import vic.tools.random.pick.contain.mvvm.model.room.ListData
import view.animation.ItemAnimation
import view.animation.ItemRemoveAnimation
import viewmodel.factory.ViewModelFactoryHelper

/**
 * Allows modifying an existing list
 */

class ListEditFragment : BaseFragment() {

    /**
     * Set in onAttach from the host context; used after a successful save to tell the host the
     * list changed.
     */
    private lateinit var mainCallback: MainCallback
    private lateinit var binding: AdFooterBinding

    /**
     * The record being edited. A rename changes its keyName in place and a save changes its
     * listContain and updateTime, and the same object is then passed to updateList, so a rename is
     * only stored once the list is saved.
     */
    private var listData: ListData? = null

    /**
     * Becomes true once any row text changes, a row is removed or the name is changed;
     * onBackPressed reads it to decide whether to ask before leaving.
     */
    private var dirty = false

    /**
     * Both view models are created lazily on first access and scoped to this fragment's own store,
     * with a factory built from the Koin scope.
     */
    private val listViewModel: DetailViewModel by createViewModelLazy(
        DetailViewModel::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        {
            ViewModelFactoryHelper.getViewModelFactory(this, DetailViewModel::class, null, null, null, getKoinScope())
        })
    private val editViewModel: PickListViewModel by createViewModelLazy(
        PickListViewModel::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        {
            ViewModelFactoryHelper.getViewModelFactory(this, PickListViewModel::class, null, null, null, getKoinScope())
        })

    /**
     * Holds the name typed in the rename dialog between the confirm click and the containLiveData
     * answer, which applies it only if the name is not already taken.
     */
    private var newKeyName = ""

    companion object {
        /**
         * The record is stored under the same key that readArguments reads it back from, so both
         * strings must stay equal.
         */
        fun newInstance(listData: ListData): ListEditFragment {
            val fragment = ListEditFragment()
            val args = bundleOf("LIST_EDIT_OBJ_KEY" to listData)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * OnCreateView of fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AdFooterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Keeps the host context as main callback
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement MainCallback fails here at attach time with a message
        // naming the context, rather than later on save.
        mainCallback = try {
            context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    /**
     * OnViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: readArguments loads listData and registers the observers before
        // populateFields builds rows from it, and the footer buttons get their listener only after
        // that.
        readArguments()
        populateFields()
        bindClickListeners()
    }

    /**
     * Hides the keyboard of the focused view
     */
    override fun onDestroy() {
        // Closes the soft keyboard for whatever view the activity has focused as the fragment goes
        // away.
        super.onDestroy()
        keyboardHelper.toggleKeyboard(activity?.currentFocus, false)
    }

    /**
     * Generic click listener
     */
    private val clickListener = object : SingleClickListener() {
        // Dispatches on the clicked view's id; a view whose id matches none of the four branches
        // does nothing.
        override fun onSafeClick(view: View) {
            when (view.id) {
                IdRes.btn_back -> {
                    onBackPressed()
                }
                IdRes.btn_rename -> {
                    openKeyNameDialog(listData?.keyName)
                }
                IdRes.btn_add_row -> {
                    addInputRow("")
                }
                IdRes.btn_save -> {
                    val jsonArray = JSONArray()
                    val childCount = binding.listEditLayDynamicInputArea.childCount
                    // Rejects the save only when the row count is above the limit. Because
                    // addInputRow already refuses at the limit, a limit of 10 still lets exactly
                    // 10 rows save.
                    if (childCount > AppLanguage.maxListItems()) {
                        showToast(
                            String.format(
                                getString(StringRes.max_items_reached), AppLanguage.maxListItems()
                            ), true
                        )
                        return
                    }
                    // Collects each row's text in screen order, skipping rows without the content
                    // field and rows left empty, so rows "a", "", "b" give ["a","b"].
                    for (i in 0 until childCount) {
                        val row = binding.listEditLayDynamicInputArea.getChildAt(i)
                        val editText: EditText? =
                            row.findViewById(IdRes.dialog_list_add_txt_list_item_content)
                        editText?.let {
                            if (editText.text.toString() != "") jsonArray.put(
                                editText.text.toString()
                            )
                        }
                    }
                    // A saved list needs at least two entries. Two or more are written as a JSON
                    // string with the current time, one entry gives the need_two_items message and
                    // none gives list_empty. The outcome comes back through updateResult.
                    if (jsonArray.length() >= 2) {
                        listData?.let {
                            it.listContain = jsonArray.toString()
                            it.updateTime = System.currentTimeMillis()
                            listViewModel.updateList(it)
                        }
                    } else if (jsonArray.length() == 1) {
                        showToast(getString(StringRes.need_two_items), true)
                    } else {
                        showToast(getString(StringRes.list_empty), true)
                    }
                }
            }
        }
    }

    /**
     * Observes view models
     */
    private fun observeViewModels() {
        // Tied to the view lifecycle, so it stops with the view. Status 0 counts as success and
        // any other status as failure, which leaves dirty as it was.
        listViewModel.updateResult.observe(viewLifecycleOwner) { res ->
            if (res.status == 0) {
                showToast(getString(StringRes.save_success), true)
                dirty = false
                mainCallback.onListUpdated()
            } else {
                showToast(getString(StringRes.save_failed), true)
            }
        }
        // true means the typed name is already used. Only a free name is copied into listData and
        // shown in both name labels; it also marks the screen dirty before the rename dialog
        // closes.
        editViewModel.containLiveData.observe(viewLifecycleOwner) { result ->
            if (result) {
                showToast(getString(StringRes.name_exists), true)
            } else {
                listData?.keyName = newKeyName
                setKeyNameViews(listData?.keyName ?: "")
                keyboardHelper.toggleKeyboard(binding.root, false)
                dirty = true
                dialog?.dismiss()
            }
        }
    }

    /**
     * Receives fragment arguments
     */
    private fun readArguments() {
        arguments?.let {
            // The cast expects the argument to be present and a ListData; arguments without the
            // key throw here.
            listData = it["LIST_EDIT_OBJ_KEY"] as ListData
        }
        // Observers are attached only after listData is set, since their callbacks read and change
        // it.
        observeViewModels()
    }

    /**
     * Binds the listeners click
     */
    private fun bindClickListeners() {
        // Only these four footer frames get the shared listener, so their ids must match the ones
        // onSafeClick switches on.
        binding.footerBinding.firstFrame.setOnClickListener(clickListener)
        binding.footerBinding.fourthFrame.setOnClickListener(clickListener)
        binding.footerBinding.fifthFrame.setOnClickListener(clickListener)
        binding.footerBinding.sixthFrame.setOnClickListener(clickListener)
    }

    /**
     * Populates the medium fields
     */
    private fun populateFields() {
        setKeyNameViews(listData?.keyName ?: "")
        populateInputRows(listData?.listContain)
        loadAd(binding.adView)
    }

    /**
     * Sets key name in views
     */
    private fun setKeyNameViews(name: String) {
        // The same name goes to two labels, and the rename observer calls this again so both stay
        // in step.
        binding.footerBinding.firstText.text = name
        binding.footerBinding.secondText.text = name
    }

    /**
     * Populates input rows
     */
    private fun populateInputRows(listContain: String?) {
        // One row per array element. Index i gives the row root and its remove button the id i and
        // the label "i+1.", so three entries give ids 0, 1, 2 and labels 1., 2., 3.
        val jsonArray = JSONArray(listContain)
        for (i in 0 until jsonArray.length()) {
            val newFrameBinding = FramePairEditBinding.inflate(layoutInflater)
            newFrameBinding.root.id = i
            val title = newFrameBinding.labelText
            val editText = newFrameBinding.inputText
            val removeButton: View = newFrameBinding.secondFrame
            // The remove button shares its row's id so animateRemoveLoadedRow can find the row
            // from the clicked button.
            removeButton.id = i
            val copyButton: View = newFrameBinding.firstFrame

            title.text = "${i + 1}."
            // beforeTextChanged raises dirty on any edit. The watcher is attached before the
            // stored text is appended, so the append itself raises dirty too.
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    dirty = true
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            editText.append(jsonArray.getString(i))
            removeButton.setOnClickListener {
                animateRemoveLoadedRow(it)
            }
            copyButton.setOnClickListener {
                copyLoadedRow(editText, it)
            }
            binding.listEditLayDynamicInputArea.addView(newFrameBinding.root)
        }
        // Clears the dirty flag raised by appending the stored entries, so a freshly loaded list
        // counts as unchanged.
        dirty = false
    }

    /**
     * Animates the removal of a loaded from database row
     */
    private fun animateRemoveLoadedRow(view: View) {
        // Looks up the button's id inside the input area. findViewById checks each row root before
        // its children, so the match is the row itself, and the !! throws if no such row exists.
        val row = binding.listEditLayDynamicInputArea.findViewById<View>(view.id)!!
        // The row is not removed here but when the animation ends, in RemoveLoadedRowListener,
        // after a start delay of 100.
        AnimatorBuilders.create(ItemRemoveAnimation()).withStartDelay(100).withListener(RemoveLoadedRowListener(this, row))
            .start(row)
    }

    /**
     * Add a new row by copying old text at this view
     */
    private fun copyLoadedRow(editText: EditText, view: View) {
        // Appends a new last row holding this row's current text, under the same row limit as the
        // add button.
        addInputRow(editText.text.toString())
    }

    /**
     * Opens key name dialog
     */
    private fun openKeyNameDialog(keyName: String?) {
        //Prepares dialog
        dialog = Dialog(requireContext(), StyleRes.dialog_style)
        // Replaces the shared dialog property, which the rename observer and the leave handlers
        // also dismiss, so only the latest dialog can be reached through it.
        val dialogBinding = ButtonEditBinding.inflate(layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        //Configures dialog window
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        //Sets edit text value
        keyName?.let {
            dialogBinding.inputField.setText(it)
        }
        //Sets on click listeners
        dialogBinding.confirmButton.setOnClickListener {
            // An empty name is rejected and an unchanged name closes the dialog without a lookup.
            // A different name is stored in newKeyName and checked, and the dialog stays open
            // until containLiveData answers.
            if (dialogBinding.inputField.text.toString() == "") {
                showToast(getString(StringRes.name_empty), true)
            } else {
                newKeyName = dialogBinding.inputField.text.toString()
                if (newKeyName != listData?.keyName) {
                    editViewModel.checkContain(newKeyName)
                } else {
                    dialog?.dismiss()
                }
            }
        }
        dialog?.show()
    }

    /**
     * Handles back pressed event
     */
    fun onBackPressed() {
        // With unsaved changes the user is asked first; otherwise the back stack is popped down to
        // and including the entry named FRG_LIST_EDIT_TAG.
        if (dirty) {
            showLeaveConfirmDialog()
        } else {
            parentFragmentManager.popBackStack("FRG_LIST_EDIT_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Shows confirm leaving medium dialog
     */
    private fun showLeaveConfirmDialog() {
        dialog = Dialog(requireContext(), StyleRes.dialog_style)
        val dialogBinding = ButtonBarBinding.inflate(layoutInflater)
        dialog?.setContentView(dialogBinding.root)
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Because the dialog is not cancelable, it closes only through its buttons: secondButton
        // leaves without saving and firstButton stays.
        dialog?.setCancelable(false)
        dialogBinding.secondButton.setOnClickListener {
            onConfirmLeave(it)
        }
        dialogBinding.firstButton.setOnClickListener {
            onCancelLeave(it)
        }
        dialog?.show()
    }

    /**
     * When user confirms leaving
     */
    private fun onConfirmLeave(view: View) {
        dialog?.dismiss()
        parentFragmentManager.popBackStack("FRG_LIST_EDIT_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * When user cancels leaving
     */
    private fun onCancelLeave(view: View) {
        dialog?.dismiss()
    }

    /**
     * Adds new row
     */
    private fun addInputRow(initText: String) {
        val childCount = binding.listEditLayDynamicInputArea.childCount
        // Refuses at the limit, so adding or copying rows can never grow the area past it.
        if (childCount >= AppLanguage.maxListItems()) {
            showToast(
                String.format(getString(StringRes.max_items_reached), AppLanguage.maxListItems()),
                true
            )
            return
        }
        // New row ids continue from the last row's id, or start at 1 in an empty area, so after
        // loaded rows 0, 1, 2 the next row gets id 3. Since rows only join at the end, ids keep
        // increasing from top to bottom.
        var start = 1
        if (childCount > 0) {
            start = binding.listEditLayDynamicInputArea[childCount - 1].id + 1
        }
        var rowNumber = childCount + 1
        // Runs exactly once, with i equal to start.
        for (i in start until start + 1) {
            val newFrameBinding = FramePairEditBinding.inflate(layoutInflater)
            newFrameBinding.root.id = i
            val title = newFrameBinding.labelText
            val editText = newFrameBinding.inputText
            // The text is appended before the watcher is attached, so a copied or empty new row
            // does not by itself raise dirty.
            editText.append(initText)
            val removeButton: View = newFrameBinding.secondFrame
            removeButton.id = i
            val copyButton: View = newFrameBinding.firstFrame
            // Labels the row by position: with three rows present, the new row is labelled 4.
            title.text = "${rowNumber++}."
            editText.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    dirty = true
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            removeButton.setOnClickListener {
                animateRemoveNewRow(it)
            }
            copyButton.setOnClickListener {
                copyNewRow(editText, it)
            }
            binding.listEditLayDynamicInputArea.addView(newFrameBinding.root)
            //Animates root view
            AnimatorBuilders.create(ItemAnimation()).withStartDelay(100).start(newFrameBinding.root)
            // Moves focus to the new row and opens the keyboard on it.
            editText.requestFocus()
            keyboardHelper.toggleKeyboard(editText, true)
        }
    }

    /**
     * Animates the removal of a newly added row
     */
    private fun animateRemoveNewRow(view: View) {
        // Uses the same id lookup as for loaded rows; the removal happens at the animation's end,
        // in RemoveNewRowListener.
        val row = binding.listEditLayDynamicInputArea.findViewById<View>(view.id)!!
        AnimatorBuilders.create(ItemRemoveAnimation()).withStartDelay(100)
            .withListener(RemoveNewRowListener(this, row)).start(row)
    }

    /**
     * Add a new row by copying old text at this view
     */
    private fun copyNewRow(editText: EditText, view: View) {
        // Works the same as copyLoadedRow: a new last row with this row's text.
        addInputRow(editText.text.toString())
    }

    /**
     * When the animation of removing row ends
     */
    class RemoveNewRowListener(
        private val fragment: ListEditFragment, private val view: View
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        /**
         * Removal waits for the animation's end. The remaining rows are then renumbered so the
         * labels stay consecutive, and the screen is marked dirty.
         */
        override fun onAnimationEnd(animation: Animator) {
            fragment.dirty = true
            fragment.binding.listEditLayDynamicInputArea.removeView(view)
            fragment.refreshRowNumbers(fragment.binding.listEditLayDynamicInputArea)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }

    /**
     * When the animation of removing row ends
     */
    class RemoveLoadedRowListener(
        private val fragment: ListEditFragment, private val view: View
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        /**
         * Takes the same steps as RemoveNewRowListener; the two listeners differ only in which
         * remove method starts them.
         */
        override fun onAnimationEnd(animation: Animator) {
            fragment.dirty = true
            fragment.binding.listEditLayDynamicInputArea.removeView(view)
            fragment.refreshRowNumbers(fragment.binding.listEditLayDynamicInputArea)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }

    /**
     * Relabels rows
     */
    private fun refreshRowNumbers(inputArea: LinearLayout) {
        // Numbers rows by their current position, starting at 1. Every child must contain the
        // count label, or the !! throws.
        val childCount = inputArea.childCount
        for (i in 0 until childCount) {
            val row = inputArea.getChildAt(i)
            val rowNumberLabel =
                row.findViewById<TextView>(IdRes.dialog_list_add_txt_list_item_count)!!
            rowNumberLabel.text = "${i + 1}."
        }
    }

}
