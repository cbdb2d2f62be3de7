package app.join2;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Locale;

import bb.c_2;
import lt.velroren.app.screens.OnboardingScreenKt;
import na.q_2;
import app.race2.CredentialStore;
import app.race2.IntervalPresets;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.RuntimeFlags;
import u3.u_2;
import z1.r0_2;

/**
 * One-argument callback where kind picks the setting. Most branches set the holder first and then
 * persist with apply(), which writes asynchronously, so the UI updates before the write lands.
 */
public final class SettingsSaver extends cb.j implements c_2 {
    public final int kind;
    public final SharedPreferences prefs;
    public final r0_2 target;

    public SettingsSaver(SharedPreferences sharedPreferences, r0_2 mutableState, int kind) {
        super(1);
        this.kind = kind;
        this.prefs = sharedPreferences;
        this.target = mutableState;
    }

    /**
     * Same result as the other constructor. Only the argument order differs.
     */
    public SettingsSaver(r0_2 mutableState, SharedPreferences sharedPreferences, int kind) {
        super(1);
        this.kind = kind;
        this.target = mutableState;
        this.prefs = sharedPreferences;
    }

    @Override // bb.c_2
    public final Object l(Object bool) {
        switch (this.kind) {
            case 0: {
                String code = (String) bool;
                cb.i_2.f("v", code);
                r0_2 joinCode = this.target;
                // Normalise the code: upper case, letters and digits only.
                String upperCase = code.toUpperCase(Locale.ROOT);
                StringBuilder newCheckedBuilder = ComposeUtil.newCheckedBuilder(upperCase, "toUpperCase(...)");
                // isLetterOrDigit also keeps non-ASCII letters and digits. Example: "ab-12 c"
                // becomes "AB12C".
                for (int i = 0; i < upperCase.length(); i++) {
                    char charAt = upperCase.charAt(i);
                    if (Character.isLetterOrDigit(charAt)) {
                        newCheckedBuilder.append(charAt);
                    }
                }
                String sb = newCheckedBuilder.toString();
                cb.i_2.e("toString(...)", sb);
                joinCode.setValue(kb.j.Q0(6, sb));
                // This persists what the holder now contains after the line above, not sb itself.
                this.prefs.edit().putString("joinCode", (String) joinCode.getValue()).apply();
                break;
            }
            case 1: {
                u_2 textValue = (u_2) bool;
                cb.i_2.f("it", textValue);
                this.target.setValue(textValue);
                // The value is stored as is. Cases 23 and 25 pass theirs through kb.j.S0 first.
                this.prefs.edit().putString("experiment", textValue.a.H).apply();
                break;
            }
            case 2: {
                // Boolean kinds unbox the argument, so a null Boolean throws here before anything
                // is set.
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                // Case 18 writes the same "keepAwake" key through a different helper. Keep the two
                // consistent.
                org.maplibre.geojson.a_2.A(this.prefs, "keepAwake", flag);
                break;
            }
            case 3: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                org.maplibre.geojson.a_2.A(this.prefs, "hornOn", flag);
                break;
            }
            case 4: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                org.maplibre.geojson.a_2.A(this.prefs, "buoyLowBattHome", flag);
                break;
            }
            case 5: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                List list = IntervalPresets.PRESETS;
                SharedPreferences sharedPreferences = this.prefs;
                cb.i_2.f("p", sharedPreferences);
                sharedPreferences.edit().putBoolean("solo_send", flag).apply();
                break;
            }
            case 6: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                org.maplibre.geojson.a_2.A(this.prefs, "meshCarry", flag);
                break;
            }
            case 7: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                org.maplibre.geojson.a_2.A(this.prefs, "vision_sail_1hz", flag);
                break;
            }
            case 8: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "gloveNav", flag);
                // The flag is also pushed to RuntimeFlags, both the plain field and the state, so
                // running code sees it without rereading prefs.
                RuntimeFlags.enabled = flag;
                RuntimeFlags.enabledState.setValue(b);
                break;
            }
            case 9: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "sosVolumeKeys", flag);
                break;
            }
            case 10: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "sosKeepAudio", flag);
                break;
            }
            case 11: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "raceSounds", flag);
                break;
            }
            case 12: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "voice", flag);
                break;
            }
            case 13: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "inspire", flag);
                break;
            }
            case 14: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "drills", flag);
                break;
            }
            case 15: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "badges", flag);
                break;
            }
            case 16: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "sail_ready_notify", flag);
                break;
            }
            case 17: {
                String phone = (String) bool;
                cb.i_2.f("it", phone);
                this.target.setValue(phone);
                this.prefs.edit().putString("phoneNumber", phone).apply();
                // The phone number is also copied into the static RaceApiClient.phoneNumber, so
                // API calls pick it up immediately.
                RaceApiClient.phoneNumber = phone;
                break;
            }
            case 18: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                OnboardingScreenKt.saveFlag(this.prefs, "keepAwake", flag);
                break;
            }
            case 19: {
                String text = (String) bool;
                cb.i_2.f("it", text);
                // Integer.parseInt throws NumberFormatException for "", "3a" or values outside int
                // range. The parse comes first, so neither the holder nor the pref changes on bad
                // input.
                this.target.setValue(Integer.valueOf(Integer.parseInt(text)));
                this.prefs.edit().putInt("gridRows", ((Number) this.target.getValue()).intValue()).apply();
                break;
            }
            case 20: {
                String text = (String) bool;
                cb.i_2.f("it", text);
                this.target.setValue(Integer.valueOf(Integer.parseInt(text)));
                this.prefs.edit().putInt("gridCols", ((Number) this.target.getValue()).intValue()).apply();
                break;
            }
            case 21: {
                String text = (String) bool;
                cb.i_2.f("it", text);
                this.target.setValue(text);
                // Unlike rows and columns, the spacing is kept and stored as a string, not parsed.
                this.prefs.edit().putString("gridSpacing", (String) this.target.getValue()).apply();
                break;
            }
            case 22: {
                String text = (String) bool;
                cb.i_2.f("it", text);
                this.target.setValue(Integer.valueOf(Integer.parseInt(text)));
                this.prefs.edit().putInt("holdMin", ((Number) this.target.getValue()).intValue()).apply();
                break;
            }
            case 23: {
                u_2 textValue = (u_2) bool;
                cb.i_2.f("it", textValue);
                this.target.setValue(textValue);
                this.prefs.edit().putString("serverUrl", kb.j.S0(textValue.a.H).toString()).apply();
                break;
            }
            case 24:
                // Only false triggers the reset. A true value does nothing.
                if (!((Boolean) bool).booleanValue()) {
                    PrefsStore.resetState(this.prefs, this.target, false);
                }
                break;
            // Identical to case 23, writing the same "serverUrl" key.
            case 25: {
                u_2 textValue = (u_2) bool;
                cb.i_2.f("it", textValue);
                this.target.setValue(textValue);
                this.prefs.edit().putString("serverUrl", kb.j.S0(textValue.a.H).toString()).apply();
                break;
            }
            case 26: {
                int intValue = ((Number) bool).intValue();
                SharedPreferences sharedPreferences = this.prefs;
                cb.i_2.f("p", sharedPreferences);
                // The year is persisted, but the holder receives TRUE, not the year.
                sharedPreferences.edit().putInt("birthYear", intValue).apply();
                this.target.setValue(Boolean.TRUE);
                break;
            }
            case 27: {
                String ssid = (String) bool;
                cb.i_2.f("it", ssid);
                this.target.setValue(ssid);
                this.prefs.edit().putString("fleetSsid", ssid).apply();
                break;
            }
            case 28: {
                String pass = (String) bool;
                cb.i_2.f("it", pass);
                this.target.setValue(pass);
                // fleetPass goes to the preferences returned by CredentialStore.getPrefsOrDefault,
                // not directly to prefs.
                CredentialStore.getPrefsOrDefault(this.prefs).edit().putString("fleetPass", pass).apply();
                break;
            }
            // Every kind above 28 or below 0 lands here and writes "hornOn", like case 3.
            default: {
                Boolean b = (Boolean) bool;
                boolean flag = b;
                this.target.setValue(b);
                org.maplibre.geojson.a_2.A(this.prefs, "hornOn", flag);
                break;
            }
        }
        return q_2.a;
    }
}
