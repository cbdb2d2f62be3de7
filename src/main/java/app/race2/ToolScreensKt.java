package app.race2;

/** The tool screens the main screen switch opens: the phone check and the coach's screen. */
public final class ToolScreensKt {
    private ToolScreensKt() {
    }

    /** The phone check screen (ArmCoachScreen.CompatScreen): onSensors opens the sensor check, onBack goes back. */
    public static void CompatScreen(bb.a_2 onSensors, bb.a_2 onBack, z1.n_2 composer, int changed) {
        ArmCoachScreen.CompatScreen(onSensors, onBack, composer, changed);
    }

    /**
     * The coach's screen: the create-session form (the join page as a coach), the coach's home (header, how it works and status), the
     * boats heard nearby and the control banner, the running session's merge into another with its move back, then a
     * back button running onBack. The locale is the server's address.
     */
    public static void CoachScreen(String locale, bb.a_2 onBack, z1.n_2 composer, int changed) {
        app.ui2.PlainUi.open("Column", "coach_screen", composer);
        Object scope = composer.M();
        if (scope == z1.k_2.a) {
            scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.MAIN));
            composer.i0(scope);
        }
        app.join.JoinScreenKt.JoinScreen(locale, (lb.a0_2) scope, null, true, onBack, composer, 0, 4);
        w1.g6_2.b("Coach", h3.l0_2.t(l2.l_2.a, "coach_header"), app.race2.TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131066);
        // How it works, open until first closed ("coach_howto_done"): its toggle (PreferenceActions 14, label ActionButtonLambda 4)
        // and the steps (ComposableLambdas2.lambda1).
        android.content.SharedPreferences howtoPrefs = PrefsStore.prefs((android.content.Context) composer.l(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        Object howto = composer.M();
        if (howto == z1.k_2.a) {
            howto = z1.o_2.M(Boolean.valueOf(!howtoPrefs.getBoolean("coach_howto_done", false)));
            composer.i0(howto);
        }
        z1.r0_2 howtoOpen = (z1.r0_2) howto;
        w1.l1_2.n(new app.join2.PreferenceActions(howtoPrefs, howtoOpen, 14), h3.l0_2.t(l2.l_2.a, "coach_howto"), true, null, null,
                null, null, h2.g_2.b(composer, -1237000130, new app.join2.ActionButtonLambda(howtoOpen, 4)), composer, 0, 508);
        if (Boolean.TRUE.equals(howtoOpen.getValue())) {
            ComposableLambdas2.lambda1.j(composer, 0);
        }
        app.ui2.CoachScreensKt.CoachStatusBanner(0, composer);
        app.ui2.CoachScreensKt.MeshNearbyLabel(0, composer);
        app.ui2.CoachScreensKt.CoachControlBanner(0, composer);
        // The arm board's view model (its viewModel initializer, DistressViewModelInit 1) and, once read, its session's control
        // (ControlStatusCard, whose take-over is BackgroundJob 1).
        android.content.Context ctx = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object board = composer.M();
        if (board == z1.k_2.a) {
            board = new app.mesh.DistressViewModelInit(locale, ctx).l(extras.EmptyExtras.INSTANCE);
            composer.i0(board);
        }
        Object boardState = z1.o_2.x(((BoatViewModel) board).getMutableState(), composer).getValue();
        if (boardState instanceof ReadyState) {
            ArmCoachScreen.ControlStatusCard((ReadyState) boardState, new BackgroundJob(board, 1), composer, 0);
            // The board (CoachCard 2): the phase with its seconds left, who listens and reported, the best; then the boats' rows.
            ReadyState ready = (ReadyState) boardState;
            Long until = ready.phase instanceof ArmingState ? Long.valueOf(((ArmingState) ready.phase).untilMs)
                    : ready.phase instanceof CapturingState ? Long.valueOf(((CapturingState) ready.phase).untilMs) : null;
            new CoachCard(ready, until == null ? TextDefaults.mutedText() : ready.phase instanceof ArmingState ? TextDefaults.armedText()
                    : TextDefaults.accentText(), ctx.getString(until == null ? coach.tack.app.R.string.rudder_st_idle
                    : ready.phase instanceof ArmingState ? coach.tack.app.R.string.ui_cs_armed : coach.tack.app.R.string.scr_spt_capturing),
                    until == null ? null : Math.max(0L, (until - System.currentTimeMillis()) / 1000L) + " s").j(composer, 0);
            for (Object row : ready.boats) {
                ArmCoachScreen.BoatRowView((BoatRow) row, null, composer, 0);
            }
            if (ready.error != null || ready.errorRes != 0) {
                // The board's failed read or stop (CoachCard 0), read again every 3 s: its reason under the label.
                new CoachCard(ctx.getString(coach.tack.app.R.string.coach_connecting), TextDefaults.errorColor(), null, ready.errorRes != 0
                        ? ctx.getString(ready.errorRes, ready.errorArg) : ready.error).j(composer, 0);
            }
        }
        // The arm test card (ArmCoachScreen.InfoCard): the session's name, its length in minutes, arm (MultiActionTask 18,
        // after the field lets go of the keyboard's focus) and stop (BackgroundJob 0).
        Object test = composer.M();
        if (test == z1.k_2.a) {
            test = new z1.r0_2[] {z1.o_2.M(""), z1.o_2.M(Integer.valueOf(5))};
            composer.i0(test);
        }
        z1.r0_2 testName = ((z1.r0_2[]) test)[0];
        z1.r0_2 testMinutes = ((z1.r0_2[]) test)[1];
        p2.f_2 focus = (p2.f_2) composer.l(h3.g1_2.f);
        // The name kept to 40 characters (StateSetterLambda 0), the chip's minutes (StateSetterLambda 21).
        ArmCoachScreen.InfoCard(boardState instanceof ReadyState, (String) testName.getValue(),
                new app.ui2.StateSetterLambda(testName, 0), (Integer) testMinutes.getValue(), new app.ui2.StateSetterLambda(testMinutes, 21),
                new app.push.MultiActionTask(() -> {
                    if (focus != null) focus.clearFocus(false);
                    return na.q_2.a;
                }, (BoatViewModel) board, testName, testMinutes), new BackgroundJob(board, 0), composer, 0);
        // While the fleet test is armed or captures, the board's End session (RecordAction 0): with glove navigation the stop
        // waits for its confirm (CallbackSlot), else it asks "End the session?" (every boat stops recording): End disarms the
        // fleet (push.ScreenContent 27, RecordAction 1), Cancel closes the question (ScreenContentLambda 0).
        Object ask = composer.M();
        if (ask == z1.k_2.a) {
            ask = z1.o_2.M(Boolean.FALSE);
            composer.i0(ask);
        }
        z1.r0_2 endAsked = (z1.r0_2) ask;
        Object phase = boardState instanceof ReadyState ? ((ReadyState) boardState).phase : null;
        if (phase instanceof ArmingState || phase instanceof CapturingState) {
            w1.l1_2.k(new RecordAction((BoatViewModel) board, endAsked, 0), h3.l0_2.t(l2.l_2.a, "board_end"), true, null, null, null,
                    null, null, ComposableLambdas2.lambda2, composer, 805306368, 504);
        }
        if (Boolean.TRUE.equals(endAsked.getValue())) {
            w1.w_2.a(new app.ui.state.StateResetLambda(endAsked, 3), h2.g_2.b(composer, -1237000133, new app.push.ScreenContent(board, 27,
                    endAsked)), h3.l0_2.t(l2.l_2.a, "board_end_dialog"), h2.g_2.b(composer, -1237000134, new ScreenContentLambda(endAsked, 0)),
                    null, ComposableLambdas2.lambda5, ComposableLambdas2.lambda6, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        // The running session's merge into another session (SessionMergeTask 0) with its move back (CaptureToggleJob 0),
        // and the sessions merged into it (OutboxStatusUpdater 0, read again each minute and after a move back) with
        // theirs (ActionRunner 4).
        Object snap = z1.o_2.x(SailRecorder.snapshots(), composer).getValue();
        SailSnapshot sail = snap instanceof SailSnapshot && ((SailSnapshot) snap).active ? (SailSnapshot) snap : null;
        String sid = sail != null ? sail.sessionId : null;
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            // merged into, the merged sessions, the message, the error kind, busy, the merges counter, the scope
            held = new Object[] {z1.o_2.M(null), z1.o_2.M(java.util.Collections.emptyList()), z1.o_2.M(null), z1.o_2.M(null),
                    z1.o_2.M(Boolean.FALSE), new z1.v0_2(0), z1.o_2.z(composer)};
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        z1.r0_2 merged = (z1.r0_2) st[0];
        z1.r0_2 message = (z1.r0_2) st[2];
        z1.v0_2 merges = (z1.v0_2) st[5];
        qb.e_2 mergeScope = (qb.e_2) st[6];
        int round = merges.h();
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, cont) -> {
            if (sid != null) {
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) effectScope, kotlinx.coroutines.Dispatchers.getIO(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> {
                            merged.setValue(new app.ui2.SessionMergeTask(locale, sid, null, null, 0).s(na.q_2.a));
                            return kotlin.Unit.INSTANCE;
                        });
                return new app.ui2.OutboxStatusUpdater(context, locale, sid, (z1.r0_2) st[1], 0).run((kotlin.coroutines.Continuation) cont);
            }
            return kotlin.Unit.INSTANCE;
        }, sid + "#" + round, composer);
        Hints hints = sail != null ? RecordingUploader.buildPositionReport(context, sail.boatId, null) : null;
        String notAllowed = context.getString(coach.tack.app.R.string.ui_up_not_coach);
        String failed = context.getString(coach.tack.app.R.string.ui_still_offline);
        Object mergeValue = merged.getValue();
        if (sail != null && mergeValue instanceof MergedInto && ((MergedInto) mergeValue).merged) {
            Target into = ((MergedInto) mergeValue).into;
            app.ui2.PlainUi.text(into.name + " \u00b7 " + into.joinCode, "merged_into", composer);
            w1.l1_2.n(new app.ui2.CaptureToggleJob(mergeScope, (z1.r0_2) st[4], context, sail.code, into, notAllowed, "", failed, locale, sid,
                    hints, message, (z1.r0_2) st[3], merges), h3.l0_2.t(l2.l_2.a, "btn_merge_move_back"),
                    ((MergedInto) mergeValue).canMoveBack && !(Boolean) ((z1.r0_2) st[4]).getValue(), null, null, null, null,
                    app.ui2.ButtonLambda.MergeMoveBackAltButton, composer, 805306416, 508);
        }
        for (Object o : (java.util.List) ((z1.r0_2) st[1]).getValue()) {
            MergeEntry entry = (MergeEntry) o;
            app.ui2.PlainUi.text(entry.name + " \u00b7 " + entry.joinCode, "merged_" + entry.id, composer);
            w1.l1_2.n(new app.join2.ActionRunner(mergeScope, locale, notAllowed, failed, entry, hints, message, merges),
                    h3.l0_2.t(l2.l_2.a, "btn_move_back_" + entry.id), entry.canUnmerge, null, null, null, null,
                    app.ui2.ButtonLambda.MergeMoveBackButton, composer, 805306416, 508);
        }
        if (message.getValue() instanceof String && !((String) message.getValue()).isEmpty()) {
            app.ui2.PlainUi.text((String) message.getValue(), "merge_moved_back", composer);
        }
        app.ui2.PlainUi.button(sc.l_2.P(coach.tack.app.R.string.race_back, composer), "coach_back", onBack, true, composer);
        app.ui2.PlainUi.close(composer);
    }
}
