/*
 * compare dispatches on the kind fixed at construction, and delegate must have the runtime type
 * that branch casts to. Kinds 0, 1, 2 and 4 to 13 ask the delegate first and return its result
 * when it is non-zero. Only on a tie do they compare one key taken from each item. Kind 3 ranks
 * Rational values by how close they are to a target ratio. Because kinds 2 and 13 take another
 * SortKeyComparator as delegate, comparators can be chained. Any other kind uses the default
 * branch, which looks up each Relay's name in a map.
 */
package app.mesh;

import android.util.Rational;

import app.race2.BoatRow2;
import app.race2.FileStatus;
import app.race2.MarkFormats;
import app.race2.RecordGroup;
import app.race2.Sail;
import app.race2.Sail2;
import app.race2.SessionPart;
import app.race2.SortComparator;
import app.race2.SortComparator2;
import app.race2.TimedLabel;
import app.telemetry.Relay;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Comparators selected by {@link #kind}; most of them order by {@link #delegate} first and break
 * its ties by a key of the compared items.
 */
public final class SortKeyComparator implements Comparator {

    public final int kind;
    public final Object delegate;

    public SortKeyComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * A comparator passed alone always gets kind 1, the branch that breaks ties by the items'
     * layout node.
     */
    public SortKeyComparator(Comparator comparator) {
        this(1, comparator);
    }

    @Override
    public int compare(Object t1, Object t2) {
        switch (kind) {
            default -> {
                Relay a = (Relay) t1;
                Relay b = (Relay) t2;
                // Both relay names must be keys of this map. The values found are cast to Integer,
                // so a missing name cannot produce an order.
                Map ranks = (Map) delegate;

                Object objA = ranks.get(a.name);
                cb.i_2.c(objA);
                Integer rankA = (Integer) objA;

                Object objB = ranks.get(b.name);
                cb.i_2.c(objB);
                return l6.r_2.s(rankA, (Integer) objB);
            }
            case 0 -> {
                ComparatorByKind peerOrder = (ComparatorByKind) delegate;
                int result = peerOrder.compare(t1, t2);
                if (result != 0) return result;
                // Peers that the delegate calls equal are ordered by id, which gives them a stable
                // order.
                return l6.r_2.s(((Peer) t1).id, ((Peer) t2).id);
            }
            case 1 -> {
                Comparator comparator = (Comparator) delegate;
                int result = comparator.compare(t1, t2);
                if (result != 0) return result;
                androidx.compose.ui.node.a_2 node1 = ((m3.m_2) t1).c;
                androidx.compose.ui.node.a_2 node2 = ((m3.m_2) t2).c;
                // Ties are passed to the a_2.z0 comparator, using each item's c node.
                return androidx.compose.ui.node.a_2.z0.compare(node1, node2);
            }
            case 2 -> {
                SortKeyComparator scope1 = (SortKeyComparator) delegate;
                int result = scope1.compare(t1, t2);
                if (result != 0) return result;
                m3.m_2 node1 = (m3.m_2) t1;
                m3.m_2 node2 = (m3.m_2) t2;
                // The delegate here is another SortKeyComparator. Its ties fall back to each
                // item's int g, boxed before the call.
                return l6.r_2.s(Integer.valueOf(node1.g), Integer.valueOf(node2.g));
            }
            case 3 -> {
                // Ratios closest to the target ratio come first.
                float a = ((Rational) t1).floatValue();
                float b = ((Rational) t2).floatValue();
                Rational target = (Rational) delegate;
                float t = target.floatValue();

                // Each distance is the smaller ratio over the larger, so it is at most 1, and 1
                // means an exact match. With a target of 16/9 ≈ 1.778, 4/3 gives 0.75 and 2/1
                // gives 0.889. compare(distB, distA) is then positive, so 2/1, the closer ratio,
                // sorts first.
                float distA = (a > t) ? (t / a) : (a / t);
                float distB = (b > t) ? (t / b) : (b / t);

                return Float.compare(distB, distA);
            }
            case 4 -> {
                SortComparator scope3 = (SortComparator) delegate;
                int result = scope3.compare(t1, t2);
                if (result != 0) return result;
                // Names are lowercased with Locale.ROOT, so case does not affect the tie order and
                // the device language cannot change it.
                return l6.r_2.s(((BoatRow2) t1).name.toLowerCase(Locale.ROOT), ((BoatRow2) t2).name.toLowerCase(Locale.ROOT));
            }
            case 5 -> {
                SortComparator scope = (SortComparator) delegate;
                int result = scope.compare(t1, t2);
                if (result != 0) return result;
                na.i_2 pair1 = (na.i_2) t1;
                na.i_2 pair2 = (na.i_2) t2;
                // Each item is a pair whose H is a Sail, and ties fall back to that sail's start
                // time.
                return l6.r_2.s(Long.valueOf(((Sail) pair1.H).startedMs), Long.valueOf(((Sail) pair2.H).startedMs));
            }
            case 6 -> {
                SortComparator scope2 = (SortComparator) delegate;
                int result = scope2.compare(t1, t2);
                if (result != 0) return result;
                return l6.r_2.s((String) t1, (String) t2);
            }
            case 7 -> {
                SortComparator scope4 = (SortComparator) delegate;
                int result = scope4.compare(t1, t2);
                if (result != 0) return result;
                return l6.r_2.s(((TimedLabel) t1).getLabel(), ((TimedLabel) t2).getLabel());
            }
            case 8 -> {
                SortComparator2 scope5 = (SortComparator2) delegate;
                int result = scope5.compare(t1, t2);
                if (result != 0) return result;
                return l6.r_2.s(((SessionPart) t1).rec, ((SessionPart) t2).rec);
            }
            case 9 -> {
                SortComparator2 scope6 = (SortComparator2) delegate;
                int result = scope6.compare(t1, t2);
                if (result != 0) return result;
                Sail2 sail2A = (Sail2) t1;
                Sail2 sail2B = (Sail2) t2;
                // Each Sail2 must have parts. The tie key is the rec of the SessionPart that
                // oa.m_2.o0 returns from each list.
                return l6.r_2.s(((SessionPart) oa.m_2.o0(sail2A.parts)).rec, ((SessionPart) oa.m_2.o0(sail2B.parts)).rec);
            }
            case 10 -> {
                SortComparator2 scope7 = (SortComparator2) delegate;
                int result = scope7.compare(t1, t2);
                if (result != 0) return result;
                return l6.r_2.s(((RecordGroup) t1).key, ((RecordGroup) t2).key);
            }
            case 11 -> {
                SortComparator2 scope9 = (SortComparator2) delegate;
                int result = scope9.compare(t1, t2);
                if (result != 0) return result;
                return l6.r_2.s(((FileStatus) t1).name, ((FileStatus) t2).name);
            }
            case 12 -> {
                SortComparator2 scope10 = (SortComparator2) delegate;
                int result = scope10.compare(t1, t2);
                if (result != 0) return result;
                boolean isSensor1 = MarkFormats.isSensorFile((String) t1);
                boolean isSensor2 = MarkFormats.isSensorFile((String) t2);
                // The flags are negated first, so sensor files carry false and other files carry
                // true into the tie-break.
                return l6.r_2.s(Boolean.valueOf(!isSensor1), Boolean.valueOf(!isSensor2));
            }
            case 13 -> {
                SortKeyComparator scope5 = (SortKeyComparator) delegate;
                int result = scope5.compare(t1, t2);
                if (result != 0) return result;
                // Same plain string tie-break as kind 6, but behind a SortKeyComparator delegate
                // rather than a SortComparator.
                return l6.r_2.s((String) t1, (String) t2);
            }
        }
    }
}
