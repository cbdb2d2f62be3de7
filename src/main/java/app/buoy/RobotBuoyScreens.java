package app.buoy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.remote.CoroutineLambda;
import buoy.BuoyState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The robot buoy screen and its sections, in their plain form: each shows the texts and values it
 * is given and wires each callback to the button its name fits; each control carries a test tag.
 */
public final class RobotBuoyScreens {
    /** Changed-bits constants the screen's lambdas read (no bits set). */
    public static final int DEFAULT_INDEX = 0;
    public static final int marker = 0;
    public static final int ZERO = 0;

    private RobotBuoyScreens() {
    }

    // --- small building blocks ---

    static void text(String text, String tag, z1.n_2 composer) {
        l2.o_2 modifier = tag != null ? h3.l0_2.t(l2.l_2.a, tag) : null;
        w1.g6_2.b(text, modifier, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    static void button(String label, String tag, Object onClick, boolean enabled, z1.n_2 composer) {
        Function3<Object, Object, Object, Object> content = (scope, c, changed) -> {
            text(label, null, (z1.n_2) c);
            return na.q_2.a;
        };
        w1.l1_2.a(onClick, h3.l0_2.t(l2.l_2.a, tag), enabled, null, null, null, null, null, null, content, composer, 0, 0);
    }

    static void column(String tag, z1.n_2 composer, Runnable body) {
        w1.Ui.open(composer, "Column", h3.l0_2.t(l2.l_2.a, tag), true);
        body.run();
        w1.Ui.close(composer);
    }

    // --- the screen ---

    /**
     * The robot buoy screen with its five actions: back, account, the recordings page, start and the
     * community page (where a club is joined). A null action leaves its button out.
     */
    public static final void RobotBuoyScreen(bb.a_2 onBack, bb.a_2 onAccount, bb.a_2 onRecordings, bb.a_2 onStart, bb.a_2 onCommunity,
            z1.n_2 composer, int changed) {
        column("robot_buoy_screen", composer, () -> {
            text("Robot buoy", "robot_buoy_title", composer);
            eb.a_2.b(h3.l0_2.t(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), 120),
                    "robot_buoy_picture"), CanvasDrawLambda.canvasDrawer, composer, 0);
            preview3d(composer);
            if (onBack != null) button("Back", "robot_buoy_back", onBack, true, composer);
            if (onAccount != null) app.ui2.AuthTokenStore.ActionButton("Account", onAccount, composer, 0);
            if (onRecordings != null) ActionButton(sc.l_2.P(coach.tack.app.R.string.scr_rec_title, composer), null, onRecordings, composer, 0);
            if (onStart != null) button("Start", "robot_buoy_start", onStart, true, composer);
            if (onCommunity != null) ActionButton(sc.l_2.P(coach.tack.app.R.string.app_community, composer), null, onCommunity, composer, 0);
            remoteArm(composer);
            hornTest(composer);
            lowBatteryHome(composer);
            buoyName(composer);
            consent(composer, forgetBuoy(composer));
            Context context = sc.l_2.context(composer);
            String token = app.race2.CredentialStore.prefs(context).getString("userToken", "");
            boolean signedIn = token != null && !token.isEmpty();
            PpkSection(0, composer, signedIn);
            if (signedIn) AccountSection(0, composer, AppSettings.resolveStatus(context, System.currentTimeMillis()) == PairingState.ACCOUNT);
            joinSession(composer);
            if (!signedIn && onAccount != null) NoSignInCard(onAccount, composer, 0);
            SharedPreferences appPrefs = app.race2.PrefsStore.prefs(context);
            if (signedIn && app.race2.ClubPrefs.getClubId(appPrefs).isEmpty()) {
                SharedPreferences prefs = BuoyLink.prefs(context);
                z1.y0_2 preferPairing = remembered(composer, -1512107, Boolean.valueOf(prefs.getBoolean("preferPairing", false)));
                String pending = appPrefs.getString("clubJoinPending", null);
                VisionEnableAction pair = new VisionEnableAction(context, prefs, preferPairing, 1);
                NoClubCard(pending != null && !pending.isEmpty(), onCommunity, new bb.a_2() {
                    @Override
                    public Object b() {
                        return pair.invoke();
                    }
                }, composer, 0);
            }
            accountRefusal(composer);
            ChecksList(checks(context), composer, 0);
            deviceChecks(context, composer);
        });
    }

