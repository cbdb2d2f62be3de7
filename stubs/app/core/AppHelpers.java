// Stands for: merged: kotlin.ResultKt, androidx.compose.ui.geometry.OffsetKt, kotlin.LazyKt (wrapException/createFailure/throwOnFailure/R/rethrowIfFailed=ResultKt; offset=Offset; packFloats; unsafeLazy=LazyKt.lazy(NONE); also app helpers (shar)
// Library parts (kotlin.ResultKt, OffsetKt) are real; the app functions the map put here are plain no-op stand-ins
// until the app code is written (numberedStep is: a numbered step; shareFile: the share sheet; rememberPrefsState: the HUD's frame state,
// fed by its sampling loop); parseSosEvents reads alerts as a.a_2.E does.
package app.core;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AppHelpers {
    public static Object findFocusState;
    public static <T> T findFocusState(Object p0) { return null; }
    public static <T> T loadDrawable(Object p0, Object p1) { return null; }
    /** A numbered step (the field test's: "N. title", how it is done and what it tests), restarted by app.buoy.TextRowRecompose 0. */
    public static <T> T numberedStep(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        z1.n_2 composer = (z1.n_2) p4;
        composer.X(-1512310);
        w1.Ui.open(composer, "Column", h3.l0_2.t(l2.l_2.a, "numbered_step_" + p0), true);
        for (String line : new String[] {p0 + ". " + p1, (String) p2, (String) p3}) {
            if (line != null && !line.isEmpty()) w1.g6_2.b(line, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        w1.Ui.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.TextRowRecompose((Integer) p0, (Integer) p5, (String) p1, (String) p2, (String) p3);
        return null;
    }
    /** The distress alerts of a JSON array, as a.a_2.E reads them; an absent array is no alerts. */
    public static <T> T parseSosEvents(Object p0) {
        try {
            return (T) (p0 == null ? new java.util.ArrayList<>() : a.a_2.E((org.json.JSONArray) p0));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
    public static void refreshFocusEvents(Object p0) { }
    /**
     * The instrument HUD's frame state (the app's, for VoiceSettingsContent's HudScreen): remembered, and filled while the HUD
     * shows by its sampling loop (SensorSampler's sampleLoop), from an empty frame.
     */
    public static <T> T rememberPrefsState(Object p0) {
        z1.n_2 composer = (z1.n_2) p0;
        composer.W(-1246573461);
        Object state = composer.M();
        if (state == z1.k_2.a) {
            state = z1.o_2.M(new app.join2.HudFrame(oa.w_2.H, oa.x.H));
            composer.i0(state);
        }
        composer.s(false);
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object frames = state;
        z1.o_2.e((kotlin.jvm.functions.Function2) (scope, c) -> app.join2.SensorSamplerKt.sampleLoop((kotlinx.coroutines.CoroutineScope) scope,
                context.getApplicationContext(), app.race2.PrefsStore.prefs(context), (androidx.compose.runtime.MutableState) frames,
                (kotlin.coroutines.Continuation) c), na.q_2.a, composer);
        return (T) state;
    }
    public static <T> T renderToCachedBitmap(Object p0, Object p1) { return null; }
    /** Opens the share sheet for a file of the app (context, file, MIME type, title) through the app's file provider. */
    public static <T> T shareFile(Object p0, Object p1, Object p2, Object p3) {
        android.content.Context context = (android.content.Context) p0;
        android.net.Uri uri = androidx.core.content.FileProvider.d(context, (java.io.File) p1, context.getPackageName() + ".fileprovider");
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType((String) p2)
                .putExtra(android.content.Intent.EXTRA_STREAM, uri).putExtra(android.content.Intent.EXTRA_SUBJECT, (String) p3)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(send, (String) p3).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        return null;
    }
    /** The app's revive question (RecordingUploader.showReviveNotification); Unit, as the Kotlin caller expects. */
    public static <T> T showReviveNotification(Object p0, Object p1) {
        app.race2.RecordingUploader.showReviveNotification((android.content.Context) p0, (String) p1);
        return (T) kotlin.Unit.INSTANCE;
    }
    public static <T> T sketch3dPreview(Object p0, Object p1, Object p2) { return null; }
    public static String toStringOrEmpty(Object o) { return o == null ? "" : o.toString(); }
    public <T> T filterItems(Object p0, Object p1) { return null; }
    public static na.k_2 wrapException(Throwable t) { return new na.k_2(t); }
    public static na.k_2 createFailure(Throwable t) { return new na.k_2(t); }
    public static na.k_2 wrapFailure(Throwable t) { return new na.k_2(t); }
    public static void throwOnFailure(Object value) { ResultKt.throwOnFailure(value); }
    public static void R(Object value) { ResultKt.throwOnFailure(value); }
    public static void rethrowIfFailed(Object value) { ResultKt.throwOnFailure(value); }
    public static void requireNoFailure(Object value) { ResultKt.throwOnFailure(value); }
    public static long packFloats(float x, float y) { return q2.c_2.pack(x, y); }
    public static long offset(float x, float y) { return q2.c_2.pack(x, y); }
    public static boolean isUnspecifiedOffset(long offset) { return offset == q2.c_2.d; }
}
