package app.race2;

import android.content.Context;

import app.core.AppHelpers;
import bb.Function2;
import lb.CoroutineScope;
import na.Unit;
import ra.Continuation;
import sa.CoroutineSingletons;
import ta.SuspendLambda;

/**
 * One coroutine body serves three jobs, chosen by variant. Variants 0 and 1 delete the pending
 * meta file named by $state.baseName. Any other value reads the pending data for that name.
 */
public final class LiveNotifyJob extends SuspendLambda implements Function2 {
    public final Context $context;
    public final PendingMeta $state;
    public final int variant;

    public LiveNotifyJob(Context context, PendingMeta pendingMeta, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$context = context;
        this.$state = pendingMeta;
    }

    /**
     * create must pass the same variant on. Otherwise the fresh copy would run a different job
     * than the one that was launched.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
        int kind = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Variants 0 and 1 discard the body's result and return Unit. Only the default branch
        // hands back what invokeSuspend produced, which is the data that was read.
        switch (kind) {
            case 0:
                ((LiveNotifyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((LiveNotifyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((LiveNotifyJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int kind = this.variant;
        Unit unit = Unit.INSTANCE;
        PendingMeta pendingMeta = this.$state;
        Context context = this.$context;
        switch (kind) {
            case 0:
                AppHelpers.rethrowIfFailed(result);
                ExperimentScreenKt.deleteMetaFile(context, pendingMeta.baseName);
                return unit;
            case 1:
                AppHelpers.rethrowIfFailed(result);
                ExperimentScreenKt.deleteMetaFile(context, pendingMeta.baseName);
                return unit;
            default:
                AppHelpers.rethrowIfFailed(result);
                return ExperimentScreenKt.readPendingData(context, pendingMeta.baseName);
        }
    }
}
