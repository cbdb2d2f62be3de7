package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui2.PlainUi;
import coach.tack.app.R;

/**
 * The overlays the main screen stacks over its content (ScreenContent kinds 0 and 1) that take no
 * arguments: each reads the app's own state and shows itself only while that state asks for it.
 */
public final class MainOverlays {
    private MainOverlays() {
    }

    private static Context context(z1.n_2 composer) {
        return (Context) composer.l(AndroidCompositionLocals_androidKt.b);
    }

    /** A state remembered at the call site under key, made from initial on the first pass. */
    private static z1.r0_2 rememberState(int key, Object initial, z1.n_2 composer) {
        composer.W(key);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.M(initial);
            composer.i0(remembered);
        }
        composer.s(false);
        return (z1.r0_2) remembered;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Sets a boolean state to false: the dismiss action of an overlay. */
    static final class Hide extends cb.j implements bb.a_2 {
        final z1.r0_2 state;

        Hide(z1.r0_2 state) {
            super(0);
            this.state = state;
        }

        @Override
        public final Object b() {
            this.state.setValue(Boolean.FALSE);
            return na.q_2.a;
        }
    }

    /** The cancel button of the boat name dialog: a button labelled HealthOff.primaryLambda (CancelLabel) that closes it. */
    static final class CancelButton extends cb.j implements bb.e_2 {
        final bb.a_2 onClick;

        CancelButton(bb.a_2 onClick) {
            super(2);
            this.onClick = onClick;
        }

        @Override
        public final Object j(Object composerArg, Object changed) {
            w1.l1_2.n(this.onClick, h3.l0_2.t(l2.l_2.a, "btn_rename_cancel"), false, null, null, null, null,
                    h2.g_2.b((z1.n_2) composerArg, -1237200008, new CancelLabel()), (z1.n_2) composerArg, 805306416, 508);
            return na.q_2.a;
        }
    }

    /** The cancel button's content (RowScope.() -> Unit): the label HealthOff.primaryLambda. */
    static final class CancelLabel extends cb.j implements bb.f_2 {
        CancelLabel() {
            super(3);
        }

        @Override
        public final Object i(Object rowScope, Object composer, Object changed) {
            return app.ui2.HealthOff.primaryLambda.j(composer, changed);
        }
    }

    /**
     * The boat name dialog while this phone has no boat name yet ("boat_id" in the app's
     * preferences is blank): title HealthOff.secondaryLambda, the message and name field of
     * RenameBoatScreen, its save button and a cancel button; saving, dismissing (which saves) or cancelling closes it for
     * this run. While a sail records the name is shown read-only, as RenameBoatScreen does. It waits for the welcome
     * pages ("onboarded").
     */
    public static void BoatPicker(int changed, z1.n_2 composer) {
        composer.X(-1237200001);
        Context context = context(composer);
        composer.W(-1237200002);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.M(Boolean.valueOf(blank(PrefsStore.defaultPrefs(context).getString("boat_id", ""))));
            composer.i0(remembered);
        }
        composer.s(false);
        z1.r0_2 open = (z1.r0_2) remembered;
        // Not over the welcome pages: it asks once they have set "onboarded".
        if ((Boolean) open.getValue() && PrefsStore.prefs(context).getBoolean("onboarded", false)) {
            String current = PrefsStore.defaultPrefs(context).getString("boat_id", "");
            String name = current != null ? current : "";
            Object snap = z1.o_2.x(SailRecorder.snapshots(), composer).getValue();
            boolean recording = snap instanceof SailSnapshot && ((SailSnapshot) snap).active;
            z1.r0_2 nameState = rememberState(-1237200003, name, composer);
            z1.r0_2 errorState = rememberState(-1237200004, null, composer);
            Hide close = new Hide(open);
            // Dismissed (back, a tap outside), the dialog saves the typed name as its save does (RenameBoatLambda 0).
            w1.w_2.a(new app.ui2.RenameBoatLambda(recording, name, close, context, nameState, errorState),
                    h2.g_2.b(composer, -1237200005, new app.ui2.RenameBoatScreen(recording, close, context, nameState, errorState, name)),
                    h3.l0_2.t(l2.l_2.a, "boat_picker"), h2.g_2.b(composer, -1237200006, new CancelButton(close)), null,
                    app.ui2.HealthOff.secondaryLambda,
                    h2.g_2.b(composer, -1237200007, new app.ui2.RenameBoatScreen(recording, name, nameState, close, context, errorState)),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TackScreenContent(changed, (Boolean) open.getValue() ? 28 : 27, false);
        }
    }

    /**
     * The stop that waits for both volume keys (CallbackSlot's visible action, posted under glove navigation), named by
     * its kind (ActionSwitchMap over StopAction) while it waits.
     */
    public static void PendingStop(int changed, z1.n_2 composer) {
        KindedAction pending = (KindedAction) z1.o_2.x(CallbackSlot.currentCallback, composer).getValue();
        if (pending != null) {
            int label;
            switch (app.ui2.ActionSwitchMap.$SwitchMap$app$race2$SessionCommand[pending.kind.ordinal()]) {
                case 1: label = coach.tack.app.R.string.app_stop_save; break;
                case 2: label = coach.tack.app.R.string.app_leave_session; break;
                case 3: label = coach.tack.app.R.string.join_pause; break;
                case 4: label = coach.tack.app.R.string.coach_end_btn; break;
                default: label = coach.tack.app.R.string.coach_end_as_coach_yes; break;
            }
            PlainUi.text(sc.l_2.P(label, composer), "pending_stop", composer);
        }
    }

