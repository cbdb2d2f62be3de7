/*
 * Pairs a KindedAction with a deadline in milliseconds. Equality and hashing use payload and
 * deadlineMs only.
 */
package app.race2;

public final class PendingAction {
    public final KindedAction payload;
    /** payload under the name the callback slot reads it. */
    public final KindedAction action;
    public final long deadlineMs;

    public PendingAction(KindedAction payload, long deadlineMs) {
        super();
        this.payload = payload;
        this.action = payload;
        this.deadlineMs = deadlineMs;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof PendingAction) {
                // payload.equals is called on this object's payload, so it must be non-null.
                return this.payload.equals(((PendingAction)other).payload) && this.deadlineMs == ((PendingAction)other).deadlineMs;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times payload's hash plus the deadline's hash; e.g. payload hash 1 and
        // deadline 5 give 36.
        return Long.hashCode(this.deadlineMs) + this.payload.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Pending(payload=" + this.payload + ", deadlineMs=" + this.deadlineMs + ")";
    }
}
