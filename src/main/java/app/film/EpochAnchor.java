/*
 * Holds a millisecond epoch value, a nanosecond elapsed value and a source string. Equality,
 * hashing and text all use the three fields in that order.
 */
package app.film;

public final class EpochAnchor {
    public final long epochMs;
    public final long elapsedNs;
    public final String src;

    public EpochAnchor(long epochMs, long elapsedNs, String src) {
        this.epochMs = epochMs;
        this.elapsedNs = elapsedNs;
        this.src = src;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpochAnchor)) {
            return false;
        }
        EpochAnchor epochAnchor = (EpochAnchor) other;
        // The two long fields are compared first with plain !=, and src is checked only when both
        // match.
        if (this.epochMs != epochAnchor.epochMs) {
            return false;
        }
        if (this.elapsedNs != epochAnchor.elapsedNs) {
            return false;
        }
        return cb.i_2.b(this.src, epochAnchor.src);
    }

    public final int hashCode() {
        // The hash is built in field order: the epochMs hash times 31, then the elapsedNs step,
        // then src's hash is added. src must be non-null for this.
        int hash = android.support.v4.media.session.a_2.c(this.elapsedNs, Long.hashCode(this.epochMs) * 31, 31);
        return this.src.hashCode() + hash;
    }

    public final String toString() {
        // After the helper call, the lines below append elapsedNs, src and the closing
        // parenthesis.
        StringBuilder builder = android.support.v4.media.session.a_2.r(this.epochMs, "EpochAnchor(epochMs=", ", elapsedNs=");
        builder.append(this.elapsedNs);
        builder.append(", src=");
        builder.append(this.src);
        builder.append(")");
        return builder.toString();
    }
}
