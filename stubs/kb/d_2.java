// Stands for kotlin.text.MatcherMatchResult$groupValues$1, merged by R8 with another read-only list
// class: kind 0 = the group values of a kb.e_2 match ("" for a group that did not take part),
// kind 1 = a read-only view of the given list.
package kb;

import java.util.AbstractList;
import java.util.List;

public final class d_2 extends AbstractList<Object> {
    public final int kind;
    public final Object H;

    public d_2(int kind, Object source) {
        this.kind = kind;
        this.H = source;
    }

    @Override
    public Object get(int index) {
        if (kind == 0) {
            String g = ((e_2) H).H.group(index);
            return g == null ? "" : g;
        }
        return ((List<?>) H).get(index);
    }

    @Override
    public int size() {
        return kind == 0 ? ((e_2) H).H.groupCount() + 1 : ((List<?>) H).size();
    }
}
