/*
 * Runs one of three actions on the heel calibration when b() is invoked, chosen by kind: 0 clears
 * it, 1 calls SailingHelpersKt.setHeelSwap with false, and any other value calls it with true. The
 * prefs, the two state holders and the sensors array are the caller's own objects, so the caller
 * sees every change made here.
 */
package app.race2;

import android.content.SharedPreferences;
import cb.j;
import cb.i_2;
import z1.r0_2;

public final class HeelCalTask extends j implements bb.a_2 {
    public final int kind;

    public HeelCalTask(SharedPreferences sharedPreferences, r0_2 heelCal, r0_2 status, Cal[] calArr, int kind) {
        super(0);
        this.kind = kind;
        this.prefs = sharedPreferences;
        this.heelCal = heelCal;
        this.status = status;
        this.sensors = calArr;
    }

    /**
     * Shortcut that always builds a kind 0 task, the clearing action.
     */
    public HeelCalTask(SharedPreferences sharedPreferences, Cal[] calArr, r0_2 mutableState, r0_2 mutableState2) {
        super(0);
        this.kind = 0;
        this.prefs = sharedPreferences;
        this.sensors = calArr;
        this.heelCal = mutableState;
        this.status = mutableState2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                SharedPreferences prefs = this.prefs;
                i_2.f("prefs", prefs);
                // apply() writes the removal asynchronously, while the in-memory state, sensors[0]
                // and status are reset right away.
                prefs.edit().remove("heel_cal").remove("heel_cal_at").apply();
                this.heelCal.setValue(null);
                this.sensors[0] = null;
                this.status.setValue("");
                return na.q_2.a;
            case 1:
                SailingHelpersKt.setHeelSwap(this.prefs, this.heelCal, this.status, this.sensors, false);
                return na.q_2.a;
            default:
                SailingHelpersKt.setHeelSwap(this.prefs, this.heelCal, this.status, this.sensors, true);
                return na.q_2.a;
        }
    }

    public final SharedPreferences prefs;
    public final r0_2 heelCal;
    public final r0_2 status;
    public final Cal[] sensors;
}
