/*
 * Screen where the user builds a named list of text rows, copies or removes rows, renames the list
 * and saves it. onAttach requires the host to implement MainCallback, onCreateView inflates the
 * binding, and onViewCreated reads the name argument, starts observing the view model result, sets
 * the title and ad, and wires the bar buttons. Save gathers non-empty row texts into a JSON array
 * and submits it when there are at least two. A success status shows a toast, clears the dirty
 * flag, notifies the host and pops the back stack. Typing, renaming or removing a row sets the
 * dirty flag, and closing then asks for confirmation before discarding.
 */
package app.listadd;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import animation.helper.AnimatorBuilders;

import app.ads.BaseFragment;
import app.binding.AdIncludeBinding;
import app.binding.ButtonBarBinding;
import app.binding.ButtonEditBinding;
import app.binding.FramePairEditBinding;
import callback.MainCallback;
import app.res.IdRes;
import app.res.StringRes;
import app.res.StyleRes;
import language.AppLanguage;
import app.util.SingleClickListener;
import app.listadd2.ListAddViewModel;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.json.JSONArray;

import view.animation.ItemAnimation;
import view.animation.ItemRemoveAnimation;

import vic.tools.random.pick.contain.mvvm.viewmodel.listAdd.ListAddViewResultItem;

/**
 * Fragment goal : Add List in Storage
 */
