package app.race2;

import android.content.SharedPreferences;

/**
 * The tips' "show on launch" checkbox: sets the state to the new value and saves it as
 * "tips_on_launch" (as the row's click, PreferenceActions kind 21, does).
 */
public final class PreferenceToggle extends cb.j implements bb.c_2 {
    public final SharedPreferences prefs;
    public final z1.r0_2 state;
    public final int kind;

    public PreferenceToggle(SharedPreferences prefs, z1.r0_2 state, int kind) {
        super(1);
        this.prefs = prefs;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object l(Object checked) {
        boolean on = (Boolean) checked;
        this.state.setValue(on);
        this.prefs.edit().putBoolean("tips_on_launch", on).apply();
        return na.q_2.a;
    }
}
