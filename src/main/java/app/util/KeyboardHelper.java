/*
 * Bundles context-based helpers: a network check, showing and hiding the soft keyboard, share and
 * market intents, plain-text file storage, restarting and recreating, time formatting and
 * shuffling a JSON array. Every method works through the one Context given at construction.
 * readFile and listFileNames both resolve against getStorageDirectory, which builds the storage
 * folder path and creates the folder when missing, while writeFile takes its folder from the
 * caller. Both share methods pass their text through stripHtml before sending it.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import app.res.StringRes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;

public final class KeyboardHelper {

    /**
     * Every activity start here carries FLAG_ACTIVITY_NEW_TASK, directly or through
     * makeRestartActivityTask, which lets it work from a non-activity context.
     */
    private final Context context;

    public KeyboardHelper(Context context){
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean isNetworkAvailable(){
        boolean available = false;
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connMgr != null ? connMgr.getActiveNetwork() : null;
        // True only when an active network exists and reports a cellular or Wi-Fi transport; a
        // network with only other transports, such as Ethernet, gives false.
        if (network != null){
            try {
                NetworkCapabilities networkCapabilities =
                        connMgr.getNetworkCapabilities(network);
                // A null capabilities object makes checkNotNull throw, which the catch below turns
                // into a false result.
                Intrinsics.checkNotNull(networkCapabilities);
                if (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI)
                ){
                    available = true;
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return available;
    }

    public final void toggleKeyboard(View view, boolean show){
        InputMethodManager imm = (InputMethodManager)context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show){
            if (imm != null){
                // toggleSoftInput flips the current state, so calling it while the keyboard is
                // already shown can hide it.
                imm.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                );
            }
        }else{
            if (imm != null){
                // Hiding targets the window that view belongs to; view is read only on this
                // branch, so showing accepts a null view.
                imm.hideSoftInputFromWindow(
                        view != null ? view.getWindowToken() : null,
                        0
                );
            }
        }
    }

    public final void shareText(String contain){
        Intrinsics.checkNotNullParameter(contain, "contain");
        Intent shareIntent = new Intent();
        // The message is built with HTML line breaks and then stripped to plain text, so each <br>
        // becomes a newline in the shared text.
        String shareMsg = contain + "<br><br>"
                + context.getString(StringRes.shareFooter)
                + " " + context.getString(StringRes.appName)
                + " <br>( http://market.android.com/details?id=com.example.randompick )";

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(StringRes.appName)
                + " " + context.getString(StringRes.shareTitle));
        shareIntent.putExtra(Intent.EXTRA_TEXT, stripHtml(shareMsg));
        try {
            Intent createChooser = Intent.createChooser(shareIntent,
                    context.getString(StringRes.shareTitle));
            createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(createChooser);
        } catch (Exception e){
            // 如果沒有符合的APP可以用來分享的話，會發生錯誤
        }
    }

    public final void shareApp(){
        Intent shareIntent = new Intent();
        String urlStr = "http://market.android.com/details?id=com.example.randompick";

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(StringRes.appName)
                + " " + context.getString(StringRes.shareTitle));
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_TEXT, stripHtml(urlStr));
        try {
            Intent createChooser = Intent.createChooser(shareIntent,
                    context.getString(StringRes.shareTitle));
            createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(createChooser);
        } catch (Exception e){
            // 如果沒有符合的APP可以用來分享的話，會發生錯誤
        }
    }

    public final boolean writeFile(String data, String path, String fileName){
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        boolean isDone = false;
        // FileWriter truncates an existing file, so the data replaces its old contents; a missing
        // folder throws FileNotFoundException and the method returns false.
        File storageFile = new File(path, fileName);
        // The writer is closed also when the write fails.
        try (FileWriter fileWriter = new FileWriter(storageFile)) {
            fileWriter.write(data);
            // isDone is set before the writer closes; if closing throws, the catch resets it to
            // false.
            isDone = true;
        } catch (IOException e) {
            e.printStackTrace();
            isDone = false;
        }
        return isDone;
    }

    public final String readFile(String fileName){
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        StringBuilder sb = new StringBuilder();
        try (BufferedReader bufferedReader = new BufferedReader(
                    new FileReader(
                            new File(getStorageDirectory(), fileName)
                    )
            )) {
            String line;
            // readLine drops line breaks and none are added back, so a file holding a, a newline
            // and b reads as ab.
            while ((line = bufferedReader.readLine()) != null){
                sb.append(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or unreadable file gives whatever was read before the failure, which is an
        // empty string when opening fails.
        return sb.toString();
    }

    public final String stripHtml(String htmlStr){
        String ret = "";
        if (htmlStr == null){
            return ret;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ret = Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            ret = Html.fromHtml(htmlStr).toString();
        }
        return ret;
    }

    public final void restartApp(){
        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        Intrinsics.checkNotNull(launchIntent);
        // makeRestartActivityTask starts the launcher activity in a cleared task; the start is
        // issued before exit(0) ends the process.
        Intent mainIntent = Intent.makeRestartActivityTask(launchIntent.getComponent());
        context.startActivity(mainIntent);
        Runtime.getRuntime().exit(0);
    }

    public final void openAppInMarket(){
        Uri uri = Uri.parse("market://details?id=com.example.randompick");
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goMarket);
        } catch (Exception e){
            // If no app can handle the market link, a short toast reports the failure instead of
            // the exception escaping.
            Toast.makeText(context,
                    context.getString(StringRes.marketOpenFailed), Toast.LENGTH_SHORT).show();
        }
    }

    public final String formatTime(long now){
        // Gives 15 characters, eight date digits, an underscore and six 24-hour time digits, in
        // the default time zone; a new formatter per call avoids sharing SimpleDateFormat's
        // mutable state.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return fmt.format(new Date(now));
    }

    public final String getStorageDirectory(){
        File filesDir = context.getExternalFilesDir(null);
        // The parent of the app's external files folder, or an empty string when external storage
        // is not available.
        String dir = filesDir != null ? filesDir.getParent() : null;
        if (dir == null){
            dir = "";
        }
        final String destParentFolder = "/Andro";
        // Keeps the text before the first /Andro, or all of it when none occurs: a parent of
        // /storage/emulated/0/Android/data/pkg gives /storage/emulated/0, and the result becomes
        // /storage/emulated/0/RandomBox.
        String target = StringsKt.split(dir,
                new String[]{destParentFolder}, false, 0)
                .get(0);

        // An empty prefix, from missing storage or a path starting with /Andro, falls back to a
        // RandomBox folder inside the app's own external files folder.
        if (Intrinsics.areEqual(target, "")){
            //目標資料夾
            File folder = context.getExternalFilesDir("RandomBox");
            target = folder != null ? folder.getAbsolutePath() : null;
            if (target == null) target = "";
        }else{
            target += "/RandomBox";
        }
        File needCreateFolderFile = new File(target);
        if (!needCreateFolderFile.exists()) {
            // mkdirs also creates missing parents; its result is not checked, and the path is
            // returned either way.
            needCreateFolderFile.mkdirs();
        }
        return needCreateFolderFile.getAbsolutePath();
    }

    public final void recreateActivity(FragmentActivity activity){
        // A null activity does nothing. Otherwise the view models are cleared before recreate().
        if (activity != null) {
            // Clearing the store calls each view model's onCleared and drops it, so the recreated
            // activity builds new view models instead of getting the retained ones.
            ViewModelStore viewModelStore = activity.getViewModelStore();
            if (viewModelStore != null) {
                viewModelStore.clear();
            }
        }
        //UI回圈刷新
        if (activity != null) {
            activity.recreate();
        }
    }

    public final ArrayList listFileNames(){
        ArrayList fNames = new ArrayList();
        File directory = new File(getStorageDirectory());
        File[] files = directory.listFiles();

        if (files != null){
            // Sorted by last-modified time, oldest first; entries include folders as well as
            // files, and an unlistable folder gives an empty list.
            List<File> lst = ArraysKt.sortedWith(files, new FileTimeComparator());
            int size = lst.size();
            for (int i = 0; i < size; i++){
                File file = lst.get(i);
                fNames.add(file.getName());
            }
        }

        return fNames;
    }

    public final boolean isBelowAndroid11(){
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }

    public final JSONArray shuffleArray(JSONArray dataArray) {
        Intrinsics.checkNotNullParameter(dataArray, "array");
        JSONArray shuffled = new JSONArray();
        try {
            Random rand = new Random();
            // Shuffles a list of positions rather than the array, then copies elements in that
            // order: [a, b, c] with positions [2, 0, 1] gives [c, a, b].
            ArrayList<Integer> indexes = new ArrayList<>(dataArray.length());
            for (int i = 0; i < dataArray.length(); i += 1) {
                indexes.add(i);
            }
            Collections.shuffle(indexes);

            for (Integer index : indexes) {
                shuffled.put(dataArray.get(index));
            }
        } catch (Exception ex) {
            // On any failure the input array itself is returned; on success the input is left
            // unchanged and a new array is returned.
            shuffled = dataArray;
        }
        return shuffled;
    }
}
