package app.work;

/** Unregisters a settings listener when its effect leaves the composition. */
public final class EffectDisposer implements z1.a0_2 {
    public final android.content.SharedPreferences prefs;
    public final int variant;
    public final android.content.SharedPreferences.OnSharedPreferenceChangeListener listener;

    public EffectDisposer(android.content.SharedPreferences prefs, int variant, android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.prefs = prefs;
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void a() {
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
    }
}
