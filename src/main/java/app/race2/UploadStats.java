/*
 * Reports progress for one upload, identified by baseKey, into the shared UploadQueue. Each record
 * method turns its arguments into an update object applied to the queue entry under that key.
 * recordRate and recordStaged share a per-key ChannelHolder in UploadQueue.recordStates that holds
 * timestamped byte counts for the throughput estimate. Staging and any non-200 HTTP status clear
 * those samples so a new rate window begins. In this class, holders are created on demand with
 * putIfAbsent and changed only while synchronized on the holder.
 */
package app.race2;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class UploadStats implements x9.n_2 {
    public final String baseKey;

    /**
     * For kind 1 the key is stored directly. Any other kind first passes it to cb.i_2.f.
     */
    public UploadStats(String str, int kind) {
        switch (kind) {
            case 1:
                this.baseKey = str;
                return;
            default:
                cb.i_2.f("base", str);
                this.baseKey = str;
                return;
        }
    }

    @Override
    public Object u() {
        // Throws v9.n_2 built from baseKey every time it is called.
        throw new v9.n_2(this.baseKey);
    }

    public void recordCode(final int code) {
        UploadQueue.renewLease();
        UploadQueue.updateEntry(new oa.t_2(code, 2), this.baseKey);
    }

    /**
     * For a non-200 code, one log line is written, such as "key: HTTP 503 — timeout", where the
     * suffix is omitted when errorMessage is null. The samples of an existing holder are cleared,
     * but no holder is created. The entry update that follows runs for every code, 200 included.
     * Unlike the other record methods, this one does not renew the lease.
     */
    public void recordHttpStatus(final int code, final String errorMessage) {
        if (code != 200) {
            String suffix = "";
            if (errorMessage != null) {
                suffix = " — ".concat(errorMessage);
            }
            UploadQueue.log(baseKey + ": HTTP " + code + suffix);
        }
        if (code != 200) {
            ChannelHolder holder = UploadQueue.recordStates.get(baseKey);
            if (holder != null) {
                synchronized (holder) {
                    holder.channel.clear();
                }
            }
        }
        UploadQueue.updateEntry(new j2.t_2(code, 1, errorMessage), baseKey);
    }

    public void recordRate(long bytesNow, long rawBytes) {
        UploadQueue.renewLease();
        ConcurrentHashMap<String, ChannelHolder> recordStates = UploadQueue.recordStates;
        String key = baseKey;
        // Get-or-create: if two threads race, putIfAbsent returns the holder that won and the
        // loser's new holder is dropped, so both threads lock the same object.
        ChannelHolder holder = recordStates.get(key);
        if (holder == null) {
            ChannelHolder newHolder = new ChannelHolder();
            holder = recordStates.putIfAbsent(key, newHolder);
            if (holder == null) {
                holder = newHolder;
            }
        }
        ChannelHolder channelHolder = holder;
        long now = System.currentTimeMillis();
        long bps;
        synchronized (channelHolder) {
            channelHolder.channel.addLast(new na.i_2(Long.valueOf(now), Long.valueOf(bytesNow)));
            // Keep at least two samples; drop those older than the 10 s window.
            while (channelHolder.channel.M > 2 && now - ((Number) ((na.i_2) channelHolder.channel.first()).H).longValue() > 10000L) {
                channelHolder.channel.removeFirst();
            }
            na.i_2 pair = (na.i_2) channelHolder.channel.first();
            long oldTs = ((Number) pair.H).longValue();
            long oldBytes = ((Number) pair.L).longValue();
            // The rate is measured from the oldest surviving sample. For example, 1,000,000 bytes
            // at t=0 and 3,000,000 bytes now at t=4000 ms gives 2,000,000 × 1000 / 4000 = 500,000
            // bytes per second.
            long elapsed = now - oldTs;
            bps = 0L;
            // On the first call the only sample is the one just added, so elapsed is 0 and bps
            // stays 0 instead of dividing by zero.
            if (elapsed > 0L) {
                long delta = bytesNow - oldBytes;
                // A byte count lower than the old sample is clamped to a delta of 0, so the
                // reported rate never goes negative.
                if (delta < 0) {
                    delta = 0L;
                }
                bps = delta * 1000L / elapsed;
            }
        }
        UploadQueue.updateEntry(new UploadingStateUpdate(bytesNow, rawBytes, bps), baseKey);
    }

    public void recordSample(long gzBytesSent, int samplesUploaded) {
        UploadQueue.updateEntry(new MarkUploading(gzBytesSent, samplesUploaded), baseKey);
    }

    /** recordStaged under the name the sensor upload calls it. */
    public void onStaged(long stagedBytes, long rawBytes) {
        recordStaged(stagedBytes, rawBytes);
    }

    /**
     * Clears any earlier rate samples, so the next recordRate measures only from data sent after
     * staging.
     */
    public void recordStaged(long stagedBytes, long rawBytes) {
        UploadQueue.renewLease();
        ConcurrentHashMap<String, ChannelHolder> recordStates = UploadQueue.recordStates;
        String key = baseKey;
        ChannelHolder holder = recordStates.get(key);
        if (holder == null) {
            ChannelHolder newHolder = new ChannelHolder();
            holder = recordStates.putIfAbsent(key, newHolder);
            if (holder == null) {
                holder = newHolder;
            }
        }
        ChannelHolder channelHolder = holder;
        synchronized (channelHolder) {
            channelHolder.channel.clear();
        }
        // Sizes are shown in MiB with one decimal in the US locale. For example, 5,242,880 raw
        // bytes and 1,572,864 staged bytes log as "5.0 MB raw → 1.5 MB gz".
        UploadQueue.log(baseKey + " staged: " + String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rawBytes / 1048576.0)}, 1)) + " MB raw → " + String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(stagedBytes / 1048576.0)}, 1)) + " MB gz");
        // UploadStateUpdater takes raw bytes first, the reverse of this method's parameter order.
        UploadQueue.updateEntry(new UploadStateUpdater(rawBytes, stagedBytes), baseKey);
    }

    /**
     * Does nothing when no entry exists for baseKey or when its last activity is 1000 ms old or
     * newer. Only a gap strictly over 1000 ms renews the lease and posts an update stamped with
     * the current time.
     */
    public void resetIfStale() {
        long now = System.currentTimeMillis();
        FileStatus entry = UploadQueue.uploads.get(baseKey);
        if (entry != null && now - entry.lastActivityMs > 1000) {
            UploadQueue.renewLease();
            UploadQueue.updateEntry(new app.mesh.FilterRenderer(now, 8), baseKey);
        }
    }
}
