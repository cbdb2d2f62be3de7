package app.background;

/**
 * One-argument callback where kind picks the body. Kind 12 is a tab label's text-layout callback:
 * when the laid-out label overflowed, the shared text scale shrinks by one step, so every label
 * that reads the scale is drawn smaller on the next pass.
 */
public final class FontScaleLambda extends cb.j implements bb.c_2 {
    /** The factor one overflowing layout applies to the scale (a guess; nothing gives it). */
    public static final float SHRINK_STEP = 0.9f;

    public final int kind;
    public final Object state;

    public FontScaleLambda(int kind, Object state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object l(Object value) {
        switch (this.kind) {
            case 12: {
                o3.TextLayout layout = (o3.TextLayout) value;
                cb.i_2.f("it", layout);
                if (layout.paragraphs.overflowed) {
                    z1.u0_2 scale = (z1.u0_2) this.state;
                    scale.i(scale.h() * SHRINK_STEP);
                }
                return na.q_2.a;
            }
            default:
                throw new IllegalStateException("FontScaleLambda kind " + this.kind + " has no body here");
        }
    }
}
