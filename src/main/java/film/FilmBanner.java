package film;

/**
 * The film composable a running sail's card shows (under the name the coach screens call it): its restart lambda is
 * app.film.DialogContent 7, which calls it as sc.d_2.l, an outline whose body the callers do not show. The filming
 * notice (app.recording.AppHelpers.remoteFilmNotice) is the card's z2.c_2.d.
 */
public final class FilmBanner {
    private FilmBanner() {
    }

    public static void show(int changed, z1.n_2 composer) {
        sc.d_2.l(changed, composer);
    }
}
