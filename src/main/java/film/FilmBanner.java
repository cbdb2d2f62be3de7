package film;

/**
 * The filming notice over a running sail (remote.RemoteFilm.NOTICE), under the name the coach screens call it:
 * app.recording.AppHelpers.remoteFilmNotice draws it.
 */
public final class FilmBanner {
    private FilmBanner() {
    }

    public static void show(int changed, z1.n_2 composer) {
        app.recording.AppHelpers.remoteFilmNotice(changed, composer);
    }
}
