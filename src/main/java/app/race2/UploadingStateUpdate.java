/*
 * Function that takes one FileStatus and returns a copy marked UPLOADING, with the sent, raw and
 * gz byte counts given to the constructor and the current time.
 */
package app.race2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Marks the staged record UPLOADING with the given byte counts. */
public final class UploadingStateUpdate extends cb.j implements bb.c_2 {
    public final long sentBytes;
    public final long rawBytes;
    public final long gzBytes;

    public UploadingStateUpdate(final long sentBytes, final long rawBytes, final long gzBytes) {
      super(1);
      this.sentBytes = sentBytes;
      this.rawBytes = rawBytes;
      this.gzBytes = gzBytes;
    }

    @Override
    public Object invoke(final Object p1) {
      FileStatus file;
      file = (FileStatus) p1;
      UploadStatus status = UploadStatus.UPLOADING;
      UploadQueue queue = UploadQueue.INSTANCE;
      long now = System.currentTimeMillis();
      // The byte counts are passed in constructor order (sent, raw, gz) along with the current
      // time. The final mask value tells copy which of the positional arguments to take from the
      // passed file instead of from the arguments given here.
      return FileStatus.copy(
          file,
          0L,
          status,
          0L,
          0,
          sentBytes,
          rawBytes,
          gzBytes,
          0L,
          0,
          0,
          null,
          0L,
          0L,
          0,
          now,
          32539);
    }

}
