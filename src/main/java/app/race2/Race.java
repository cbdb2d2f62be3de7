/*
 * Immutable snapshot of one race: its schedule times, sequence length, state, gun and recall, a
 * revision counter and update stamp, plus signal, horn and order-id lists and OCS reports. A
 * snapshot changes only by copying. The main constructor fills every field and also the alias
 * fields. The masked constructor supplies defaults, and copy builds the next snapshot from an old
 * one and a bit mask. Equality and hashing cover the fourteen primary fields but not the aliases,
 * which always mirror them.
 */
package app.race2;

import cb.i_2;
import java.util.List;
import java.util.Map;
import oa.v_2;
import oa.w_2;

public final class Race {
    public final Long startAtMs;
    public final int seqMin;
    /**
     * Holds the state as text; the replay rules move it among idle, sequence, postponed,
     * general_recall, started, abandoned and finished.
     */
    public final String state;
    public final Long gunMs;
    public final Long gunOverrideMs;
    public final Recall recall;
    /**
     * Revision counter; each replayed command sets it to the previous value plus one.
     */
    public final long rev;
    /**
     * Time in milliseconds of the last replayed command.
     */
    public final long updatedMs;
    public final List<Signal> signals;
    public final List horns;
    public final Long returnHomeAtMs;
    /**
     * Set to true by copy unless mask bit 0x800 keeps the old value; the masked constructor sets
     * it to false when bit 2048 is on.
     */
    public final boolean provisional;
    public final List orderIds;
    public final Map ocsReports;
    /** The four optional times of the race frame, in its order: startAtMs, gunMs, gunOverrideMs, returnHomeAtMs. */
    public final Long firstMark;
    public final Long secondMark;
    public final Long thirdMark;
    public final Long fourthMark;
    /** The race's signals, under the name the mesh encoder reads them by. */
    public final List events;
    /** updatedMs, the race frame's stamp. */
    public final long stamp;
    /** seqMin, the race frame's code byte. */
    public final int code;

    /**
     * Stores the fourteen primary fields, then points each alias at the same object as its source,
     * so the aliases need no separate update and cannot drift from it.
     */
    public Race(
            final Long startAtMs,
            final int seqMin,
            final String state,
            final Long gunMs,
            final Long gunOverrideMs,
            final Recall recall,
            final long rev,
            final long updatedMs,
            final List signals,
            final List horns,
            final Long returnHomeAtMs,
            final boolean provisional,
            final List orderIds,
            final Map ocsReports) {
        this.startAtMs = startAtMs;
        this.seqMin = seqMin;
        this.state = state;
        this.gunMs = gunMs;
        this.gunOverrideMs = gunOverrideMs;
        this.recall = recall;
        this.rev = rev;
        this.updatedMs = updatedMs;
        this.signals = signals;
        this.horns = horns;
        this.returnHomeAtMs = returnHomeAtMs;
        this.provisional = provisional;
        this.orderIds = orderIds;
        this.ocsReports = ocsReports;
        this.firstMark = startAtMs;
        this.secondMark = gunMs;
        this.thirdMark = gunOverrideMs;
        this.fourthMark = returnHomeAtMs;
        this.events = signals;
        this.stamp = updatedMs;
        this.code = seqMin;
    }

    /**
     * Here a set mask bit selects a default, the reverse of copy. Bit 256 empties signals, 1024
     * clears returnHomeAtMs and 2048 forces provisional to false. Horns and orderIds are always
     * empty, and ocsReports is always w_2.INSTANCE. With 16128 (bits 256 to 8192), as the replay
     * rules use for a fresh race, all three defaults apply.
     */
    public Race(Long startAtMs, int seqMin, String state, Long gunMs, Long gunOverrideMs, Recall recall, long rev, long updatedMs, List signals, Long returnHomeAtMs, boolean provisional, int mask) {
        this(startAtMs, seqMin, state, gunMs, gunOverrideMs, recall, rev, updatedMs, (mask & 256) != 0 ? v_2.INSTANCE : signals, v_2.INSTANCE, (mask & 1024) != 0 ? null : returnHomeAtMs, (mask & 2048) != 0 ? false : provisional, v_2.INSTANCE, w_2.INSTANCE);
    }

    /**
     * Each set bit of mask keeps that field of race, a clear bit takes the
     * argument; signals and horns then become empty and provisional true.
     */
    /** copy under its Kotlin name. */
    public static Race copy$default(Race race, Long startAtMs, int seqMin, String state, Long gunMs, Recall recall, long rev, long updatedMs, Long returnHomeAtMs, List orderIds, int mask) {
        return copy(race, startAtMs, seqMin, state, gunMs, recall, rev, updatedMs, returnHomeAtMs, orderIds, mask);
    }

