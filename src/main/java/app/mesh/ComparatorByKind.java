/*
 * Orders objects of several record types by one field each, with the ordering chosen by the kind
 * given at construction. compare switches on kind, casts both arguments to the type that kind
 * expects, and returns what AppUtils.nullsFirstCompare gives for the chosen field.
 */
package app.mesh;

import java.util.Comparator;

import app.camera.consent.AppUtils;

public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AppUtils.nullsFirstCompare(((BundleMeta) obj).createdMs, ((BundleMeta) obj2).createdMs);
            case 1:
                // The arguments are swapped here, so peers sort by descending uplinkScore.
                return AppUtils.nullsFirstCompare(((Peer) obj2).uplinkScore, ((Peer) obj).uplinkScore);
            case 2:
                return AppUtils.nullsFirstCompare(((HeardSession) obj).code, ((HeardSession) obj2).code);
            case 3:
                return AppUtils.nullsFirstCompare(((Peer) obj).boat, ((Peer) obj2).boat);
            case 4:
                // Strings are ordered by hashCode, not alphabetically.
                return AppUtils.nullsFirstCompare(((String) obj).hashCode(), ((String) obj2).hashCode());
            case 5:
                return AppUtils.nullsFirstCompare(((BundleMeta) obj).createdMs, ((BundleMeta) obj2).createdMs);
            default:
                // Any kind other than 0 to 5 lands here, and both arguments must then be Refusal
                // objects, or the cast throws ClassCastException.
                return AppUtils.nullsFirstCompare(((Refusal) obj).refusedMs, ((Refusal) obj2).refusedMs);
        }
    }
}