    /** The server this app talks to, while one is set in the settings ("serverUrl"). */
    public static void ServerPanel(int changed, z1.n_2 composer) {
        composer.X(-1237200011);
        String server = PrefsStore.prefs(context(composer)).getString("serverUrl", null);
        if (!blank(server)) {
            PlainUi.text(server, "server_panel", composer);
        }
        composer.s(false);
    }

    /**
     * The boats of the current start with their state (StartSignalController.boatsView, for
     * example "ocs" or "check"), while there are any: one row a boat.
     */
    public static void ResultsList(int changed, z1.n_2 composer) {
        composer.X(-1237200021);
        java.util.List rows = (java.util.List) z1.o_2.x(StartSignalController.boatsView, composer).getValue();
        if (rows != null && !rows.isEmpty()) {
            PlainUi.open("Column", "results_list", composer);
            for (Object item : rows) {
                Row3 row = (Row3) item;
                PlainUi.open("Row", "result_" + row.boat, composer);
                PlainUi.text(row.boat, null, composer);
                PlainUi.text(row.state, null, composer);
                PlainUi.close(composer);
            }
            PlainUi.close(composer);
        }
        composer.s(false);
    }

    /**
     * The phone check's status card while it runs (GnssReadinessTracker.isActive): satellites used
     * of those in view while it catches them, then the test's progress.
     */
    public static void CompatBanner(int changed, z1.n_2 composer) {
        composer.X(-1237200031);
        if ((Boolean) GnssReadinessTracker.isActive.getValue()) {
            ArmCoachScreen.showGraph((Float) GnssReadinessTracker.progress.getValue(), GnssReadinessTracker.isMeasuring(),
                    (Integer) GnssReadinessTracker.dataCount.getValue(), (Integer) GnssReadinessTracker.fixCount.getValue(), composer, 0);
        }
        composer.s(false);
    }

    /**
     * The Do Not Disturb prompt of an SOS: while a distress session is on, this phone may not pass
     * Do Not Disturb and "Later" was not pressed for this session (setting sosDndDismissedFor),
     * the title, a button that opens the Do Not Disturb access settings and a later button.
     */
    public static void SosDndPrompt(int changed, z1.n_2 composer) {
        composer.X(-1237200041);
        Context context = context(composer);
        SharedPreferences prefs = PrefsStore.forContext(context);
        z1.r0_2 show = rememberState(-1237200042, Boolean.FALSE, composer);
        z1.o_2.e(new app.distress.PermissionEffect(context, prefs, show, null, 0), na.q_2.a, composer);
        if ((Boolean) show.getValue()) {
            PlainUi.open("Column", "sos_dnd_prompt", composer);
            PlainUi.text(sc.l_2.P(R.string.sos_dnd_set_title, composer), null, composer);
            PlainUi.button(sc.l_2.P(R.string.app_open_settings, composer), "btn_sos_dnd_allow", new OpenDndSettings(context), true, composer);
            PlainUi.button(sc.l_2.P(R.string.sos_fs_later, composer), "btn_sos_dnd_later",
                    new app.join2.PreferenceActions(prefs, show, 4), true, composer);
            PlainUi.close(composer);
        }
        composer.s(false);
    }

    /** Opens the Do Not Disturb access settings (SosNotifier.openNotificationSettings). */
    static final class OpenDndSettings extends cb.j implements bb.a_2 {
        final Context context;

        OpenDndSettings(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public final Object b() {
            app.distress.SosNotifier.openNotificationSettings(this.context);
            return na.q_2.a;
        }
    }

    /**
     * The notice of a crash on the last run, while its report (files/pending_crash.txt, written by
     * CrashDialog.writeCrashReport) is kept and the notice was not closed on this run: the report's
     * first line and an OK button that closes the notice.
     */
    public static void showCrash(int changed, z1.n_2 composer) {
        composer.X(-1237200051);
        Context context = context(composer);
        composer.W(-1237200052);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            java.io.File pending = new java.io.File(context.getFilesDir(), "pending_crash.txt");
            String first = null;
            if (pending.exists()) {
                java.util.List lines = kotlin.io.FilesKt.readLines(pending, kotlin.text.Charsets.UTF_8);
                first = lines.isEmpty() ? "" : (String) lines.get(0);
            }
            remembered = z1.o_2.M(first);
            composer.i0(remembered);
        }
        composer.s(false);
        z1.r0_2 notice = (z1.r0_2) remembered;
        String first = (String) notice.getValue();
        if (first != null) {
            PlainUi.open("Column", "crash_notice", composer);
            PlainUi.text(first, null, composer);
            PlainUi.button(sc.l_2.P(R.string.app_ok, composer), "btn_crash_ok", new Clear(notice), true, composer);
            PlainUi.close(composer);
        }
        composer.s(false);
    }

    /** Sets a state to null: closes the crash notice. */
    static final class Clear extends cb.j implements bb.a_2 {
        final z1.r0_2 state;

        Clear(z1.r0_2 state) {
            super(0);
            this.state = state;
        }

        @Override
        public final Object b() {
            this.state.setValue(null);
            return na.q_2.a;
        }
    }
}
