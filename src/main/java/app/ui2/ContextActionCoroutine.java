/*
 * Runs one of three suspendable jobs for an activity id. j builds a fresh instance through q, then
 * starts its body s with na.q_2.a. Variants 0 and 2 load the upload status for the id and paused
 * flag, while variant 1 sets the paused state in UploadQueue. A Throwable thrown inside the body
 * is caught, and the result of a.a_2.o(e) is used in its place.
 */
package app.ui2;

import android.content.Context;

import app.race2.UploadQueue;
import app.race2.UploadStatusKt;

public final class ContextActionCoroutine extends ta.i_2 implements bb.e_2 {
    /**
     * Set by q on the new instance before the body runs, holding the scope argument.
     */
    public Object L$0;
    public final int $arity;
    public final Context $context;
    public final boolean $paused;
    public final String $serverActivityId;

    /**
     * Fixes variant 1 and takes the completion before paused, the reverse of the five-argument
     * form.
     */
    public ContextActionCoroutine(Context context, String serverActivityId, ra.d_2 completion, boolean paused) {
        super(2, completion);
        this.$arity = 1;
        this.$context = context;
        this.$paused = paused;
        this.$serverActivityId = serverActivityId;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        switch (this.$arity) {
            case 0:
                // All three branches are identical here; the variant matters only in q and s.
                return ((ContextActionCoroutine) q((lb.a0_2) scope, (ra.d_2) completion)).s(na.q_2.a);
            case 1:
                return ((ContextActionCoroutine) q((lb.a0_2) scope, (ra.d_2) completion)).s(na.q_2.a);
            default:
                return ((ContextActionCoroutine) q((lb.a0_2) scope, (ra.d_2) completion)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object scope, ra.d_2 completion) {
        switch (this.$arity) {
            case 0:
                // Each branch copies context, id and paused into a new instance of the same
                // variant, so each start works on its own object with L$0 set to the given scope.
                ContextActionCoroutine contextActionCoroutine = new ContextActionCoroutine(this.$context, this.$serverActivityId, this.$paused, completion, 0);
                contextActionCoroutine.L$0 = scope;
                return contextActionCoroutine;
            case 1:
                // Variant 1 goes through the four-argument constructor, which sets variant 1
                // itself.
                ContextActionCoroutine contextActionCoroutine2 = new ContextActionCoroutine(this.$context, this.$serverActivityId, completion, this.$paused);
                contextActionCoroutine2.L$0 = scope;
                return contextActionCoroutine2;
            default:
                ContextActionCoroutine contextActionCoroutine3 = new ContextActionCoroutine(this.$context, this.$serverActivityId, this.$paused, completion, 2);
                contextActionCoroutine3.L$0 = scope;
                return contextActionCoroutine3;
        }
    }

    @Override
    public final Object s(Object result) {
        Object outcome;
        switch (this.$arity) {
            case 0:
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                lb.a0_2 scope = (lb.a0_2) this.L$0;

                try {
                    // Passes 0L and 8 as the last two arguments; a Throwable from the load becomes
                    // the outcome through a.a_2.o.
                    outcome = UploadStatusKt.loadUploadStatus(this.$context, this.$serverActivityId, this.$paused, 0L, 8);
                } catch (Throwable e) {
                    outcome = a.a_2.o(e);
                }

                // A failed load yields null
                return !(outcome instanceof na.k_2) ? outcome : null;
            case 1:
                sa.CoroutineSingletons suspended2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                lb.a0_2 scope2 = (lb.a0_2) this.L$0;

                try {
                    // The id goes through kb.j.S0 and toString() before reaching setPaused, while
                    // the load variants pass it as given.
                    UploadQueue.instance.setPaused(this.$context, kb.j.S0(this.$serverActivityId).toString(), this.$paused);
                    outcome = na.q_2.a;
                } catch (Throwable e) {
                    outcome = a.a_2.o(e);
                }

                // Unlike variants 0 and 2, which return null on failure, this wraps either
                // na.q_2.a or the failure value in na.l_2, so the caller gets a result object in
                // both cases.
                return new na.l_2(outcome);
            default:
                sa.CoroutineSingletons suspended3 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                lb.a0_2 scope3 = (lb.a0_2) this.L$0;

                try {
                    outcome = UploadStatusKt.loadUploadStatus(this.$context, this.$serverActivityId, this.$paused, 0L, 8);
                } catch (Throwable e) {
                    outcome = a.a_2.o(e);
                }

                // As in variant 0, an na.k_2 outcome becomes null and anything else is returned as
                // loaded.
                return !(outcome instanceof na.k_2) ? outcome : null;
        }
    }

    /**
     * q uses this constructor for variants 0 and 2, passing the variant explicitly.
     */
    public ContextActionCoroutine(Context context, String serverActivityId, boolean paused, ra.d_2 completion, int variant) {
        super(2, completion);
        this.$arity = variant;
        this.$context = context;
        this.$serverActivityId = serverActivityId;
        this.$paused = paused;
    }
}
