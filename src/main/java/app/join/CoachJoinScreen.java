package app.join;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import app.race2.GpsWarmup;
import vector.ImageVector;
import vector.VectorBuilder;

/**
 * Statics merged under one name: the camera pipeline's log calls, a few geometry and state
 * helpers, the settings icon and the recent-location lookup of the join flow.
 */
public final class CoachJoinScreen {
    private static ImageVector settingsIcon;

    private CoachJoinScreen() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The target bits (1 preview, 2 video capture, 4 image capture) as readable names joined by "|". */
    public static String describeCaptureFlags(int targets) {
        StringBuilder names = new StringBuilder();
        if ((targets & 1) != 0) {
            names.append("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("IMAGE_CAPTURE");
        }
        return names.toString();
    }

    /** Surface.ROTATION_0..270 in degrees. */
    public static int surfaceRotationDegrees(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }

    /** The rectangle at a packed offset with a packed integer size (width high, height low). */
    public static q2.d_2 rectOf(long offset, long size) {
        float left = q2.c_2.x(offset);
        float top = q2.c_2.y(offset);
        return new q2.d_2(left, top, left + (int) (size >> 32), top + (int) size);
    }

    public static na.i_2 pairOf(double first, double second) {
        return new na.i_2(first, second);
    }

    /**
     * A section title of the sensor-box settings: bold 13 sp text; spaced puts a gap above it, which
     * the Compose stand-in does not lay out.
     */
    public static void sectionHeader(int changed, int defaults, String title, z1.n_2 composer, boolean spaced) {
        w1.g6_2.b(title, null, 0L, app.survey2.FilmUtils.packInt(13), t3.s_2.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131058);
    }

    /** The top bar with a back button (NavBars.backBar under the name the settings screens use). */
    public static void backHeader(bb.a_2 onBack, l2.o_2 modifier, z1.n_2 composer, int changed) {
        app.widgets.NavBars.backBar(onBack, modifier, composer, changed);
    }

    public static void setFlag(z1.r0_2 state, boolean value) {
        state.setValue(value);
    }

    public static boolean readFlag(z1.r0_2 state) {
        return (Boolean) state.getValue();
    }

    /** The filled settings icon, built once (the stand-in draws no paths). */
    public static ImageVector getSettingsIcon() {
        ImageVector icon = settingsIcon;
        if (icon == null) {
            icon = new VectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
            settingsIcon = icon;
        }
        return icon;
    }

    /** Draws a measured text at topLeft; the Compose stand-in draws nothing. */
    public static void drawMapLayer(t2.d_2 drawScope, o3.TextLayout layout, long topLeft) {
    }

    /**
     * Suspend form of findRecentLocation for the join flow (its continuation is JoinSuspendStep).
     * It finds the fix at once and never suspends, so it returns the position (or null) directly.
     */
    public static Object fetchLocationFix(Context context, GpsWarmup warmup, ra.d_2 continuation) {
        return findRecentLocation(context, warmup);
    }

    /**
     * The position to send with a join: the warm-up fix when it has both coordinates, else the last
     * fix the system location service kept, else null.
     */
    public static na.i_2 findRecentLocation(Context context, GpsWarmup warmup) {
        if (warmup != null && warmup.lat != null && warmup.lon != null) {
            return new na.i_2(warmup.lat, warmup.lon);
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) {
                        return new na.i_2(last.getLatitude(), last.getLongitude());
                    }
                }
            }
        } catch (SecurityException ignored) {
            // Without location permission there is no recent fix to send.
        }
        return null;
    }

    /** The join page under the name its restart lambda (ContentWrapper kind 0) calls: JoinScreenKt.JoinScreen. */
    public static void JoinScreen(String serverUrl, lb.a0_2 scope, String coachCode, boolean asCoach, bb.a_2 onBack,
            z1.n_2 composer, int changed, int defaults) {
        JoinScreenKt.JoinScreen(serverUrl, scope, coachCode, asCoach, onBack, composer, changed, defaults);
    }

    /**
     * Joins the session of code off the main thread (the first commit's join coroutine, JoinSessionCoroutine kind 1:
     * the session behind the code, this boat registered in it, the group kept and its sail recording), then calls
     * onSuccess when a server session was joined, else onFailure. The boat is the boat field's text, else the saved boat.
     */
    private static void joinInBackground(Context context, android.content.SharedPreferences prefs, app.race2.ResourceStrings resources,
            kotlinx.coroutines.CoroutineScope scope, app.race2.RaceApiClient api, app.race2.Drill drill, Object boatField, String code,
            String name, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure) {
        prefs = prefs != null ? prefs : app.race2.PrefsStore.prefs(context);
        String boat = boatField instanceof u3.u_2 ? ((u3.u_2) boatField).a.H.trim() : "";
        lb.d0_2.r(scope != null ? scope : lb.d0_2.a(lb.l0_2.MAIN), null, null, new app.join2.JoinSessionCoroutine(code == null ? "" : code.trim(),
                boat.isEmpty() ? prefs.getString("boat_id", "") : boat, context, prefs,
                resources != null ? resources : new app.race2.ResourceStrings(context), name == null ? "" : name, api.baseUrl, drill, api,
                onSuccess, onFailure, null), 3);
    }

    /** The guessed join of the helpers that are not the join by code: the session of code, through the server client alone. */
    private static void joinInBackground(app.race2.RaceApiClient api, String code, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure) {
        new Thread(() -> {
            boolean joined;
            try {
                joined = code != null && !code.isEmpty() && api.joinByCode(code, null) != null;
            } catch (RuntimeException e) {
                Log.w("CoachJoinScreen", "join failed", e);
                joined = false;
            }
            if (joined) {
                if (onSuccess != null) onSuccess.invoke();
            } else if (onFailure != null) {
                onFailure.invoke();
            }
        }, "join").start();
    }

    /** Starts joining the session of code (the join flow of the sign-in, survey and recording screens). */
    public static void startJoinFlow(Context context, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, android.content.SharedPreferences prefs, app.race2.ResourceStrings resources,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState s4, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.runtime.State t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, String label, app.race2.Drill drill,
            app.race2.RaceApiClient api, GpsWarmup gpsWarmup, androidx.compose.runtime.MutableState u1, androidx.compose.runtime.MutableState u2, androidx.compose.runtime.MutableState u3, androidx.compose.runtime.MutableState u4, androidx.compose.runtime.MutableState u5, androidx.compose.runtime.MutableState u6, String code, boolean autoStart, String name, int defaults) {
        joinInBackground(context, prefs, resources, scope, api, drill, s4.getValue(), code, name, onSuccess, onFailure);
    }

    /** Joins the group or session of code (the invite and group join route). */
    public static void chooseJoinRoute(Context context, android.content.SharedPreferences prefs, app.race2.ResourceStrings resources, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState s1,
            kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, String label, app.race2.Drill drill, app.race2.RaceApiClient api,
            GpsWarmup gpsWarmup, androidx.compose.runtime.MutableState u1, androidx.compose.runtime.MutableState u2, androidx.compose.runtime.MutableState u3, String code, boolean flag, String name) {
        joinInBackground(context, prefs, resources, scope, api, drill, null, code, name, onSuccess, onFailure);
    }

    /** chooseJoinRoute with the defaulted trailing name (null) the callers leave out. */
    public static void chooseJoinRouteWithDefaults(Context context, android.content.SharedPreferences prefs, app.race2.ResourceStrings resources, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState s1, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, String label, app.race2.Drill drill, app.race2.RaceApiClient api,
            GpsWarmup gpsWarmup, androidx.compose.runtime.MutableState u1, androidx.compose.runtime.MutableState u2, androidx.compose.runtime.MutableState u3, String code, boolean flag, String name, int defaults) {
        chooseJoinRoute(context, prefs, resources, scope, s1, onSuccess, onFailure, t1, t2, t3, t4, t5, label, drill,
                api, gpsWarmup, u1, u2, u3, code, flag, name);
    }

    /** The join by code of the join submit and click handlers. */
    public static void createJoinCode(android.content.SharedPreferences prefs, Context context, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, app.race2.ResourceStrings resources, kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, String label, app.race2.Drill drill, app.race2.RaceApiClient api,
            GpsWarmup gpsWarmup, androidx.compose.runtime.MutableState u1, androidx.compose.runtime.MutableState u2, androidx.compose.runtime.MutableState u3, androidx.compose.runtime.MutableState u4, androidx.compose.runtime.MutableState u5, androidx.compose.runtime.MutableState u6, androidx.compose.runtime.MutableState u7, androidx.compose.runtime.MutableState u8, androidx.compose.runtime.MutableState u9, String code, boolean autoRetry, boolean flag) {
        joinInBackground(api, code, onSuccess, onFailure);
    }

    /** The pre-join step of the survey and prejoin screens: joins the session of code. */
    public static void startPrejoin(Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, android.content.SharedPreferences prefs, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4,
            app.race2.RaceApiClient api, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, String hint, GpsWarmup gpsWarmup, app.race2.Drill drill, String code,
            boolean flag) {
        joinInBackground(api, code, onSuccess, onFailure);
    }

    /** The sail modes' join (the join screen's sail button): the pre-join step below. */
    public static void startSailJoin(Context context, android.content.SharedPreferences prefs, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, String groupId,
            kotlinx.coroutines.CoroutineScope scope, app.race2.Drill drill, GpsWarmup gpsWarmup, app.race2.ResourceStrings resources, app.race2.RaceApiClient api, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, androidx.compose.runtime.MutableState t6, androidx.compose.runtime.MutableState t7, androidx.compose.runtime.MutableState t8, androidx.compose.runtime.MutableState t9, androidx.compose.runtime.MutableState t10, androidx.compose.runtime.MutableState t11, androidx.compose.runtime.MutableState t12, androidx.compose.runtime.MutableState t13, androidx.compose.runtime.MutableState t14, androidx.compose.runtime.MutableState t15, androidx.compose.runtime.MutableState t16, androidx.compose.runtime.MutableState t17, boolean compact) {
        startPrejoin(context, prefs, onSuccess, onFailure, groupId, scope, drill, gpsWarmup, resources, api, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16, t17, compact);
    }

    /** The pre-join step of a resumed join: joins the group of groupId. */
    public static void startPrejoin(Context context, android.content.SharedPreferences prefs, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, String groupId,
            kotlinx.coroutines.CoroutineScope scope, app.race2.Drill drill, GpsWarmup gpsWarmup, app.race2.ResourceStrings resources, app.race2.RaceApiClient api, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, androidx.compose.runtime.MutableState t6, androidx.compose.runtime.MutableState t7, androidx.compose.runtime.MutableState t8, androidx.compose.runtime.MutableState t9, androidx.compose.runtime.MutableState t10, androidx.compose.runtime.MutableState t11, androidx.compose.runtime.MutableState t12, androidx.compose.runtime.MutableState t13, androidx.compose.runtime.MutableState t14, androidx.compose.runtime.MutableState t15, androidx.compose.runtime.MutableState t16, androidx.compose.runtime.MutableState t17, boolean compact) {
        joinInBackground(api, groupId, onSuccess, onFailure);
    }

    /** The Do Not Disturb prompt of an SOS on the main screen (MainOverlays.SosDndPrompt). */
    public static void SosDndPrompt(int changed, z1.n_2 composer) {
        app.race2.MainOverlays.SosDndPrompt(changed, composer);
    }
}
