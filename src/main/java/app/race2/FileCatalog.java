/*
 * Builds the list of recorded data files in the water, battery and science-run folders, and turns
 * it into per-file upload rows and upload candidates. listAll scans the folders and keeps the
 * result in cachedList for two seconds. listRecords, listUploadable and namesOf all start from
 * that scan. listRecords merges each file's line count, stored upload-ok time, any partial upload
 * record and any upload queue entry into one row, and adds a photo row for rec- recordings from
 * the vision index. Line counts and photo counts are kept in static maps and reused only while a
 * file's size and modification time are unchanged.
 */
package app.race2;

import android.content.Context;

import na.i_2;
import na.o_2;
import app.mesh.DataFileFilter;
import app.capture4.RunMeta;
import app.capture4.RunStore;
import app.capture2.SessionStateKt;
import app.capture2.CaptureUiState;
import app.capture2.VisionFrame;
import vision.VisionStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/** Catalog of the recorded files of all modules (water, battery, science runs, photos). */
public final class FileCatalog {
    /** Last scan as (timeMs, list), reused for 2 s. */
    public static volatile i_2 cachedList;
    /**
     * Shared instance that the static methods pass to listAll; listAll reads no state from it.
     */
    public static final FileCatalog INSTANCE = new FileCatalog();

    /** Line counts keyed by absolute path: (size, mtime, lines), valid while size and mtime match. */
    public static final ConcurrentHashMap lineCounts = new ConcurrentHashMap<>();

    /** Photo counts keyed by the index file's absolute path: (size, mtime, (total, uploaded)). */
    public static final ConcurrentHashMap recCache = new ConcurrentHashMap<>();

