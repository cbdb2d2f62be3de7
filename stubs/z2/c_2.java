// Stand-in for an R8-merged class: kotlin.LazyKt (D = lazy), androidx.compose.ui.input.key.KeyEvent_androidKt
// (z = type: 2 KeyDown, 1 KeyUp, 0 Unknown) and app composable outlines (c, d, f, a, h): c, d and f are the remote
// filming composables of app.recording.AppHelpers, as their restart lambdas (app.film.DialogContent 8/9, 10/11 and 12)
// show: the coach's request, the filming notice and the consent section; h is the record card's list
// (app.recording.AppHelpers.recordList); a is the home's prompt (app.ui2.HomeWidgets.HomePrompt).
package z2;

public final class c_2 {
    private c_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static na.Lazy D(Object initializer) { return new core.LockedLazy(initializer); }

    public static int z(android.view.KeyEvent event) {
        int a = event.getAction();
        return a == android.view.KeyEvent.ACTION_DOWN ? 2 : a == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static void c(int changed, Object composer) {
        app.recording.AppHelpers.remoteFilmRequestDialog(changed, (z1.n_2) composer);
    }

    public static void d(int changed, Object composer) {
        app.recording.AppHelpers.remoteFilmNotice(changed, (z1.n_2) composer);
    }

    public static void f(int changed, Object composer) {
        app.recording.AppHelpers.videoConsentSection(changed, (z1.n_2) composer);
    }

    /** The home's prompt under the tip card (app.ui2.HomeWidgets.HomePrompt). */
    public static void a(Object modifier, Object composer, int changed) {
        app.ui2.HomeWidgets.HomePrompt((z1.n_2) composer);
    }

    /** The record card's list (app.recording.AppHelpers.recordList: server, session, own boat). */
    public static void h(String serverUrl, String sessionId, String ownBoatId, Object composer, int changed) {
        app.recording.AppHelpers.recordList(serverUrl, sessionId, ownBoatId, (z1.n_2) composer, changed);
    }
}
