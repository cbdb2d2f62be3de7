/*
 * Runs a background upload queue for raw recording files in the log directory and for sensor
 * files, keeping per-base status in shared static maps and publishing snapshots to a state flow.
 * buildQueue scans the files, decides which groups still need sending, refreshes the status map
 * and returns jobs in priority order. upload sends one job; it records success as "upl_ok_"
 * timestamps in preferences or sets a retry deadline by error kind. User actions change the shared
 * priority, skip and restage sets, then call wake, which notifies waiters on lock and starts a
 * runner if needed. configure must run first so appContext and the server URL are set.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.core.ResultKt;
import app.buoy.SurveyActionTask;
import app.dispatch.RetryState;
import app.mesh.ActionTask;
import app.mesh.DataFileFilter;
import app.mesh.FilterRenderer;
import app.mesh.SortKeyComparator;
import bb.c_2;
import cb.i_2;
import fallback.random.Random;
import kb.j;
import kb.j;
import lt.velroren.app.screens.ScreenActions;
import na.k_2;
import na.l_2;
import collections.Deque;
import oa.m_2;
import oa.m_2;
import oa.m_2;
import oa.v_2;
import oa.x;
import oa.a0_2;
import ob.q0_2;
import ob.StateFlows;
import org.json.JSONException;
import org.json.JSONObject;
import app.audio.capture.RangesKt;

/**
 * All state is static; the single instance exists so that callers can use the synchronized
 * ensureRunner and the action methods.
 */
public final class UploadQueue {
    /**
     * Set by setPaused and saved as "upl_paused"; configure loads it only on its first call.
     * upload reads it to report a failure as stopped rather than scheduling a retry.
     */
    public static volatile boolean paused;
    /**
     * Guards the one-time load of paused from preferences.
     */
    public static volatile boolean initialized;
    /**
     * The thread expected to hold the lease; ensureRunner and retryAll treat a held lease with no
     * live runnerThread as broken.
     */
    public static volatile Thread runnerThread;
    public static volatile Context appContext;
    public static volatile String serverUrlOverride;
    /**
     * The last thread started by ensureRunner; while it is alive and no lease is held,
     * ensureRunner starts no second thread.
     */
    public static volatile Thread uploadThread;
    /**
     * Zero means there is nothing to renew; see renewLease.
     */
    public static volatile int leaseToken;
    /**
     * Set by every wake and published in snapshots as the state-change time.
     */
    public static volatile long lastStateChangeMs;
    /**
     * Time of the last publish, used to throttle unforced publishes.
     */
    public static volatile long lastPublishMs;
    /**
     * Guards the one-time clock setup and network registration in configure.
     */
    public static volatile boolean started;
    public static final UploadQueue instance = new UploadQueue();
    public static final UploadQueue INSTANCE = instance;
    public static final OwnerLease lease = new OwnerLease(180000L);
    public static final RetryState retryState = new RetryState(14);
    /**
     * Status per base name, written by buildQueue, upload and the user actions, and read by
     * snapshot; keys are bases, not file names.
     */
    public static final ConcurrentHashMap<String, FileStatus> uploads = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, ChannelHolder> recordStates = new ConcurrentHashMap<>();
    /**
     * Bases whose staged copy is checked once at the start of their next upload, which removes
     * them from this set.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> pendingRestage = ConcurrentHashMap.newKeySet();
    /**
     * Bases that buildQueue orders first, unless they are also in skipped.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> priorityBases = ConcurrentHashMap.newKeySet();
    /**
     * Bases that buildQueue orders last; a failure of a skipped base is logged as stopped, with no
     * retry delay.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> skipped = ConcurrentHashMap.newKeySet();
    /**
     * The last ordered list of base names from buildQueue, published in every snapshot.
     */
    public static volatile Object queueOrder;
    /**
     * wake calls notifyAll on this monitor to rouse any thread waiting on it.
     */
    public static final Object lock;
    /**
     * The recent log lines shown to the user; log appends to it and trims it under its own
     * monitor.
     */
    public static final Deque logLines;
    /**
     * The reason passed to the most recent wake.
     */
    public static volatile String lastReason;
    public static final q0_2 statusFlow;
    public static final q0_2 statusFlowAlias;

    static {
        // The initial snapshot has no records, no order, a lease age of -1 and "?" as network
        // type, until the first publish.
        v_2 queueOrderInit = v_2.H;
        queueOrder = queueOrderInit;
        lock = new Object();
        logLines = new Deque();
        lastReason = "";
        statusFlow = StateFlows.b(new Snapshot2(queueOrderInit, false, -1L, "?", false, false, "", 0L, 0L, false, queueOrderInit, 0L, x.H));
        statusFlowAlias = statusFlow;
    }

    /** The recent log lines (logLines), under the name the upload report reads them. */
    public static final Deque log = logLines;

    /**
     * Renews only when a nonzero token is set, passing the current time with it.
     */
    public static final void renewLease() {
        if (leaseToken != 0) {
            OwnerLease ownerLease = lease;
            int token = leaseToken;
            ownerLease.renew(System.currentTimeMillis(), token);
        }
    }

    /**
     * Can be called many times: each call stores the application context, and a blank or null
     * serverUrl leaves any earlier override in place. The paused flag and the network registration
     * are set up only on the first call.
     */
    public static void configure(Context ctx, String serverUrl) {
        Context ctxLocal = ctx.getApplicationContext();
        appContext = ctxLocal;
        if (serverUrl != null) {
            // Trimmed before use, so a URL made only of whitespace never replaces the override.
            String trimmed = j.S0(serverUrl).toString();
            if (trimmed.length() > 0) {
                serverUrlOverride = trimmed;
            }
        }
        if (!initialized) {
            initialized = true;
            // The saved flag survives restarts; it defaults to not paused.
            paused = PrefsStore.prefs(ctxLocal).getBoolean("upl_paused", false);
        }
        if (!started) {
            started = true;
            TaskRegistry.clock = Clocks.systemClock;
            // Registers under the key "upload-queue" with a ScreenActions callback on the
            // application context.
            NetworkMonitor.register(ctxLocal, "upload-queue", new ScreenActions(ctxLocal, 22));
        }
    }

