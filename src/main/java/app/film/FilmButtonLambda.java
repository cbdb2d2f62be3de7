package app.film;

/** Fixed click actions of the film screen: STOP (the round stop button) stops the clip. */
public final class FilmButtonLambda extends cb.j implements bb.a_2 {
    public final int variant;

    public FilmButtonLambda(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        FilmSession.stop("stop button");
        return na.q_2.a;
    }

    public static final FilmButtonLambda STOP = new FilmButtonLambda(0);
}
