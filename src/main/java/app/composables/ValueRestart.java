package app.composables;

import app.distress.SosScreens;
import app.distress.VolumePresses;

import java.util.ArrayList;

/**
 * Restart lambda of the SOS lists: variant 7 SosScreens.showLoudList(list), 8 showPressBar(counter).
 */
public final class ValueRestart extends cb.j implements bb.e_2 {
    public final int changed;
    public final int variant;
    public final Object value;

    public ValueRestart(int changed, int variant, Object value) {
        super(2);
        this.changed = changed;
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        int flags = z1.o_2.U(this.changed | 1);
        if (this.variant == 7) {
            SosScreens.showLoudList((ArrayList) this.value, composer, flags);
        } else {
            SosScreens.showPressBar((VolumePresses) this.value, composer, flags);
        }
        return na.q_2.a;
    }
}
