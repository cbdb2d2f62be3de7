package app.summary;

import app.race2.MeshState;

/**
 * The summary card of the join screen's mesh tab: the countdown (m:ss) when there is one and the
 * mesh session's name when the mesh server has given one. columns is kept as given.
 */
public final class SummaryCardContent extends cb.j implements bb.e_2 {
    public final Integer countdown;
    public final int columns;
    public final z1.r0_2 meshState;

    public SummaryCardContent(Integer countdown, int columns, z1.r0_2 meshState) {
        super(2);
        this.countdown = countdown;
        this.columns = columns;
        this.meshState = meshState;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 12), "join_summary"), k1.i_2.g(4));
        if (countdown != null) {
            int seconds = Math.max(0, countdown.intValue());
            line(String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60), composer);
        }
        Object state = meshState.getValue();
        if (state instanceof MeshState && ((MeshState) state).sessionName != null) {
            line(((MeshState) state).sessionName, composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }

    private static void line(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
