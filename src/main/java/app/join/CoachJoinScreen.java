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
 * helpers, the settings icon, the recent-location lookup of the join flow, and the join page's starts (join by
 * code, the invite and group route, the coach's offline session, "Get ready to join" and the club start).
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
     * Suspend form of findRecentLocation for the join flow (BoatUploadCoroutine; its frame is JoinSuspendStep).
     * It finds the fix at once and never suspends, so it returns the position (or null) directly.
     */
    public static Object fetchLocationFix(Context context, GpsWarmup warmup, ra.d_2 continuation) {
        app.join2.JoinSuspendStep frame;
        if (continuation instanceof app.join2.JoinSuspendStep && (((app.join2.JoinSuspendStep) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (app.join2.JoinSuspendStep) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.join2.JoinSuspendStep(continuation);
        }
        if (frame.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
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
     * onSuccess when a server session was joined, else onFailure. The boat is the boat field's text, else the saved boat;
     * a rejoin (the boat is in the session already) skips the check for a boat of the same name. The join writes the page's
     * status (the join's line: joined as, the nearby code, a boat of the same name already in) and its pending boat (the boat
     * so refused, which the code section's next join of that boat takes as a rejoin, SurveySubmitJob 0).
     */
    private static void joinInBackground(Context context, android.content.SharedPreferences prefs, app.race2.ResourceStrings resources,
            kotlinx.coroutines.CoroutineScope scope, app.race2.RaceApiClient api, app.race2.Drill drill, Object boatField, String code,
            String name, boolean rejoin, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure,
            Object pendingBoat, Object status) {
        prefs = prefs != null ? prefs : app.race2.PrefsStore.prefs(context);
        String boat = boatField instanceof u3.u_2 ? ((u3.u_2) boatField).a.H.trim() : "";
        lb.d0_2.r(scope != null ? scope : lb.d0_2.a(lb.l0_2.MAIN), null, null, new app.join2.JoinSessionCoroutine(code == null ? "" : code.trim(),
                boat.isEmpty() ? prefs.getString("boat_id", "") : boat, context, prefs,
                resources != null ? resources : new app.race2.ResourceStrings(context), name == null ? "" : name, api.baseUrl, drill, api,
                rejoin, onSuccess, onFailure, (androidx.compose.runtime.MutableState) pendingBoat, (androidx.compose.runtime.MutableState) status, null), 3);
    }

    /**
     * Starts joining the session of code (the join flow of the sign-in, survey and recording screens); rejoin as in
     * joinInBackground, the pending boat is t1 and the status u4 (the states the code section's "Get ready to join" and a
     * connect request's device check write their status to).
     */
    public static void startJoinFlow(Context context, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, android.content.SharedPreferences prefs, app.race2.ResourceStrings resources,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState s4, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.runtime.State t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, String label, app.race2.Drill drill,
            app.race2.RaceApiClient api, GpsWarmup gpsWarmup, androidx.compose.runtime.MutableState u1, androidx.compose.runtime.MutableState u2, androidx.compose.runtime.MutableState u3, androidx.compose.runtime.MutableState u4, androidx.compose.runtime.MutableState u5, androidx.compose.runtime.MutableState u6, String code, boolean rejoin, String name, int defaults) {
        joinInBackground(context, prefs, resources, scope, api, drill, s4.getValue(), code, name, rejoin, onSuccess, onFailure, t1, u4);
    }

    /** Joins the group or session of code (the invite and group join route); rejoin: the boat is in it already (the auto rejoin). */
    public static void chooseJoinRoute(Context context, android.content.SharedPreferences prefs, app.race2.ResourceStrings resources, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState s1,
            kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, String label, app.race2.Drill drill, app.race2.RaceApiClient api,
            GpsWarmup gpsWarmup, androidx.compose.runtime.MutableState u1, androidx.compose.runtime.MutableState u2, androidx.compose.runtime.MutableState u3, String code, boolean rejoin, String name) {
        joinInBackground(context, prefs, resources, scope, api, drill, null, code, name, rejoin, onSuccess, onFailure, null, null);
    }

    /** chooseJoinRoute with the defaulted trailing name (null) the callers leave out. */
    public static void chooseJoinRouteWithDefaults(Context context, android.content.SharedPreferences prefs, app.race2.ResourceStrings resources, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState s1, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, String label, app.race2.Drill drill, app.race2.RaceApiClient api,
            GpsWarmup gpsWarmup, androidx.compose.runtime.MutableState u1, androidx.compose.runtime.MutableState u2, androidx.compose.runtime.MutableState u3, String code, boolean flag, String name, int defaults) {
        chooseJoinRoute(context, prefs, resources, scope, s1, onSuccess, onFailure, t1, t2, t3, t4, t5, label, drill,
                api, gpsWarmup, u1, u2, u3, code, flag, name);
    }

    /**
     * The coach's session started offline (the create form without validated internet, or its "Start offline instead"):
     * a new code for the session name, kept as a session that this boat started (CarryStore.saveSession, the mesh's
     * started sessions: a race or a training by the race toggle), then joined as this boat like a typed code, which finds
     * that started session on the mesh when no server knows the code (joinSessionCoroutine2), with the coach form's pending
     * boat (t1) and status (u7), the states its "Join as a boat" hands startJoinFlow as t1 and u4.
     */
    public static void createJoinCode(android.content.SharedPreferences prefs, Context context, androidx.compose.runtime.MutableState boatField, androidx.compose.runtime.MutableState s2, app.race2.ResourceStrings resources, kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, String label, app.race2.Drill drill, app.race2.RaceApiClient api,
            GpsWarmup gpsWarmup, androidx.compose.runtime.MutableState u1, androidx.compose.runtime.MutableState u2, androidx.compose.runtime.MutableState u3, androidx.compose.runtime.MutableState u4, androidx.compose.runtime.MutableState u5, androidx.compose.runtime.MutableState u6, androidx.compose.runtime.MutableState u7, androidx.compose.runtime.MutableState u8, androidx.compose.runtime.MutableState u9, String name, boolean race, boolean flag) {
        String typed = boatField.getValue() instanceof u3.u_2 ? ((u3.u_2) boatField.getValue()).a.H.trim() : "";
        String boat = typed.isEmpty() ? prefs.getString("boat_id", "") : typed;
        StringBuilder code = new StringBuilder();
        java.security.SecureRandom random = new java.security.SecureRandom();
        while (code.length() < 6) {
            code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        long now = System.currentTimeMillis();
        app.mesh.CarryStore.saveSession(prefs, new app.mesh.StartedEvent(now, now, code.toString(), name, race ? "race" : "training", boat));
        joinInBackground(context, prefs, resources, scope, api, drill, boatField.getValue(), code.toString(), name, false, onSuccess, onFailure, t1, u7);
    }

    /**
     * "Get ready to join" with a code (the code section's button, SurveyDispatchJob; PrejoinStep's step 0 once the device
     * checks are passed): while a device check is open (DeviceStatusChecker) and they were not passed, PrejoinStep's step 1
     * says so in the status and keeps the step that goes on in pendingStep; else, off the main thread, the session behind
     * the code (BoatUploadCoroutine 0, with this boat's hints) hears this boat armed (BackgroundTask 1) and gets the pre-join wait (PreJoinSession.startPreJoin: its
     * notification, the wait until the session is live, then the coach's start through SailResumeJob) and onSuccess
     * runs; a code that finds no session puts that in the status and runs onFailure. The boat is the boat field's text,
     * else boatId.
     */
    public static void startPrejoin(Context context, lb.a0_2 scope, z1.r0_2 statusText, z1.r0_2 pendingStep, android.content.SharedPreferences prefs, z1.r0_2 boatField, z1.r0_2 t2, z1.r0_2 t3, z1.r0_2 t4,
            app.race2.RaceApiClient api, bb.a_2 onSuccess, bb.a_2 onFailure, String boatId, GpsWarmup gpsWarmup, app.race2.Drill drill, String code,
            boolean checked) {
        if (!checked && !app.race2.DeviceStatusChecker.INSTANCE.collectChecks(context).isEmpty()) {
            new app.join2.PrejoinStep(context, statusText, code, pendingStep, scope, prefs, boatField, t2, t3, t4, api, onSuccess, onFailure, boatId, gpsWarmup, drill).b();
            return;
        }
        String typed = boatField.getValue() instanceof u3.u_2 ? ((u3.u_2) boatField.getValue()).a.H.trim() : "";
        String boat = typed.isEmpty() ? boatId : typed;
        lb.d0_2.r(scope, lb.l0_2.IO, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
            cb.t_2 typedCode = new cb.t_2();
            typedCode.H = code.trim();
            app.race2.Session session;
            try {
                session = (app.race2.Session) new app.join2.BoatUploadCoroutine(api, typedCode, context, boat, gpsWarmup, ra.d_2.of(c), 0).s(na.q_2.a);
            } catch (RuntimeException e) {
                Log.w("CoachJoinScreen", "prejoin: " + e.getMessage());
                statusText.setValue(context.getString(coach.tack.app.R.string.join_no_session_local));
                onFailure.b();
                return na.q_2.a;
            }
            try {
                // Registers this device for the boat and tells the session the boat is armed (BackgroundTask 1).
                new app.buoy.BackgroundTask(api, boat, context, session, prefs, null).invoke(s, c);
            } catch (Exception e) {
                Log.w("CoachJoinScreen", "prejoin: not armed: " + e.getMessage());
            }
            kotlin.jvm.internal.Ref.ObjectRef joinCode = new kotlin.jvm.internal.Ref.ObjectRef();
            joinCode.element = session.joinCode;
            app.race2.PreJoinSession.startPreJoin(api.baseUrl, session.id, session.name, session.joinCode, boat, context,
                    new app.join2.SailResumeJob(context, api.baseUrl, session, joinCode, boat, prefs.getString("deviceUuid", ""), prefs, drill, context));
            onSuccess.b();
            return na.q_2.a;
        }, 3);
    }

    /** The sail modes' start (MainScreenCoroutine, once the start is confirmed): the club start below. */
    public static void startSailJoin(Context context, android.content.SharedPreferences prefs, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, String club,
            kotlinx.coroutines.CoroutineScope scope, app.race2.Drill drill, GpsWarmup gpsWarmup, app.race2.ResourceStrings resources, app.race2.RaceApiClient api, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, androidx.compose.runtime.MutableState t6, androidx.compose.runtime.MutableState t7, androidx.compose.runtime.MutableState t8, androidx.compose.runtime.MutableState t9, androidx.compose.runtime.MutableState t10, androidx.compose.runtime.MutableState t11, androidx.compose.runtime.MutableState t12, androidx.compose.runtime.MutableState t13, androidx.compose.runtime.MutableState t14, androidx.compose.runtime.MutableState t15, androidx.compose.runtime.MutableState t16, androidx.compose.runtime.MutableState t17, boolean hold) {
        startPrejoin(context, prefs, onSuccess, onFailure, club, scope, drill, gpsWarmup, resources, api, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16, t17, hold);
    }

    /**
     * The club start (JoinResumeAction: a connect request without a code, a tap or, with hold, a hold of the start):
     * StartSailCoroutine for the club (the one named, else this phone's club), with this boat and device: the club's
     * open sail joined or a new one made, and with hold an offline sail over the mesh when no server answers. Its
     * states are the join page's: the code field (t6), the message (t17), the error (t15) and the busy flag (t16), the
     * session (t1), the others in their order.
     */
    public static void startPrejoin(Context context, android.content.SharedPreferences prefs, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, String club,
            kotlinx.coroutines.CoroutineScope scope, app.race2.Drill drill, GpsWarmup gpsWarmup, app.race2.ResourceStrings resources, app.race2.RaceApiClient api, androidx.compose.runtime.MutableState t1, androidx.compose.runtime.MutableState t2, androidx.compose.runtime.MutableState t3, androidx.compose.runtime.MutableState t4, androidx.compose.runtime.MutableState t5, androidx.compose.runtime.MutableState t6, androidx.compose.runtime.MutableState t7, androidx.compose.runtime.MutableState t8, androidx.compose.runtime.MutableState t9, androidx.compose.runtime.MutableState t10, androidx.compose.runtime.MutableState t11, androidx.compose.runtime.MutableState t12, androidx.compose.runtime.MutableState t13, androidx.compose.runtime.MutableState t14, androidx.compose.runtime.MutableState t15, androidx.compose.runtime.MutableState t16, androidx.compose.runtime.MutableState t17, boolean hold) {
        String device = app.race2.DeviceIdentity.getDeviceId(context);
        app.join2.StartSailCoroutine start = new app.join2.StartSailCoroutine(context, club == null || club.isEmpty() ? app.race2.ClubPrefs.getClubName(prefs) : club,
                prefs, () -> device, prefs.getString("boat_id", ""), device, hold, new core.ServerConfig() { }, "", (z1.r0_2) t16, (z1.r0_2) t6,
                new core.SailRepository() { }, scope, (z1.r0_2) t2, callback(onSuccess), callback(onFailure), (z1.r0_2) t1, (z1.r0_2) t3, (z1.r0_2) t15,
                (z1.r0_2) t17, "", new core.SailClock() { }, (z1.r0_2) t4, (z1.r0_2) t5, (z1.r0_2) t7, (z1.r0_2) t8, (z1.r0_2) t9, (z1.r0_2) t10,
                (z1.r0_2) t11, (z1.r0_2) t12, (z1.r0_2) t13, (z1.r0_2) t14);
        lb.d0_2.r(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> start.run((kotlin.coroutines.Continuation) c), 3);
    }

    /** A callback as the start-sail job takes it: the one given, or none. */
    private static bb.a_2 callback(kotlin.jvm.functions.Function0 action) {
        return new bb.a_2() {
            @Override
            public Object b() {
                return action != null ? action.invoke() : na.q_2.a;
            }
        };
    }

    /** The Do Not Disturb prompt of an SOS on the main screen (MainOverlays.SosDndPrompt). */
    public static void SosDndPrompt(int changed, z1.n_2 composer) {
        app.race2.MainOverlays.SosDndPrompt(changed, composer);
    }
}
