/*
 * Value holder for one token check: whether it was allowed, an optional reason, the time atMs and
 * a non-null token. equals and hashCode compare all four fields, and toString prints them under
 * the name Entry.
 */
package app.race2;

import cb.i_2;

public final class TokenEntry {
    public final boolean allowed;
    public final long atMs;
    public final String reason;
    public final String token;

    /**
     * The argument order (allowed, reason, atMs, token) differs from the field order. A null token
     * is rejected, while reason may be null.
     */
    public TokenEntry(boolean z, String str, long j, String str2) {
        i_2.checkNotNullParameter("token", str2);
        this.allowed = z;
        this.reason = str;
        this.atMs = j;
        this.token = str2;
    }

    public final String getReason() {
        return this.reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenEntry)) {
            return false;
        }
        TokenEntry tokenEntry = (TokenEntry) obj;
        return this.allowed == tokenEntry.allowed && i_2.areEqual(this.reason, tokenEntry.reason) && this.atMs == tokenEntry.atMs && i_2.areEqual(this.token, tokenEntry.token);
    }

    public final int hashCode() {
        // The hash is built from the same four fields that equals compares, so equal entries hash
        // alike.
        int combine = org.maplibre.geojson.a_2.e(Boolean.hashCode(this.allowed) * 31, 31, this.reason);
        int combine2 = android.support.v4.media.session.a_2.c(this.atMs, combine, 31);
        return this.token.hashCode() + combine2;
    }

    public final String toString() {
        return "Entry(allowed=" + this.allowed + ", reason=" + this.reason + ", atMs=" + this.atMs + ", token=" + this.token + ")";
    }
}
