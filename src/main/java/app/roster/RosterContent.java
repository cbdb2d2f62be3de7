package app.roster;

import android.content.Context;

import java.util.List;

import app.race2.SailSnapshot;

/**
 * The roster card's content on the join screen's roster tab: the course name, then one line per
 * course mark, then the boat's own position from the sailing snapshot when it has one. mode is
 * kept as the caller gives it.
 */
public final class RosterContent extends cb.j implements bb.e_2 {
    public final Context context;
    public final List marks;
    public final String courseName;
    public final z1.z1_2 statsState;
    public final int mode;

    public RosterContent(Context context, List marks, String courseName, z1.z1_2 statsState, int mode) {
        super(2);
        this.context = context;
        this.marks = marks;
        this.courseName = courseName;
        this.statsState = statsState;
        this.mode = mode;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 12), "roster_content"), k1.i_2.g(4));
        if (courseName != null) {
            line(courseName, composer);
        }
        for (Object mark : marks) {
            line(String.valueOf(mark), composer);
        }
        SailSnapshot snapshot = (SailSnapshot) statsState.getValue();
        if (snapshot != null && snapshot.lat != null && snapshot.lon != null) {
            line(String.format(java.util.Locale.US, "%.5f, %.5f", snapshot.lat, snapshot.lon), composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }

    private static void line(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
