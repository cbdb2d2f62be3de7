/*
 * Holds every argument for one AuthTokenStore.RecordRow call and replays it when j runs. The
 * constructor stores the record, status, title, three long values, text provider, extras map, two
 * callbacks and change value, and j passes them on in the same order with the composer taken from
 * its first argument.
 */
package app.ui2;

import app.race2.FileStatus;
import app.race2.RecordEntry;
import app.race2.TextProvider;

import java.util.Map;

public final class ContentWrapperLambda extends cb.j implements bb.e_2 {
    public final RecordEntry record;
    public final FileStatus status;
    public final String title;
    public final long timestamp;
    public final long duration;
    public final TextProvider textProvider;
    public final long amount;
    public final Map extras;
    public final cb.j onClick;
    public final cb.j onSecondaryClick;
    public final int changed;

    public ContentWrapperLambda(RecordEntry recordEntry, FileStatus fileStatus, String str, long j, long j2, TextProvider textProvider, long j3, Map map, bb.a_2 function0, bb.a_2 function02, int i) {
        super(2);
        this.record = recordEntry;
        this.status = fileStatus;
        this.title = str;
        this.timestamp = j;
        this.duration = j2;
        this.textProvider = textProvider;
        this.amount = j3;
        this.extras = map;
        this.onClick = (cb.j) function0;
        // Both callbacks are stored cast to cb.j and cast back to bb.a_2 in j, so each object
        // passed in must have both types.
        this.onSecondaryClick = (cb.j) function02;
        this.changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored change value is set before it goes through U; the second argument is
        // read as a Number and then dropped.
        int flags = z1.o_2.U(this.changed | 1);
        AuthTokenStore.RecordRow(this.record, this.status, this.title, this.timestamp, this.duration, this.textProvider, this.amount, this.extras, (bb.a_2) this.onClick, (bb.a_2) this.onSecondaryClick, composer, flags);
        return na.q_2.a;
    }
}