    /**
     * Mask bits from low to high: 0x1 startAtMs, 0x2 seqMin, 0x4 state, 0x8 gunMs, 0x20 recall,
     * 0x40 rev, 0x80 updatedMs, 0x100 signals, 0x200 horns, 0x400 returnHomeAtMs, 0x800
     * provisional and 0x1000 orderIds. With 16336 (0x3FD0) the bits for startAtMs, seqMin, state,
     * gunMs and recall are clear, so those five come from the arguments and the rest come from
     * race.
     */
    public static Race copy(Race race, Long startAtMs, int seqMin, String state, Long gunMs, Recall recall, long rev, long updatedMs, Long returnHomeAtMs, List orderIds, int mask) {
        Long newStartAtMs = (mask & 1) != 0 ? race.startAtMs : startAtMs;
        int newSeqMin = (mask & 2) != 0 ? race.seqMin : seqMin;
        String newState;
        if ((mask & 4) != 0) {
            newState = race.state;
        } else {
            newState = state;
        }
        Long newGunMs = (mask & 8) != 0 ? race.gunMs : gunMs;
        // gunOverrideMs and ocsReports have no argument and no mask bit, so every copy carries
        // them over from race; bit 0x10 is never tested.
        Long newGunOverrideMs = race.gunOverrideMs;
        Recall newRecall = (mask & 0x20) != 0 ? race.recall : recall;
        long newRev = (mask & 0x40) != 0 ? race.rev : rev;
        long newUpdatedMs = (mask & 0x80) != 0 ? race.updatedMs : updatedMs;
        List empty = v_2.INSTANCE;
        List newSignals;
        if ((mask & 0x100) != 0) {
            newSignals = race.signals;
        } else {
            newSignals = empty;
        }
        List newHorns = (mask & 0x200) != 0 ? race.horns : empty;
        Long newReturnHomeAtMs = (mask & 0x400) != 0 ? race.returnHomeAtMs : returnHomeAtMs;
        // There is no provisional argument, so a clear bit always yields true.
        boolean newProvisional = (mask & 0x800) != 0 ? race.provisional : true;
        List newOrderIds;
        if ((mask & 0x1000) != 0) {
            newOrderIds = race.orderIds;
        } else {
            newOrderIds = orderIds;
        }
        Map newOcsReports = race.ocsReports;
        return new Race(newStartAtMs, newSeqMin, newState, newGunMs, newGunOverrideMs, newRecall, newRev, newUpdatedMs, newSignals, newHorns, newReturnHomeAtMs, newProvisional, newOrderIds, newOcsReports);
    }

    public final boolean getProvisional() {
        return this.provisional;
    }

    public final Long getStartAtMs() {
        return this.startAtMs;
    }

    /**
     * The aliases are left out because they always equal their source fields.
     */
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Race)) return false;
        final Race that = (Race) other;
        if (!i_2.areEqual(this.startAtMs, that.startAtMs)) return false;
        if (this.seqMin != that.seqMin) return false;
        if (!i_2.areEqual(this.state, that.state)) return false;
        if (!i_2.areEqual(this.gunMs, that.gunMs)) return false;
        if (!i_2.areEqual(this.gunOverrideMs, that.gunOverrideMs)) return false;
        if (!i_2.areEqual(this.recall, that.recall)) return false;
        if (this.rev != that.rev) return false;
        if (this.updatedMs != that.updatedMs) return false;
        if (!i_2.areEqual(this.signals, that.signals)) return false;
        if (!i_2.areEqual(this.horns, that.horns)) return false;
        if (!i_2.areEqual(this.returnHomeAtMs, that.returnHomeAtMs)) return false;
        if (this.provisional != that.provisional) return false;
        if (!i_2.areEqual(this.orderIds, that.orderIds)) return false;
        return i_2.areEqual(this.ocsReports, that.ocsReports);
    }

    /**
     * Folds the primary fields in declaration order with multiplier 31, where a null Long or
     * recall adds 0. The ocsReports hash is added last without a further multiply, so snapshots
     * that are equal under equals hash alike.
     */
    public int hashCode() {
        Long startAtMs = this.startAtMs;
        int result = (startAtMs == null ? 0 : startAtMs.hashCode()) * 31;
        result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(this.seqMin, result, 31), 31, this.state);
        Long gunMs = this.gunMs;
        result = (result + (gunMs == null ? 0 : gunMs.hashCode())) * 31;
        Long gunOverrideMs = this.gunOverrideMs;
        result = (result + (gunOverrideMs == null ? 0 : gunOverrideMs.hashCode())) * 31;
        Recall recall = this.recall;
        result = (result + (recall == null ? 0 : recall.hashCode())) * 31;
        result = android.support.v4.media.session.a_2.c(this.rev, result, 31);
        result = ComposeUtil.combineListHash(ComposeUtil.combineListHash(android.support.v4.media.session.a_2.c(this.updatedMs, result, 31), 31, this.signals), 31, this.horns);
        Long returnHomeAtMs = this.returnHomeAtMs;
        result = ComposeUtil.combineListHash(android.support.v4.media.session.a_2.b((result + (returnHomeAtMs != null ? returnHomeAtMs.hashCode() : 0)) * 31, 31, this.provisional), 31, this.orderIds);
        // ocsReports is read without a null check; the masked constructor supplies w_2.INSTANCE,
        // and copy passes on race's own map.
        return this.ocsReports.hashCode() + result;
    }

    /**
     * Prints only the primary fields, in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Race(startAtMs=");
        builder.append(this.startAtMs);
        builder.append(", seqMin=");
        builder.append(this.seqMin);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", gunMs=");
        builder.append(this.gunMs);
        builder.append(", gunOverrideMs=");
        builder.append(this.gunOverrideMs);
        builder.append(", recall=");
        builder.append(this.recall);
        builder.append(", rev=");
        builder.append(this.rev);
        builder.append(", updatedMs=");
        builder.append(this.updatedMs);
        builder.append(", signals=");
        builder.append(this.signals);
        builder.append(", horns=");
        builder.append(this.horns);
        builder.append(", returnHomeAtMs=");
        builder.append(this.returnHomeAtMs);
        builder.append(", provisional=");
        builder.append(this.provisional);
        builder.append(", orderIds=");
        builder.append(this.orderIds);
        builder.append(", ocsReports=");
        builder.append(this.ocsReports);
        builder.append(")");
        return builder.toString();
    }
}
