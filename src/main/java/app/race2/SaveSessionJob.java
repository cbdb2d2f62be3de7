/*
 * Implements a two-argument suspend block that does one of two jobs, chosen by stage. The untyped
 * shared fields hold different objects in each stage, so every method casts them back to that
 * stage's types. j asks q for a fresh copy bound to the given scope and completion, then runs s on
 * that copy with the unit value. Stage 0 reads the scope back from context, posts a water reading,
 * and writes a run stamp only on a true result. Stage 1 forwards the film fields to FilmSaver.save
 * and returns its result.
 */
package app.race2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.Map;

import app.capture4.ReadingSync;
import app.core.AppHelpers;
import app.film.ClipUploader;
import app.film.FileTarget;
import app.film.FilmRecord;
import app.media.FilmSaver;

/** Coroutine job: stage 0 posts a session's readings, stage 1 saves a film. */
public final class SaveSessionJob extends ta.i_2 implements bb.e_2 {
    /**
     * 0 selects the reading path; any other value takes the film path in j, q and s. It is set
     * only by the constructors, to 0 or 1.
     */
    public final int stage;
    /**
     * Not final: the stage 1 constructor stores the Context here, while for stage 0 q stores the
     * scope argument, which s later reads back.
     */
    public Object context;
    /**
     * Each shared field holds one type per stage: file holds the File or FilmRecord, meta the
     * SailConfig or FileTarget, uri the session name or Uri, settings the SailSnapshot or the Long
     * length, and extras the Map or ClipUploader.
     */
    public final Object file;
    public final Object meta;
    public final Comparable uri;
    public final Object settings;
    public final long startMs;
    public final Object extras;

    /**
     * context stays null on this instance; only the copy made in q gets the scope.
     */
    public SaveSessionJob(File file, SailConfig sailConfig, String name, long startMs, SailSnapshot sailSnapshot, Map map, ra.d_2 continuation) {
        super(2, continuation);
        this.stage = 0;
        this.file = file;
        this.meta = sailConfig;
        this.uri = name;
        this.startMs = startMs;
        this.settings = sailSnapshot;
        this.extras = map;
    }

    /**
     * length must be non-null, because s unboxes it with longValue() when saving.
     */
    public SaveSessionJob(Context context, FilmRecord film, FileTarget target, Uri uri, Long length, long startMs, ClipUploader clipUploader, ra.d_2 continuation) {
        super(2, continuation);
        this.stage = 1;
        this.context = context;
        this.file = film;
        this.meta = target;
        this.uri = uri;
        this.settings = length;
        this.startMs = startMs;
        this.extras = clipUploader;
    }

    /**
     * For stage 0 the result of s is dropped and unit is returned, which matches what s itself
     * returns there. Stage 1 returns whatever the save produces.
     */
    @Override
    public final Object j(Object scopeArg, Object completionArg) {
        int i = this.stage;
        lb.a0_2 coroutineScope = (lb.a0_2) scopeArg;
        ra.d_2 continuation = (ra.d_2) completionArg;
        switch (i) {
            case 0:
                na.q_2 unit = na.q_2.a;
                ((SaveSessionJob) q(coroutineScope, continuation)).s(unit);
                return unit;
            default:
                return ((SaveSessionJob) q(coroutineScope, continuation)).s(na.q_2.a);
        }
    }

    /**
     * Copies every captured field into a new job with the same stage and the given completion.
     * Only stage 0 writes the first argument into context, since stage 1 already holds its Context
     * from construction.
     */
    @Override
    public final ra.d_2 q(Object originalContext, ra.d_2 originalCompletion) {
        switch (this.stage) {
            case 0:
                SailConfig sailConfig = (SailConfig) this.meta;
                SaveSessionJob job = new SaveSessionJob((File) this.file, sailConfig, (String) this.uri, this.startMs, (SailSnapshot) this.settings, (Map) this.extras, originalCompletion);
                job.context = originalContext;
                return job;
            default:
                return new SaveSessionJob((Context) this.context, (FilmRecord) this.file, (FileTarget) this.meta, (Uri) this.uri, (Long) this.settings, this.startMs, (ClipUploader) this.extras, originalCompletion);
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.stage) {
            case 0:
                Object value = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                lb.a0_2 coroutineScope = (lb.a0_2) this.context;
                SailConfig sailConfig = (SailConfig) this.meta;
                String name = (String) this.uri;
                long start = this.startMs;
                SailSnapshot sailSnapshot = (SailSnapshot) this.settings;
                Map map = (Map) this.extras;
                Object result;
                try {
                    RaceApiClient raceApiClient = new RaceApiClient(sailConfig.serverUrl);
                    String sessionId = sailConfig.sessionId;
                    String sessionIdOrNull = kb.j.w0(sessionId) ? null : sessionId;
                    // Reads the shared telemetry field once into a local, so the null check and
                    // getFixList() use the same instance. Without telemetry the post receives a
                    // null fix list.
                    RaceApiClient telemetry = SailRecorder.telemetry;
                    result = ReadingSync.postWaterReading(raceApiClient, name, sessionIdOrNull, telemetry != null ? telemetry.getFixList() : null, start, sailSnapshot.lat, sailSnapshot.lon, map);
                } catch (Throwable e) {
                    // Any throwable from building the client or posting lands here instead of
                    // propagating. The check below treats any na.k_2 result as false and casts
                    // every other result to Boolean, so postWaterReading must yield a Boolean.
                    result = AppHelpers.wrapException(e);
                }
                // Stamp the file only when the post reported success.
                if ((Boolean) (result instanceof na.k_2 ? Boolean.FALSE : result)) {
                    File runFile = (File) this.file;
                    // A null file skips the stamp without failing the job.
                    if (runFile != null) {
                        SailingHelpersKt.writeRunStamp(runFile, this.startMs);
                    }
                }
                // Returns unit whether or not the post succeeded or the stamp was written.
                return na.q_2.a;
            default:
                Object value2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                Context context = (Context) this.context;
                FilmRecord filmRecord = (FilmRecord) this.file;
                // Unpacks the FilmRecord and FileTarget into the save call, passing true as its
                // seventh argument and the unboxed length. The call's return value becomes the
                // job's result.
                return FilmSaver.save(context, filmRecord.title, ((FileTarget) this.meta).folder, ((FileTarget) this.meta).fileName, ((FileTarget) this.meta).mimeType, filmRecord.subtitle, true, (Uri) this.uri, ((Long) this.settings).longValue(), this.startMs, (ClipUploader) this.extras, filmRecord.quality, filmRecord.hasAudio, filmRecord.source.key);
        }
    }
}
