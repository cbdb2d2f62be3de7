package androidx.lifecycle;

import android.content.Context;

import app.distress.ShellInfo;
import app.distress.SosManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import lt.velroren.app.sos.SosAlarmActivity;

import java.util.List;

/**
 * Coroutine bodies of the app, chosen by variant (R8 put them in one class):
 * 6, the SOS refresh loop (SosManager.ensureRefreshing): every 5 s it fetches the session's
 * distress alerts, resends pending mesh closes and recomputes what the screens show;
 * 7, the SOS alarm screen's effect: with no loud alert to show, an alarm opened for an alert
 * (shellInfo) is kept for 30 s, then marked done and the screen closes.
 * The other variants (8, 9, 10, 19) belong to other screens and are not written here.
 */
public final class o0_2 extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int variant;
    public int label;

    public o0_2(Object a, ra.d_2 completion, int variant) {
        this(a, null, null, null, completion, variant);
    }

    public o0_2(Object a, Object b, Object c, ra.d_2 completion, int variant) {
        this(a, b, c, null, completion, variant);
    }

    public o0_2(Object a, Object b, Object c, Object d, ra.d_2 completion, int variant) {
        super(2, completion);
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((o0_2) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new o0_2(this.first, this.second, this.third, this.fourth, completion, this.variant);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        a.a_2.R(result);
        switch (this.variant) {
            case 6:
                return refreshLoop();
            case 7:
                return shellTimeout();
            default:
                throw new UnsupportedOperationException("coroutine variant " + this.variant + " is not written");
        }
    }

    private Object refreshLoop() {
        Context context = (Context) this.first;
        while (true) {
            String sid = SosManager.sessionId;
            try {
                if (sid != null && sid.length() != 0) {
                    SosManager.fetchAlerts(context, sid);
                }
                SosManager.resendPending();
                SosManager.INSTANCE.computeVisibleAlerts(context);
            } catch (Throwable e) {
                app.race2.AppLog.info("sos", "refresh failed: " + e.getMessage());
            }
            this.label = 1;
            Object outcome = DelayKt.delay(5000L, (Continuation) (Object) this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
    }

    private Object shellTimeout() {
        List loud = (List) this.first;
        ShellInfo shell = (ShellInfo) this.second;
        SosAlarmActivity activity = (SosAlarmActivity) this.third;
        z1.r0_2 done = (z1.r0_2) this.fourth;
        if (this.label == 0) {
            if (!loud.isEmpty() || shell == null || shell.shellId.length() == 0) {
                return na.q_2.a;
            }
            this.label = 1;
            Object outcome = DelayKt.delay(30000L, (Continuation) (Object) this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        done.setValue(Boolean.TRUE);
        activity.finish();
        return na.q_2.a;
    }
}
