/*
 * Pairs a session id with an optional boat count. Both fields take part in equality and hashing.
 */
package app.race2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Live {
    @NonNull
    public final String sessionId;
    @Nullable
    public final Integer boats;

    /**
     * boats comes before sessionId here, which is the reverse of the field order.
     */
    public Live(@Nullable Integer boats, @NonNull String sessionId) {
        this.sessionId = sessionId;
        this.boats = boats;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Live)) {
            return false;
        }
        Live other = (Live) obj;
        if (!cb.i_2.b(this.sessionId, other.sessionId)) {
            return false;
        }
        return cb.i_2.b(this.boats, other.boats);
    }

    @Override
    public String toString() {
        return "Live(sessionId=" + this.sessionId + ", boats=" + this.boats + ")";
    }

    @Override
    public int hashCode() {
        int result = this.sessionId.hashCode() * 31;
        Integer num = this.boats;
        // A null boat count adds 0. For example, boats 3 adds 3 to the session id's hash times 31.
        return result + (num == null ? 0 : num.hashCode());
    }
}
