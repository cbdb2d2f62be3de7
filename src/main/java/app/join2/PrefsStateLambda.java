package app.join2;

import android.content.SharedPreferences;

/**
 * A settings callback of the capture screens. Kinds 16 and 17 (no argument) mark the settings as
 * done in the state; 17, the capture onboarding's done, also keeps the default water sampling rate
 * when none is chosen yet, so the host goes on to the dashboard. Kind 22 is the capture HUD's key action (HudScreen's onKey, no argument):
 * PreferenceActions' kind 22, the next speed unit, saved under "units". As a one-argument callback
 * it puts the key into the state and keeps it under LIVE_KEY.
 */
public final class PrefsStateLambda extends cb.j implements bb.a_2, bb.c_2 {
    /** Settings key of the live panel's selected value (a guess: no caller names it). */
    public static final String LIVE_KEY = "live_panel_key";

    public final SharedPreferences prefs;
    public final z1.r0_2 state;
    public final int kind;

    public PrefsStateLambda(SharedPreferences prefs, z1.r0_2 state, int kind) {
        super(kind == 22 ? 1 : 0);
        this.prefs = prefs;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (kind == 22) return new PreferenceActions(prefs, state, kind).b();
        if (kind == 17 && !prefs.contains("water_rate_s")) prefs.edit().putInt("water_rate_s", app.race2.WaterSettings.DEFAULT_RATE_S).apply();
        state.setValue(Boolean.TRUE);
        return na.q_2.a;
    }

    @Override
    public final Object l(Object key) {
        state.setValue(key);
        prefs.edit().putString(LIVE_KEY, (String) key).apply();
        return na.q_2.a;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    @Override
    public final Object invoke(Object key) {
        return l(key);
    }
}
