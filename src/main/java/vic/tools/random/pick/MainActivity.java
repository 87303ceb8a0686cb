package vic.tools.random.pick;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseActivity;
import app.billing.BillingManager;
import app.binding.ItemBinding;
import app.binding.ListBinding;
import app.qanda.CardDrawFragment;
import app.qanda.DiceRollerFragment;
import app.qanda.ListCombinationFragment;
import app.qanda.QAndAListFragment;
import app.qanda.QuickDrawFragment;
import app.qanda.RandomListFragment;
import app.qanda.RandomNumberFragment;
import app.qanda.RandomWheelFragment;
import app.res.IdRes;
import app.ui.BackupFragment;
import app.ui.LanguageSettingFragment;
import app.ui.SettingFragment;
import app.ui.StyleSettingFragment;
import app.ui.UpgradeFragment;
import app.listadd.ListAddFragment;
import app.listdata.ListDataFragment;
import app.listdata.SampleListDataFragment;
import app.purchase.PurchaseStore;
import app.viewmodel.PickListViewModel;

import callback.MainCallback;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import listedit.ListEditFragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.java.KoinJavaComponent;

import storage.FileStore;

import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.mvvm.viewmodel.backup.BackupResult;
import vic.tools.random.pick.contain.mvvm.viewmodel.backup.BackupViewModel;

import viewmodel.factory.ViewModelFactoryHelper;

/**
 * The launcher: a list of the tools and pages; a row opens its page over the list, on the back
 * stack under the tag the page pops itself with.
 */
public final class MainActivity extends BaseActivity implements MainCallback {

    /** The home rows: each label with the tag of the page it opens. */
    static final int[] ROW_LABELS = {R.string.toolDice, R.string.toolRandomNumber, R.string.toolQuickDraw,
            R.string.toolWheel, R.string.toolListDraw, R.string.toolCardDraw, R.string.toolDoubleList,
            R.string.toolQAndA, R.string.toolSavedLists, R.string.toolSettings};
    /**
     * Same length and order as ROW_LABELS: the adapter counts this array and indexes both by the
     * same position.
     */
    static final String[] ROW_TAGS = {"FRG_DICE_ROLLER_TAG", "FRG_RANDOM_NUMBER_TAG", "FRG_QUICK_DRAW_TAG",
            "FRG_RANDOM_WHEEL_TAG", "FRG_RANDOM_LIST_DRAW_TAG", "FRG_CARD_DRAW_TAG", "FRG_LIST_COMBINATION_TAG",
            "FRG_Q_AND_A_TAG", "FRG_LIST_DATA_TAG", "FRG_SETTING_TAG"};

    private ListBinding binding;
    /** Looks up a saved list by name for the list edit screen. */
    private PickListViewModel listLookup;
    /** Writes the saved lists to the backup file and reads them back from it. */
    private BackupViewModel backup;
    /** The connection to Google Play's billing, for as long as this activity lives. */
    private BillingManager billing;

    /** True while a page tells that its draw is running (updateState, onStatusChanged). */
    private boolean busy;

