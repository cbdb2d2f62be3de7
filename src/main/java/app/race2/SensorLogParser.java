/*
 * Buffers recent sensor log lines for live upload. Fix lines are kept verbatim as TimedLine
 * entries, while Accel, Gyro and Rot samples are summed into per-sensor buckets keyed by monotonic
 * time. readFromOffset feeds parseLine, either through a cached Nqs1Reader for .nqs files or by
 * reading text from a saved byte offset. It returns the offset that the caller must pass back on
 * the next call. Lines are dropped when older than now minus 1,200,000 or below minTimestamp, and
 * sensor samples are also dropped when their bucket is not above lastBucket. nextBatch hands the
 * buffers to RawGnssRecorder.buildImuTail.
 */
package app.race2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.ui2.MapLayerLambda;

public final class SensorLogParser {

    /**
     * Width of one bucket in monotonic clock units; for example a monotonic value of 1,234,567,890
     * falls in bucket 24.
     */
    public final long bucketSize = 50_000_000L;
    public long offset;
    /**
     * Sensor name to a TreeMap of bucket index to BucketStats, so each sensor's buckets iterate in
     * time order.
     */
    public final HashMap buckets = new HashMap();
    /**
     * Sensor name to the bucket index at or below which parseLine rejects new samples; a missing
     * entry acts as Long.MIN_VALUE.
     */
    public final HashMap lastBucket = new HashMap();
    public final ArrayList fixes = new ArrayList();
    public long minTimestamp;
    /**
     * File path to Nqs1Reader; readFromOffset trims it to activePath and the file currently being
     * read.
     */
    public final HashMap fileCache = new HashMap();
    public String activePath;

    /** The averaged sensor buckets, under the name the live upload loop uses. */
    public final HashMap getSamples() {
        return buckets;
    }

    /** The fix lines waiting to be sent, under the name the live upload loop uses. */
    public final ArrayList getPending() {
        return fixes;
    }

    /** Records older than this are dropped; the live upload loop resets it when its key changes. */
    public final long getStartedAt() {
        return minTimestamp;
    }

    public final void setStartedAt(long startedAt) {
        minTimestamp = startedAt;
    }

    /** The next live packet built from this buffer, or null when nothing is ready. */
    public final RawPacket nextBatch() throws IOException {
        return RawGnssRecorder.buildImuTail(this);
    }

    public final void parseLine(long now, String line) {
        // only records from the last 20 minutes are kept
        if (kb.j.h0(line, "Fix,", false)) {
            String substring = line.substring(kb.j.x0(line, ',', 0, 6) + 1);
            cb.i_2.e("substring(...)", substring);
            Long timestampNs = kb.j.k0(kb.j.S0(substring).toString());
            if (timestampNs == null) return;
            long ts = timestampNs;
            // The same two cutoffs apply to sensor lines; a timestamp that fails to parse drops
            // the line silently.
            if (ts < now - 1_200_000L) return;
            if (ts < minTimestamp) return;
            fixes.add(new TimedLine(ts, line));
            return;
        }
        String sensor;
        if (kb.j.h0(line, "Accel,", false)) {
            sensor = "Accel";
        } else if (kb.j.h0(line, "Gyro,", false)) {
            sensor = "Gyro";
        } else {
            if (!kb.j.h0(line, "Rot,", false)) return;
            sensor = "Rot";
        }
        // At least six fields are needed: index 1 is the timestamp, 2–4 are x, y, z, and 5 is the
        // monotonic time.
        List parts = kb.j.H0(line, new char[]{','}, 6);
        if (parts.size() < 6) return;
        Long timestampNs = kb.j.k0((String) parts.get(1));
        if (timestampNs == null) return;
        long ts = timestampNs;
        if (ts < now - 1_200_000L) return;
        if (ts < minTimestamp) return;
        Double x = kb.j.Z((String) parts.get(2));
        if (x == null) return;
        double xv = x;
        Double y = kb.j.Z((String) parts.get(3));
        if (y == null) return;
        double yv = y;
        Double z = kb.j.Z((String) parts.get(4));
        if (z == null) return;
        double zv = z;
        Long monotonicNs = kb.j.k0((String) parts.get(5));
        if (monotonicNs == null) return;
        long mono = monotonicNs;
        // A non-positive monotonic time cannot be bucketed and is dropped.
        if (mono <= 0) return;
        long bucket = Math.floorDiv(mono, bucketSize);
        Object prev = lastBucket.get(sensor);
        if (prev == null) prev = Long.MIN_VALUE;
        // A bucket at or below the sensor's lastBucket entry is rejected, so samples are never
        // added to a bucket already behind that mark.
        if (bucket <= ((Long) prev)) return;
        Object rawMap = buckets.get(sensor);
        if (rawMap == null) {
            rawMap = new TreeMap();
            buckets.put(sensor, rawMap);
        }
        Map bucketMap = (Map) rawMap;
        Object rawStats = bucketMap.get(bucket);
        if (rawStats == null) {
            rawStats = new BucketStats(sensor);
            bucketMap.put(bucket, rawStats);
        }
        BucketStats stats = (BucketStats) rawStats;
        // Running sums and a count per bucket, so each average is a sum divided by count.
        stats.count++;
        stats.timestampSum += ts;
        stats.monotonicSum += mono;
        if (ts > stats.latestTimestamp) stats.latestTimestamp = ts;
        if (stats.sensor.equals("Rot")) {
            // x, y and z are the vector part of a unit quaternion, so w is rebuilt as √(1 − x² −
            // y² − z²), clamped to 0 when rounding makes it negative. For example x = 0.6, y = z =
            // 0 gives w = 0.8.
            double w = Math.sqrt(Math.max(0.0, 1.0 - xv*xv - yv*yv - zv*zv));
            if (stats.count == 1) {
                stats.refX = xv; stats.refY = yv; stats.refZ = zv; stats.refW = w;
            } else {
                // flip to the same hemisphere as the first quaternion before summing
                double dot = stats.refX * xv + stats.refY * yv + stats.refZ * zv + stats.refW * w;
                // q and −q are the same rotation. Without the flip, samples on opposite
                // hemispheres would cancel in the sums; for example against reference (0.6, 0, 0,
                // 0.8), the sample (−0.9, 0, 0, 0.436) has a negative dot and is added as (0.9, 0,
                // 0, −0.436).
                if (dot < 0) {
                    xv = -xv; yv = -yv; zv = -zv; w = -w;
                }
            }
            stats.sumX += xv;
            stats.sumY += yv;
            stats.sumZ += zv;
            stats.sumW += w;
        } else {
            // Accel and Gyro have no W component and are summed as given.
            stats.sumX += xv;
            stats.sumY += yv;
            stats.sumZ += zv;
        }
    }

