package app.ui2;

/**
 * Opens the sail with this id (kind 0), the way the nida.openSail link does: the id goes to
 * SessionTracker, whose counter makes the screen show that sail.
 */
public final class OpenSailAction extends cb.j implements bb.a_2 {
    public final String rawId;
    public final int kind;

    public OpenSailAction(String rawId, int kind) {
        super(0);
        this.rawId = rawId;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        SessionTracker.recordTag(this.rawId);
        return na.q_2.a;
    }
}
