/*
 * Two-argument callback that captures an owner pair, an item list, a content function and flags,
 * and on invoke renders the items section again with the given composer. Whatever the kind, it
 * makes the same call, and the second argument is only cast to a number.
 */
package app.ui2;

import bb.a_2;
import bb.e_2;
import cb.j;
import java.util.List;
import na.i_2;
import na.q_2;
import z1.n_2;
import z1.o_2;

public final class ComposeCall extends j implements e_2 {
    public final i_2 owner;
    public final List items;
    public final a_2 content;
    public final int flags;
    public final int kind;

    public ComposeCall(i_2 pair, List list, a_2 function0, int i, int i2) {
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
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is forced on before the flags go through o_2.U, so flags 4 become 5 and
                // flags 5 stay 5.
                int U = o_2.U(this.flags | 1);
                UploadUtils.ItemsSection(this.owner, this.items, this.content, composer, U);
                return q_2.INSTANCE;
            default:
                int U2 = o_2.U(this.flags | 1);
                UploadUtils.ItemsSection(this.owner, this.items, this.content, composer, U2);
                return q_2.INSTANCE;
        }
    }
}
