/*
 * Manages the robot-buoy link: consent and pairing checks, handling of an attached USB autopilot,
 * and starting or stopping RobotBuoyService. A pairing comes either from the credential store
 * (loadPairing) or from a pairing URL (parsePairingUrl), and both paths end in makePairing, which
 * checks the id and the key. Link state lives in the robot_buoy preferences: linkOn records
 * whether the user wants the link, remoteArmUntilMs holds an arming expiry, and consentAtMs with
 * consentRev feed hasConsent. isLinkActive must hold before startLink or a USB attach will start
 * the service, while stopLink clears the state and stops it unconditionally.
 */
package app.buoy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.core.AppHelpers;
import cb.i_2;
import kb.a_2;
import kb.MatchResult;
import kb.g_2;
import kb.j;
import lt.velroren.app.MainActivity;
import lt.velroren.app.robotbuoy.RobotBuoyService;
import na.k_2;
import na.l_2;
import oa.a0_2;
import app.survey2.SurveyUi;
import app.race2.AlarmHelper;
import app.race2.AppLog;
import app.race2.CountryCodes;
import app.race2.CredentialStore;
import app.telemetry.ProbeConfig;

public abstract class BuoyLink {
    /**
     * The regex string admits 1 to 16 ASCII letters, digits, underscores or hyphens; makePairing
     * checks ids with ID_PATTERN.c.
     */
    public static final g_2 ID_PATTERN = new g_2("[A-Za-z0-9_-]{1,16}");
    /**
     * Group 1 captures the non-whitespace text after '#'; the slash before '#' is optional.
     */
    public static final g_2 PAIR_URL_PATTERN = new g_2("https://pair\\.example/buoy/pair/?#(\\S+)");
    /** The id matcher, read when a pairing is applied. */
    public static final g_2 matcher = ID_PATTERN;

    public static boolean hasConsent(SharedPreferences sharedPreferences) {
        i_2.f("p", sharedPreferences);
        // Missing keys read as 0 and fail. PairingAction variant 1 writes consentAtMs = now and
        // consentRev = 1, which passes both tests.
        return sharedPreferences.getLong("consentAtMs", 0L) > 0 && sharedPreferences.getInt("consentRev", 0) >= 1;
    }

