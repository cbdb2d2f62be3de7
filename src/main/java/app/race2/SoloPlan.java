/*
 * Immutable plan value of a send list, an already list and a needsConfirm flag, with equality,
 * hashing and text form over all three.
 */
package app.race2;

import java.util.ArrayList;
import java.util.List;

/**
 * send and already are lists. equals and hashCode call methods on send and
 * already directly, so neither may be null.
 */
public final class SoloPlan {
    public final List send;
    public final ArrayList already;
    public final boolean needsConfirm;

    public SoloPlan(List list, ArrayList arrayList, boolean z) {
        this.send = list;
        this.already = arrayList;
        this.needsConfirm = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoloPlan)) {
            return false;
        }
        SoloPlan soloPlan = (SoloPlan) obj;
        // List equality is element by element and in order, so the same items in a different order
        // make unequal plans.
        return this.send.equals(soloPlan.send) && this.already.equals(soloPlan.already) && this.needsConfirm == soloPlan.needsConfirm;
    }

    public final int hashCode() {
        // Hash is (send * 31 + already) * 31 + needsConfirm, in the same field order as equals.
        return Boolean.hashCode(this.needsConfirm) + ((this.already.hashCode() + (this.send.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SoloPlan(send=");
        sb.append(this.send);
        sb.append(", already=");
        sb.append(this.already);
        sb.append(", needsConfirm=");
        return android.support.v4.media.session.a_2.p(sb, this.needsConfirm, ")");
    }
}
