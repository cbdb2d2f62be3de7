package app.survey2;

/** Steps of starting a clip of your own: camera permission, then microphone when sound is wanted, then the recording; and the small pieces of the film screen. */
public final class FilmUi {
    /** Text size in sp. */
    public static long sp(int size) {
        return sc.d_2.I(size);
    }

    /** The countdown ring of the record button: seconds left as text. */
    public static void recordRing(app.film.UiState state, l2.o_2 modifier, z1.n_2 composer, int changed) {
        w1.g6_2.b(String.valueOf(state.secondsLeft), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** The film screen: the camera preview with its stop button, status label and record ring (FilmScreenContent). */
    public static void filmScreen(app.film.UiState state, app.race2.i4_2 actions, z1.n_2 composer, int changed) {
        composer.startRestartGroup(-1108411237);
        new app.film.FilmScreenContent(state, actions).j(composer, changed);
        z1.f1_2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new app.film.FilmScreenContent(state, actions, changed);
        }
    }

    /** Asks for the camera first (its answer continues in onFirstPermission / onSecondPermission). */
    public static void startFilmFlow(android.content.SharedPreferences prefs, android.content.Context context, e.j permissions,
            z1.r0_2 recordingState, z1.r0_2 noticeSeen, z1.z1_2 mediaSettings, e.j audioPermission, androidx.lifecycle.w_2 owner,
            String outputPath, String filmTitle, String fileName, z1.r0_2 onError) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
            permissions.C("android.permission.CAMERA");
            return;
        }
        onFirstPermission(context, prefs, audioPermission, owner, outputPath, filmTitle, fileName, onError);
    }

    /** With the camera allowed: asks for the microphone when the clip should have sound. */
    public static void onFirstPermission(android.content.Context context, android.content.SharedPreferences prefs, e.j audioPermission,
            androidx.lifecycle.w_2 owner, String outputPath, String filmTitle, String fileName, z1.r0_2 onError) {
        if (prefs.getBoolean("filmSound", false)
                && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            audioPermission.C("android.permission.RECORD_AUDIO");
            return;
        }
        onSecondPermission(context, prefs, owner, outputPath, filmTitle, fileName, onError);
    }

    /** All permissions settled: the clip may start; a previous error is cleared. */
    public static void onSecondPermission(android.content.Context context, android.content.SharedPreferences prefs, androidx.lifecycle.w_2 owner,
            String outputPath, String filmTitle, String fileName, z1.r0_2 onError) {
        onError.setValue(null);
        app.race2.AppLog.info("film", "start " + fileName + " (" + filmTitle + ")");
        app.film.FilmSession.updateCountdown();
    }
}
