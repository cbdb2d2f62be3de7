package lt.velroren.app;

import android.content.Context;

import androidx.lifecycle.BackgroundJob;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Worker that tells the sailor when the precise track of a sail (input "rec") is ready. The
 * decision and the notification are BackgroundJob kind 23, run on the IO dispatcher.
 */
public final class SailReadyWorker extends CoroutineWorker {

    public SailReadyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(ra.d_2 completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new BackgroundJob(this, 23), completion);
    }
}
