package app.callbacks;

import app.race2.TrackRebuilder;

/**
 * Progress of rebuilding one record's track from its raw hours: the bytes read so far, as a
 * fraction of rawBytes, go into TrackRebuilder.rebuildStatus under the record's id whenever the
 * whole percent changes.
 */
public final class TrackCallback implements o3.ProgressListener {
    /** Bytes read so far. */
    public final cb.s_2 lastT;
    public final long rawBytes;
    /** The last whole percent published (-1 before the first). */
    public final cb.DeviceInfoHolder lastStride;
    public final String record;

    public TrackCallback(cb.s_2 lastT, long rawBytes, cb.DeviceInfoHolder lastStride, String record) {
        this.lastT = lastT;
        this.rawBytes = rawBytes;
        this.lastStride = lastStride;
        this.record = record;
    }

    @Override
    public final void report(long units) {
        this.lastT.H += units;
        float fraction = this.rawBytes > 0 ? Math.min(1.0f, this.lastT.H / (float) this.rawBytes) : 1.0f;
        int percent = (int) (fraction * 100.0f);
        if (percent != this.lastStride.H) {
            this.lastStride.H = percent;
            ob.q0_2 status = TrackRebuilder.rebuildStatus;
            status.k(null, oa.a0_2.Y((java.util.Map) status.getValue(), new na.i_2(this.record, Float.valueOf(fraction))));
        }
    }
}
