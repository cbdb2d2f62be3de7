/*
 * Holds two counts, uploaded and total. Note that the constructor takes uploaded first, in the
 * reverse of the field declaration order.
 */
package app.race2;

import android.support.v4.media.session.ComposeStub;

public final class RawFlushResult {
    public final int total;
    public final int uploaded;

    public RawFlushResult(int uploaded, int total) {
        this.uploaded = uploaded;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawFlushResult)) {
            return false;
        }
        RawFlushResult rawFlushResult = (RawFlushResult) other;
        // Both counts must match. Nothing here requires uploaded to be at most total.
        return this.uploaded == rawFlushResult.uploaded && this.total == rawFlushResult.total;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is uploaded*31 + total. Example:
        // uploaded 2 and total 5 give 67.
        return Integer.hashCode(this.total) + Integer.hashCode(this.uploaded) * 31;
    }

    @Override
    public final String toString() {
        return ComposeStub.i(this.uploaded, this.total, "RawFlushResult(uploaded=", ", total=", ")");
    }
}
