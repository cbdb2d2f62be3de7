/*
 * Immutable summary of a session's tacks and side split, lists of what went well and what to work
 * on, a final flag, and second names for several fields. The statistics are boxed and may be null,
 * while the two lists are read without null checks. equals, hashCode and toString cover the ten
 * constructor values; the alias fields repeat the same references and are not compared.
 */
package app.race2;

import java.util.List;

import cb.i_2;

public final class SessionSummary {
    public final Integer tackCount;
    public final Double avgLossM;
    public final Tack best;
    public final Tack worst;
    public final Long portS;
    public final Long stbdS;
    public final Double stbdFrac;
    public final List wentWell;
    public final List workOn;
    public final boolean finalFlag;
    /** best, worst and avgLossM under the names the highlights card reads. */
    public final Tack bestTack;
    public final Tack worstTack;
    public final Double average;
    /** wentWell and workOn under the names the highlights card's lines read. */
    public final List passedItems;
    public final List fixItems;

    /**
     * The aliases take the very same references as best, worst, avgLossM, wentWell and workOn, so
     * both names always read the same objects.
     */
    public SessionSummary(Integer tackCount, Double avgLossM, Tack best, Tack worst, Long portS, Long stbdS, Double stbdFrac, List wentWell, List workOn, boolean finalFlag) {
        this.tackCount = tackCount;
        this.avgLossM = avgLossM;
        this.best = best;
        this.worst = worst;
        this.portS = portS;
        this.stbdS = stbdS;
        this.stbdFrac = stbdFrac;
        this.wentWell = wentWell;
        this.workOn = workOn;
        this.finalFlag = finalFlag;
        this.bestTack = best;
        this.worstTack = worst;
        this.average = avgLossM;
        this.passedItems = wentWell;
        this.fixItems = workOn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionSummary)) return false;
        SessionSummary that = (SessionSummary) other;
        // Each nullable field goes through a null-tolerant equality helper; finalFlag is compared
        // last as a primitive.
        if (!i_2.areEqual(this.tackCount, that.tackCount)) return false;
        if (!i_2.areEqual(this.avgLossM, that.avgLossM)) return false;
        if (!i_2.areEqual(this.best, that.best)) return false;
        if (!i_2.areEqual(this.worst, that.worst)) return false;
        if (!i_2.areEqual(this.portS, that.portS)) return false;
        if (!i_2.areEqual(this.stbdS, that.stbdS)) return false;
        if (!i_2.areEqual(this.stbdFrac, that.stbdFrac)) return false;
        if (!i_2.areEqual(this.wentWell, that.wentWell)) return false;
        if (!i_2.areEqual(this.workOn, that.workOn)) return false;
        return this.finalFlag == that.finalFlag;
    }

    @Override
    public int hashCode() {
        // Null counts as 0. Example: all nullable fields null, both lists empty (hash 1 each by
        // the List contract) and finalFlag false give 0, then 1, then 32, then 1237 + 32 * 31 =
        // 2229.
        int hash = this.tackCount == null ? 0 : this.tackCount.hashCode();
        hash = hash * 31 + (this.avgLossM == null ? 0 : this.avgLossM.hashCode());
        hash = hash * 31 + (this.best == null ? 0 : this.best.hashCode());
        hash = hash * 31 + (this.worst == null ? 0 : this.worst.hashCode());
        hash = hash * 31 + (this.portS == null ? 0 : this.portS.hashCode());
        hash = hash * 31 + (this.stbdS == null ? 0 : this.stbdS.hashCode());
        hash = hash * 31 + (this.stbdFrac == null ? 0 : this.stbdFrac.hashCode());
        // The lists are dereferenced directly, so wentWell and workOn must be non-null before
        // hashing.
        hash = hash * 31 + this.wentWell.hashCode();
        hash = hash * 31 + this.workOn.hashCode();
        return Boolean.hashCode(this.finalFlag) + hash * 31;
    }

    @Override
    public String toString() {
        // Prints under the short name H and labels finalFlag as final.
        return "H(tackCount=" + this.tackCount + ", avgLossM=" + this.avgLossM +
                ", best=" + this.best + ", worst=" + this.worst +
                ", portS=" + this.portS + ", stbdS=" + this.stbdS +
                ", stbdFrac=" + this.stbdFrac + ", wentWell=" + this.wentWell +
                ", workOn=" + this.workOn + ", final=" + this.finalFlag + ")";
    }
}
