/*
 * Immutable snapshot of the horn output status, with value equality over all six fields. chosen
 * and via are separate fields, so the selected output and the actual one can differ. why may be
 * null, while chosen and via go through checkNotNullParameter.
 */
package app.horn;

import cb.i_2;

/**
 * Horn output status: whether it is on, the chosen and the actual output, whether it works,
 * why not, and whether delivery is slow.
 */
public final class RaceHornStatus {
    public final BoardReason why;
    public final BoardType chosen;
    public final boolean on;
    public final boolean slowDelivery;
    public final boolean ok;
    public final BoardType via;

    /**
     * Parameter order: on, chosen, via, ok, why, slowDelivery; equals and hashCode follow the same
     * order.
     */
    public RaceHornStatus(boolean on, BoardType chosen, BoardType via, boolean ok, BoardReason why, boolean slowDelivery) {
        i_2.checkNotNullParameter("chosen", chosen);
        i_2.checkNotNullParameter("via", via);
        this.on = on;
        this.chosen = chosen;
        this.via = via;
        this.ok = ok;
        this.why = why;
        this.slowDelivery = slowDelivery;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaceHornStatus)) {
            return false;
        }
        RaceHornStatus status = (RaceHornStatus) other;
        if (this.on != status.on) {
            return false;
        }
        // chosen, via and why are compared by reference.
        if (this.chosen != status.chosen) {
            return false;
        }
        if (this.via != status.via) {
            return false;
        }
        if (this.ok != status.ok) {
            return false;
        }
        if (this.why != status.why) {
            return false;
        }
        return this.slowDelivery == status.slowDelivery;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A factor-31 fold in the equals order; a null why adds 0.
        return (((((((((Boolean.hashCode(this.on) * 31) + this.chosen.hashCode()) * 31) + this.via.hashCode()) * 31) + Boolean.hashCode(this.ok)) * 31) + (this.why == null ? 0 : this.why.hashCode())) * 31) + Boolean.hashCode(this.slowDelivery);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as Status, not RaceHornStatus.
        return "Status(on=" + this.on + ", chosen=" + this.chosen + ", via=" + this.via + ", ok=" + this.ok + ", why=" + this.why + ", slowDelivery=" + this.slowDelivery + ")";
    }
}
