/*
 * Orders several kinds of records, each by one extracted value. compare casts both arguments to
 * the type its kind expects, pulls out a number, string or timestamp, and passes the pair to
 * AppUtils.nullsFirstCompare. Kinds that hand over the second object's value first invert whatever
 * order the helper gives. Many kinds share one rule, for example 2, 3, 20 and 23 all compare file
 * names, so the kind a caller picks matters only where the logic differs.
 */
package app.race2;

import app.camera.consent.AppUtils;
import collections.SortEntry;
import ob.q0_2;
import java.io.File;
import java.util.Comparator;
import java.util.Map;
import cb.i_2;
import kb.g_2;

// Comparators selected by kind; several order descending by swapping the arguments.
public final class SortComparator implements Comparator {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and any other value uses the
     * default TimedLabel comparison. An argument that is not of the type its kind expects throws
     * ClassCastException.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Compares magnitudes with the arguments swapped, so ratios -0.8 and 0.5 reach the
                // helper as 0.5, then 0.8.
                return AppUtils.nullsFirstCompare(Math.abs(((TrackState) second).ratio), Math.abs(((TrackState) first).ratio));
            case 1:
                return AppUtils.nullsFirstCompare(((BoatRow2) second).me, ((BoatRow2) first).me);
            case 2:
                return AppUtils.nullsFirstCompare(((File) first).getName(), ((File) second).getName());
            case 3:
                return AppUtils.nullsFirstCompare(((File) first).getName(), ((File) second).getName());
            case 4:
                // Passes the lastModified values swapped, the reverse of kind 19, which passes
                // them in argument order.
                return AppUtils.nullsFirstCompare(((File) second).lastModified(), ((File) first).lastModified());
            case 5:
                // The pair's first component is cast to Comparable; a component that is not
                // Comparable throws ClassCastException.
                return AppUtils.nullsFirstCompare((Comparable) ((na.i_2) second).first, (Comparable) ((na.i_2) first).first);
            case 6:
                return AppUtils.nullsFirstCompare(((Sail) first).startedMs, ((Sail) second).startedMs);
            case 7:
                // Kinds 7, 12, 21, 22 and 28 share this LocalFix timestamp order.
                return AppUtils.nullsFirstCompare(((LocalFix) first).timestampMs, ((LocalFix) second).timestampMs);
            case 8:
                return AppUtils.nullsFirstCompare(((TimedLine) first).timestamp, ((TimedLine) second).timestamp);
            case 9:
                return AppUtils.nullsFirstCompare(((LocalSession) second).startedMs, ((LocalSession) first).startedMs);
            case 10:
                return AppUtils.nullsFirstCompare((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
            case 11:
                return AppUtils.nullsFirstCompare((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
            case 12:
                return AppUtils.nullsFirstCompare(((LocalFix) first).timestampMs, ((LocalFix) second).timestampMs);
            case 13:
                return AppUtils.nullsFirstCompare(((Sail) first).startedMs, ((Sail) second).startedMs);
            case 14:
                return AppUtils.nullsFirstCompare(((Sail) first).startedMs, ((Sail) second).startedMs);
            case 15:
                return AppUtils.nullsFirstCompare(((Sail) second).startedMs, ((Sail) first).startedMs);
            case 16:
                return AppUtils.nullsFirstCompare(((Summary) first).startedMs, ((Summary) second).startedMs);
            case 17:
                String other = (String) second;
                q0_2 formatter = SailCache.sailsFlow;
                // Both strings are parsed with SailCache.parseTimestamp, and the second string's
                // value goes first. Kind 18 repeats this exactly.
                return AppUtils.nullsFirstCompare(SailCache.parseTimestamp(other), SailCache.parseTimestamp((String) first));
            case 18:
                other = (String) second;
                formatter = SailCache.sailsFlow;
                return AppUtils.nullsFirstCompare(SailCache.parseTimestamp(other), SailCache.parseTimestamp((String) first));
            case 19:
                return AppUtils.nullsFirstCompare(((File) first).lastModified(), ((File) second).lastModified());
            case 20:
                return AppUtils.nullsFirstCompare(((File) first).getName(), ((File) second).getName());
            case 21:
                return AppUtils.nullsFirstCompare(((LocalFix) first).timestampMs, ((LocalFix) second).timestampMs);
            case 22:
                return AppUtils.nullsFirstCompare(((LocalFix) first).timestampMs, ((LocalFix) second).timestampMs);
            case 23:
                return AppUtils.nullsFirstCompare(((File) first).getName(), ((File) second).getName());
            case 24:
                other = (String) second;
                g_2 pattern = UploadStatusKt.FILE_NAME_PATTERN;
                // Each name goes through checkNotNull before parseRecordStartMs, and the second
                // name's start time is handed over first.
                i_2.checkNotNull(other);
                Long otherStartMs = UploadStatusKt.parseRecordStartMs(other);
                String name = (String) first;
                i_2.checkNotNull(name);
                return AppUtils.nullsFirstCompare(otherStartMs, UploadStatusKt.parseRecordStartMs(name));
            case 25:
                // Uses the same swapped time order as the default case; the default differs only
                // in its checkNotNullParameter calls on each label.
                return AppUtils.nullsFirstCompare(((TimedLabel) second).getTimeMs(), ((TimedLabel) first).getTimeMs());
            case 26:
                // Kinds 26 and 27 compare sortValue in argument order.
                return AppUtils.nullsFirstCompare(((SortEntry) first).sortValue, ((SortEntry) second).sortValue);
            case 27:
                return AppUtils.nullsFirstCompare(((SortEntry) first).sortValue, ((SortEntry) second).sortValue);
            case 28:
                return AppUtils.nullsFirstCompare(((LocalFix) first).timestampMs, ((LocalFix) second).timestampMs);
            default:
                TimedLabel secondLabel = (TimedLabel) second;
                i_2.checkNotNullParameter("it", secondLabel);
                Long secondMs = secondLabel.getTimeMs();
                TimedLabel firstLabel = (TimedLabel) first;
                i_2.checkNotNullParameter("it", firstLabel);
                return AppUtils.nullsFirstCompare(secondMs, firstLabel.getTimeMs());
        }
    }
}
