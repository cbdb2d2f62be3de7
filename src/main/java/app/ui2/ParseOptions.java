/*
 * Two-argument callback that renders the count indicator again with the captured modifier, count
 * and flags.
 */
package app.ui2;

import bb.e_2;
import cb.j;
import l2.o_2;
import na.q_2;
import z1.n_2;

public final class ParseOptions extends j implements e_2 {
    public final o_2 icon;
    public final int count;
    public final int changed;
    public final int flags;

    public ParseOptions(o_2 modifier, int i, int i2, int i3) {
        super(2);
        this.icon = modifier;
        this.count = i;
        this.changed = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of changed is forced on, so 6 becomes 7. The class is fully qualified because
        // l2.o_2 already holds the short name.
        int U = z1.o_2.U(this.changed | 1);
        UploadUtils.CountIndicator(this.icon, this.count, composer, U, this.flags);
        return q_2.INSTANCE;
    }
}
