package app.join2;

import java.util.List;

/**
 * Dismissal of the HUD value picker (tapping outside it): nothing chosen is kept; onResult gets
 * the list the picker was opened with.
 */
public final class ParseOptions extends cb.j implements bb.a_2 {
    public final bb.c_2 onResult;
    public final z1.r0_2 selection;
    public final List original;
    public final int kind;

    public ParseOptions(bb.c_2 onResult, z1.r0_2 selection, List original, int kind) {
        super(0);
        this.onResult = onResult;
        this.selection = selection;
        this.original = original;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.onResult.l(this.original);
        return na.q_2.a;
    }
}
