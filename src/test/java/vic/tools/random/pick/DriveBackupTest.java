/*
 * Runs BackupViewModel's Drive upload and listing against a LocalDriveServer. Before each test the
 * server starts, its root URL is put in the drive.rootUrl system property, the app starts, and an
 * account of type com.google is added to the shadow AccountManager. After each test the server
 * stops, the property is cleared and TestApp.reset runs. One test uploads two saved lists and
 * checks the stored file and the listing. The other checks that an upload without a backup name
 * does nothing and that an unreachable server yields the failure toast.
 */
package vic.tools.random.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import androidx.lifecycle.ViewModelProvider;

import com.google.api.services.drive.model.File;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import drive.LocalDriveServer;
import kotlin.Unit;
import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.mvvm.viewmodel.backup.BackupViewModel;

/** Backup to Drive through the real Drive client, against the local Drive stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    private static final String ACCOUNT = "someone@gmail.com";
    private LocalDriveServer drive;
    private MainActivity activity;
    private BackupViewModel backup;

    @Before
    public void start() throws Exception {
        drive = LocalDriveServer.start(0);
        System.setProperty("drive.rootUrl", drive.rootUrl());
        activity = TestApp.start();
        shadowOf(AccountManager.get(activity)).addAccount(new Account(ACCOUNT, "com.google"));
        // The host's own backup view model, whose results it shows.
        backup = new ViewModelProvider(activity).get(BackupViewModel.class);
    }

    @After
    public void reset() {
        drive.stop();
        System.clearProperty("drive.rootUrl");
        TestApp.reset();
    }

    @Test
    public void theListsAreUploadedToDriveAndListedBack() {
        TestApp.saveList(activity, "Colours", "red", "green");
        TestApp.saveList(activity, "Pets", "cat", "dog");
        backup.setBackupName("lists.json");
        backup.uploadToCloud(activity, ACCOUNT);
        // The state LiveData stays null until an upload ends, so a non-null value marks the end
        // whether the upload succeeded or failed.
        TestApp.waitFor(() -> backup.getStateLiveData().getValue() != null);

        assertEquals(activity.getString(R.string.backupDone), ShadowToast.getTextOfLatestToast());
        List<LocalDriveServer.StoredFile> files = drive.files();
        // Exactly one file is stored, named by setBackupName. Its content is a JSON array of the
        // saved lists whose keyName values must be the two titles, in any order.
        assertEquals(1, files.size());
        assertEquals("lists.json", files.get(0).resource.get("name").getAsString());
        JsonArray lists = JsonParser.parseString(
                new String(files.get(0).content, StandardCharsets.UTF_8)).getAsJsonArray();
        Set<String> titles = lists.asList().stream()
                .map(list -> list.getAsJsonObject().get("keyName").getAsString()).collect(Collectors.toSet());
        assertEquals(Set.of("Colours", "Pets"), titles);

        AtomicReference<Object> listed = new AtomicReference<>();
        // The callback is a Kotlin function returning Unit, so the Java lambda returns
        // Unit.INSTANCE.
        backup.fetchFromCloud(activity, ACCOUNT, items -> {
            listed.set(items);
            return Unit.INSTANCE;
        });
        TestApp.waitFor(() -> listed.get() != null);
        List<?> items = (List<?>) listed.get();
        assertEquals(1, items.size());
        // The listed items are Drive File models. The single file's id must equal the id the
        // server stored.
        assertEquals("lists.json", ((File) items.get(0)).getName());
        assertEquals(files.get(0).resource.get("id").getAsString(), ((File) items.get(0)).getId());
    }

    @Test
    public void anUploadNeedsABackupNameAndAReachableDrive() {
        // No backup name is set yet: after idling, the state is still null and the server holds no
        // files.
        backup.uploadToCloud(activity, ACCOUNT);
        TestApp.idle();
        assertNull(backup.getStateLiveData().getValue());
        assertTrue(drive.files().isEmpty());

        // Stopping the server first makes the named upload fail, which is reported by the
        // backupFailed toast.
        drive.stop();
        backup.setBackupName("lists.json");
        backup.uploadToCloud(activity, ACCOUNT);
        TestApp.waitFor(() -> backup.getStateLiveData().getValue() != null);
        assertEquals(activity.getString(R.string.backupFailed), ShadowToast.getTextOfLatestToast());
    }
}
