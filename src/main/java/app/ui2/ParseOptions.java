package app.ui2;

import bb.Function2;
import cb.Lambda;
import l2.o_2;
import na.Unit;
import z1.Composer;

public final class ParseOptions extends Lambda implements Function2 {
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

    /**
     * Recomposition callback that calls CountIndicator again with the captured icon, count and
     * flags. Changed gets its low bit set before o_2.U, so 4 becomes 5.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int U = z1.o_2.U(this.changed | 1);
        UploadUtils.CountIndicator(this.icon, this.count, composer, U, this.flags);
        return Unit.INSTANCE;
    }
}
