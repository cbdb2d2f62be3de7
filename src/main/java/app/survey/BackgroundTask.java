package app.survey;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the survey screens; the bodies are functions of BackgroundTask.kt, by variant:
 * 4 retryAll (retry every upload of a file key, with status and completed count), 5 joinClub
 * (ask to join the club typed in, with a busy flag).
 */
public final class BackgroundTask extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final String key;
    public final MutableState state;
    public final MutableState progress;
    public final int variant;
    public int label;

    public BackgroundTask(Context context, String key, MutableState state, MutableState progress, ra.d_2 completion,
            int variant) {
        super(2, completion);
        this.context = context;
        this.key = key;
        this.state = state;
        this.progress = progress;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((BackgroundTask) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new BackgroundTask(this.context, this.key, this.state, this.progress, completion, this.variant);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Continuation self = (Continuation) (Object) this;
                Object outcome = this.variant == 4
                        ? BackgroundTaskKt.retryAll(this.context, this.key, this.state, this.progress, self)
                        : BackgroundTaskKt.joinClub(this.context, this.key, this.state, this.progress, self);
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
