package app.prefs;

/** Restart lambda of CaptureDashboardKt.showTextPref. */
public final class PreferenceRowLambda extends cb.j implements bb.e_2 {
    public final android.content.SharedPreferences preferences;
    public final String key;
    public final String label;
    public final String defaultText;
    public final int changed;
    public final int tag;

    public PreferenceRowLambda(android.content.SharedPreferences preferences, String key, String label, String defaultText, int changed, int tag) {
        super(2);
        this.preferences = preferences;
        this.key = key;
        this.label = label;
        this.defaultText = defaultText;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.CaptureDashboardKt.showTextPref(this.preferences, this.key, this.label, this.defaultText, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
