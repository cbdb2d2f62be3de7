package panels;

import android.content.SharedPreferences;

/** Pause of the camera row (kind 8): the vision switch goes off, in the state and in vision_enabled. */
public final class PrefsActions extends cb.j implements bb.a_2 {
    public final SharedPreferences prefs;
    public final z1.r0_2 visionState;
    public final int kind;

    public PrefsActions(SharedPreferences prefs, z1.r0_2 visionState, int kind) {
        super(0);
        this.prefs = prefs;
        this.visionState = visionState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.visionState.setValue(Boolean.FALSE);
        this.prefs.edit().putBoolean("vision_enabled", false).apply();
        return na.q_2.a;
    }
}
