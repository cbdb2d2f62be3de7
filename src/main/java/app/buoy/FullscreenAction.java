package app.buoy;

import app.distress.ShellInfo;
import app.distress.SosFullscreenKt;
import lt.velroren.app.sos.SosAlarmActivity;

/**
 * Restart lambda of SosFullscreenKt.drawSosFullscreen (variant 6): composes the SOS alarm screen
 * again for the same activity and alert.
 */
public final class FullscreenAction extends cb.j implements bb.e_2 {
    public final SosAlarmActivity activity;
    public final ShellInfo shellInfo;
    public final int changed;
    public final int variant;

    public FullscreenAction(SosAlarmActivity activity, ShellInfo shellInfo, int changed, int variant) {
        super(2);
        this.activity = activity;
        this.shellInfo = shellInfo;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        SosFullscreenKt.drawSosFullscreen(this.activity, this.shellInfo, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
