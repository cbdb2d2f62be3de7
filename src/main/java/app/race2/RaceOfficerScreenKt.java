package app.race2;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/** The race officer screen and the members that its bound function references call. */
public final class RaceOfficerScreenKt {
    private RaceOfficerScreenKt() {
    }

    /** A boat's name from the names state (a map of boat id to name), else its id. */
    public static String nameOf(z1.r0_2 nameState, String text) {
        return PrefsStore.findName(nameState, text);
    }

    /**
     * The individual recall: the boats on the race's list (app.buoy.ScreenContent 6, "Nobody over the line" once it was
     * cleared); its Edit opens the list with them ticked, where a boat reported over the line or listed is ticked or
     * unticked (EffectBlock 3), Untick clears them all and Send asks first (SendRecallAction 1) through the page's confirm.
     */
    private static void recallCard(Race race, java.util.List board, z1.r0_2 names, z1.r0_2 question, Context context,
            z1.n_2 composer) {
        composer.W(-1237000133);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(Boolean.FALSE), z1.o_2.M(java.util.Collections.emptySet())}; // editing, the ticked boats
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        boolean individual = race.recall != null && "individual".equals(race.recall.mode);
        java.util.List listed = individual ? race.recall.boats : java.util.Collections.emptyList();
        new app.buoy.ScreenContent(race, listed, z1.o_2.M(individual && listed.isEmpty()), names, st[0], st[1]).j(composer, 0);
        if (Boolean.TRUE.equals(st[0].getValue())) {
            java.util.LinkedHashSet<String> boats = new java.util.LinkedHashSet<>(listed);
            for (Object row : board) {
                boats.add(((Row3) row).boat);
            }
            java.util.Set ticked = (java.util.Set) st[1].getValue();
            for (String boat : boats) {
                app.ui2.PlainUi.open("Row", null, composer);
                w1.q0_2.a(ticked.contains(boat), new EffectBlock(boat, 3, st[1]), h3.l0_2.t(l2.l_2.a, "ocs_tick_" + boat), true, null,
                        null, composer, 0, 56);
                app.ui2.PlainUi.text(nameOf(names, boat), null, composer);
                app.ui2.PlainUi.close(composer);
            }
            app.ui2.PlainUi.open("Row", null, composer);
            w1.l1_2.n(new bb.a_2() {
                @Override
                public Object b() {
                    st[1].setValue(java.util.Collections.emptySet());
                    return na.q_2.a;
                }
            }, h3.l0_2.t(l2.l_2.a, "ocs_untick"),
                    false, null, null, null, null, ComposableLambdas3.lambda3, composer, 805306416, 508);
            String send = sc.l_2.P(coach.tack.app.R.string.scr_precise_send, composer);
            app.ui2.PlainUi.button(send, "ocs_send", new lt.velroren.app.screens.SendRecallAction(send, st[1], names, context, question, 1),
                    true, composer);
            app.ui2.PlainUi.close(composer);
        }
        composer.s(false);
    }

    /** A coach's order for one boat, sent off the main thread; the session's boats are read again after it. */
    private static bb.a_2 boatOrder(qb.e_2 scope, Context context, String sessionId, z1.r0_2 roster,
            kotlin.jvm.functions.Function2<Object, Object, Object> order) {
        return new bb.a_2() {
            @Override
            public Object b() {
                lb.d0_2.r(scope, lb.l0_2.b, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
                    try {
                        order.invoke(s, c);
                    } catch (Exception e) {
                        AppLog.warn("coach", "order for a boat failed: " + e.getMessage());
                    }
                    Object boats = new app.push.AppTaskCoroutine(context, sessionId, null, 8).s(na.q_2.a);
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> roster.setValue(boats));
                    return na.q_2.a;
                }, 2);
                return na.q_2.a;
            }
        };
    }

    /**
     * The race officer screen for raceId (the officer tile's session, set through SessionHolder): a
     * back button, the race's name, the start time picker (TimePickedListener) and the start it
     * schedules (ScheduleTask2, with the sequence its chips pick, 3, 5 or 10 min, 5 at first; a second pick sends at once
     * through TimePickerAction), start now, abandon, finish, clear and general recall with their confirm dialog, the horn row
     * (HornButtonRow) and its test, the boats over the line, and the two button rows (RaceButtonRow: -1/+1 min,
     * postpone/resume), which send for the session and the officer's boat (SyncRepository.sendOp).
     */
    public static void RaceOfficerScreen(String raceName, String raceId, bb.a_2 onBack, z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String sessionId = raceId;
        String serverUrl = UploadQueue.serverUrl(context);
        Snapshot raceNow = (Snapshot) RaceController.raceFlow.getValue();
        String boatId = raceNow != null && sessionId.equals(raceNow.sessionId) ? raceNow.boatId : "";
        composer.X(-1237000002);
        Object startValue = composer.M();
        if (startValue == z1.k_2.a) {
            startValue = z1.o_2.L(null, z1.m0_2.T);
            composer.i0(startValue);
        }
        z1.r0_2 startAt = (z1.r0_2) startValue;
        Object sequenceValue = composer.M();
        if (sequenceValue == z1.k_2.a) {
            sequenceValue = z1.o_2.L(5, z1.m0_2.T);
            composer.i0(sequenceValue);
        }
        z1.r0_2 sequence = (z1.r0_2) sequenceValue;
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "race_screen"), k1.i_2.g(8));
        app.ui2.CoachScreensKt.BackButton(onBack, l2.l_2.a, composer, 0);
        w1.g6_2.b(raceName != null && !raceName.isEmpty() ? raceName : sc.l_2.P(coach.tack.app.R.string.race_officer_title, composer),
                null, TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        Runnable pick = () -> {
            Calendar calendar = Calendar.getInstance(RecordingUploader.currentTimeZone());
            calendar.setTimeInMillis(RaceController.getRaceNowMs() + 10 * 60_000L);
            new TimePickerDialog(context, new TimePickedListener(startAt), calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), true).show();
        };
        // The session's race (HistogramContent 1): its state and start; a click takes its start as the picked start.
        Snapshot snap = (Snapshot) z1.o_2.x(RaceController.raceFlow, composer).getValue();
        boolean ours = snap != null && sessionId.equals(snap.sessionId);
        if (ours && snap.race != null) {
            PrefsStore.raceItem(snap.race, TackColors.text(), new app.screen.ScreenLambda() {
                @Override
                public Object l(Object race) {
                    startAt.setValue(((Race) race).startAtMs);
                    return na.q_2.a;
                }
            }, composer, 0);
        }
        Long start = (Long) startAt.getValue();
        String pickLabel = sc.l_2.P(coach.tack.app.R.string.race_pick_time, composer);
        app.push.ScreenLambda send = new app.push.ScreenLambda(serverUrl, context, sessionId, boatId, 19);
        // Once a start is picked, picking again moves it at once (TimePickerAction, from the picked start).
        RestoreUtils.wrap(pickLabel, h3.l0_2.t(l2.l_2.a, "race_pick_time"), start == null ? new bb.a_2() {
            @Override
            public Object b() {
                pick.run();
                return na.q_2.a;
            }
        } : new TimePickerAction(context, start, RaceController.getRaceNowMs() + 10 * 60_000L, send, pickLabel), composer, 0);
        // The sequence's length, one of RaceRules.seqMinChoices (3, 5 or 10 min), that the schedule sends.
        app.ui2.PlainUi.open("Row", null, composer);
        for (Object choice : RaceRules.seqMinChoices) {
            int minutes = (Integer) choice;
            app.capture3.ChipKt.c(sequence.getValue().equals(minutes), (kotlin.jvm.functions.Function0<Object>) () -> {
                sequence.setValue(minutes);
                return na.q_2.a;
            }, h2.g_2.b(composer, -1237000140 - minutes, new app.join2.ComposeScreenLambda(minutes, 10, (byte) 0)), h3.l0_2.t(l2.l_2.a, "race_seq_" + minutes),
                    false, null, null, null, null, null, composer, 384, 4088);
        }
        app.ui2.PlainUi.close(composer);
        composer.W(-1237000131);
        if (start != null) {
            String label = sc.l_2.Q(coach.tack.app.R.string.race_banner_start_at,
                    new Object[]{RecordingUploader.formatTime(0, start.longValue(), false)}, composer);
            SailingHelpersKt.statRow(label, start.longValue(), true,
                    new ScheduleTask2(label, start.longValue(), sequence, context, serverUrl, sessionId, boatId), composer, 0);
        }
        composer.v();
        // Start now, abandon, finish and clear ask first (a Question), answered by the confirm dialog.
        Object questionValue = composer.M();
        if (questionValue == z1.k_2.a) {
            questionValue = z1.o_2.L(null, z1.m0_2.T);
            composer.i0(questionValue);
        }
        z1.r0_2 question = (z1.r0_2) questionValue;
        int[] asks = {coach.tack.app.R.string.race_start_now, coach.tack.app.R.string.race_abandon, coach.tack.app.R.string.race_finish,
                coach.tack.app.R.string.race_clear};
        app.ui2.PlainUi.open("Row", null, composer);
        for (int i = 0; i < asks.length; i++) {
            PrefsStore.w(sc.l_2.P(asks[i], composer), h3.l0_2.t(k1.y0_2.b(l2.l_2.a, 1.0f), "race_ask_" + (i + 3)), false,
                    new app.ui2.RaceOfficerAction(context, question, i + 3), composer, 0, 4);
        }
        // General recall asks too (MultiActionTask 22): a new sequence of the race's minutes, else of the picked sequence's.
        app.push.MultiActionTask recall = new app.push.MultiActionTask(ours ? snap.race : null, context, sequence, question, 22);
        PrefsStore.w(sc.l_2.P(coach.tack.app.R.string.race_general_recall, composer), h3.l0_2.t(l2.l_2.a, "race_general_recall"), false,
                new bb.a_2() {
                    @Override
                    public Object b() {
                        return recall.invoke();
                    }
                }, composer, 0, 4);
        app.ui2.PlainUi.close(composer);
        // The horn patterns: each sounds at once, or asks first (a Question) near the start.
        app.ui2.PlainUi.open("Row", null, composer);
        new HornButtonRow(java.util.Arrays.asList(app.horn.HornPattern.values()), context, ours ? snap.race : null,
                RaceController.getRaceNowMs(), new app.ui2.StateSetterLambda(question, 26), sessionId, ours ? snap.boatId : "",
                serverUrl).i(k1.y0_2.a, composer, 0);
        app.ui2.PlainUi.close(composer);
        // The horn's test: one short blast on this phone alone, no order to the session (ScreenActions 10).
        Controls.Button(sc.l_2.P(coach.tack.app.R.string.horn_test_go, composer), h3.l0_2.t(l2.l_2.a, "horn_test_short"), false,
                new lt.velroren.app.screens.ScreenActions(context, 10), composer, 0, 4);
        // While a horn sounds, its STOP (ScreenActions 11) silences it and drops the signals still waiting.
        if ((Boolean) z1.o_2.x(app.horn.RaceHorn.sounding, composer).getValue()) {
            w1.l1_2.n(new lt.velroren.app.screens.ScreenActions(context, 11), h3.l0_2.t(l2.l_2.a, "horn_stop"), true, null, null, null,
                    null, DialogButtons.hornStopButton, composer, 0, 0);
        }
        // How early the horn sounds after an order (the horn lead its orders carry, LatencyTask 0).
        new RaceSignalLeadContent(app.audio.capture.Clamp.clamp(AlarmHelper.prefs(context).getLong("hornLeadMs", 2000L), 500L, 10000L))
                .invoke(composer, 0);
        // The session's boats (ListLoader: GET /v1/sessions/{sid}/boats, read on entering), a row each (BoatResultsSection),
        // and a boat's one short blast (RenameBoatLambda 2), which a committee or coach phone (as the officer grant asks)
        // sends over the mesh to that boat.
        Object rosterValue = composer.M();
        if (rosterValue == z1.k_2.a) {
            rosterValue = z1.o_2.L(java.util.Collections.emptyList(), z1.m0_2.T);
            composer.i0(rosterValue);
        }
        z1.r0_2 roster = (z1.r0_2) rosterValue;
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new app.ui2.ListLoader(
                (kotlinx.coroutines.CoroutineScope) s, context, sessionId, roster).invoke((kotlin.coroutines.Continuation) c), sessionId, composer);
        String ownBoat = ours ? snap.boatId : "";
        BoatType kind = PhoneKindStore.resolveCurrentKind(PrefsStore.prefs(context));
        boolean officer = kind == BoatType.COMMITTEE || kind == BoatType.COACH;
        ArmCoachScreen.BoatResultsSection(64, ownBoat, (java.util.List) roster.getValue(), composer);
        Object scopeHolder = composer.M();
        if (scopeHolder == z1.k_2.a) {
            scopeHolder = android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer);
        }
        qb.e_2 scope = ((z1.v_2) scopeHolder).H;
        int[] modeLabels = {coach.tack.app.R.string.join_mode_live, coach.tack.app.R.string.join_mode_balanced,
                coach.tack.app.R.string.join_mode_endurance};
        for (Object item : (java.util.List) roster.getValue()) {
            BoatRoster boat = (BoatRoster) item;
            Controls.Button(Controls.iconFor(context, app.horn.HornPattern.ONE_SHORT) + " · " + (boat.displayName != null
                    ? boat.displayName : boat.boatId), h3.l0_2.t(l2.l_2.a, "race_hail_" + boat.boatId), officer,
                    new app.ui2.RenameBoatLambda(officer, context, sessionId, ownBoat, serverUrl, boat), composer, 0, 0);
            // The coach's orders for the boat: pause or resume it, and its data mode (BackgroundTask 16).
            composer.W(-1237000134);
            app.ui2.PlainUi.open("Row", null, composer);
            app.ui2.PlainUi.button(sc.l_2.P(boat.paused ? coach.tack.app.R.string.join_resume : coach.tack.app.R.string.join_pause,
                    composer), "boat_pause_" + boat.boatId, boatOrder(scope, context, sessionId, roster,
                    (s, c) -> new RaceApiClient(serverUrl).setBoatPaused(sessionId, boat.boatId, !boat.paused)), true, composer);
            for (int i = 0; i < modeLabels.length; i++) {
                String mode = DataModeSettings.MODES.get(i);
                app.ui2.PlainUi.button(sc.l_2.P(modeLabels[i], composer), "boat_mode_" + mode + "_" + boat.boatId, boatOrder(scope,
                        context, sessionId, roster, new app.buoy.BackgroundTask(context, serverUrl, sessionId, boat, mode, null)), true, composer);
            }
            app.ui2.PlainUi.close(composer);
            composer.s(false);
        }
        // The boats over the line (StartSignalController's board), named through the names state.
        Object namesValue = composer.M();
        if (namesValue == z1.k_2.a) {
            namesValue = z1.o_2.L(null, z1.m0_2.T);
            composer.i0(namesValue);
        }
        z1.r0_2 board = z1.o_2.x(StartSignalController.boatsFlow, composer);
        new app.push.ScreenContent(board, 15, new NameOfFunction((z1.r0_2) namesValue, 0)).invoke(composer, 0);
        if (ours && snap.race != null) {
            recallCard(snap.race, (java.util.List) board.getValue(), (z1.r0_2) namesValue, question, context, composer);
        }
        Question asked = (Question) question.getValue();
        if (asked != null) {
            Runnable no = () -> question.setValue(null);
            // Yes (join2.ScreenContent 8, SessionActionTask 8): a horn sounds, any other asked command is sent.
            Object confirm = h2.g_2.b(composer, -1237000132, new app.join2.ScreenContent(asked, context, sessionId,
                    ours ? snap.race : null, question, ours ? snap.boatId : "", serverUrl));
            // Cancel (ScreenContentLambda 10, FlagSetterLambda 20): the question dropped, nothing sent.
            Object dismiss = h2.g_2.b(composer, -1237000133, new ScreenContentLambda(question, 10));
            kotlin.jvm.functions.Function2<Object, Object, Object> text = (c, f) -> {
                app.ui2.PlainUi.text(asked.question, "race_confirm_text", (z1.n_2) c);
                return na.q_2.a;
            };
            w1.w_2.a(no, confirm, null, dismiss, null, TackScreenContent.RACE_CONFIRM, text, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0);
        }
        app.ui2.PlainUi.open("Row", null, composer);
        new RaceButtonRow(context, serverUrl, sessionId, boatId, 0).invoke(k1.y0_2.a, composer, 0);
        app.ui2.PlainUi.close(composer);
        app.ui2.PlainUi.open("Row", null, composer);
        new RaceButtonRow(context, serverUrl, sessionId, boatId, 1).invoke(k1.y0_2.a, composer, 0);
        app.ui2.PlainUi.close(composer);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }
}
