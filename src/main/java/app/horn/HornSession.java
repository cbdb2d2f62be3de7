package app.horn;

import org.json.JSONException;

public interface HornSession {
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
}
