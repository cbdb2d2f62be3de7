package distress;

import app.distress.ShellInfo;
import app.distress.SosFullscreenKt;
import lt.velroren.app.sos.SosAlarmActivity;

/**
 * Content of the SOS alarm screen (variant 1): the full-screen SOS view for the alert the screen
 * was opened for.
 */
public final class SosAlarmContent extends cb.j implements bb.e_2 {
    public final SosAlarmActivity activity;
    public final ShellInfo info;
    public final int variant;

    public SosAlarmContent(SosAlarmActivity activity, ShellInfo info, int variant) {
        super(2);
        this.activity = activity;
        this.info = info;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        SosFullscreenKt.drawSosFullscreen(this.activity, this.info, composer, 0);
        return na.q_2.a;
    }
}
