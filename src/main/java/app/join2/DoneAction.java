package app.join2;

import java.util.List;

/** "Done" of the HUD picker: hands the selected keys to onDone. */
public final class DoneAction extends cb.j implements bb.a_2 {
    public final kotlin.jvm.functions.Function1 onDone;
    public final z1.r0_2 selected;
    public final List keys;
    public final int kind;

    public DoneAction(kotlin.jvm.functions.Function1 onDone, z1.r0_2 selected, List keys, int kind) {
        super(0);
        this.onDone = onDone;
        this.selected = selected;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.onDone.invoke((List) this.selected.getValue());
        return na.q_2.a;
    }
}
