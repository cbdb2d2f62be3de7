package app.film;

/** Fixed actions of the remote filming notice: STOP_REMOTE_FILM stops the coach's clip and drops the request. */
public final class FilmActions extends cb.j implements bb.a_2 {
    public final int variant;

    public FilmActions(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        remote.RemoteFilm.cancel(StopReason.STOPPED.code());
        return na.q_2.a;
    }

    public static final FilmActions STOP_REMOTE_FILM = new FilmActions(0);
}