    public final long readFromOffset(long position, long now, File file) throws IOException {
        // For .nqs files, the cache is first trimmed to activePath and this file's path, skipping
        // nulls. The reader for this path is reused between calls, its records go through
        // MapLayerLambda(this, now, 4), and the reader's own offset is returned in place of
        // position.
        if (org.maplibre.geojson.a_2.D(file, "getName(...)", ".nqs")) {
            HashMap cache = fileCache;
            Set keysToKeep = cache.keySet();
            String[] argsToKeep = {activePath, file.getPath()};
            Collection<String> c = new LinkedHashSet<>();
            for (int i = 0; i < 2; i++) {
                String s = argsToKeep[i];
                if (s != null) c.add(s);
            }
            keysToKeep.retainAll(c);
            String path = file.getPath();
            cb.i_2.e("getPath(...)", path);
            Object rawReader = cache.get(path);
            if (rawReader == null) {
                rawReader = new Nqs1Reader(file);
                cache.put(path, rawReader);
            }
            Nqs1Reader reader = (Nqs1Reader) rawReader;
            reader.readRecords(new MapLayerLambda(this, now, 4));
            return reader.offset;
        }
        RandomAccessFile raf;
        try {
            raf = new RandomAccessFile(file, "r");
        } catch (Throwable th) {
            a.a_2.o(th);
            // If the file cannot be opened, the saved position is returned unchanged, so the next
            // call tries again from the same place.
            return position;
        }
        try {
            if (raf.length() < position) {
                // file is shorter than the saved position
                try {
                    raf.close();
                    // Returning 0 makes the next call read the whole file again from the start.
                    return 0L;
                } catch (Throwable th) {
                    a.a_2.o(th);
                    return position;
                }
            }
            raf.seek(position);
            // Reads 64 KiB at a time; bytes after the last newline are carried in line across
            // chunks.
            byte[] buf = new byte[65536];
            ByteArrayOutputStream line = new ByteArrayOutputStream(256);
            while (true) {
                int n = raf.read(buf);
                if (n <= 0) break;
                int start = 0;
                for (int i = 0; i < n; i++) {
                    if (buf[i] == '\n') {
                        line.write(buf, start, i - start);
                        // Position advances only when a newline is seen, by the line length plus
                        // one. A trailing line with no newline is therefore not counted and is
                        // read again next call: from 1000, reading "ab\ncd" returns 1003.
                        position += line.size() + 1;
                        String s = line.toString(kb.a_2.a);
                        cb.i_2.e("toString(...)", s);
                        parseLine(now, s);
                        line.reset();
                        start = i + 1;
                    }
                }
                if (start < n) {
                    line.write(buf, start, n - start);
                }
            }
        } catch (Throwable th) {
            Throwable failure = th;
            try {
                z.c_2.h(raf, th);
            } catch (Throwable closeError) {
                failure = closeError;
            }
            a.a_2.o(failure);
            // After a read error the position reached so far is returned, so lines already parsed
            // are not parsed again.
            return position;
        }
        try {
            raf.close();
            return position;
        } catch (Throwable th) {
            a.a_2.o(th);
            return position;
        }
    }
}
