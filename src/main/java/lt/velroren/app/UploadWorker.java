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
        Context context = getApplicationContext();
        AppLog.info("upload", "upload worker: waking the queue");
        // Mask 4 keeps the queue's current server URL, as the network-available wake does.
        UploadQueue.wake(UploadQueue.instance, context, "upload worker", null, 4);
        return ListenableWorker.Result.success();
    }
}
