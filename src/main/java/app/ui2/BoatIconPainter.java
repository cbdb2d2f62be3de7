package app.ui2;

/** Draw block of the boat icon (kind 0): fills the boat's path in its colour. */
public final class BoatIconPainter extends cb.j implements bb.c_2 {
    public final r2.a0_2 boatPath;
    public final long color;
    public final int kind;

    public BoatIconPainter(r2.a0_2 boatPath, long color, int kind) {
        super(1);
        this.boatPath = boatPath;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        t2.d_2.q0(obj, this.boatPath, this.color, null, 60);
        return na.q_2.a;
    }
}
