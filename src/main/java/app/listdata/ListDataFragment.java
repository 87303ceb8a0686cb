/*
 * Shows the saved lists in a RecyclerView under a search header, and lets the user open, delete,
 * or save a list under a new name. PickListViewModel's four LiveData streams feed updateList,
 * onSearchStateChanged, onDeleteResult and onSaveResult. Clicks call back into the view model
 * (loadAll, checkContain, removeData, saveContain) or into the host activity through MainCallback.
 * The host is captured in onAttach, the binding and the lazy MotionLayout in onCreateView, and the
 * observers and listeners in onViewCreated, so later steps depend on the earlier ones. The
 * searchOpen and transitioning flags are shared by the click handlers and the MotionLayout
 * listener, and they gate the two-step search header animation.
 */
package app.listdata;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListDataAdapter;
import app.ads.BaseFragment;
import app.binding.ButtonBarBinding2;
import app.binding.InputDialogBinding;
import app.binding.PickerPanelBinding;
import callback.MainCallback;
import app.res.IdRes;
import app.res.StringRes;
import app.res.StyleRes;
import app.util.KeyboardHelper;
import app.util.SingleClickListener;
import app.viewmodel.PickListViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONArray;

import vic.tools.random.pick.contain.custom.SlideRelativeLayout;
import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.ui.fragment.aboutList.listData.recycle.ListDataForListDataItem;

public final class ListDataFragment extends BaseFragment {

    /**
     * The companion holds the newInstance factory that builds the fragment with its arguments
     * bundle.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The host activity, cast in onAttach. Reads check it for null and throw
     * UninitializedPropertyAccessException, so any use before onAttach fails that way.
     */
    private MainCallback mainCallback;

    /**
     * Inflated again in onCreateView for each new view, so it always refers to the current view's
     * bindings.
     */
    private PickerPanelBinding binding;
    /**
     * Replaced by a new adapter on every list emission in updateList.
     */
    private ListDataAdapter adapter;
    /**
     * True only after the opening animation reaches the open state. It goes back to false only
     * when the closing animation reaches the closed state.
     */
    private boolean searchOpen = false;
    /**
     * Set by a click when an animation leg starts and cleared when the final state is reached.
     * While it is true, open clicks are ignored and close clicks skip the animation.
     */
    private boolean transitioning = false;
    /**
     * Resolved on the first getViewModel call and then cached for the life of this fragment
     * instance.
     */
    private final Lazy viewModel;
    /**
     * Not final because onCreateView replaces it with a fresh lazy for each new view.
     */
    private Lazy motionLayout;
    /**
     * The same list instance is handed to every adapter and refilled in place. The positions the
     * adapter reports index into it.
     */
    private ArrayList<ListDataForListDataItem> listItems;
    private final TextWatcher searchWatcher;
    private final SingleClickListener clickHandler;

