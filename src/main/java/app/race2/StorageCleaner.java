/*
 * Tracks free storage and frees space by deleting raw GNSS hours. acquire and release count users,
 * and refreshState does nothing while none are counted. Each refresh reads free megabytes and asks
 * deleteConfirmedRaw for any shortfall below 1024 MB, re-reading the figure if something was
 * deleted. It then picks a level with hysteresis, raises an error on the raw recorder at FULL, and
 * publishes the result. deleteConfirmedRaw, also reached through freeUp, spares the segments being
 * written and deletes what selectHitsToUpload picks. It logs a rate-limited warning when it falls
 * short. The user count changes only inside synchronized methods.
 */
package app.race2;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Keeps the phone's storage from running full: below 1024 MB free, raw hours the
 * server has confirmed are deleted, oldest first, and the storage level
 * (OK / WARN / FULL) is published in {@link #storageState}.
 */
public final class StorageCleaner {
    private static final long FREE_FLOOR_MB = 1024;
    /**
     * Sets ten minutes between low-space warnings.
     */
    private static final long RED_ALERT_INTERVAL_MS = 600000;
    public static final ob.q0_2 storageState = ob.g0_2.b(new StorageState());
    public static final ob.q0_2 currentState = storageState;
    public static final StorageCleaner instance = new StorageCleaner();
    /** instance under the name the start-up storage step reads. */
    public static final StorageCleaner INSTANCE = instance;
    /**
     * Holds the earliest time the next warning may be logged, not the time of the last one. Its
     * start value of 0 lets the first warning through.
     */
    public static long lastWarningMs;
    /**
     * Counts acquire calls not yet released; refreshState returns at once while it is 0.
     */
    public static int users;

    /** A raw log's runner starts watching the storage level; release ends it. */
    public final synchronized void acquire() {
        users++;
    }

    public final synchronized void release() {
        int i = users - 1;
        users = i;
        // Extra release calls can't push the count below zero. Once no user remains, the published
        // state goes back to its default.
        if (i <= 0) {
            users = 0;
            ob.q0_2 flow = storageState;
            StorageState storageState2 = new StorageState();
            flow.k(null, storageState2);
        }
    }

    /** deleteConfirmedRaw under the name the upload queue calls it. */
    public final long freeUp(Context context, long bytes) {
        return deleteConfirmedRaw(context, bytes);
    }

    /**
     * Deletes raw hours to free at least j bytes and returns the bytes actually freed, which can
     * be fewer. It returns 0 when the log directory is missing, auto-delete is off, or either
     * listing fails.
     */
    public final synchronized long deleteConfirmedRaw(Context context, long j) {
        File gnssLogDir = UploadStatusKt.getGnssLogDir(context);
        if (gnssLogDir == null) {
            return 0L;
        }
        if (!PrefsStore.settings(context).getBoolean("raw_autodelete", true)) {
            warnLowSpace("raw auto-delete is off");
            return 0L;
        }
        // Two listings of one directory with different filters. The first becomes the list of
        // hours. The second gives names that, after D0 with ".meta.json", are passed to
        // selectHitsToUpload.
        File[] listFiles = gnssLogDir.listFiles(new app.mesh.DataFileFilter(18));
        if (listFiles == null) {
            return 0L;
        }
        File[] listFiles2 = gnssLogDir.listFiles(new app.mesh.DataFileFilter(19));
        if (listFiles2 == null) {
            return 0L;
        }
        ArrayList arrayList = new ArrayList(listFiles2.length);
        for (File file : listFiles2) {
            String name = file.getName();
            cb.i_2.e("getName(...)", name);
            arrayList.add(kb.j.D0(name, ".meta.json"));
        }
        ArrayList arrayList2 = new ArrayList(listFiles.length);
        for (File file2 : listFiles) {
            String name2 = file2.getName();
            cb.i_2.e("getName(...)", name2);
            long length = file2.length();
            long lastModified = file2.lastModified();
            String name3 = file2.getName();
            cb.i_2.e("getName(...)", name3);
            // Server confirmation is stored per file name under upl_ok_<name>. The -1 default
            // means none, so only values of 0 or more become the hour's confirmation.
            long j2 = PrefsStore.appPrefs(context).getLong("upl_ok_" + name3, -1L);
            arrayList2.add(new RecordedHour(name2, length, lastModified, j2 >= 0 ? Long.valueOf(j2) : null));
        }
        // the segments being written are never deleted
        File file3 = RawGnssRecorder.currentSegment;
        String name4 = file3 != null ? file3.getName() : null;
        File file4 = RawGnssRecorder.previousSegment;
        String name5 = file4 != null ? file4.getName() : null;
        String[] strArr = {name4, name5};
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (int i2 = 0; i2 < 2; i2++) {
            String str = strArr[i2];
            if (str != null) {
                linkedHashSet.add(str);
            }
        }
        // Passes the hours, the meta names, the protected names and the bytes wanted. The result
        // decides both what is deleted and what is left out of the shortfall warning.
        ArrayList selectHitsToUpload = SailingHelpersKt.selectHitsToUpload(arrayList2, arrayList, linkedHashSet, j);
        long j3 = 0;
        for (Object obj : selectHitsToUpload) {
            RecordedHour recordedHour = (RecordedHour) obj;
            File file5 = new File(gnssLogDir, recordedHour.name);
            // Only files actually deleted count, each adding its length plus what deleteSegments
            // reports.
            if (file5.delete()) {
                j3 += recordedHour.bytes + UploadFiles.deleteSegments(file5);
            }
        }
        if (j3 > 0) {
            // Logs whole megabytes, truncated: 3,500,000 bytes shows as 3 MB.
            AppLog.info("storage", "freed " + (j3 / 1048576) + " MB: " + selectHitsToUpload.size() + " raw hour(s) the server has confirmed, oldest first");
        }
        // When short of the target, each hour not selected, matched by name, is counted and sized
        // for the warning.
        if (j3 < j) {
            ArrayList arrayList3 = new ArrayList();
            outer:
            for (Object obj : arrayList2) {
                RecordedHour recordedHour2 = (RecordedHour) obj;
                if (!selectHitsToUpload.isEmpty()) {
                    for (Object deleted : selectHitsToUpload) {
                        if (((RecordedHour) deleted).name.equals(recordedHour2.name)) {
                            continue outer;
                        }
                    }
                }
                arrayList3.add(obj);
            }
            if (!arrayList3.isEmpty()) {
                long j4 = 0;
                for (Object obj : arrayList3) {
                    j4 += ((RecordedHour) obj).bytes;
                }
                warnLowSpace(arrayList3.size() + " raw hour(s), " + (j4 / 1048576) + " MB, can't be proven to be on the server");
            }
        }
        return j3;
    }

    public static final void warnLowSpace(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis >= lastWarningMs) {
            lastWarningMs = currentTimeMillis + RED_ALERT_INTERVAL_MS;
            AppLog.warn("storage", "low on space, nothing more to delete: " + str + ", so they stay on the phone");
        }
    }

    public final synchronized void refreshState(Context context) {
        MemoryLevel memoryLevel;
        if (users == 0) {
            return;
        }
        Long l = freeSpaceMb(context);
        if (l != null) {
            long longValue = l.longValue();
            if (longValue < FREE_FLOOR_MB) {
                // Requests exactly the shortfall in bytes: 900 MB free asks for (1024 - 900) ×
                // 1048576 = 130,023,424 bytes.
                if (deleteConfirmedRaw(context, (FREE_FLOOR_MB - longValue) * 1048576) > 0) {
                    // Free space is re-read only if something was deleted, and a failed re-read
                    // keeps the earlier figure.
                    Long l2 = freeSpaceMb(context);
                    if (l2 != null) {
                        longValue = l2.longValue();
                    }
                }
            }
            ob.q0_2 flow = storageState;
            MemoryLevel memoryLevel2 = ((StorageState) flow.getValue()).level;
            if (RawGnssRecorder.isFresh()) {
                // While RawGnssRecorder.isFresh() is true, the level is FULL whatever the free
                // space.
                memoryLevel = MemoryLevel.FULL;
            } else {
                cb.i_2.f("was", memoryLevel2);
                // hysteresis: leaving FULL needs 280 MB, reaching OK from below needs 460 MB
                if (longValue < 150 || (memoryLevel2 == MemoryLevel.FULL && longValue < 280)) {
                    memoryLevel = MemoryLevel.FULL;
                } else if (longValue < 410 || (memoryLevel2 != MemoryLevel.OK && longValue < 460)) {
                    memoryLevel = MemoryLevel.WARN;
                } else {
                    memoryLevel = MemoryLevel.OK;
                }
            }
            if (memoryLevel == MemoryLevel.FULL && RawGnssRecorder.isRunning()) {
                String str = longValue + " MB free";
                cb.i_2.f("reason", str);
                // The error handler receives an IOException naming the free megabytes only while a
                // measurement callback is set.
                if (RawGnssRecorder.measurementCallback != null) {
                    RawGnssRecorder.errorHandler.b(new IOException(str));
                }
            }
            if (memoryLevel != memoryLevel2) {
                // Logs only on a level change, but the state below is published on every refresh.
                AppLog.warn("storage", longValue + " MB free: " + memoryLevel2.name() + " -> " + memoryLevel.name());
            }
            StorageState storageState2 = new StorageState(memoryLevel, Long.valueOf(longValue));
            flow.k(null, storageState2);
        }
    }

    /**
     * Reads the internal and external app files directories, leaving out any whose StatFs read
     * throws, and returns A0's result over the remaining readings. In both catch paths, a value
     * that is an na.k_2 is replaced by null, so a failure ends as null instead of throwing.
     */
    public static final Long freeSpaceMb(Context context) {
        cb.i_2.f("ctx", context);
        Object result;
        try {
            List c0 = oa.k_2.c0(new File[]{context.getFilesDir(), context.getExternalFilesDir(null)});
            ArrayList arrayList = new ArrayList();
            ArrayList dirs = (ArrayList) c0;
            int size = dirs.size();
            for (int i = 0; i < size; i++) {
                File file = (File) dirs.get(i);
                Object available;
                try {
                    // Integer division truncates: 1,500,000,000 bytes gives 1430 MB.
                    available = new StatFs(file.getPath()).getAvailableBytes() / 1048576L;
                } catch (Throwable th) {
                    available = a.a_2.o(th);
                }
                if (available instanceof na.k_2) {
                    available = null;
                }
                Long l = (Long) available;
                if (l != null) {
                    arrayList.add(l);
                }
            }
            result = (Long) oa.m_2.A0(arrayList);
        } catch (Throwable th) {
            result = a.a_2.o(th);
        }
        return (Long) (!(result instanceof na.k_2) ? result : null);
    }
}
