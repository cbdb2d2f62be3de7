package app.survey;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.camera.consent.AppUtils;
import app.film.Item;
import app.film.TimedSample;
import app.film.TimedVector;
import app.race2.LocalFix;
import app.race2.LocalSession;
import app.telemetry.PpkFix;
import o3.SortKeyHolder;

// Each kind selects a different ordering.
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int nullsFirstCompare;
        switch (this.kind) {
            case 0:
                return AppUtils.nullsFirstCompare(Long.valueOf(((File) obj2).lastModified()), Long.valueOf(((File) obj).lastModified()));
            case 1:
                return AppUtils.nullsFirstCompare(Long.valueOf(((File) obj2).lastModified()), Long.valueOf(((File) obj).lastModified()));
            case 2:
                // Values are lowercased with the root locale, so the order does not depend on the
                // device language. A null value throws before the comparison.
                String value = (String) ((Map.Entry) obj).getValue();
                Locale locale = Locale.ROOT;
                String lowerCase = value.toLowerCase(locale);
                String lowerCase2 = ((String) ((Map.Entry) obj2).getValue()).toLowerCase(locale);
                return AppUtils.nullsFirstCompare(lowerCase, lowerCase2);
            case 3:
                nullsFirstCompare = AppUtils.nullsFirstCompare(Long.valueOf(((LocalFix) obj).timestampMs), Long.valueOf(((LocalFix) obj2).timestampMs));
                return nullsFirstCompare;
            case 4:
                return AppUtils.nullsFirstCompare(Long.valueOf(((File) obj2).lastModified()), Long.valueOf(((File) obj).lastModified()));
            case 5:
                nullsFirstCompare = AppUtils.nullsFirstCompare(Long.valueOf(((LocalSession) obj).startedMs), Long.valueOf(((LocalSession) obj2).startedMs));
                return nullsFirstCompare;
            case 6:
                nullsFirstCompare = AppUtils.nullsFirstCompare(Long.valueOf(((LocalSession) obj).startedMs), Long.valueOf(((LocalSession) obj2).startedMs));
                return nullsFirstCompare;
            case 7:
                return AppUtils.nullsFirstCompare(((File) obj).getName(), ((File) obj2).getName());
            case 8:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                Objects.requireNonNull(entry);
                Objects.requireNonNull(entry2);
                // Keys must be mutually Comparable. A null entry fails at requireNonNull.
                return ((Comparable) entry.getKey()).compareTo(entry2.getKey());
            case 9:
                nullsFirstCompare = AppUtils.nullsFirstCompare(((SortKeyHolder) obj).value, ((SortKeyHolder) obj2).value);
                return nullsFirstCompare;
            case 10:
                // Natural ordering, so both elements must be Comparable with each other.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 11:
                nullsFirstCompare = AppUtils.nullsFirstCompare(Long.valueOf(((PpkFix) obj).timestamp), Long.valueOf(((PpkFix) obj2).timestamp));
                return nullsFirstCompare;
            case 12:
                nullsFirstCompare = AppUtils.nullsFirstCompare(Long.valueOf(((Item) obj).createdMs), Long.valueOf(((Item) obj2).createdMs));
                return nullsFirstCompare;
            case 13:
                nullsFirstCompare = AppUtils.nullsFirstCompare(Long.valueOf(((Item) obj).createdMs), Long.valueOf(((Item) obj2).createdMs));
                return nullsFirstCompare;
            case 14:
                nullsFirstCompare = AppUtils.nullsFirstCompare(Long.valueOf(((TimedSample) obj).elapsedNs), Long.valueOf(((TimedSample) obj2).elapsedNs));
                return nullsFirstCompare;
            // Every kind above 14 lands here. Elements that are not TimedVector fail the cast.
            default:
                nullsFirstCompare = AppUtils.nullsFirstCompare(Long.valueOf(((TimedVector) obj).elapsedNs), Long.valueOf(((TimedVector) obj2).elapsedNs));
                return nullsFirstCompare;
        }
    }
}
