package app.race2;

import android.support.v4.media.session.ComposeStub;

import cb.i_2;
import org.maplibre.geojson.ComposeHelpers;

/**
 * Immutable snapshot of one upload: bytes sent, the compressed and raw sizes, the upload id, and
 * the update time in milliseconds. The constructor also copies these values into alias fields, so
 * readers see the same numbers under either name. equals, hashCode and toString look only at the
 * five constructor fields; the aliases are always derived from them and would add nothing.
 */
public final class UploadProgress {
    public final long sent;
    public final long gzBytes;
    public final long rawBytes;
    public final String uploadId;
    public final long updatedMs;
    /** Same as gzBytes; the upload status reads it under this name. */
    public final long total;
    /** sent, gzBytes and updatedMs under the names the upload queue reads them. */
    public final long sentBytes;
    public final long totalBytes;
    public final long updatedAtMs;

    /**
     * Example: arguments 500, 2000, 8000, id, t give total and totalBytes 2000, sentBytes 500 and
     * updatedAtMs t. rawBytes has no alias.
     */
    public UploadProgress(long sent, long gzBytes, long rawBytes, String uploadId, long updatedMs) {
        this.sent = sent;
        this.gzBytes = gzBytes;
        this.rawBytes = rawBytes;
        this.uploadId = uploadId;
        this.updatedMs = updatedMs;
        this.total = gzBytes;
        this.sentBytes = sent;
        this.totalBytes = gzBytes;
        this.updatedAtMs = updatedMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProgress)) {
            return false;
        }
        UploadProgress uploadProgress = (UploadProgress) obj;
        if (this.sent == uploadProgress.sent && this.gzBytes == uploadProgress.gzBytes && this.rawBytes == uploadProgress.rawBytes && i_2.areEqual(this.uploadId, uploadProgress.uploadId) && this.updatedMs == uploadProgress.updatedMs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is a 31-multiplier chain over sent, gzBytes, rawBytes and uploadId, with the
        // updatedMs hash added last without a multiplier.
        return Long.hashCode(this.updatedMs) + ComposeUtil.mixStringHash(ComposeStub.mixLongHash(this.rawBytes, ComposeStub.mixLongHash(this.gzBytes, Long.hashCode(this.sent) * 31, 31), 31), 31, this.uploadId);
    }

    public final String toString() {
        // The text starts with "Progress(" and prints the five constructor fields in order.
        StringBuilder stringBuilder = ComposeStub.startBuilder(this.sent, "Progress(sent=", ", gzBytes=");
        stringBuilder.append(this.gzBytes);
        stringBuilder.append(", rawBytes=");
        stringBuilder.append(this.rawBytes);
        stringBuilder.append(", uploadId=");
        stringBuilder.append(this.uploadId);
        stringBuilder.append(", updatedMs=");
        stringBuilder.append(this.updatedMs);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
