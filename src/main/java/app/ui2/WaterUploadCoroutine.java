package app.ui2;

import android.content.Context;

/**
 * The club join buttons' request (key is the server base, as ClubManager's calls take it): mode 0
 * cancels the waiting request (ClubManager.cancelPendingJoin), mode 2 asks again to join the
 * pending club (ClubManager.requestJoin); then the pending flag clears.
 */
public final class WaterUploadCoroutine extends ta.i_2 implements bb.e_2 {
    public final int mode;
    public final Context context;
    public final String key;
    public final z1.r0_2 pendingState;
    public int label;

    public WaterUploadCoroutine(int mode, Context context, String key, ra.d_2 continuation, z1.r0_2 pendingState) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.key = key;
        this.pendingState = pendingState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((WaterUploadCoroutine) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new WaterUploadCoroutine(this.mode, this.context, this.key, continuation, this.pendingState);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0:
                a.a_2.R(result);
                this.label = 1;
                kotlin.coroutines.Continuation self = (kotlin.coroutines.Continuation) (Object) this;
                if (this.mode == 0) {
                    result = app.race2.ClubManager.INSTANCE.cancelPendingJoin(this.context, this.key, self);
                } else {
                    String pending = app.race2.ClubManager.INSTANCE.getPendingClub(app.race2.PrefsStore.prefs(this.context));
                    if (pending != null) {
                        result = app.race2.ClubManager.INSTANCE.requestJoin(this.context, this.key, pending, self);
                    }
                }
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.pendingState.setValue(Boolean.FALSE);
        return na.q_2.a;
    }
}
