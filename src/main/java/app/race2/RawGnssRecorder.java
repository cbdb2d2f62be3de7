/*
 * Runs one raw GNSS recording session at a time, all from static state. start registers a
 * measurement callback, a fix listener, sensor subscriptions and a periodic tick, and opens an
 * archive whose segment callback keeps currentSegment and previousSegment up to date. Rows reach
 * the archive through writeRawRow until the shared error guard is stopped. Live extracts flush the
 * archive first, then read the last one or two segments: raw-epoch tails as text or compressed
 * bytes, and an IMU-and-fix packet built from binned samples. Stopping runs on the main thread and
 * checks a run token against runId; releaseResources clears the state and then invokes every
 * queued stop callback.
 */
package app.race2;

import android.content.Context;
import android.location.GnssMeasurementRequest;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;
import app.dispatch.RawLogSink;
import app.mesh.DataFileFilter;
import app.mesh.FilterRenderer;
import cb.g_2;
import app.sync.MeasurementApi;
import app.ui2.DispatchLambda;
import cache.FileHashCache;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import cb.g_2;
import s.MotionSampleSink;
import tasks.StopTask;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RawGnssRecorder {
    /**
     * Incremented only after a start fully registers; stop calls and takeCompleted compare caller
     * tokens against it, and a token of 0 matches whatever run is current.
     */
    public static volatile int runId;
    /**
     * Set by the first stopForRun of a run, so later stops only queue their callbacks instead of
     * starting another drain; releaseResources clears it.
     */
    public static boolean stopPending;
    public static volatile MotionSampleSink pendingTask;
    /**
     * Per-run counters, all reset to zero by start; segmentCount is bumped by initializeSegment
     * for every segment the archive opens.
     */
    public static volatile int epochCount;
    public static volatile int droppedCount;
    public static volatile long startedAtMillis;
    public static volatile int fixCount;
    public static volatile int gapCount;
    public static volatile int segmentCount;
    /**
     * The segment most recently opened by the archive; the tail builders return null while it is
     * unset. releaseResources does not clear it, so after a stop it still names the last run's
     * segment.
     */
    public static File currentSegment;
    public static volatile ArchiveStore archive;
    /**
     * The segment before the last rollover, plus the time of that rollover in switchTimeMillis;
     * tail builders read both segments when their window starts before that time. start clears
     * previousSegment but leaves switchTimeMillis as it was.
     */
    public static File previousSegment;
    public static volatile long switchTimeMillis;
    public static ArchiveWriter measurementStream;
    public static LocationManager locationManager;
    public static RawGnssLogger measurementCallback;
    public static GpsFilteringListener statusListener;
    public static Handler handler;
    public static StatsLogger tickTask;
    public static Context appContext;
    public static volatile int sampleCount;
    public static SensorLogListener clockSink;
    public static volatile int imuCount;
    public static File logDirectory;
    /**
     * Name of the current run, written into the header of each fresh segment and into the run log
     * messages.
     */
    public static String runLabel = "";
    public static final RawGnssRecorder INSTANCE = new RawGnssRecorder();
    /**
     * A synchronized list, so takeCompleted can copy and clear it under one lock; start also
     * clears it under that same lock.
     */
    public static final List completedRuns = Collections.synchronizedList(new ArrayList<>());
    /**
     * Shared error guard: while its stopped flag is set, writeRawRow and the archive flushes skip
     * the archive. IOExceptions from the archive go to its trip, other exceptions to report, and
     * start sets the flag back to false.
     */
    public static final RawGnssLogger2 errorHandler = new RawGnssLogger2();
    /** errorHandler under the name the fix rows' writer reads it. */
    public static final RawGnssLogger2 logger = errorHandler;
    /**
     * Reader for segments whose names do not end in .nqs, used by writeEpochs; start empties its
     * entries map.
     */
    public static final FileHashCache rowWriter;
    /**
     * Holds one cached LogBuffer per .nqs segment path so repeated tail calls reuse the same
     * parser; writeEpochs drops entries for paths no longer requested or no longer readable.
     */
    public static final HashMap parsersByPath;
    /**
     * Done callbacks queued by stopForRun; releaseResources runs them and empties the list.
     */
    public static final ArrayList stopCallbacks;

    static {
        new SimpleDateFormat("yyyyDDDHH", Locale.US).setTimeZone(TimeZone.getTimeZone("UTC"));
        rowWriter = new FileHashCache(1);
        parsersByPath = new HashMap<>();
        stopCallbacks = new ArrayList<>();
    }

    /**
     * Appends one row to the archive segment chosen by its timestamp. Returns true only if the row
     * was written, and false when no run is registered, the guard is stopped, there is no archive,
     * or the write threw. An IOException is passed to the guard's trip, any other exception only
     * to report.
     */
    public static boolean writeRawRow(long timestamp, String line) {
        RawGnssLogger callback = measurementCallback;
        boolean written = false;
        if (callback == null) {
            return false;
        }
        RawGnssLogger2 guard = errorHandler;
        boolean tripped = guard.stopped.get();
        Boolean result = null;
        if (!tripped) {
            try {
                ArchiveStore store = archive;
                boolean ok;
                if (store != null) {
                    store.archiveAt(timestamp).writer.write(line);
                    ok = true;
                } else {
                    ok = false;
                }
                result = ok;
            } catch (IOException e) {
                guard.trip(e);
            } catch (Exception e) {
                guard.report("raw log row dropped", e);
            }
        }
        // result stays null on the guarded and failing paths, and those paths fall back to the
        // false held in written.
        return result != null ? result.booleanValue() : written;
    }

    /**
     * Copies a whole log file into memory. If the archive holds the file open, its buffered rows
     * are flushed first so the copy includes them. A copy failure is rethrown unchecked through
     * sneakyThrow.
     */
    public static byte[] readArchiveBytes(File source) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if (isOpenFile(source)) {
            RawGnssLogger2 guard = errorHandler;
            if (!guard.stopped.get()) {
                try {
                    ArchiveStore store = archive;
                    if (store != null) {
                        store.flushAll();
                    }
                } catch (IOException e) {
                    guard.trip(e);
                } catch (Exception e) {
                    guard.report("raw log row dropped", e);
                }
            }
        }
        try { NqsArchive.copyFile(source, b); } catch (IOException e) { throw sneakyThrow(e); }
        return b.toByteArray();
    }

    /**
     * Ends a run's state. The tick is unposted first so it cannot fire against fields that are
     * about to be nulled. The archive is closed with failures only logged, and every run field is
     * cleared so isRunning turns false.
     */
    public static void releaseResources() {
        try {
            StatsLogger tick = tickTask;
            if (tick != null) {
                Handler mainHandler = handler;
                if (mainHandler != null) {
                    mainHandler.removeCallbacks(tick);
                }
            }
        } catch (Exception ignored) {
        }

        try {
            ArchiveStore storeInstance = archive;
            if (storeInstance != null) {
                storeInstance.closeAll();
            }
        } catch (Exception e) {
            SessionBuffer buffer = AppLog.buffer;
            AppLog.error("rawgnss", "archive close failed", e);
        }

        archive = null;
        measurementCallback = null;
        locationManager = null;
        measurementStream = null;
        statusListener = null;
        clockSink = null;
        handler = null;
        tickTask = null;
        appContext = null;
        // Reset so that the first stop of the next run starts a drain again.
        stopPending = false;

        ArrayList pending = stopCallbacks;
        // The queue is copied and cleared before any callback runs. A callback added while these
        // run is therefore neither iterated here nor lost, and a callback that throws leaves the
        // queue already empty.
        List callbacks = CollectionsKt.toList(pending);
        pending.clear();

        for (Object callback : callbacks) {
            ((Function0) callback).invoke();
        }
    }

    /** True while a session is recording and the error guard has not tripped. */
    public static boolean isRunning() {
        return measurementCallback != null && !errorHandler.stopped.get();
    }

    public static File getCurrentSegment() {
        return currentSegment;
    }

    public static long getStartedAtMillis() {
        return startedAtMillis;
    }

    /** True when the error guard tripped less than five minutes ago. */
    public static boolean isFresh() {
        RawGnssLogger2 guard = errorHandler;
        return guard.stopped.get() && ((Number) guard.clock.invoke()).longValue() - guard.stoppedAtMs < 300000L;
    }

    /** Drains the settled IMU bins and recent fixes into a text packet of the last 20 minutes. */
    public static RawPacket buildImuTail(SensorLogParser tailOffsets) throws IOException {
        // tailOffsets carries state between calls: the segment and byte offset reading has
        // reached, the per-sensor bins still filling, and the collected lines. The archive is
        // flushed first so readFromOffset sees the latest rows.
        long timeNow = System.currentTimeMillis();
        File head = currentSegment;

        if (head == null) {
            return null;
        }

        RawGnssLogger2 guard = errorHandler;
        if (!guard.stopped.get()) {
            try {
                ArchiveStore store = archive;
                if (store != null) {
                    store.flushAll();
                }
            } catch (IOException e) {
                guard.trip(e);
            } catch (Exception e) {
                guard.report("raw log row dropped", e);
            }
        }
        // Null entries are dropped, so segments holds one or two files with the current segment
        // last.
        List segments = ArraysKt.filterNotNull(new File[]{previousSegment, head});

        String model = Build.MODEL;

        ArrayList lines = tailOffsets.fixes;
        File foreground = (File) CollectionsKt.lastOrNull(segments);
        if (foreground != null) {
            // The second-to-last entry is the older segment; it is ignored when it is missing or
            // names the same path as the current one.
            File background = (File) CollectionsKt.getOrNull(segments, segments.size() - 2);
            if (background == null || Objects.equals(background.getPath(), foreground.getPath())) {
                background = null;
            }
            String tailPos = tailOffsets.activePath;
            // If the saved position belongs to neither file, reading restarts at offset 0 of the
            // current segment, and anything left unread elsewhere is skipped.
            if (tailPos == null
                || !tailPos.equals(foreground.getPath())
                    && !tailPos.equals(background != null ? background.getPath() : null)) {
                tailOffsets.activePath = foreground.getPath();
                tailOffsets.offset = 0L;
            }
            // After a rollover the saved position is still in the older file, so the rest of it is
            // read from the saved offset and reading then moves to offset 0 of the new file.
            // Example: with offset 5000 in A and B now current, A is read from 5000, then B from 0
            // in the next step.
            if (Objects.equals(tailOffsets.activePath, background != null ? background.getPath() : null) && background != null) {
                tailOffsets.offset = tailOffsets.readFromOffset(tailOffsets.offset, timeNow, background);
                tailOffsets.activePath = foreground.getPath();
                tailOffsets.offset = 0L;
            }
            // readFromOffset returns the offset it reached, and that offset is stored so the next
            // call continues from there.
            if (Objects.equals(tailOffsets.activePath, foreground.getPath())) {
                tailOffsets.offset = tailOffsets.readFromOffset(tailOffsets.offset, timeNow, foreground);
            }
        }

        // Each sensor's bins are walked in the ascending key order of its TreeMap; settled bins
        // become lines and are removed.
        for (Object item : tailOffsets.buckets.entrySet()) {
            Map.Entry outer = (Map.Entry) item;
            String sensor = (String) outer.getKey();
            TreeMap stream = (TreeMap) outer.getValue();
            Iterator iterator = stream.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Long bin = (Long) entry.getKey();
                BucketStats bucket = (BucketStats) entry.getValue();
                // bins touched in the last 1.5 s may still gain samples
                if (bucket.lastUpdateMs > timeNow - 1500L) {
                    // Stopping at the first unsettled bin also holds back every later bin of that
                    // sensor, so the emitted lines stay in bin order.
                    break;
                }
                // Means are running sums divided by the sample count; the UTC mean is rounded to
                // whole milliseconds.
                long meanUtc = Math.round((double) bucket.sumUtc / bucket.count);
                long val = bucket.count;
                double mx = bucket.sumX / val;
                double my = bucket.sumY / val;
                double mz = bucket.sumZ / val;
                String sigKind = bucket.kind;
                if (sigKind.equals("Rot")) {
                    // normalize the mean quaternion and keep w non-negative
                    double w = bucket.sumW / bucket.count;
                    double n = Math.sqrt(w * w + (mz * mz + (my * my + mx * mx)));
                    if (n > 1.0E-9D) {
                        mx /= n;
                        my /= n;
                        mz /= n;
                        // q and -q describe the same rotation, so the vector part is flipped when
                        // w is negative. Example: a mean (x, y, z, w) of (0, 0, 0.6, -0.8) gives n
                        // = 1 and is written with z = -0.6. w itself is not written to the line.
                        if (w / n < 0.0D) {
                            mx = -mx;
                            my = -my;
                            mz = -mz;
                        }
                    }
                }
                long meanUtcMs = Math.round((double) bucket.sumUtc / bucket.count);
                // Rounding precision depends on the kind: Accel keeps 4 decimals, Gyro 5 and
                // everything else 6. Example: an Accel x of 0.123456 becomes round(1234.56) /
                // 10000 = 0.1235.
                double scale;
                if (sigKind.equals("Accel")) {
                    scale = 10000.0;
                } else if (sigKind.equals("Gyro")) {
                    scale = 100000.0;
                } else {
                    scale = 1000000.0;
                }
                double x = Math.round(mx * scale) / scale;
                double y = Math.round(my * scale) / scale;
                double z = Math.round(mz * scale) / scale;
                // Integer division truncates the mean elapsed time.
                long meanUptime = bucket.sumElapsed / bucket.count;
                StringBuilder sb = new StringBuilder();
                sb.append(sigKind);
                sb.append(",");
                sb.append(meanUtcMs);
                sb.append(",");
                sb.append(x);
                android.support.v4.media.session.StringHelpers.append(sb, ",", y, ",");
                String s = sb.append(z).append(",").append(meanUptime).toString();

                TimedLine timedLine = new TimedLine(meanUtc, s);

                lines.add(timedLine);
                // Records the last bin emitted for each sensor before that bin is removed from the
                // stream.
                tailOffsets.lastBucket.put(sensor, bin);
                iterator.remove();
            }
        }

        // cutoff is the later of 20 minutes ago (1,200,000 ms) and tailOffsets.minTimestamp; the
        // filter built from it decides which lines removeAll drops.
        long cutoff = Math.max(timeNow - 1200000L, tailOffsets.minTimestamp);
        CollectionsKt.removeAll(lines, (kotlin.jvm.functions.Function1) new FilterRenderer(cutoff, 6));
        if (lines.isEmpty()) {
            return null;
        }
        if (lines.size() > 1) {
            CollectionsKt.sortWith(lines, new SortComparator(8));
        }

        // Caps the packet at 80000 lines by deleting from the front of the sorted list, so the
        // last 80000 remain.
        if (lines.size() > 80000) {
            lines.subList(0, lines.size() - 80000).clear();
        }

        // Capacity estimate of about 60 chars a line plus 200 for the header, used only to cut
        // down reallocation.
        StringBuilder header = new StringBuilder(lines.size() * 60 + 200);
        header.append("# racelog.example live imu · ");
        header.append(model);
        header.append("\n# Accel|Gyro|Rot,UnixTimeMillis,x,y,z,SensorElapsedRealtimeNanos  (20 Hz: means over 50 ms bins)\n# Fix,Provider,Latitude,Longitude,Altitude,Speed,Accuracy,Bearing,UnixTimeMillis  (1 Hz, verbatim)\n");

        Iterator countChecks = lines.iterator();
        while (countChecks.hasNext()) {
            header.append(((TimedLine) countChecks.next()).line);
            header.append('\n');
        }

        String string = header.toString();
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        // The packet's timestamp is that of the last line after sorting and trimming; lines cannot
        // be empty here.
        long timestamp = ((TimedLine) CollectionsKt.last(lines)).timestamp;
        int count = lines.size();
        return new RawPacket(bytes, timestamp, count);
    }

    /**
     * Case-sensitive: gnss-a.nqs matches, while gnss-a.NQS and a.csv do not.
     */
    public static boolean isGnssLogName(String name) {
        return StringsKt.startsWith(name, "gnss-", false)
            && (StringsKt.endsWith(name, ".csv", false) || StringsKt.endsWith(name, ".nqs", false));
    }

    /** isOpenFile under the name the upload queue calls it. */
    public static boolean isLive(File f) {
        return isOpenFile(f);
    }

    /** True if the archive currently holds the file open as one of its segments. */
    public static boolean isOpenFile(File f) {
        // Scans the archive's open entries under the archive's own lock. With no archive, no file
        // counts as open.
        ArchiveStore store = archive;
        if (store != null) {
            boolean open;
            synchronized (store) {
                Collection entries = store.openEntries.values();
                open = false;
                if (!entries.isEmpty()) {
                    for (Object entry : entries) {
                        if (((RecordingSession) entry).file.equals(f)) {
                            open = true;
                            break;
                        }
                    }
                }
            }
            if (open) {
                return true;
            }
        }
        return false;
    }

    /** pruneOldLogs under the name the start-up storage step calls it. */
    public static int countRecordings(Context ctx) {
        return pruneOldLogs(ctx);
    }

    /** Deletes old raw logs that have no metadata file and clears stale upload staging files; returns the number of logs deleted. */
    public static int pruneOldLogs(Context ctx) {
        // Candidates are the files of gnsslog that pass DataFileFilter. The current segment and
        // any file the archive holds open are never deleted.
        File externalFilesDir = ctx.getExternalFilesDir(null);
        File dir = new File(externalFilesDir, "gnsslog");
        File current = currentSegment;
        long now = System.currentTimeMillis();
        File[] files = dir.listFiles(new DataFileFilter(15));
        int deleted;
        if (files != null) {
            deleted = 0;
            for (File file : files) {
                if (!Objects.equals(file, current)) {
                    if (!isOpenFile(file)) {
                        String name = file.getName();
                        // Example: gnss-x.csv and gnss-x.nqs both map to gnss-x.meta.json, and
                        // only a log without that file may be deleted.
                        String metaName = StringsKt.removeSuffix(StringsKt.removeSuffix(name, ".csv"), ".nqs").concat(".meta.json");
                        boolean hasMeta = new File(dir, metaName).exists();
                        long lastModified = file.lastModified();
                        String fileName = file.getName();
                        // A negative stored value, including the -1 default, means there is no
                        // upload record.
                        long uploadedAt = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(fileName), -1L);
                        Long uploaded;
                        if (uploadedAt < 0L) {
                            uploaded = null;
                        } else {
                            uploaded = uploadedAt;
                        }
                        if (!hasMeta) {
                            long age = now - lastModified;
                            // A log uploaded no earlier than its last change is kept for up to 30
                            // days (2,592,000,000 ms). Otherwise the limit is the larger of 30 and
                            // 7 days, which is also 30 days.
                            if (uploaded != null && uploaded >= lastModified) {
                                if (age <= 2592000000L) {
                                    continue;
                                }
                            } else if (age <= Math.max(2592000000L, 604800000L)) {
                                continue;
                            }
                            Object result;
                            try {
                                // Failed deletions, whether thrown or returning false, are not
                                // counted.
                                result = file.delete();
                            } catch (Throwable e) {
                                result = ResultKt.createFailure(e);
                            }
                            if (result instanceof Result.Failure) {
                                result = Boolean.FALSE;
                            }
                            if ((Boolean) result) {
                                deleted++;
                            }
                        }
                    }
                }
            }
        } else {
            deleted = 0;
        }
        try {
            ConcurrentHashMap uploads = UploadQueue.uploads;
            // Staging files in .upload older than 8 days (691,200,000 ms) are deleted whatever
            // their upload state. Any error here is swallowed and does not change the returned
            // count.
            File[] staged = new File(dir, ".upload").listFiles();
            if (staged != null) {
                for (File stagedFile : staged) {
                    if (now - stagedFile.lastModified() > 691200000L) {
                        stagedFile.delete();
                    }
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return deleted;
    }

    public static void stop() {
        // An untokened stop whose callback does nothing.
        stopForRun(0, ActionTask.noopE);
    }

    /** stop(), as the survey callers name it. */
    public static void stop2() {
        stop();
    }

    /** Closes the archive's open segments, if any, and drops it: a start that failed keeps none. */
    private static void dropArchive() {
        try {
            ArchiveStore storeInstance = archive;
            if (storeInstance != null) {
                storeInstance.closeAll();
            }
        } catch (Exception ignored) {
        }
        archive = null;
    }

    /** INSTANCE.start(ctx, name), as the Kotlin VRS recording calls it: false when a run is already active. */
    public static boolean start2(Context ctx, String name) {
        return INSTANCE.start(ctx, name);
    }

    /** Tears the current run down right away, without waiting for the sensor drain. */
    public static void stopImmediately(int runToken) {
        // Acts only for token 0 or the current runId; otherwise nothing happens and no callback
        // runs. Listener removal failures are ignored so they do not keep teardown from reaching
        // releaseResources.
        if (measurementCallback != null && (runToken == 0 || runToken == runId)) {
            try {
                RawGnssLogger callback = measurementCallback;
                if (callback != null) {
                    LocationManager manager = locationManager;
                    if (manager != null) {
                        manager.unregisterGnssMeasurementsCallback(callback);
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                GpsFilteringListener status = statusListener;
                if (status != null) {
                    LocationManager manager = locationManager;
                    if (manager != null) {
                        manager.removeUpdates(status);
                    }
                }
            } catch (Exception ignored) {
            }
            SensorLogListener clock = clockSink;
            if (clock != null) {
                SensorHub.INSTANCE.unsubscribe(clock);
            }
            // releaseResources also invokes any callbacks queued by an earlier stopForRun that is
            // still waiting for its drain.
            releaseResources();
        }
    }

    /**
     * Suspending form of an untokened stop: waiter is handed, wrapped, to stopForRun as its done
     * callback. If it already has a result when getResult runs, Unit is returned; otherwise
     * COROUTINE_SUSPENDED tells the caller to suspend.
     */
    public static Object awaitStop(Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        stopForRun(0, new UnitLambda(new lb.k_2(waiter), 1));
        Object o = waiter.getResult();
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }

        return Unit.INSTANCE;
    }

    public static void stopForRun(int runToken, Function0 done) {
        // All stop work runs on the main thread. A call from another thread is reposted there as a
        // StopTask with the same token and callback, and returns at once.
        if (!Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
            new Handler(Looper.getMainLooper()).post(new StopTask(runToken, done));
            return;
        }

        // With no run registered, done runs immediately so the caller is not left waiting.
        if (measurementCallback == null) {
            done.invoke();
            return;
        }

        // A stale token from an earlier run must not stop a newer run: it is logged, and done runs
        // without the current run being touched.
        if (runToken != 0 && runToken != runId) {
            SessionBuffer buffer = AppLog.buffer;
            int current = runId;
            String label = runLabel;

            AppLog.warn(
                "rawgnss",
                org.maplibre.geojson.a_2.t(
                    runToken,
                    current,
                    "stop(#",
                    ") ignored — current run is #",
                    " ('"
                )
                .append(label)
                .append("')")
                .toString()
            );

            done.invoke();
            return;
        }

        if (runToken == 0) {
            SessionBuffer buffer = AppLog.buffer;
            AppLog.warn("rawgnss", "untokened stop() of run #" + runId + " ('" + runLabel + "')");
        } else {
            SessionBuffer buffer = AppLog.buffer;
            AppLog.info("rawgnss", "stop run #" + runId + " ('" + runLabel + "') — " + epochCount + " epochs, " + segmentCount + " segment(s)");
        }

        // Listeners are removed right away so no further measurements or fixes arrive; removal
        // failures are ignored.
        try {
            RawGnssLogger callback = measurementCallback;
            if (callback != null) {
                LocationManager manager = locationManager;
                if (manager != null) {
                    manager.unregisterGnssMeasurementsCallback(callback);
                }
            }
        } catch (Exception ignored) {
        }
        try {
            GpsFilteringListener status = statusListener;
            if (status != null) {
                LocationManager manager = locationManager;
                if (manager != null) {
                    manager.removeUpdates(status);
                }
            }
        } catch (Exception ignored) {
        }

        // done is queued before the pending check, so a second stop during the drain still has its
        // callback run along with the others when the queue is run.
        stopCallbacks.add(done);
        // Only the first stop of a run starts the drain; the drain is posted through SensorHub
        // when a sensor listener exists.
        if (!stopPending) {
            stopPending = true;
            SensorLogListener clock = clockSink;
            DispatchLambda drain = new DispatchLambda(22, clock);
            // without a sensor listener there is nothing to drain, so finish right away
            if (clock != null) {
                SensorHub.INSTANCE.postToMain((Function0) drain);
            } else {
                drain.invoke();
            }
        }
    }

    public static void stopWith(UnitLambda done) {
        stopForRun(0, done);
    }

    /** Renders the recent raw epochs as a compressed tail, or null if fewer than 30 epochs are available. */
    public static byte[] buildTailBytes(long windowStartMs) {
        // Uses the same segment selection and flush as renderTail, but writes through a compressed
        // stream; any failure is rethrown unchecked.
        try {
            File open = currentSegment;
            byte[] bytes = null;
            if (open == null) {
                return null;
            }

            RawGnssLogger2 guard = errorHandler;
            if (!guard.stopped.get()) {
                try {
                    ArchiveStore store = archive;
                    if (store != null) {
                        store.flushAll();
                    }
                } catch (IOException e) {
                    guard.trip(e);
                } catch (Exception e) {
                    guard.report("raw log row dropped", e);
                }
            }

            // the window reaches back across the last segment rollover
            List files = windowStartMs < switchTimeMillis
                ? ArraysKt.filterNotNull(new File[]{previousSegment, open})
                : CollectionsKt.listOf(open);

            String header = "# racelog.example live tail · " + Build.MODEL + "\n# Raw,utcTimeMillis,TimeNanos,LeapSecond,TimeUncertaintyNanos,FullBiasNanos,BiasNanos,BiasUncertaintyNanos,DriftNanosPerSecond,DriftUncertaintyNanosPerSecond,HardwareClockDiscontinuityCount,Svid,TimeOffsetNanos,State,ReceivedSvTimeNanos,ReceivedSvTimeUncertaintyNanos,Cn0DbHz,PseudorangeRateMetersPerSecond,PseudorangeRateUncertaintyMetersPerSecond,AccumulatedDeltaRangeState,AccumulatedDeltaRangeMeters,AccumulatedDeltaRangeUncertaintyMeters,CarrierFrequencyHz,CarrierCycles,CarrierPhase,CarrierPhaseUncertainty,MultipathIndicator,SnrInDb,ConstellationType,AgcDb,BasebandCn0DbHz,FullInterSignalBiasNanos,FullInterSignalBiasUncertaintyNanos,SatelliteInterSignalBiasNanos,SatelliteInterSignalBiasUncertaintyNanos,CodeType,ChipsetElapsedRealtimeNanos\n";

            // Writer chain: BufferedWriter, then a UTF-8 OutputStreamWriter, then
            // CompressedOutputStream, then the in-memory array.
            ByteArrayOutputStream out = new ByteArrayOutputStream(65536);
            CompressedOutputStream compressed = new CompressedOutputStream(out);
            Charset charset = Charsets.UTF_8;
            OutputStreamWriter streamWriter = new OutputStreamWriter(compressed, charset);
            BufferedWriter buffer = new BufferedWriter(streamWriter, 8192);
            int epochsWritten;
            try {
                buffer.write(header);
                epochsWritten = INSTANCE.writeEpochs(files, windowStartMs, buffer);
            } catch (Throwable e) {
                // On failure the writer is closed with the original throwable passed along, and
                // that throwable is then rethrown.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(buffer, e);
                }
            }
            // Closing flushes the whole chain, so the compressed stream finishes its output before
            // the array is read.
            buffer.close();
            // With fewer than 30 epochs the result is null, since bytes was never assigned.
            return epochsWritten >= 30 ? out.toByteArray() : bytes;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Moves and clears the completed-run queue; a token of another run gets an empty list. */
    public static List takeCompleted(int token) {
        // Accepts token 0 or the current runId; a stale token leaves the queue untouched.
        if (token != 0 && token != runId) {
            SessionBuffer buffer = AppLog.buffer;
            int current = runId;
            String label = runLabel;

            AppLog.warn(
                "rawgnss",
                org.maplibre.geojson.a_2.t(
                    token,
                    current,
                    "takeCompleted(#",
                    ") ignored — current run is #",
                    " ('"
                )
                .append(label)
                .append("')")
                .toString()
            );
            return EmptyList.INSTANCE;
        }

        List q = completedRuns;
        List result;
        // The copy and the clear happen under the list's own lock, which is also the lock its
        // synchronized methods use. An item added concurrently is therefore returned either now or
        // by the next call.
        synchronized (q) {
            result = CollectionsKt.toList(q);
            q.clear();
        }

        return result;
    }

    /** Writes a ClockMap row to the segment when the clock mapping has changed since its last one. */
    public static void writeClockMap(RecordingSession session, Long elapsedNanos) throws IOException {
        Anchor mapping;
        // With an explicit elapsed time, that time is noted and the mapping comes from clockMaps
        // for it. With null, the current elapsed time is noted and the newest anchor in the list
        // is used, read under the list's lock.
        if (elapsedNanos != null) {
            SensorHub hub = SensorHub.INSTANCE;
            long longValue = elapsedNanos;
            hub.noteElapsed(longValue);
            mapping = SensorHub.clockMaps.c(longValue);
        } else {
            SensorHub.INSTANCE.noteElapsed(SystemClock.elapsedRealtimeNanos());
            androidx.camera.core.impl.f2_2 maps = SensorHub.clockMaps;
            synchronized (maps) {
                mapping = (Anchor) CollectionsKt.last(maps.a);
            }
        }
        Long wall = mapping.utcMillis;
        Long elapsed = mapping.elapsedNanos;
        Pair pair = new Pair(wall, elapsed);
        // A row is written only when the (utc, elapsed) pair differs from the one last written to
        // this segment, so an unchanged mapping adds no rows. The pair is saved after the write.
        if (!pair.equals(session.clockMap)) {
            Writer writer = session.writer;
            long wallValue = mapping.utcMillis;
            long elapsedValue = mapping.elapsedNanos;
            writer.append(android.support.v4.media.session.a_2.r(wallValue, "ClockMap,", ",").append(elapsedValue).append("\n").toString());
            session.clockMap = pair;
        }
    }

    /**
     * The archive's header writer for each hour segment it opens: the segment becomes the current
     * one (the one before it stays readable as the previous segment), and a fresh file starts
     * with the log's comment header.
     */
    public final void initializeSegment(RecordingSession segment, boolean append, long timeMs) throws java.io.IOException {
        // A repeat call for the same file leaves previousSegment and switchTimeMillis alone; only
        // a change of file records a rollover at timeMs.
        if (currentSegment != null && !currentSegment.equals(segment.file)) {
            previousSegment = currentSegment;
            switchTimeMillis = timeMs;
        }
        currentSegment = segment.file;
        segmentCount++;
        // Appending to an existing file skips the header, so each file gets it once.
        if (!append) {
            segment.writer.write("# racelog.example raw log · " + Build.MODEL + " · " + runLabel + "\n");
        }
    }

    public final boolean start(Context ctx, String name) {
        // Sampling periods passed to SensorHub.subscribe below; three of the sensors use
        // fastPeriod and two use slowPeriod.
        Integer slowPeriod = 66667;
        Integer fastPeriod = 10000;
        // Only one run may exist at a time: a registered callback means a run is active, so start
        // refuses.
        if (measurementCallback != null) {
            SessionBuffer buffer = AppLog.buffer;
            AppLog.warn("rawgnss", "start('" + name + "') refused — run #" + runId + " ('" + runLabel + "') is still active");
            return false;
        }
        // 0 is PackageManager.PERMISSION_GRANTED. Without fine location, or without a
        // LocationManager, start returns false and changes nothing.
        if (ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            Object systemService = ctx.getSystemService("location");
            LocationManager manager;
            if (systemService instanceof LocationManager) {
                manager = (LocationManager) systemService;
            } else {
                manager = null;
            }
            // Per-run counters and caches are reset before anything is opened, so stats and tail
            // parsers from an earlier run do not carry over.
            if (manager != null) {
                epochCount = 0;
                droppedCount = 0;
                fixCount = 0;
                gapCount = 0;
                segmentCount = 0;
                sampleCount = 0;
                imuCount = 0;
                startedAtMillis = System.currentTimeMillis();
                previousSegment = null;
                FileHashCache cache = rowWriter;
                synchronized (cache) {
                    cache.entries.clear();
                }
                parsersByPath.clear();
                List list = completedRuns;
                synchronized (list) {
                    list.clear();
                }
                File dir = new File(ctx.getExternalFilesDir(null), "gnsslog");
                dir.mkdirs();
                logDirectory = dir;
                runLabel = name;
                RawGnssLogger2 guard = errorHandler;
                // Clears the guard so that writes are accepted again after a trip in an earlier
                // run.
                guard.stopped.set(false);
                File local2 = logDirectory;
                String runName = runLabel;
                // Callbacks naming initializeSegment and the guard's trip are handed to the
                // archive, which uses them for the segments it opens and for failures.
                g_2 onSegment = new g_2(3, this, RawGnssRecorder.class, "initializeSegment",
                        "initializeSegment(Llt/velroren/app/HourlySensorArchive$Entry;ZJ)V", 0, 0, 1);
                g_2 onFailure = new app.mesh.SignalDispatcher(1, guard, RawGnssLogger2.class, "trip", "trip(Ljava/io/IOException;)V", 0, 0, 16);
                archive = new ArchiveStore(local2, runName, (kotlin.jvm.functions.Function3) onSegment, (kotlin.jvm.functions.Function1) onFailure);

                long nowMs = System.currentTimeMillis();
                try {
                    ArchiveStore storeInstance = archive;
                    // Opens the segment for the current time before any listener is registered. A
                    // storage failure is then reported, and start returns false with no listeners
                    // left behind.
                    storeInstance.archiveAt(nowMs);
                } catch (Exception ex) {
                    dropArchive();
                    SessionBuffer buffer = AppLog.buffer;
                    AppLog.error("rawgnss", "start('" + name + "'): couldn't open segment file", null);
                    return false;
                }

                RawGnssLogger logger = new RawGnssLogger();
                boolean opened;
                try {
                    // On API 31 and later the callback is registered with a request and the main
                    // executor; earlier versions use a Handler on the main looper. In both cases
                    // the callbacks arrive on the main thread.
                    if (Build.VERSION.SDK_INT >= 31) {
                        MeasurementApi.ensureInit();
                        GnssMeasurementRequest request = MeasurementApi.builderFor(MeasurementApi.defaultConfig()).build();
                        GnssMeasurements.registerCallback(
                            manager,
                            request,
                            ctx.getMainExecutor(),
                            logger
                        );
                    } else {
                        Looper lp = Looper.getMainLooper();
                        manager.registerGnssMeasurementsCallback(logger, new Handler(lp));
                    }

                    // These fields are set only after registration succeeds, so a failed
                    // registration leaves isRunning false.
                    locationManager = manager;
                    measurementCallback = logger;
                    opened = true;

                    // The fix listener, sensor subscriptions and stats tick are optional: a
                    // failure in any of them is ignored and the run still starts.
                    try {
                        RawLogSink filter = new RawLogSink(192);
                        statusListener = ArmCoachScreen.registerLocationListener(manager, new FixListener(1, filter));
                    } catch (Exception ignored) {
                    }

                    try {
                        SensorLogListener clock = new SensorLogListener(2);
                        clockSink = clock;
                        // (sensor type, sampling period) pairs
                        Pair[] pairs = new Pair[5];
                        pairs[0] = new Pair(1, fastPeriod);
                        pairs[1] = new Pair(4, fastPeriod);
                        pairs[2] = new Pair(2, slowPeriod);
                        pairs[3] = new Pair(14, slowPeriod);
                        pairs[4] = new Pair(15, fastPeriod);

                        for (Object item : ArraysKt.asList(pairs)) {
                            Pair pair = (Pair) item;
                            int sensorType = ((Number) pair.getFirst()).intValue();
                            int period = ((Number) pair.getSecond()).intValue();
                            SensorHub.INSTANCE.subscribe(ctx, clock, sensorType, period, clock);
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        appContext = ctx.getApplicationContext();
                        Looper mainLooper = Looper.getMainLooper();
                        Handler mainHandler = new Handler(mainLooper);
                        StatsLogger tick = new StatsLogger(1);
                        handler = mainHandler;
                        tickTask = tick;
                        mainHandler.post(tick);
                    } catch (Exception ignored) {
                    }

                    // runId advances only for a run that actually started, and the new value is
                    // the token for this run.
                    runId++;
                    SessionBuffer buffer = AppLog.buffer;
                    AppLog.info("rawgnss", "started '" + name + "' (run #" + runId + ", imu=true)");
                } catch (Exception error) {
                    dropArchive();
                    measurementStream = null;
                    SessionBuffer buffer = AppLog.buffer;
                    AppLog.error("rawgnss", "start('" + name + "') failed", error);
                    opened = false;
                }
                return opened;
            }
        }
        return false;
    }

    /** Renders the recent raw epochs as plain text, or null if fewer than 30 epochs are available. */
    public final byte[] renderTail(long nowMs) {
        // nowMs serves as the window start: it is compared with switchTimeMillis and passed on to
        // writeEpochs.
        File left = currentSegment;
        byte[] bytes = null;

        if (left == null) {
            return null;
        }

        RawGnssLogger2 guard = errorHandler;
        if (!guard.stopped.get()) {
            try {
                ArchiveStore store = archive;
                if (store != null) {
                    store.flushAll();
                }
            } catch (IOException e) {
                guard.trip(e);
            } catch (Exception e) {
                guard.report("raw log row dropped", e);
            }
        }
        // Example: with a rollover at 10:00:00, a window from 09:59:30 reads both segments, while
        // a window from 10:00:10 reads only the current one.
        List files = nowMs < switchTimeMillis
            ? ArraysKt.filterNotNull(new File[]{previousSegment, left})
            : CollectionsKt.listOf(left);

        String header = "# racelog.example live tail · " + Build.MODEL
                        + "\n# Raw,utcTimeMillis,TimeNanos,LeapSecond,TimeUncertaintyNanos,FullBiasNanos,BiasNanos,BiasUncertaintyNanos,DriftNanosPerSecond,DriftUncertaintyNanosPerSecond,HardwareClockDiscontinuityCount,Svid,TimeOffsetNanos,State,ReceivedSvTimeNanos,ReceivedSvTimeUncertaintyNanos,Cn0DbHz,PseudorangeRateMetersPerSecond,PseudorangeRateUncertaintyMetersPerSecond,AccumulatedDeltaRangeState,AccumulatedDeltaRangeMeters,AccumulatedDeltaRangeUncertaintyMeters,CarrierFrequencyHz,CarrierCycles,CarrierPhase,CarrierPhaseUncertainty,MultipathIndicator,SnrInDb,ConstellationType,AgcDb,BasebandCn0DbHz,FullInterSignalBiasNanos,FullInterSignalBiasUncertaintyNanos,SatelliteInterSignalBiasNanos,SatelliteInterSignalBiasUncertaintyNanos,CodeType,ChipsetElapsedRealtimeNanos\n";

        StringBuilder sb = new StringBuilder(256 * 1024);
        sb.append(header);
        // Below 30 epochs nothing is returned, so a run that has barely started yields null rather
        // than a near-empty tail.
        if (writeEpochs(files, nowMs, sb) >= 30) {
            String string = sb.toString();
            bytes = string.getBytes(Charsets.UTF_8);
        }
        return bytes;
    }

    /** @return the number of Raw epochs written from the given segment files */
    public final synchronized int writeEpochs(List files, long windowStartMs, Appendable writer) {
        Set liveKeys = parsersByPath.keySet();
        ArrayList newMap = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));

        Iterator nextFile = files.iterator();
        while (nextFile.hasNext()) {
            newMap.add(((File) nextFile.next()).getPath());
        }
        // Cached parsers for paths outside the requested files are evicted, so the cache holds at
        // most one parser for each file read now.
        liveKeys.retainAll((Collection) CollectionsKt.toSet(newMap));

        int epochsWritten = 0;
        for (Object item : files) {
            File segment = (File) item;
            String name = segment.getName();
            int count;
            // Any segment whose name does not end in .nqs, such as a .csv one, goes through
            // rowWriter one file at a time.
            if (!StringsKt.endsWith(name, ".nqs", false)) {
                count = rowWriter.appendEpochs(CollectionsKt.listOf(segment), windowStartMs, writer);
            } else {
                try {
                    HashMap cache = parsersByPath;
                    String path = segment.getPath();
                    Object parser = cache.get(path);
                    // A parser is created on first use of a path and then kept, so appendSince is
                    // called on the same LogBuffer across calls.
                    if (parser == null) {
                        parser = new LogBuffer(segment);
                        cache.put(path, parser);
                    }
                    count = ((LogBuffer) parser).appendSince(windowStartMs, writer);
                } catch (IOException ioException) {
                    // drop the cached parser of a segment that can no longer be read
                    parsersByPath.remove(segment.getPath());
                    continue;
                }
            }
            // A segment whose read failed adds nothing to the total.
            epochsWritten += count;
        }
        return epochsWritten;
    }

    /**
     * Rethrows any throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through unchanged. The declared return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
