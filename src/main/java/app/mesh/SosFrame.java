package app.mesh;

/**
 * An SOS alert read from a mesh frame (opcode 'D'): the 4-byte session tag, alert id, boat, time,
 * position and accuracy when known, and how many hops it has made.
 */
public final class SosFrame {
    public final byte[] sessionTag;
    public final String id;
    public final String boat;
    public final long atMs;
    public final Double lat;
    public final Double lon;
    public final Double accM;
    public final int hops;

    public SosFrame(byte[] sessionTag, String id, String boat, long atMs, Double lat, Double lon, Double accM, int hops) {
        cb.i_2.f("sessionTag", sessionTag);
        cb.i_2.f("id", id);
        cb.i_2.f("boat", boat);
        this.sessionTag = sessionTag;
        this.id = id;
        this.boat = boat;
        this.atMs = atMs;
        this.lat = lat;
        this.lon = lon;
        this.accM = accM;
        this.hops = hops;
    }

    /** The same alert as the first commit's DistressHeard, which the relay job (BackgroundTask 4) reads. */
    public final DistressHeard asHeard() {
        return new DistressHeard(sessionTag, id, boat, atMs, lat, lon, accM, hops);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SosFrame(id=" + this.id + ", boat=" + this.boat + ", atMs=" + this.atMs + ", lat=" + this.lat
                + ", lon=" + this.lon + ", accM=" + this.accM + ", hops=" + this.hops + ")";
    }
}
