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
        // Resumed through its frame (label's top bit): the IO job's result is the worker's.
        if (completion instanceof app.race2.SailReadyContinuation && (((app.race2.SailReadyContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            kotlin.ResultKt.throwOnFailure(((app.race2.SailReadyContinuation) completion).result);
            return ((app.race2.SailReadyContinuation) completion).result;
        }
        app.race2.SailReadyContinuation frame = new app.race2.SailReadyContinuation(this, completion);
        frame.label = 1;
        return BuildersKt.withContext(Dispatchers.getIO(), new BackgroundJob(this, 23), frame);
    }
}