    /**
     * The buoy's 3D view (BuoyScreenLambda 0, the bundled robotbuoy page) at the hold lane's newest position: Loading…
     * until the page's title says ready, the view's failure in its place.
     */
    static void preview3d(z1.n_2 composer) {
        z1.y0_2 ready = remembered(composer, -1512140, Boolean.FALSE);
        z1.y0_2 error = remembered(composer, -1512141, Boolean.FALSE);
        z1.y0_2 loaded = remembered(composer, -1512142, Boolean.FALSE);
        java.util.Map.Entry<Long, app.race2.Epoch> last;
        synchronized (app.race2.HoldLaneStore.buffer) { last = app.race2.HoldLaneStore.buffer.getByTime().lastEntry(); }
        String hold = last == null ? "" : last.getValue().latitude + "," + last.getValue().longitude;
        if ((Boolean) error.getValue()) {
            text(sc.l_2.P(coach.tack.app.R.string.rb_3d_failed, composer), "robot_buoy_3d_failed", composer);
            return;
        }
        d4.l_2.b(new BuoyScreenLambda(hold, ready, error, loaded, 0), h3.l0_2.t(androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), 200), "robot_buoy_3d"), null, composer, 0, 0);
        if (!(Boolean) ready.getValue()) text(sc.l_2.P(coach.tack.app.R.string.cap_hist_loading, composer), null, composer);
    }

    /**
     * The pairing page, whose forget button asks first: the confirm (ConfirmDialogContent)
     * forgets it (ForgetBuoyAction 0), cancel (app.push.ComposeLambda 1) keeps it. Returns its link state, which the consent shares.
     */
    static z1.y0_2 forgetBuoy(z1.n_2 composer) {
        Context context = sc.l_2.context(composer);
        z1.y0_2 pairing = remembered(composer, -1512108, new app.push.PushJob(context, null, 12).s(na.q_2.a));
        z1.y0_2 linkOn = remembered(composer, -1512109, Boolean.valueOf(BuoyLink.prefs(context).getBoolean("linkOn", false)));
        z1.y0_2 mode = remembered(composer, -1512110, SignInMode.NONE);
        z1.y0_2 asking = remembered(composer, -1512111, Boolean.FALSE);
        // The pairing page (ScreenContent 0): the pairing, the opened pairing link, the account; Pair saves (CoroutineLambda 1).
        new ScreenContent(new bb.a_2() {
            @Override
            public Object b() {
                asking.setValue(Boolean.TRUE);
                return na.q_2.a;
            }
        }, pairing, z1.o_2.x(PairingLinks.pairingLink, composer), z1.o_2.x(app.race2.AuthManager.sessionState, composer), context,
                app.race2.CredentialStore.getCredentialPrefs(context)).j(composer, 0);
        if ((Boolean) asking.getValue()) {
            Function0<Object> cancel = () -> {
                asking.setValue(Boolean.FALSE);
                return na.q_2.a;
            };
            w1.w_2.a(cancel, h2.g_2.b(composer, -1512112, new ConfirmDialogContent(new ForgetBuoyAction(context, pairing, linkOn, mode, 0), "Forget")),
                    null, h2.g_2.b(composer, -1512113, new app.push.ComposeLambda(cancel, 0, 1)), null, null, null, null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 0, 0);
        }
        return linkOn;
    }

    /**
     * The server's refusal of the account link (the service records it): ComposeWrapper draws the
     * refused section, whose pair button prefers pairing (VisionEnableAction 1) and whose retry
     * clears the refusal and the pairing preference (RetryAccountAction, retryAccount).
     */
    static void accountRefusal(z1.n_2 composer) {
        Context context = sc.l_2.context(composer);
        SharedPreferences prefs = BuoyLink.prefs(context);
        z1.y0_2 refusal = remembered(composer, -1512105, AppSettings.activeRefusal(prefs, System.currentTimeMillis()));
        z1.y0_2 preferPairing = remembered(composer, -1512106, Boolean.valueOf(prefs.getBoolean("preferPairing", false)));
        if (refusal.getValue() != SignInMode.NONE) {
            new ComposeWrapper((SignInMode) refusal.getValue(), new VisionEnableAction(context, prefs, preferPairing, 1),
                    new RetryAccountAction(0, context, prefs, refusal, preferPairing), 0, 0).invoke(composer, 0);
        }
    }

    /**
     * The buoy's server session joined by hand: Join asks for the bow number the buoy goes by; the dialog's join button
     * (ScreenContent 5: JoinAction on that number) keeps its job while it runs, and its Cancel or Close
     * (ParentScreenContent's button) cancels that job and closes the dialog.
     */
    static void joinSession(z1.n_2 composer) {
        Context context = sc.l_2.context(composer);
        z1.y0_2 open = remembered(composer, -1512121, Boolean.FALSE);
        z1.y0_2 job = remembered(composer, -1512122, null);
        z1.y0_2 label = remembered(composer, -1512123, Integer.valueOf(coach.tack.app.R.string.gs_join_btn));
        z1.y0_2 number = remembered(composer, -1512124, "");
        z1.y0_2 session = remembered(composer, -1512125, null);
        composer.W(-1512126);
        Object scopeHolder = composer.M();
        if (scopeHolder == z1.k_2.a) {
            scopeHolder = android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer);
            composer.i0(scopeHolder);
        }
        composer.v();
        button(sc.l_2.P(coach.tack.app.R.string.gs_join_btn, composer), "robot_buoy_join", (Function0<Object>) () -> {
            open.setValue(Boolean.TRUE);
            return na.q_2.a;
        }, true, composer);
        if ((Boolean) open.getValue()) {
            kotlin.jvm.functions.Function2<Object, Object, Object> title = (c, f) -> {
                text(sc.l_2.P(coach.tack.app.R.string.bow_title, (z1.n_2) c), null, (z1.n_2) c);
                return na.q_2.a;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> field = (c, f) -> {
                // The bow number's digits and points kept (app.ui2.StateSetterLambda 24).
                w1.m3_2.a(number.getValue(), new app.ui2.StateSetterLambda((z1.r0_2) number, 24), h3.l0_2.t(l2.l_2.a, "robot_buoy_join_number"), true, false, null, null, null, null, false, null, null, null, true,
                        1, 1, null, null, null, c, 0, 0, 0);
                return na.q_2.a;
            };
            w1.w_2.a(new app.join2.StateSwitchAction(job, open, 25), new ScreenContent(context, ((z1.v_2) scopeHolder).H, job, label,
                    number, session), h3.l0_2.t(l2.l_2.a, "robot_buoy_join_dialog"), new app.ui2.ParentScreenContent(job, open, 4), null,
                    title, field, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
    }

    /**
     * The low-battery return home that the bridge's heartbeat runs (LowBatteryMonitor): its switch
     * (SettingsSaver 4, "buoyLowBattHome") beside ButtonStyles2's label.
     */
    static void lowBatteryHome(z1.n_2 composer) {
        SharedPreferences prefs = app.race2.AlarmHelper.prefs(sc.l_2.context(composer));
        z1.y0_2 home = remembered(composer, -1512114, Boolean.valueOf(prefs.getBoolean("buoyLowBattHome", false)));
        w1.Ui.open(composer, "Row", h3.l0_2.t(l2.l_2.a, "robot_buoy_low_batt"), true);
        app.ui2.ButtonStyles2.confirmStyle.j(composer, 0);
        app.capture3.g5_2.switchControl((Boolean) home.getValue(), new app.join2.SettingsSaver(prefs, home, 4), null, false, null, null,
                composer, 0, 124);
        w1.Ui.close(composer);
        // The battery it watches, kept as "buoyLowBattSource": this phone's (PreferenceActions 6; LowBatteryMonitor reads it).
        z1.y0_2 source = remembered(composer, -1512140, prefs.getString("buoyLowBattSource", ""));
        app.capture2.CaptureDashboardKt.showRadioOption(sc.l_2.P(coach.tack.app.R.string.set_this_phone, composer),
                "phone".equals(source.getValue()), new app.join2.PreferenceActions(prefs, source, 6), composer, 0);
    }

    /**
     * The buoy's name, which the link sends (AppSettings.getBuoyName), in its row (TextRows.TextRowWithAction) with Rename:
     * the dialog's field (BuoyScreenLambda 1) keeps 16 characters, saves a valid name and then drops the buoy's token; its
     * Save (SurveyActionTask 3) keeps the name, shows it in the row and closes the dialog.
     */
    static void buoyName(z1.n_2 composer) {
        Context context = sc.l_2.context(composer);
        SharedPreferences prefs = BuoyLink.prefs(context);
        z1.y0_2 name = remembered(composer, -1512130, AppSettings.getBuoyName(prefs, app.race2.DeviceIdentity.cachedFleetId));
        z1.y0_2 invalid = remembered(composer, -1512131, Boolean.FALSE);
        z1.y0_2 shown = remembered(composer, -1512132, new u3.u_2(6, 0L, (String) name.getValue()));
        z1.y0_2 renaming = remembered(composer, -1512133, null);
        app.views.TextRows.TextRowWithAction(sc.l_2.P(coach.tack.app.R.string.rb_name, composer), ((u3.u_2) shown.getValue()).text(),
                sc.l_2.P(coach.tack.app.R.string.rb_rename, composer), new app.capture2.StateSetAction(renaming, 28), composer, 0);
        if (renaming.getValue() == null) return;
        Function0<Object> close = () -> {
            renaming.setValue(null);
            return na.q_2.a;
        };
        String save = sc.l_2.P(coach.tack.app.R.string.boat_name_save, composer);
        Function2<Object, Object, Object> confirm = (c, changed) -> {
            button(save, "robot_buoy_name_save", new SurveyActionTask(context, close, (Object) renaming, name, shown, 3),
                    !(Boolean) invalid.getValue(), (z1.n_2) c);
            return na.q_2.a;
        };
        Function2<Object, Object, Object> field = (c, changed) -> {
            w1.m3_2.a(name.getValue(), new BuoyScreenLambda(prefs, context, name, invalid, 1), h3.l0_2.t(l2.l_2.a, "robot_buoy_name_field"),
                    true, false, null, null, null, null, (Boolean) invalid.getValue(), null, null, null, true, 1, 1, null, null, null,
                    (z1.n_2) c, 0, 0, 0);
            return na.q_2.a;
        };
        w1.w_2.a(close, confirm, null, null, null, null, field, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
    }

    static z1.y0_2 remembered(z1.n_2 composer, int key, Object initial) {
        composer.W(key);
        Object value = composer.M();
        if (value == z1.k_2.a) {
            value = z1.o_2.M(initial);
            composer.i0(value);
        }
        composer.v();
        return (z1.y0_2) value;
    }

    /**
     * The horn test of the buoy phone, which sounds the starts: "Test the horn" warns first (push.ResetStateLambda 11; the loud test's
     * title and body, FeatureFlags), its Go (race2.ContentLambda2 2) plays one long blast unless the horn sounds, its
     * cancel is race2.ScreenContentLambda 9. The microphone check (SurveyActionTask 21) plays the horn through the
     * chosen output and listens (RaceHorn.runTest); without RECORD_AUDIO it asks, and the answer (ui.host.ActionLambda)
     * runs it or keeps NO_PERMISSION; its result shows as the measured delay or the reason it failed. Before it, the horn's
     * output is chosen.
     */
    static void hornTest(z1.n_2 composer) {
        Context context = sc.l_2.context(composer);
        z1.y0_2 warn = remembered(composer, -1512115, Boolean.FALSE);
        z1.y0_2 running = remembered(composer, -1512116, Boolean.FALSE);
        z1.y0_2 result = remembered(composer, -1512117, null);
        qb.e_2 scope = (qb.e_2) remembered(composer, -1512118, z1.o_2.z(composer)).getValue();
        button(sc.l_2.P(coach.tack.app.R.string.horn_test_go, composer), "horn_test", new app.push.ResetStateLambda(warn, 11), true,
                composer);
        if ((Boolean) warn.getValue()) {
            w1.w_2.a(new app.race2.FlagSetterLambda(warn, 17), h2.g_2.b(composer, -1512119, new app.race2.ContentLambda2(context, warn,
                    z1.o_2.x(app.horn.RaceHorn.sounding, composer))), null, h2.g_2.b(composer, -1512120,
                    new app.race2.ScreenContentLambda(warn, 9)), null, app.race2.FeatureFlags.gpsTrackEnabled,
                    app.race2.FeatureFlags.meshEnabled, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        // The horn's output (the hornOutput setting the horn and this check sound through): a button each, the chosen one
        // greyed; a tap chooses it (actions.ActionLambda 6).
        SharedPreferences hornPrefs = app.race2.PrefsStore.prefs(context);
        z1.y0_2 output = remembered(composer, -1512121, app.horn.BoardType.parse(hornPrefs.getString("hornOutput", null)));
        for (app.horn.BoardType type : app.horn.BoardType.values()) {
            button(type.label(), "horn_output_" + type.getKey(), new app.actions.ActionLambda(type, hornPrefs, output, 6),
                    type != output.getValue(), composer);
        }
        app.horn.BoardType board = (app.horn.BoardType) output.getValue();
        e.j mic = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                new app.ui.host.ActionLambda(board, scope, running, context, result), composer, 8);
        button("\uD83C\uDFA4", "horn_mic_check", new SurveyActionTask(context, mic, running, scope, result), true, composer);
        app.horn.Result heard = (app.horn.Result) result.getValue();
        if (heard != null) {
            text(heard.reason != null ? heard.reason.name() : heard.latencyMs + " ms", "horn_mic_result", composer);
        }
    }

    /**
     * Remote arm: the button asks (push.ResetStateLambda 10, its No 8), FilmSurveyContent's confirm ("rb_arm_yes", PairingAction 0) arms
     * the buoy for 12 hours; PrefsPoller reads the deadline back every second while the page shows.
     */
    static void remoteArm(z1.n_2 composer) {
        Context context = sc.l_2.context(composer);
        SharedPreferences prefs = BuoyLink.prefs(context);
        z1.y0_2 asking = remembered(composer, -1512101, Boolean.FALSE);
        z1.y0_2 armUntil = remembered(composer, -1512102, Long.valueOf(prefs.getLong("remoteArmUntilMs", 0L)));
        z1.y0_2 now = remembered(composer, -1512103, Long.valueOf(System.currentTimeMillis()));
        z1.y0_2 permissions = remembered(composer, -1512104, java.util.Collections.emptyList());
        kotlin.jvm.functions.Function2<Object, Object, Object> poll = (scope, cont) ->
                PrefsPollerKt.pollRemoteArm(prefs, context, now, armUntil, permissions, (kotlin.coroutines.Continuation) cont);
        z1.o_2.e(poll, "remoteArm", composer);
        long until = (Long) armUntil.getValue();
        text(until > (Long) now.getValue() ? sc.l_2.P(coach.tack.app.R.string.ui_cs_armed, composer) : "", "robot_buoy_armed", composer);
        if (until > (Long) now.getValue()) {
            // While armed, "Home in N h" moves the deadline to N hours from now (DelayedAction); the poller reads it back.
            for (int hours : new int[] {2, 5, 15, 20}) {
                app.capture3.ChipKt.c(false, new app.race2.DelayedAction(System.currentTimeMillis(), hours, prefs, "remoteArmUntilMs"),
                        h2.g_2.b(composer, -1512105 - hours, new app.join2.ComposeScreenLambda(hours, 9, (byte) 0)), null, false, null,
                        null, null, null, null, composer, 384, 4088);
            }
        }
        if ((Boolean) asking.getValue()) {
            new FilmSurveyContent(prefs, asking, armUntil, 0).invoke(composer, 0);
            w1.l1_2.n(new app.push.ResetStateLambda(asking, 8), h3.l0_2.t(l2.l_2.a, "rb_arm_no"), false, null, null, null, null, ArmLambdas.NO_LABEL, composer, 805306416, 508);
        } else {
            button("Arm", "robot_buoy_arm", new app.push.ResetStateLambda(asking, 10), true, composer);
        }
    }

    /** RobotBuoyScreen under the name the parent screen calls it. */
    public static final void robotBuoyScreen(bb.a_2 onBack, bb.a_2 onAccount, bb.a_2 onRecordings, bb.a_2 onStart, bb.a_2 onCommunity,
            z1.n_2 composer, int changed) {
        RobotBuoyScreen(onBack, onAccount, onRecordings, onStart, onCommunity, composer, changed);
    }

    /** The pairing page: the buoy's pairing, its name and id, and the pairing section. */
    public static final void pairingContent(Pairing pairing, String name, String id, bb.a_2 onAction, CoroutineLambda onPaired,
            z1.n_2 composer, int changed) {
        column("robot_buoy_pairing_content", composer, () -> {
            if (id != null && !id.isEmpty()) text(id, "robot_buoy_account_id", composer);
            PairingSection(pairing, name, pairing != null, onAction, onPaired, composer, changed);
        });
    }

    /**
     * The pairing: the paired buoy's id (or none), the opened pairing link, a field for a pairing link (holding that one) and a
     * button that pairs with the buoy the link names; the action button forgets the pairing.
     */
    public static final void PairingSection(Pairing pairing, String name, boolean paired, bb.a_2 onAction, CoroutineLambda onPaired,
            z1.n_2 composer, int changed) {
        composer.X(-1512208);
        column("robot_buoy_pairing_section", composer, () -> {
            text(pairing != null ? pairing.id : "", "robot_buoy_pairing_id", composer);
            if (name != null && !name.isEmpty()) text(name, "robot_buoy_name", composer);
            composer.W(-1512001);
            Object remembered = composer.M();
            if (remembered == z1.k_2.a) {
                remembered = z1.o_2.M(name != null ? name : "");
                composer.i0(remembered);
            }
            z1.y0_2 link = (z1.y0_2) remembered;
            composer.v();
            z1.y0_2 invalid = remembered(composer, -1512002, Boolean.FALSE);
            // Typing a link clears its refusal (StateUpdateLambda 1), as Paste does.
            w1.m3_2.a(link.getValue(), new StateUpdateLambda(link, invalid, 1), h3.l0_2.t(l2.l_2.a, "robot_buoy_pairing_link"), true, false, null, null, null, null,
                    (Boolean) invalid.getValue(), null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
            // Paste puts the copied link in the field and clears its refusal (SettingsActionLambda 1).
            button(sc.l_2.P(coach.tack.app.R.string.rb_paste, composer), "robot_buoy_paste",
                    new SettingsActionLambda(link, sc.l_2.context(composer), invalid, 1), true, composer);
            Function0<Object> pair = () -> {
                Pairing parsed = BuoyLink.parsePairingUrl((String) link.getValue());
                invalid.setValue(parsed == null);
                if (parsed != null && onPaired != null) onPaired.invoke(parsed);
                return na.q_2.a;
            };
            button("Pair", "robot_buoy_pair", pair, true, composer);
            if (paired && onAction != null) button("Forget", "robot_buoy_forget", onAction, true, composer);
        });
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new ComposeWrapper2(pairing, name, paired, onAction, onPaired, changed);
    }

    /** The stop button of the running buoy: stops the buoy link. */
    public static final void StopButton(BuoyState state, z1.n_2 composer, int changed) {
        Context context = sc.l_2.context(composer);
        button(sc.l_2.P(coach.tack.app.R.string.rb_stop, composer), "robot_buoy_stop", (Function0<Object>) () -> {
            BuoyLink.stopLink(context);
            return na.q_2.a;
        }, true, composer);
    }

    /**
     * The PPK section: live positions are solved when signed in; the switch keeps the buoy's server
     * session on or off (SessionSaveAction 0, which starts or stops it at once while the link is on),
     * and the row under it shows where that session stands (BuoyLinkManager.statusFlow).
     */
    public static final void PpkSection(int changed, z1.n_2 composer, boolean signedIn) {
        composer.X(-1512201);
        Context context = sc.l_2.context(composer);
        SharedPreferences prefs = BuoyLink.settings(context);
        z1.y0_2 sessionOn = remembered(composer, -1512204, Boolean.valueOf(prefs.getBoolean("ppkSession", true)));
        Status status = (Status) z1.o_2.x(BuoyLinkManager.INSTANCE.getStatusFlow(), composer).getValue();
        column("robot_buoy_ppk", composer, () -> {
            text("PPK", "robot_buoy_ppk_title", composer);
            text(signedIn ? sc.l_2.P(coach.tack.app.R.string.rec_ppk_live, composer) : sc.l_2.P(coach.tack.app.R.string.rec_sign_in, composer),
                    "robot_buoy_ppk_state", composer);
            app.capture3.g5_2.a((Boolean) sessionOn.getValue(), new SessionSaveAction(0, prefs, context, sessionOn, prefs.getBoolean("linkOn", false)),
                    h3.l0_2.t(l2.l_2.a, "robot_buoy_ppk_session"), true, null, null, composer, 0, 0);
            InfoRow(status.phase.name().toLowerCase(java.util.Locale.ROOT), status.name, composer, 0);
        });
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new DeleteRowComposable(0, 0, signedIn);
    }

    /** The account section of a signed-in phone, marked when it is the active way the buoy links (AppSettings' ACCOUNT). */
    public static final void AccountSection(int changed, z1.n_2 composer, boolean highlighted) {
        composer.X(-1512209);
        column("robot_buoy_account_section", composer, () -> {
            text("Account", highlighted ? "robot_buoy_account_active" : "robot_buoy_account_title", composer);
        });
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new LabelComposable(changed, highlighted);
    }

    /** The card shown without a sign-in: its content. */
    public static final void NoSignInCard(bb.a_2 content, z1.n_2 composer, int flags) {
        composer.X(-1512203);
        column("robot_buoy_no_sign_in", composer, () -> {
            text(sc.l_2.P(coach.tack.app.R.string.scr_acct_signin_btn, composer), "robot_buoy_sign_in_title", composer);
            if (content != null) button(sc.l_2.P(coach.tack.app.R.string.scr_acct_signin_btn, composer), "robot_buoy_sign_in", content, true, composer);
        });
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new ComposeRenderLambda(content, flags, 0);
    }

    /** The server refused the account link ([mode]): pair instead, or retry (ComposeWrapper hands retryAccount second). */
    public static final void RefusedSection(SignInMode mode, Function0 onPair, Function0 onRetry, z1.n_2 composer, int changed) {
        composer.X(-1512202);
        column("robot_buoy_refused", composer, () -> {
            text(sc.l_2.P(coach.tack.app.R.string.rf_refused, composer), "robot_buoy_refused_" + (mode != null ? mode.name().toLowerCase(java.util.Locale.ROOT) : "none"), composer);
            if (onRetry != null) button("Retry", "robot_buoy_retry", onRetry, true, composer);
            if (onPair != null) button("Pair", "robot_buoy_refused_pair", onPair, true, composer);
        });
        z1.f1_2 scope = composer.w();
        if (scope != null && onRetry instanceof cb.g_2) scope.d = new ComposeWrapper(mode, onPair, onRetry, changed, 0);
    }

    /** The phone has no club: join one, or pair the buoy instead. */
    public static final void NoClubCard(boolean requestSent, bb.a_2 onJoinClub, bb.a_2 onPair, z1.n_2 composer, int flags) {
        composer.X(-1512205);
        column("robot_buoy_no_club", composer, () -> {
            text(sc.l_2.P(requestSent ? coach.tack.app.R.string.scr_acct_club_request_sent : coach.tack.app.R.string.scr_acct_join_club_intro, composer),
                    "robot_buoy_no_club_text", composer);
            if (onJoinClub != null) button(sc.l_2.P(coach.tack.app.R.string.scr_acct_join_club, composer), "robot_buoy_join_club", onJoinClub, !requestSent, composer);
            if (onPair != null) button("Pair", "robot_buoy_no_club_pair", onPair, true, composer);
        });
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new ComposeStateLambda(requestSent, onJoinClub, onPair, flags);
    }

    /** A row of a title and its value. */
    public static final void InfoRow(String title, String value, z1.n_2 composer, int changed) {
        composer.X(-1512206);
        w1.Ui.open(composer, "Row", h3.l0_2.t(l2.l_2.a, "robot_buoy_info_" + title), true);
        text(title, null, composer);
        text(value, null, composer);
        w1.Ui.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new ScreenContentLambda2(title, value, 0);
    }

    /** Saves whether the buoy links by pairing rather than by the account, and shows it. */
    public static final void savePreferPairing(Context context, SharedPreferences preferences, z1.r0_2 state, boolean preferPairing) {
        preferences.edit().putBoolean("preferPairing", preferPairing).apply();
        state.setValue(Boolean.valueOf(preferPairing));
    }

    /**
     * The buoy phone's checks, one a line: a check that passes is a status line (RecordingStatusList); one that holds the
     * link back is a settings row that opens its system setting (ActionLambda2 3). Its restart is DebriefSectionsLambda 0.
     */
    public static final void ChecksList(List items, z1.n_2 composer, int changed) {
        composer.X(-1512210);
        Context context = sc.l_2.context(composer);
        column("robot_buoy_checks", composer, () -> {
            if (items == null) return;
            for (Object item : items) {
                app.telemetry.PermissionStatus check = (app.telemetry.PermissionStatus) item;
                String title = "robot_buoy_check_" + check.id.name().toLowerCase(java.util.Locale.ROOT);
                if (check.state == app.telemetry.PermissionState.OK
                        || check.id == app.telemetry.PermissionKind.NETWORK && check.state != app.telemetry.PermissionState.NONE) {
                    ReflectionAccess.RecordingStatusList(title, check.state.name(), null, composer, 0);
                } else {
                    app.push.ActionLambda2 fix = new app.push.ActionLambda2(context, check.settingsTarget, 3);
                    SettingRows.settingRow(title, check.state.name(), new bb.a_2() {
                        @Override
                        public Object b() {
                            return fix.invoke();
                        }
                    }, null, null, composer, 0, 0);
                }
            }
        });
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new DebriefSectionsLambda(changed, 0, items);
    }

    /**
     * The phone's failing recording checks (DeviceStatusChecker) in their card (SurveyScreenContent 3), under a blocking
     * title while one of them stops the recording (severity 2), each with its fix.
     */
    static void deviceChecks(Context context, z1.n_2 composer) {
        List<app.race2.CheckItem> failing = app.race2.DeviceStatusChecker.collectChecks(context);
        if (failing.isEmpty()) return;
        boolean blocking = false;
        for (app.race2.CheckItem item : failing) blocking |= item.severity >= 2;
        new SurveyScreenContent(3, sc.l_2.P(coach.tack.app.R.string.pf_dlg_recording, composer), failing, context, blocking)
                .invoke(composer, 0);
    }

    /** The checks of a phone that runs the buoy link: power, background, data, location, notifications and network. */
    static List<app.telemetry.PermissionStatus> checks(Context context) {
        java.util.ArrayList<app.telemetry.PermissionStatus> checks = new java.util.ArrayList<>();
        checks.add(check(app.telemetry.PermissionKind.BATTERY_OPT, app.power.PowerStatus.isIgnoringBatteryOptimizations(context)
                ? app.telemetry.PermissionState.OK : app.telemetry.PermissionState.RESTRICTED, app.telemetry.SettingsTarget.BATTERY_OPT));
        checks.add(check(app.telemetry.PermissionKind.BATTERY_SAVER, app.power.PowerStatus.isPowerSaveMode(context)
                ? app.telemetry.PermissionState.ON : app.telemetry.PermissionState.OK, app.telemetry.SettingsTarget.BATTERY_SAVER));
        checks.add(check(app.telemetry.PermissionKind.BACKGROUND, app.power.PowerStatus.isBackgroundRestricted(context)
                ? app.telemetry.PermissionState.RESTRICTED : app.telemetry.PermissionState.OK, app.telemetry.SettingsTarget.APP_DETAILS));
        checks.add(check(app.telemetry.PermissionKind.DATA_SAVER, app.power.PowerStatus.isDataSaverOn(context)
                ? app.telemetry.PermissionState.ON : app.telemetry.PermissionState.OK, app.telemetry.SettingsTarget.DATA_SAVER));
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        checks.add(check(app.telemetry.PermissionKind.LOCATION, context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != 0
                ? app.telemetry.PermissionState.NO_PERMISSION : lm == null || !lm.isProviderEnabled("gps") ? app.telemetry.PermissionState.GPS_OFF
                : app.telemetry.PermissionState.OK, app.telemetry.SettingsTarget.LOCATION_SOURCE));
        checks.add(check(app.telemetry.PermissionKind.NOTIFICATIONS, androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
                ? app.telemetry.PermissionState.OK : app.telemetry.PermissionState.NOT_ALLOWED, app.telemetry.SettingsTarget.NOTIFICATIONS));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = cm != null ? cm.getNetworkCapabilities(cm.getActiveNetwork()) : null;
        checks.add(check(app.telemetry.PermissionKind.NETWORK, caps == null ? app.telemetry.PermissionState.NONE
                : caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ? app.telemetry.PermissionState.WIFI
                : caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ? app.telemetry.PermissionState.CELL
                : app.telemetry.PermissionState.OTHER, app.telemetry.SettingsTarget.WIRELESS));
        return checks;
    }

    static app.telemetry.PermissionStatus check(app.telemetry.PermissionKind kind, app.telemetry.PermissionState state,
            app.telemetry.SettingsTarget target) {
        return new app.telemetry.PermissionStatus(kind, state, 0, target);
    }

    /**
     * The link's consent (SurveyScreenContent 0): Allow stores it (PairingAction 1); once given, Start asks for location and
     * notifications and starts the link with the answer (push.AppEffectHandler 1); Withdraw stops the link and clears the
     * consent (SurveyActionTask 1).
     */
    static void consent(z1.n_2 composer, z1.y0_2 linkOn) {
        Context context = sc.l_2.context(composer);
        SharedPreferences prefs = BuoyLink.prefs(context);
        z1.y0_2 granted = remembered(composer, -1512114, Boolean.valueOf(BuoyLink.hasConsent(prefs)));
        e.j ask = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(0, false), new app.push.AppEffectHandler(context, 1), composer, 8);
        bb.a_2 start = new bb.a_2() {
            @Override
            public Object b() {
                ask.launch(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS});
                linkOn.setValue(Boolean.TRUE);
                return na.q_2.a;
            }
        };
        new SurveyScreenContent(0, new PairingAction(prefs, granted, linkOn, 1), (Boolean) linkOn.getValue() ? null : start,
                new SurveyActionTask(context, prefs, granted, linkOn, app.race2.CredentialStore.getCredentialPrefs(context), 1),
                (Boolean) granted.getValue()).invoke(composer, 0);
    }

    /** The link's consent: Allow (the pairing action) while none is given, then Start and Withdraw. */
    public static final void ConsentSection(boolean granted, PairingAction onAllow, bb.a_2 onStart, SurveyActionTask onWithdraw,
            z1.n_2 composer, int changed) {
        column("robot_buoy_consent", composer, () -> {
            text("Link this phone to the buoy: its position and status go to the club's relay while the link is on.",
                    "robot_buoy_consent_title", composer);
            if (!granted) {
                button(sc.l_2.P(coach.tack.app.R.string.rf_consent_allow, composer), "robot_buoy_consent_allow", onAllow, true, composer);
            } else {
                if (onStart != null) button("Start", "robot_buoy_link_start", onStart, true, composer);
                button("Withdraw", "robot_buoy_consent_withdraw", onWithdraw, true, composer);
            }
        });
    }

    /** A button with its label and a line describing it. */
    public static final void ActionButton(String label, String description, bb.a_2 onClick, z1.n_2 composer, int changed) {
        composer.X(-1512207);
        column("robot_buoy_action_" + label, composer, () -> {
            button(label, "robot_buoy_action_button_" + label, onClick, true, composer);
            if (description != null && !description.isEmpty()) text(description, null, composer);
        });
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new PanelContentWithArgs(label, description, onClick, changed, 0);
    }
}
