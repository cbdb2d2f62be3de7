package lt.velroren.app.film;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.capture2.TaskCoroutine;

/**
 * Worker that sends the queued film clips (FilmUploadQueue). The loop itself is TaskCoroutine's
 * worker body, run on the IO dispatcher; it reads appContext, stops when stopFlag leaves -256 (not
 * stopped, as WorkManager counts stop reasons) and pauses under 15 % battery.
 */
public final class FilmUploadWorker extends CoroutineWorker {

    /** WorkManager's "not stopped" stop reason. */
    public static final int NOT_STOPPED = -256;

    public final Context appContext;
    public volatile int stopFlag = NOT_STOPPED;
    public volatile int stopCode = NOT_STOPPED;

    public FilmUploadWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final Object doWork(ra.d_2 completion) {
        // This call's frame (UploadContinuation): made on the first call, handed back on resuming.
        app.film.UploadContinuation frame;
        if (completion instanceof app.film.UploadContinuation && (((app.film.UploadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.film.UploadContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.film.UploadContinuation(this, completion);
        }
        if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        frame.label = 1;
        return BuildersKt.withContext(Dispatchers.getIO(), new TaskCoroutine(this, null), frame);
    }

    @Override
    public final void onStopped() {
        // Any stop reason other than -256 ends the upload loop.
        this.stopFlag = getStopReason();
        this.stopCode = getStopReason();
    }

    /** True when the battery is under 15 % and not charging. */
    public static final boolean isBatteryLow(FilmUploadWorker worker) {
        Intent battery = worker.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return false;
        }
        return !charging && level * 100 / scale < 15;
    }
}
