/*
 * A zero-argument action that writes its stored int into the given state, then into
 * SharedPreferences under a key chosen by $kind. Kinds 0 to 4 map to hudHz, buoyLowBattPct,
 * solo_send_s, water_rate_s and pin_wde, and any other kind maps to filmClipS. Kind 4 also changes
 * SerialProtocolKt's pin map and sends a command. Each write uses apply(), which updates the
 * in-memory preferences at once and writes to disk asynchronously.
 */
package app.join2;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import app.race2.Constants;
import app.capture2.SerialProtocolKt;

/** Stores one integer setting in its state and in the preferences. */
public final class PrefSaverAction extends cb.j implements bb.a_2 {
    public final int $kind;
    public final int $value;
    public final SharedPreferences $prefs;
    public final z1.r0_2 $state;

    public PrefSaverAction(int value, SharedPreferences preferences, z1.r0_2 state, int kind) {
        super(0);
        $kind = kind;
        $value = value;
        $prefs = preferences;
        $state = state;
    }

    @Override
    public final Object b() {
        // There is no range check: kinds 5, 9 or -1 all land in the default branch and write
        // filmClipS.
        switch ($kind) {
            case 0:
                {
                    z1.r0_2 state = $state;
                    int value = $value;
                    // The state is set before the preference write, so the new value is visible
                    // through the state before apply() has run.
                    state.setValue(value);
                    $prefs.edit().putInt("hudHz", value).apply();
                    return na.q_2.a;
                }
            case 1:
                {
                    z1.r0_2 state = $state;
                    int value = $value;
                    state.setValue(value);
                    $prefs.edit().putInt("buoyLowBattPct", value).apply();
                    return na.q_2.a;
                }
            case 2:
                {
                    z1.r0_2 state = $state;
                    int value = $value;
                    state.setValue(value);
                    List values = Constants.VALUES;
                    SharedPreferences preferences = $prefs;
                    cb.i_2.f("p", preferences);
                    preferences.edit().putInt("solo_send_s", value).apply();
                    return na.q_2.a;
                }
            case 3:
                {
                    z1.r0_2 state = $state;
                    int value = $value;
                    state.setValue(value);
                    $prefs.edit().putInt("water_rate_s", value).apply();
                    return na.q_2.a;
                }
            case 4:
                {
                    SharedPreferences preferences = $prefs;
                    z1.r0_2 state = $state;
                    int value = $value;
                    state.setValue(value);
                    preferences.edit().putInt("pin_wde", value).apply();
                    // Kind 4 also updates the serial link. The map from c0 receives "wde",
                    // replaces SerialProtocolKt.pinAssignments, and only then is the command sent.
                    flow.FlowHolder link = SerialProtocolKt.commandQueue;
                    Map config = oa.a0_2.c0((Map) SerialProtocolKt.pinAssignments);
                    config.put("wde", value);
                    SerialProtocolKt.pinAssignments = config;
                    // Runs after the map has been replaced; for example, value 2 leaves wde mapped
                    // to 2 and sends the text "WDE 2".
                    SerialProtocolKt.send("WDE " + value);
                    return na.q_2.a;
                }
            default:
                {
                    z1.r0_2 state = $state;
                    int value = $value;
                    state.setValue(value);
                    $prefs.edit().putInt("filmClipS", value).apply();
                    return na.q_2.a;
                }
        }
    }
}
