/*
 * Performs the stop-recording work as one coroutine body: for each SyncStep in $actions, in list
 * order, it runs the matching phase against the captured session, segments, clients and context.
 * SAVE_PENDING writes the local summary; FLUSH_LIVE sends or spools live and raw telemetry, then
 * flushes the dispatch queue and drains the outbox; BACKFILL queues or posts fixes; UPLOAD_RAW
 * uploads epoch segments and updates SailRecorder.state; SAVE_RESULT stores the counts. Only
 * UPLOAD_RAW assigns flushResult, so it must precede SAVE_RESULT for nonzero counts to be saved.
 * Errors inside a phase's own try blocks are logged or dropped; anything else ends the job.
 */
package app.race2;

import android.content.Context;
import android.content.res.Resources;

import app.core.AppHelpers;
import app.dispatch.DispatchQueue;
import app.mesh.Outbox;

import bb.e_2;
import coach.tack.app.R;
import cb.i_2;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import na.l_2;
import na.q_2;
import org.json.JSONObject;
import ra.d_2;

// Runs the stop-recording phases in order: save, flush live telemetry,
// backfill, raw upload and storing the upload result.
public final class RecordingSaveJob extends ta.i_2 implements e_2 {
    /**
     * Set by create to the first argument of the call; invokeSuspend does not read it.
     */
    public Object L$0;
    /**
     * SyncStep phases run in this order; a phase listed twice runs twice, and one without a case
     * is skipped.
     */
    public final List $actions;
    /**
     * Live telemetry entries for FLUSH_LIVE; when null the live post is skipped and the local file
     * is deleted directly.
     */
    public final ArrayList $previousEntries;
    public final SailConfig $session;
    /**
     * Its H field holds the local live-telemetry File, deleted once the entries are posted or
     * spooled, and kept when spooling fails.
     */
    public final cb.t_2 $fileRef;
    /**
     * Raw segments posted in FLUSH_LIVE; null skips both the raw post and its spool.
     */
    public final ArrayList $rawSegments;
    public final Context $context;
    /**
     * Backfill uses these committed fixes when there are more than five, otherwise
     * $pendingSamples.
     */
    public final ArrayList $committedSegments;
    public final ArrayList $pendingSamples;
    public final RaceApiClient $apiClient;
    /**
     * A non-empty list marks the saved summary as having raw data and, with a non-null $ledger,
     * enables the segment upload.
     */
    public final List $telemetryEpochSegments;
    public final UploadManager $ledger;
    public final List $fixSegments;
    public final List $sensorSegments;
    /**
     * $tag, $minAccuracyM and $summaryNote are only passed on to buildRecordSummary.
     */
    public final int $tag;
    public final int $minAccuracyM;
    public final String $summaryNote;

    public RecordingSaveJob(List actions, ArrayList previousEntries, SailConfig session, cb.t_2 fileRef,
            ArrayList rawSegments, Context context, ArrayList committedSegments, ArrayList pendingSamples,
            RaceApiClient apiClient, List telemetryEpochSegments, UploadManager ledger, List fixSegments,
            List sensorSegments, int tag, int minAccuracyM, String summaryNote, d_2 continuation) {
        super(2, continuation);
        this.$actions = actions;
        this.$previousEntries = previousEntries;
        this.$session = session;
        this.$fileRef = fileRef;
        this.$rawSegments = rawSegments;
        this.$context = context;
        this.$committedSegments = committedSegments;
        this.$pendingSamples = pendingSamples;
        this.$apiClient = apiClient;
        this.$telemetryEpochSegments = telemetryEpochSegments;
        this.$ledger = ledger;
        this.$fixSegments = fixSegments;
        this.$sensorSegments = sensorSegments;
        this.$tag = tag;
        this.$minAccuracyM = minAccuracyM;
        this.$summaryNote = summaryNote;
    }