    /** Rows of one recording; rec-* recordings also get a photos row. */
    public static ArrayList listRecords(Context ctx, String rec, boolean live) {
        // Only sources whose rec tag equals the requested one are kept; the rest of the scan is
        // ignored.
        ArrayList mine = new ArrayList<>();
        for (Object element : listAll(INSTANCE, ctx)) {
            if (Objects.equals(((RecordingSource) element).rec, rec)) {
                mine.add(element);
            }
        }
        ArrayList out = new ArrayList<>();
        // Rows follow the order that SortComparator2 gives in mode 6.
        List<RecordingSource> ordered = (List<RecordingSource>) mine.stream().sorted(new SortComparator2(6)).collect(Collectors.toList());
        for (RecordingSource src : ordered) {
            ModuleKind kind = src.kind;
            File f = src.file;
            String name = src.name;
            long sz = f.length();
            int lines = countLines(f);
            long mtimeMs = f.lastModified();
            // The last successful upload time is stored in preferences under "upl_ok_" plus the
            // file name; -1 means none and becomes null.
            long okAt = AlarmHelper.prefs(ctx).getLong("upl_ok_".concat(name), -1L);
            Long okAtMs = okAt < 0L ? null : okAt;
            File dir = f.getParentFile();
            // A file without a parent directory has no place to look up its upload record, so it
            // gets no row.
            if (dir == null) {
                continue;
            }
            UploadProgress p = UploadFiles.readUploadRecord(dir, name);
            boolean active = src.active;
            long fromMs = src.fromMs;
            long toMs = src.toMs;
            boolean tryable = p != null;
            UploadPhase phase;
            // Phase precedence: an active recording is REC whatever else holds. OK needs a success
            // time at or after the file's last change, so a file written again after upload falls
            // back. An upload record gives PART, and anything else is WAIT.
            if (active) {
                phase = UploadPhase.REC;
            } else if (okAtMs != null && okAtMs >= mtimeMs) {
                phase = UploadPhase.OK;
            } else if (tryable) {
                phase = UploadPhase.PART;
            } else {
                phase = UploadPhase.WAIT;
            }
            UploadRow row;
            if (phase == UploadPhase.PART && p != null) {
                long total = p.gzBytes;
                long sent = p.sent;
                int percent;
                // Percent is sent over compressed total, clamped to 0..100; e.g. 300 of 1200 bytes
                // gives 25. A total of zero or less gives 0 rather than dividing by zero.
                if (total <= 0L) {
                    percent = 0;
                } else {
                    percent = Math.max(0, Math.min(100, (int) (100 * sent / total)));
                }
                row = new UploadRow(kind, name, sz, lines, phase, total, sent, percent, 0, fromMs, toMs, 3840);
            } else {
                row = new UploadRow(kind, name, sz, lines, phase, 0L, 0L, 0, 0, fromMs, toMs, 4064);
            }
            // A queued job adds its stage code and error text to the row. A job in stage DONE
            // shows an empty error even if one was stored.
            FileStatus job = UploadQueue.find(name);
            if (job != null) {
                UploadStatus stage = job.stage;
                String q = stage.code();
                String err;
                if (stage == UploadStatus.DONE) {
                    err = "";
                } else {
                    err = job.error;
                }
                // The row is rebuilt with every earlier value kept, plus the queue code and error.
                row = new UploadRow(row.kind, row.name, row.bytes, row.lines, row.state, row.totalBytes, row.sentBytes,
                        row.percent, row.doneCount, row.expanded, q, err, row.fromMs, row.toMs);
            }
            out.add(row);
        }
        int uploaded = 0;
        // Only rec- recordings have vision photos; other tags never get a photos row.
        if (rec.startsWith("rec-")) {
            Integer zero = 0;
            File file = VisionStore.indexFile(ctx, rec);
            i_2 counts;
            lookup: {
                // A missing index file counts as zero photos, which later means no photos row.
                if (!file.exists()) {
                    counts = new i_2(zero, zero);
                } else {
                    long size = file.length();
                    long mtime = file.lastModified();
                    String absolutePath = file.getAbsolutePath();
                    o_2 cached = (o_2) recCache.get(absolutePath);
                    if (cached != null) {
                        long cachedSize = ((Number) cached.first).longValue();
                        long cachedMtime = ((Number) cached.second).longValue();
                        counts = (i_2) cached.third;
                        // The cached photo counts are reused only while the index file's size and
                        // mtime both match; otherwise the shards are counted again.
                        if (cachedSize == size && cachedMtime == mtime) {
                            break lookup;
                        }
                    }
                    // Each shard counts toward the total, and only shards flagged uploaded count
                    // as done.
                    List shards = VisionStore.shardsOf(ctx, rec);
                    Integer shardCount = shards.size();
                    for (Object shard : shards) {
                        if (((VisionFrame) shard).uploaded) {
                            uploaded++;
                        }
                    }
                    Integer uploadedCount = uploaded;
                    counts = new i_2(shardCount, uploadedCount);
                    Long sizeBoxed = size;
                    Long mtimeBoxed = mtime;
                    // The fresh counts are cached under the index path with the size and mtime
                    // read before counting.
                    recCache.put(file.getAbsolutePath(), new o_2(sizeBoxed, mtimeBoxed, counts));
                }
            }
            int total = ((Number) counts.first).intValue();
            int done = ((Number) counts.second).intValue();
            UploadRow photos;
            // A recording with no shards gets no photos row.
            if (total <= 0) {
                photos = null;
            } else {
                // All photos uploaded gives OK; otherwise a live recording shows REC and a
                // finished one WAIT. For example, 7 of 10 while live gives REC.
                UploadPhase phase = done >= total ? UploadPhase.OK : live ? UploadPhase.REC : UploadPhase.WAIT;
                ModuleKind kind = ModuleKind.PHOTOS;
                String name = MarkFormats.fileNameFor(kind, rec);
                // The shown count is capped at total, so 12 uploaded of 10 displays 10.
                int shown = done > total ? total : done;
                photos = new UploadRow(kind, name, 0L, total, phase, 0L, 0L, 0, shown, 0L, 0L, 3808);
            }
            if (photos != null) {
                out.add(photos);
            }
        }
        return out;
    }

