/*
 * The first long and the string id are passed to UploadFiles.markSent together with the staged
 * file. The second argument is cast to Number, so a non-number there throws before markSent runs.
 */
package app.race2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Three-argument upload progress callback that records the confirmed bytes and upload id in the staged file. Both modes do the same work.
 */
public final class UploadConfirmRecorder extends cb.j implements bb.f_2 {
    public final int mode;
    public final StagedFile stagedFile;

    public UploadConfirmRecorder(StagedFile stagedFile, int i) {
        super(3);
        this.mode = i;
        this.stagedFile = stagedFile;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        long longValue = ((Number) obj).longValue();
        ((Number) obj2).longValue();
        String str = (String) obj3;
        int i = this.mode;
        na.q_2 unit = na.q_2.a;
        switch (i) {
            case 0:
                cb.i_2.f("id", str);
                ConcurrentHashMap concurrentHashMap = UploadFiles.uploadLocks;
                // For example, the arguments (1024, 2048, "u1") pass 1024 and "u1" to markSent for
                // this staged file.
                UploadFiles.markSent(this.stagedFile, longValue, str);
                return unit;
            default:
                cb.i_2.f("id", str);
                ConcurrentHashMap concurrentHashMap2 = UploadFiles.uploadLocks;
                UploadFiles.markSent(this.stagedFile, longValue, str);
                return unit;
        }
    }
}
