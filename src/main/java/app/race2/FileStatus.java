/*
 * Immutable snapshot of one file's upload: sizes before and after compression, phase, preparation
 * percent, bytes sent of a total, speed, current chunk, last code, reason, wait and done times,
 * failure count and last activity. Every value is also exposed under one or more alias fields
 * filled in the constructor, so each name reads the same data. New snapshots come from copy, whose
 * bitmask picks the fields carried over from an existing status, or from the short constructor,
 * which fills defaults. Equality, hashing and text use only the sixteen primary fields.
 */
package app.race2;

/**
 * Upload progress of one file.
 */
public final class FileStatus {
    public final String name;
    public final long rawBytes;
    public final UploadStatus phase;
    public final long gzBytes;
    public final int prepPct;
    public final long sent;
    public final long total;
    public final long speedBps;
    /**
     * Offset of the current chunk; the short constructor sets it to -1.
     */
    public final long chunkOff;
    public final int chunkLen;
    public final String reason;
    public final long waitUntilMs;

    /**
     * Primary constructor: stores the sixteen values, then copies them into the aliases. phase
     * feeds three aliases (status, state, stage) and lastCode two (httpCode, httpStatus), so no
     * alias can disagree with its source.
     */
    public FileStatus(String name, long rawBytes, UploadStatus phase, long gzBytes, int prepPct, long sent, long total, long speedBps, long chunkOff, int chunkLen, int lastCode, String reason, long waitUntilMs, long doneAtMs, int fails, long lastActivityMs) {
        cb.i_2.f("name", name);
        cb.i_2.f("phase", phase);
        this.name = name;
        this.rawBytes = rawBytes;
        this.phase = phase;
        this.gzBytes = gzBytes;
        this.prepPct = prepPct;
        this.sent = sent;
        this.total = total;
        this.speedBps = speedBps;
        this.chunkOff = chunkOff;
        this.chunkLen = chunkLen;
        this.lastCode = lastCode;
        this.reason = reason;
        this.waitUntilMs = waitUntilMs;
        this.doneAtMs = doneAtMs;
        this.fails = fails;
        this.lastActivityMs = lastActivityMs;
        // Aliases are assigned straight from the arguments, never computed, so any new alias field
        // must be filled here as well.
        this.status = phase;
        this.state = phase;
        this.stage = phase;
        this.error = reason;
        this.httpCode = lastCode;
        this.finishedAtMs = doneAtMs;
        this.sentBytes = sent;
        this.totalBytes = total;
        this.chunkIndex = chunkOff;
        this.chunkSize = chunkLen;
        this.httpStatus = lastCode;
        this.failures = fails;
        this.gzipBytes = gzBytes;
        this.retryUntilMs = waitUntilMs;
    }

    /** The same values under the names the upload diagnostics read them. */
    public final long sentBytes;
    public final long totalBytes;
    public final long chunkIndex;
    public final int chunkSize;
    public final int httpStatus;
    public final int failures;
    public final long retryUntilMs;

    /** The same values under the names the queue and report code read them. */
    public final UploadStatus status;
    /** gzBytes under the name the upload rows read. */
    public final long gzipBytes;
    public final UploadStatus state;
    public final UploadStatus stage;
    public final String error;
    public final int httpCode;
    public final long finishedAtMs;

    /** Kotlin-style name of copy. */
    public static FileStatus copy$default(FileStatus status, long rawBytes, UploadStatus phase, long gzBytes, int prepPct, long sent, long total, long speedBps, long chunkOff, int chunkLen, int lastCode, String reason, long waitUntilMs, long doneAtMs, int fails, long lastActivityMs, int mask) {
        // Passes mask through unchanged, so its bits mean exactly what they mean for copy.
        return copy(status, rawBytes, phase, gzBytes, prepPct, sent, total, speedBps, chunkOff, chunkLen, lastCode, reason, waitUntilMs, doneAtMs, fails, lastActivityMs, mask);
    }