    /** Inactive, non-empty files changed in the last 30 days and not uploaded since. */
    public static ArrayList listUploadable(Context ctx, long nowMs, int flags) {
        // When the bit with value 2 is set in flags, the current clock replaces nowMs.
        long now = (flags & 2) != 0 ? System.currentTimeMillis() : nowMs;
        List all = listAll(INSTANCE, ctx);
        // Maps names back to sources; when two sources share a name, the later one wins.
        LinkedHashMap byName = new LinkedHashMap<>();
        for (Object o : all) {
            byName.put(((RecordingSource) o).name, o);
        }
        // A FileInfo copy holds the size, mtime and active flag used for filtering and sorting.
        ArrayList view = new ArrayList<>(all.size());
        for (RecordingSource src : (List<RecordingSource>) all) {
            File file = src.file;
            view.add(new FileInfo(src.name, file.length(), file.lastModified(), src.active));
        }
        // Only names with a stored success time get an entry here.
        HashMap okByName = new HashMap<>();
        for (RecordingSource src : (List<RecordingSource>) all) {
            String fileName = src.name;
            long okAt = AlarmHelper.prefs(ctx).getLong("upl_ok_".concat(fileName), -1L);
            Long okAtMs = okAt < 0L ? null : okAt;
            if (okAtMs != null) {
                okByName.put(src.name, okAtMs);
            }
        }
        ArrayList pending = new ArrayList<>();
        for (Object o : view) {
            FileInfo info = (FileInfo) o;
            long mtime = info.mtimeMs;
            // 2592000000 ms = 30 days
            if (!info.active && info.bytes > 0L && now - mtime <= 2592000000L) {
                Long okAt = (Long) okByName.get(info.name);
                // A file uploaded at or after its last change is skipped. For example, success at
                // 1000 with mtime 900 is skipped, while mtime 1100 is kept.
                if (okAt != null && okAt >= mtime) {
                    continue;
                }
                pending.add(o);
            }
        }
        // Candidates are ordered by SortComparator2 in mode 5, then each one is mapped back to its
        // source by name.
        List<FileInfo> ordered = (List<FileInfo>) pending.stream().sorted(new SortComparator2(5)).collect(Collectors.toList());
        ArrayList out = new ArrayList<>();
        for (FileInfo info : ordered) {
            RecordingSource src = (RecordingSource) byName.get(info.name);
            if (src != null) {
                out.add(src);
            }
        }
        return out;
    }

