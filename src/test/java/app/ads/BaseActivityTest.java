/*
 * Robolectric tests that write a theme colour index and a language tag into AppPreferences, start
 * a bare BaseActivity subclass, and read back the resolved colorPrimary and the first locale of
 * its configuration. Each start builds a fresh activity, so the preferences must be written before
 * setup(). Koin's global context is stopped after each test so that none is left running into the
 * next.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** The smallest activity on BaseActivity: what it shows comes from BaseActivity alone. */
    public static class PlainActivity extends BaseActivity {
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The preferences are written first because the activity reads them while it is created;
     * setup() takes it through create, start and resume.
     */
    private static PlainActivity startWith(int themeColor, String language) {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setThemeColorValue(themeColor);
        preferences.setLanguageTag(language);
        return Robolectric.buildActivity(PlainActivity.class).setup().get();
    }

    private static int primaryColor(PlainActivity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, attribute references are followed, so data holds the final
        // ARGB colour that the theme applies.
        activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static Locale locale(PlainActivity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void storedColourPicksItsThemeAndAnUnknownOneTheDefault() {
        // Indexes 2 and 4 each map to their own theme, while 9 is unknown and falls back to the
        // default theme's primary colour.
        assertEquals(0xFF1B5E20, primaryColor(startWith(2, "")));
        assertEquals(0xFFBF360C, primaryColor(startWith(4, "")));
        assertEquals(0xFF6200EE, primaryColor(startWith(9, "")));
    }

    @Test
    public void storedLanguagePicksTheLocaleWithDefaultAndEnglishFallbacks() {
        assertEquals("ja", locale(startWith(0, "ja")).toLanguageTag());
        assertEquals("zh-TW", locale(startWith(0, "zh-TW")).toLanguageTag());
        // An empty tag keeps the device locale, and an unknown tag such as xx-YY falls back to
        // English.
        assertEquals(Locale.getDefault().toLanguageTag(), locale(startWith(0, "")).toLanguageTag());
        assertEquals(Locale.ENGLISH, locale(startWith(0, "xx-YY")));
    }
}
