/*
 * Continuation used by SailReadyWorker.doWork: on resume it stores the result, sets the top bit of
 * label and re-enters doWork with itself.
 */
package app.race2;

import lt.velroren.app.SailReadyWorker;
import ta.c_2;

public final class SailReadyContinuation extends c_2 {
    public final SailReadyWorker this$0;
    public int label;
    public Object result;

    public SailReadyContinuation(SailReadyWorker sailReadyWorker, ra.d_2 continuation) {
        super(continuation);
        this.this$0 = sailReadyWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets doWork tell a resume apart from a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
