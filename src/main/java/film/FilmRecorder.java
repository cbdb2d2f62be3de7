package film;

import android.content.Context;

/** The clip upload queue (app.film.FilmUploadQueue) as the film row reads it: whether clips may go over mobile data. */
public final class FilmRecorder {
    public static final FilmRecorder INSTANCE = new FilmRecorder();

    private FilmRecorder() {
    }

    /** The user's "upload over mobile data" switch; without it clips wait for Wi-Fi. */
    public static boolean isAvailable(Context context) {
        return app.film.FilmUploadQueue.isMobileDataAllowed(context);
    }
}
