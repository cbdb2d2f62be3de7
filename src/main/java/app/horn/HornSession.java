package app.horn;

import org.json.JSONException;

public interface HornSession extends horn.HornPlayer {
    HornOutputStatus getStatus();
    long getElapsedNanos();
    BoardType getState();

    void prepare();

    /**
     * feed can block, hence InterruptedException.
     */
    boolean feed(Blast b) throws InterruptedException, JSONException;
    void end();
    void release();

    void setMuted(boolean enabled);

    /** release under the name the race horn uses before a pattern: the nested start of sounding. */
    default void begin() {
        release();
    }

    /** Stopping an output by hand ends the blast it is sounding. */
    @Override
    default void stop() {
        end();
    }

    /** setMuted under the name the race horn uses: true keeps the output ready (held) between blasts. */
    default void setHeld(boolean held) {
        setMuted(held);
    }
}
