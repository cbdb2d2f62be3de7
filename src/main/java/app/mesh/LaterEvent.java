/*
 * Value-type MessageAction carrying two millisecond longs, atMs and goneSinceMs; it compares,
 * hashes and prints both fields.
 */
package app.mesh;

import app.action.MessageAction;

public final class LaterEvent extends MessageAction {

    public final long atMs;
    public final long goneSinceMs;

    public LaterEvent(long atMs, long goneSinceMs) {
        this.atMs = atMs;
        this.goneSinceMs = goneSinceMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaterEvent)) {
            return false;
        }
        LaterEvent other = (LaterEvent) o;
        if (atMs != other.atMs) {
            return false;
        }
        return goneSinceMs == other.goneSinceMs;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × hash(atMs) + hash(goneSinceMs). With atMs 1 and goneSinceMs 2, this
        // gives 31 + 2 = 33.
        int result = Long.hashCode(atMs) * 31;
        return Long.hashCode(goneSinceMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.session.a_2.r(atMs, "Later(atMs=", ", goneSinceMs=");
        return android.support.v4.media.session.a_2.j(goneSinceMs, ")", builder);
    }
}
