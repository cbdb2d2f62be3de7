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
        return QueueFlushKt.flushCaptureQueue(getApplicationContext(), completion);
    }
}
