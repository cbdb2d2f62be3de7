package app.race2;

import android.content.Context;
import android.net.Uri;

import app.film.CaptureSettingsKeys;
import app.film.ClipUploader;
import app.film.FilmSession;
import app.film.Job;
import app.film.JobUploadCoroutine;
import app.film.UiState;
import coach.tack.app.R;

import ra.d_2;

/**
 * Suspend block that saves a finished film clip (variant 3, launched by the recording's finalize
 * event): a clip not in the gallery is copied to the app folder (SaveSessionJob 1), and the clip is queued for upload with its sensor sidecar (JobUploadCoroutine), with the wall
 * time of its first frame (startNanos, on the elapsed-realtime clock, placed by the GPS clock's
 * anchor, LocationTracker.anchor) as its start; then the
 * clip's sensors are let go and the film screen goes back to idle with the saved message (in the
 * gallery or in the app folder), or the nothing-saved error when queueing failed.
 */
public final class CoachSyncJob extends ta.i_2 implements bb.e_2 {
    public final CaptureSettingsKeys capinfo;
    public final Context context;
    public final Job job;
    public final Uri uri;
    public final Long startNanos;
    public final long durationNanos;
    public final int variant;
    /** Variant 0, the upload manager's third worker (UploadManager.launchWorkers): the manager that runs it. */
    public UploadWorkers workers;
    public boolean workerStarted;

    public CoachSyncJob(UploadWorkers workers, d_2 continuation, int variant) {
        super(2, continuation);
        this.capinfo = null;
        this.context = null;
        this.job = null;
        this.uri = null;
        this.startNanos = null;
        this.durationNanos = 0L;
        this.variant = variant;
        this.workers = workers;
    }

    public CoachSyncJob(CaptureSettingsKeys capinfo, Context context, Job job, Uri uri, Long startNanos, long durationNanos,
            d_2 continuation, int variant) {
        super(2, continuation);
        this.capinfo = capinfo;
        this.context = context;
        this.job = job;
        this.uri = uri;
        this.startNanos = startNanos;
        this.durationNanos = durationNanos;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoachSyncJob) create(scope, (d_2) continuation)).invokeSuspend(na.q_2.a);
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        if (this.workers != null) {
            return new CoachSyncJob(this.workers, continuation, this.variant);
        }
        return new CoachSyncJob(this.capinfo, this.context, this.job, this.uri, this.startNanos, this.durationNanos,
                continuation, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.core.AppHelpers.throwOnFailure(result);
        if (this.workers != null) {
            // The worker's loop resumes this block only when it ends.
            if (this.workerStarted) {
                return na.q_2.a;
            }
            this.workerStarted = true;
            return this.workers.runWorker(this.variant, this);
        }
        app.film.EpochAnchor anchor = app.film.LocationTracker.anchor();
        long startMs = anchor.epochMs + (this.startNanos.longValue() - anchor.elapsedNs) / 1000000L;
        ClipUploader sink = this.capinfo != null ? this.capinfo.uploader : null;
        int message;
        try {
            if (!this.job.inGallery) {
                // Kept in the app folder too, with its sensor sidecar (SaveSessionJob 1): the clip as the film prefs made it.
                android.content.SharedPreferences prefs = PrefsStore.appPrefs(this.context);
                app.film.FilmRecord film = new app.film.FilmRecord(this.job.id, this.job.name, this.job.sessionId,
                        app.film.FilmQualityLookup.fromKey(prefs.getString(app.film.FilmQuality.PREF, null)),
                        prefs.getBoolean("filmSound", false), app.film.FilmRecord.Source.PHONE, this.job.startWallMs,
                        (int) (this.durationNanos / 1000000000L));
                new SaveSessionJob(this.context, film, new app.film.FileTarget("films", this.job.name, "video/mp4"), this.uri,
                        this.durationNanos / 1000000L, startMs, sink, null).s(na.q_2.a);
            }
            new JobUploadCoroutine(this.context, this.job, this.uri, null, startMs, sink, null).invokeSuspend(na.q_2.a);
            message = this.job.inGallery ? R.string.film_saved : R.string.film_saved_app_folder;
        } catch (Throwable t) {
            AppLog.error("film", "clip not saved", t);
            message = R.string.film_err_nothing;
        } finally {
            if (this.capinfo != null) {
                this.capinfo.release();
            }
        }
        FilmSession.mutableState.k(null, new UiState(null, 0, 0, message, null, 0, 0, 479));
        return na.q_2.a;
    }
}
