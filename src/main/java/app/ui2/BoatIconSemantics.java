package app.ui2;

/** Semantics of a boat icon row: its content description (the boat's name or the fallback text). */
public final class BoatIconSemantics extends cb.j implements bb.c_2 {
    public final String contentDescription;
    public final boolean selected;

    public BoatIconSemantics(String contentDescription, boolean selected) {
        super(1);
        this.contentDescription = contentDescription;
        this.selected = selected;
    }

    @Override
    public final Object l(Object obj) {
        m3.r_2.d((m3.i_2) obj, this.contentDescription);
        return na.q_2.a;
    }
}