    public static void onUsbAttached(MainActivity mainActivity, Intent intent) {
        if (i_2.b(intent != null ? intent.getAction() : null, "android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
            Object obj = CountryCodes.EMPTY;
            // AlarmHelper is told about every attach intent, before the device and vendor checks
            // below.
            AlarmHelper.onUsbAttached(mainActivity);
            UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
            if (usbDevice == null) {
                return;
            }
            Set vendorIds = ProbeConfig.PRODUCT_IDS;
            // Only devices whose vendor id is in ProbeConfig.PRODUCT_IDS go further; any other
            // device returns silently, without logging.
            if (!vendorIds.contains(usbDevice.getVendorId())) {
                return;
            }
            Object logCompanion = AppLog.Companion;
            // %04x pads each id to four hex digits, so vendor 4660 and product 66 log as
            // 1234:0042.
            AppLog.info("robotbuoy", String.format("autopilot attached %04x:%04x", Arrays.copyOf(new Object[]{Integer.valueOf(usbDevice.getVendorId()), Integer.valueOf(usbDevice.getProductId())}, 2)));
            PairingLinks.markOpened();
            // The service restarts only when the link is allowed and linkOn is still set; stopLink
            // clears linkOn, so after a stop an attach starts nothing.
            if (isLinkActive(mainActivity) && prefs(mainActivity).getBoolean("linkOn", false)) {
                startLink(mainActivity);
            }
        }
    }

    public static Pairing loadPairing(Context context) {
        i_2.f("ctx", context);
        // Reads the credential store's preferences, not the robot_buoy file that prefs returns.
        SharedPreferences credentialPrefs = CredentialStore.getCredentialPrefs(context);
        String string = credentialPrefs.getString("robotBuoyId", null);
        if (string != null) {
            String string2 = credentialPrefs.getString("robotBuoyKey", null);
            if (string2 != null) {
                // Stored values are checked again, so a stored id or key that fails makePairing
                // yields null, as a missing one does.
                return makePairing(string, string2);
            }
        }
        return null;
    }

    public static Pairing makePairing(String str, String str2) {
        i_2.f("id", str);
        i_2.f("key", str2);
        // The checks below run on the j.S0 results, and those results, not the raw arguments, go
        // into the Pairing.
        String obj = j.S0(str).toString();
        String obj2 = j.S0(str2).toString();
        i_2.f("id", obj);
        if (ID_PATTERN.c(obj)) {
            int length = obj2.length();
            i_2.f("key", obj2);
            // The key must be 8 to 128 characters long inclusive; a length of 7 or 129 returns
            // null.
            if (8 <= length && length < 129) {
                // The key may only contain printable ASCII without spaces
                for (int i = 0; i < obj2.length(); i++) {
                    char charAt = obj2.charAt(i);
                    // Allowed codes are 33 ('!') through 126 ('~'); a space (32), a tab (9) or 'é'
                    // (233) rejects the key.
                    if ('!' > charAt || charAt >= 127) {
                        return null;
                    }
                }
                return new Pairing(obj, obj2);
            }
        }
        return null;
    }

    public static Pairing parsePairingUrl(String str) {
        na.i_2 pair;
        try {
            if (str == null) {
                return null;
            }
            String obj = j.S0(str).toString();
            // Null here means the text does not match PAIR_URL_PATTERN, and the method returns
            // null.
            MatchResult a6 = g_2.a(PAIR_URL_PATTERN, obj);
            if (a6 != null) {
                String str2 = (String) a6.a().get(1);
                if (str2 == null) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : j.H0(str2, new char[]{'&'}, 6)) {
                    String str3 = (String) obj2;
                    int t0 = j.t0(str3, '=', 0, 6);
                    // The name is the text before position t0 and the value the text after it; a
                    // part where t0 is not positive is dropped rather than failing the link.
                    if (t0 > 0) {
                        String substring = str3.substring(0, t0);
                        i_2.e("substring(...)", substring);
                        String substring2 = str3.substring(t0 + 1);
                        i_2.e("substring(...)", substring2);
                        // Percent-decode the value; a malformed escape rejects the whole link
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        int i = 0;
                        String decoded;
                        while (true) {
                            if (i >= substring2.length()) {
                                decoded = byteArrayOutputStream.toString("UTF-8");
                                break;
                            }
                            char charAt = substring2.charAt(i);
                            // Plain characters are copied as their UTF-8 bytes; '+' stays '+' and
                            // is not turned into a space.
                            if (charAt != '%') {
                                byte[] bytes = String.valueOf(charAt).getBytes(a_2.UTF_8);
                                i_2.e("getBytes(...)", bytes);
                                byteArrayOutputStream.write(bytes);
                                i++;
                                continue;
                            }
                            int i6 = i + 3;
                            validEscape:
                            {
                                // A '%' needs two more characters, each 0-9, a-f or A-F; '%2' at
                                // the end or '%zz' reaches decoded = null below.
                                if (i6 <= substring2.length()) {
                                    String substring3 = substring2.substring(i + 1, i6);
                                    i_2.e("substring(...)", substring3);
                                    for (int i7 = 0; i7 < substring3.length(); i7++) {
                                        char charAt2 = substring3.charAt(i7);
                                        if (('0' > charAt2 || charAt2 >= ':') && (('a' > charAt2 || charAt2 >= 'g') && ('A' > charAt2 || charAt2 >= 'G'))) {
                                            break validEscape;
                                        }
                                    }
                                    SurveyUi.checkRadix(16);
                                    // Two hex digits become one byte, e.g. '%2D' writes 45;
                                    // '%C3%A9' becomes one character only when the whole buffer is
                                    // decoded as UTF-8.
                                    byteArrayOutputStream.write(Integer.parseInt(substring3, 16));
                                    i = i6;
                                    continue;
                                }
                            }
                            decoded = null;
                            break;
                        }
                        if (decoded == null) {
                            return null;
                        }
                        pair = new na.i_2(substring, decoded);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                // Both id and key must be present in the collected pairs; a missing one returns
                // null.
                Map a02 = a0_2.toMap(arrayList);
                String str4 = (String) a02.get("id");
                if (str4 != null) {
                    String str5 = (String) a02.get("key");
                    if (str5 != null) {
                        // The decoded values still pass through makePairing, so a 17-character id
                        // or a 7-character key yields null.
                        return makePairing(str4, str5);
                    }
                }
            }
            return null;
        }
        catch (Throwable th) {
            // ByteArrayOutputStream.toString(String) declares a checked exception; sneakyThrow
            // lets it and any other throwable leave unchanged.
            throw sneakyThrow(th);
        }
    }

    public static SharedPreferences prefs(Context context) {
        i_2.f("ctx", context);
        // The application context gives every caller the same robot_buoy file; mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("robot_buoy", 0);
        i_2.e("getSharedPreferences(...)", sharedPreferences);
        return sharedPreferences;
    }

    public static boolean isLinkActive(Context context) {
        i_2.f("ctx", context);
        if (hasConsent(prefs(context))) {
            Object settingsPattern = AppSettings.PATTERN;
            // Consent is not enough: AppSettings.resolveStatus, evaluated at the current time,
            // must report something other than PairingState.NONE.
            if (AppSettings.resolveStatus(context, System.currentTimeMillis()) != PairingState.NONE) {
                return true;
            }
        }
        return false;
    }

    public static void setRemoteArmUntil(SharedPreferences sharedPreferences, boolean z5, long j) {
        i_2.f("p", sharedPreferences);
        // Remote arming stays valid for 12 hours
        SharedPreferences.Editor putLong = z5 ? sharedPreferences.edit().putLong("remoteArmUntilMs", j + 43200000L) : sharedPreferences.edit().remove("remoteArmUntilMs");
        putLong.apply();
    }

    public static void startLink(Context context) {
        i_2.f("ctx", context);
        if (isLinkActive(context)) {
            SharedPreferences p6 = prefs(context);
            // linkOn is written before the start attempt, so it stays set even when the start is
            // refused, and a later USB attach retries.
            p6.edit().putBoolean("linkOn", true).apply();
            Object a3 = true;
            // A throw from startForegroundService is caught and wrapped instead of reaching the
            // caller; when l_2.a yields a throwable, it is logged as "start refused:".
            try {
                context.startForegroundService(new Intent(context, (Class<?>) RobotBuoyService.class));
            }
            catch (Throwable th) {
                a3 = AppHelpers.wrapException(th);
            }
            Throwable a6 = l_2.a(a3);
            if (a6 != null) {
                Object logCompanion = AppLog.Companion;
                AppLog.error("robotbuoy", "start refused: " + a6);
            }
            if (a3 instanceof k_2) {
                a3 = Boolean.FALSE;
            }
            Boolean bool = (Boolean) a3;
        }
    }

    public static void stopLink(Context context) {
        i_2.f("ctx", context);
        SharedPreferences p6 = prefs(context);
        // The preferences are cleared before the stop attempt, so they are already cleared even if
        // stopService throws.
        p6.edit().putBoolean("linkOn", false).remove("remoteArmUntilMs").apply();
        try {
            context.stopService(new Intent(context, (Class<?>) RobotBuoyService.class));
        }
        catch (Throwable th) {
            // The wrapped failure is discarded, so stopLink does not pass on a throw from
            // stopService.
            AppHelpers.wrapException(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The stored pairing, null when none (loadPairing under the name the session switch calls it). */
    public static Pairing getPairing(Context context) {
        return loadPairing(context);
    }

    /** The buoy's settings file (prefs under the name the buoy link calls it). */
    public static SharedPreferences settings(Context context) {
        return prefs(context);
    }
}
