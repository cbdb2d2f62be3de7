package app.join2;

import java.util.List;

import bb.a_2;
import na.i_2;
import na.q_2;
import oa.m_2;
import app.race2.GhostGate;
import z1.r0_2;

/**
 * Kinds 0, 1 and 2 behave the same: copy point into target if it is not null. Any other kind
 * appends to a list held by target.
 */
public final class StateUpdater extends cb.j implements a_2, bb.c_2 {
    public final int kind;
    public final i_2 point;
    public final r0_2 target;

    public StateUpdater(i_2 pair, r0_2 mutableState, int kind) {
        super(0);
        this.kind = kind;
        this.point = pair;
        this.target = mutableState;
    }

    /** Kinds 5 and 6: a one-argument setter that stores the value it is given in target. */
    public StateUpdater(r0_2 mutableState, int kind) {
        this(null, mutableState, kind);
    }

    @Override // bb.c_2
    public final Object l(Object value) {
        this.target.setValue(value);
        return q_2.a;
    }

    @Override // bb.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                i_2 pair = this.point;
                if (pair != null) {
                    this.target.setValue(pair);
                }
                return q_2.a;
            case 1:
                i_2 pair2 = this.point;
                if (pair2 != null) {
                    this.target.setValue(pair2);
                }
                return q_2.a;
            case 2:
                i_2 pair3 = this.point;
                if (pair3 != null) {
                    this.target.setValue(pair3);
                }
                return q_2.a;
            // Here point must be non-null, its H and L must be Numbers, and target must hold a
            // List. H and L are read as doubles for the GhostGate.
            default:
                r0_2 mutableState = this.target;
                mutableState.setValue(m_2.E0((List) mutableState.getValue(), new GhostGate(((Number) this.point.H).doubleValue(), ((Number) this.point.L).doubleValue())));
                return q_2.a;
        }
    }
}