public final class ListAddFragment extends
        BaseFragment {

    /**
     * Single entry point for creating the fragment with its list name packed into the arguments.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Nothing is resolved until getValue is called. The store comes from this fragment's own
     * ViewModelStore, and the factory is built through Koin with this fragment's scope, with no
     * qualifier and no parameters.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ListAddViewModel.class),
            new ViewModelStoreProvider(
                    new FragmentProvider(this)
            ),
            () -> getDefaultViewModelCreationExtras(),
            new ViewModelFactoryProvider(
                    new FragmentProvider(this),
                    null,
                    null,
                    this
            )
    );
    /**
     * Kept only when there are no arguments; it is replaced by the argument in readArguments or by
     * a confirmed rename.
     */
    private String listName = "default";
    /**
     * Set by typing in a row, confirming a rename, or finishing a row removal; cleared only on a
     * successful save. It decides whether close asks for confirmation.
     */
    private boolean dirty;
    /**
     * Host activity, cast in onAttach; told through onListAdded after a successful save.
     */
    private MainCallback mainCallback;
    /**
     * Assigned in onCreateView. Every view access below goes through it, so none of those methods
     * may run before the view is created.
     */
    private AdIncludeBinding binding;

    public static final class Factory {

        private Factory() {
        }

        /**
         * Stores the name under "LIST_ADD_OBJ_KEY", the same key readArguments reads back.
         */
        public ListAddFragment newInstance(
                String listName
        ) {
            ListAddFragment frg = new ListAddFragment();
            Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("LIST_ADD_OBJ_KEY", listName)
            );
            frg.setArguments(args);
            return frg;
        }

    }

    /**
     * Also starts observing the view model, so it must run once the view lifecycle owner exists,
     * which is why onViewCreated calls it.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // String.valueOf on a missing key turns the null from getString into the text "null"
            // instead of keeping the default.
            listName = String.valueOf(
                    args.getString(
                            "LIST_ADD_OBJ_KEY"
                    )
            );
        }
        observeViewModel();
    }

    /**
     * All four bar cells share one listener, which tells them apart by view id.
     */
    private void bindClickListeners() {
        binding.includedBar.motionCell0.setOnClickListener(clickListener);
        binding.includedBar.motionCell3.setOnClickListener(clickListener);
        binding.includedBar.motionCell4.setOnClickListener(clickListener);
        binding.includedBar.motionCell5.setOnClickListener(clickListener);
    }

    /**
     * Uses listName, so it depends on readArguments having run first.
     */
    private void setupViews() {
        updateTitle(listName);
        loadAd(binding.adView);
    }

    /**
     * The first call creates the view model through the lazy above, or fetches the existing one
     * from the store.
     */
    private ListAddViewModel getViewModel() {
        return (ListAddViewModel)
                viewModel
                        .getValue();
    }

    /**
     * Builds a fresh dialog on each call and registers it with setDialog, so the static
     * onNameConfirmed can later reach and dismiss it through getDialog.
     */
    private void showNameDialog(
            String name
    ) {
        setDialog(
                new Dialog(
                        requireContext(),
                        StyleRes.AppDialogTheme
                )
        );
        ButtonEditBinding bindingButtonEdit =
                ButtonEditBinding.inflate(
                        getLayoutInflater()
                );

        Dialog alertDialog = getDialog();
        if (alertDialog != null) {
            alertDialog.setContentView(
                    bindingButtonEdit.getRoot()
            );
        }

        Window win = alertDialog != null
                ? alertDialog.getWindow()
                : null;
        // Transparent background, centred, full width and content height, so only the inflated
        // layout is visible.
        if (win != null) {
            win.setBackgroundDrawable(
                    new ColorDrawable(
                            Color.TRANSPARENT
                    )
            );
            win.setGravity(
                    Gravity.CENTER
            );
            win.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        // Pre-fills the field with the current name so the user edits rather than retypes it.
        bindingButtonEdit.inputField.setText(name);
        bindingButtonEdit.confirmButton
                .setOnClickListener(
                        view -> onNameConfirmed(
                                        bindingButtonEdit,
                                        ListAddFragment.this,
                                        view
                                )
        );
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Rewrites each row's count label to its 1-based position. For example, after removing the
     * second of three rows, the remaining two read "1." and "2.". Row ids are left unchanged.
     * Expects every child to contain the count label.
     */
    private void renumberRows(
            LinearLayout realContainer
    ) {
        TextView txtTemp;

        for (
                int p = 0,
                        total = realContainer.getChildCount();
                p < total; p++
        ) {
            View childContainer =
                    realContainer.getChildAt(p);

            txtTemp =
                    childContainer
                            .findViewById(
                                    IdRes.dialog_list_add_txt_list_item_count
                            );
            txtTemp.setText(
                    new StringBuilder()
                            .append(p + 1)
                            .append('.')
            );
        }
    }

    private void updateTitle(
            String title_list_name
    ) {
        // Both hidden words receive the same title text.
        binding.includedBar.hiddenWord0.setText(title_list_name);
        binding.includedBar.hiddenWord1.setText(title_list_name);
    }

    /**
     * Appends one editable row pre-filled with toFill, animates it in and focuses it. It refuses,
     * with a toast, once the row count reaches the language's item limit.
     */
    private void addInputRow(
            String toFill
    ) {
        int totalItemIndexes =
                binding.contentLayout
                        .getChildCount();
        int maxAllowedIndex = AppLanguage.companion.maxListItems();
        int rowId;

        if (totalItemIndexes >= maxAllowedIndex) {
            String strError = getString(
                    StringRes.list_add_max_items
            );
            // The limit value is substituted into the message's format string.
            showToast(
                    String.format(
                            strError,
                            maxAllowedIndex
                    ),
                    true
            );
            return;
        }
        // A new row continues after the id of the last row, a row and its remove button share that id
        if (totalItemIndexes > 0) {
            LinearLayout realContainer =
                    binding
                            .contentLayout;
            // Ids keep rising after removals. For example, rows with ids 1, 2 and 3 lose id 2, and
            // the next row gets 3 + 1 = 4, while its label reads "3." because labels come from the
            // count.
            rowId = ViewGroupKt
                    .get(
                            realContainer,
                            totalItemIndexes - 1
                    )
                    .getId() + 1;
        } else {
            // The first row in an empty layout gets id 1.
            rowId = 1;
        }
        // lastId is one past rowId, so the loop body runs exactly once per call.
        int lastId = rowId + 1;
        for (; rowId < lastId; rowId++) {
            FramePairEditBinding bindingFramePairEdit =
                    FramePairEditBinding
                            .inflate(
                                    getLayoutInflater()
                            );
            // removeRow looks up this id inside contentLayout. Because findViewById checks a view
            // before its children, the row root matches before its inner frame.
            bindingFramePairEdit.getRoot()
                    .setId(
                            rowId
                    );
            bindingFramePairEdit.inputText
                    .append(
                            toFill
                    );
            bindingFramePairEdit.secondFrame
                    .setId(
                            rowId
                    );
            // The label is the new position, which is the current count plus one.
            bindingFramePairEdit.labelText
                    .setText(
                            String.valueOf(
                                    totalItemIndexes + 1
                            )
                                    +
                                    '.'
                    );
            bindingFramePairEdit.inputText
                    .addTextChangedListener(
                            new TextWatcher() {
                                @Override
                                public void beforeTextChanged(
                                        CharSequence charSequence,
                                        int start,
                                        int count,
                                        int after
                                ) {
                                    // Any typing marks the list unsaved; the initial append
                                    // of toFill does not, because the watcher is attached
                                    // afterwards.
                                    dirty = true;
                                }

                                @Override
                                public void onTextChanged(
                                        CharSequence charSequence,
                                        int start,
                                        int before,
                                        int count
                                ) {
                                }

                                @Override
                                public void afterTextChanged(
                                        Editable editable
                                ) {
                                }
                            }
                    );
            // Tapping the second frame animates this row out and then removes it.
            bindingFramePairEdit.secondFrame
                    .setOnClickListener(
                            view -> removeRow(
                                    ListAddFragment.this,
                                    view
                            )
                    );
            // Tapping the first frame appends a new row holding this row's current text, subject
            // to the same limit.
            bindingFramePairEdit.firstFrame
                    .setOnClickListener(
                            view -> copyRow(
                                    ListAddFragment.this,
                                    bindingFramePairEdit.inputText,
                                    view
                            )
                    );
            binding.contentLayout
                    .addView(
                            bindingFramePairEdit.getRoot()
                    );
            // The new row's entry animation starts after a 100 ms delay.
            AnimatorBuilders.create(
                            new ItemAnimation()
                    )
                    .withStartDelay(100L)
                    .start(
                            bindingFramePairEdit.getRoot()
                    );
            // Moves focus to the new row and shows the keyboard so the user can type at once.
            bindingFramePairEdit.inputText
                    .requestFocus();
            getKeyboardHelper()
                    .toggleKeyboard(
                            bindingFramePairEdit.inputText,
                            true
                    );
        }
    }

    /**
     * Confirmation shown when closing with unsaved changes. It is not cancelable, so the user must
     * choose a button: the second button discards and leaves, and the first only closes the
     * dialog.
     */
    private void showConfirmDialog() {
        setDialog(
                new Dialog(
                        requireContext(),
                        StyleRes.AppDialogTheme
                )
        );
        ButtonBarBinding bindingButtonBar =
                ButtonBarBinding
                        .inflate(
                                getLayoutInflater()
                        );

        Dialog alertDialog = getDialog();
        if (alertDialog != null) {
            alertDialog.setContentView(
                    bindingButtonBar.getRoot()
            );
        }
        Window win = alertDialog != null
                ? alertDialog.getWindow()
                : null;
        if (win != null) {
            win.setBackgroundDrawable(
                    new ColorDrawable(
                            Color.TRANSPARENT
                    )
            );
            win.setGravity(
                    Gravity.CENTER
            );
            win.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        if (alertDialog != null) {
            // Back and outside taps cannot dismiss it.
            alertDialog.setCancelable(false);
        }
        bindingButtonBar.secondButton
                .setOnClickListener(
                        view -> onDiscardConfirmed(
                                this,
                                view
                        )
                );
        bindingButtonBar.firstButton
                .setOnClickListener(
                        view -> onConfirmCancelled(
                                this,
                                view
                        )
                );
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Status 0 counts as success. A null status or any other value shows the failure toast and
     * leaves the screen and the dirty flag as they are.
     */
    private void observeViewModel() {
        ListAddViewModel viewModel = getViewModel();
        Function1<ListAddViewResultItem, Unit> observer =
                result -> {
                    Integer stat = result.getStatus();
                    String strMessage;
                    if (stat != null && stat == 0) {
                        strMessage = getString(
                                StringRes.list_add_saved
                        );
                        showToast(
                                strMessage,
                                true
                        );
                        // Cleared because the list is now stored, so nothing remains unsaved.
                        dirty = false;
                        mainCallback
                                .onListAdded();
                        // Removes the back stack entry named "FRG_LIST_ADD_TAG" and everything
                        // above it.
                        getParentFragmentManager()
                                .popBackStack(
                                        "FRG_LIST_ADD_TAG",
                                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                                );
                    } else {
                        String str = getString(
                                StringRes.list_add_save_failed
                        );
                        showToast(
                                str,
                                true
                        );
                    }
                    return Unit.INSTANCE;
                };

        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.getResult()
                .observe(
                        getViewLifecycleOwner(),
                        new ObserverWrapper(
                                observer
                        )
                );
    }

    /**
     * Handles the bar cells by id: close, rename, add an empty row, and save.
     */
    private final SingleClickListener clickListener =
            new SingleClickListener() {
                @Override
                protected void onSafeClick(
                        View view
                ) {
                    if (view.getId() == IdRes.list_add_btn_close) {
                        onCloseRequested();
                    } else if (view.getId() == IdRes.list_add_btn_rename) {
                        showNameDialog(
                                listName
                        );
                    } else if (view.getId() == IdRes.list_add_btn_add) {
                        addInputRow("");
                    } else if (view.getId() == IdRes.list_add_btn_save) {
                        // Save collects texts in row order and skips only rows whose text is
                        // exactly empty, so whitespace counts as an item. For example, rows "a",
                        // "" and "b" give ["a","b"].
                        JSONArray array = new JSONArray();
                        int totalItemIndexes =
                                binding
                                        .contentLayout
                                        .getChildCount();

                        for (
                                int index = 0;
                                index < totalItemIndexes;
                                index++
                        ) {
                            View childContainer =
                                    binding
                                            .contentLayout
                                            .getChildAt(
                                                    index
                                            );
                            EditText inputS =
                                            childContainer
                                                    .findViewById(
                                                            IdRes.dialog_list_add_edt_list_item
                                                    );
                            if (!(inputS
                                    .getText()
                                    .toString()
                                    .equals(
                                            ""
                                    ))) {
                                array.put(
                                        inputS.getText()
                                                .toString()
                                );
                            }
                        }
                        // Two or more items are submitted with the current time in milliseconds.
                        // Exactly one item shows the need-two toast, and none shows the empty-list
                        // toast.
                        if (array.length() >= 2) {
                            getViewModel().submitAdd(
                                    listName,
                                    array.toString(),
                                    System.currentTimeMillis()
                            );
                        } else if (array.length() == 1) {
                            String str = getString(
                                    StringRes.list_add_need_two_items
                            );
                            showToast(
                                    str,
                                    true
                            );
                        } else {
                            String message = getString(
                                    StringRes.list_add_empty_list
                            );
                            showToast(
                                    message,
                                    true
                            );
                        }
                    }

                }
            };

    /** copy text **/
    private static void copyRow(
            ListAddFragment listFragment,
            EditText inputText,
            View firstFrame
    ) {
        // The copied text goes into a new row at the end of the list, not next to the source row.
        listFragment.addInputRow(
                inputText.getText()
                        .toString()
        );
    }

    /** remove entry **/
    private static void removeRow(
            ListAddFragment listFragment,
            View secondFrame
    ) {
        // The remove frame shares its row's id, so the id finds the whole row.
        View row =
                listFragment.binding
                        .contentLayout
                        .findViewById(
                                secondFrame.getId()
                        );
        ItemRemoveAnimation vwAnimationRemove =
                new ItemRemoveAnimation();

        // The row stays in the layout while the animation runs. RemoveRowListener removes it and
        // sets dirty only when the animation ends.
        AnimatorBuilders
                .create(vwAnimationRemove)
                .withStartDelay(
                        100L
                )
                .withListener(
                        new RemoveRowListener(
                                listFragment,
                                row
                        )
                )
                .start(
                        row
                );
    }

    /**
     * Dismisses the confirmation dialog and leaves the screen without saving, so all unsaved rows
     * and any rename are lost.
     */
    private static void onDiscardConfirmed(
            ListAddFragment listFragment,
            View viewbtnDiscard
    ) {
        // btnDiscard (on Dialog)
        Dialog alertDialog =
                listFragment.getDialog();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        listFragment.getParentFragmentManager()
                .popBackStack(
                        "FRG_LIST_ADD_TAG",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                );
    }

    /**
     * Only closes the dialog. The user stays on the screen and the dirty flag stays set.
     */
    private static void onConfirmCancelled(
            ListAddFragment listFragment,
            View vwCancelConfirmation
    ) {
        // cancelConfirmedBtn
        Dialog alertDialog =
                listFragment.getDialog();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * An empty name is rejected with a toast and the dialog stays open. Any other text, including
     * whitespace only, becomes the list name and the title, hides the keyboard, marks the list
     * dirty and closes the dialog.
     */
    private static void onNameConfirmed(
            ButtonEditBinding bindingButtonEdit,
            ListAddFragment listFragment,
            View vwConfirmedName
    ) {
        String strQuery =
                bindingButtonEdit.inputField
                        .getText()
                        .toString();
        if (strQuery.equals(
                ""
        )) {
            String message = listFragment.getString(
                    StringRes.list_add_empty_name
            );
            listFragment.showToast(
                    message,
                    true
            );
        } else {
            listFragment.listName =
                    bindingButtonEdit
                            .inputField
                            .getText()
                            .toString();
            listFragment.updateTitle(
                    listFragment.listName
            );
            listFragment.getKeyboardHelper()
                    .toggleKeyboard(
                            bindingButtonEdit.inputField,
                            false
                    );
            listFragment.dirty = true;
            Dialog alertDialog =
                    listFragment.getDialog();
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Leaves at once when nothing has changed; otherwise it asks through the confirmation dialog.
     */
    public final void onCloseRequested() {
        if (dirty)
            showConfirmDialog();
        else
            getParentFragmentManager().popBackStack(
                    "FRG_LIST_ADD_TAG",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            );
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle bundle
    ) {
        super.onViewCreated(
                view,
                bundle
        );
        // Order matters: the title in setupViews needs the name read here, and observing the
        // result needs the view lifecycle owner that now exists.
        readArguments();
        setupViews();
        bindClickListeners();

    }

    /**
     * Finishes a row removal after its exit animation. Only the end callback acts, so the row
     * leaves the layout only when the animation ends.
     */
    static final class RemoveRowListener
            implements Animator.AnimatorListener {

        final ListAddFragment listFragment;
        final View row;

        RemoveRowListener(
                ListAddFragment listFragment,
                View row
        ) {
            super();
            this.listFragment = listFragment;
            this.row = row;
        }

        @Override
        public void onAnimationRepeat(
                Animator animator
        ) {
        }

        @Override
        public void onAnimationEnd(
                Animator animator
        ) {
            // Marks the list unsaved, drops the row, then renumbers the remaining labels so they
            // stay consecutive.
            listFragment.dirty = true;
            listFragment.binding
                    .contentLayout
                    .removeView(row);
            listFragment.renumberRows(
                    listFragment.binding
                            .contentLayout
            );
        }

        @Override
        public void onAnimationCancel(
                Animator animator
        ) {
        }

        @Override
        public void onAnimationStart(
                Animator animator
        ) {
        }

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is inflated without attaching; the container only supplies layout parameters.
        binding =
                AdIncludeBinding
                        .inflate(
                                inflater,
                                container,
                                false
                        );
        return binding.getRoot();
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);

        try {
            // Fails fast at attach time if the host cannot receive the onListAdded notification.
            mainCallback =
                    ((MainCallback)
                            context);
        } catch (ClassCastException exception) {

            /*
            The activity doesn't implement the interface,
                throw exception
             */
            throw new ClassCastException(
                    context + " must implement MainCallback"
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard for whatever view holds focus in the activity, passing null when
        // there is no activity.
        getKeyboardHelper()
                .toggleKeyboard(
                        getActivity() != null ?
                                getActivity()
                                        .getCurrentFocus()
                                : null,
                        false
                );
    }

}
