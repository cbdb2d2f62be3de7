package lt.velroren.app;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.race2.AppLog;
import app.race2.Networking;

/**
 * One-time worker that TcMessagingService enqueues on an "upload" push (unique work
 * "raw-upload-drain-wifi", on an unmetered network): unless the sailor paused the uploads, it drains the outbox (PushJob 2),
 * wakes the upload queue through Networking.fetchOwner, whose own runner then sends what is waiting, and logs that runner.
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
        Object owner;
        if (frame.label == 0) {
            // While the sailor's upload pause holds (its saved state, PushJob 5), the outbox and the queue wait for the resume.
            if (((app.race2.LocalState) new app.push.PushJob(getApplicationContext(), null, 5).s(na.q_2.a)).paused) {
                AppLog.info("upload", "upload worker: uploads paused by the sailor");
                return ListenableWorker.Result.success();
            }
            AppLog.info("upload", "upload worker: waking the queue");
            // The spooled requests (the raw telemetry among them) go to the upload server first (PushJob 2).
            new app.push.PushJob(getApplicationContext(), null, 2).s(na.q_2.a);
            frame.label = 1;
            // Networking.fetchOwner wakes the queue for this reason and, a second later, answers its runner.
            owner = Networking.DEFAULT.fetchOwner(getApplicationContext(), "upload worker", frame);
            if (owner == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return owner;
            }
        } else if (frame.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } else {
            kotlin.ResultKt.throwOnFailure(frame.result);
            owner = frame.result;
        }
        AppLog.info("upload", "upload worker: queue runner " + owner);
        return ListenableWorker.Result.success();
    }
}
