/*
 * Country-code detection and settings-file access. detectCountry fetches the phone service and
 * reads the SIM country and then the network country. It wraps each lookup so that a throw becomes
 * an na.k_2 value, which is then treated as null. It adds the default locale's country as the last
 * candidate and returns the first one that normalizes to two characters. prefs opens the app's
 * settings file.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import na.i_2;

import java.util.List;
import java.util.Locale;

public final class CountryCodes {

    public static final Object EMPTY = null;

    static {
        i_2[] pairArr = {new i_2("LT", 14), new i_2("LV", 13), new i_2("EE", 13), new i_2("PL", 16), new i_2("SE", 13), new i_2("FI", 13), new i_2("DK", 13), new i_2("IT", 14), new i_2("ES", 14), new i_2("GR", 15), new i_2("FR", 15), new i_2("DE", 16), new i_2("NL", 16), new i_2("IE", 16), new i_2("GB", 13), new i_2("AT", 14)};
        oa.a0_2.V(pairArr);
        Locale.getDefault().getCountry();
    }

    public static void readPrefs(SharedPreferences sharedPreferences) {
        cb.i_2.f("p", sharedPreferences);
    }

    /**
     * Tries the SIM country, then the network country, then the default locale, in that order;
     * answers the first two-letter code, or null.
     */
    public static String detectCountryCode(Context context) {
        return detectCountry(context);
    }

    public static String detectCountry(Context context) {
        Object managerResult;
        Object simResult;
        Object networkCountryIso;
        cb.i_2.f("ctx", context);
        try {
            // A throw here is caught and replaced by what a.a_2.o returns, and the next line turns
            // any na.k_2 result into null, so a failed lookup behaves like a missing phone
            // service.
            Object systemService = context.getSystemService("phone");
            managerResult = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
        } catch (Throwable th) {
            managerResult = a.a_2.o(th);
        }
        TelephonyManager telephonyManager2 = (TelephonyManager) (managerResult instanceof na.k_2 ? null : managerResult);
        if (telephonyManager2 != null) {
            // With no telephony manager both the SIM and network candidates stay null, and only
            // the locale can supply a code.
            try {
                simResult = telephonyManager2.getSimCountryIso();
            } catch (Throwable th2) {
                simResult = a.a_2.o(th2);
            }
        } else {
            simResult = null;
        }
        String str = (String) (simResult instanceof na.k_2 ? null : simResult);
        if (telephonyManager2 != null) {
            try {
                networkCountryIso = telephonyManager2.getNetworkCountryIso();
            } catch (Throwable th3) {
                networkCountryIso = a.a_2.o(th3);
            }
        } else {
            networkCountryIso = null;
        }
        // first candidate that trims to a two-letter code wins
        for (String candidate : oa.m_2.V(new String[]{str,
                (String) (networkCountryIso instanceof na.k_2 ? null : networkCountryIso),
                Locale.getDefault().getCountry()})) {
            String code;
            if (candidate != null) {
                String string = kb.j.S0(candidate).toString();
                if (string != null) {
                    Locale locale = Locale.ROOT;
                    cb.i_2.e("ROOT", locale);
                    // Upper-casing uses Locale.ROOT so the result does not depend on the device
                    // language. For example, a SIM value "gb" becomes "GB", while a value whose
                    // length isn't 2 is dropped and the next candidate is tried.
                    code = string.toUpperCase(locale);
                    cb.i_2.e("toUpperCase(...)", code);
                    if (code.length() != 2) {
                        code = null;
                    }
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            if (code != null) {
                return code;
            }
        }
        // Reached only when none of the three candidates gives a two-character code.
        return null;
    }

    /**
     * The app's settings file ("nida", the file PrefsStore.prefs opens), from the application
     * context when there is one.
     */
    public static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE, so the file stays private to this app.
        return (app != null ? app : context).getSharedPreferences("nida", 0);
    }
}
