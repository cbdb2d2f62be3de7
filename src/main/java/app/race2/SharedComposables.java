package app.race2;

import app.capture2.CaptureUiState;
import app.capture2.SessionStateKt;
import coach.tack.app.R;

/** Small composables shared by the capture screens. */
public final class SharedComposables {
    private SharedComposables() {
    }

    /**
     * The strip under the dashboard's banner telling where readings go: while capture runs, how
     * many places they are saved to, and, while readings wait in the queue, that they are held
     * until the server answers. Shows nothing otherwise.
     */
    public static void statusStrip(int changed, z1.n_2 composer) {
        composer.X(-1237200001);
        CaptureUiState state = (CaptureUiState) z1.o_2.x(SessionStateKt.sessionState, composer).getValue();
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "status_strip"), k1.i_2.g(2));
        if (state.running && state.sinkHealth != null && !state.sinkHealth.isEmpty()) {
            line(sc.l_2.Q(R.string.cap_sink_saving_n, new Object[]{state.sinkHealth.size()}, composer), composer);
        }
        if (state.queued > 0) {
            line(sc.l_2.P(R.string.cap_sink_holding, composer), composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    private static void line(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, TextDefaults.textSecondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070);
    }
}