    public ListDataFragment() {
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerFragmentProvider);
        // This fragment is the owner for both the store and the factory, so the view model is kept
        // in the fragment's own ViewModelStore, not the activity's. Creation extras come from the
        // fragment's defaults.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PickListViewModel.class), viewModelStoreProvider, () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(ownerFragmentProvider, null, null, this));
        this.listItems = new ArrayList<>();
        this.searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the search text hides the hint and empties it. For example, the
                // empty-search or error message disappears as soon as the user types.
                showHint("", false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        this.clickHandler = new SingleClickListener() {
            @Override
            protected void onSafeClick(View view) {
                PickerPanelBinding pickerPanelBinding = null;
                Intrinsics.checkNotNullParameter(view, "view");
                // Every click first refreshes the banner, subject to the 30-second rule in
                // loadBannerAd, and reports a user action. Only then does it branch on the view
                // id. An id matching none of the three branches does nothing more.
                refreshBannerAd(ListDataFragment.this);
                MainCallback mainCallback = null;
                if (mainCallbackOf(ListDataFragment.this) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainCallback");
                }
                mainCallbackOf(ListDataFragment.this).onUserAction();
                int id = view.getId();
                if (id == IdRes.backButton) {
                    if (mainCallbackOf(ListDataFragment.this) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainCallback");
                    } else {
                        mainCallback = mainCallbackOf(ListDataFragment.this);
                    }
                    mainCallback.navigateBack();
                    // POP_BACK_STACK_INCLUSIVE removes the entry named FRG_LIST_DATA_TAG together
                    // with every entry added above it.
                    ListDataFragment.this.getParentFragmentManager().popBackStack("FRG_LIST_DATA_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return;
                }
                if (id == IdRes.searchConfirmButton) {
                    if (bindingOf(ListDataFragment.this) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // Only an exactly empty string counts as empty. Input of spaces alone is not
                    // trimmed and goes on to checkContain.
                    if (Intrinsics.areEqual(bindingOf(ListDataFragment.this).headerBinding.searchInput.getText().toString(), "")) {
                        ListDataFragment listDataFragment = ListDataFragment.this;
                        String message = listDataFragment.getString(StringRes.emptySearchMessage);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        showHintFor(listDataFragment, message, true);
                        return;
                    } else {
                        PickListViewModel viewModel = viewModelOf(ListDataFragment.this);
                        if (bindingOf(ListDataFragment.this) == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            pickerPanelBinding = bindingOf(ListDataFragment.this);
                        }
                        // The answer arrives later on getContainLiveData and is handled in
                        // onSearchStateChanged. That handler reads the input field again at that
                        // point.
                        viewModel.checkContain(pickerPanelBinding.headerBinding.searchInput.getText().toString());
                        return;
                    }
                }
                if (id == IdRes.sampleListButton) {
                    if (mainCallbackOf(ListDataFragment.this) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainCallback");
                    } else {
                        mainCallback = mainCallbackOf(ListDataFragment.this);
                    }
                    // Passes the tag and the true flag to the host, which decides how the screen
                    // is opened.
                    mainCallback.openFragment("FRG_SAMPLE_LIST_DATA_TAG", true);
                }
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores isSearch under LIST_DATA_OBJ_KEY in the arguments bundle, which the framework
         * keeps across recreation of the fragment.
         */
        public final ListDataFragment newInstance(boolean isSearch) {
            ListDataFragment listDataFragment = new ListDataFragment();
            listDataFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("LIST_DATA_OBJ_KEY", isSearch)));
            return listDataFragment;
        }
    }

    private final PickListViewModel getViewModel() {
        // The first call creates or fetches the view model through the store and factory
        // providers. Later calls return the same instance.
        return (PickListViewModel) this.viewModel.getValue();
    }

    private final void reloadLists() {
        // Results are not returned here. They arrive on getListLiveData and are drawn by
        // updateList.
        getViewModel().loadAll();
    }

    /**
     * Reads the header's motionRoot from the binding as it is now. If called before onCreateView
     * has inflated a binding, it throws UninitializedPropertyAccessException.
     */
    private static final MotionLayout findMotionLayout(ListDataFragment listDataFragment) {
        PickerPanelBinding pickerPanelBinding = listDataFragment.binding;
        if (pickerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding = null;
        }
        return pickerPanelBinding.headerBinding.motionRoot;
    }

    private final MotionLayout getMotionLayout() {
        // The first call on each new view runs findMotionLayout. Later calls return the cached
        // layout until onCreateView installs a new lazy.
        return (MotionLayout) this.motionLayout.getValue();
    }

    /**
     * id is the id of the button pressed inside a row, and position indexes listItems. A position
     * outside the list makes ArrayList.get throw IndexOutOfBoundsException. Any other id only
     * reports the user action.
     */
    private final void onItemAction(int id, int position) {
        MainCallback currentCallback = this.mainCallback;
        if (currentCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainCallback");
            currentCallback = null;
        }
        currentCallback.onUserAction();
        MainCallback mainCallback = null;
        if (id == IdRes.itemOpenButton) {
            MainCallback mainCallback2 = this.mainCallback;
            if (mainCallback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainCallback");
            } else {
                mainCallback = mainCallback2;
            }
            // Open hands the list's key name to the host, which shows that list.
            mainCallback.openListData(this.listItems.get(position).getKeyName());
            return;
        }
        if (id == IdRes.itemDeleteButton) {
            showDeleteDialog(this.listItems.get(position).getKeyName());
        } else if (id == IdRes.itemSaveButton) {
            // Save passes the key name for the dialog message and the stored content string, which
            // is what gets written under the new name.
            showSaveDialog(this.listItems.get(position).getKeyName(), this.listItems.get(position).getContainString());
        }
    }

    /**
     * Ignored while search is already open or an animation is running. For example, a second tap
     * during the closed-to-middle leg does nothing.
     */
    private static final void onSearchOpenClick(ListDataFragment listDataFragment, View view) {
        if (listDataFragment.searchOpen) {
            return;
        }
        if (listDataFragment.transitioning) {
            return;
        }
        listDataFragment.transitioning = true;
        // Runs only the first leg, closed to middle. The transition listener continues from middle
        // to open once this leg completes.
        listDataFragment.getMotionLayout().setTransition(IdRes.searchClosedState, IdRes.searchMiddleState);
        listDataFragment.getMotionLayout().transitionToState(IdRes.searchMiddleState);
    }

    /**
     * Acts only while search is open. The keyboard is hidden and the input cleared even when an
     * animation is running; in that case only the animation is skipped.
     */
    private static final void onSearchCloseClick(ListDataFragment listDataFragment, View view) {
        if (listDataFragment.searchOpen) {
            KeyboardHelper keyboardHelper = listDataFragment.getKeyboardHelper();
            PickerPanelBinding pickerPanelBinding = listDataFragment.binding;
            if (pickerPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pickerPanelBinding = null;
            }
            keyboardHelper.toggleKeyboard(pickerPanelBinding.getRoot(), false);
            PickerPanelBinding pickerPanelBinding2 = listDataFragment.binding;
            if (pickerPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pickerPanelBinding2 = null;
            }
            pickerPanelBinding2.headerBinding.searchInput.getText().clear();
            if (listDataFragment.transitioning) {
                return;
            }
            listDataFragment.transitioning = true;
            // First leg, open to middle. When middle is reached, the listener plays the
            // closed-to-middle transition backwards to finish at closed.
            listDataFragment.getMotionLayout().setTransition(IdRes.searchOpenState, IdRes.searchMiddleState);
            listDataFragment.getMotionLayout().transitionToState(IdRes.searchMiddleState);
            listDataFragment.showHint("", false);
        }
    }

    /**
     * Called after a successful save. It reloads every list through the view model, empties the
     * search field and hides the keyboard.
     */
    public final void clearInput() {
        reloadLists();
        PickerPanelBinding pickerPanelBinding = this.binding;
        if (pickerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding = null;
        }
        pickerPanelBinding.headerBinding.searchInput.getText().clear();
        KeyboardHelper keyboardHelper = getKeyboardHelper();
        PickerPanelBinding pickerPanelBinding2 = this.binding;
        if (pickerPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding2 = null;
        }
        keyboardHelper.toggleKeyboard(pickerPanelBinding2.getRoot(), false);
    }

    /**
     * Sets the text, hides the view, then shows it only when visible is true. showHint("", false)
     * therefore both clears and hides it.
     */
    private final void showHint(String message, boolean visible) {
        PickerPanelBinding pickerPanelBinding = this.binding;
        if (pickerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding = null;
        }
        pickerPanelBinding.headerBinding.hintView.setText(message);
        PickerPanelBinding pickerPanelBinding2 = this.binding;
        if (pickerPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding2 = null;
        }
        // INVISIBLE keeps the hint's space, so the header does not shift when it toggles.
        pickerPanelBinding2.headerBinding.hintView.setVisibility(View.INVISIBLE);
        if (visible) {
            PickerPanelBinding pickerPanelBinding3 = this.binding;
            if (pickerPanelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pickerPanelBinding3 = null;
            }
            pickerPanelBinding3.headerBinding.hintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call replaces the fragment's dialog through setDialog. The buttons act on whatever
     * getDialog returns when they are clicked.
     */
    public final void showDeleteDialog(String keyTitleName) {
        Intrinsics.checkNotNullParameter(keyTitleName, "keyTitleName");
        setDialog(new Dialog(getContext(), StyleRes.dialogStyle));
        ButtonBarBinding2 dialogBinding = ButtonBarBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setContentView(dialogBinding.getRoot());
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            // Transparent background, centred, full width and content height.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView textView = dialogBinding.titleView;
        String message = getString(StringRes.deleteDialogMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // The key name fills the message's format specifier. A message without a specifier is
        // shown unchanged, because String.format ignores extra arguments.
        String format = String.format(message, keyTitleName);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        dialogBinding.negativeButton.setOnClickListener(view -> onDeleteCancel(this, view));
        // The lambda captures keyTitleName, so confirming removes the list this dialog was opened
        // for.
        dialogBinding.positiveButton.setOnClickListener(view -> onDeleteConfirm(this, keyTitleName, view));
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.show();
        }
    }

    private static final void onDeleteCancel(ListDataFragment listDataFragment, View view) {
        Dialog dialog = listDataFragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static final void onDeleteConfirm(ListDataFragment listDataFragment, String keyName, View view) {
        Dialog dialog = listDataFragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // The toast shows the key name right away, before the removal result comes back through
        // getRemoveLiveData.
        listDataFragment.showToast(keyName, true);
        // The outcome is reported on getRemoveLiveData and handled in onDeleteResult.
        listDataFragment.getViewModel().removeData(keyName);
    }

    /**
     * Asks for a new name for the list. keyName is only shown in the message, while content, the
     * list content, is what gets saved.
     */
    private final void showSaveDialog(String keyName, String content) {
        // Stored through setDialog so that onSaveResult can later dismiss the same dialog once the
        // view model reports success.
        setDialog(new Dialog(getContext(), StyleRes.dialogStyle));
        InputDialogBinding dialogBinding = InputDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setContentView(dialogBinding.getRoot());
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // Back presses and outside touches do not close it. It closes only through the cancel
            // button or a successful save result.
            dialog3.setCancelable(false);
        }
        TextView textView = dialogBinding.messageView;
        String message = getString(StringRes.saveDialogMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String format = String.format(message, keyName);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        dialogBinding.cancelButton.setOnClickListener(view -> onSaveCancel(this, view));
        // Confirming does not dismiss the dialog. It stays open with the typed name until
        // onSaveResult sees status 0.
        dialogBinding.confirmButton.setOnClickListener(view -> onSaveConfirm(dialogBinding, this, content, view));
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.show();
        }
    }

    private static final void onSaveCancel(ListDataFragment listDataFragment, View view) {
        Dialog dialog = listDataFragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * An empty name shows a toast and leaves the dialog open. Any other name, including spaces
     * alone since nothing is trimmed, is saved with the current epoch time in milliseconds.
     */
    private static final void onSaveConfirm(InputDialogBinding inputDialogBinding, ListDataFragment listDataFragment, String content, View view) {
        String newName = inputDialogBinding.inputField.getText().toString();
        if (newName.length() == 0) {
            String message = listDataFragment.getString(StringRes.emptyNameMessage);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            listDataFragment.showToast(message, true);
        } else {
            // The outcome is reported as an Integer on getResultLiveData and handled in
            // onSaveResult.
            listDataFragment.getViewModel().saveContain(newName, content, System.currentTimeMillis());
        }
    }

    private final void observeViewModel() {
        // The observers are bound to the view lifecycle, so LiveData drops them when the view is
        // destroyed. Observers added in the next onViewCreated do not pile up on top of old ones.
        // Each lambda casts the emitted value to the type its handler expects.
        getViewModel().getListLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> updateList(this, (List) value)));
        getViewModel().getContainLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onSearchStateChanged(this, (Boolean) value)));
        getViewModel().getRemoveLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onDeleteResult(this, (Boolean) value)));
        getViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(value -> onSaveResult(this, (Integer) value)));
    }

    /**
     * A null list changes nothing. Otherwise listItems is emptied and rebuilt, one row per
     * ListData, and a new layout manager and adapter are installed.
     */
    private static final Unit updateList(ListDataFragment listDataFragment, List list) {
        try {
            if (list != null) {
                listDataFragment.listItems.clear();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ListData listData = (ListData) it.next();
                    // The stored content is parsed as a JSON array only to count its items. A
                    // string that is not a JSON array throws JSONException from here.
                    JSONArray items = new JSONArray(listData.getListContain());
                    // The count is stored as text. For example, content ["a","b","c"] gives length
                    // 3 and the row gets "3" beside its key name, raw content and update time.
                    ListDataForListDataItem listDataForListDataItem = new ListDataForListDataItem(listData.getKeyName(), String.valueOf(items.length()), listData.getListContain(), listData.getUpdateTime());
                    listDataFragment.listItems.add(listDataForListDataItem);
                }
                PickerPanelBinding pickerPanelBinding = listDataFragment.binding;
                if (pickerPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pickerPanelBinding = null;
                }
                pickerPanelBinding.itemList.setLayoutManager(new LinearLayoutManager(listDataFragment.getContext()));
                // The adapter reports clicks as an (id, position) pair, which is cast to int and
                // routed through onListAction.
                listDataFragment.adapter = new ListDataAdapter(listDataFragment.listItems, (id, pos) -> onListAction(listDataFragment, (int) id, (int) pos));
                PickerPanelBinding pickerPanelBinding2 = listDataFragment.binding;
                if (pickerPanelBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pickerPanelBinding2 = null;
                }
                RecyclerView recyclerView = pickerPanelBinding2.itemList;
                ListDataAdapter listDataAdapter = listDataFragment.adapter;
                if (listDataAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    listDataAdapter = null;
                }
                recyclerView.setAdapter(listDataAdapter);
                PickerPanelBinding pickerPanelBinding3 = listDataFragment.binding;
                if (pickerPanelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pickerPanelBinding3 = null;
                }
                pickerPanelBinding3.itemList.setItemAnimator(new DefaultItemAnimator());
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the original exception. The outer throw only lets the
            // catch block end the method under Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    private static final Unit onListAction(ListDataFragment listDataFragment, int id, int position) {
        // A row action refreshes the banner before the action runs, just as header clicks do.
        listDataFragment.loadBannerAd();
        listDataFragment.onItemAction(id, position);
        return Unit.INSTANCE;
    }

    /**
     * true keeps the user on this screen with the errorMessage hint shown. false passes the
     * current search text to the host and hides the keyboard.
     */
    private static final Unit onSearchStateChanged(ListDataFragment listDataFragment, Boolean taken) {
        if (taken.booleanValue()) {
            String message = listDataFragment.getString(StringRes.errorMessage);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            listDataFragment.showHint(message, true);
        } else {
            MainCallback mainCallback = listDataFragment.mainCallback;
            if (mainCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainCallback");
                mainCallback = null;
            }
            PickerPanelBinding pickerPanelBinding = listDataFragment.binding;
            if (pickerPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pickerPanelBinding = null;
            }
            mainCallback.submitSearch(pickerPanelBinding.headerBinding.searchInput.getText().toString());
            KeyboardHelper keyboardHelper = listDataFragment.getKeyboardHelper();
            PickerPanelBinding pickerPanelBinding2 = listDataFragment.binding;
            if (pickerPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pickerPanelBinding2 = null;
            }
            keyboardHelper.toggleKeyboard(pickerPanelBinding2.getRoot(), false);
        }
        return Unit.INSTANCE;
    }

    /**
     * On success the host is told through finishSaving; on failure only a toast is shown.
     */
    private static final Unit onDeleteResult(ListDataFragment listDataFragment, Boolean removed) {
        // Success and failure both toast. Only the success branch reaches the host callback.
        if (removed.booleanValue()) {
            String message = listDataFragment.getString(StringRes.deleteSuccessMessage);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            listDataFragment.showToast(message, true);
            MainCallback mainCallback = listDataFragment.mainCallback;
            if (mainCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainCallback");
                mainCallback = null;
            }
            mainCallback.finishSaving();
        } else {
            String message2 = listDataFragment.getString(StringRes.saveFailedMessage);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
            listDataFragment.showToast(message2, true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onSaveResult(ListDataFragment listDataFragment, Integer status) {
        // Only status 0 counts as success. A null status or any other value, for example 1 or -1,
        // toasts errorMessage and leaves the save dialog open with its input.
        if (status == null || status.intValue() != 0) {
            String message = listDataFragment.getString(StringRes.errorMessage);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            listDataFragment.showToast(message, true);
        } else {
            // Closes the dialog last stored by setDialog, which is the save dialog unless another
            // dialog replaced it.
            Dialog dialog = listDataFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            // Reloads all lists, so a new list emission follows, and clears the search field and
            // keyboard.
            listDataFragment.clearInput();
            String message2 = listDataFragment.getString(StringRes.saveSuccessMessage);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
            listDataFragment.showToast(message2, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs from onViewCreated, so getViewLifecycleOwner has a view to return. That call throws
     * IllegalStateException when no view exists.
     */
    private final void initData() {
        initBase();
        observeViewModel();
    }

    /**
     * Three views share one clickHandler, which picks its branch by view id. The text watcher is
     * added to the search field of the current binding, so each new view's field gets it once.
     */
    private final void setupClicks() {
        PickerPanelBinding pickerPanelBinding = this.binding;
        if (pickerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding = null;
        }
        pickerPanelBinding.leftPanel.setOnClickListener(this.clickHandler);
        PickerPanelBinding pickerPanelBinding2 = this.binding;
        if (pickerPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding2 = null;
        }
        pickerPanelBinding2.headerBinding.confirmButton.setOnClickListener(this.clickHandler);
        PickerPanelBinding pickerPanelBinding3 = this.binding;
        if (pickerPanelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding3 = null;
        }
        pickerPanelBinding3.rightPanel.setOnClickListener(this.clickHandler);
        PickerPanelBinding pickerPanelBinding4 = this.binding;
        if (pickerPanelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding4 = null;
        }
        pickerPanelBinding4.headerBinding.searchInput.addTextChangedListener(this.searchWatcher);
    }

    /**
     * The transitions are wired before the first load, so the header listener is already in place
     * when the user can first tap.
     */
    private final void setupViews() {
        setupTransitions();
        reloadLists();
    }

    private final void setupTransitions() {
        // Drives the two-leg animation through closed, middle and open, with searchOpen telling
        // which direction is in progress. Each completed leg either starts the next one or, at the
        // final state, updates the two flags.
        getMotionLayout().setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
            }

            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // While closing, searchOpen is still true. It flips to false only when closed is
                // reached below.
                if (isSearchOpen(ListDataFragment.this)) {
                    if (currentId == IdRes.searchOpenState) {
                        // Reaching open while the flag is true puts the middle-to-open transition
                        // at its end and plays it back to middle.
                        motionLayoutOf(ListDataFragment.this).setTransition(IdRes.searchMiddleState, currentId);
                        motionLayoutOf(ListDataFragment.this).setProgress(1.0f);
                        motionLayoutOf(ListDataFragment.this).transitionToStart();
                        return;
                    } else if (currentId == IdRes.searchMiddleState) {
                        // Middle reached while closing: the closed-to-middle transition is set at
                        // progress 1 and run to its start, so the layout animates from middle to
                        // closed.
                        motionLayoutOf(ListDataFragment.this).setTransition(IdRes.searchClosedState, currentId);
                        motionLayoutOf(ListDataFragment.this).setProgress(1.0f);
                        motionLayoutOf(ListDataFragment.this).transitionToStart();
                        return;
                    } else {
                        if (currentId == IdRes.searchClosedState) {
                            // The close has finished: search is marked closed and clicks are
                            // accepted again.
                            setSearchOpen(ListDataFragment.this, false);
                            setTransitioning(ListDataFragment.this, false);
                            return;
                        }
                        return;
                    }
                }
                if (currentId == IdRes.searchClosedState) {
                    // At closed while opening, the closed-to-middle transition is only prepared
                    // here, not run.
                    motionLayoutOf(ListDataFragment.this).setTransition(currentId, IdRes.searchMiddleState);
                    return;
                } else if (currentId == IdRes.searchMiddleState) {
                    // Middle reached while opening: the layout continues straight on to open.
                    motionLayoutOf(ListDataFragment.this).setTransition(currentId, IdRes.searchOpenState);
                    motionLayoutOf(ListDataFragment.this).transitionToEnd();
                    return;
                } else {
                    if (currentId == IdRes.searchOpenState) {
                        // The open has finished: search is marked open and clicks are accepted
                        // again.
                        setSearchOpen(ListDataFragment.this, true);
                        setTransitioning(ListDataFragment.this, false);
                        return;
                    }
                    return;
                }
            }
        });
        PickerPanelBinding pickerPanelBinding = this.binding;
        PickerPanelBinding pickerPanelBinding2 = null;
        if (pickerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding = null;
        }
        // The badge icon starts opening the search header and the icon view starts closing it.
        pickerPanelBinding.headerBinding.badgeIcon.setOnClickListener(view -> onSearchOpenClick(this, view));
        PickerPanelBinding pickerPanelBinding3 = this.binding;
        if (pickerPanelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            pickerPanelBinding2 = pickerPanelBinding3;
        }
        pickerPanelBinding2.headerBinding.iconView.setOnClickListener(view -> onSearchCloseClick(this, view));
    }

    // Loads the banner when it is still hidden, otherwise refreshes it at most every 30 seconds
    private final void loadBannerAd() {
        PickerPanelBinding pickerPanelBinding = this.binding;
        if (pickerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding = null;
        }
        LinearLayout linearLayout = pickerPanelBinding.footerLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "listDataNativeBannerContainer");
        // GONE means not loaded yet. The banner reloads only when more than 30000 ms have passed,
        // e.g. stamp 10000 and now 40001 reloads, while now 40000 does not.
        long currentTimeMillis = System.currentTimeMillis();
        if (linearLayout.getVisibility() == View.GONE) {
            getAdManager().loadBanner(linearLayout);
            setTimestamp(currentTimeMillis);
        } else if (currentTimeMillis - getTimestamp() > 30000) {
            getAdManager().reloadBanner(linearLayout);
            setTimestamp(currentTimeMillis);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume either loads the banner the first time or refreshes it once 30 seconds have
        // passed.
        loadBannerAd();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initData();
        setupViews();
        setupClicks();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // The host activity must implement MainCallback. If it does not, the cast fails and
            // the exception is replaced by one whose message names the context.
            this.mainCallback = (MainCallback) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context + " must implement MainCallback");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to the container; the fragment manager adds
        // the returned root itself.
        this.binding = PickerPanelBinding.inflate(layoutInflater, viewGroup, false);
        // Each new view gets a new lookup, so the header's layout is never the last view's; the
        // lambda reads binding, so the layout can only be resolved from here on.
        this.motionLayout = LazyKt.lazy(() -> findMotionLayout(this));
        PickerPanelBinding pickerPanelBinding = this.binding;
        if (pickerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pickerPanelBinding = null;
        }
        SlideRelativeLayout root = pickerPanelBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * These static accessors let the anonymous listeners reach private state. bindingOf and
     * mainCallbackOf return the raw fields, which are still null before onCreateView or onAttach,
     * so the call sites check for null.
     */
    public static final PickerPanelBinding bindingOf(ListDataFragment listDataFragment) {
        return listDataFragment.binding;
    }

    public static final PickListViewModel viewModelOf(ListDataFragment listDataFragment) {
        return listDataFragment.getViewModel();
    }

    public static final MainCallback mainCallbackOf(ListDataFragment listDataFragment) {
        return listDataFragment.mainCallback;
    }

    public static final MotionLayout motionLayoutOf(ListDataFragment listDataFragment) {
        return listDataFragment.getMotionLayout();
    }

    /**
     * Read by the transition listener to tell whether the current animation is opening or closing.
     */
    public static final boolean isSearchOpen(ListDataFragment listDataFragment) {
        return listDataFragment.searchOpen;
    }

    public static final void refreshBannerAd(ListDataFragment listDataFragment) {
        listDataFragment.loadBannerAd();
    }

    /**
     * Written only by the transition listener once an animation reaches its final state.
     */
    public static final void setTransitioning(ListDataFragment listDataFragment, boolean value) {
        listDataFragment.transitioning = value;
    }

    public static final void setSearchOpen(ListDataFragment listDataFragment, boolean value) {
        listDataFragment.searchOpen = value;
    }

    public static final void showHintFor(ListDataFragment listDataFragment, String message, boolean visible) {
        listDataFragment.showHint(message, visible);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast has no effect at runtime. The original exception,
        // with its type and stack trace, reaches the caller without wrapping.
        throw (T) thrown;
    }
}