    public final int lastCode;
    public final long doneAtMs;
    public final int fails;
    public final long lastActivityMs;

    /**
     * Copies a status; each set bit of the mask keeps the field of the original instead of
     * the given value. The name is always kept.
     */
    public static FileStatus copy(FileStatus status, long rawBytes, UploadStatus phase, long gzBytes, int prepPct, long sent, long total, long speedBps, long chunkOff, int chunkLen, int lastCode, String reason, long waitUntilMs, long doneAtMs, int fails, long lastActivityMs, int mask) {
        // Mask bits follow parameter order, with name at value 1: 2 rawBytes, 4 phase, 8 gzBytes,
        // up to 0x8000 lastActivityMs. Bit 1 is never tested, so the name always comes from the
        // original. Example: mask 0x60 keeps sent and total from status and takes every other
        // field from the arguments.
        String name = status.name;
        if ((mask & 2) != 0) {
            rawBytes = status.rawBytes;
        }
        UploadStatus newPhase;
        if ((mask & 4) != 0) {
            newPhase = status.phase;
        } else {
            newPhase = phase;
        }
        long newGzBytes = (mask & 8) != 0 ? status.gzBytes : gzBytes;
        int newPrepPct = (mask & 0x10) != 0 ? status.prepPct : prepPct;
        long newSent = (mask & 0x20) != 0 ? status.sent : sent;
        long newTotal = (mask & 0x40) != 0 ? status.total : total;
        long newSpeedBps = (mask & 0x80) != 0 ? status.speedBps : speedBps;
        if ((mask & 0x100) != 0) {
            chunkOff = status.chunkOff;
        }
        int newChunkLen = (mask & 0x200) != 0 ? status.chunkLen : chunkLen;
        int newLastCode = (mask & 0x400) != 0 ? status.lastCode : lastCode;
        String newReason;
        if ((mask & 0x800) != 0) {
            newReason = status.reason;
        } else {
            newReason = reason;
        }
        long newWaitUntilMs = (mask & 0x1000) != 0 ? status.waitUntilMs : waitUntilMs;
        long newDoneAtMs = (mask & 0x2000) != 0 ? status.doneAtMs : doneAtMs;
        int newFails = (mask & 0x4000) != 0 ? status.fails : fails;
        long newLastActivityMs = (mask & 0x8000) != 0 ? status.lastActivityMs : lastActivityMs;
        cb.i_2.f("name", name);
        cb.i_2.f("phase", newPhase);
        cb.i_2.f("reason", newReason);
        // The result goes through the primary constructor, so its aliases follow the new values.
        return new FileStatus(name, rawBytes, newPhase, newGzBytes, newPrepPct, newSent, newTotal, newSpeedBps, chunkOff, newChunkLen, newLastCode, newReason, newWaitUntilMs, newDoneAtMs, newFails, newLastActivityMs);
    }

