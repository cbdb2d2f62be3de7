package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.ArmCoachScreen;
import app.race2.LaylineStation;
import app.race2.PrefsStore;
import app.race2.ReadingPicker;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.SailingHelpersKt;
import app.ui2.CoachScreensKt;
import app.ui2.SurveyGate;

import coach.tack.app.R;

/**
 * The SESSION page (serverUrl, scope, onBack): a back button, the waterproof case card the first time, the solo session card
 * (SoloSessionContent: GPS status and the running sail's rows), the start-line and mark card
 * (SessionScreenContent: mark, wind and tack what-ifs, line ends, pull and share of a line),
 * then "Start recording" (a solo sail through SailRecorder, whose service keeps it; while another recording runs, it asks
 * to stop that first) or, while
 * one runs, "Stop and save" (StateToggleLambda 23) and "Big screen" (the instrument HUD in the page's place until it
 * is closed), after which the stopped sail's summary
 * (SailContent 0) shows in their place until Done. The start line goes to the recorder, which marks its crossings
 * (SailStateUpdater 3). The satellites in use come from the GNSS status effect
 * (LocationEffect), the fix accuracy from the location state.
 */
public final class SoloSessionScreen {
    private SoloSessionScreen() {
    }

    static z1.r0_2 state(z1.n_2 composer, Object initial) {
        Object value = composer.M();
        if (value == z1.k_2.a) {
            value = z1.o_2.L(initial, z1.m0_2.T);
            composer.i0(value);
        }
        return (z1.r0_2) value;
    }

    /** The instrument HUD (VoiceSettingsContent of the kind: 1 solo, 0 group) at full brightness, with the mic's grant, and its picker. */
    static void hud(Context context, SailSnapshot snap, SharedPreferences prefs, z1.r0_2 hudKeys, z1.r0_2 units, z1.r0_2 target,
            z1.r0_2 snapState, z1.r0_2 hudTarget, z1.r0_2 editing, z1.r0_2 hudState, z1.r0_2 hudExtra, int kind, z1.n_2 composer) {
        boolean mic = i4.g_2.a(context, "android.permission.RECORD_AUDIO") == 0;
        z1.o_2.c(na.q_2.a, new HudBrightnessEffect(context instanceof android.app.Activity ? (android.app.Activity) context : null),
                composer);
        new VoiceSettingsContent(snap.fixCount, prefs, mic, hudKeys, units, target, snapState, hudTarget, editing, hudState,
                hudExtra, kind).j(composer, 0);
        if (Boolean.TRUE.equals(editing.getValue())) {
            // "Edit": the preset picker, as the capture screen's HUD draws it.
            HudKt.hudKeyPicker((java.util.List) hudKeys.getValue(), new app.buoy.HudPreferenceAction(prefs, hudKeys, editing, 4), composer, 8);
        }
    }

    /**
     * A start line end as the line card reads it: the line's pull and share (SessionTask) keep the
     * ends as kotlin.Pair (lat, lon).
     */
    public static na.i_2 lineEnd(Object end) {
        if (end instanceof kotlin.Pair) {
            return new na.i_2(((kotlin.Pair) end).getFirst(), ((kotlin.Pair) end).getSecond());
        }
        return (na.i_2) end;
    }

    /** A line end as the share takes it (kotlin.Pair): the pull keeps one, "at the boat" (StateUpdater 1, 2) the stand-in's na.i_2. */
    public static kotlin.Pair linePair(Object end) {
        return end instanceof na.i_2 ? new kotlin.Pair(((na.i_2) end).H, ((na.i_2) end).L) : (kotlin.Pair) end;
    }

