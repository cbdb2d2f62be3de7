/*
 * Builds an upload status report for one recording from several sources: the segment files in the
 * gnsslog directory, per-segment prefs and upload summaries, the outbox, FileCatalog server
 * records, the recorder's current segment and UploadQueue entries. loadUploadStatus first gathers
 * per-segment maps. It then classifies each segment as REC, OK, PART or WAIT and computes the time
 * span and the live flag. Last, it rebuilds the entries with queue state and network description.
 * The outbox, catalog and refused lookups catch any Throwable, and a result that is an na.k_2 is
 * replaced by zeros or oa.v_2.H. Small helpers parse segment names with FILE_NAME_PATTERN and
 * decode hour stamps and start times.
 */
package app.race2;

import android.content.Context;

import app.mesh.Outbox;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/** Čisté utility nad disk+SharedPrefs — bez Compose/UI. */
public final class UploadStatusKt {

    // === Segment / složka ===

    /** gnss-{rec}-{stamp}.csv|nqs → rec. */
    public static String getRecordName(String fileName) {
        cb.i_2.f("name", fileName);
        kb.e_2 match = kb.g_2.a(FILE_NAME_PATTERN, fileName);
        // Group 1 of FILE_NAME_PATTERN is the record name, which may itself contain '-'; for
        // example, gnss-run-a-123456789.nqs gives run-a.
        return match != null ? (String) match.a().get(1) : null;
    }

