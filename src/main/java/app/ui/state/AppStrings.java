package app.ui.state;

import app.race2.FileStatus;
import app.race2.UploadQueue;
import app.race2.UploadStats;

/**
 * The staging progress sink of an upload (kind 25): each percent it is handed becomes the
 * prepPct of the upload's entry in the queue.
 */
public final class AppStrings extends m1.n_2 {
    public final int kind;
    public final UploadStats stats;

    public AppStrings(int kind, UploadStats stats) {
        this.kind = kind;
        this.stats = stats;
    }

    @Override
    public Object l(Object percent) {
        int pct = ((Number) percent).intValue();
        UploadQueue.updateEntry(new bb.c_2() {
            @Override
            public Object l(Object entry) {
                // Only prepPct (mask bit 0x10) takes the new value; every other field is kept.
                return FileStatus.copy((FileStatus) entry, 0L, null, 0L, pct, 0L, 0L, 0L, 0L, 0, 0, null, 0L, 0L, 0, 0L,
                        0xFFFE & ~0x10);
            }
        }, this.stats.baseKey);
        return na.q_2.a;
    }
}
