package app.horn;

/**
 * Board reply "OK HORN? fw=<name> max=<ms>": the horn board is ready, with its firmware name and
 * the longest blast it sounds.
 */
public final class BoardReady {
    public final long maxMs;
    public final String name;

    public BoardReady(long maxMs, String name) {
        cb.i_2.f("name", name);
        this.maxMs = maxMs;
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardReady)) {
            return false;
        }
        BoardReady other = (BoardReady) obj;
        return this.maxMs == other.maxMs && this.name.equals(other.name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (Long.hashCode(this.maxMs) * 31) + this.name.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BoardReady(maxMs=" + this.maxMs + ", name=" + this.name + ")";
    }
}
