/*
 * Two-argument lambda that redraws a preference row from the stored SharedPreferences and key.
 * Variant 0 calls PrefsStore.preferenceToggle; every other variant calls PrefsStore.preferenceRow.
 */
package app.race2;

import android.content.SharedPreferences;

/** Recomposition lambda that redraws one of the {@link PrefsStore} preference rows. */
public final class PreferenceStateLambda extends cb.j implements bb.e_2 {
    public final int variant;
    public final SharedPreferences prefs;
    public final String key;
    public final int changed;

    public PreferenceStateLambda(SharedPreferences prefs, String key, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.prefs = prefs;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        int i = variant;
        z1.n_2 composer = (z1.n_2) composerArg;
        ((Number) changedArg).intValue();
        // Only 0 selects the toggle; any other variant, including a negative one, falls to the
        // default branch and draws the row.
        switch (i) {
            case 0:
                {
                    // The stored changed value has its lowest bit set and goes through z1.o_2.U
                    // before being passed on as the flags.
                    int flags = z1.o_2.U(changed | 1);
                    PrefsStore.preferenceToggle(prefs, key, composer, flags);
                    return na.q_2.a;
                }
            default:
                {
                    int flags = z1.o_2.U(changed | 1);
                    PrefsStore.preferenceRow(prefs, key, composer, flags);
                    return na.q_2.a;
                }
        }
    }
}
