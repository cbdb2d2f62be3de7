// Stands for: merged: androidx.compose.ui.unit.TextUnitKt (146 lines: packInt(n)/pack/packFloat/packDouble = sp TextUnit (99x); also app statics relayTag, relayHost, relayNetwork, relaySocketFactory, FilmScree)
// skeleton (generated from call sites)
package app.survey2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FilmUtils {
    public static Object H;
    public static Object packInt;
    public static String relayHost;
    public static Object relayKeys;
    public static Object relayNetwork;
    public static Object relayProbeTime;
    public static javax.net.SocketFactory relaySocketFactory;
    public static String relayTag;
    /** The gyroscope calibration page (motion check, onBack, composer, changed): app.survey.CalibrationPage. */
    public static <T> T CalibrationScreen(Object p0, Object p1, Object p2, Object p3) {
        app.survey.CalibrationPage.CalibrationScreen((app.race2.MotionCheckResult) p0, (bb.a_2) p1, (z1.n_2) p2, ((Number) p3).intValue());
        return null;
    }
    /** The sail page's film card (server, session, boat, composer, changed): app.survey2.FilmUi.FilmScreen. */
    public static <T> T FilmScreen(Object p0, Object p1, Object p2, Object p3, Object p4) {
        FilmUi.FilmScreen((String) p0, (String) p1, (String) p2, (z1.n_2) p3, ((Number) p4).intValue());
        return null;
    }
    /** The clip upload queue's line (clips, wifiOnly, deleteAfter, composer, changed): app.survey2.FilmUi.FilmStatusLine. */
    public static <T> T FilmStatusLine(Object p0, Object p1, Object p2, Object p3, Object p4) {
        FilmUi.FilmStatusLine((java.util.List) p0, (Boolean) p1, (Boolean) p2, (z1.n_2) p3, ((Number) p4).intValue());
        return null;
    }
    public static long I(double v) { return a4.b_2.sp((float) v); }
    /** resources(composer) of StringResources_androidKt: the Resources of the composition's Context */
    public static android.content.res.Resources currentResources(Object composer) { return ((z1.n_2) composer).getContext().getResources(); }
    public static long pack(double v) { return a4.b_2.sp((float) v); }
    public static long packDouble(double v) { return a4.b_2.sp((float) v); }
    /** TextUnit(value, type): type bits high, float bits low */
    public static long packFloat(Object type, Object v) { return ((Number) type).longValue() | (Float.floatToRawIntBits(((Number) v).floatValue()) & 0xffffffffL); }
    public static long packInt(double v) { return a4.b_2.sp((float) v); }
    /** The app's boat-side relay send merged in here: app.capture.RelaySender.send(url, method, headers, body) -> (status, body). */
    public static <T> T sendRelayRequest(Object p0, Object p1, Object p2, Object p3) {
        try {
            return (T) app.capture.RelaySender.send((String) p0, (String) p1, (java.util.Map) p2, (byte[]) p3);
        } catch (Exception e) {
            throw FilmUtils.<RuntimeException>sneaky(e);
        }
    }

    static <E extends Throwable> E sneaky(Throwable t) throws E { throw (E) t; }
    /** The SOS loud list and press bar (value, composer, changed): app.distress.SosScreens. */
    public static <T> T showLoudList(Object p0, Object p1, Object p2) {
        app.distress.SosScreens.showLoudList((java.util.ArrayList) p0, (z1.n_2) p1, ((Number) p2).intValue());
        return null;
    }
    public static <T> T showPressBar(Object p0, Object p1, Object p2) {
        app.distress.SosScreens.showPressBar((app.distress.VolumePresses) p0, (z1.n_2) p1, ((Number) p2).intValue());
        return null;
    }
}
