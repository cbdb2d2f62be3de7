/*
 * Function object that maps a FileStatus to a copy with state UPLOADING, this object's timestamp
 * and count, and the wall-clock time read at call time. Every other copy argument is a fixed
 * literal.
 */
package app.race2;

public final class MarkUploading extends cb.j implements bb.c_2
{
    public final int count;
    public final long timestamp;

    public MarkUploading(long timestamp, int count) {
        super(1);
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final Object l(Object obj) {
        FileStatus fileStatus = (FileStatus)obj;
        cb.i_2.f("it", fileStatus);
        UploadStatus state = UploadStatus.UPLOADING;
        UploadQueue uploadQueue = UploadQueue.instance;
        // Read on every call, so each copy carries the moment it was mapped, separate from the
        // constructor's timestamp.
        final long timestamp = System.currentTimeMillis();
        return FileStatus.copy(fileStatus, 0L, state, 0L, 0, 0L, 0L, 0L, this.timestamp, this.count, 0, null, 0L, 0L, 0, timestamp, 31995);
    }
}
