/*
 * Reads one value from the SharedPreferences given at construction, with the key and the parsing
 * picked by kind, and returns it from b() as an Object. The value can be a token string, raw
 * endpoint text, a boolean, a source name, a photos-state result, an ingest token, an angle in
 * degrees or a period multiplied to milliseconds. Each call reads the current preferences and the
 * current clock, so results can change between calls. Kinds 0, 1, 4 and 9 can return null.
 */
package app.buoy;

import android.content.SharedPreferences;

import app.race2.CredentialStore;
import app.capture2.CameraPrefs;
import app.capture2.SerialLinkState;
import app.survey2.SurveyUi;

public final class PrefsReader extends cb.j implements bb.a_2 {
    public final int kind;
    public final SharedPreferences preferences;

    public PrefsReader(SharedPreferences sharedPreferences, int i) {
        super(0);
        this.kind = i;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                SharedPreferences sharedPreferences = preferences;
                long currentTimeMillis = System.currentTimeMillis();
                Token token = AppSettings.getRobotBuoy(sharedPreferences);
                if (token == null) {
                    return null;
                }
                // A token that expires within the next minute counts as expired.
                if (token.exp - currentTimeMillis <= 60000L) {
                    token = null;
                }
                // Example: a token with exp = now + 60001 returns its value, while exp = now +
                // 60000 gives a difference of 60000 and returns null.
                if (token != null) {
                    return token.value;
                }
                return null;
            case 1:
                return preferences.getString("endpoints", null);
            case 2:
                String string4 = preferences.getString("endpointMode", "auto");
                // A missing key already yields "auto" from getString, and the check keeps the
                // result non-null in every other case too.
                return string4 == null ? "auto" : string4;
            case 3:
                long currentTimeMillis2 = System.currentTimeMillis();
                cb.i_2.f("p", preferences);
                // A missing key reads as 0, which gives false; the result is true only while the
                // stored time is strictly after now.
                return Boolean.valueOf(preferences.getLong("remoteArmUntilMs", 0L) > currentTimeMillis2);
            case 4:
                SharedPreferences sharedPreferences2 = preferences;
                // Any consent state other than ConsentDecision.ON returns null before any vision
                // setting is read.
                if (CameraPrefs.readState(sharedPreferences2).state != app.capture2.ConsentDecision.ON) {
                    return null;
                }
                SharedPreferences sharedPreferences3 = preferences;
                boolean visionEnabled;
                if (!sharedPreferences3.contains("vision_enabled")) {
                    // Derive the flag from the older source setting and store it.
                    String string5 = sharedPreferences3.getString("vision_source", "off");
                    if (string5 == null) {
                        string5 = "off";
                    }
                    // Any vision_source other than "off", including "phone" or "usb", makes the
                    // flag true.
                    boolean areEqual = true ^ string5.equals("off");
                    org.maplibre.geojson.a_2.A(sharedPreferences3, "vision_enabled", areEqual);
                    visionEnabled = areEqual;
                } else {
                    visionEnabled = sharedPreferences3.getBoolean("vision_enabled", false);
                }
                // With vision enabled, only "usb" gives "usb" and any other source gives "phone".
                // With it disabled, CameraPrefs.getScopedSource for the cam_state_scope value,
                // which is empty when absent, decides, and a null result falls back to "phone".
                String source = "phone";
                if (visionEnabled) {
                    String visionSource = sharedPreferences3.getString("vision_source", "phone");
                    if ((visionSource == null ? "phone" : visionSource).equals("usb")) {
                        source = "usb";
                    }
                } else {
                    String scope = sharedPreferences3.getString("cam_state_scope", "");
                    String scopedSource = CameraPrefs.getScopedSource(sharedPreferences3, scope != null ? scope : "");
                    if (scopedSource != null) {
                        source = scopedSource;
                    }
                }
                return source;
            case 5:
                return SurveyUi.buildPhotosStateJson(preferences);
            // Kinds 6, 7 and 8 behave alike: the override preferences are used when set, and a
            // missing ingest_token reads as "".
            case 6:
                SharedPreferences overridePrefs6 = CredentialStore.overridePrefs;
                return (overridePrefs6 != null ? overridePrefs6 : preferences).getString("ingest_token", "");
            case 7:
                SharedPreferences overridePrefs7 = CredentialStore.overridePrefs;
                return (overridePrefs7 != null ? overridePrefs7 : preferences).getString("ingest_token", "");
            case 8:
                SharedPreferences overridePrefs8 = CredentialStore.overridePrefs;
                return (overridePrefs8 != null ? overridePrefs8 : preferences).getString("ingest_token", "");
            case 9:
                SharedPreferences preferences2 = preferences;
                double offset = preferences2.getFloat("wind_off_deg", 0.0f);
                Double reference = preferences2.contains("wind_off_ref_deg") ? Double.valueOf(preferences2.getFloat("wind_off_ref_deg", 0.0f)) : null;
                String string6 = preferences2.getString("wind_off_ref", null);
                // Without wind_off_ref the result is null, even if an offset is stored. Example:
                // offset -30 gives 330; compass-true with offset 20 and reference 350 gives -330,
                // which becomes 30. Any other ref value, or compass-true with no stored reference,
                // uses the offset alone.
                if (string6 != null) {
                    // Normalized to [0, 360); relative to the stored reference for compass-true.
                    return Boolean.valueOf(string6.equals("compass-true")).booleanValue() && reference != null ? Double.valueOf(((offset - reference) % 360.0d + 360.0d) % 360.0d) : Double.valueOf((offset % 360.0d + 360.0d) % 360.0d);
                }
                return null;
            case 10:
                String string2 = preferences.getString("station_wind_period_s", "10");
                Long longOrNull;
                // A missing key reads "10", and a null from kb.j.k0 falls back to 10. The value is
                // passed with bounds 2 and 600 to z.c_2.m, and the result is multiplied by 1000,
                // so 30 gives 30000.
                long coerceIn = z.c_2.m(
                        string2 != null && (longOrNull = kb.j.k0(string2)) != null ? longOrNull.longValue() : 10L,
                        2L, 600L);
                return Long.valueOf(coerceIn * 1000L);
            default:
                // Unlike kinds 6 to 8, the preferences here come from
                // CredentialStore.getPrefsOrDefault.
                return CredentialStore.getPrefsOrDefault(preferences).getString("ingest_token", "");
        }
    }
}
