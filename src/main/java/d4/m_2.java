package d4;

import app.ui2.CoachScreensKt;

/** The restart of CoachScreensKt.SmallTextButton (kind 2): composes it again with the same arguments. */
public final class m_2 extends cb.j implements bb.e_2 {
    public final String text;
    public final l2.o_2 modifier;
    public final bb.a_2 onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public m_2(String text, l2.o_2 modifier, bb.a_2 onClick, int changed, int defaults, int kind) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object j(Object composer, Object changedArg) {
        CoachScreensKt.SmallTextButton(text, modifier, onClick, (z1.n_2) composer, z1.o_2.U(changed | 1), defaults);
        return na.q_2.a;
    }
}
