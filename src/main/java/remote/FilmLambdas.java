package remote;

/** Fixed callbacks of the film request dialog: DISMISS_ASK ("not now") and HELP_HIDDEN (initial hidden help state). */
public final class FilmLambdas extends cb.j implements bb.a_2 {
    public final int variant;

    public FilmLambdas(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        if (this.variant == 0) {
            app.film.RemoteClipController.cancelPending(app.film.StopReason.DECLINED);
            RemoteFilm.REQUEST.setValue(null);
            return na.q_2.a;
        }
        return z1.o_2.M(Boolean.FALSE);
    }

    public static final FilmLambdas DISMISS_ASK = new FilmLambdas(0);
    public static final FilmLambdas HELP_HIDDEN = new FilmLambdas(1);
}
