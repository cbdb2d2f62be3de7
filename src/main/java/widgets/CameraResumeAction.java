package widgets;

import android.content.Context;
import android.content.SharedPreferences;

/** Resume of the paused camera row (kind 4): the vision switch goes on, in the state and in vision_enabled. */
public final class CameraResumeAction extends cb.j implements bb.a_2 {
    public final Context context;
    public final SharedPreferences prefs;
    public final z1.r0_2 visionState;
    public final int kind;

    public CameraResumeAction(Context context, SharedPreferences prefs, z1.r0_2 visionState, int kind) {
        super(0);
        this.context = context;
        this.prefs = prefs;
        this.visionState = visionState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.visionState.setValue(Boolean.TRUE);
        this.prefs.edit().putBoolean("vision_enabled", true).apply();
        return na.q_2.a;
    }
}
