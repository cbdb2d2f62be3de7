package app.buoy;

/**
 * The HUD's choices. Kind 4, the picker's result (HudSelector hands over the chosen keys): shows them, saves them under hudKeys
 * and closes the picker. Kind 0, a layout chip's key (its fields the layout state and the tapped tile): shows that layout, saves
 * it under hudLayout and drops the tapped tile, as the volume key does.
 */
public final class HudPreferenceAction extends cb.j implements bb.c_2 {
    public final android.content.SharedPreferences prefs;
    public final androidx.compose.runtime.MutableState keys;
    public final androidx.compose.runtime.MutableState open;
    public final int variant;

    public HudPreferenceAction(android.content.SharedPreferences prefs, androidx.compose.runtime.MutableState keys, androidx.compose.runtime.MutableState open, int variant) {
        super(1);
        this.prefs = prefs;
        this.keys = keys;
        this.open = open;
        this.variant = variant;
    }

    @Override
    public final Object l(Object p1) {
        if (this.variant == 0) {
            this.keys.setValue(p1);
            this.prefs.edit().putString("hudLayout", (String) p1).apply();
            this.open.setValue(null);
            return na.q_2.a;
        }
        java.util.List list = (java.util.List) p1;
        this.keys.setValue(list);
        this.prefs.edit().putString("hudKeys", String.join(",", list)).apply();
        this.open.setValue(Boolean.FALSE);
        return na.q_2.a;
    }
}