    /**
     * Sensor files use their full name as base; other names go through two StringsKt.D0 calls with
     * ".csv" and ".nqs". The result keys uploads, priorityBases and skipped, so every caller must
     * reduce names the same way.
     */
    public static String baseName(String name) {
        if (MarkFormats.isSensorFile(name)) {
            return name;
        }
        return j.D0(j.D0(name, ".csv"), ".nqs");
    }

    /** The upload status of a file, looked up under its base name; null when it is not queued. */
    public static FileStatus find(String name) {
        return uploads.get(baseName(name));
    }

    /**
     * Called on each scan. Returns the UploadJob list in queue order and, as a side effect, writes
     * default meta files for orphans, deletes stale or finished meta files, updates and prunes
     * uploads, sets queueOrder and forces a publish.
     */
    public static List buildQueue(Context ctx) throws JSONException {
        v_2 empty = v_2.H;
        File dir = UploadStatusKt.getGnssLogDir(ctx);
        if (dir == null) {
            // With no log directory nothing is scanned, and uploads and queueOrder are left
            // untouched.
            return empty;
        }
        long now = System.currentTimeMillis();
        // The segment that the recorder is writing now is excluded everywhere below by comparing
        // names.
        File segment = RawGnssRecorder.archive != null ? RawGnssRecorder.currentSegment : null;
        String current = segment != null ? segment.getName() : null;

        // ppk meta files name the bases that may be uploaded
        File[] metaFiles = dir.listFiles(new DataFileFilter(23));
        // listFiles returns null when the directory can't be read; that case is handled as no
        // files.
        if (metaFiles == null) {
            metaFiles = new File[0];
        }
        ArrayList metaPairs = new ArrayList<>();
        for (File metaFile : metaFiles) {
            Object parsed;
            try {
                parsed = new JSONObject(ya.c_2.T(metaFile));
            } catch (Throwable th) {
                parsed = ResultKt.o(th);
            }
            // A meta file that can't be read or parsed is ignored without a log line.
            if (parsed instanceof k_2) {
                parsed = null;
            }
            JSONObject meta = (JSONObject) parsed;
            na.i_2 pair;
            // A missing mode counts as "experiment", so only metas that say "ppk" become bases.
            if (meta == null || !i_2.b(meta.optString("mode", "experiment"), "ppk")) {
                pair = null;
            } else {
                pair = new na.i_2(j.D0(metaFile.getName(), ".meta.json"), meta);
            }
            if (pair != null) {
                metaPairs.add(pair);
            }
        }
        Map map = a0_2.a0(metaPairs);

        File[] rawFiles = dir.listFiles(new DataFileFilter(24));
        if (rawFiles == null) {
            rawFiles = new File[0];
        }
        ArrayList candidates = new ArrayList<>();
        for (File f : rawFiles) {
            // Files the recorder reports as live are dropped before any size or age test.
            if (!RawGnssRecorder.isLive(f)) {
                candidates.add(f);
            }
        }
        ArrayList files = new ArrayList<>(m_2.b0(candidates, 10));
        for (Object o : candidates) {
            File f2 = (File) o;
            files.add(new FoundFile(f2.length(), f2.lastModified(), f2.getName()));
        }
        HashMap uploadedAt = new HashMap<>();
        for (Object o : files) {
            FoundFile found = (FoundFile) o;
            // A stored time of -1 is the default and means the file was never confirmed.
            long ok = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(found.name), -1L);
            if (ok >= 0L) {
                uploadedAt.put(found.name, ok);
            }
        }
        Collection coveredBases = map.keySet();
        ArrayList candidatesRaw = new ArrayList<>();
        for (Object o : files) {
            FoundFile found = (FoundFile) o;
            String fname = found.name;
            long modified = found.lastModified;
            // A candidate must not be the current segment, must hold at least 200 bytes and must
            // have changed within 30 days (2592000000 ms = 30 × 86400000).
            if (!fname.equals(current) && found.size >= 200L && now - modified <= 2592000000L) {
                Long done = (Long) uploadedAt.get(fname);
                // A file changed after its last confirmed upload becomes a candidate again.
                if (done == null || done < modified) {
                    // a file whose name starts with another meta's base belongs to that base
                    boolean covered = false;
                    for (Object key : coveredBases) {
                        String coveredBase = (String) key;
                        // A meta whose base equals this file's own reduced name does not count as
                        // covering it; only another base can.
                        if (!i_2.b(coveredBase, j.D0(j.D0(fname, ".csv"), ".nqs"))
                                && j.h0(fname, coveredBase, false)) {
                            covered = true;
                            break;
                        }
                    }
                    if (!covered) {
                        candidatesRaw.add(found);
                    }
                }
            }
        }
        List candidates2 = m_2.H0(candidatesRaw, new SortComparator2(15));
        for (FoundFile found : (List<FoundFile>) candidates2) {
            // Each candidate without a meta is an orphan: a default meta is written to disk and
            // its size logged in MB, e.g. 3145728 bytes gives "3.0".
            if (!map.containsKey(baseName(found.name))) {
                RecordingUploader.writeDefaultMeta(ctx, new File(dir, found.name), "auto");
                String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{found.size / 1.048576E06}, 1));
                log("orphan queued: " + found.name + " (" + format + " MB, no queue entry \u2014 a run that ended without its upload)");
            }
        }
        boolean anyUncovered = false;
        for (Object o : candidates2) {
            if (!map.containsKey(baseName(((FoundFile) o).name))) {
                anyUncovered = true;
                break;
            }
        }
        // The meta files just written are not reread; the same defaults (ppk, station auto, solve
        // false) are merged in memory so this scan already builds jobs for the orphans.
        if (anyUncovered) {
            ArrayList uncovered = new ArrayList<>();
            for (Object o : candidates2) {
                if (!map.containsKey(baseName(((FoundFile) o).name))) {
                    uncovered.add(o);
                }
            }
            int capacity = a0_2.T(m_2.b0(uncovered, 10));
            LinkedHashMap defaults = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object o : uncovered) {
                defaults.put(baseName(((FoundFile) o).name),
                        new JSONObject().put("mode", "ppk").put("station", "auto").put("solve", false));
            }
            // Copied into a new map so the parsed metas keep their order ahead of the added
            // defaults.
            LinkedHashMap merged = new LinkedHashMap(map);
            merged.putAll(defaults);
            map = merged;
        }

        ArrayList jobs = new ArrayList<>();
        groups:
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String base = (String) entry.getKey();
            JSONObject config = (JSONObject) entry.getValue();
            // All files matching the base via FileNameFilter; zero-length files never take part.
            File[] groupFiles = dir.listFiles(new FileNameFilter(base, 2));
            if (groupFiles == null) {
                groupFiles = new File[0];
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (File f : groupFiles) {
                if (f.length() > 0L) {
                    nonEmpty.add(f);
                }
            }
            List files3 = m_2.H0(nonEmpty, new SortComparator2(13));
            // a group that is still being written waits
            for (File f : (List<File>) files3) {
                // If any file of the group is being written, the whole group is skipped this scan
                // with no status change.
                if (i_2.b(f.getName(), current) || RawGnssRecorder.isLive(f)) {
                    continue groups;
                }
            }
            long groupSize = 0L;
            for (File f : (List<File>) files3) {
                groupSize += f.length();
            }
            // A group of under 200 bytes never becomes a job; its meta is deleted once it is older
            // than 48 hours (172800000 ms), otherwise the group waits for data.
            if (groupSize < 200L) {
                if (now - new File(dir, base + ".meta.json").lastModified() > 172800000L) {
                    try {
                        // The meta is deleted under the external files dir's "gnsslog", and
                        // failures there are ignored.
                        File external = ctx.getExternalFilesDir(null);
                        File logDir;
                        if (external != null) {
                            logDir = ya.c_2.U(external, "gnsslog");
                            logDir.mkdirs();
                        } else {
                            logDir = null;
                        }
                        if (logDir != null) {
                            ya.c_2.U(logDir, base.concat(".meta.json")).delete();
                        }
                    } catch (Throwable th) {
                        ResultKt.o(th);
                    }
                }
                continue;
            }
            // The first file of the group with no confirmed upload since its last change makes a
            // job for the whole group and ends the group's loop; if every file passes, control
            // falls through to the meta deletion.
            for (File f : (List<File>) files3) {
                long ok = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(f.getName()), -1L);
                if (ok >= 0L && ok >= f.lastModified()) {
                    continue;
                }
                // The job carries every file of the group, including those already confirmed.
                jobs.add(new RouteBundle(base, files3, config));
                long curBytes = 0L;
                for (File g : (List<File>) files3) {
                    curBytes += g.length();
                }
                FileStatus current2 = uploads.get(base);
                // An entry that is not DONE keeps its state, so a running or failed upload isn't
                // reset by a scan; the only change is that a WAITING entry whose retry time has
                // come back goes to QUEUED.
                if (current2 != null) {
                    UploadStatus status = current2.status;
                    if (status != UploadStatus.DONE) {
                        if (status == UploadStatus.WAITING && retryState.isDue(now, base)) {
                            uploads.put(base, FileStatus.copy$default(current2, 0L, UploadStatus.QUEUED, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, null, 0L, 0L, 0, 0L, 65531));
                        }
                        continue groups;
                    }
                }
                // A new or DONE entry starts again as QUEUED, seeded from the saved upload summary
                // of the first file so progress resumes. A single file shows its own name; a group
                // shows the base.
                UploadProgress summary = UploadFiles.readUploadSummary((File) m_2.o0(files3));
                String name2 = files3.size() == 1 ? ((File) m_2.o0(files3)).getName() : base;
                uploads.put(base, new FileStatus(name2, curBytes, UploadStatus.QUEUED,
                        summary != null ? summary.sentBytes : 0L,
                        summary != null ? summary.totalBytes : 0L,
                        summary != null ? summary.sentBytes : 0L,
                        summary != null ? summary.updatedAtMs : 0L, 32656));
                continue groups;
            }
            // every file of the group is already on the server
            try {
                File external = ctx.getExternalFilesDir(null);
                File logDir;
                if (external != null) {
                    logDir = ya.c_2.U(external, "gnsslog");
                    logDir.mkdirs();
                } else {
                    logDir = null;
                }
                if (logDir != null) {
                    ya.c_2.U(logDir, base.concat(".meta.json")).delete();
                }
            } catch (Throwable th) {
                ResultKt.o(th);
            }
        }

        Object sensorResult;
        try {
            // If listing sensor files fails, the error is logged and the scan goes on with raw
            // groups only.
            sensorResult = FileCatalog.listUploadable(ctx, now, 4);
        } catch (Throwable th) {
            sensorResult = ResultKt.o(th);
        }
        Throwable sensorsError = l_2.a(sensorResult);
        if (sensorsError != null) {
            log("sensor files: " + sensorsError.getMessage());
            sensorResult = empty;
        }
        for (RecordingSource sf : (List<RecordingSource>) sensorResult) {
            String base2 = sf.base;
            JSONObject meta2 = new JSONObject().put("kind", "sensors").put("sub", sf.kind.code()).put("rec", sf.recId)
                    .put("from_ms", sf.fromMs).put("to_ms", sf.toMs);
            // The boat name comes from the source itself, then for "rec-" ids from the saved
            // session, then from the recording index, and finally RaceApiClient.defaultBoat.
            String boat;
            if (!j.w0(sf.boat)) {
                boat = sf.boat;
            } else if (j.h0(sf.recId, "rec-", false)) {
                Object loaded;
                try {
                    loaded = SessionStore.loadSession(ctx, sf.recId);
                } catch (Throwable th) {
                    loaded = ResultKt.o(th);
                }
                // A session that fails to load is handled as absent and falls through to the
                // index.
                if (loaded instanceof k_2) {
                    loaded = null;
                }
                Session session = (Session) loaded;
                String sessionBoat = session != null ? session.boatName : null;
                if (sessionBoat != null && !j.w0(sessionBoat)) {
                    boat = sessionBoat;
                } else {
                    RecordingInfo info = (RecordingInfo) PrefsStore.recordingIndex(ctx).get(sf.recId);
                    String infoBoat = info != null ? info.boatName : null;
                    boat = infoBoat != null && !j.w0(infoBoat) ? infoBoat : RaceApiClient.defaultBoat;
                }
            } else {
                boat = RaceApiClient.defaultBoat;
            }
            JSONObject withBoat = meta2.put("boat", boat);
            List sensorFiles = eb.a_2.I(sf.file);
            jobs.add(new RouteBundle(base2, sensorFiles, withBoat));
            // The status rules match those for raw groups: entries that aren't DONE are kept, and
            // only a due WAITING entry is requeued.
            FileStatus current3 = uploads.get(base2);
            if (current3 != null) {
                UploadStatus status = current3.status;
                if (status != UploadStatus.DONE) {
                    if (status == UploadStatus.WAITING && retryState.isDue(now, base2)) {
                        uploads.put(base2, FileStatus.copy$default(current3, 0L, UploadStatus.QUEUED, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, null, 0L, 0L, 0, 0L, 65531));
                    }
                    continue;
                }
            }
            File parent = sf.file.getParentFile();
            // Progress is read from the upload record stored beside the sensor file.
            UploadProgress summary2 = parent != null ? UploadFiles.readUploadRecord(parent, base2) : null;
            uploads.put(base2, new FileStatus(base2, sf.file.length(), UploadStatus.QUEUED,
                    summary2 != null ? summary2.sentBytes : 0L,
                    summary2 != null ? summary2.totalBytes : 0L,
                    summary2 != null ? summary2.sentBytes : 0L,
                    summary2 != null ? summary2.updatedAtMs : 0L, 32656));
        }

        ArrayList liveBases = new ArrayList<>(m_2.b0(jobs, 10));
        for (Object o : jobs) {
            liveBases.add(((RouteBundle) o).base);
        }
        Set live = m_2.Q0(liveBases);
        // Prunes entries whose base has no job this scan; the ConcurrentHashMap iterator allows
        // put and remove during the loop.
        for (Map.Entry<String, FileStatus> next : uploads.entrySet()) {
            String fname4 = next.getKey();
            FileStatus fstatus = next.getValue();
            if (!live.contains(fname4)) {
                UploadStatus status = fstatus.status;
                // A DONE entry is kept for 6 hours (21600000 ms) after it finished, so recent
                // results stay visible.
                if (status == UploadStatus.DONE && now - fstatus.finishedAtMs < 21600000L) {
                    continue;
                }
                // An entry that isn't DONE but is now confirmed becomes DONE. The finish time
                // comes from the base+".csv" key that upload writes for raw groups, and is now
                // when that key is absent.
                if (status != UploadStatus.DONE && isUploaded(ctx, fname4)) {
                    long ok = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(fname4.concat(".csv")), -1L);
                    Long okAt = ok < 0L ? null : ok;
                    uploads.put(fname4, FileStatus.copy$default(fstatus, 0L, UploadStatus.DONE, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, null, 0L,
                            okAt != null ? okAt : now, 0, 0L, 57339));
                    continue;
                }
                if (fstatus.status == UploadStatus.DONE && now - fstatus.finishedAtMs < 21600000L) {
                    continue;
                }
                // Anything else without a job, such as an entry whose files were deleted, is
                // dropped.
                uploads.remove(fname4);
            }
        }

        ArrayList bases = new ArrayList<>(m_2.b0(jobs, 10));
        for (Object o : jobs) {
            bases.add(((RouteBundle) o).base);
        }
        ConcurrentHashMap.KeySetView<String, Boolean> priority = priorityBases;
        ConcurrentHashMap.KeySetView<String, Boolean> skip = skipped;
        List sorted = m_2.H0(bases, new SortKeyComparator(13, new SortKeyComparator(12, new SortComparator2(16))));
        // preferred bases first, skipped ones last
        ArrayList prefer = new ArrayList<>();
        for (Object o : sorted) {
            String s = (String) o;
            // The order is built from three passes over the sorted bases: preferred and not
            // skipped, then neither, then skipped. Skipped wins over preferred. Example: sorted
            // [a, b, c], priority {c}, skipped {a} gives [c, b, a].
            if (priority.contains(s) && !skip.contains(s)) {
                prefer.add(o);
            }
        }
        ArrayList rest = new ArrayList<>();
        for (Object o : sorted) {
            String s = (String) o;
            if (!priority.contains(s) && !skip.contains(s)) {
                rest.add(o);
            }
        }
        List upNext = m_2.D0(prefer, rest);
        ArrayList skippedLast = new ArrayList<>();
        for (Object o : sorted) {
            if (skip.contains((String) o)) {
                skippedLast.add(o);
            }
        }
        List order2 = m_2.D0(upNext, skippedLast);
        // Published before the job list is built, so the status flow shows the new order as soon
        // as the scan ends.
        queueOrder = order2;
        publish(true);
        int capacity2 = a0_2.T(m_2.b0(jobs, 10));
        // Jobs are looked up by base so the returned list follows order2; bases missing from the
        // map are dropped.
        LinkedHashMap byBase = new LinkedHashMap<>(capacity2 < 16 ? 16 : capacity2);
        for (Object o : jobs) {
            byBase.put(((RouteBundle) o).base, o);
        }
        ArrayList result = new ArrayList<>();
        for (Object o : order2) {
            RouteBundle job = (RouteBundle) byBase.get((String) o);
            if (job != null) {
                result.add(job);
            }
        }
        return result;
    }

    /**
     * For raw names, looks for name.nqs and then name.csv and checks only the first that exists;
     * it is uploaded when its stored time is at or after the file's last change. No directory or
     * no file gives false. For sensor names, any stored time counts.
     */
    public static boolean isUploaded(Context ctx, String name) {
        if (!MarkFormats.isSensorFile(name)) {
            File dir = UploadStatusKt.getGnssLogDir(ctx);
            if (dir != null) {
                File raw = null;
                for (Object o : (Iterable) m_2.V(new File[]{new File(dir, name.concat(".nqs")), new File(dir, name.concat(".csv"))})) {
                    if (((File) o).exists()) {
                        raw = (File) o;
                        break;
                    }
                }
                if (raw == null || !raw.exists()) {
                    return false;
                }
                long ok = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(raw.getName()), -1L);
                return ok >= 0L && ok >= raw.lastModified();
            }
            return false;
        }
        long ok = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(name), -1L);
        return ok >= 0L;
    }

    /**
     * Bit 4 of mask drops serverUrl so configure keeps the current override; bit 8 skips clearing
     * retry waits and aborting idle requests. Every call in this class passes 8.
     */
    public static void wake(UploadQueue queue, Context ctx, String reason, String serverUrl, int mask) {
        String url = (mask & 4) != 0 ? null : serverUrl;
        int resetWaits = (mask & 8) != 0 ? 0 : 1;
        i_2.f("ctx", ctx);
        i_2.f("reason", reason);
        configure(ctx, url);
        lastReason = reason;
        lastStateChangeMs = System.currentTimeMillis();
        if (resetWaits != 0) {
            // The count of cleared waits is logged only when it is above zero.
            int cleared = retryState.clearWaits(false);
            if (cleared > 0) {
                log(reason + " \u2192 " + cleared + " wait(s) cleared");
            }
            // Requests are aborted only when the oldest task has been open for more than 15 s.
            if (TaskRegistry.oldestTaskAgeMs() > 15000L) {
                log(reason + " \u2192 aborted " + TaskRegistry.abortStalled() + " idle request(s)");
            }
        }
        // notifyAll must hold the monitor of lock, or it throws IllegalMonitorStateException.
        synchronized (lock) {
            lock.notifyAll();
        }
        // Called after the notify, so a live runner wakes first and a new thread starts only when
        // ensureRunner finds none.
        queue.ensureRunner();
        publish(true);
    }

    /**
     * Every line gets a local time prefix and also goes to AppLog under the "upload" tag. The
     * deque is changed only inside its own monitor, and the oldest lines are removed from the
     * front once it grows past its limit.
     */
    public static void log(String line) {
        String localTime = RecordingUploader.formatTime(8, System.currentTimeMillis(), true);
        String ts = localTime + " " + line;
        synchronized (logLines) {
            logLines.addLast(ts);
            while (logLines.M > 50) {
                logLines.removeFirst();
            }
        }
        AppLog.info("upload", line);
    }

    /**
     * An unforced call within 400 ms of the last publish returns without publishing; e.g. a
     * progress update 300 ms after the last one is dropped. Forced calls always publish.
     */
    public static void publish(boolean force) {
        long now = System.currentTimeMillis();
        if (!force && now - lastPublishMs < 400L) {
            return;
        }
        lastPublishMs = now;
        Snapshot2 snap = snapshot();
        statusFlow.k(null, snap);
    }

    /**
     * Builds the whole state shown to the user. Network fields fall back to "?" and false when
     * configure hasn't run, and lastActivityMs is the largest among the records, or 0 when there
     * are none.
     */
    public static Snapshot2 snapshot() {
        Context ctx = appContext;
        long now = System.currentTimeMillis();
        Collection<FileStatus> collectionValues = uploads.values();
        List records = m_2.H0(collectionValues, new SortKeyComparator(11, new SortComparator2(14)));
        OwnerLease ownerLease = lease;
        boolean held = ownerLease.isHeld(now);
        long leaseAge;
        // Owner and since are read under the lease's monitor so they come from the same
        // grant; -1 means no owner.
        synchronized (ownerLease) {
            leaseAge = ownerLease.owner == null ? -1L : now - ownerLease.since;
        }
        String networkType;
        if (ctx != null) {
            networkType = NetworkMonitor.connectionType(ctx);
            if (networkType == null) {
                networkType = "?";
            }
        } else {
            networkType = "?";
        }
        boolean online = ctx != null ? NetworkMonitor.isOnline(ctx) : false;
        boolean validated = ctx != null ? NetworkMonitor.isValidated(ctx) : false;
        String reason = lastReason;
        long stateChange = lastStateChangeMs;
        boolean isPaused = paused;
        Object order = queueOrder;
        Iterator iterator = records.iterator();
        Long latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = ((FileStatus) iterator.next()).lastActivityMs;
            while (iterator.hasNext()) {
                Long candidate = ((FileStatus) iterator.next()).lastActivityMs;
                if (latest.compareTo(candidate) < 0) {
                    latest = candidate;
                }
            }
        }
        long lastActivityMs = latest != null ? latest : 0L;
        // Copied into a set so later changes to skipped don't show in a published snapshot.
        Set skippedNow = m_2.Q0(skipped);
        return new Snapshot2(records, held, leaseAge, networkType, online, validated, reason, stateChange, now, isPaused, (List) order, lastActivityMs, skippedNow);
    }

    /**
     * The name is reduced to its base first, so a full file name finds the entry kept under its
     * base.
     */
    public static FileStatus status(String name) {
        i_2.f("name", name);
        return uploads.get(baseName(name));
    }

    public static FileStatus entryFor(String name) { return status(name); }

    /**
     * A missing entry is created first with the name plus ".csv" and empty counters, then fn maps
     * it to the stored value. The publish is unforced, so frequent updates are throttled.
     */
    public static void updateEntry(c_2 fn, String name) {
        FileStatus current = uploads.get(name);
        uploads.put(name, (FileStatus) fn.l(current == null
                ? new FileStatus(name + ".csv", 0L, null, 0L, 0L, 0L, 0L, 65532) : current));
        publish(false);
    }

    /**
     * Sends one job and never throws: success records confirmation times and clears retry state;
     * any failure sets a retry deadline, unless the queue is paused or the base is skipped.
     */
    public static void upload(Context ctx, RouteBundle job, boolean wifiOnly) {
        String base = job.base;
        long start = System.currentTimeMillis();
        // Runs only for bases marked by retry or retryAll, and only once; an exception from the
        // check counts as false.
        if (pendingRestage.remove(base)) {
            Object staged;
            try {
                staged = UploadFiles.hasPendingUpload((File) m_2.o0(job.files), base);
            } catch (Throwable th) {
                staged = ResultKt.o(th);
            }
            Boolean no = Boolean.FALSE;
            if ((Boolean) (staged instanceof k_2 ? no : staged)) {
                log(base + ": staged copy missing/corrupt \u2014 staging it again");
            }
        }
        try {
            StorageCleaner storageCleaner = StorageCleaner.instance;
            long totalBytes = 0L;
            for (File it : (List<File>) job.files) {
                totalBytes += it.length();
            }
            // keep a third of the group plus 20 MB free for staging
            long shortfall = totalBytes / 3 + 20971520L;
            Long freeMb = StorageCleaner.freeSpaceMb(ctx);
            if (freeMb != null) {
                long freeBytes = freeMb * 1048576L;
                if (freeBytes < shortfall) {
                    storageCleaner.freeUp(ctx, shortfall - freeBytes);
                }
            }
        } catch (Throwable th) {
            ResultKt.o(th);
        }
        updateEntry(new FilterRenderer(start, 9), base);
        long totalBytes2 = 0L;
        for (File it2 : (List<File>) job.files) {
            totalBytes2 += it2.length();
        }
        String size = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(totalBytes2 / 1.048576E06)}, 1));
        // Used only in the log line; the stored count changes only on failure.
        int attempt = retryState.attemptCount(base) + 1;
        log("upload " + base + ": " + size + " MB raw, attempt " + attempt);
        try {
            JSONObject meta = job.meta;
            long confirmed;
            if (i_2.b(meta.optString("kind"), "sensors")) {
                File only = (File) m_2.o0(job.files);
                // The modification time is taken before sending and stored as the confirmation, so
                // a change made during the upload is not hidden by a later time.
                long beforeUpload = only.lastModified();
                meta.put("rows", FileCatalog.countLines(only));
                RaceApiClient sensorClient = new RaceApiClient(serverUrl(ctx));
                UploadStats sensorStats = new UploadStats(base, 0);
                UploadFiles.runTracked(new SurveyActionTask(only, base, sensorStats, meta, sensorClient, 19), base);
                PrefsStore.prefs(ctx).edit().putLong("upl_ok_" + base, beforeUpload).apply();
                confirmed = System.currentTimeMillis();
            } else {
                // Modification times from before the upload, matched to files by index in the loop
                // below.
                ArrayList beforeBases = new ArrayList<>(m_2.b0(job.files, 10));
                for (File file : (List<File>) job.files) {
                    beforeBases.add(Long.valueOf(file.lastModified()));
                }
                RaceApiClient client = new RaceApiClient(serverUrl(ctx));
                List list = job.files;
                String boatId = meta.optString("station", "auto");
                boolean staticFlag = meta.optBoolean("static", false);
                // Solving defaults to true here, while default metas written by buildQueue set it
                // to false.
                boolean solveNow = meta.optBoolean("solve", true);
                String comment = meta.optString("experiment", "");
                PpkResult uploaded = RaceApiClient.uploadFilesOnce(client, list, boatId, staticFlag, base, solveNow, comment, new UploadStats(base, 0));
                // An answer without ok is turned into an IOException so it goes through the same
                // failure handling as a network error.
                if (!uploaded.ok) {
                    String why = uploaded.message;
                    throw new IOException("server did not confirm " + base + ": " + (why == null ? "no ok in its answer" : why));
                }
                confirmed = System.currentTimeMillis();
                int uploadIndex = 0;
                for (File f : (List<File>) job.files) {
                    int nextIndex = uploadIndex + 1;
                    if (uploadIndex < 0) {
                        m_2.a0();
                        throw null;
                    }
                    String strName = f.getName();
                    long before = ((Number) beforeBases.get(uploadIndex)).longValue();
                    long lastModNow = f.lastModified();
                    // a file that changed during the upload is only marked up to its old state
                    long okAt = lastModNow == before ? confirmed : Math.min(before, lastModNow - 1L);
                    PrefsStore.prefs(ctx).edit().putLong("upl_ok_" + strName, okAt).apply();
                    uploadIndex = nextIndex;
                }
                String strName2 = base + ".csv";
                // The base+".csv" key also gets the confirm time; buildQueue reads it as the
                // finish time when pruning.
                PrefsStore.prefs(ctx).edit().putLong("upl_ok_" + strName2, confirmed).apply();
            }
            try {
                // Deleting the meta keeps the next scan from rebuilding the group as a job.
                File external = ctx.getExternalFilesDir(null);
                File logDir;
                if (external != null) {
                    logDir = ya.c_2.U(external, "gnsslog");
                    logDir.mkdirs();
                } else {
                    logDir = null;
                }
                if (logDir != null) {
                    ya.c_2.U(logDir, base.concat(".meta.json")).delete();
                }
            } catch (Throwable th2) {
                ResultKt.o(th2);
            }
            RetryState state = retryState;
            // Attempts, deadline and the stalled flag are cleared together under the state's
            // monitor so a reader never sees part of them.
            synchronized (state) {
                ((HashMap) state.attemptCounts).remove(base);
                ((HashMap) state.deadlines).remove(base);
                ((HashSet) state.stalled).remove(base);
            }
            updateEntry(new FilterRenderer(confirmed, 10), base);
            log("done " + base + " in " + (confirmed - start) / 1000 + " s");
            return;
        } catch (Throwable th3) {
            // An exception caused by pausing or skipping leaves no deadline and no attempt count;
            // the upload starts again later from what the server already holds.
            if (paused || skipped.contains(base)) {
                updateEntry(ActionLambda.mapper13, base);
                log(base + " stopped (" + (paused ? "paused" : "skipped") + ") \u2014 resumes from what the server has");
                return;
            }
            FileStatus statusNow = uploads.get(base);
            String message = th3.getMessage();
            String reason = message == null ? th3.getClass().getSimpleName() : message;
            int lastCode = 0;
            if (statusNow != null) {
                int code = statusNow.httpCode;
                // Only a last HTTP code other than 200 and 0 is passed on for classification.
                if (code != 200 && code != 0) {
                    lastCode = code;
                }
            }
            Failure2 failure = RecordingUploader.classifyUploadError(lastCode, th3 instanceof OutOfMemoryError ? "out of memory" : reason);
            boolean reachable = NetworkMonitor.isOnline(ctx);
            RetryState state = retryState;
            long now = System.currentTimeMillis();
            boolean fastRetry = reachable && wifiOnly;
            long retryAt;
            synchronized (state) {
                ErrorKind kind = failure.kind;
                Integer stored = (Integer) ((HashMap) state.attemptCounts).get(base);
                int previous = stored != null ? stored : 0;
                // A BUSY_ELSEWHERE failure does not add to the attempt count, so waiting behind
                // another runner never lengthens later back-offs.
                int attemptCount = kind == ErrorKind.BUSY_ELSEWHERE ? previous : previous + 1;
                ((HashMap) state.attemptCounts).put(base, attemptCount);
                int shift = RangesKt.l(Math.max(1, attemptCount) - 1, 0, 12);
                long delay;
                // Delays: busy 10 s; unsupported 30 min; rate limit or server 30 s doubled per
                // shift up to 10 min; disk 1 min on fast retry, else 30 min; others 5 s doubled up
                // to 1 min on fast retry, else 1 min doubled up to 30 min. Example: SERVER with
                // shift 3 gives min(600000, 240000) = 240000 ms.
                if (kind == ErrorKind.BUSY_ELSEWHERE) {
                    delay = 10000L;
                } else if (kind == ErrorKind.UNSUPPORTED) {
                    delay = 1800000L;
                } else if (kind == ErrorKind.RATE_LIMIT || kind == ErrorKind.SERVER) {
                    delay = Math.min(600000L, 30000L << shift);
                } else if (kind == ErrorKind.DISK) {
                    // fastRetry needs both the network to be online and the caller's wifiOnly flag
                    // to be set.
                    delay = fastRetry ? 60000L : 1800000L;
                } else if (fastRetry) {
                    delay = Math.min(60000L, 5000L << shift);
                } else {
                    delay = Math.min(1800000L, 60000L << shift);
                }
                // jitter of up to a fifth of the delay, none while another runner is busy
                long noise = kind == ErrorKind.BUSY_ELSEWHERE ? 0L : Random.H.g(delay / 5 + 1L);
                // Example: a delay of 60000 ms allows noise drawn with a bound of 60000 / 5 + 1 =
                // 12001.
                retryAt = now + delay + noise;
                ((HashMap) state.deadlines).put(base, retryAt);
                // The stalled set holds exactly the bases whose last failure was SERVER,
                // RATE_LIMIT or UNSUPPORTED.
                if (kind != ErrorKind.SERVER && kind != ErrorKind.RATE_LIMIT && kind != ErrorKind.UNSUPPORTED) {
                    ((HashSet) state.stalled).remove(base);
                } else {
                    ((HashSet) state.stalled).add(base);
                }
            }
            updateEntry(new BranchLambda(failure, base, retryAt, 2), base);
            log("fail " + base + ": " + failure.description + " [" + reason + "] \u2014 retry at " + RecordingUploader.formatTime(8, retryAt, true));
        }
    }

    /**
     * The override from configure wins; otherwise the stored "serverUrl" is used once trimmed and
     * non-empty, and the built-in default comes last.
     */
    public static String serverUrl(Context ctx) {
        String override = serverUrlOverride;
        if (override == null) {
            SharedPreferences preferences = PrefsStore.prefs(ctx);
            String url = null;
            String stored = preferences.getString("serverUrl", null);
            if (stored != null) {
                String trimmed = j.S0(stored).toString();
                if (trimmed.length() > 0) {
                    url = trimmed;
                }
            }
            if (url == null) {
                return "https://api.upload-server.example";
            }
            return url;
        }
        return override;
    }

    /**
     * Synchronized so that two wakes at once can't start two threads. It returns when a live
     * runner holds the lease, or when a started worker is alive while no lease is held.
     */
    public final synchronized void ensureRunner() {
        long now = System.currentTimeMillis();
        OwnerLease ownerLease = lease;
        boolean leaseHeld = ownerLease.isHeld(now);
        Thread runner = runnerThread;
        boolean runnerAlive = runner != null && runner.isAlive();
        if (leaseHeld && runnerAlive) {
            return;
        }
        Thread worker = uploadThread;
        if (!leaseHeld && worker != null && worker.isAlive() && worker != runnerThread) {
            return;
        }
        // A held lease whose runner thread is dead is cleared, and its generation bumped, under
        // the lease's monitor before a new thread starts.
        if (leaseHeld && !runnerAlive) {
            log("lease held by a runner that is gone \u2014 broken");
            synchronized (ownerLease) {
                ownerLease.owner = null;
                ownerLease.token++;
            }
        }
        // A daemon thread, so it never keeps the process alive; priority 4 is below
        // Thread.NORM_PRIORITY (5). Its name carries nanoTime mod 100000.
        Thread t = new Thread(new ActionTask(20), "upload-queue-" + System.nanoTime() % 100000);
        t.setDaemon(true);
        t.setPriority(4);
        uploadThread = t;
        t.start();
    }

    /**
     * Moves a recording's files ahead in the queue without clearing retry waits. Skipped bases are
     * left alone, and a confirmed file is not counted; since add returns false for a base already
     * present, each base is counted once.
     */
    public final void prefer(Context ctx, String recId, String serverUrl) {
        i_2.f("ctx", ctx);
        i_2.f("rec", recId);
        configure(ctx, serverUrl);
        int bumped = 0;
        for (File f : (Iterable<File>) UploadStatusKt.listRecordFiles(ctx, recId)) {
            String base = baseName(f.getName());
            if (!skipped.contains(base)) {
                long ok = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(f.getName()), -1L);
                Long lastOk = ok < 0L ? null : ok;
                if (lastOk != null && lastOk >= f.lastModified() || !priorityBases.add(base)) {
                    continue;
                }
                bumped++;
            }
        }
        Object localMatches;
        try {
            localMatches = FileCatalog.listUploadable(ctx, 0L, 6);
        } catch (Throwable th) {
            localMatches = ResultKt.o(th);
        }
        // If the listing fails, only the recording's raw files are preferred.
        for (RecordingSource local : (List<RecordingSource>) (localMatches instanceof k_2 ? v_2.H : localMatches)) {
            String recording = local.recId;
            String fileBase = local.base;
            if (i_2.b(recording, recId) && !skipped.contains(fileBase) && priorityBases.add(fileBase)) {
                bumped++;
            }
        }
        // wake runs only when a base was newly added, so repeated calls are quiet.
        if (bumped > 0) {
            log("prefer " + recId + ": " + bumped + " file(s) go next");
            wake(this, ctx, "prefer ".concat(recId), serverUrl, 8);
        }
    }

    /**
     * Resets one base completely: clears its retry state, marks it for a restage check, puts it
     * first, takes it out of skipped and sets an existing entry to QUEUED with "retry requested".
     * Both the in-process runner and the scheduled upload work are woken.
     */
    public final void retry(Context ctx, String name, String serverUrl) {
        i_2.f("ctx", ctx);
        i_2.f("name", name);
        String base = baseName(name);
        retryState.clear(base);
        pendingRestage.add(base);
        priorityBases.add(base);
        skipped.remove(base);
        FileStatus existing = uploads.get(base);
        if (existing != null) {
            uploads.put(base, FileStatus.copy$default(existing, 0L, UploadStatus.QUEUED, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, "retry requested", 0L, 0L, 0, 0L, 59387));
        }
        log("retry now: ".concat(base));
        wake(this, ctx, "retry ".concat(base), serverUrl, 8);
        SailingHelpersKt.enqueueUploadWork(ctx);
    }

    /**
     * Aborts stalled requests, breaks the lease of a dead runner and clears all waits. Every entry
     * that isn't DONE, UPLOADING or PREPARING is requeued with an empty message and marked for
     * restage, so uploads in progress are not disturbed.
     */
    public final void retryAll(Context ctx, String serverUrl) {
        i_2.f("ctx", ctx);
        configure(ctx, serverUrl);
        int killed = TaskRegistry.abortStalled();
        long now = System.currentTimeMillis();
        OwnerLease ownerLease = lease;
        boolean leaseHeld = ownerLease.isHeld(now);
        Thread thread = runnerThread;
        boolean runnerAlive = thread != null && thread.isAlive();
        boolean leaseBroken = leaseHeld && !runnerAlive;
        if (leaseBroken) {
            synchronized (ownerLease) {
                ownerLease.owner = null;
                ownerLease.token++;
            }
        }
        retryState.clearWaits(true);
        for (Map.Entry<String, FileStatus> next : uploads.entrySet()) {
            String key = next.getKey();
            FileStatus entry = next.getValue();
            UploadStatus entryStatus = entry.status;
            if (entryStatus != UploadStatus.DONE && entryStatus != UploadStatus.UPLOADING && entryStatus != UploadStatus.PREPARING) {
                uploads.put(key, FileStatus.copy$default(entry, 0L, UploadStatus.QUEUED, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, "", 0L, 0L, 0, 0L, 43003));
                pendingRestage.add(key);
            }
        }
        log("RETRY ALL: waits cleared, " + killed + " stalled request(s) aborted" + (leaseBroken ? ", dead runner's lease broken" : ""));
        wake(this, ctx, "retry all", serverUrl, 8);
        SailingHelpersKt.enqueueUploadWork(ctx);
    }

    /**
     * Arms every file of a recording that isn't the current segment and isn't yet confirmed, plus
     * its sensor sources, and returns how many were armed; the count is per file, so a group of
     * several files counts more than once.
     */
    /** sendRecording under the name the upload jobs call it for each recording they send. */
    public final int uploadAll(Context ctx, String recId, String serverUrl) {
        return sendRecording(ctx, recId, serverUrl);
    }

    public final int sendRecording(Context ctx, String recId, String serverUrl) {
        i_2.f("ctx", ctx);
        i_2.f("rec", recId);
        configure(ctx, serverUrl);
        File file = RawGnssRecorder.archive != null ? RawGnssRecorder.currentSegment : null;
        String current = file != null ? file.getName() : null;
        int armed = 0;
        for (File f : (Iterable<File>) UploadStatusKt.listRecordFiles(ctx, recId)) {
            if (!i_2.b(f.getName(), current)) {
                long ok = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(f.getName()), -1L);
                Long lastOk = ok < 0L ? null : ok;
                if (lastOk != null && lastOk >= f.lastModified()) {
                    continue;
                }
                File dir = f.getAbsoluteFile().getParentFile();
                // A missing meta is written first so that the next buildQueue scan finds a ppk
                // base for the file.
                if (!new File(dir, baseName(f.getName()).concat(".meta.json")).exists()) {
                    RecordingUploader.writeDefaultMeta(ctx, f, "auto");
                }
                String base = baseName(f.getName());
                retryState.clear(base);
                priorityBases.add(base);
                skipped.remove(base);
                armed++;
            }
        }
        Object localMatches;
        try {
            localMatches = FileCatalog.listUploadable(ctx, 0L, 6);
        } catch (Throwable th) {
            localMatches = ResultKt.o(th);
        }
        // Sensor sources are armed whenever their recording matches, with no confirmation check.
        for (RecordingSource local : (List<RecordingSource>) (localMatches instanceof k_2 ? v_2.H : localMatches)) {
            String fileBase = local.base;
            if (i_2.b(local.recId, recId)) {
                retryState.clear(fileBase);
                priorityBases.add(fileBase);
                skipped.remove(fileBase);
                armed++;
            }
        }
        log("send recording " + recId + ": " + armed + " file(s)");
        wake(this, ctx, "send ".concat(recId), serverUrl, 8);
        SailingHelpersKt.enqueueUploadWork(ctx);
        return armed;
    }

    /**
     * The flag is saved so it survives restarts. Pausing aborts every request at once; resuming
     * also schedules the upload work.
     */
    public final void setPaused(Context ctx, String serverUrl, boolean pause) {
        i_2.f("ctx", ctx);
        configure(ctx, serverUrl);
        paused = pause;
        PrefsStore.prefs(ctx).edit().putBoolean("upl_paused", pause).apply();
        log(pause ? "PAUSED by the sailor \u2014 " + TaskRegistry.abortAll() + " request(s) stopped" : "resumed by the sailor");
        wake(this, ctx, pause ? "pause" : "resume", serverUrl, 8);
        if (!pause) {
            SailingHelpersKt.enqueueUploadWork(ctx);
        }
    }

    /**
     * Skipping aborts every running request, not only this base's, when its entry is UPLOADING or
     * PREPARING. An existing entry gets the message "skipped — goes last", and wake lets the
     * runner pick the next job.
     */
    public final void skip(Context ctx, String name, String serverUrl) {
        i_2.f("ctx", ctx);
        i_2.f("name", name);
        configure(ctx, serverUrl);
        String base = baseName(name);
        skipped.add(base);
        priorityBases.remove(base);
        FileStatus status = uploads.get(base);
        boolean inFlight = (status != null ? status.status : null) == UploadStatus.UPLOADING
                || (status != null ? status.status : null) == UploadStatus.PREPARING;
        if (inFlight) {
            TaskRegistry.abortAll();
        }
        FileStatus status2 = uploads.get(base);
        if (status2 != null) {
            uploads.put(base, FileStatus.copy$default(status2, 0L, null, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, "skipped \u2014 goes last", 0L, 0L, 0, 0L, 63487));
        }
        log("skip " + base + " \u2014 goes last" + (inFlight ? " (upload in flight stopped)" : ""));
        wake(this, ctx, "skip ".concat(base), serverUrl, 8);
    }
}
