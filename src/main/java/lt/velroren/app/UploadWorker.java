package lt.velroren.app;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.race2.AppLog;
import app.race2.UploadQueue;

/**
 * One-time worker that TcMessagingService enqueues on an "upload" push (unique work
 * "raw-upload-drain-wifi", on an unmetered network): it wakes the upload queue, whose own runner
 * then sends what is waiting.
 */
public final class UploadWorker extends CoroutineWorker {

    public UploadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(ra.d_2 completion) {
        app.race2.UploadWorkerContinuation frame;
        if (completion instanceof app.race2.UploadWorkerContinuation && (((app.race2.UploadWorkerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.race2.UploadWorkerContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.race2.UploadWorkerContinuation(this, completion);
        }
        if (frame.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Context context = getApplicationContext();
        AppLog.info("upload", "upload worker: waking the queue");
        // Mask 4 keeps the queue's current server URL, as the network-available wake does.
        UploadQueue.wake(UploadQueue.instance, context, "upload worker", null, 4);
        return ListenableWorker.Result.success();
    }
}
