/*
 * One-argument function that returns a copy of a FileStatus with its status set to UPLOADING and
 * several timing and counter fields reset. The first field is the entry's rawBytes when positive
 * and fallbackTime otherwise. deadline fills two of the fields, and the current time is stamped
 * near the end.
 */
package app.race2;

import bb.c_2;
import cb.i_2;

/**
 * Updates upload state of a queue entry to {@code UPLOADING}.
 */
public final class UploadStateUpdater extends cb.j implements c_2 {
    public final long fallbackTime;
    public final long deadline;

    public UploadStateUpdater(long fallbackTime, long deadline) {
        super(1);
        this.fallbackTime = fallbackTime;
        this.deadline = deadline;
    }

    @Override
    public final Object l(Object obj) {
        FileStatus it = (FileStatus) obj;
        i_2.f("it", it);
        // A rawBytes of 0 or below is replaced by fallbackTime; for example, 0 becomes
        // fallbackTime while 1500 is kept.
        long startedAt = it.rawBytes;
        return FileStatus.copy$default(
                it,
                startedAt <= 0L ? this.fallbackTime : startedAt,
                UploadStatus.UPLOADING,
                this.deadline,
                100,
                0L,
                this.deadline,
                0L,
                0L,
                0,
                0,
                null,
                0L,
                0L,
                0,
                System.currentTimeMillis(),
                32673
        );
    }
}
