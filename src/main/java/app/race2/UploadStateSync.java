/*
 * Runs as a coroutine body over four shared state holders. When currentCount and lastCount
 * disagree, it brings lastCount up to date, clears StatusTracker.errorRecorded, copies
 * StatusTracker.lastError into pending and sets syncMode to Screen.UPLOADS. j gets a fresh
 * instance from q for the given scope and continuation, runs its s with na.q_2.a and returns that
 * same value. The variant field picks a branch in each method, but both branches do identical
 * work.
 */
package app.race2;

/**
 * Resets the upload status and shows the uploads view when the upload count changes.
 */
public final class UploadStateSync extends ta.i_2 implements bb.e_2 {

    public final int variant;
    public final z1.r0_2 currentCount;
    /**
     * Holds the count last acted on; s updates it before the other writes, so a later run with an
     * unchanged count does nothing.
     */
    public final z1.r0_2 lastCount;
    public final z1.r0_2 pending;
    public final z1.r0_2 syncMode;

    public UploadStateSync(z1.r0_2 currentCount, z1.r0_2 lastCount, z1.r0_2 pending, z1.r0_2 mode, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.currentCount = currentCount;
        this.lastCount = lastCount;
        this.pending = pending;
        this.syncMode = mode;
    }


    @Override
    public final Object j(Object obj, Object obj2) {
        int i = variant;
        lb.a0_2 coroutineScope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (i) {
            case 0: {
                UploadStateSync task = (UploadStateSync) q(coroutineScope, continuation);
                na.q_2 result = na.q_2.a;
                task.s(result);
                return result;
            }
            default: {
                UploadStateSync task2 = (UploadStateSync) q(coroutineScope, continuation);
                na.q_2 result2 = na.q_2.a;
                task2.s(result2);
                return result2;
            }
        }
    }

    /**
     * Each call returns a new instance sharing the same four state holders and the same variant,
     * so every run reads and writes the same states.
     */
    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (variant) {
            case 0: {
                z1.r0_2 state = syncMode;
                return new UploadStateSync(currentCount, lastCount, pending, state, continuation, 0);
            }
            default: {
                z1.r0_2 state2 = syncMode;
                return new UploadStateSync(currentCount, lastCount, pending, state2, continuation, 1);
            }
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (variant) {
            case 0: {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                // Nothing happens while the counts agree. For example, currentCount 3 with
                // lastCount 2 sets lastCount to 3, and a later run with both at 3 returns at once.
                if (((Number) currentCount.getValue()).intValue() != ((Number) lastCount.getValue()).intValue()) {
                    int value = ((Number) currentCount.getValue()).intValue();
                    lastCount.setValue(value);

                    ob.q0_2 counter = StatusTracker.counter;
                    // errorRecorded is set to false before pending takes StatusTracker.lastError,
                    // and the screen switch comes last.
                    StatusTracker.errorRecorded = false;
                    pending.setValue(StatusTracker.lastError);
                    syncMode.setValue(Screen.UPLOADS);
                }
                return na.q_2.a;
            }
            default: {
                sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                if (((Number) currentCount.getValue()).intValue() != ((Number) lastCount.getValue()).intValue()) {
                    int value2 = ((Number) currentCount.getValue()).intValue();
                    lastCount.setValue(value2);

                    ob.q0_2 counter2 = StatusTracker.counter;
                    StatusTracker.errorRecorded = false;
                    pending.setValue(StatusTracker.lastError);
                    syncMode.setValue(Screen.UPLOADS);
                }
                return na.q_2.a;
            }
        }
    }
}
