package app.race2;

/**
 * A lock one flush holds at a time, without blocking: tryAcquire hands out a nonzero token to the
 * first caller and 0 to every other until that token is released.
 */
public final class FlushLock {
    private long held;
    private String owner;
    private long acquiredAtMs;
    private long nextToken = 1L;

    /** A nonzero token when the lock was free, 0 when another flush holds it. */
    public synchronized int tryAcquire(long nowMs, String owner) {
        if (held != 0L) {
            return 0;
        }
        int token = (int) nextToken++;
        if (token == 0) {
            token = (int) nextToken++;
        }
        held = token;
        this.owner = owner;
        acquiredAtMs = nowMs;
        return token;
    }

    /** Frees the lock when token is the one handed out; any other token does nothing. */
    public synchronized void release(int token) {
        if (token != 0 && held == token) {
            held = 0L;
            owner = null;
        }
    }

    @Override
    public synchronized String toString() {
        return held == 0L ? "FlushLock(free)" : "FlushLock(" + owner + " since " + acquiredAtMs + ")";
    }
}
