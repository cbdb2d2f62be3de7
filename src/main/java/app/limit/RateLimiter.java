package app.limit;

/**
 * Holds back a relay switch: the candidate relay of the last pass and how many passes in a row it
 * qualified (read and written by the bridge's endpoint select).
 */
public final class RateLimiter {
    public final int kind;
    public Object lastCandidate;
    public int count;

    public RateLimiter(int kind) {
        this.kind = kind;
    }
}
