/*
 * Base for activities. It resolves preferences, a keyboard helper and an ad provider lazily
 * through Koin. On creation it applies a theme and locale from the stored settings and initializes
 * the ads SDK. The locale first takes effect earlier, in attachBaseContext, by wrapping the base
 * context. It also keeps one Toast that each showToast replaces, a banner reload throttle, and a
 * non-cancelable dialog whose two buttons either open this app's system settings page or just
 * close it.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.ads2.AdMobAdsProvider;
import app.config.LanguageManager;
import app.config.ThemeColor;
import app.locale.LocaleContextWrapper;
import app.res.IdRes;
import app.res.IntegerRes;
import app.res.StringRes;
import app.res.StyleRes;
import app.settings.AppPreferences;
import app.util.KeyboardHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity
{
    /**
     * Each Lazy wraps a factory that asks the activity's Koin scope for the instance; SYNCHRONIZED
     * mode runs that lookup at most once, even if several threads reach it first together.
     */
    private final Lazy keyboardHelper;
    private final Lazy settings;
    private final Lazy adManager;

    /**
     * Created in onCreate, so showToast before onCreate finds it null and throws a
     * NullPointerException.
     */
    private Toast toast;
    private Dialog dialog;

    /**
     * Milliseconds of the last banner load or reload; it starts at 0, so a reload on an already
     * visible container is allowed right away.
     */
    private long lastAdTime;
    private boolean disclaimerAccepted;

    public BaseActivity()
    {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        // Passing this as the ComponentCallbacks lets each factory find this activity's Koin
        // scope; the null qualifier and parameters ask for the unqualified definition with no
        // parameters.
        keyboardHelper = LazyKt.lazy(mode, new KeyboardHelperFactory(this, null, null));
        settings = LazyKt.lazy(mode, new SettingsFactory(this, null, null));
        adManager = LazyKt.lazy(mode, new AdManagerFactory(this, null, null));
    }

    private void initAds()
    {
        getAdManager().initSdk();
    }

    /**
     * Apply locale programmatically for Android API < 24 if needed.
     */
    private void applyLegacyLocale()
    {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            createLocalizedContext(this);
    }

    /**
     * Runs before onCreate, so this is the first point where the stored locale applies; it also
     * makes the first access to the lazy preferences.
     */
    @Override
    protected void attachBaseContext(final Context newBase)
    {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(createLocalizedContext(newBase));
    }

    /**
     * Create context with the preferred locale from the stored language setting.
     */
    private LocaleContextWrapper createLocalizedContext(Context context)
    {
        Locale locale = Locale.getDefault();
        // An empty stored tag keeps the device default. A tag equal to one of the listed locales'
        // language tags selects that locale, and any other non-empty tag falls back to English;
        // for example, a stored tag naming an unlisted language gives Locale.ENGLISH.
        if(!Intrinsics.areEqual(getSettings().getLanguageTag(), ""))
        {
            String storedLang = getSettings().getLanguageTag();
            if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getDutchLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getDutchLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getHindiLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getHindiLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getArabicLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getArabicLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getTurkishLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getTurkishLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getIndonesianLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getIndonesianLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getVietnameseLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getVietnameseLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getThaiLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getThaiLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getRussianLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getRussianLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getPortugueseLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getPortugueseLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getItalianLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getItalianLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getSpanishLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getSpanishLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getGermanLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getGermanLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getFrenchLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getFrenchLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getKoreanLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getKoreanLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getTraditionalChineseLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getTraditionalChineseLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getSimplifiedChineseLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getSimplifiedChineseLocale();
            else if(Intrinsics.areEqual(storedLang, LanguageManager.Companion.getJapaneseLocale().toLanguageTag()))
                locale = LanguageManager.Companion.getJapaneseLocale();
            else locale = Locale.ENGLISH;
        }

        // Whatever locale was chosen, the given context is wrapped, and the wrapper is returned to
        // the caller.
        return LocaleContextWrapper.Companion.wrap(context, locale);
    }

    private void createToast()
    {
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    }

    public final void showToast(String str, boolean shouldLong)
    {
        Intrinsics.checkNotNullParameter(str, "str");
        // Cancelling first means only the newest message stays on screen, rather than queueing
        // behind an earlier one.
        toast.cancel();

        toast = Toast.makeText(this, str, shouldLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public final KeyboardHelper getKeyboardHelper()
    {
        return ((KeyboardHelper) keyboardHelper.getValue());
    }

    public final AdMobAdsProvider getAdManager()
    {
        return ((AdMobAdsProvider) adManager.getValue());
    }

    public final AppPreferences getSettings()
    {
        return ((AppPreferences) settings.getValue());
    }

    public final void loadAds()
    {
        getAdManager().loadInterstitialAd(this);
    }

    /**
     * Maps the stored int to one of five named theme styles; any unmatched value, or anything
     * thrown while reading or applying, falls back to the default style.
     */
    private void applyThemeFromPrefs()
    {
        try
        {
            int themeColor = getSettings().getThemeColorValue();
            if(themeColor==ThemeColor.DEEP_BLUE_COLOR.getValue())
            {
                getTheme().applyStyle(StyleRes.deepBlueTheme, true);
            }
            else if(themeColor==ThemeColor.DEEP_GREEN_COLOR.getValue())
            {
                getTheme().applyStyle(StyleRes.deepGreenTheme, true);
            }
            else if(themeColor==ThemeColor.LIME_GREEN_COLOR.getValue())
            {
                getTheme().applyStyle(StyleRes.limeGreenTheme, true);
            }
            else if(themeColor==ThemeColor.DEEP_ORANGE_COLOR.getValue())
            {
                getTheme().applyStyle(StyleRes.deepOrangeTheme, true);
            }
            else if(themeColor==ThemeColor.DEEP_GRAY_COLOR.getValue())
            {
                getTheme().applyStyle(StyleRes.deepGrayTheme, true);
            }
            else
                getTheme().applyStyle(StyleRes.defaultTheme, true);
        }
        catch(Exception ignored)
        {
            getTheme().applyStyle(StyleRes.defaultTheme, true);
        }
    }

    /**
     * Order: toast first so showToast works, then theme and locale from the settings, and the ads
     * SDK last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        createToast();
        applyThemeFromPrefs();
        applyLegacyLocale();
        initAds();
    }

    // Method to load the banner ad
    public final void loadBanner(final LinearLayout adContainer)
    {
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        // Throttle example: after a load at t=0, a call at 20 s does nothing and a call at 31 s
        // reloads, since 31000 - 0 > 30000.
        long now = System.currentTimeMillis();

        // First load banner
        if(adContainer.getVisibility()==View.GONE)
        {
            getAdManager().loadBanner(adContainer);
            lastAdTime = now;
        }
        // Otherwise only after 30 seconds
        else if(now - lastAdTime > 30000)
        {
            getAdManager().reloadBanner(adContainer);
            lastAdTime = now;
        }
    }

    public final boolean showAdOrRun()
    {
        // Returns the provider's result unchanged; the callback it passes shows a long toast with
        // the ad-loading string.
        return getAdManager().showInterstitialAd(this, () -> showAdLoadingToast(BaseActivity.this));
    }

    private static Unit showAdLoadingToast(BaseActivity activity)
    {
        activity.showToast(activity.getString(StringRes.adLoading), true);
        return Unit.INSTANCE;
    }

    public final boolean isDisclaimerAccepted()
    {
        return disclaimerAccepted;
    }

    public final void setDisclaimerAccepted(boolean disclaimerAccepted)
    {
        this.disclaimerAccepted = disclaimerAccepted;
    }

    public final Dialog getDialog()
    {
        return dialog;
    }

    public final void setDialog(Dialog dialog)
    {
        this.dialog = dialog;
    }

    // Dialog methods
    public final void showDialog()
    {
        // Each call builds a new dialog and replaces the stored one, so the button handlers
        // dismiss only the latest.
        dialog = new Dialog(this);
        dialog.setContentView(IntegerRes.settingsDialog);
        // Not cancelable, so back presses and outside taps leave it open; only its two buttons
        // close it.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if(window!=null)
        {
            // Transparent window background, centered, full width and content height.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Button settingsButton = dialog.findViewById(IdRes.settingsButton);
        Button cancelButton = dialog.findViewById(IdRes.cancelButton);

        // One listener serves both buttons and branches on the clicked view's id.
        View.OnClickListener listener = v -> onDialogButtonClick(BaseActivity.this, v);

        // Null checks let the layout omit either button without a crash.
        if(settingsButton!=null) settingsButton.setOnClickListener(listener);
        if(cancelButton!=null) cancelButton.setOnClickListener(listener);

        dialog.show();
    }

    /**
     * Settings button: opens the system details page for this app; any exception from starting it
     * is swallowed, and finally dismisses the dialog in both outcomes. Cancel button only
     * dismisses.
     */
    private static void onDialogButtonClick(BaseActivity activity, View v)
    {
        int id = v.getId();
        if(id==IdRes.settingsButton)
        {
            try
            {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" scheme URI with this app's package name points the details screen at
                // this app.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            }
            catch(Exception ignored)
            {
            }
            finally
            {
                if(activity.dialog!=null) activity.dialog.dismiss();
            }
        }
        else if(id==IdRes.cancelButton)
        {
            if(activity.dialog!=null) activity.dialog.dismiss();
        }
    }

}
