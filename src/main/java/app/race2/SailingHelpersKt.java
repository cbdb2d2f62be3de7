package app.race2;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sailing helpers kept together: reading a TextProvider in each place it is shown, some track
 * geometry for the start line, waypoints and the app flags that screens share. Person is one of
 * the values that share this class as their base.
 */
public class SailingHelpersKt {
    /** Raised once the first screen has been set up, so a later pass does not repeat it. */
    public static volatile boolean initialized;
    /** Elapsed-realtime of the last tap that asked for a sync; 0 when none is pending. */
    public static volatile long lastSyncTime;

    public SailingHelpersKt() {
    }

    // ---- text ----

    /** Arguments that are texts themselves are read first, the rest pass as they are. */
    private static Object[] formatArgs(List args, Resources resources) {
        if (args == null) {
            return new Object[0];
        }
        Object[] out = new Object[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object arg = args.get(i);
            out[i] = arg instanceof TextProvider ? resolveLabelWithResources((TextProvider) arg, resources) : arg;
        }
        return out;
    }

    /** The text of any TextProvider, read with the given resources. */
    public static String resolveLabelWithResources(TextProvider text, Resources resources) {
        cb.i_2.f("resources", resources);
        if (text == null) {
            return "";
        }
        if (text instanceof PlainText) {
            return ((PlainText) text).text;
        }
        if (text instanceof Res) {
            Res res = (Res) text;
            Object[] args = formatArgs(res.args, resources);
            return args.length == 0 ? resources.getString(res.id) : resources.getString(res.id, args);
        }
        if (text instanceof PluralText) {
            PluralText plural = (PluralText) text;
            Object[] args = formatArgs(plural.args, resources);
            return args.length == 0 ? resources.getQuantityString(plural.pluralId, plural.count)
                    : resources.getQuantityString(plural.pluralId, plural.count, args);
        }
        if (text instanceof TextParts) {
            TextParts parts = (TextParts) text;
            StringBuilder sb = new StringBuilder();
            if (parts.parts != null) {
                for (Object part : parts.parts) {
                    String s = part instanceof TextProvider ? resolveLabelWithResources((TextProvider) part, resources)
                            : String.valueOf(part);
                    if (s == null || s.isEmpty()) {
                        continue;
                    }
                    if (sb.length() > 0) {
                        sb.append(parts.sep);
                    }
                    sb.append(s);
                }
            }
            return sb.toString();
        }
        if (text instanceof ReasonText) {
            return resolveLabelWithResources(((ReasonText) text).text, resources);
        }
        return text.toString();
    }

    public static String resolveLabelText(TextProvider text, Context context) {
        cb.i_2.f("context", context);
        return resolveLabelWithResources(text, context.getResources());
    }

    /** Read while composing: the context comes from the composition. */
    public static String resolveLabel(TextProvider text, z1.n_2 composer) {
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        AppGlobals.remember(context);
        return resolveLabelText(text, context);
    }

    public static String resolveText(TextProvider text, z1.n_2 composer) {
        return resolveLabel(text, composer);
    }

    /**
     * Read inside a screen lambda. A composer passed as the second argument gives the context;
     * otherwise the application context kept by AppGlobals is used.
     */
    public static String resolveText(TextProvider text, Object screen, Object composition) {
        if (composition instanceof z1.n_2) {
            Context context = (Context) ((z1.n_2) composition).l(AndroidCompositionLocals_androidKt.b);
            AppGlobals.remember(context);
            return resolveLabelText(text, context);
        }
        Context context = AppGlobals.context;
        if (context == null) {
            return text instanceof PlainText ? ((PlainText) text).text : String.valueOf(text);
        }
        return resolveLabelText(text, context);
    }

    // ---- start line geometry, metres on a local flat earth ----

    /** Metres east and north of the second point from the first. */
    public static na.i_2 localOffset(double lat1, double lon1, double lat2, double lon2) {
        double cos = Math.cos(Math.toRadians((lat1 + lat2) / 2.0));
        double east = (lon2 - lon1) * 111_320.0 * cos;
        double north = (lat2 - lat1) * 111_320.0;
        return new na.i_2(Double.valueOf(east), Double.valueOf(north));
    }

    public static double planarDistance(double lat1, double lon1, double lat2, double lon2) {
        double cos = Math.cos(Math.toRadians((lat1 + lat2) / 2.0));
        double east = (lon2 - lon1) * 111_320.0 * cos;
        double north = (lat2 - lat1) * 111_320.0;
        return Math.sqrt(east * east + north * north);
    }

    /** Bearing from the first end to the second relative to the wind, in -180..180 degrees. */
    public static double relativeBearing(double lat1, double lon1, double lat2, double lon2, double windDeg) {
        double cos = Math.cos(Math.toRadians((lat1 + lat2) / 2.0));
        double east = (lon2 - lon1) * 111_320.0 * cos;
        double north = (lat2 - lat1) * 111_320.0;
        double bearing = Math.toDegrees(Math.atan2(east, north));
        return ((bearing - windDeg) % 360.0 + 540.0) % 360.0 - 180.0;
    }

    /**
     * Signed distance in metres of the boat from the line between the pin and the committee
     * end: positive on the side the wind comes from (over the line), negative below it.
     */
    public static Double signedSideOffset(double lat, double lon, double pinLat, double pinLon, double rcLat, double rcLon, double windDeg) {
        double cos = Math.cos(Math.toRadians(pinLat));
        double lx = (rcLon - pinLon) * 111_320.0 * cos;
        double ly = (rcLat - pinLat) * 111_320.0;
        double len = Math.sqrt(lx * lx + ly * ly);
        if (len <= 0.0) {
            return null;
        }
        double px = (lon - pinLon) * 111_320.0 * cos;
        double py = (lat - pinLat) * 111_320.0;
        double d = (lx * py - ly * px) / len;
        double rad = Math.toRadians(windDeg);
        // Side of the line the wind comes from: the unit vector (sin, cos) of the wind direction.
        double upwind = lx * Math.cos(rad) - ly * Math.sin(rad);
        return Double.valueOf(upwind >= 0.0 ? d : -d);
    }

    // ---- small helpers ----

    /** Reads an int held in a state delegate. */
    public static int intState(z1.r0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /** One water log line: time, position, session, boat, the readings and the raw sensor values. */
    public static String fixToJson(long tMs, Double lat, Double lon, String sessionId, String boatId, java.util.Map readings, java.util.Map raw) {
        try {
            JSONObject json = new JSONObject().put("t_ms", tMs);
            if (lat != null && lon != null) {
                json.put("lat", lat.doubleValue()).put("lon", lon.doubleValue());
            }
            json.put("session_id", sessionId).put("boat_id", boatId != null ? boatId : "");
            json.put("w", new JSONObject(readings));
            json.put("raw", new JSONObject(raw));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- waypoints ----

    public static void saveWaypoint(Context context, Waypoint waypoint) {
        WaypointStore.saveWaypoint(context, waypoint);
    }

    public static List loadWaypoints(Context context) {
        return WaypointStore.loadWaypoints(context);
    }

    /**
     * Notes that the readings of a water log up to {@code upToMs} reached the server: the time
     * goes to &lt;log&gt;.stamp beside it, the log itself is left as it is.
     */
    public static void writeRunStamp(java.io.File runFile, long upToMs) {
        ya.c_2.W(new java.io.File(runFile.getPath() + ".stamp"), String.valueOf(upToMs));
    }
}
