/*
 * Immutable failure value holding an error kind, a reason text and an int code. The kind and
 * reason are also copied into second fields under other names. Equality uses cause, reason and
 * code only, and the text form always reports a zero retry delay.
 */
package app.race2;

import cb.i_2;
import org.maplibre.geojson.ComposeHelpers;

public final class Failure2 {
    public final ErrorKind cause;
    public final int code;
    public final String reason;
    /** cause and reason under the names the upload queue reads them. */
    public final ErrorKind kind;
    public final String description;

    public Failure2(ErrorKind errorKind, String str, int i) {
        i_2.checkNotNullParameter("cause", errorKind);
        i_2.checkNotNullParameter("reason", str);
        this.cause = errorKind;
        this.reason = str;
        this.code = i;
        this.kind = errorKind;
        this.description = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure2)) {
            return false;
        }
        // The kind and description fields mirror cause and reason, so comparing the three primary
        // fields is enough.
        Failure2 failure2 = (Failure2) obj;
        return this.cause == failure2.cause && i_2.areEqual(this.reason, failure2.reason) && this.code == failure2.code;
    }

    @Override
    public final int hashCode() {
        // The retry delay is always 0 and still contributes to the hash.
        return Long.hashCode(0L) + ComposeUtil.hashInt(this.code, ComposeUtil.hashString(this.cause.hashCode() * 31, 31, this.reason), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(cause=");
        sb.append(this.cause);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", code=");
        return android.support.v4.media.session.StringHelpers.appendIntAndClose(sb, this.code, ", retryAfterS=0)");
    }

    public Failure2(ErrorKind errorKind, String str, int i, int i2) {
        // Bit 4 of i2 selects the default code 0 instead of i. For example, (k, "x", 7, 4) gives
        // code 0, while (k, "x", 7, 0) keeps code 7.
        this(errorKind, str, (i2 & 4) != 0 ? 0 : i);
    }
}
