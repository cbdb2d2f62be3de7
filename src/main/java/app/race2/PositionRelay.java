package app.race2;

/** Hands each position (lat, lon, time in ms) on to its callback, on the thread it is posted to. */
public final class PositionRelay {
    public final bb.f_2 callback;

    public PositionRelay(bb.f_2 callback) {
        this.callback = callback;
    }
}
