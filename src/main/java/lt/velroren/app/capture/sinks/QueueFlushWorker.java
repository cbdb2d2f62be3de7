package lt.velroren.app.capture.sinks;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

/**
 * The 15-minute periodic worker "capture-queue-flush" that ReadingSync enqueues on a connected
 * network: it flushes the offline capture queue (flushCaptureQueue).
 */
public final class QueueFlushWorker extends CoroutineWorker {

    public QueueFlushWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(ra.d_2 completion) {
        // Resumed through its frame (label's top bit): the flush's result is the worker's.
        if (completion instanceof app.capture4.QueueFlushContinuation && (((app.capture4.QueueFlushContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            kotlin.ResultKt.throwOnFailure(((app.capture4.QueueFlushContinuation) completion).result);
            return ((app.capture4.QueueFlushContinuation) completion).result;
        }
        app.capture4.QueueFlushContinuation frame = new app.capture4.QueueFlushContinuation(this, completion);
        frame.label = 1;
        return QueueFlushKt.flushCaptureQueue(getApplicationContext(), frame);
    }
}
