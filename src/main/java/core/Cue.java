package core;

/** A cue at a point in time (ms); cues sort newest first by their time. */
public final class Cue {
    public final Long time;

    public Cue(Long time) {
        this.time = time;
    }
}
