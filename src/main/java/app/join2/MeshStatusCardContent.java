package app.join2;

/** Content of the mesh server status card: its title and status line; the state is the mesh state read by the card. */
public final class MeshStatusCardContent extends cb.j implements bb.e_2 {
    public final String title;
    public final long accent;
    public final String statusText;
    public final boolean stabilizing;
    public final z1.r0_2 state;

    public MeshStatusCardContent(String title, long accent, String statusText, boolean stabilizing, z1.r0_2 state) {
        super(2);
        this.title = title;
        this.accent = accent;
        this.statusText = statusText;
        this.stabilizing = stabilizing;
        this.state = state;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(this.title, null, this.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131066);
        w1.g6_2.b(this.statusText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        return na.q_2.a;
    }
}
