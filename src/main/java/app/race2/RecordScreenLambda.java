/*
 * Holds the arguments for one record-screen composable call and replays them when invoked with a
 * composer. Variant 0 draws entryRow and every other value draws entryCard, both with the same
 * fields.
 */
package app.race2;

import bb.e_2;
import cb.j;
import java.util.List;
import na.q_2;

// Composable content lambda for the record screen; variant picks which
// RecordScreen composable is drawn.
public final class RecordScreenLambda extends j implements e_2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final RecordEntry entry;
    public final long timeMs;
    public final List items;
    public final bb.c_2 onAction;
    public final int changed;

    /**
     * changed is stored as given and later ORed with 1 before the z1.o_2.U call.
     */
    public RecordScreenLambda(String title, String subtitle, String detail, RecordEntry entry, long timeMs,
            List items, bb.c_2 onAction, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.entry = entry;
        this.timeMs = timeMs;
        this.items = items;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    int flags = z1.o_2.U(changed | 1);
                    RecordScreen.entryRow(title, subtitle, detail, entry, timeMs, items, onAction, composer, flags);
                    return q_2.a;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    int flags = z1.o_2.U(changed | 1);
                    RecordScreen.entryCard(title, subtitle, detail, entry, timeMs, items, onAction, composer, flags);
                    return q_2.a;
                }
        }
    }
}
