package remote;

/** The sailor-side film request as the screens read it: REQUEST (the coach request waiting for an answer), NOTICE (the "<name> is filming" notice, shown while a coach's clip films), the main-thread HANDLER and the refresher of the screen. */
public final class RemoteFilm {
    public static final ob.q0_2 REQUEST = ob.g0_2.b(null);
    public static final ob.q0_2 NOTICE = ob.g0_2.b(new NoticeState(false, null));
    public static final android.os.Handler HANDLER = app.film.RemoteClipController.mainHandler;
    public static volatile controls.Refresher refresher;

    /** Stops filming and drops the waiting request. */
    public static void cancel(String why) {
        app.film.RemoteClipController.stop(why);
        REQUEST.setValue(null);
    }
}
