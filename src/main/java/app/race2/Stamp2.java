/*
 * Immutable triple of a server time and the local send and receive times, all in milliseconds,
 * with equality and hashing over all three fields.
 */
package app.race2;

/** Minimal NTP-style stamp: server time plus local send/receive times. */
public final class Stamp2 {
    public final long serverMs;
    public final long sentMs;
    public final long recvMs;

    public Stamp2(long serverMs, long sentMs, long recvMs) {
        this.serverMs = serverMs;
        this.sentMs = sentMs;
        this.recvMs = recvMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stamp2)) return false;
        Stamp2 other = (Stamp2) o;
        if (this.serverMs != other.serverMs) return false;
        if (this.sentMs != other.sentMs) return false;
        if (this.recvMs != other.recvMs) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields in declaration order with factor 31, consistent with equals.
        return (((Long.hashCode(serverMs) * 31)
                + Long.hashCode(sentMs)) * 31)
                + Long.hashCode(recvMs);
    }

    @Override
    public String toString() {
        return "Stamp(serverMs=" + serverMs + ", sentMs=" + sentMs + ", recvMs=" + recvMs + ")";
    }
}
