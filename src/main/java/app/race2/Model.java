/*
 * Represents one row of the session list as a value object whose equals, hashCode and toString
 * cover all fifteen fields in declaration order. The boxed rollup fields distM, durMs, best10Kn
 * and turns may be null and hash to 0 when they are. ids, thumb and chip are dereferenced directly
 * in equals and hashCode, so they must be non-null there. Nothing is computed here; callers build
 * the rows and compare them whole.
 */
package app.race2;

import java.util.ArrayList;
import java.util.List;

/**
 * One list entry (a single session or a group of sessions): [key], the
 * session [ids], the rollup values, the thumbnail [thumb] rows, and the
 * [chip]/[pct] sync state.
 */
public final class Model {
    public final String key;
    public final ArrayList ids;
    public final String name;
    public final long startedMs, toMs;
    public final boolean group;
    public final Double distM;
    public final Long durMs;
    public final Double best10Kn;
    public final Integer turns;
    public final List thumb;
    public final boolean reading, noTrack;
    public final SyncState chip;
    public final int pct;

    /**
     * key, name and chip are each passed to a helper together with their field name before any
     * assignment. Every other argument, including the ids and thumb lists, is stored as given.
     */
    public Model(String key, ArrayList ids, String name,
                 long startedMs, long toMs, boolean group, Double distM,
                 Long durMs, Double best10Kn, Integer turns,
                 List thumb, boolean reading, boolean noTrack, SyncState chip, int pct) {
        cb.i_2.f("key", key); cb.i_2.f("name", name); cb.i_2.f("chip", chip);
        this.key = key; this.ids = ids; this.name = name; this.startedMs = startedMs; this.toMs = toMs;
        this.group = group; this.distM = distM; this.durMs = durMs; this.best10Kn = best10Kn;
        this.turns = turns; this.thumb = thumb; this.reading = reading; this.noTrack = noTrack;
        this.chip = chip; this.pct = pct;
    }

    /**
     * Returns false at the first differing field. The primitive fields are compared with !=, ids
     * and thumb with their own equals, chip by reference, and the strings and boxed values through
     * the same two-argument helper.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Model)) return false;
        Model model = (Model) o;
        if (!cb.i_2.b(key, model.key)) return false;
        if (!ids.equals(model.ids)) return false;
        if (!cb.i_2.b(name, model.name)) return false;
        if (startedMs != model.startedMs) return false;
        if (toMs != model.toMs) return false;
        if (group != model.group) return false;
        if (!cb.i_2.b(distM, model.distM)) return false;
        if (!cb.i_2.b(durMs, model.durMs)) return false;
        if (!cb.i_2.b(best10Kn, model.best10Kn)) return false;
        if (!cb.i_2.b(turns, model.turns)) return false;
        if (!thumb.equals(model.thumb)) return false;
        if (reading != model.reading) return false;
        if (noTrack != model.noTrack) return false;
        if (chip != model.chip) return false;
        if (pct != model.pct) return false;
        return true;
    }

    /**
     * Accumulates a hash with multiplier 31, starting from key.hashCode() * 31 and following the
     * order in which equals checks fields. pct is the last term and is added without a multiply.
     */
    @Override public int hashCode() {
        int i = key.hashCode() * 31;
        i = org.maplibre.geojson.a_2.e((ids.hashCode() + i) * 31, 31, name);
        i = android.support.v4.media.session.a_2.c(startedMs, i, 31);
        i = android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.c(toMs, i, 31), 31, group);
        Double d = distM;
        // A null distM adds nothing, so i just becomes i * 31; for example, 7 becomes 217. durMs
        // and best10Kn below follow the same rule.
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        Long l = durMs;
        i = (i + (l == null ? 0 : l.hashCode())) * 31;
        Double d2 = best10Kn;
        i = (i + (d2 == null ? 0 : d2.hashCode())) * 31;
        // A null turns contributes 0 inside the nested fold that follows, in the same way as the
        // other boxed fields.
        Integer t = turns;
        // thumb goes through the hashInto outline rather than thumb.hashCode().
        i = android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.b(
                android.support.v4.media.session.StringHelpers.hashInto((i + (t != null ? t.hashCode() : 0)) * 31, 31, thumb), 31, reading), 31, noTrack);
        // chip.hashCode() is called directly, so unlike the boxed rollup fields chip cannot be
        // null at this point.
        i = (chip.hashCode() + i) * 31;
        // pct closes the hash as a plain addition, mirroring how the other value classes here end
        // on their last field.
        return Integer.hashCode(pct) + i;
    }

    @Override public String toString() {
        return "Model(key=" + key + ", ids=" + ids + ", name=" + name + ", startedMs=" + startedMs
                + ", toMs=" + toMs + ", group=" + group + ", distM=" + distM + ", durMs=" + durMs
                + ", best10Kn=" + best10Kn + ", turns=" + turns + ", thumb=" + thumb + ", reading=" + reading
                + ", noTrack=" + noTrack + ", chip=" + chip + ", pct=" + pct + ")";
    }
}
