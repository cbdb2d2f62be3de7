package app.join;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import coach.tack.app.R;


/**
 * The "join with a code" screen and the key of the race officer tile.
 */
public final class JoinScreenKt {
    private JoinScreenKt() {
    }

    /**
     * The race officer key of a session: (session id, join code). Its first part is what the
     * officer tile checks and remembers.
     */
    public static final na.i_2 raceOfficerKey(String sessionId, String code) {
        return new na.i_2(sessionId != null ? sessionId : "", code != null ? code : "");
    }

    /** raceOfficerKey of the entries of a session list (session id, name, code). */
    public static final na.i_2 raceOfficerKey(Object sessionId, Object code) {
        return raceOfficerKey((String) sessionId, (String) code);
    }

    private static z1.r0_2 state(z1.n_2 composer, Object initial) {
        Object value = composer.M();
        if (value == z1.k_2.a) {
            value = z1.o_2.L(initial, z1.m0_2.T);
            composer.i0(value);
        }
        return (z1.r0_2) value;
    }

    /**
     * The JOIN page: a back button; while a group sail records, its tabs (GroupSessionTabs); once its
 * "Stop and save" has saved it, the sail's summary (SailJoinScreen 0) until Done; else the
     * offer to resume the group this phone was in (JoinResumeContent), the phone's role (PhoneSetupKt.PhoneRole), the "I have a code" section (JoinCodeSection: the code field,
     * filled with coachCode when one was given, else with the joinCode setting, "Join and record" and "Get ready to join") and the
     * sessions heard on the fleet mesh and near the boat (JoinScreenContent), which TickerCoroutine and GET /v1/sessions/discoverable
     * (SessionsFetchContinuation) fills at the phone's last known place (LocationFetcher); the fix
     * that LocationEffect follows goes to the join actions. A join,
     * by code or from the list, goes back to the home page once the server has taken it.
     * With asCoach (the coach's page), the page is the coach's create-session form instead (app.join2.JoinScreen:
     * name, race toggle, who sees it, data mode, "Start session" through JoinClickHandler), then the created session's
     * code, its join as a boat and its end (or, until one is made, the coach's live sessions to take up again); and the
     * fleet relay card. Bit 4 of defaults: coachCode not given.
     */
    public static final void JoinScreen(String serverUrl, lb.a0_2 scope, String coachCode, boolean asCoach,
            bb.a_2 onBack, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1871093313);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        SharedPreferences prefs = app.race2.PrefsStore.prefs(context);
        // Without a coachCode, the code a join button stored (the joinCode setting: the mesh test's "Join →") fills the field.
        String preset = (defaults & 4) != 0 || coachCode == null || coachCode.isEmpty() ? prefs.getString("joinCode", "") : coachCode;
        boolean permitted = i4.g_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        composer.W(-1871090210);
        z1.r0_2 codeExpanded = state(composer, Boolean.valueOf(!preset.isEmpty()));
        z1.r0_2 codeText = state(composer, new u3.u_2(preset));
        z1.r0_2 boatName = state(composer, new u3.u_2(prefs.getString("boat_id", "")));
        z1.r0_2 position = state(composer, null);
        z1.r0_2 place = state(composer, null);
        z1.r0_2 nearby = state(composer, oa.v_2.H);
        z1.r0_2 showAll = state(composer, Boolean.FALSE);
        z1.r0_2 heard = state(composer, oa.v_2.H);
        // A group this phone was in (flagged active, its sail not running) is offered for resuming.
        String group = prefs.getBoolean("grpActive", false) ? prefs.getString("grpName", "") : "";
        z1.r0_2 resumeName = state(composer, group == null ? "" : group);
        z1.r0_2 summary = state(composer, null);
        // The code of a pre-join cancelled from its card (ContextActionLambda 0), for the code field.
        z1.r0_2 cancelledCode = state(composer, null);
        z1.r0_2[] holders = new z1.r0_2[16];
        for (int i = 0; i < holders.length; i++) {
            holders[i] = state(composer, null);
        }
        // The coach's form: created session, visibility, radius, name field, race toggle, data mode, message, offline start, starts.
        z1.r0_2[] coach = {state(composer, null), state(composer, "code"), state(composer, Float.valueOf(5.0F)),
                state(composer, new u3.u_2("")), state(composer, Boolean.FALSE), state(composer, "balanced"), state(composer, ""),
                state(composer, null), state(composer, Integer.valueOf(0))};
        // The fleet relay card's: on, "Join the Wi-Fi" asked, the network's name and key, the phones asked.
        z1.r0_2[] relay = {state(composer, Boolean.valueOf(prefs.getBoolean("fleetRelay", false))), state(composer, Boolean.FALSE),
                state(composer, prefs.getString("fleetSsid", "")),
                state(composer, app.race2.CredentialStore.getPrefsOrDefault(prefs).getString("fleetPass", "")), state(composer, Boolean.FALSE)};
        // The coach's live sessions (PollerCoroutine): loading, the list.
        z1.r0_2[] live = {state(composer, Boolean.FALSE), state(composer, oa.v_2.H)};
        // The created session's end: its question open, pending, its failure, busy, the server's answer.
        z1.r0_2[] ending = {state(composer, Boolean.FALSE), state(composer, null), state(composer, null), state(composer, Boolean.FALSE),
                state(composer, null)};
        // The boat's icon; a rejoin under way (AutoRejoinJob).
        z1.r0_2 icon = state(composer, Integer.valueOf(prefs.getInt("boatIcon", 0)));
        z1.r0_2 rejoining = state(composer, Boolean.FALSE);
        // A running group sail's: mesh bundles waiting, their bytes, mesh peers, its fleet, the nag, its checks, the mesh server's answer.
        z1.r0_2[] running = {state(composer, Integer.valueOf(0)), state(composer, Long.valueOf(0L)), state(composer, Integer.valueOf(0)),
                state(composer, oa.v_2.H), state(composer, Boolean.FALSE), state(composer, oa.v_2.H), state(composer, null)};
        composer.s(false);
        z1.r0_2 permission = holders[14];
        permission.setValue(Boolean.valueOf(permitted));
        // Without location the page asks for it through the location prompt (PermissionCheckCoroutine 0).
        e.j locationAsk = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                new film.PermissionCallbacks(context, permission, 3), composer, 8);
        z1.o_2.e(new app.join2.PermissionCheckCoroutine(context, permission, locationAsk, null, 0), Boolean.valueOf(permitted), composer);
        z1.o_2.c(Boolean.valueOf(permitted), new app.join2.LocationEffect(1, context, position, permitted), composer);
        // Without location the boat listens on the fleet mesh meanwhile (LocationEffect 0).
        z1.o_2.c(Boolean.valueOf(permitted), new app.join2.LocationEffect(permitted, context, boatName), composer);
        // The last known fix of the fused, gps and network providers gives the place the list is asked for.
        z1.o_2.e(new app.join2.LocationFetcher(context, permission, place, holders[15], null, 0), Boolean.valueOf(permitted), composer);
        // A boat id saved while the page is open (from this field, the coach, the settings) goes into the boat field (JoinRequestAction 0).
        z1.r0_2 knownBoat = z1.o_2.x(app.capture2.BoatIds.boatIdFlow, composer);
        z1.o_2.e(new app.join2.JoinRequestAction(asCoach, knownBoat, boatName, null, 0), knownBoat.getValue(), composer);
        GpsWarmup gps = (GpsWarmup) position.getValue();
        // A live fix (LocationEffect) then moves the place and its accuracy along (LocationSyncJob).
        z1.o_2.e(new app.join2.LocationSyncJob(gps == null, gps, holders[15], place, null, 0), gps, composer);
        String where = String.valueOf(place.getValue());
        RaceApiClient api = new RaceApiClient(serverUrl);
        z1.o_2.e(new Nearby(api, place, nearby, null), where, composer);
        // A connect request (a training push, a QR scan, Wi-Fi, a join link) is taken here: its code goes into the code
        // field and joins (StartRecordingJob); its join states are the screen's, the join message under the field.
        z1.r0_2 request = z1.o_2.x(app.race2.LocationKt.cacheStore, composer);
        z1.r0_2 sailState = z1.o_2.x(app.race2.SailRecorder.state, composer);
        composer.W(-1871090211);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            z1.r0_2[] states = new z1.r0_2[16];
            for (int i = 0; i < states.length; i++) states[i] = z1.o_2.M(null);
            held = states;
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        composer.s(false);
        bb.a_2 onJoined = new OnMain(onBack);
        bb.a_2 onFailed = new OnMain(null);
        z1.o_2.e(new app.join2.StartRecordingJob(((app.race2.SailSnapshot) sailState.getValue()).active, sailState, context, st[0], st[1], st[2],
                prefs, (kotlinx.coroutines.CoroutineScope) scope, st[3], st[4], st[5], st[6], st[7],
                api, null, codeText, new app.race2.ResourceStrings(context), onJoined, onFailed, st[8], st[9],
                "", null, st[10], st[11], st[12], st[13], st[14], st[15], null), request.getValue(), composer);

        app.race2.ResourceStrings strings = new app.race2.ResourceStrings(context);
        String boatId = prefs.getString("boat_id", "");
        z1.r0_2 joined = holders[0];
        if (!asCoach) {
            // On opening, the group this phone was in is joined again by its code when nothing else records (AutoRejoinJob).
            z1.o_2.e(new app.join2.AutoRejoinJob(prefs, ((app.race2.SailSnapshot) sailState.getValue()).active, context, rejoining, strings,
                    (kotlinx.coroutines.CoroutineScope) scope, st[3], onJoined, onFailed, st[4], st[8], st[9], st[6], st[7], "", null, api,
                    gps, st[10], st[11], st[12], null), na.q_2.a, composer);
        }
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), 16), "join_screen"), k1.i_2.g(12));
        app.ui2.CoachScreensKt.BackButton(onBack, l2.l_2.a, composer, 0);
        Object sail = z1.o_2.x(app.race2.SailRecorder.snapshots(), composer).getValue();
        if (sail instanceof app.race2.SailSnapshot && ((app.race2.SailSnapshot) sail).active
                && ((app.race2.SailSnapshot) sail).mode == app.race2.CrewMode.GROUP) {
            // A start this phone made, while it may be undone (SessionActionTask 0, with the club start's status).
            Object started = z1.o_2.x(app.race2.UndoState.pending, composer).getValue();
            if (started instanceof app.race2.SessionStarted) {
                app.ui2.UploadUtils.SessionActionCard((app.race2.SessionStarted) started, new app.join2.SessionActionTask(
                        (app.race2.SessionStarted) started, prefs, context, serverUrl, scope, st[15], onBack), composer, 0);
            }
            groupBlocks((app.race2.SailSnapshot) sail, context, prefs, api, sailState, boatName, icon, running, composer);
            app.join2.GroupSessionTabs.Tabs((app.race2.SailSnapshot) sail, summary, running[6], (java.util.List) running[3].getValue(), composer, 0);
            widgets.UploadUtils.closeColumn(composer);
            restart(composer, serverUrl, scope, coachCode, asCoach, onBack, changed, defaults);
            return;
        }
        java.util.Map stopped = (java.util.Map) summary.getValue();
        if (stopped != null) {
            // The stopped group sail's summary (StateSetter 9 keeps it) until Done.
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "sail_summary"), null, 0L, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -1871088533, new app.join2.SailJoinScreen((String) stopped.get("name"), (String) stopped.get("boat"),
                            (String) stopped.get("dist"), (String) stopped.get("time"), stopped,
                            app.race2.FeatureCatalog.findFeature(prefs.getString("activeDrill", null)),
                            Boolean.TRUE.equals(stopped.get("drillDone")), context, prefs, summary)),
                    composer, 0, 0);
            widgets.UploadUtils.closeColumn(composer);
            restart(composer, serverUrl, scope, coachCode, asCoach, onBack, changed, defaults);
            return;
        }
        if (asCoach) {
            // Until a session is made or picked, the coach's live sessions every 20 s; a tap takes one up again, its web link
            // (CallbackTask 6) opens its live page.
            boolean picked = coach[0].getValue() != null;
            z1.o_2.e(new app.join2.PollerCoroutine(picked, live[0], api, coach[0], live[1]), Boolean.valueOf(picked), composer);
            for (Object one : picked ? oa.v_2.H : (java.util.List) live[1].getValue()) {
                app.race2.ActiveSession a = (app.race2.ActiveSession) one;
                app.ui2.CoachScreensKt.SmallTextButton(context.getString(R.string.app_live_session, a.sessionName + " \u00b7 " + a.joinCode),
                        h3.l0_2.t(l2.l_2.a, "coach_live_" + a.joinCode), new PickSession(coach[0], a), composer, 0, 0);
                app.ui2.CoachScreensKt.SmallTextButton(context.getString(R.string.app_live_web), h3.l0_2.t(l2.l_2.a, "coach_live_web_"
                        + a.joinCode), new app.ui2.CallbackTask(context, 6, new app.race2.Live(a.boatCount, a.sessionId)), composer, 0, 0);
            }
            new app.join2.JoinScreen(serverUrl, coach[0], coach[1], coach[2], context, holders[1], holders[2], holders[3], prefs,
                    strings, scope, boatName, onJoined, onFailed, joined, holders[4], holders[5], holders[6], holders[7], null, api,
                    gps, holders[8], holders[9], holders[10], holders[11], holders[12], holders[13], coach[3], coach[4], place,
                    coach[5], coach[6], coach[7], coach[8]).invoke(composer, 0);
            // Its join as a boat's status (the join's line, holders[11] as under the code: a boat of the same name already in).
            if (holders[11].getValue() != null) w1.g6_2.b(String.valueOf(holders[11].getValue()), h3.l0_2.t(l2.l_2.a, "join_message"), 0L,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (coach[0].getValue() instanceof app.race2.Session) {
                // This phone's kind in the coach's session (UploadTask 23: a staff phone of no kind is the coach's), under the boat
                // it joined the session as (PhoneKindStore.readRecentSighting, kept by the join's SessionSyncTask 1, as SendBowOffset
                // declares): a session it has not joined gets no boat, which its own "Join as a boat" would find already in.
                app.race2.Session made = (app.race2.Session) coach[0].getValue();
                na.i_2 joinedAs = app.race2.PhoneKindStore.readRecentSighting(prefs, System.currentTimeMillis());
                z1.o_2.e((kotlin.jvm.functions.Function2) (s, c) -> joinedAs == null || !made.id.equals(joinedAs.H) ? na.q_2.a
                        : kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new app.push.UploadTask(api,
                        context, made, (String) joinedAs.L, null), (kotlin.coroutines.Continuation) c), made, composer);
                endSession((app.race2.Session) coach[0].getValue(), context, ending, composer);
            }
            // The fleet relay (73): this phone's hotspot carries the fleet's fixes to the server (SailContent 3).
            card("coach_relay", h2.g_2.b(composer, -1871082005, new app.join2.SailContent(relay[0], prefs, context, serverUrl,
                    z1.o_2.x(app.capture.Relay.state, composer), relay[1], relay[2], relay[3], relay[4])), composer);
            if (Boolean.TRUE.equals(relay[1].getValue())) {
                // Its "Join with a QR code" (NavigateLambda 29): "Join the Wi-Fi", the network as a QR code a boat's phone scans
                // (buoy.ScreenContentLambda2 10), the hotspot's own when it has a name and key, else the name and password typed in.
                app.capture.RelayStatus hs = (app.capture.RelayStatus) app.capture.Relay.state.getValue();
                boolean own = hs.hotspotName != null && hs.hotspotKey != null && !kb.j.w0(hs.hotspotKey);
                // Done closes it (race2.ScreenContentLambda 6).
                w1.w_2.a(new app.join2.StateToggleLambda(relay[1], 3), h2.g_2.b(composer, -1871082006,
                        new app.race2.ScreenContentLambda(relay[1], 6)), h3.l0_2.t(l2.l_2.a, "wifi_qr_dialog"), null, null,
                        app.race2.ThemeTokens.joinWifiTitle,
                        h2.g_2.b(composer, -1871082007, new app.buoy.ScreenContentLambda2(own ? hs.hotspotName : (String) relay[2].getValue(),
                                own ? hs.hotspotKey : (String) relay[3].getValue(), 10)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
            }
            if (Boolean.TRUE.equals(relay[4].getValue())) {
                // Its "Fleet (N)" (FlagSetterLambda 0): "Fleet nearby", the boats the relay carries (app.buoy.PanelContent 28),
                // closed by Done (race2.ScreenContentLambda 7).
                w1.w_2.a(new app.race2.FlagSetterLambda(relay[4], 4), h2.g_2.b(composer, -1871082008,
                        new app.race2.ScreenContentLambda(relay[4], 7)), h3.l0_2.t(l2.l_2.a, "fleet_local_dialog"), null, null,
                        app.race2.ThemeTokens.fleetLocalTitle, h2.g_2.b(composer, -1871082009, new app.buoy.PanelContent(String.join("\n",
                                new java.util.TreeSet<String>(((app.capture.RelayStatus) app.capture.Relay.state.getValue()).boats.keySet())), 28)),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
            }
            widgets.UploadUtils.closeColumn(composer);
            restart(composer, serverUrl, scope, coachCode, asCoach, onBack, changed, defaults);
            return;
        }
        stopOther(context, prefs, scope, api, gps, strings, onJoined, onFailed, codeText, sailState, st, composer);
        if (!kb.j.w0((String) resumeName.getValue())) {
            h2.g_2.b(composer, -1871089045, new app.join2.JoinResumeContent(context, prefs, onJoined, onFailed,
                    prefs.getString("grpSessionId", ""), scope, null, gps, strings, api, resumeName, joined, boatName,
                    holders[1], holders[2], holders[3], holders[4], holders[5], holders[6], holders[7], holders[8],
                    holders[9], holders[10], holders[11], holders[12])).j(composer, 0);
        }
        // The wait a "Get ready to join" started (PreJoinSession): "Ready for" the session, and its Cancel (push.ScreenLambda 1), which
        // ends the wait and leaves its code in the code field.
        app.race2.SessionState waiting = (app.race2.SessionState) z1.o_2.x(app.race2.PreJoinSession.state, composer).getValue();
        if (waiting != null) card("join_prejoined", h2.g_2.b(composer, -1871088022, new app.push.ScreenLambda(waiting, context, waiting.code,
                cancelledCode, 1)), composer);
        if (cancelledCode.getValue() != null) {
            codeText.setValue(new u3.u_2((String) cancelledCode.getValue()));
            codeExpanded.setValue(Boolean.TRUE);
            cancelledCode.setValue(null);
        }
        // Where this phone is, chosen before it records (locked while a sail records); the join declares it (SessionSyncTask 1).
        app.ui2.PhoneSetupKt.PhoneRole(((app.race2.SailSnapshot) sailState.getValue()).active, context, prefs, composer);
        h2.g_2.b(composer, -1871088021, new app.join2.JoinCodeSection(codeExpanded, codeText, context, joined, boatName,
                holders[1], holders[2], holders[3], prefs, strings, scope, onJoined, onFailed, holders[4], holders[5],
                holders[6], holders[7], boatId, null, api, gps, holders[8], holders[9], holders[10], holders[11],
                holders[12], holders[13])).j(composer, 0);
        if (st[15].getValue() != null) w1.g6_2.b(String.valueOf(st[15].getValue()), h3.l0_2.t(l2.l_2.a, "join_message"), 0L, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        // The code's "Get ready to join" status (PrejoinStep, CoachJoinScreen.startPrejoin: waiting on the checks, or no session found).
        if (holders[11].getValue() != null) w1.g6_2.b(String.valueOf(holders[11].getValue()), h3.l0_2.t(l2.l_2.a, "prejoin_status"), 0L, 0L,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        // A join the device checks parked (the code's "Get ready to join", PrejoinStep 1; a connect request's start in st[0]).
        boolean prejoin = holders[1].getValue() instanceof app.join2.PrejoinStep;
        preflight(context, prejoin ? holders[1] : st[0], prejoin ? holders[11] : st[15], composer);
        String clubName = app.race2.ClubPrefs.readClub(prefs);
        if (!clubName.isEmpty()) {
            // The club: the boat, its level, the group, the start's status and the place (JoinStatusSection), and the start:
            // a tap (FlagToggleAction 12) or a long press with its buzz (CallbackTask 3) asks for the club's sail by a connect
            // request without a code, which StartRecordingJob above takes (JoinResumeAction, StartSailCoroutine over st): a tap
            // joins the club's sail near the boat, a hold (which the hint asks for when a tap found none) may start one; its code
            // goes into the code field, the boat records in it and the page goes home. The held callback drops the last hint.
            String status = (String) st[15].getValue();
            app.ui2.JoinSectionsKt.FoldedSection(context.getString(R.string.club_in, clubName), h2.g_2.b(composer,
                    -1871087001, new app.join2.JoinStatusSection(prefs, group, status == null ? "" : status, boatName, icon, asCoach, context,
                    place, holders[15])), composer, 0);
            z1.r0_2 press = state(composer, new ClubStart(st[11]));
            x2.a_2 haptic = new x2.b_2((android.view.View) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f));
            w1.g6_2.b(context.getString(R.string.join_start_session), androidx.compose.foundation.ClickableKt.combinedClickable(
                    h3.l0_2.t(l2.l_2.a, "btn_club_start"), Boolean.valueOf(st[2].getValue() == null), null, null, null,
                    new app.ui2.CallbackTask(haptic, 3, press), null, new app.ui2.FlagToggleAction(press, 12), 0), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            // The club's live session the home's fleet check found (FleetStatus), joined by its code under its name (JoinGroupTask,
            // a rejoin when this boat joined it last); open device checks park it behind "Joining…" (MultiActionTask 4).
            app.race2.ClubLive clubSail = (app.race2.ClubLive) z1.o_2.x(app.race2.FleetStatus.INSTANCE.getPrimaryFlow(), composer).getValue();
            if (clubSail != null && !clubSail.joinCode.isEmpty()) {
                app.join2.JoinGroupTask join = new app.join2.JoinGroupTask(context, clubSail.joinCode, clubSail.id.equals(prefs.getString(
                        "lastJoinedSessionId", "")), clubSail.name, st[0], st[1], st[2], prefs, strings, scope, st[3], onJoined, onFailed, st[4],
                        st[8], st[9], st[6], st[7], "", null, api, gps, st[10], st[11], st[12]);
                app.ui2.CoachScreensKt.SmallTextButton(context.getString(R.string.app_live_session, clubSail.name), h3.l0_2.t(l2.l_2.a,
                        "join_club_live"), app.race2.DeviceStatusChecker.INSTANCE.collectChecks(context).isEmpty() ? join
                        : (kotlin.jvm.functions.Function0) new app.push.MultiActionTask((Object) join, context, st[15], st[0], 4), composer, 0, 0);
            }
            if (st[11].getValue() != null) {
                w1.g6_2.b(String.valueOf(st[11].getValue()), h3.l0_2.t(l2.l_2.a, "join_hold_hint"), 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
        }
        java.util.List sessions = (java.util.List) nearby.getValue();
        java.util.ArrayList races = new java.util.ArrayList();
        for (Object session : sessions) {
            if ("race".equals(((app.race2.DiscoveredSession) session).kind)) {
                races.add(session);
            }
        }
        app.join2.SignInResultHandler onSession = new app.join2.SignInResultHandler(codeText, context, joined, boatName,
                holders[1], prefs, strings, scope, holders[2], onJoined, onFailed, holders[3], holders[4], holders[5],
                holders[6], holders[7], boatId, null, api, gps, holders[8], holders[9], holders[10], holders[11],
                holders[12], holders[13]);
        // The sessions heard on the fleet mesh (TickerCoroutine, every 3 s), each joined by its code (SignInResultHandler 0).
        z1.o_2.e(new app.join2.TickerCoroutine(false, heard), na.q_2.a, composer);
        app.join2.SignInResultHandler onHeard = new app.join2.SignInResultHandler(prefs, codeText, context, joined, boatName,
                holders[1], strings, scope, holders[2], onJoined, onFailed, holders[3], holders[4], holders[5],
                holders[6], holders[7], boatId, null, api, gps, holders[8], holders[9], holders[10], holders[11],
                holders[12], holders[13]);
        h2.g_2.b(composer, -1871085117, new app.join2.JoinScreenContent(sessions.size(), place.getValue() == null,
                (java.util.List) heard.getValue(), sessions, showAll, races, new Expand(codeExpanded), true, onHeard, context, onSession))
                .j(composer, 0);
        widgets.UploadUtils.closeColumn(composer);
        restart(composer, serverUrl, scope, coachCode, asCoach, onBack, changed, defaults);
    }

    /** Ends the page's restart group; a restart draws the page again with the same arguments (ContentWrapper kind 0). */
    private static void restart(z1.n_2 composer, String serverUrl, lb.a0_2 scope, String coachCode, boolean asCoach,
            bb.a_2 onBack, int changed, int defaults) {
        z1.f1_2 again = composer.w();
        if (again != null) {
            again.d = new app.join2.ContentWrapper(serverUrl, scope, coachCode, asCoach, onBack, changed, defaults);
        }
    }

    /**
     * Over a running group sail's tabs: its lights (the network line, then the fixes sent and the mesh outbox waiting:
     * StandardStatusLights with NetworkStatusLambda around StatusLightsContent), its ready column (JoinStatusContent: the boat, the upload line, the transport lines while it has a
     * server session, the on-device score), the fleet's roster (RosterContent 5), the phone's setup (PhoneSetupKt) and, for a sail over the mesh alone, what the server has of it and its code
     * (MeshServerStatus, JoinInfoSection); its loops: the fleet from the server or the mesh outbox and peers (DataRefresher),
     * and the preflight nag (NagCoroutine) with its dialog.
     */
    private static void groupBlocks(app.race2.SailSnapshot snap, Context context, SharedPreferences prefs, RaceApiClient api,
            z1.r0_2 sailState, z1.r0_2 boatName, z1.r0_2 icon, z1.r0_2[] running, z1.n_2 composer) {
        boolean race = app.race2.RaceModeCache.isRace(snap.code);
        boolean mesh = kb.j.w0(snap.sessionId);
        z1.o_2.f(snap.sessionId, Boolean.valueOf(snap.active), (kotlin.jvm.functions.Function2) (s, c) -> app.join2.DataRefresherKt.refreshFromApi(
                snap.active, snap.sessionId, snap.boatId, race, api, running[3], "", (kotlin.coroutines.Continuation) c), composer);
        z1.o_2.f(snap.sessionId, Boolean.valueOf(snap.active), (kotlin.jvm.functions.Function2) (s, c) -> app.join2.DataRefresherKt.refreshPeers(
                snap.active, snap.sessionId, race, context, running[0], running[1], sailState, running[2], (kotlin.coroutines.Continuation) c),
                composer);
        z1.o_2.f(Boolean.valueOf(snap.active), snap.sessionId, new app.join2.NagCoroutine(snap.active, context, snap.sessionId, prefs,
                running[4], running[5]), composer);
        // Online, the requests the outbox holds go out for the sail's boat (UploadTask 19: LocalBoat, its session and last change).
        boolean online = app.race2.NetworkMonitor.isOnline(context);
        z1.o_2.f(snap.sessionId, Boolean.valueOf(online), (kotlin.jvm.functions.Function2) (s, c) -> kotlinx.coroutines.BuildersKt.withContext(
                kotlinx.coroutines.Dispatchers.getIO(), new app.push.UploadTask(context, new sailing.LocalBoat(snap.sessionId, snap.boatId,
                        snap.startMs + snap.elapsedMs), "", null), (kotlin.coroutines.Continuation) c), composer);
        // The sail's toast (LocationToastCoroutine 1): "Evening: Aurora joined", again once the server received an offline start.
        boolean received = snap.offlineStartedReceivedAtMs != null;
        z1.o_2.f(snap.sessionId, Boolean.valueOf(received), new lt.velroren.app.screens.LocationToastCoroutine(context, received,
                new core.SessionInfo(snap.sessionId, snap.sessionName), new core.Participant(snap.boatId, snap.boatId), null), composer);
        // The access check: whether this boat started the session (the starter's stop, AppStarter mode 1, reads it).
        z1.o_2.e((kotlin.jvm.functions.Function2) (s, c) -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new app.mesh.MapSyncCoroutine((Object) snap.sessionId, api.baseUrl, snap.boatId, null, 2),
                (kotlin.coroutines.Continuation) c), snap.sessionId, composer);
        if (Boolean.TRUE.equals(running[4].getValue())) {
            java.util.ArrayList codes = new java.util.ArrayList();
            for (Object check : (java.util.List) running[5].getValue()) {
                if (((app.race2.CheckItem) check).code != null) codes.add(((app.race2.CheckItem) check).code);
            }
            w1.w_2.a(new app.join2.StateToggleLambda(running[4], 3), h2.g_2.b(composer, -1871084001,
                    new app.push.ScreenLambda((Object) snap.sessionId, prefs, codes, running[4], 17)), h3.l0_2.t(l2.l_2.a, "pf_dialog"),
                    null, null, null, h2.g_2.b(composer, -1871084002, new app.survey.DialogContentLambda(1, context, running[5], false)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        // The network line (and the long send-failure text while sending fails) over the fixes sent and the outbox.
        app.ui2.UploadUtils.renderSessionContent(snap.accM, null, snap.fixCount, snap.active, false, false, null,
                new app.ui2.NetworkStatusLambda(online, snap.sendFailing, true,
                        new app.join2.StatusLightsContent(snap.sentFixes > 0, snap.sentFixes, context, running[0], running[1])), null,
                composer, 0, 0);
        // The status line's inputs (SessionInputs): over the internet its upload line; a sail over the mesh alone sends by the
        // peers in its code (SendRoute.MESH) or waits with no one in reach (QUEUED).
        int peers = ((Number) running[2].getValue()).intValue();
        app.race2.SessionInputs inputs = new app.race2.SessionInputs(snap.code, snap.sessionName, !mesh ? app.race2.SendRoute.INTERNET
                : peers > 0 ? app.race2.SendRoute.MESH : app.race2.SendRoute.QUEUED, !mesh, peers, null, 0L, snap.fixCount,
                ((Number) running[0].getValue()).intValue(), ((Number) running[1].getValue()).longValue(), 0, 0L, snap.lateJoin,
                System.currentTimeMillis());
        String status = inputs.route == app.race2.SendRoute.INTERNET ? snap.uploadMsg : context.getString(
                inputs.route == app.race2.SendRoute.MESH ? R.string.join_mesh_row_so_wait : R.string.join_mesh_row_nosignal, inputs.code);
        card("join_ready", h2.g_2.b(composer, -1871084003, new app.join2.JoinStatusContent(status, "", mesh,
                snap.onDeviceSigmaM, boatName, icon, false, context)), composer);
        // The fleet from the server (running[3]), a line a boat with its "Join as a boat" (RosterContent 5, CrewRoster).
        card("join_crew", h2.g_2.b(composer, -1871084006, new app.ui2.RosterContent((java.util.List) running[3].getValue(), snap.boatId, 5)),
                composer);
        // Under the boat's name and icon, the phone's part of the boat: its pairing, its role and its antenna's offset.
        app.ui2.PhoneSetupKt.PhoneSetup(snap, context, prefs, composer);
        if (mesh) {
            app.race2.MeshState heard = new app.race2.MeshState(snap.sessionName, snap.offlineStartedReceivedAtMs);
            if (!heard.equals(running[6].getValue())) running[6].setValue(heard);
            card("join_mesh_server", h2.g_2.b(composer, -1871084004, new app.join2.MeshServerStatus(true, snap.sessionId, snap.boatId,
                    null, "\u26f5", snap.boatId, app.race2.TextDefaults.textColor(), snap.sessionName, running[6], false)), composer);
            card("join_mesh_started", h2.g_2.b(composer, -1871084005, new app.join2.JoinInfoSection(snap.sessionName,
                    app.race2.TextDefaults.textColor(), context.getString(R.string.join_range_hint), true, sailState)), composer);
        }
    }

    /**
     * The created session's end (38): "End session" asks first ("End the session?", every boat stops recording); its "End"
     * (ScreenContent 1) ends the session on the server; a failure shows under the button.
     */
    private static void endSession(app.race2.Session session, Context context, z1.r0_2[] st, z1.n_2 composer) {
        w1.l1_2.k(new app.join2.StateToggleLambda(st[0], 1), h3.l0_2.t(l2.l_2.a, "coach_end"),
                !Boolean.TRUE.equals(st[3].getValue()) && st[4].getValue() == null, null, null, null, null, null,
                new h2.b_2(-1871082001, app.race2.ButtonContent.endButton, false), composer, 0, 0);
        if (Boolean.TRUE.equals(st[0].getValue())) {
            w1.w_2.a(new app.join2.StateToggleLambda(st[0], 3), h2.g_2.b(composer, -1871082002, new app.join2.ScreenContent(session,
                    context, st[0], st[1], st[2], st[3], st[4])), h3.l0_2.t(l2.l_2.a, "coach_end_dialog"), null, null,
                    new h2.b_2(-1871082003, app.race2.ComposeSingletons.coachEndTitle, false),
                    new h2.b_2(-1871082004, app.race2.ComposeSingletons.coachEndBody, false), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        if (st[2].getValue() != null) {
            w1.g6_2.b(String.valueOf(st[2].getValue()), h3.l0_2.t(l2.l_2.a, "coach_end_error"), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131066);
        }
    }

    /** A card of the page: a full-width surface with 16 dp corners (CornerShape16), tagged, holding the content. */
    private static void card(String tag, h2.b_2 content, z1.n_2 composer) {
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), tag),
                app.race2.UiStyle.cardShape(app.race2.CornerShape16.medium.size),
                app.race2.UiStyle.cardColor(), 0L, 0.0F, 0.0F, app.race2.UiStyle.cardBorder(), content, composer, 12582918, 56);
    }

    /**
     * A join that another recording holds up (JoinResumeAction and JoinGroupTask leave the held start in st[1]: a sail mode or a
     * group, and its flag) asks first: "Stop the other session?", what records now, No, and "Stop and join"
     * (SignInStateRunner: MainScreenCoroutine clears the question and starts the held join with the page's join states).
     */
    private static void stopOther(Context context, SharedPreferences prefs, lb.a0_2 scope, RaceApiClient api, GpsWarmup gps,
            app.race2.ResourceStrings strings, bb.a_2 onJoined, bb.a_2 onFailed, z1.r0_2 codeText, z1.r0_2 sailState, z1.r0_2[] st,
            z1.n_2 composer) {
        if (!(st[1].getValue() instanceof na.i_2)) {
            return;
        }
        na.i_2 held = (na.i_2) st[1].getValue();
        app.race2.TextProvider what = app.race2.PrefsStore.currentTextProvider();
        String other = what == null ? null : what.summary(context);
        w1.w_2.a(new app.join2.StateToggleLambda(st[1], 7), h2.g_2.b(composer, -1871083001, new app.join2.SignInStateRunner(context,
                        (String) held.H, (Boolean) held.L, st[1], prefs, scope, st[3], st[4], st[5], st[6], st[7], api, gps, codeText, strings,
                        onJoined, onFailed, st[8], st[9], "", null, st[10], st[11], st[12], st[13], st[14], st[0], st[2], st[15])),
                h3.l0_2.t(l2.l_2.a, "stop_other_dialog"), h2.g_2.b(composer, -1871083002, new app.buoy.ScreenLambda(st[1], 5)), null,
                app.join2.SessionComposables.backLambda, h2.g_2.b(composer, -1871083003, new app.buoy.ScreenContentLambda2(
                        ((app.race2.SailSnapshot) sailState.getValue()).code,
                        other != null ? other : context.getString(R.string.join_another_session), 1)),
                null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
    }

    /**
     * The preflight dialog over a parked join: ⚠, "FIX NOW" (NavEntries), the failing checks with their fixes and what
     * fixing them takes, a minute each (ContentLambda2 1); "Fix first" runs the first check's fix (CallbackTask 27), "Sail
     * anyway" goes on with the parked step, "Cancel" drops it and its status.
     */
    private static void preflight(Context context, z1.r0_2 parked, z1.r0_2 status, z1.n_2 composer) {
        if (!(parked.getValue() instanceof bb.a_2)) {
            return;
        }
        java.util.List checks = app.race2.DeviceStatusChecker.INSTANCE.collectChecks(context);
        Parked cancel = new Parked(parked, status, false);
        w1.w_2.a(cancel, h2.g_2.b(composer, -1871083011, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    w1.l1_2.n(new app.ui2.CallbackTask(checks, 27, context), h3.l0_2.t(l2.l_2.a, "pf_fix_first"), true, null, null, null,
                            null, app.race2.NavEntries.itemAbout, c, 0, 0);
                    w1.l1_2.n(new Parked(parked, status, true), h3.l0_2.t(l2.l_2.a, "pf_sail_anyway"), true, null, null, null, null,
                            app.race2.NavEntries.itemHome, c, 0, 0);
                    return na.q_2.a;
                }), h3.l0_2.t(l2.l_2.a, "pf_join_dialog"), h2.g_2.b(composer, -1871083012, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    w1.l1_2.n(cancel, h3.l0_2.t(l2.l_2.a, "pf_cancel"), true, null, null, null, null, app.race2.NavEntries.itemSettings, c, 0, 0);
                    return na.q_2.a;
                }), app.race2.NavEntries.itemCoach, app.race2.NavEntries.itemCamera, h2.g_2.b(composer, -1871083013, new app.race2.ContentLambda2(
                        checks, context.getString(R.string.coach_min, checks.size()), context, 1)),
                null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
    }

    /** The preflight's "Sail anyway" (goOn: the parked step runs) and "Cancel" (the step and its status dropped). */
    static final class Parked extends cb.j implements bb.a_2 {
        final z1.r0_2 parked;
        final z1.r0_2 status;
        final boolean goOn;

        Parked(z1.r0_2 parked, z1.r0_2 status, boolean goOn) {
            super(0);
            this.parked = parked;
            this.status = status;
            this.goOn = goOn;
        }

        @Override
        public final Object b() {
            bb.a_2 step = (bb.a_2) this.parked.getValue();
            this.parked.setValue(null);
            if (this.goOn && step != null) {
                step.b();
            } else {
                this.status.setValue(null);
            }
            return na.q_2.a;
        }
    }

    /** The club start's held callback: a new press drops the last press's hint. */
    static final class ClubStart extends cb.j implements bb.a_2 {
        final z1.r0_2 hint;

        ClubStart(z1.r0_2 hint) {
            super(0);
            this.hint = hint;
        }

        @Override
        public final Object b() {
            this.hint.setValue(null);
            return na.q_2.a;
        }
    }

    /** A coach's live session taken up again on the coach page: its code, its join as a boat and its end follow. */
    static final class PickSession extends cb.j implements bb.a_2 {
        final z1.r0_2 session;
        final app.race2.ActiveSession live;

        PickSession(z1.r0_2 session, app.race2.ActiveSession live) {
            super(0);
            this.session = session;
            this.live = live;
        }

        @Override
        public final Object b() {
            this.session.setValue(new app.race2.Session(this.live.sessionId, "active", this.live.sessionName, this.live.joinCode, null, null, 0x30));
            return na.q_2.a;
        }
    }

    /** The title row's join button: opens the code section. */
    static final class Expand extends cb.j implements bb.a_2 {
        final z1.r0_2 expanded;

        Expand(z1.r0_2 expanded) {
            super(0);
            this.expanded = expanded;
        }

        @Override
        public final Object b() {
            this.expanded.setValue(Boolean.TRUE);
            return na.q_2.a;
        }
    }

    /** What a join calls when the server answered (off the main thread): runs the action on the main thread. */
    static final class OnMain extends cb.j implements bb.a_2 {
        final bb.a_2 action;

        OnMain(bb.a_2 action) {
            super(0);
            this.action = action;
        }

        @Override
        public final Object b() {
            if (this.action != null) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> this.action.b());
            }
            return na.q_2.a;
        }
    }

    /** The sessions near the boat: GET /v1/sessions/discoverable on the IO dispatcher, into the list state. */
    static final class Nearby extends ta.i_2 implements bb.e_2 {
        final RaceApiClient api;
        final z1.r0_2 place;
        final z1.r0_2 list;
        int label;

        Nearby(RaceApiClient api, z1.r0_2 place, z1.r0_2 list, ra.d_2 continuation) {
            super(2, continuation);
            this.api = api;
            this.place = place;
            this.list = list;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((Nearby) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new Nearby(this.api, this.place, this.list, continuation);
        }

        @Override
        public final Object s(Object result) {
            if (this.label == 0) {
                a.a_2.R(result);
                this.label = 1;
                result = lb.d0_2.A(lb.l0_2.b, new app.join2.SessionsFetchContinuation(this.api, this.place, null, 0), this);
                if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                a.a_2.R(result);
            }
            this.list.setValue(result);
            return na.q_2.a;
        }
    }
}
