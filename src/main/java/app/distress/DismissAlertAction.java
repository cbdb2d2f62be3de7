/*
 * Zero-argument action tied to one alert and a context: case 0 acknowledges the alert through
 * SosManager, while any other caseId updates SosManager.pendingIds, passes an ID derived from the
 * alert to h4.d0_2, and may launch a BackgroundTask.
 */
package app.distress;

import android.content.Context;

import app.buoy.BackgroundTask;
import app.core.AppHelpers;
import bb.a_2;
import cb.i_2;
import lb.l0_2;
import na.q_2;

import java.util.Set;

public final class DismissAlertAction extends cb.j implements a_2 {
    public final int caseId;
    public final Context context;
    public final DistressAlert alert;

    public DismissAlertAction(Context context, DistressAlert distressAlert, int caseId) {
        super(0);
        this.caseId = caseId;
        this.context = context;
        this.alert = distressAlert;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                SosManager sosManager = SosManager.INSTANCE;
                SosManager.acknowledgeAlert(context, alert.id);
                return q_2.a;
            default:
                SosManager sosManager2 = SosManager.INSTANCE;
                Context ctx = context;
                String alertId = alert.id;
                i_2.f("ctx", ctx);
                i_2.f("alertId", alertId);
                // The new set is computed by oa.d0_2.g0 from the current value and the alert id,
                // then written back through k.
                ob.q0_2 pendingIds = SosManager.pendingIds;
                pendingIds.k(null, oa.d0_2.g0((Set) pendingIds.getValue(), alertId));
                Context applicationContext = ctx.getApplicationContext();
                i_2.e("getApplicationContext(...)", applicationContext);
                try {
                    // The ID is the alert id's hash masked to 0..16383 plus 48100, so it lies in
                    // 48100..64483; a hash of -1 masks to 16383 and gives 64483.
                    new h4.d0_2(applicationContext).a((alertId.hashCode() & 16383) + 48100);
                } catch (Throwable e) {
                    AppHelpers.wrapException(e);
                }
                String sessionId = SosManager.sessionId;
                String boatName = SosManager.boatName;
                if (!kb.j.w0(sessionId) && !kb.j.w0(boatName)) {
                    Context appContext = ctx.getApplicationContext();
                    // Uses the application context and the SosManager scope, and passes sessionId,
                    // alertId and boatName read just above.
                    lb.d0_2.r(SosManager.scope, l0_2.b, null, new BackgroundTask(appContext, sessionId, alertId, boatName, null), 2);
                }
                return q_2.a;
        }
    }
}
