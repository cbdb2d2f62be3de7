package app.push;

import android.content.Context;
import app.race2.SailRecorder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the distress jobs; the bodies are the functions of DistressPush.kt, by kind:
 * 1 showDistressPush (a distress push: show the alert from the inbox), 2 startSessionSync,
 * 3 acknowledgeDistress, 4 releaseDistress, 5 processDistressPush, 6 flushDistressOutbox (send
 * every 15 s until nothing is pending), awaited through SailRecorder.retryUpload. The id is the inbox id, alert id or server URL the
 * function names.
 */
public final class DistressPush extends ta.i_2 implements bb.e_2 {
    public final Context app;
    public final String id;
    public final int kind;
    public int label;

    public DistressPush(Context app, String id, ra.d_2 completion, int kind) {
        super(2, completion);
        this.app = app;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((DistressPush) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new DistressPush(this.app, this.id, completion, this.kind);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome;
                switch (this.kind) {
                    case 1:
                        outcome = DistressPushKt.showDistressPush(this.app, this.id, this);
                        break;
                    case 2:
                        outcome = DistressPushKt.startSessionSync(this.app, this.id, this);
                        break;
                    case 3:
                        outcome = DistressPushKt.acknowledgeDistress(this.app, this.id, this);
                        break;
                    case 4:
                        outcome = DistressPushKt.releaseDistress(this.app, this.id, this);
                        break;
                    case 5:
                        outcome = DistressPushKt.processDistressPush(this.app, this.id, this);
                        break;
                    default:
                        outcome = SailRecorder.retryUpload(this.app, this.id, this);
                        break;
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
