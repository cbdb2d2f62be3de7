/*
 * Writes a list into a state holder, chosen by kind. Kind 0 stores the given list as it is. Any
 * other kind turns each pair of numbers into a GhostGate and stores the new list.
 */
package app.join2;

import java.util.ArrayList;
import java.util.List;

import app.race2.GhostGate;

public final class SetJoinPointsAction extends cb.j implements bb.a_2 {
    public final int kind;
    public final List items;
    public final z1.r0_2 output;

    public SetJoinPointsAction(List list, z1.r0_2 output, int kind) {
        super(0);
        this.kind = kind;
        this.items = list;
        this.output = output;
    }

    @Override
    public final Object b() {
        int kindVal = this.kind;
        na.q_2 unit = na.q_2.a;
        Iterable iterable = this.items;
        z1.r0_2 state = this.output;
        switch (kindVal) {
            case 0:
                // reading the field makes sure JoinDefaults is initialised
                List unusedItems = JoinDefaults.defaultList;
                state.setValue(iterable);
                return unit;
            default:
                ArrayList list = new ArrayList(oa.m_2.b0(iterable, 10));
                for (na.i_2 pair : (Iterable<na.i_2>) iterable) {
                    // Each pair's H becomes the first GhostGate argument and its L the second,
                    // both as doubles, so a pair (54.7, 25.3) gives GhostGate(54.7, 25.3). An
                    // empty input stores an empty list, and an element that is not a pair fails
                    // the cast.
                    list.add(new GhostGate(((Number) pair.H).doubleValue(), ((Number) pair.L).doubleValue()));
                }
                state.setValue(list);
                return unit;
        }
    }
}
