/*
 * Supplies the text drawn inside the record buttons. The text is chosen from a shared
 * CaptureUiState each time i runs with a button scope, a composer and a changed-flags number.
 */
package app.capture2;

import coach.tack.app.R;

import theme.AppColors;

import w1.g6_2;

public final class RecordButtonContent extends cb.j implements bb.f_2 {
    // 0: pause/resume label of the outlined button, otherwise the start/stop label
    public final int variant;
    public final CaptureUiState state;

    public RecordButtonContent(CaptureUiState captureUiState, int variant) {
        super(3);
        this.variant = variant;
        this.state = captureUiState;
    }

    /**
     * Both branches skip drawing and call composer.R() when the changed value masked with 0x51
     * equals 16 and composer.E() holds. Otherwise they read state at that moment, so label and
     * colour follow the current paused or running flag.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                k1.y0_2 buttonScope = (k1.y0_2) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int changed = ((Number) obj3).intValue();
                cb.i_2.f("$this$OutlinedButton", buttonScope);
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                } else {
                    CaptureUiState uiState = this.state;
                    // paused picks cap_resume in the resume colour; otherwise
                    // cap_pause_save_battery is shown in the pause colour.
                    g6_2.b(sc.l_2.P(uiState.paused ? R.string.cap_resume : R.string.cap_pause_save_battery, composer), null,
                            uiState.paused ? AppColors.resumeColor() : AppColors.pauseColor(), sc.d_2.I(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                }
                return na.q_2.a;
            }
            default: {
                k1.y0_2 buttonScope = (k1.y0_2) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int changed = ((Number) obj3).intValue();
                cb.i_2.f("$this$Button", buttonScope);
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                } else {
                    // running picks cap_stop_save, otherwise cap_start_recording. Unlike the
                    // variant 0 text, this one also passes weight t3.s_2.W and a fixed button text
                    // colour.
                    String label = sc.l_2.P(this.state.running ? R.string.cap_stop_save : R.string.cap_start_recording, composer);
                    long color = AppColors.buttonTextColor();
                    t3.s_2 weight = t3.s_2.W;
                    g6_2.b(label, null, color, sc.d_2.I(16), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                }
                return na.q_2.a;
            }
        }
    }
}
