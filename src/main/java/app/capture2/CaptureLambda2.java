package app.capture2;

import coach.tack.app.R;

/**
 * Labels of the dashboard's capture buttons (0: the button in the live section, 1: the big
 * start/stop button): "Stop and save" while recording, "Start recording" otherwise.
 */
public final class CaptureLambda2 extends cb.j implements bb.f_2 {
    public final CaptureUiState state;
    public final int variant;

    public CaptureLambda2(CaptureUiState state, int variant) {
        super(3);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        int label = this.state.isRecording() ? R.string.cap_stop_save : R.string.cap_start_recording;
        w1.g6_2.b(sc.l_2.P(label, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        return na.q_2.a;
    }
}
