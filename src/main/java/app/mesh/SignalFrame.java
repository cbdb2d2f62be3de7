package app.mesh;

/**
 * A fleet signal frame waiting to ride in the beacons until untilMs.
 */
public final class SignalFrame {
    public final byte[] bytes;
    public final long untilMs;

    public SignalFrame(byte[] bytes, long untilMs) {
        cb.i_2.f("bytes", bytes);
        this.bytes = bytes;
        this.untilMs = untilMs;
    }
}
