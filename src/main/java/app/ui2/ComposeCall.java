package app.ui2;

import bb.Function0;
import bb.Function2;
import cb.Lambda;
import java.util.List;
import na.i_2;
import na.Unit;
import z1.Composer;
import z1.o_2;

/**
 * Recomposition callback that calls ItemsSection again with the captured arguments. Both kinds
 * behave identically.
 */
public final class ComposeCall extends Lambda implements Function2 {
    public final i_2 owner;
    public final List items;
    public final Function0 content;
    public final int flags;
    public final int kind;

    public ComposeCall(i_2 pair, List list, Function0 function0, int i, int i2) {
        super(2);
        this.kind = i2;
        this.owner = pair;
        this.items = list;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The low bit of flags is set before the value goes through o_2.U. The int passed
                // in by the caller is read but plays no part.
                int U = o_2.U(this.flags | 1);
                UploadUtils.ItemsSection(this.owner, this.items, this.content, composer, U);
                return Unit.INSTANCE;
            default:
                int U2 = o_2.U(this.flags | 1);
                UploadUtils.ItemsSection(this.owner, this.items, this.content, composer, U2);
                return Unit.INSTANCE;
        }
    }
}
