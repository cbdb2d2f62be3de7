/*
 * Picks an element type and its timestamp by kind. Kinds 0 and 1 take Records by tUtcMs, 2 takes
 * SailSamples by timestampMs, and 3 and 4 take VisionFrames by tMs. Kind 5 takes na.i_2 pairs by
 * the tMs of the VisionFrame in their L field, and any other kind takes Files by lastModified.
 * Passing the wrong element type throws ClassCastException.
 */
package app.capture2;

import java.io.File;
import java.util.Comparator;

/** Compares by timestamp; kind 5 and the file kind order newest first. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return l6.r_2.s(((Record) p1).tUtcMs, ((Record) p2).tUtcMs);
            case 1:
                return l6.r_2.s(((Record) p1).tUtcMs, ((Record) p2).tUtcMs);
            case 2:
                return l6.r_2.s(((SailSample) p1).timestampMs, ((SailSample) p2).timestampMs);
            case 3:
                return l6.r_2.s(((VisionFrame) p1).tMs, ((VisionFrame) p2).tMs);
            case 4:
                return l6.r_2.s(((VisionFrame) p1).tMs, ((VisionFrame) p2).tMs);
            case 5:
                // For kind 5 and for the default branch, p2's value is passed to l6.r_2.s first,
                // which is the reverse of the order used by kinds 0 to 4.
                return l6.r_2.s(((VisionFrame) ((na.i_2) p2).L).tMs, ((VisionFrame) ((na.i_2) p1).L).tMs);
            default:
                return l6.r_2.s(((File) p2).lastModified(), ((File) p1).lastModified());
        }
    }
}
