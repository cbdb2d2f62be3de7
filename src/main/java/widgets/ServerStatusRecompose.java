package widgets;

/**
 * Restart lambda of CoachScreensKt.ServerStatusBanner.
 */
public final class ServerStatusRecompose extends cb.j implements bb.e_2 {
    public final String serverUrl;
    public final bb.a_2 onOpen;
    public final int changed;
    public final int kind;

    public ServerStatusRecompose(String serverUrl, bb.a_2 onOpen, int changed, int kind) {
        super(2);
        this.serverUrl = serverUrl;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // kinds 2 and 3 are the two exit points of the same banner.
        app.ui2.CoachScreensKt.ServerStatusBanner(this.serverUrl, this.onOpen, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
