package app.ui2;

/**
 * The capture screens' onboarding, and the duration text of their lists. As a suspend block it is
 * the upload manager's second worker (kind 1, UploadManager.launchWorkers), which the manager runs.
 */
public final class UploadWorkerTask extends ta.i_2 implements bb.e_2 {
    public final app.race2.UploadWorkers workers;
    public final int kind;
    public boolean workerStarted;

    public UploadWorkerTask(app.race2.UploadWorkers workers, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.workers = workers;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((UploadWorkerTask) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 continuation) {
        return new UploadWorkerTask(this.workers, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        // The worker's loop resumes this block only when it ends.
        if (this.workerStarted) {
            return na.q_2.a;
        }
        this.workerStarted = true;
        return this.workers.runWorker(this.kind, this);
    }

    /** A duration in ms as "m:ss", or "h:mm:ss" from an hour on. */
    public static String formatDuration(long ms) {
        long total = Math.max(0L, ms / 1000L);
        long h = total / 3600L;
        long m = (total % 3600L) / 60L;
        long s = total % 60L;
        return h > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, s) : String.format(java.util.Locale.US, "%d:%02d", m, s);
    }

    /**
     * The onboarding of the capture screen: its header, one button per place it leads to, named for that place (the
     * solo session, the join page by its button and by code, the session, settings, the drills and the light coach
     * page), and the done button.
     */
    public static void Onboarding(Object onDone, Object toSession, Object toJoin, Object toJoinCode, Object onSession,
            Object toSettings, Object onCourse, Object toLiteCoach, Object header, z1.n_2 composer, int changed) {
        composer.X(-1709411407);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "capture_onboarding"), k1.i_2.g(8));
        if (header instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) header).invoke(composer, Integer.valueOf(0));
        }
        action(coach.tack.app.R.string.cap_start_recording, "onboarding_session", toSession, composer);
        action(coach.tack.app.R.string.gs_join_btn, "onboarding_join", toJoin, composer);
        action(coach.tack.app.R.string.app_join_code, "onboarding_join_code", toJoinCode, composer);
        action(coach.tack.app.R.string.app_your_session, "onboarding_pick_session", onSession, composer);
        action(coach.tack.app.R.string.app_settings, "onboarding_settings", toSettings, composer);
        action(coach.tack.app.R.string.app_drills, "onboarding_course", onCourse, composer);
        action(coach.tack.app.R.string.tip_sec_coach, "onboarding_lite_coach", toLiteCoach, composer);
        waterRateChips(composer);
        app.join2.ComposableLambdas.textButton(sc.l_2.P(coach.tack.app.R.string.app_done, composer), h3.l0_2.t(l2.l_2.a, "onboarding_done"),
                onDone, composer);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /**
     * The water sensor's sampling rate, one chip a rate (RateLabel): a pick keeps it ("water_rate_s", PrefSaverAction 3), which
     * configures the water settings as Done does; then its mode, automatic, on or off.
     */
    static void waterRateChips(z1.n_2 composer) {
        android.content.SharedPreferences prefs = app.race2.PrefsStore.prefs(sc.l_2.context(composer));
        composer.W(-1709411408);
        Object rate = composer.M();
        if (rate == z1.k_2.a) {
            rate = z1.o_2.M(prefs.getInt("water_rate_s", app.race2.WaterSettings.DEFAULT_RATE_S));
            composer.i0(rate);
        }
        composer.s(false);
        z1.r0_2 rateState = (z1.r0_2) rate;
        for (Object option : app.race2.WaterSettings.sampleIntervalsS) {
            int value = ((Number) option).intValue();
            boolean selected = ((Number) rateState.getValue()).intValue() == value;
            app.capture3.ChipKt.c(selected, new app.join2.PrefSaverAction(value, prefs, rateState, 3), h2.g_2.b(composer, -1709411409 - value,
                    new RateLabel(value, 0L, selected)), h3.l0_2.t(l2.l_2.a, "water_rate_" + value), false, null, null, null, null, null, composer, 384, 4088);
        }
        // The water sensor's mode, as the recorder reads it ("waterMode": auto, on or off; PreferenceActions 11-13).
        composer.W(-1709411410);
        Object mode = composer.M();
        if (mode == z1.k_2.a) {
            mode = z1.o_2.M(app.race2.ToggleMode.valueOf(app.race2.WaterSettings.readMode(prefs).toUpperCase(java.util.Locale.ROOT)));
            composer.i0(mode);
        }
        composer.s(false);
        z1.r0_2 modeState = (z1.r0_2) mode;
        int[] labels = {coach.tack.app.R.string.cap_water_mode_auto, coach.tack.app.R.string.cap_water_mode_on, coach.tack.app.R.string.cap_water_mode_off};
        for (app.race2.ToggleMode option : app.race2.ToggleMode.values()) {
            app.capture2.CaptureDashboardKt.showRadioOption(sc.l_2.P(labels[option.ordinal()], composer), modeState.getValue() == option,
                    new app.join2.PreferenceActions(prefs, modeState, 11 + option.ordinal()), composer, 0);
        }
    }

    static void action(int label, String tag, Object onClick, z1.n_2 composer) {
        app.join2.ComposableLambdas.textButton(sc.l_2.P(label, composer), h3.l0_2.t(l2.l_2.a, tag), onClick, composer);
    }
}