    /** yyyyDDDHH (UTC) → epoch ms; jiný tvar → null. */
    public static Long parseHourStamp(String s) {
        // Only a string of exactly 9 digits is accepted; "12345678" or "12345678x" returns null.
        if (s.length() != 9) {
            return null;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return null;
            }
        }
        // The UTC calendar is cleared so minutes, seconds and milliseconds stay zero. Fields 1, 6
        // and 11 are YEAR, DAY_OF_YEAR and HOUR_OF_DAY, taken from digits 0-3, 4-6 and 7-8.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.clear();
        String yearStr = s.substring(0, 4);
        cb.i_2.e("substring(...)", yearStr);
        cal.set(1, Integer.parseInt(yearStr));
        String dayStr = s.substring(4, 7);
        cb.i_2.e("substring(...)", dayStr);
        // The default Calendar is lenient, so a day such as 400 or an hour such as 30 rolls over
        // into later periods instead of failing.
        cal.set(6, Integer.parseInt(dayStr));
        String hourStr = s.substring(7, 9);
        cb.i_2.e("substring(...)", hourStr);
        cal.set(11, Integer.parseInt(hourStr));
        return cal.getTimeInMillis();
    }

    /** gnss-{rec}-{stamp}.csv|nqs → stamp. */
    public static String getRecordStamp(String fileName) {
        cb.i_2.f("name", fileName);
        kb.e_2 match = kb.g_2.a(FILE_NAME_PATTERN, fileName);
        // Group 2 is the 9-digit stamp; for example, gnss-run-a-123456789.csv gives 123456789.
        return match != null ? (String) match.a().get(2) : null;
    }

    /** Epoch ms za posledním '-' v názvu recordingu, pokud vypadá jako epoch ms; jinak 0. */
    public static long parseRecordStartMs(String value) {
        Long epoch;
        cb.i_2.f("rec", value);
        Long parsed = kb.j.k0(kb.j.N0(value, '-', value));
        // Only values above 10^12 count as epoch milliseconds. For example, "walk-42" gives 0, and
        // exactly 1000000000000 also gives 0.
        if (parsed != null && parsed.longValue() > 1000000000000L) {
            epoch = parsed;
        } else {
            epoch = null;
        }
        return epoch != null ? epoch.longValue() : 0L;
    }

    /**
     * Anchored at both ends: it needs the gnss- prefix, exactly 9 stamp digits and a .csv or .nqs
     * extension, so any other file name makes both getters return null.
     */
    public static final kb.g_2 FILE_NAME_PATTERN =
        new kb.g_2("^gnss-(.+)-(\\d{9})\\.(?:csv|nqs)$");

    /** Stav uploadu jednoho recordingu: segmenty na disku, outbox, fronta a síť. */
    /** loadUploadStatus under the name the recovery task calls. */
    public static Report uploadStatus(Context ctx, String rec, boolean lite, long nowMs, int i) {
        // Passes the bit flags i through unchanged, so bits 4 and 8 still select the defaults.
        return loadUploadStatus(ctx, rec, lite, nowMs, i);
    }

    public static Report loadUploadStatus(Context ctx, String rec, boolean lite, long nowMs, int i) {
        Object b;
        // Bit 4 forces lite to false and bit 8 replaces nowMs with the current time; for example,
        // i = 12 ignores both passed values.
        if ((i & 4) != 0) {
            lite = false;
        }
        if ((i & 8) != 0) {
            nowMs = System.currentTimeMillis();
        }
        cb.i_2.f("ctx", ctx);
        cb.i_2.f("rec", rec);
        var files    = listRecordFiles(ctx, rec);
        var logDir   = getGnssLogDir(ctx);
        // Each file's size, modified time and name are captured here, and the later classification
        // uses these snapshots rather than the File objects.
        var segs     = new ArrayList<SegmentInfo>(oa.m_2.b0(files, 10));
        for (File f : (List<File>) files) {
            String name = f.getName();
            cb.i_2.e("getName(...)", name);
            segs.add(new SegmentInfo(f.length(), f.lastModified(), name));
        }
        var okMs        = new HashMap<String, Long>();
        var progMap     = new HashMap<String, UploadProgress>();
        var metaFiles   = new HashSet<String>();
        for (File seg : (List<File>) files) {
            String segName = seg.getName();
            cb.i_2.e("getName(...)", segName);
            // The prefs value under "upl_ok_" plus the segment name is an upload-success time; the
            // default of -1 and any negative value count as absent.
            Long okAt = PrefsStore.prefs(ctx).getLong("upl_ok_".concat(segName), -1L);
            if (okAt.longValue() < 0) {
                okAt = null;
            }
            if (okAt != null) {
                long okAtMs = okAt.longValue();
                String okName = seg.getName();
                cb.i_2.e("getName(...)", okName);
                okMs.put(okName, okAtMs);
            }
            UploadProgress progress = UploadFiles.readUploadSummary(seg);
            if (progress != null) {
                String progressName = seg.getName();
                cb.i_2.e("getName(...)", progressName);
                progMap.put(progressName, progress);
            }
            if (logDir != null) {
                String metaBase = seg.getName();
                cb.i_2.e("getName(...)", metaBase);
                // The meta file name comes from the segment name through kb.j.D0 with ".csv" and
                // then ".nqs", plus ".meta.json". When logDir is null, no segment is marked as
                // having meta.
                File metaFile = new File(logDir, kb.j.D0(kb.j.D0(metaBase, ".csv"), ".nqs").concat(".meta.json"));
                if (metaFile.exists()) {
                    metaFiles.add(seg.getName());
                }
            }
        }
        try {
            b = new na.i_2(Integer.valueOf(
                Outbox.load(ctx).size()),
                Long.valueOf(Outbox.totalBytes(ctx))
            );
        } catch (Throwable th) {
            b = a.a_2.o(th);
        }
        na.i_2 pair = new na.i_2(0, 0L);
        // When b is an na.k_2, the pair (0, 0L) is used, so outboxCount and outboxBytes read as
        // zero.
        if (b instanceof na.k_2) {
            b = pair;
        }
        int outboxCount = ((Number) ((na.i_2) b).H).intValue();
        long outboxBytes = ((Number) ((na.i_2) b).L).longValue();
        Object result;
        try {
            result = FileCatalog.listRecords(ctx, rec, lite);
        } catch (Throwable th) {
            result = a.a_2.o(th);
        }
        if (result instanceof na.k_2) {
            // A catalog result that is an na.k_2 becomes oa.v_2.H, and the endMs and live scans
            // below work on that instead.
            result = oa.v_2.H;
        }
        List parts = (List) result;

        long startMs = parseRecordStartMs(rec);
        RawGnssRecorder recorder = RawGnssRecorder.INSTANCE;
        // The recorder's current segment counts only while measurementCallback is non-null;
        // otherwise no local entry can be REC.
        File file = RawGnssRecorder.measurementCallback != null ? RawGnssRecorder.currentSegment : null;
        String recordingName = file != null ? file.getName() : null;
        ArrayList ownSegs = new ArrayList();
        int i2 = 0;
        // Only segments whose parsed record name equals rec become entries; a name that does not
        // match the pattern gives null.
        for (int size = segs.size(); i2 < size; size = size) {
            Object obj = segs.get(i2);
            i2++;
            if (cb.i_2.b(getRecordName(((SegmentInfo) obj).name), rec)) {
                ownSegs.add(obj);
                size = size;
            }
        }
        Iterable<SegmentInfo> iterable = (Iterable<SegmentInfo>) oa.m_2.H0(ownSegs, new SortComparator2(17));
        List entries = new ArrayList(oa.m_2.b0(iterable, 10));
        Iterator<SegmentInfo> it2 = iterable.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            SegmentInfo seg2 = it2.next();
            String name3 = seg2.name;
            String segName = seg2.name;
            UploadProgress progress2 = progMap.get(name3);
            long modifiedMs = seg2.modifiedMs;
            Long okAt = okMs.get(name3);
            boolean hasProgress = progress2 != null;
            UploadPhase state;
            // REC takes priority, then OK, then PART if a summary exists, then WAIT. OK requires
            // the success time to be at or after the file's modified time. For example, okAt 1000
            // with modifiedMs 1500 is not OK, so a segment written after its upload reverts to
            // PART or WAIT.
            if (name3.equals(recordingName)) {
                state = UploadPhase.REC;
            } else if (okAt != null && okAt >= modifiedMs) {
                state = UploadPhase.OK;
            } else if (hasProgress) {
                state = UploadPhase.PART;
            } else {
                state = UploadPhase.WAIT;
            }
            RecordEntry e;
            if (state != UploadPhase.PART || progress2 == null) {
                e = new RecordEntry(segName, seg2.size, state, 0L, 0L, 0, metaFiles.contains(name3), 440);
            } else {
                long total = progress2.total;
                long sent = progress2.sent;
                // For example, sent 250 of total 1000 gives 25; a total of 0 or less gives 0
                // without dividing, and the result is passed to z.c_2.l with bounds 0 and 100.
                int percent = z.c_2.l(total <= 0 ? 0 : (int) ((sent * 100) / total), 0, 100);
                boolean hasMeta = metaFiles.contains(name3);
                e = new RecordEntry(segName, seg2.size, state, total, sent, percent, hasMeta, 384);
            }
            // timestamp is set after construction to the segment's modified time, and it is copied
            // again when an entry is rebuilt with queue state.
            e.timestamp = modifiedMs;
            entries.add(e);
        }
        // The same rec filter runs again over segs, this time only to find the newest modifiedMs.
        ArrayList ownSegs2 = new ArrayList();
        int i3 = 0;
        for (int size2 = segs.size(); i3 < size2; size2 = size2) {
            Object obj2 = segs.get(i3);
            i3++;
            if (cb.i_2.b(getRecordName(((SegmentInfo) obj2).name), rec)) {
                ownSegs2.add(obj2);
                size2 = size2;
            }
        }
        Long lastModified = null;
        Iterator it3 = ownSegs2.iterator();
        if (it3.hasNext()) {
            long newest = ((SegmentInfo) it3.next()).modifiedMs;
            while (it3.hasNext()) {
                long candidate = ((SegmentInfo) it3.next()).modifiedMs;
                if (newest < candidate) {
                    newest = candidate;
                }
            }
            lastModified = newest;
        }
        // With no matching segments, localLast falls back to the start time parsed from rec.
        long localLast = lastModified != null ? lastModified.longValue() : startMs;
        Long serverLast = null;
        Iterator it4 = parts.iterator();
        if (it4.hasNext()) {
            Long l2 = ((ServerRecord) it4.next()).endMs;
            while (it4.hasNext()) {
                Long l3 = ((ServerRecord) it4.next()).endMs;
                if (l2.compareTo(l3) < 0) {
                    l2 = l3;
                }
            }
            serverLast = l2;
        }
        // For example, startMs 5000, newest segment 9000 and server endMs 12000 give 12000; if
        // there are no server parts, 0 takes the server's place.
        long endMs = Math.max(Math.max(localLast, serverLast != null ? serverLast.longValue() : 0L), startMs);
        // In lite mode live is true from the start and both scans are skipped.
        boolean live = lite;
        if (!lite) {
            List list2 = entries;
            if (!list2.isEmpty()) {
                Iterator it5 = list2.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        break;
                    }
                    if (((RecordEntry) it5.next()).state == UploadPhase.REC) {
                        live = true;
                        break;
                    }
                }
            }
            List list3 = parts;
            // Server parts are checked only when no local entry is REC, and only parts whose kind
            // is tracked and whose status is REC set live.
            if (!live && !list3.isEmpty()) {
                Iterator it6 = list3.iterator();
                while (true) {
                    if (!it6.hasNext()) {
                        break;
                    }
                    ServerRecord part = (ServerRecord) it6.next();
                    if (part.kind.isTracked()) {
                        if (part.status == UploadPhase.REC) {
                            live = true;
                            break;
                        }
                    }
                }
            }
        }
        try {
            b = Integer.valueOf(Outbox.loadRefused(Outbox.outboxDir(ctx)).size());
        } catch (Throwable th2) {
            b = a.a_2.o(th2);
        }
        // The refused count becomes 0 when the stored result is an na.k_2.
        int refused = ((Number) (b instanceof na.k_2 ? 0 : b)).intValue();
        // This intermediate report carries an empty network description and the unenriched
        // entries; both are replaced in the returned copy.
        Report report = new Report(
            nowMs, rec, startMs, endMs, live,
            entries, outboxCount, outboxBytes, "", refused, parts
        );
        String net = NetworkMonitor.describe(ctx);
        cb.i_2.f("net", net);
        List enriched = new ArrayList(oa.m_2.b0(report.files, 10));
        for (RecordEntry entry : (Iterable<RecordEntry>) report.files) {
            String entryName = entry.name;
            cb.i_2.f("n", entryName);
            // When a queued item is found, the entry is rebuilt with the queue state code and
            // error; a code of "done" clears the error.
            FileStatus queued = UploadQueue.find(entryName);
            na.i_2 queueInfo;
            if (queued != null) {
                queueInfo = new na.i_2(queued.state.code(), queued.error);
            } else {
                queueInfo = null;
            }
            if (queueInfo != null) {
                String q = (String) queueInfo.H;
                String err = (String) queueInfo.L;
                if (cb.i_2.b(q, "done")) {
                    err = "";
                }
                cb.i_2.f("name", entry.name);
                cb.i_2.f("state", entry.state);
                cb.i_2.f("q", q);
                cb.i_2.f("err", err);
                long segmentTime = entry.timestamp;
                entry = new RecordEntry(entry.name, entry.size, entry.state, entry.totalBytes, entry.sentBytes,
                                        entry.percent, entry.hasMeta, q, err);
                entry.timestamp = segmentTime;
            }
            enriched.add(entry);
        }
        cb.i_2.f("rec", report.rec);
        cb.i_2.f("parts", report.parts);
        // The final report keeps every field of the intermediate one except the entries, which are
        // now enriched, and the network description from NetworkMonitor.describe.
        return new Report(
            report.nowMs, report.rec, report.startMs, report.endMs, report.live,
            enriched, report.outboxCount, report.outboxBytes, net, report.refusedCount, report.parts
        );
    }

    public static List listRecordFiles(Context ctx, String rec) {
        cb.i_2.f("ctx", ctx);
        cb.i_2.f("rec", rec);
        File dir = getGnssLogDir(ctx);
        if (dir != null) {
            // listFiles returns null when the directory cannot be read, and in that case oa.v_2.H
            // is returned, as it is when there is no log directory.
            File[] files = dir.listFiles(new FileNameFilter(rec, 3));
            if (files != null) {
                return oa.k_2.n0(files, new SortComparator2(18));
            }
        }
        return oa.v_2.H;
    }

    public static File getGnssLogDir(Context ctx) {
        cb.i_2.f("ctx", ctx);
        // getExternalFilesDir returns null when shared storage is unavailable; the log directory
        // is then null, and callers skip meta checks and file listing.
        File externalFilesDir = ctx.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            return ya.c_2.U(externalFilesDir, "gnsslog");
        }
        return null;
    }
}
