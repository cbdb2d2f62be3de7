/*
 * Holds one latitude/longitude sample with its rate and timestamp, and on run passes them to the
 * update method of the GnssSource's buffer.
 */
package app.relay;

/** Runnable that forwards one position sample to the source's fuser. */

public final class FuserUpdateTask implements Runnable {
    public final GnssSource fuser;
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final int rate;

    /**
     * The constructor takes (lat, lon, timestamp, rate), but run passes them to update as (lat,
     * lon, rate, timestamp).
     */
    public FuserUpdateTask(GnssSource fuser, double latitude, double longitude, long timestamp, int rate) {
        this.fuser = fuser;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.rate = rate;
    }

    @Override
    public final void run() {
        GnssSource sn = this.fuser;
        sn.buffer.update(this.latitude, this.longitude, this.rate, this.timestamp);
    }
}
