package app.capture2;

import cb.i_2;

/**
 * State carrying a reason. Two instances are equal exactly when their reasons are equal.
 */
public final class QueuedState extends UiState {
    public final String reason;

    public QueuedState(String reason) {
        // reason must be non-null, because hashCode dereferences it.
        i_2.checkParameterIsNotNull("reason", reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuedState)) {
            return false;
        }
        QueuedState that = (QueuedState) other;
        if (!i_2.areEqual(this.reason, that.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.D("Queued(reason=", this.reason, ")");
    }
}
