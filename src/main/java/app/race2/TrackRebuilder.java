/*
 * Walks every stored session and picks those that are raw-backed, have fewer than two fixes, are
 * not yet rebuilt and have raw bytes. For each it reads the raw files through TrackParser and
 * saves the parsed fixes into a freshly loaded copy of the session. rebuildStatus holds a progress
 * entry per session while it is read, and rebuiltCount rises with each save. A per-session
 * preference stores the byte total of an attempt that gave nothing usable.
 */
package app.race2;

import android.content.Context;

import app.callbacks.TrackCallback;
import app.work.ReadResult;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rebuilds the track of a stored session from its raw GNSS files when the session
 * holds fewer than two fixes. The session being recorded and the raw segment being
 * written are skipped, and a raw byte count that already failed is not retried.
 */
public final class TrackRebuilder {
    public static volatile lb.u1 pendingJob;
    public static volatile boolean rebuildRunning;
    public static final TrackRebuilder INSTANCE = new TrackRebuilder();
    public static final qb.e_2 scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.b));
    // Track id -> read progress of tracks being rebuilt
    public static final ob.q0_2 rebuildStatus = ob.g0_2.b(oa.w_2.H);
    public static final ob.q0_2 rebuildStatusAlias = rebuildStatus;
    public static final ob.q0_2 rebuiltCount = ob.g0_2.b(0);
    public static final ob.q0_2 rebuiltCountAlias = rebuiltCount;

    /** rebuildRawTracks under the name the start-up rebuild loop calls it. */
    public static final void rasterizeElevationSpindles(Context context) {
        rebuildRawTracks(context);
    }

    public static final void rebuildRawTracks(Context context) {
        // Null when nothing is recording.
        String activeTag = SailRecorder.isRecording() ? SailRecorder.sessionTag() : null;
        File active = RawGnssRecorder.archive != null ? RawGnssRecorder.currentSegment : null;
        // Files are excluded by matching their name against this segment's name only.
        String activeRaw = active != null ? active.getName() : null;
        for (LocalSession rec : (List<LocalSession>) ArmCoachScreen.loadAllRecords(context)) {
            String record = rec.id;
            if (!cb.i_2.b(record, activeTag)) {
                Iterable recordFiles = UploadStatusKt.listRecordFiles(context, record);
                ArrayList files = new ArrayList<>();
                for (Object file : recordFiles) {
                    if (!cb.i_2.b(((File) file).getName(), activeRaw)) {
                        files.add(file);
                    }
                }
                long rawBytes = 0;
                for (Object file : files) {
                    rawBytes += ((File) file).length();
                }
                // -1 means never tried. Example: a failed attempt over 3000000 bytes stores
                // 3000000, and the session is skipped until its files total a different size.
                long previousAttempt = AlarmHelper.prefs(context).getLong("rawRebuildTried_".concat(record), -1L);
                Long triedBytes = previousAttempt >= 0 ? Long.valueOf(previousAttempt) : null;
                if (SessionSummaries.isRawBacked(record) && rec.fixes.size() < 2 && !rec.rebuiltFromRaw && rawBytes > 0 && (triedBytes == null || triedBytes.longValue() != rawBytes)) {
                    String record2 = record;
                    long t0 = System.currentTimeMillis();
                    // The 0.0 entry is added before reading and removed in finally, so it goes
                    // away whether the read succeeds, finds nothing or throws.
                    rebuildStatus.k(null, oa.a0_2.Y((Map) rebuildStatus.getValue(), new na.i_2(record2, Float.valueOf(0.0f))));
                    try {
                        cb.s_2 lastT = new cb.s_2();
                        cb.DeviceInfoHolder lastStride = new cb.DeviceInfoHolder(0);
                        lastStride.H = -1;
                        ReadResult readResult = TrackParser.readTrackFiles(files, new TrackCallback(lastT, rawBytes, lastStride, record2));
                        int frozen = readResult.frozen;
                        int rows = readResult.rows;
                        List kept = readResult.kept;
                        // The session is loaded again after the read, so the save starts from its
                        // current stored state. Nothing is saved if it is gone, already has two
                        // fixes or fewer than two fixes were kept.
                        LocalSession fresh = ArmCoachScreen.loadRecord(context, record2);
                        if (fresh == null || fresh.fixes.size() >= 2 || kept.size() < 2) {
                            // Only this branch records the tried size. A thrown exception records
                            // nothing, so the same files are read again on the next run.
                            AlarmHelper.prefs(context).edit().putLong("rawRebuildTried_" + record2, rawBytes).apply();
                            AppLog.info("sail", record2 + ": no usable Fix rows in " + files.size() + " raw hour(s) (" + rows + " rows, " + frozen + " frozen)");
                        } else {
                            ArmCoachScreen.saveSession(context, TrackParser.withLog(fresh, kept));
                            rebuiltCount.k(null, Integer.valueOf(((Number) rebuiltCount.getValue()).intValue() + 1));
                            AppLog.info("sail", record2 + ": track rebuilt from " + files.size() + " raw hour(s) — " + kept.size() + " fixes of " + rows + " rows (" + frozen + " frozen dropped) in " + ((System.currentTimeMillis() - t0) / 1000) + " s");
                        }
                    } catch (Exception e) {
                        AppLog.info("sail", record2 + ": track rebuild failed — " + e.getMessage());
                    } finally {
                        rebuildStatus.k(null, oa.a0_2.W(record2, (Map) rebuildStatus.getValue()));
                    }
                }
            }
        }
    }
}