    public static void SessionScreen(String serverUrl, lb.a0_2 scope, bb.a_2 onBack, z1.n_2 composer, int changed) {
        composer.X(-1318473051);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        SharedPreferences prefs = PrefsStore.prefs(context);
        Object value = z1.o_2.x(SailRecorder.snapshots(), composer).getValue();
        SailSnapshot snap = value instanceof SailSnapshot ? (SailSnapshot) value : new SailSnapshot();
        boolean recording = snap.active;
        SurveyGate location = CoachScreensKt.rememberLocationState(context, composer);
        Double accuracy = ArmCoachScreen.rememberLocationState(true, composer).value;
        composer.W(-1318470112);
        z1.r0_2 satellites = state(composer, null);
        z1.r0_2 accuracyState = state(composer, null);
        z1.r0_2 snapState = state(composer, snap);
        z1.r0_2 speedUnit = state(composer, prefs.getString("units", "knots"));
        z1.r0_2 showPro = state(composer, Boolean.FALSE);
        z1.r0_2 proEnabled = state(composer, Boolean.FALSE);
        z1.r0_2 permission = state(composer, location.hasPermission);
        z1.r0_2 mark = state(composer, null);
        z1.r0_2 markLat = state(composer, "");
        z1.r0_2 markLon = state(composer, "");
        z1.r0_2 whatIfWind = state(composer, 0.0);
        z1.r0_2 whatIfTack = state(composer, 45.0);
        z1.r0_2 pin = state(composer, null);
        z1.r0_2 rc = state(composer, null);
        z1.r0_2 lineTapMode = state(composer, 0);
        z1.r0_2 latestCode = state(composer, prefs.getString("joinCode", ""));
        z1.r0_2 lineStatus = state(composer, "");
        z1.r0_2 following = state(composer, Boolean.FALSE);
        z1.r0_2 lineMarks = state(composer, oa.v_2.H);
        z1.r0_2 pendingFile = state(composer, null);
        z1.r0_2 syncStarted = state(composer, Boolean.FALSE);
        z1.r0_2 syncStatus = state(composer, "");
        z1.r0_2 syncProgress = state(composer, 0.0F);
        z1.r0_2 syncError = state(composer, null);
        z1.r0_2 syncedFiles = state(composer, oa.v_2.H);
        z1.r0_2 summary = state(composer, null);
        // the instrument HUD: shown, its target, its edit, its extra, its keys and its target value
        z1.r0_2 hudState = state(composer, Boolean.FALSE);
        z1.r0_2 hudTarget = state(composer, Boolean.FALSE);
        z1.r0_2 editing = state(composer, Boolean.FALSE);
        z1.r0_2 hudExtra = state(composer, Boolean.FALSE);
        java.util.ArrayList keys = new java.util.ArrayList();
        for (Object key : kb.j.I0(prefs.getString("hudKeys", "speed,heading,heel"), new String[]{","}, 6)) {
            if (!kb.j.w0((String) key)) keys.add(key);
        }
        z1.r0_2 hudKeys = state(composer, keys);
        z1.r0_2 target = state(composer, null);
        // the solo sail's sample rate: sent live or not, and every how many seconds
        z1.r0_2 soloSend = state(composer, prefs.getBoolean("solo_send", false));
        z1.r0_2 sendEvery = state(composer, prefs.getInt("solo_send_s", SailRecorder.intervalSec));
        // the waterproof case card, until the page first offers it
        z1.r0_2 caseCard = state(composer, !prefs.getBoolean("case_card_offered", false));
        // its clip: failed once the player errs, playing until then
        z1.r0_2 caseFailed = state(composer, Boolean.FALSE);
        z1.r0_2 casePlaying = state(composer, Boolean.TRUE);
        Object cache = composer.M();
        if (cache == z1.k_2.a) {
            cache = new androidx.compose.runtime.snapshots.SnapshotStateMap();
            composer.i0(cache);
        }
        composer.s(false);
        // The mark's lat/lon fields follow the mark however it is set (at the boat, typed, pulled), six decimals each.
        z1.o_2.e(new SailStateUpdater(mark, markLat, markLon, null, 2), mark.getValue(), composer);
        // The start line (its ends and the wind it is judged by) goes to the recorder, which marks its crossings.
        z1.o_2.e(new SailStateUpdater(pin, rc, whatIfWind, null, 3), java.util.Arrays.asList(pin.getValue(), rc.getValue(),
                whatIfWind.getValue()), composer);
        accuracyState.setValue(accuracy);
        snapState.setValue(snap);
        // Each resume of the page (LifecycleEffect counts them) composes it again, so a location permission granted in the
        // settings meanwhile shows on return.
        androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) composer.l(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        z1.r0_2 resumes = state(composer, 0);
        z1.o_2.c(owner, new app.race2.LifecycleEffect(owner, resumes, 0), composer);
        permission.setValue(location.hasPermission || (Integer) resumes.getValue() > 0
                && context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED);
        if (recording) {
            // While the sail runs, its page may show over the lock screen.
            z1.o_2.c(na.q_2.a, new app.push.AppEffectHandler(context, 5), composer);
        }
        // The screen stays on while a sail records, unless "keepAwake" is off (the switch below, SettingsSaver 2, or the settings').
        z1.r0_2 awake = state(composer, app.race2.PrefsStore.prefs(context).getBoolean("keepAwake", true));
        z1.r0_2 voice = state(composer, app.race2.PrefsStore.prefs(context).getBoolean("voice", false));
        boolean keepAwake = recording && Boolean.TRUE.equals(awake.getValue());
        z1.o_2.c(Boolean.valueOf(keepAwake), new KeepScreenOnEffect(context instanceof android.app.Activity
                ? (android.app.Activity) context : null, keepAwake, 0), composer);
        // Keyed on the grant, so the GNSS status listener is registered once permission comes.
        z1.o_2.c(Boolean.valueOf(location.hasPermission), new LocationEffect(2, context, satellites, location.hasPermission), composer);

        // "Follow" polls the coach's live line into the line ends and the wind.
        SoloSessionLoaderKt.SoloSessionLoader(serverUrl, following, latestCode, lineMarks, pin, rc, whatIfWind, lineStatus,
                (androidx.compose.runtime.snapshots.SnapshotStateMap) cache, pendingFile, snap.sessionId, syncStarted, syncStatus,
                syncProgress, syncError, syncedFiles, context, scope);

        // Once the sail records with the HUD open, the screen goes immersive and the HUD stays open with its edit asked
        // for (SailStateUpdater 1, the latch of the capture dashboard's HUD sheet).
        z1.r0_2 immersive = (z1.r0_2) CoachScreensKt.rememberImmersive(composer, recording, (Boolean) hudState.getValue(), false);
        z1.o_2.e(new SailStateUpdater(immersive, hudState, hudTarget, null, 1), immersive.getValue(), composer);
        if (recording && Boolean.TRUE.equals(hudState.getValue())) {
            // "Big screen": the instrument HUD of the solo sail, until it is closed.
            hud(context, snap, prefs, hudKeys, speedUnit, target, snapState, hudTarget, editing, hudState, hudExtra, 1, composer);
            composer.w();
            return;
        }
        na.i_2 gpsBoat = snap.lat != null && snap.lon != null ? new na.i_2(snap.lat, snap.lon) : null;
        z1.o_2.x(ReadingPicker.readingsState, composer).getValue(); // the station readings, drawn again as they come
        LaylineStation station = ReadingPicker.findNearestReading(System.currentTimeMillis(), snap.lat, snap.lon);
        Double markDistance = null;
        Double markBearing = null;
        Double vmg = null;
        na.i_2 markAt = (na.i_2) mark.getValue();
        if (markAt != null && gpsBoat != null) {
            double lat = snap.lat, lon = snap.lon;
            double markLatValue = ((Number) markAt.H).doubleValue(), markLonValue = ((Number) markAt.L).doubleValue();
            markDistance = SailingHelpersKt.planarDistance(lat, lon, markLatValue, markLonValue);
            na.i_2 toMark = SailingHelpersKt.localOffset(lat, lon, markLatValue, markLonValue);
            markBearing = (Math.toDegrees(Math.atan2((Double) toMark.L, (Double) toMark.H)) + 360.0) % 360.0;
            vmg = snap.sogKn * Math.cos(Math.toRadians(snap.cogDeg - markBearing));
        }

        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 16), "session_screen"), k1.i_2.g(12));
        CoachScreensKt.BackButton(onBack, l2.l_2.a, composer, 0);
        java.util.Map stopped = (java.util.Map) summary.getValue();
        if (stopped != null && !recording) {
            // The stopped sail's summary (StateSetter 12 keeps it) until Done, which goes back.
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "sail_summary"), null, 0L, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -1318462001, new SailContent((String) stopped.get("name"), (String) stopped.get("boat"),
                            (String) stopped.get("dist"), (String) stopped.get("time"), stopped, "", context, onBack, summary)),
                    composer, 0, 0);
            // Its raw log is the loader's pending file: the server's solve of it by its name (MapSyncCoroutine 3), else solved now.
            java.util.List logs = app.race2.UploadStatusKt.listRecordFiles(context, String.valueOf(stopped.get("tag")));
            if (pendingFile.getValue() == null && !logs.isEmpty()) pendingFile.setValue(logs.get(logs.size() - 1));
            if (!((String) syncStatus.getValue()).isEmpty()) {
                w1.g6_2.b((String) syncStatus.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
            }
            widgets.UploadUtils.closeColumn(composer);
            composer.w();
            return;
        }
        if (!recording && Boolean.TRUE.equals(caseCard.getValue())) {
            // The waterproof case card (push.ScreenContent 16): its side keys' settings and Got it; offered once (PrefsUpdateCoroutine 2).
            z1.o_2.e(new app.ui2.PrefsUpdateCoroutine(prefs, null, 2), "caseCard", composer);
            // Its clip (app.buoy.StateUpdateLambda 0: the case video, muted and looping), gone once it fails to play.
            composer.W(-1318467005);
            if (!Boolean.TRUE.equals(caseFailed.getValue())) d4.l_2.b(new app.buoy.StateUpdateLambda(caseFailed, casePlaying, 0),
                    h3.l0_2.t(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), 180),
                    "case_video"), null, composer, 0, 0);
            composer.s(false);
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "case_card"), null, 0L, 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1318467004,
                    new app.push.ScreenContent(new app.ui2.FlagToggleAction(caseCard, 0), 16, context)), composer, 0, 0);
        }
        w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "solo_session"), null, 0L, 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1318467003, new SoloSessionContent((Integer) satellites.getValue(), snap.fixCount, recording,
                        snap.sogKn, snap.sogKn < 0.5, snap.cogDeg, snap.heel, snap.distM, snap.elapsedMs, snap.maxKn, proEnabled,
                        SailRecorder.pitch, prefs, snap.onDeviceSigmaM, oa.v_2.H,
                        permission, context, (e.j) location.ask, accuracyState, snapState, speedUnit, showPro)),
                composer, 0, 0);
        if (!recording) {
            // The "Sample rate" card (buoy.FilmSurveyContent 1): its switch and the seconds a solo sail sends its fixes at.
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "solo_sample_rate"), null, 0L, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -1318463923, new app.buoy.FilmSurveyContent(prefs, soloSend, sendEvery, 1)), composer, 0, 0);
            // Its "Data mode" rate sends at the user's data mode, whose chips follow it (survey.PrefsUpdateLambda 5).
            if (Boolean.TRUE.equals(soloSend.getValue()) && ((Number) sendEvery.getValue()).intValue() == -1) {
                lt.velroren.app.screens.OnboardingScreenKt.DataModeRow(prefs, 5, composer);
            }
            // With the voice off, a button turns it on for the sail (PreferenceActions 9; the settings' Voice switch turns it off).
            if (!Boolean.TRUE.equals(voice.getValue())) {
                CoachScreensKt.OutlinedButton(sc.l_2.P(R.string.solo_voice_on, composer), h3.l0_2.t(l2.l_2.a, "solo_voice_on"), true,
                        new PreferenceActions(prefs, voice, 9), composer, 0, 0);
            }
        }
        // While a ghost runs (an armed ghost course: GhostVoice's status), its live line (buoy.ContentLambda 21).
        Object ghost = z1.o_2.x(app.race2.GhostVoice.INSTANCE.getStatus(), composer).getValue();
        if (ghost instanceof app.race2.GhostStatus) {
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "ghost_line"), null, 0L, 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1318463922,
                    new app.buoy.ContentLambda(21, ghostLine(context, (app.race2.GhostStatus) ghost, snap.sogKn))), composer, 0, 0);
        }
        // While the sail's water lane runs, its panel (push.ScreenLambda 9): the readings, else where the box stands; in the
        // "auto" water mode only once a box is found (readings, or neither looking nor plug in), in "on" always.
        if (recording && SailRecorder.water != null && ("on".equals(app.race2.WaterSettings.readMode(prefs)) || !snap.water.isEmpty()
                || snap.waterStatus != app.race2.StateToken.third && snap.waterStatus != app.race2.StateToken.fourth)) {
            java.util.ArrayList params = new java.util.ArrayList();
            for (Object p : app.capture2.WaterQualities.sensorTypes) if (snap.water.containsKey(((app.capture2.WaterParam) p).key)) params.add(p);
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "water_lane"), null, 0L, 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1318463920, new app.push.ScreenLambda(params, snap,
                    snap.waterAtMs > 0L ? (System.currentTimeMillis() - snap.waterAtMs) / 1000 : null, app.capture2.WaterQualities.worstLevel(snap.water), 9)), composer, 0, 0);
        }
        w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "solo_line"), null, 0L, 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1318463921, new SessionScreenContent(station, gpsBoat, false, vmg, markDistance, markBearing,
                        mark, markLat, markLon, whatIfWind, snap.cogDeg, whatIfTack, pin, rc, lineTapMode, latestCode, prefs, scope,
                        serverUrl, context, lineStatus, following, snap.sogKn, snapState, speedUnit)),
                composer, 0, 0);
        // The line's map, the boat and the set points: a tap sets the end its tap mode picks, else the mark (push.ScreenLambda 3).
        java.util.ArrayList points = new java.util.ArrayList();
        for (Object point : new Object[]{pin.getValue(), rc.getValue(), markAt}) if (point != null) points.add(point);
        app.race2.PrefsStore.mapView(app.race2.RecordingUploader.buildTracksJson(oa.v_2.H, null, oa.v_2.H, false, null, null, null, gpsBoat,
                points, null, null, 0), h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), "solo_line_map"), 240,
                new app.push.ScreenLambda(lineTapMode, rc, pin, mark, 3), null, null, composer, 0, 48);
        // "Start recording" opens the pre-start checks gate first, then asks while another recording runs (ActionRunner 0).
        z1.r0_2 gate = state(composer, null);
        z1.r0_2 askOther = state(composer, Boolean.FALSE);
        bb.a_2 onClick = recording ? new StateToggleLambda(summary, 23) : new Start(context, gate, new ActionRunner(context,
                askOther, askOther, new StateToggleLambda(summary, 4), app.race2.SessionDefaults.noop, scope, prefs, serverUrl));
        CoachScreensKt.OutlinedButton(sc.l_2.P(recording ? R.string.cap_stop_save : R.string.cap_start_recording, composer),
                h3.l0_2.t(l2.l_2.a, recording ? "btn_stop_recording" : "btn_start_recording"), true, onClick, composer, 0, 0);
        if (recording) {
            CoachScreensKt.OutlinedButton(sc.l_2.P(R.string.cap_big_screen, composer), h3.l0_2.t(l2.l_2.a, "btn_solo_hud"), true,
                    new StateSwitchAction(hudState, hudTarget, 1), composer, 0, 0);
            w1.g6_2.b(sc.l_2.P(R.string.pf_dlg_keep_awake, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            app.capture3.g5_2.a((Boolean) awake.getValue(), new SettingsSaver(app.race2.PrefsStore.prefs(context), awake, 2),
                    h3.l0_2.t(l2.l_2.a, "solo_keep_awake"), true, null, null, composer, 0, 0);
        }
        // The pre-start checks gate: what to fix before the start, its first fix or Continue, and the start anyway.
        java.util.List checks = (java.util.List) gate.getValue();
        if (checks != null && !recording) {
            w1.w_2.a(new app.capture2.ActionRunner(gate, 6), h2.g_2.b(composer, -1318463930, new app.race2.ContentLambda2(checks, context,
                    onClick, 0, 0)), h3.l0_2.t(l2.l_2.a, "pf_gate"), h2.g_2.b(composer, -1318463931, new app.push.ComposeLambda2(checks,
                    sc.l_2.P(R.string.pf_sail_anyway, composer), onClick, 0, 29)), null, h2.g_2.b(composer, -1318463932,
                    new lt.velroren.app.screens.ItemCountLambda(checks, context)), h2.g_2.b(composer, -1318463933,
                    new app.survey.DialogContentLambda(1, context, gate, false)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0);
        }
        if (Boolean.TRUE.equals(askOther.getValue())) {
            // What records now, and "Stop and start" (ScreenContent 0: it stops that, then starts) or No.
            app.race2.TextProvider other = PrefsStore.currentTextProvider();
            w1.w_2.a(new StateToggleLambda(askOther, 3), h2.g_2.b(composer, -1318463930, new ScreenContent(context, askOther,
                    new StateToggleLambda(summary, 4), app.race2.SessionDefaults.noop, scope, prefs, serverUrl)),
                    h3.l0_2.t(l2.l_2.a, "solo_stop_other_dialog"), h2.g_2.b(composer, -1318463931, new app.buoy.ScreenLambda(askOther, 5)),
                    null, JoinComposables.lambdaRowNoSignal, h2.g_2.b(composer, -1318463932, new app.buoy.PanelContent(
                    other != null ? other.summary(context) : context.getString(R.string.join_another_session), 2)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        // The level-moved hint's tap opens the tilt card in a dialog, to zero the phone again.
        if (Boolean.TRUE.equals(showPro.getValue())) {
            SailingHelpersKt.tiltDialog(snap.heel, SailRecorder.pitch, SailRecorder.lastMotion, prefs, SailRecorder.cals,
                    new StateSetterAction(showPro, 1), composer, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.w();
    }

    /**
     * A running ghost's live line: who leads (GhostMode) by the gap at the last mark (GapReading: seconds, and metres at
     * the boat's speed), as GhostVoice says it, and the next mark.
     */
    static app.ui2.GhostLineText ghostLine(Context context, app.race2.GhostStatus ghost, double sogKn) {
        long aheadMs = ghost.lastAheadMs == null ? 0L : ghost.lastAheadMs;
        app.race2.GapReading gap = new app.race2.GapReading(aheadMs / 1000.0 * sogKn / 1.94384, aheadMs / 1000.0);
        int seconds = Math.abs(aheadMs) < 1000L ? 0 : (int) ((Math.abs(aheadMs) + 500L) / 1000L);
        app.race2.GhostMode mode = seconds == 0 ? app.race2.GhostMode.LEVEL : gap.aheadS > 0 ? app.race2.GhostMode.YOU : app.race2.GhostMode.GHOST;
        android.content.res.Resources res = context.getResources();
        String big;
        long color;
        switch (app.race2.TrackRoleOrdinals.$SwitchMap$ub$TrackRole[mode.ordinal()]) {
            case 2:
                big = res.getQuantityString(R.plurals.ghost_say_ahead, seconds, seconds);
                color = app.race2.TextDefaults.successColor();
                break;
            case 1:
                big = res.getQuantityString(R.plurals.ghost_say_behind, seconds, seconds);
                color = app.race2.TextDefaults.errorColor();
                break;
            default:
                big = res.getString(R.string.ghost_say_level);
                color = app.race2.TextDefaults.textColor();
        }
        if (mode != app.race2.GhostMode.LEVEL) {
            big = big + String.format(java.util.Locale.US, " (%.0f m)", Math.abs(gap.aheadM));
        }
        String next = ghost.nextGate < ghost.gates ? res.getString(R.string.ghost_say_mark, ghost.nextGate + 1) : null;
        return new app.ui2.GhostLineText(big, color, next, null);
    }

    /** "Start recording": a first tap opens the gate of the checks that fail (DeviceStatusChecker); from the gate, or with none, it starts. */
    static final class Start extends cb.j implements bb.a_2 {
        final Context context;
        final z1.r0_2 gate;
        final bb.a_2 start;

        Start(Context context, z1.r0_2 gate, bb.a_2 start) {
            super(0);
            this.context = context;
            this.gate = gate;
            this.start = start;
        }

        @Override
        public final Object b() {
            if (this.gate.getValue() == null) {
                java.util.ArrayList failing = new java.util.ArrayList();
                for (app.race2.CheckItem check : app.race2.DeviceStatusChecker.collectChecks(this.context)) {
                    if (!check.ok) failing.add(check);
                }
                if (!failing.isEmpty()) {
                    this.gate.setValue(failing);
                    return na.q_2.a;
                }
            }
            this.gate.setValue(null);
            return this.start.b();
        }
    }

    /**
     * The solo start (the outline b_2.t: the page's start and the stop-other confirm): onClose runs; off the main thread the
     * club's session within reach is looked for, this device registered in it (SessionSyncTask 2); the sail then records in
     * that session (a group sail) when there is one, else alone, with the voice setting; then onDone runs.
     */
    public static void startSolo(bb.a_2 onClose, Context context, bb.a_2 onDone, SharedPreferences prefs, String serverUrl) {
        onClose.b();
        String boat = prefs.getString("boat_id", "");
        cb.t_2 device = new cb.t_2();
        device.H = prefs.getString("deviceUuid", "");
        new Thread(() -> {
            Object found = new SessionSyncTask(serverUrl, prefs, context, boat, device, null).s(na.q_2.a);
            app.race2.Session club = found instanceof app.race2.Session ? (app.race2.Session) found : null;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                SailRecorder.startRecording(context, new app.race2.SailConfig(club != null ? app.race2.CrewMode.GROUP : app.race2.CrewMode.SOLO,
                        serverUrl, System.currentTimeMillis(), club != null ? club.id : "", (String) device.H, boat, club != null ? club.name : "",
                        club != null ? club.joinCode : "", prefs.getBoolean("voice", false), 0, "", false));
                onDone.b();
            });
        }, "solo-start").start();
    }
}