    /**
     * Counts newline bytes in f and adds one for a final line that has no newline. For example,
     * "a\nb" gives 2. The result is cached by absolute path and reused while size and mtime are
     * unchanged.
     */
    public static int countLines(File f) {
        long size = f.length();
        long mtime = f.lastModified();
        String absolutePath = f.getAbsolutePath();
        o_2 cached = (o_2) lineCounts.get(absolutePath);
        if (cached != null) {
            long cachedSize = ((Number) cached.first).longValue();
            long cachedMtime = ((Number) cached.second).longValue();
            int cachedLines = ((Number) cached.third).intValue();
            if (cachedSize == size && cachedMtime == mtime) {
                return cachedLines;
            }
        }
        int lines = 0;
        try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(f), 65536)) {
            byte[] buf = new byte[65536];
            boolean sawData = false;
            // last starts as a newline, so an empty file adds no extra line.
            byte last = 10;
            while (true) {
                int read = inputStream.read(buf);
                if (read < 0) {
                    break;
                }
                for (int k = 0; k < read; k++) {
                    if (buf[k] == 10) {
                        lines++;
                    }
                }
                if (read > 0) {
                    last = buf[read - 1];
                    sawData = true;
                }
            }
            // a last line without a trailing newline still counts
            if (sawData && last != 10) {
                lines++;
            }
        } catch (Throwable e) {
            // unreadable file: keep what was counted so far
        }
        // When the check given the ".csv" argument passes and lines are positive, two lines are
        // taken off and the result is clamped at zero. For example, 5 becomes 3 and 1 becomes 0.
        if (org.maplibre.geojson.a_2.D(f, "getName(...)", ".csv") && lines > 0) {
            lines -= 2;
            lines = lines >= 0 ? lines : 0;
        }
        // The count is stored with the size and mtime read before the file was read.
        lineCounts.put(f.getAbsolutePath(), new o_2(size, mtime, lines));
        return lines;
    }

    /** Files of all modules; the scan is cached for 2 s. */
    public static List listAll(FileCatalog catalog, Context ctx) {
        long nowMs = System.currentTimeMillis();
        i_2 cached = FileCatalog.cachedList;
        if (cached != null) {
            long savedMs = ((Number) cached.first).longValue();
            List items = (List) cached.second;
            long dt = nowMs - savedMs;
            // A scan younger than 2000 ms is returned as the same list object. A negative age, as
            // when the clock moved back, forces a new scan.
            if (0L <= dt && dt < 2000L) {
                return items;
            }
        }
        ArrayList out = new ArrayList<>();
        boolean recording = SailRecorder.isRecording();
        String latestId = null;
        // A session tag exists only while recording; without one, no water file is active.
        String currentTag = recording ? SailRecorder.sessionTag() : null;
        File[] files = new File(ctx.getFilesDir(), "water").listFiles(new DataFileFilter(16));
        if (files != null) {
            for (File f : files) {
                String fileName = f.getName();
                // The tag is the file name without its .jsonl suffix, or the whole name if the
                // suffix is absent.
                String tag = fileName.endsWith(".jsonl") ? fileName.substring(0, fileName.length() - ".jsonl".length()) : fileName;
                ModuleKind kind = ModuleKind.WATER;
                String nameFor = MarkFormats.fileNameFor(kind, tag);
                boolean active = tag.equals(currentTag);
                long startMs = UploadStatusKt.parseRecordStartMs(tag);
                long lastModified = f.lastModified();
                // Water and battery sources have an empty boat id, a start time parsed from the
                // tag, and an end time equal to the file's mtime.
                out.add(new RecordingSource(kind, nameFor, f, tag, active, "", startMs, lastModified));
            }
        }
        File externalDir = ctx.getExternalFilesDir(null);
        File battDir;
        // Without external storage there is no battery directory, so there are no battery rows.
        if (externalDir != null) {
            battDir = new File(externalDir, "battlog");
        } else {
            battDir = null;
        }
        if (battDir != null) {
            File[] battFiles = battDir.listFiles(new DataFileFilter(17));
            if (battFiles != null) {
                for (File f : battFiles) {
                    String fileName = f.getName();
                    // The batt- prefix and .csv suffix are stripped where present, so batt-x.csv
                    // gives the tag x.
                    String stem = fileName.startsWith("batt-") ? fileName.substring("batt-".length()) : fileName;
                    String tag = stem.endsWith(".csv") ? stem.substring(0, stem.length() - ".csv".length()) : stem;
                    boolean active;
                    // A battery file is active only while a log writer exists and
                    // BatteryMonitor.logFile has the same absolute path.
                    if (BatteryMonitor.logWriter != null) {
                        File logFile = BatteryMonitor.logFile;
                        active = Objects.equals(logFile != null ? logFile.getAbsolutePath() : null, f.getAbsolutePath());
                    } else {
                        active = false;
                    }
                    ModuleKind kind = ModuleKind.BATTERY;
                    String nameFor = MarkFormats.fileNameFor(kind, tag);
                    long startMs = UploadStatusKt.parseRecordStartMs(tag);
                    long lastModified = f.lastModified();
                    out.add(new RecordingSource(kind, nameFor, f, tag, active, "", startMs, lastModified));
                }
            }
        }
        List runs;
        // A failure to list runs is treated as having no runs.
        try {
            runs = RunStore.listRuns(ctx);
        } catch (Throwable e) {
            runs = Collections.emptyList();
        }
        if (!runs.isEmpty()) {
            File logDir = UploadStatusKt.getGnssLogDir(ctx);
            String[] entries;
            Set captures;
            if (logDir != null && (entries = logDir.list()) != null) {
                ArrayList stems = new ArrayList<>();
                for (String entry : entries) {
                    String stem = UploadStatusKt.getRecordName(entry);
                    // Only entries whose record name starts with cap- are kept as capture names.
                    if (stem == null || !stem.startsWith("cap-")) {
                        stem = null;
                    }
                    if (stem != null) {
                        stems.add(stem);
                    }
                }
                // The LinkedHashSet drops duplicate stems and keeps the order in which they were
                // first seen.
                captures = new LinkedHashSet<>(stems);
            } else {
                captures = Collections.emptySet();
            }
            Collection names = (Collection) captures;
            boolean running;
            // If the session state cannot be read, the capture is treated as not running.
            try {
                running = ((CaptureUiState) SessionStateKt.sessionState.getValue()).running;
            } catch (Throwable e) {
                running = false;
            }
            // The first run in the list is taken as the latest, and only that run can be active.
            RunMeta latest = runs.isEmpty() ? null : (RunMeta) runs.get(0);
            if (latest != null) {
                latestId = latest.runId;
            }
            for (RunMeta meta : (List<RunMeta>) runs) {
                String runId = meta.runId;
                File runFile = new File(new File(ctx.getFilesDir(), "runs"), runId.concat(".jsonl"));
                // Runs without a runs/<runId>.jsonl file are left out.
                if (runFile.isFile()) {
                    // The run's tag is the capture that CaptureMatcher picks for its boat and
                    // start time, or sci-<runId> when it picks none.
                    String tag = CaptureMatcher.latestCapture(names, meta.boatId, meta.startedMs);
                    if (tag == null) {
                        tag = "sci-".concat(runId);
                    }
                    ModuleKind kind = ModuleKind.SCIENCE;
                    String nameFor = MarkFormats.fileNameFor(kind, runId);
                    // A run is active only if it is still open, a capture is running, and it is
                    // the latest run.
                    boolean active = meta.isOpen() && running && runId.equals(latestId);
                    long endMs = meta.endedMs;
                    // A run with no end time uses its file's mtime as the end.
                    if (endMs <= 0L) {
                        endMs = runFile.lastModified();
                    }
                    out.add(new RecordingSource(kind, nameFor, runFile, tag, active, meta.boatId, meta.startedMs, endMs));
                }
            }
        }
        Long savedAt = nowMs;
        // The saved time is the one taken before scanning, so the two-second reuse window counts
        // from the start of the scan.
        FileCatalog.cachedList = new i_2(savedAt, out);
        return out;
    }

    /** Recording tags of all files in listAll plus the vision recording ids. */
    public final LinkedHashSet namesOf(Context ctx) {
        // Tags are collected in scan order with duplicates dropped, then vision recording ids not
        // already present are appended. If listing the ids fails, only the scan tags are returned.
        List all = listAll(this, ctx);
        ArrayList tags = new ArrayList<>(all.size());
        for (RecordingSource src : (List<RecordingSource>) all) {
            tags.add(src.rec);
        }
        Set tagSet = new LinkedHashSet<>(tags);
        Iterable ids;
        try {
            ids = (Iterable) VisionStore.listRecordingIds(ctx);
        } catch (Throwable e) {
            ids = Collections.emptyList();
        }
        LinkedHashSet out = new LinkedHashSet<>(tagSet);
        for (Object id : ids) {
            out.add(id);
        }
        return out;
    }
}