    /**
     * Exports the rec-<startMs> track file and uploads it for the session and boat; with no
     * context or client nothing happens, and any failure is passed to wrapException and dropped.
     */
    public static final void uploadRecording(Context context, RaceApiClient apiClient, SailConfig session) {
        if (context != null && apiClient != null) {
            try {
                RecordingUploader.uploadTrack(context, apiClient, session.sessionId, session.boatId,
                        TrackFiles.exportFile(context, "rec-" + session.startMs, false, 0L, 12));
                return;
            } catch (Throwable e) {
                AppHelpers.wrapException(e);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a fresh job from the captured fields and runs its body directly, returning q_2.a
        // rather than the body's result.
        RecordingSaveJob job = (RecordingSaveJob) create(o, (d_2) o1);
        q_2 unit = q_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final d_2 create(Object o, d_2 continuation) {
        RecordingSaveJob job = new RecordingSaveJob($actions, $previousEntries, $session, $fileRef, $rawSegments,
                $context, $committedSegments, $pendingSamples, $apiClient, $telemetryEpochSegments, $ledger,
                $fixSegments, $sensorSegments, $tag, $minAccuracyM, $summaryNote, continuation);
        // The new job is a full copy of the captured inputs; only the continuation and L$0 differ.
        job.L$0 = o;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            AppHelpers.throwOnFailure(o);
            // Starts at zero counts so SAVE_RESULT writes 0 uploaded of 0 when UPLOAD_RAW did not
            // run or skipped its upload.
            RawFlushResult flushResult = new RawFlushResult(0, 0);
            for (SyncStep phase : (List<SyncStep>) $actions) {
                // Phases map through SyncStepSwitch by ordinal; any value without a case falls to
                // default and is skipped.
                switch (SyncStepSwitch.$SwitchMap$app$race2$SyncStep[phase.ordinal()]) {
                    case 1: // SAVE_PENDING
                        {
                            Context context = $context;
                            SailConfig session = $session;
                            Object result;
                            try {
                                i_2.c(context);
                                // The summary gets the false flag and whether any epoch segments
                                // exist; a save failure is only logged below with the
                                // rec-<startMs> name, and the next phases still run.
                                ArmCoachScreen.saveSession(context, SailRecorder.buildRecordSummary(session,
                                        $fixSegments, $sensorSegments, $tag, $minAccuracyM, false,
                                        !$telemetryEpochSegments.isEmpty(), $summaryNote));
                                result = q_2.a;
                            } catch (Throwable e) {
                                result = AppHelpers.wrapException(e);
                            }
                            Throwable error = l_2.a(result);
                            if (error != null) {
                                AppLog.e("sail", "stop: saving rec-" + $session.startMs + " failed: "
                                        + error.getMessage());
                            }
                            continue;
                        }
                    case 2: // FLUSH_LIVE
                        {
                            // The labeled block lets the spool path leave early and skip the
                            // unconditional delete at its end.
                            flushLive: {
                                // An empty session id skips the live post; the local file is then
                                // deleted at the block's end.
                                if ($previousEntries != null && $session.sessionId.length() > 0) {
                                    try {
                                        RaceApiClient telemetry = SailRecorder.telemetry;
                                        // With no telemetry client nothing is posted and no
                                        // exception occurs, so the file is still deleted below.
                                        if (telemetry != null) {
                                            SailConfig session = $session;
                                            telemetry.postTelemetryIngest(SailRecorder.telemetryStartMs,
                                                    session.sessionId, session.boatId, session.deviceId,
                                                    $previousEntries);
                                        }
                                    } catch (Exception e) {
                                        // On a failed post the entries are spooled under
                                        // /v1/telemetry/ingest, with the client's current join
                                        // token or an empty one when there is no client.
                                        ArrayList entries = $previousEntries;
                                        if (entries != null) {
                                            File file = (File) $fileRef.H;
                                            Context context = $context;
                                            SailConfig session = $session;
                                            Object result;
                                            try {
                                                if (context == null) {
                                                    // Thrown so a missing context takes the same
                                                    // failed-result path as a spool error, which keeps
                                                    // the local file.
                                                    throw new IllegalStateException("no context");
                                                }
                                                RaceApiClient telemetry = SailRecorder.telemetry;
                                                String token = telemetry != null ? telemetry.currentJoinToken() : "";
                                                Outbox.spool(context, "/v1/telemetry/ingest", token,
                                                        RecordingUploader.buildIngestJson(session.sessionId,
                                                                session.boatId, session.deviceId, entries));
                                                result = q_2.a;
                                            } catch (Throwable e1) {
                                                result = AppHelpers.wrapException(e1);
                                            }
                                            // The spool now holds the data, so the local copy can go.
                                            if (!(result instanceof na.k_2) && file != null) {
                                                try {
                                                    file.delete();
                                                } catch (Throwable e1) {
                                                    AppHelpers.wrapException(e1);
                                                }
                                            }
                                        }
                                        // Leaves the block so the unconditional delete below
                                        // cannot remove a file whose spool failed.
                                        break flushLive;
                                    }
                                }
                                File file = (File) $fileRef.H;
                                if (file != null) {
                                    try {
                                        file.delete();
                                    } catch (Throwable e) {
                                        AppHelpers.wrapException(e);
                                    }
                                }
                            }
                            // Raw segments follow the same post-then-spool pattern on
                            // /v1/telemetry/raw, but have no local file, and a spool failure is
                            // simply dropped.
                            if ($rawSegments != null && $session.sessionId.length() > 0) {
                                try {
                                    RaceApiClient telemetry = SailRecorder.telemetry;
                                    if (telemetry != null) {
                                        SailConfig session = $session;
                                        RaceApiClient.postTelemetryRaw(telemetry, session.sessionId, session.deviceId,
                                                session.boatId, $rawSegments);
                                    }
                                } catch (Exception e) {
                                    Context context = $context;
                                    if (context != null) {
                                        SailConfig session = $session;
                                        ArrayList segments = $rawSegments;
                                        try {
                                            RaceApiClient telemetry = SailRecorder.telemetry;
                                            String token = telemetry != null ? telemetry.currentJoinToken() : "";
                                            Outbox.spool(context, "/v1/telemetry/raw", token,
                                                    RecordingUploader.buildRawJson(session.sessionId, session.deviceId,
                                                            session.boatId, segments));
                                        } catch (Throwable e1) {
                                            AppHelpers.wrapException(e1);
                                        }
                                    }
                                }
                            }
                            DispatchQueue dispatchQueue = SailRecorder.dispatchQueue;
                            if (dispatchQueue != null) {
                                dispatchQueue.flush();
                            }
                            Context context = $context;
                            if (context != null) {
                                SailConfig session = $session;
                                // The outbox, including anything spooled above, is drained only
                                // when NetworkMonitor reports validated internet.
                                if (NetworkMonitor.hasValidatedInternet(context)) {
                                    try {
                                        Outbox.drain(Integer.MAX_VALUE, 0L, context, session.serverUrl);
                                    } catch (Throwable e) {
                                        AppHelpers.wrapException(e);
                                    }
                                }
                            }
                            continue;
                        }
                    case 3: // BACKFILL
                        {
                            List fixes;
                            // Example: 5 committed and 40 pending fixes sends the 40 pending ones;
                            // 6 committed sends the 6 committed ones.
                            if ($committedSegments.size() > 5) {
                                fixes = $committedSegments;
                            } else {
                                fixes = $pendingSamples;
                            }
                            if ($session.mode == CrewMode.SOLO) {
                                long minGapMs = SailRecorder.minGapMs;
                                // Solo thinning keeps a fix only when it is at least minGapMs
                                // after the last kept one; with minGapMs 1000 and times 0, 400,
                                // 1000, 1500, 2100 it keeps 0, 1000 and 2100. Every element must
                                // be a LocalFix.
                                if (minGapMs > 0L) {
                                    ArrayList thinned = new ArrayList<>();
                                    // Half of Long.MIN_VALUE: far enough back to keep the first fix
                                    // without overflowing the subtraction.
                                    long lastMs = -4611686018427387904L;
                                    for (Object item : fixes) {
                                        long timestampMs = ((LocalFix) item).timestampMs;
                                        if (timestampMs - lastMs >= minGapMs) {
                                            thinned.add(item);
                                            lastMs = timestampMs;
                                        }
                                    }
                                    fixes = thinned;
                                }
                            }
                            Context context = $context;
                            // Without a context the queue is skipped and the fixes are posted
                            // directly below.
                            if (context != null) {
                                BackfillQueue queue = BackfillQueue.instance;
                                SailConfig session = $session;
                                String serverUrl = session.serverUrl;
                                String sessionId = session.sessionId;
                                String boatId = session.boatId;
                                RaceApiClient apiClient = $apiClient;
                                String token = apiClient != null ? apiClient.currentJoinToken() : "";
                                i_2.f("serverUrl", serverUrl);
                                i_2.f("sessionId", sessionId);
                                i_2.f("boatId", boatId);
                                File queueDir = BackfillQueue.queueDir(context);
                                // The boat id is URL-encoded as UTF-8 before it goes into the
                                // backfill path; URLEncoder's checked exception is not caught in
                                // this phase, so it ends the job through sneakyThrow.
                                String encodedBoatId = URLEncoder.encode(boatId, "UTF-8");
                                i_2.e("encode(...)", encodedBoatId);
                                String path = org.maplibre.geojson.a_2.o("/v1/sessions/", sessionId, "/boats/",
                                        kb.j.f0(encodedBoatId, "+", "%20"), "/backfill");
                                // This JSON body is used only for the queued request; the direct
                                // post below sends the fix list itself.
                                JSONObject body = RecordingUploader.buildBackfillJson(fixes);
                                i_2.f("path", path);
                                Object result;
                                written: {
                                    Throwable failure;
                                    failed: {
                                        String baseName;
                                        File tmpFile;
                                        GZIPOutputStream stream;
                                        try {
                                            // The result of mkdirs is not checked, so a missing
                                            // directory shows up as a failure opening the stream.
                                            queueDir.mkdirs();
                                            long currentTimeMillis = System.currentTimeMillis();
                                            long sequence;
                                            // The shared counter is advanced under the queue's
                                            // lock so two writes in the same millisecond still get
                                            // distinct names such as 123-4 and 123-5.
                                            synchronized (queue) {
                                                sequence = BackfillQueue.sequence++;
                                            }
                                            baseName = currentTimeMillis + "-" + sequence;
                                            // Data goes to a .tmp file first; any failure from
                                            // here to the rename breaks out with the failure kept.
                                            tmpFile = new File(queueDir, baseName + ".tmp");
                                            stream = new GZIPOutputStream(new FileOutputStream(tmpFile));
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        try {
                                            // The queued record carries the server, path, join
                                            // token and body, so the stored request is
                                            // self-contained.
                                            String json = new JSONObject().put("server", serverUrl).put("path", path)
                                                    .put("token", token).put("body", body).toString();
                                            i_2.e("toString(...)", json);
                                            byte[] bytes = json.getBytes(kb.a_2.a);
                                            i_2.e("getBytes(...)", bytes);
                                            stream.write(bytes);
                                        } catch (Throwable e) {
                                            try {
                                                // The z.c_2.h call gets both the stream and the
                                                // write error; if it throws, its error replaces the
                                                // write error as the failure.
                                                z.c_2.h(stream, e);
                                                failure = e;
                                            } catch (Throwable e1) {
                                                failure = e1;
                                            }
                                            break failed;
                                        }
                                        try {
                                            stream.close();
                                            // Only a complete file gets the .gz name the queue picks up.
                                            if (!tmpFile.renameTo(new File(queueDir, baseName + ".gz"))) {
                                                throw new IllegalStateException("Check failed.");
                                            }
                                            Iterator iterator = oa.m_2.m0(BackfillQueue.queuedFiles(queueDir), 20)
                                                    .iterator();
                                            while (iterator.hasNext()) {
                                                ((File) iterator.next()).delete();
                                            }
                                            result = q_2.a;
                                            break written;
                                        } catch (Throwable e) {
                                            failure = e;
                                        }
                                    }
                                    // Any failure is passed through wrapException and the queued
                                    // write counts as failed.
                                    result = AppHelpers.wrapException(failure);
                                }
                                // A successful write schedules a drain on the application context
                                // and ends the phase; a failed write falls through to the direct
                                // post.
                                if (!(result instanceof na.k_2)) {
                                    Context applicationContext = context.getApplicationContext();
                                    i_2.e("getApplicationContext(...)", applicationContext);
                                    queue.scheduleDrain(applicationContext);
                                    continue;
                                }
                            }
                            // Direct post of the chosen fixes; without a telemetry client nothing
                            // is sent, and errors are dropped.
                            SailConfig session = $session;
                            try {
                                RaceApiClient telemetry = SailRecorder.telemetry;
                                if (telemetry != null) {
                                    telemetry.postBackfill(session.sessionId, session.boatId, fixes);
                                }
                                continue;
                            } catch (Throwable e) {
                                AppHelpers.wrapException(e);
                                continue;
                            }
                        }
                    case 4: // UPLOAD_RAW
                        {
                            // The segment upload needs both epoch segments and an upload ledger;
                            // otherwise flushResult keeps its zero counts.
                            if (!$telemetryEpochSegments.isEmpty() && $ledger != null) {
                                if ($session.mode == CrewMode.SOLO) {
                                    // In solo mode the shared state first shows the
                                    // rec_saved_uploading status before any upload starts.
                                    ob.q0_2 state = SailRecorder.state;
                                    Object current;
                                    SailSnapshot snapshot;
                                    // Compare-and-set until the status update lands.
                                    do {
                                        current = state.getValue();
                                        snapshot = (SailSnapshot) current;
                                    } while (!state.i(current,
                                            SailSnapshot.copy(snapshot, false, null, null, null, null, null, null, 0L,
                                            0L, null, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0, false,
                                            0, false, null, 0, 0, null,
                                            SailRecorder.getString(R.string.rec_saved_uploading), null, 0, null,
                                            null, null, 0L, null, false, -1073741825, 127)));
                                }
                                // The track upload runs before the segment upload, and again after
                                // this block on every UPLOAD_RAW pass.
                                uploadRecording($context, $apiClient, $session);
                                SailConfig session = $session;
                                String title = session.sessionName;
                                // When the w0 check on the session name holds, the title falls
                                // back to the group-sail string in GROUP mode and the solo title
                                // otherwise.
                                if (kb.j.w0(title)) {
                                    title = SailRecorder.getString(
                                            session.mode == CrewMode.GROUP ? R.string.rec_group_sail
                                                    : R.string.solo_title);
                                }
                                Context context = $context;
                                if (context != null) {
                                    // The upload runs under ForegroundUploads with the label
                                    // TextUtil.withPrefix builds from startMs and rec-, plus the
                                    // title; a null result, or no context, uses
                                    // UploadManager.upload directly.
                                    flushResult = (RawFlushResult) ForegroundUploads.run(context,
                                            TextUtil.withPrefix($session.startMs, "rec-"), title,
                                            new UploadSegmentsTask($ledger, $telemetryEpochSegments, 0));
                                    if (flushResult == null) {
                                        flushResult = UploadManager.upload($ledger, $telemetryEpochSegments);
                                    }
                                } else {
                                    flushResult = UploadManager.upload($ledger, $telemetryEpochSegments);
                                }
                            }
                            uploadRecording($context, $apiClient, $session);
                            // Solo mode then replaces the status with the result; the status is
                            // recomputed on each retry of the loop.
                            if ($session.mode == CrewMode.SOLO) {
                                ob.q0_2 state = SailRecorder.state;
                                Object current;
                                SailSnapshot snapshot;
                                String status;
                                do {
                                    current = state.getValue();
                                    snapshot = (SailSnapshot) current;
                                    // Example: 3 uploaded gives the rec_raw_uploaded plural for 3;
                                    // an empty string remains when there is no app context or
                                    // resources, and 0 uploaded shows rec_saved_on_phone.
                                    if (flushResult.uploaded > 0) {
                                        status = "";
                                        Context appContext = SailRecorder.appContext;
                                        if (appContext != null) {
                                            Resources resources = appContext.getResources();
                                            if (resources != null) {
                                                int uploaded = flushResult.uploaded;
                                                String quantityString = resources.getQuantityString(
                                                        R.plurals.rec_raw_uploaded, uploaded, uploaded);
                                                if (quantityString != null) {
                                                    status = quantityString;
                                                }
                                            }
                                        }
                                    } else {
                                        status = SailRecorder.getString(R.string.rec_saved_on_phone);
                                    }
                                } while (!state.i(current,
                                        SailSnapshot.copy(snapshot, false, null, null, null, null, null, null, 0L, 0L,
                                        null, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0, false, 0,
                                        false, null, 0, 0, null, status, null, 0, null, null, null, 0L, null, false,
                                        -1073741825, 127)));
                            }
                            continue;
                        }
                    case 5: // SAVE_RESULT
                        {
                            Context context = $context;
                            SailConfig session = $session;
                            try {
                                i_2.c(context);
                                // Reloads the rec-<startMs> record and writes a copy carrying the
                                // uploaded and total counts; with no saved record nothing is
                                // written, and errors are dropped.
                                LocalSession saved = ArmCoachScreen.loadRecord(context, "rec-" + session.startMs);
                                if (saved != null) {
                                    ArmCoachScreen.saveSession(context,
                                            LocalSession.copy(saved, null, 0L, null, null, null, false, 0.0, null,
                                            null, null, false, 0, 0, flushResult.uploaded, flushResult.total, null,
                                            null, false, false, false, false, 7241727));
                                }
                                continue;
                            } catch (Throwable e) {
                                AppHelpers.wrapException(e);
                                continue;
                            }
                        }
                    default:
                        continue;
                }
            }
            return q_2.a;
        } catch (Throwable thrown) {
            // Anything thrown outside a phase's own handlers ends the loop here, so later phases
            // do not run.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown as it is; the method never returns
        // normally.
        throw (T) thrown;
    }
}
