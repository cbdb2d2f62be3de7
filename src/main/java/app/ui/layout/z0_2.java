package app.ui.layout;

import app.distress.SosFullscreenKt;
import lt.velroren.app.sos.SosAlarmActivity;

/**
 * Restart lambda of SosFullscreenKt.drawSosControls (variant 3): composes the alarm screen's
 * buttons again for the same activity, alert id and close handler.
 */
public final class z0_2 extends cb.j implements bb.e_2 {
    public final SosAlarmActivity activity;
    public final String alertId;
    public final bb.c_2 onClose;
    public final int changed;
    public final int variant;

    public z0_2(SosAlarmActivity activity, String alertId, bb.c_2 onClose, int changed, int variant) {
        super(2);
        this.activity = activity;
        this.alertId = alertId;
        this.onClose = onClose;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        SosFullscreenKt.drawSosControls(this.activity, this.alertId, this.onClose, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
