/*
 * A no-argument callback that reads a list from a state holder and passes it to a one-argument
 * function, or passes the fallback list instead when the value to pass is empty. Mode 0 passes the
 * whole list; any other mode passes what m_2.J0 returns for the list and 3.
 */
package app.join2;

import java.util.Collection;
import java.util.List;

import bb.a_2;
import bb.c_2;
import cb.j;
import na.q_2;
import z1.r0_2;

public final class RecentItemsTask extends j implements a_2 {
    public final int mode;
    public final j target;
    public final r0_2 source;
    public final List fallback;

    public RecentItemsTask(c_2 function1, r0_2 source, List fallback, int mode) {
        super(0);
        this.mode = mode;
        // Both branches store the same three values; only invoke tells the modes apart.
        switch (mode) {
            case 1:
                this.target = (j) function1;
                this.source = source;
                this.fallback = fallback;
                return;
            default:
                this.target = (j) function1;
                this.source = source;
                this.fallback = fallback;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Collection list = (List) this.source.getValue();
                ((c_2) this.target).invoke(!list.isEmpty() ? list : this.fallback);
                return q_2.INSTANCE;
            default:
                // Here the emptiness test applies to the J0 result, not to the raw list.
                Collection lastItems = oa.m_2.J0((List) this.source.getValue(), 3);
                ((c_2) this.target).invoke(!lastItems.isEmpty() ? lastItems : this.fallback);
                return q_2.INSTANCE;
        }
    }
}
