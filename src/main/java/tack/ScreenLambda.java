package tack;

/** Body of the coach film request card: who asks and for how long. */
public final class ScreenLambda extends cb.j implements bb.e_2 {
    public final app.film.AskRequest request;
    public final int variant;
    public final android.content.Context context;

    public ScreenLambda(app.film.AskRequest request, int variant, android.content.Context context) {
        super(2);
        this.request = request;
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        String coachName = this.request.coachName;
        if (coachName == null || coachName.length() == 0) {
            coachName = this.context.getString(coach.tack.app.R.string.rf_your_coach);
        }
        w1.g6_2.b(this.context.getString(coach.tack.app.R.string.rf_ask1_body, coachName), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
