package app.actions;

import android.content.SharedPreferences;

/**
 * Two callbacks over a setting and its state. Kind 25 is the settings screen's server field
 * change (one argument, the field's TextFieldValue): the state takes the value and the trimmed
 * text is saved as serverUrl. Kind 24 is the home page's header action slot (composer, flags);
 * what it showed could not be worked out from its callers, so it composes nothing.
 */
public final class PreferenceStateCallback extends cb.j implements bb.c_2, bb.e_2 {
    public final SharedPreferences prefs;
    public final z1.r0_2 state;
    public final int kind;

    public PreferenceStateCallback(SharedPreferences prefs, z1.r0_2 state, int kind) {
        super(kind == 25 ? 1 : 2);
        this.prefs = prefs;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        this.state.setValue(value);
        String text = value instanceof u3.u_2 ? ((u3.u_2) value).text() : String.valueOf(value);
        this.prefs.edit().putString("serverUrl", text.trim()).apply();
        return na.q_2.a;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        return na.q_2.a;
    }
}
