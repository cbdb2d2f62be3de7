package app.join2;

import java.util.ArrayList;
import java.util.List;

/** Click on a HUD value chip: takes the key out of the selection when it is in, else adds it at the end. */
public final class KeyToggleAction extends cb.j implements bb.a_2 {
    public final boolean contains;
    public final String key;
    public final z1.r0_2 selected;
    public final int kind;

    public KeyToggleAction(boolean contains, String key, z1.r0_2 selected, int kind) {
        super(0);
        this.contains = contains;
        this.key = key;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        List next = new ArrayList((List) this.selected.getValue());
        if (this.contains) {
            next.remove(this.key);
        } else if (!next.contains(this.key)) {
            next.add(this.key);
        }
        this.selected.setValue(next);
        return na.q_2.a;
    }
}
