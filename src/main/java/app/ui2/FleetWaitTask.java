/*
 * Composable text callback for a bound kind. Kind 0 shows the string for the kind's label
 * resource, and any other kind shows the string for its detail resource. When the changed bits
 * report no change and the composer allows it, the callback calls R instead of drawing the text.
 */
package app.ui2;

import app.survey2.SurveyUi;
import bb.e_2;
import cb.j;
import na.q_2;
import w1.g6_2;
import z1.n_2;

public final class FleetWaitTask extends j implements e_2 {
    public final KindBinding source;
    public final int kind;

    public FleetWaitTask(KindBinding queue, int i) {
        super(2);
        this.kind = i;
        this.source = queue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        n_2 containerNavEntry = (n_2) obj;
        if (i != 0) {
            // Masking with 11 keeps bits 0, 1 and 3, so a result of exactly 2 means only bit 1 is
            // set: changed values 2 and 6 can skip, but 3 cannot.
            if ((((Number) obj2).intValue() & 11) == 2 && containerNavEntry.E()) {
                containerNavEntry.R();
            } else {
                g6_2.b(SurveyUi.getStringRes(this.source.kind.detailRes(), containerNavEntry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, containerNavEntry, 0, 0, 131070);
            }
            return q_2.INSTANCE;
        }
        if ((((Number) obj2).intValue() & 11) == 2 && containerNavEntry.E()) {
            containerNavEntry.R();
        } else {
            g6_2.b(SurveyUi.getStringRes(this.source.kind.labelRes(), containerNavEntry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, containerNavEntry, 0, 0, 131070);
        }
        return q_2.INSTANCE;
    }
}
