/*
 * Performs one preference update per call to b(), chosen by caseIndex. Several cases copy value
 * into state and store it under a key in SharedPreferences. Others step a pin number through
 * CalibrationScreenKt.savePin, drop an entry from the remembered JSON map, or extend the
 * "experiment" text. Writes go through SharedPreferences.Editor.apply(), so state changes at once
 * while the disk write completes later.
 */
package app.survey;

import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONObject;

import app.capture2.CalibrationScreenKt;
import app.capture2.CameraPrefs;
import app.race2.AutoJoinPrefs;
import app.race2.DataModeSettings;

public final class PrefsUpdateLambda extends cb.j implements bb.a_2 {
    public final int caseIndex;

    public final SharedPreferences prefs;

    public final String value;

    public final z1.r0_2 state;

    /**
     * This constructor always sets caseIndex 2, the case that removes value from the map read by
     * CameraPrefs.readRemembered.
     */
    public PrefsUpdateLambda(SharedPreferences prefs, String value, z1.r0_2 state) {
        super(0);
        this.caseIndex = 2;
        this.prefs = prefs;
        this.value = value;
        this.state = state;
    }

    public PrefsUpdateLambda(String value, SharedPreferences prefs, z1.r0_2 state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.value = value;
        this.prefs = prefs;
        this.state = state;
    }

    public PrefsUpdateLambda(z1.r0_2 state, SharedPreferences prefs, String value, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
        this.prefs = prefs;
        this.value = value;
    }

    @Override
    public final Object b() {
        na.q_2 unit = na.q_2.a;
        String text = value;
        switch (caseIndex) {
            // The default case and case 7 pass state's current number plus or minus one to
            // savePin: for example, 3 becomes 4 by default and 2 in case 7. The cast fails unless
            // state holds a Number.
            default:
                CalibrationScreenKt.savePin(text, prefs, state, ((Number) state.getValue()).intValue() + 1);
                return unit;
            case 7:
                CalibrationScreenKt.savePin(text, prefs, state, ((Number) state.getValue()).intValue() - 1);
                return unit;
            case 6: {
                state.setValue(text);
                prefs.edit().putString("units", text).apply();
                return unit;
            }
            case 5: {
                state.setValue(text);
                DataModeSettings.setUserDataMode(prefs, text);
                return unit;
            }
            case 4: {
                state.setValue(text);
                prefs.edit().putString("vision_quality", text).apply();
                return unit;
            }
            case 3: {
                // state receives the text before the mode check, so an unknown mode stays in state
                // while "ask" is what gets stored.
                state.setValue(text);
                // Unknown modes fall back to "ask"
                if (!AutoJoinPrefs.MODES.contains(text)) {
                    text = "ask";
                }
                // autoJoinClub is false only for "off". Any other mode, including the "ask"
                // fallback, stores true, and autoJoinModeExplicit is set to true on every call.
                prefs.edit().putString("autoJoinMode", text).putBoolean("autoJoinClub", !text.equals("off"))
                        .putBoolean("autoJoinModeExplicit", true).apply();
                return unit;
            }
            case 2: {
                // The map is copied through oa.a0_2.c0 before the removal and then written back as
                // JSON; removing an absent key leaves the map as it was. state is then refreshed
                // by reading prefs again rather than from the local copy.
                Map mutableMap = oa.a0_2.c0(CameraPrefs.readRemembered(prefs));
                mutableMap.remove(text);
                prefs.edit().putString("cam_remember_json", new JSONObject(mutableMap).toString()).apply();
                state.setValue(CameraPrefs.readRemembered(prefs));
                return unit;
            }
            case 1: {
                // Cases 1 and 5 run the same two steps.
                state.setValue(text);
                DataModeSettings.setUserDataMode(prefs, text);
                return unit;
            }
            case 0: {
                String current = kb.j.S0(((u3.u_2) state.getValue()).a.H).toString();
                // Only a non-empty current value is passed to a_2.l along with ", " and the new
                // text; an empty one leaves text as passed in.
                if (current.length() != 0) {
                    text = android.support.v4.media.session.a_2.l(current, ", ", text);
                }
                int length;
                // The new u3.u_2 receives the final text's length twice through b_2.s, and the
                // same text is saved under "experiment".
                state.setValue(new u3.u_2(4, android.support.v4.media.session.b_2.s(length = text.length(), length),
                        text));
                prefs.edit().putString("experiment", text).apply();
                return unit;
            }
        }
    }
}