    /** The back key on a page: held while the page's draw runs; the dice page decides itself. */
    private final OnBackPressedCallback pageBack = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // The page shown on top in frame_extra; after showOver it is the one most recently
            // added.
            Fragment page = getSupportFragmentManager().findFragmentById(R.id.frame_extra);
            if (page instanceof DiceRollerFragment) {
                ((DiceRollerFragment) page).navigateBackIfNotHidden();
            } else if (!busy) {
                // While busy the key does nothing, yet it is still consumed here rather than
                // passed on.
                getSupportFragmentManager().popBackStack();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RowAdapter());
        FragmentManager fragments = getSupportFragmentManager();
        FragmentManager.OnBackStackChangedListener pageState = () -> {
            // Enabled only with a page open; on the home list back goes on to the activity's
            // default handling.
            boolean pageOpen = fragments.getBackStackEntryCount() > 0;
            binding.frameExtra.setVisibility(pageOpen ? View.VISIBLE : View.GONE);
            pageBack.setEnabled(pageOpen);
            // A page left while its draw runs can no longer tell the end of it.
            busy = false;
        };
        fragments.addOnBackStackChangedListener(pageState);
        // A back stack restored on recreation (a language change) fires no change: apply it once.
        pageState.onBackStackChanged();
        // Bound to this activity's lifecycle, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, pageBack);
        loadBanner(binding.linearBar);
        billing = BillingManager.Companion.getOrCreate(getApplication());
        // The billing connection follows this activity's lifecycle.
        getLifecycle().addObserver(billing);
        // Once remove-ads is owned, the home banner goes at once (the ad manager shows no more).
        billing.getPurchases().observe(this, updated -> {
            // Checked on every purchases update, not just for the remove-ads product.
            if (PurchaseStore.INSTANCE.isRemoveAds()) {
                getAdManager().reloadBanner(binding.linearBar);
            }
        });
        listLookup = new ViewModelProvider(this, ViewModelFactoryHelper.getViewModelFactory(this,
                Reflection.getOrCreateKotlinClass(PickListViewModel.class), null, null, null,
                AndroidKoinScopeExtKt.getKoinScope(this))).get(PickListViewModel.class);
        listLookup.getDataLiveData().observe(this, data ->
                showOver("FRG_LIST_EDIT_TAG", ListEditFragment.Companion.newInstance((ListData) data)));
        backup = new ViewModelProvider(this, ViewModelFactoryHelper.getViewModelFactory(this,
                Reflection.getOrCreateKotlinClass(BackupViewModel.class), null, null, null,
                AndroidKoinScopeExtKt.getKoinScope(this))).get(BackupViewModel.class);
        backup.getStateLiveData().observe(this, state -> {
            // Any state other than Success counts as a failure.
            boolean done = state instanceof BackupResult.Success;
            if (done) {
                // Stored in epoch milliseconds.
                getSettings().setSLastBackupTime(System.currentTimeMillis());
            }
            showToast(getString(done ? R.string.backupDone : R.string.backupFailed), false);
            refreshBackupPage();
        });
        backup.getCountLiveData().observe(this, count ->
                showToast(getString(count == 0 ? R.string.restoreDone : R.string.restoreFailed), false));
    }

    /**
     * The page for a tag, or null for a tag no page of the build answers to.
     */
    private Fragment createPage(String tag) {
        // Tags match exactly; the list add and list edit pages come only through showOver, with
        // their arguments.
        switch (tag) {
            case "FRG_DICE_ROLLER_TAG":
                return DiceRollerFragment.Factory.newInstance(false);
            case "FRG_RANDOM_NUMBER_TAG":
                return RandomNumberFragment.Companion.newInstance(false);
            case "FRG_QUICK_DRAW_TAG":
                return QuickDrawFragment.Companion.newInstance(false);
            case "FRG_RANDOM_WHEEL_TAG":
                return RandomWheelFragment.Companion.newInstance(false);
            case "FRG_RANDOM_LIST_DRAW_TAG":
                return RandomListFragment.Companion.newInstance(false);
            case "FRG_CARD_DRAW_TAG":
                return CardDrawFragment.Companion.newInstance(false);
            case "FRG_LIST_COMBINATION_TAG":
                return ListCombinationFragment.Companion.newInstance(false);
            case "FRG_Q_AND_A_TAG":
                return QAndAListFragment.Companion.newInstance(false);
            case "FRG_LIST_DATA_TAG":
                return ListDataFragment.Companion.newInstance(false);
            case "FRG_SAMPLE_LIST_DATA_TAG":
                return new SampleListDataFragment();
            case "FRG_SETTING_TAG":
                return SettingFragment.companion.newInstance(false);
            case "FRG_STYLE_SETTING_TAG":
                return StyleSettingFragment.Companion.newInstance(false);
            case "FRG_LANGUAGE_SETTING_TAG":
                return LanguageSettingFragment.companion.newInstance(false);
            case "FRG_BACKUP_SETTING_TAG":
                return BackupFragment.Companion.newInstance(false);
            case "FRG_APP_UPGRADE_TAG":
                return UpgradeFragment.Companion.newInstance(false);
            default:
                return null;
        }
    }

    private void showPage(String tag) {
        Fragment page = createPage(tag);
        // An unknown tag opens nothing and adds no back stack entry.
        if (page != null) {
            // replace takes off the pages in frame_extra; a back press brings them back.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_extra, page, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    /**
     * Opens a page over the current one, which keeps its view (the saved lists stay as they are
     * under the add and edit screens, and are refreshed when those save).
     */
    private void showOver(String tag, Fragment page) {
        // add keeps the page below in place, views included.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_extra, page, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Builds the backup page's view again, so that it shows the new backup file and time. */
    private void refreshBackupPage() {
        Fragment page = getSupportFragmentManager().findFragmentByTag("FRG_BACKUP_SETTING_TAG");
        // Skipped when the page has no view, as while another page has replaced it.
        if (page != null && page.getView() != null) {
            // Both committed at once, so the view is rebuilt before this returns.
            getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
    }

    /** Reloads the saved lists, if they are open. */
    private void refreshLists() {
        Fragment lists = getSupportFragmentManager().findFragmentByTag("FRG_LIST_DATA_TAG");
        // instanceof also rules out a null lookup.
        if (lists instanceof ListDataFragment && lists.getView() != null) {
            ((ListDataFragment) lists).clearInput();
        }
    }

    @Override
    public void navigateBack() {
        // popBackStack runs asynchronously; the page goes on a later frame.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void openFragment(@NonNull String tag, boolean isNew) {
        // Every call adds a new page and back stack entry.
        showPage(tag);
    }

    @Override
    public void openPage(@NonNull String tag, boolean isNew) {
        showPage(tag);
    }

    @Override
    public void openListData(@NonNull String keyName) {
        listLookup.loadData(keyName);
    }

    /** A new list name, checked as not yet taken: the add screen starts with it. */
    @Override
    public void submitSearch(@NonNull String keyName) {
        showOver("FRG_LIST_ADD_TAG", ListAddFragment.FACTORY.newInstance(keyName));
    }

    @Override
    public void finishSaving() {
        refreshLists();
    }

    @Override
    public void onListAdded() {
        refreshLists();
    }

    @Override
    public void onListUpdated() {
        refreshLists();
    }

    // The screens below tell the host of their steps; the host has nothing to do for these yet.

    @Override
    public void onUserAction() {
    }

    @Override
    public void onStyleChanged(boolean changed) {
    }

    @Override
    public void showPanel() {
    }

    @Override
    public void dismissPanel() {
    }

    /** The double list's edit button: the saved lists, where its lists are edited. */
    @Override
    public void openEditor() {
        showPage("FRG_LIST_DATA_TAG");
    }

    @Override
    public void closeWheel() {
    }

    @Override
    public void onWheelSpin() {
    }

    @Override
    public void onWheelAction() {
        showPage("FRG_LIST_DATA_TAG");
    }

    @Override
    public void onBackToList() {
    }

    @Override
    public void onDrawClicked() {
    }

    @Override
    public void onMenuClicked() {
        showPage("FRG_LIST_DATA_TAG");
    }

    @Override
    public void updateState(boolean busy) {
        // updateState, setLoading and onStatusChanged share one flag; the last call wins.
        this.busy = busy;
    }

    @Override
    public void onCardDrawClosed() {
    }

    @Override
    public void onDrawStart() {
    }

    @Override
    public void onCreateClick() {
        showPage("FRG_LIST_DATA_TAG");
    }

    @Override
    public void setLoading(boolean loading) {
        busy = loading;
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onRandomClicked() {
    }

    /** Question and answer's info button: a short note on how the tool works. */
    @Override
    public void onInfoClicked() {
        showToast(getString(R.string.qAndAInfo), true);
    }

    @Override
    public void onStatusChanged(boolean finished) {
        // Inverse sense: finished true clears busy.
        busy = !finished;
    }

    /** The backup page's buttons: all lists into the backup file, or all lists back from it. */
    @Override
    public void onSettingClick(@NonNull String tag, int viewId) {
        // Looked up in Koin on each tap.
        FileStore files = KoinJavaComponent.get(FileStore.class);
        if (viewId == IdRes.backupButton) {
            // Backup is given the folder and the name; restore only the name.
            backup.backup(files.getBackupFolder(), FileStore.BACKUP_FILE_NAME);
        } else if (viewId == IdRes.restoreButton) {
            backup.restoreFromFile(FileStore.BACKUP_FILE_NAME);
        }
    }

    /** The settings rows: style, sample lists, upgrade (checked for a network first), backup. */
    @Override
    public void onStyleClicked() {
        showPage("FRG_STYLE_SETTING_TAG");
    }

    @Override
    public void onSampleListsClicked() {
        showPage("FRG_SAMPLE_LIST_DATA_TAG");
    }

    @Override
    public void onUpgradeClicked(@NonNull String tag, int viewId) {
        showPage("FRG_APP_UPGRADE_TAG");
    }

    @Override
    public void onBackupClicked() {
        showPage("FRG_BACKUP_SETTING_TAG");
    }

    /** The upgrade page's buttons: Google Play's purchase flow for the product, if Play listed it. */
    @Override
    public void launchPurchase(@Nullable ProductDetails details) {
        // A null product opens no purchase flow.
        if (details != null) {
            billing.launchBillingFlow(this, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
                    .build());
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Not attached here; RecyclerView adds the row itself.
            return new RowHolder(ItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // The same position indexes ROW_LABELS here and ROW_TAGS in the listener.
            holder.row.labelView.setText(ROW_LABELS[position]);
            // The rows never change, so the position captured at bind stays right.
            holder.row.getRoot().setOnClickListener(v -> showPage(ROW_TAGS[position]));
        }

        @Override
        public int getItemCount() {
            return ROW_TAGS.length;
        }
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final ItemBinding row;

        RowHolder(ItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
