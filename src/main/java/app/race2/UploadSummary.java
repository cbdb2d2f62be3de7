/*
 * Holds one snapshot of upload progress: file counts, byte counts, speed, an optional time
 * estimate, an optional active file and the last activity time. toString, hashCode and equals each
 * cover all eight fields in the same order.
 */
package app.race2;

public final class UploadSummary {
    public final int files;
    public final int done;
    public final long sentBytes;
    public final long totalBytes;
    public final long speedBps;
    /**
     * Nullable: counts as 0 in the hash and is compared with areEqual.
     */
    public final Long etaSeconds;
    /**
     * Nullable in the same way as etaSeconds.
     */
    public final FileStatus active;
    public final long lastActivityMs;

    public UploadSummary(int files, int done, long sentBytes, long totalBytes, long speedBps, Long etaSeconds, FileStatus fileStatus, long lastActivityMs) {
        this.files = files;
        this.done = done;
        this.sentBytes = sentBytes;
        this.totalBytes = totalBytes;
        this.speedBps = speedBps;
        this.etaSeconds = etaSeconds;
        this.active = fileStatus;
        this.lastActivityMs = lastActivityMs;
    }

    @Override
    public final String toString() {
        StringBuilder t = org.maplibre.geojson.a_2.t(this.files, this.done, "Summary(files=", ", done=", ", sent=");
        t.append(this.sentBytes);
        android.support.v4.media.session.a_2.A(t, ", total=", this.totalBytes, ", speedBps=");
        StringBuilder append = t.append(this.speedBps).append(", etaS=").append(this.etaSeconds).append(", active=").append(this.active).append(", lastActivityMs=");
        return android.support.v4.media.session.a_2.j(this.lastActivityMs, ")", append);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.files) * 31;
        int doneHash = org.maplibre.geojson.a_2.d(this.done, result, 31);
        int sentHash = android.support.v4.media.session.a_2.c(this.sentBytes, doneHash, 31);
        int totalHash = android.support.v4.media.session.a_2.c(this.totalBytes, sentHash, 31);
        int speedHash = android.support.v4.media.session.a_2.c(this.speedBps, totalHash, 31);
        Long eta = this.etaSeconds;
        // From here on, each partial hash is multiplied by 31 before the next field is added. A
        // null estimate or active file adds 0.
        int etaHash = (speedHash + (eta == null ? 0 : eta.hashCode())) * 31;
        FileStatus activeFile = this.active;
        int activeHash = (etaHash + (activeFile != null ? activeFile.hashCode() : 0)) * 31;
        return Long.hashCode(this.lastActivityMs) + activeHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadSummary)) {
            return false;
        }
        UploadSummary other = (UploadSummary) o;
        if (this.files != other.files) {
            return false;
        }
        if (this.done != other.done) {
            return false;
        }
        if (this.sentBytes != other.sentBytes) {
            return false;
        }
        if (this.totalBytes != other.totalBytes) {
            return false;
        }
        if (this.speedBps != other.speedBps) {
            return false;
        }
        // The nullable fields are compared with areEqual, so two nulls count as equal.
        if (!cb.i_2.areEqual(this.etaSeconds, other.etaSeconds)) {
            return false;
        }
        if (!cb.i_2.areEqual(this.active, other.active)) {
            return false;
        }
        return this.lastActivityMs == other.lastActivityMs;
    }
}
