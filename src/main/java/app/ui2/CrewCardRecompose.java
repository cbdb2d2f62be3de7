package app.ui2;

/**
 * Restart lambda of CoachScreensKt.CrewCard.
 */
public final class CrewCardRecompose extends cb.j implements bb.e_2 {
    public final int changed;
    public final int kind;
    public final String sessionId;
    public final String sessionName;
    public final String myBoatId;
    public final String code;

    public CrewCardRecompose(int changed, int kind, String sessionId, String sessionName, String myBoatId, String code) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.myBoatId = myBoatId;
        this.code = code;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Every kind restarts the same card; kind only tells the exit point apart.
        CoachScreensKt.CrewCard(this.sessionId, this.sessionName, this.myBoatId, this.code, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
