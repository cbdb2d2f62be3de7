/*
 * Performs one of thirty preference actions, chosen by the actionIndex given at construction.
 * Indices 0 to 28 each have their own branch, and any other value, negative ones included, falls
 * to the default, which saves the 1080p vision quality. Every branch either updates the state
 * holder itself and edits or passes on prefs, or hands both to a helper. This keeps the UI value
 * and the stored setting in step.
 */
package app.join2;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import app.capture2.CameraPrefs;
import app.capture2.CaptureDashboardKt;
import app.distress.SosManager;
import app.race2.ExperimentScreenKtKt;
import app.race2.IntervalPresets;
import app.race2.PrefsStore;
import app.race2.ToggleMode;
import app.ui2.AuthTokenStore;

public final class PreferenceActions extends cb.j implements bb.a_2 {
    public final SharedPreferences prefs;
    public final z1.r0_2 state;
    public final int actionIndex;

    public PreferenceActions(SharedPreferences prefs, z1.r0_2 state, int actionIndex) {
        super(0);
        this.actionIndex = actionIndex;
        this.prefs = prefs;
        this.state = state;
    }

    /** Runs the action, as b() does, for callers that hold it as a plain task. */
    public final void run() {
        b();
    }

    @Override
    public final Object b() {
        // Edits use apply(), which updates the in-memory preferences at once and persists to disk
        // asynchronously, so a read right after a branch already sees the new value.
        switch (this.actionIndex) {
            case 0:
                // Clears the active drill: the state becomes null and the activeDrill key is
                // removed rather than set to an empty value.
                this.state.setValue(null);
                this.prefs.edit().remove("activeDrill").apply();
                return na.q_2.a;
            case 1: {
                // Leaving the group sets the state to the empty string, not null. A single edit
                // then marks grpActive false and removes grpName and grpSessionId.
                this.state.setValue("");
                SharedPreferences preferences = this.prefs;
                cb.i_2.f("p", preferences);
                preferences.edit().putBoolean("grpActive", false).remove("grpName").remove("grpSessionId").apply();
                return na.q_2.a;
            }
            case 2: {
                // The state must hold a String, from which HudKt.nextSpeedUnit picks the next
                // unit. The units preference is read back from the state after the set, so it
                // receives the value just set. Cases 3 and 22 do the same.
                String units = (String) this.state.getValue();
                cb.i_2.e("access$JoinScreen$lambda$48(...)", units);
                this.state.setValue(HudKt.nextSpeedUnit(units));
                this.prefs.edit().putString("units", (String) this.state.getValue()).apply();
                return na.q_2.a;
            }
            case 3: {
                String units = (String) this.state.getValue();
                cb.i_2.e("access$SessionScreen$lambda$2(...)", units);
                this.state.setValue(HudKt.nextSpeedUnit(units));
                this.prefs.edit().putString("units", (String) this.state.getValue()).apply();
                return na.q_2.a;
            }
            case 4: {
                SharedPreferences.Editor editor = this.prefs.edit();
                SosManager sosManager = SosManager.INSTANCE;
                // This branch writes the preference before touching the state: it stores the
                // current SosManager.sessionId under sosDndDismissedFor, then sets the state to
                // false. Case 5 does the same for sosFullScreenDismissedFor.
                editor.putString("sosDndDismissedFor", SosManager.sessionId).apply();
                this.state.setValue(false);
                return na.q_2.a;
            }
            case 5: {
                SharedPreferences.Editor editor = this.prefs.edit();
                SosManager sosManager = SosManager.INSTANCE;
                editor.putString("sosFullScreenDismissedFor", SosManager.sessionId).apply();
                this.state.setValue(false);
                return na.q_2.a;
            }
            case 6:
                this.state.setValue("phone");
                this.prefs.edit().putString("buoyLowBattSource", "phone").apply();
                return na.q_2.a;
            case 7: {
                Set visionModes = CameraPrefs.VISION_MODES;
                SharedPreferences preferences = this.prefs;
                cb.i_2.f("p", preferences);
                // Removes the cam_remember_json entry and resets the state to oa.w_2.H.
                preferences.edit().remove("cam_remember_json").apply();
                this.state.setValue(oa.w_2.H);
                return na.q_2.a;
            }
            case 8:
                this.state.setValue(false);
                org.maplibre.geojson.a_2.A(this.prefs, "vision_enabled", false);
                return na.q_2.a;
            case 9:
                org.maplibre.geojson.a_2.A(this.prefs, "voice", true);
                this.state.setValue(true);
                return na.q_2.a;
            case 10: {
                // Toggle branches unbox the current Boolean, so a null or non-Boolean state throws
                // before anything is written. The saved value is read back after the flip.
                this.state.setValue(!(Boolean)this.state.getValue());
                List presets = IntervalPresets.PRESETS;
                SharedPreferences preferences = this.prefs;
                boolean soloSend = (Boolean)this.state.getValue();
                cb.i_2.f("p", preferences);
                preferences.edit().putBoolean("solo_send", soloSend).apply();
                return na.q_2.a;
            }
            case 11:
                // Cases 11 to 13 differ only in the ToggleMode handed to saveWaterMode.
                AuthTokenStore.saveWaterMode(this.prefs, this.state, ToggleMode.AUTO);
                return na.q_2.a;
            case 12:
                AuthTokenStore.saveWaterMode(this.prefs, this.state, ToggleMode.ON);
                return na.q_2.a;
            case 13:
                AuthTokenStore.saveWaterMode(this.prefs, this.state, ToggleMode.OFF);
                return na.q_2.a;
            case 14:
                this.state.setValue(!(Boolean)this.state.getValue());
                // Only switching off passes coach_howto_done to a_2.A. Switching on makes no
                // further call.
                if (!(Boolean)this.state.getValue()) {
                    org.maplibre.geojson.a_2.A(this.prefs, "coach_howto_done", true);
                }

                return na.q_2.a;
            case 15:
                // The flip and the saved value are both computed by isGridOnPoint from the state
                // holder.
                this.state.setValue(!ExperimentScreenKtKt.isGridOnPoint(this.state));
                this.prefs.edit().putBoolean("gridOnPoint", ExperimentScreenKtKt.isGridOnPoint(this.state)).apply();
                return na.q_2.a;
            case 16:
                // Cases 16 and 17 are identical, and case 19 differs only in passing false.
                PrefsStore.saveFlag(this.prefs, this.state, true);
                return na.q_2.a;
            case 17:
                PrefsStore.saveFlag(this.prefs, this.state, true);
                return na.q_2.a;
            case 18:
                org.maplibre.geojson.a_2.A(this.prefs, "onboarded", true);
                this.state.setValue(true);
                return na.q_2.a;
            case 19:
                PrefsStore.saveFlag(this.prefs, this.state, false);
                return na.q_2.a;
            case 20:
                this.state.setValue(!(Boolean)this.state.getValue());
                this.prefs.edit().putBoolean("toolsAdvancedOpen", (Boolean)this.state.getValue()).apply();
                return na.q_2.a;
            case 21:
                this.state.setValue(!(Boolean)this.state.getValue());
                this.prefs.edit().putBoolean("tips_on_launch", (Boolean)this.state.getValue()).apply();
                return na.q_2.a;
            case 22: {
                int version = CaptureDashboardKt.version;
                String units = (String) this.state.getValue();
                cb.i_2.e("access$CaptureDashboard$lambda$73(...)", units);
                this.state.setValue(HudKt.nextSpeedUnit(units));
                this.prefs.edit().putString("units", (String) this.state.getValue()).apply();
                return na.q_2.a;
            }
            case 23: {
                SharedPreferences preferences = this.prefs;
                // Cases 23 to 26 set the state first, then store the same literal under
                // vision_format or vision_mode.
                this.state.setValue("jpeg");
                preferences.edit().putString("vision_format", "jpeg").apply();
                return na.q_2.a;
            }
            case 24: {
                SharedPreferences preferences = this.prefs;
                this.state.setValue("interval");
                preferences.edit().putString("vision_mode", "interval").apply();
                return na.q_2.a;
            }
            case 25: {
                SharedPreferences preferences = this.prefs;
                this.state.setValue("events");
                preferences.edit().putString("vision_mode", "events").apply();
                return na.q_2.a;
            }
            case 26: {
                SharedPreferences preferences = this.prefs;
                this.state.setValue("both");
                preferences.edit().putString("vision_mode", "both").apply();
                return na.q_2.a;
            }
            case 27:
                // Cases 27 and 28 and the default pass only a quality string, with prefs and
                // state, to saveVisionQuality.
                CaptureDashboardKt.saveVisionQuality(this.prefs, "low", this.state);
                return na.q_2.a;
            case 28:
                CaptureDashboardKt.saveVisionQuality(this.prefs, "max", this.state);
                return na.q_2.a;
            default:
                CaptureDashboardKt.saveVisionQuality(this.prefs, "1080p", this.state);
                return na.q_2.a;
        }
    }
}
