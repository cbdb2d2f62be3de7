package app.ui.layout;

import bb.c_2;
import cb.j;
import na.q_2;

/** Placement callback of a layout with no children: places nothing. */
public final class EmptyPlacement extends j implements c_2 {
    public static final EmptyPlacement INSTANCE = new EmptyPlacement();

    public EmptyPlacement() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        return q_2.instance;
    }
}
