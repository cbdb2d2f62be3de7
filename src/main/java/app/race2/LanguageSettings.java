/*
 * Resolves the app's display language from the appLanguage preference and produces Context objects
 * and strings in that language. getSavedLanguage keeps only codes listed in SUPPORTED_LANGUAGES,
 * and localizedContext builds a context with that locale. getLocalizedString formats a resource
 * through that context; an empty code means the device's own configuration is used.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import cb.i_2;
import na.k_2;
import oa.m_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class LanguageSettings {
    /**
     * Pairs of language code and native name; only the first element of each pair is matched.
     */
    public static final List SUPPORTED_LANGUAGES = m_2.listOf(new na.i_2[]{new na.i_2("en", "English"), new na.i_2("lt", "Lietuvių"), new na.i_2("lv", "Latviešu"), new na.i_2("it", "Italiano"), new na.i_2("pl", "Polski"), new na.i_2("sv", "Svenska"), new na.i_2("el", "Ελληνικά")});
    /** The supported languages under the name the screens read them. */
    public static final List languages = SUPPORTED_LANGUAGES;

    /** getLocalizedString without format arguments, under the name the rate test calls it. */
    public static String getString(Context context, int i) {
        return getLocalizedString(context, i);
    }

    public static String getLocalizedString(Context context, int i, Object... objArr) {
        i_2.checkNotNullParameter("ctx", context);
        i_2.checkNotNullParameter("args", objArr);
        // The application context is used when there is one; otherwise the given context is kept.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Format arguments pass through to Context.getString, so a string with placeholders needs
        // matching arguments.
        String string = localizedContext(context).getString(i, Arrays.copyOf(objArr, objArr.length));
        i_2.checkNotNullExpressionValue("getString(...)", string);
        return string;
    }

    /**
     * Example: a saved "lt" gives a copy of the current configuration with locale lt, while a
     * saved "de" normalizes to "" and the context comes back unchanged. Any exception, such as a
     * failure in PrefsStore.load, also returns the original context.
     */
    public static Context localizedContext(Context context) {
        Object obj = context;
        Object localized;
        try {
            String savedLanguage = getSavedLanguage(PrefsStore.load(context));
            if (savedLanguage.length() == 0) {
                localized = context;
            } else {
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(Locale.forLanguageTag(savedLanguage));
                localized = context.createConfigurationContext(configuration);
            }
        } catch (Throwable th) {
            localized = a.a_2.o(th);
        }
        return (Context) (!(localized instanceof k_2) ? localized : obj);
    }

    public static String getSavedLanguage(SharedPreferences sharedPreferences) {
        i_2.checkNotNullParameter("p", sharedPreferences);
        // A missing key reads as "" and stays empty.
        return normalizeLanguage(sharedPreferences.getString("appLanguage", ""));
    }

    // Returns the code if it is one of the supported languages, else "".
    public static String normalizeLanguage(String str) {
        // Matching is exact and case-sensitive, so "LT" or "en-US" give ""; null gives "" as well.
        if (str != null) {
            List list = SUPPORTED_LANGUAGES;
            boolean supported = false;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (i_2.areEqual(((na.i_2) it.next()).first, str)) {
                        supported = true;
                        break;
                    }
                }
            }
            if (supported) {
                return str;
            }
        }
        return "";
    }
}
