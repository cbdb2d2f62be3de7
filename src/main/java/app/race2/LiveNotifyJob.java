/*
 * Coroutine body that works on one pending item named by PendingMeta.baseName: variants 0 and 1
 * delete its meta file, and variant 2 reads its pending data and hands that back as the result.
 * create copies the context, state and variant into a fresh instance for each run, and invoke
 * builds that copy and runs invokeSuspend on it at once. No branch suspends, so each run completes
 * within one call.
 */
package app.race2;

import android.content.Context;

import app.core.AppHelpers;
import bb.e_2;
import lb.a0_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;

public final class LiveNotifyJob extends i_2 implements e_2 {
    public final Context $context;
    public final PendingMeta $state;
    public final int variant;

    public LiveNotifyJob(Context context, PendingMeta pendingMeta, d_2 continuation, int variant) {
        // The arity 2 matches invoke, which takes a scope and a completion.
        super(2, continuation);
        this.variant = variant;
        this.$context = context;
        this.$state = pendingMeta;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        switch (this.variant) {
            case 0:
                return new LiveNotifyJob(this.$context, this.$state, continuation, 0);
            case 1:
                return new LiveNotifyJob(this.$context, this.$state, continuation, 1);
            default:
                return new LiveNotifyJob(this.$context, this.$state, continuation, 2);
        }
    }

    @Override // bb.Function2
    public final Object invoke(Object scope, Object completion) {
        // Variants 0 and 1 drop the body's return value and give back unit; only variant 2 passes
        // its value through to the caller.
        int kind = this.variant;
        a0_2 coroutineScope = (a0_2) scope;
        d_2 continuation = (d_2) completion;
        switch (kind) {
            case 0:
                ((LiveNotifyJob) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
                return q_2.INSTANCE;
            case 1:
                ((LiveNotifyJob) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
                return q_2.INSTANCE;
            default:
                return ((LiveNotifyJob) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int kind = this.variant;
        q_2 unit = q_2.INSTANCE;
        PendingMeta pendingMeta = this.$state;
        Context context = this.$context;
        switch (kind) {
            case 0:
                // In every branch the resume value goes to AppHelpers.rethrowIfFailed before any
                // file is touched.
                AppHelpers.rethrowIfFailed(result);
                ExperimentScreenKtKt.deleteMetaFile(context, pendingMeta.baseName);
                return unit;
            case 1:
                AppHelpers.rethrowIfFailed(result);
                ExperimentScreenKtKt.deleteMetaFile(context, pendingMeta.baseName);
                return unit;
            default:
                AppHelpers.rethrowIfFailed(result);
                return ExperimentScreenKtKt.readPendingData(context, pendingMeta.baseName);
        }
    }
}
