/*
 * Immutable value pairing a millisecond time with an integer id. Two instances are equal only when
 * both fields match, and the hash mixes in id first, then ms.
 */
package app.horn;

public final class Ack {
    public final long ms;
    public final int id;

    public Ack(long ms, int id) {
        this.id=id;
        this.ms=ms;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ack)) return false;
        Ack ack = (Ack) o;
        if (id != ack.id) return false;
        return ms == ack.ms;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + Long.hashCode(ms);
        return result;
    }

    @Override
    public final String toString() {
        return "Ack(id=" + id + ", ms=" + ms + ")";
    }
}