    /** Sent share of the total in percent, 0 to 100. */
    public final int progressPct() {
        long total = this.total;
        // A non-positive total yields 0 instead of dividing by zero.
        if (total <= 0L) {
            return 0;
        }
        // The product is taken in long arithmetic before the cast. Example: sent 150 of total 600
        // gives 15000 / 600 = 25.
        return z.c_2.l((int) (sent * 100 / total), 0, 100);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileStatus)) {
            return false;
        }
        FileStatus other = (FileStatus) obj;
        // Compares only the primary fields, since the aliases hold the same values. name and
        // reason go through cb.i_2.b, and the rest are compared with ==.
        if (!cb.i_2.b(name, other.name)) {
            return false;
        }
        if (rawBytes != other.rawBytes) {
            return false;
        }
        if (phase != other.phase) {
            return false;
        }
        if (gzBytes != other.gzBytes) {
            return false;
        }
        if (prepPct != other.prepPct) {
            return false;
        }
        if (sent != other.sent) {
            return false;
        }
        if (total != other.total) {
            return false;
        }
        if (speedBps != other.speedBps) {
            return false;
        }
        if (chunkOff != other.chunkOff) {
            return false;
        }
        if (chunkLen != other.chunkLen) {
            return false;
        }
        if (lastCode != other.lastCode) {
            return false;
        }
        if (!cb.i_2.b(reason, other.reason)) {
            return false;
        }
        if (waitUntilMs != other.waitUntilMs) {
            return false;
        }
        if (doneAtMs != other.doneAtMs) {
            return false;
        }
        if (fails != other.fails) {
            return false;
        }
        return lastActivityMs == other.lastActivityMs;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields that equals compares, in the same order, with a multiply by 31
        // between steps; lastActivityMs is added last without a further multiply.
        int result = name.hashCode() * 31;
        result = android.support.v4.media.session.a_2.c(rawBytes, result, 31);
        result = (phase.hashCode() + result) * 31;
        result = android.support.v4.media.session.a_2.c(gzBytes, result, 31);
        result = org.maplibre.geojson.a_2.d(prepPct, result, 31);
        result = android.support.v4.media.session.a_2.c(sent, result, 31);
        result = android.support.v4.media.session.a_2.c(total, result, 31);
        result = android.support.v4.media.session.a_2.c(speedBps, result, 31);
        result = android.support.v4.media.session.a_2.c(chunkOff, result, 31);
        result = org.maplibre.geojson.a_2.d(chunkLen, result, 31);
        result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(lastCode, result, 31), 31, reason);
        result = android.support.v4.media.session.a_2.c(waitUntilMs, result, 31);
        result = android.support.v4.media.session.a_2.c(doneAtMs, result, 31);
        result = org.maplibre.geojson.a_2.d(fails, result, 31);
        return Long.hashCode(lastActivityMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.v("FileStatus(name=", name, ", rawBytes=", rawBytes);
        builder.append(", phase=");
        builder.append(phase);
        builder.append(", gzBytes=");
        builder.append(gzBytes);
        builder.append(", prepPct=");
        builder.append(prepPct);
        android.support.v4.media.session.a_2.A(builder, ", sent=", sent, ", total=");
        builder.append(total);
        android.support.v4.media.session.a_2.A(builder, ", speedBps=", speedBps, ", chunkOff=");
        builder.append(chunkOff);
        builder.append(", chunkLen=");
        builder.append(chunkLen);
        builder.append(", lastCode=");
        builder.append(lastCode);
        builder.append(", reason=");
        builder.append(reason);
        android.support.v4.media.session.a_2.A(builder, ", waitUntilMs=", waitUntilMs, ", doneAtMs=");
        return android.support.v4.media.session.a_2.o(builder.append(doneAtMs).append(", fails=").append(fails),
                ", lastActivityMs=", lastActivityMs, ")");
    }

    /** Creates a status with defaults for the fields whose bit is set in the mask. */
    public FileStatus(String name, long rawBytes, UploadStatus phase, long gzBytes, long sent, long total, long lastActivityMs, int mask) {
        // Unset bits keep the given phase, gzBytes, sent, total and lastActivityMs; set bits (4,
        // 8, 0x20, 0x40, 0x8000) replace them with QUEUED or 0. The other fields are fixed
        // whatever the mask: chunkOff is -1, reason is empty and prepPct, speed, chunkLen,
        // lastCode, fails and the wait and done times are 0.
        this(name, rawBytes, (mask & 4) != 0 ? UploadStatus.QUEUED : phase, (mask & 8) != 0 ? 0L : gzBytes, 0, (mask & 0x20) != 0 ? 0L : sent,
                (mask & 0x40) != 0 ? 0L : total, 0L, -1L, 0, 0, "", 0L, 0L, 0, (mask & 0x8000) != 0 ? 0L : lastActivityMs);
    }

    /** progressPct under the name the upload rows call it. */
    public final int percent() {
        // Delegates, so both names always give the same percent.
        return progressPct();
    }
}
