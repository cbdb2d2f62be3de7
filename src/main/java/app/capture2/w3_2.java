package app.capture2;

import java.util.Comparator;

/**
 * Comparator of (recording, archive entry) pairs (kind 5, the only one its callers build): newest
 * hour first, then by file name; entries without an hour stamp last.
 */
public final class w3_2 implements Comparator<Object> {
    public final int kind;

    public w3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ArchiveEntry x = (ArchiveEntry) ((na.i_2) a).L;
        ArchiveEntry y = (ArchiveEntry) ((na.i_2) b).L;
        long hx = x.hour != null ? x.hour : Long.MIN_VALUE;
        long hy = y.hour != null ? y.hour : Long.MIN_VALUE;
        if (hx != hy) {
            return Long.compare(hy, hx);
        }
        return x.name.compareTo(y.name);
    }
}
