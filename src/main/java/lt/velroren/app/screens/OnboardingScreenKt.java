package lt.velroren.app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import coach.tack.app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.capture2.VisionFrame;
import app.capture4.RunMeta;
import app.race2.Local;
import app.race2.MemberInfo;
import app.race2.Model;
import app.race2.NoAccountState;
import app.race2.PrefsStore;
import app.race2.Report;
import app.race2.UploadQueue;
import app.race2.UploadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Top-level functions of the onboarding and settings screens, with the small state helpers the
 * lambdas around them share. Screens are kept plain: a title, their texts, and one button per
 * callback they are given, each with a test tag.
 */
public final class OnboardingScreenKt {

    private OnboardingScreenKt() {
    }

    // ---- state helpers ---------------------------------------------------------------------

    /** Writes one on/off setting at once; the settings rows use the keys as stored. */
    public static final void saveFlag(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The onboarding step held in an int state (1 to 3). */
    public static final int readStep(z1.r0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final int getStep(z1.r0_2 state) {
        return readStep(state);
    }

    public static final void setStep(z1.r0_2 state, int step) {
        state.setValue(Integer.valueOf(step));
    }

    public static final void writeStep(z1.r0_2 state, int step) {
        setStep(state, step);
    }

    public static final void setIntState(z1.r0_2 state, int value) {
        setStep(state, value);
    }

    public static final boolean unboxBoolean(z1.r0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean readBoolean2(z1.r0_2 state) {
        return unboxBoolean(state);
    }

    public static final void setFlag(z1.r0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Stops the page, takes the view out of its parent and frees it; it is not used again. */
    public static final void releaseWebView(WebView webView) {
        try {
            webView.stopLoading();
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
        } catch (Throwable ignored) {
            // A renderer that is already gone may refuse; the view is dropped either way.
        }
    }

    /** An ISO day (yyyy-MM-dd) as a medium date in the phone's language; unparsable days as given. */
    public static final String formatDayLabel(String day, long nowMs, z1.n_2 composer) {
        try {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date = iso.parse(day);
            if (date == null) {
                return day;
            }
            return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
        } catch (Exception e) {
            return day;
        }
    }

    /** Why a photo was taken: its trigger as stored, or a dash. */
    public static final String reasonText(VisionFrame frame, z1.n_2 composer) {
        String trig = frame.trig;
        return (trig == null || trig.isEmpty()) ? "—" : trig;
    }

    /** Arms every file of the recording for upload and counts the press. */
    public static final void enqueueUploads(Context context, Local local, z1.v0_2 counter) {
        UploadQueue.instance.sendRecording(context, local.sess.id, UploadQueue.serverUrl(context));
        counter.setIntValue(counter.getIntValue() + 1);
    }

    /** The time zone setting under the name its zone list entries call it: applyTimeZone(zone, clock). */
    public static final void applyCameraSelection(Context context, androidx.compose.runtime.MutableState zoneState,
            androidx.compose.runtime.MutableState clockState, String zone, String clock) {
        TimeZoneSettingKt.applyTimeZone(context, zoneState, clockState, zone, clock);
    }


    /**
     * The card model of one local recording: its parts, times, rollups (ArmCoachScreen.aggregate) and how far its raw
     * data went up.
     * The progress state maps a recording id to a percent; the recording is still reading while the sail cache has no
     * summary of it (the busy state is not read).
     */
    public static final Model pairModel(String key, z1.z1_2 progress, z1.r0_2 busy, Local local) {
        app.race2.LocalSession sess = local.sess;
        Object map = progress.getValue();
        Object pct = map instanceof Map ? ((Map) map).get(sess.id) : null;
        app.race2.SyncState chip;
        if (sess.inProgress) {
            chip = app.race2.SyncState.RECORDING;
        } else if (pct != null) {
            chip = app.race2.SyncState.UPLOADING;
        } else if (sess.synced) {
            chip = sess.rawTotal > 0 && sess.rawUploaded >= sess.rawTotal
                    ? app.race2.SyncState.ON_SERVER : app.race2.SyncState.DATA_SENT;
        } else {
            chip = app.race2.SyncState.NOT_SENT;
        }
        java.util.List fixes = sess.fixes;
        app.race2.Aggregate agg = fixes == null ? null : app.race2.ArmCoachScreen.aggregate(fixes); // the sail's rollups
        return new Model(key, local.partNames(), sess.name, sess.startedMs, local.toMs, local.parts.size() > 1,
                agg != null ? Double.valueOf(agg.distM) : null, Long.valueOf(agg != null ? agg.durMs : Math.max(0L, local.toMs - sess.startedMs)),
                agg != null ? agg.best10Kn : null, agg != null ? Integer.valueOf(agg.turns) : null, agg != null ? agg.thumb : new java.util.ArrayList(),
                !(app.race2.SailCache.sailFlow.getValue() instanceof Map
                        && ((Map) app.race2.SailCache.sailFlow.getValue()).containsKey(sess.id)), // not read yet
                fixes == null || fixes.isEmpty(), chip,
                pct instanceof Number ? ((Number) pct).intValue() : 0);
    }

    /**
     * The card model of one local recording as the recordings list shows it (pairModel, keyed by its id): it is still
     * reading while a part has no upload report in summaries (the row then loads them).
     */
    public static final Model buildCardState(String boat, z1.z1_2 progress, z1.r0_2 summaries, Local local) {
        boolean reading = !((Map) summaries.getValue()).keySet().containsAll(local.partNames());
        return pairModel(local.sess.id, progress, z1.o_2.M(Boolean.valueOf(reading)), local);
    }

    // ---- screens ---------------------------------------------------------------------------

    /**
     * The settings page: the server URL field (locale holds the server field's text, onLocaleChange saves it) and the
     * diagnostics card that opens the debug page, the language, time zone and phone number, then one entry per page it opens (account,
     * community, camera options, coach, sensor calibration, about), the privacy policy's web page (WebPage) and back;
     * after camera options, the remote filming consent switch, the fleet mesh's (MeshSettingsScreen), quiet sailing
     * (QuietSailingRow), full-screen SOS alerts (SosFullScreenRow) and glove navigation's (showSettingsScreen).
     */
    public static final void SettingsScreen(String locale, Function1 onLocaleChange, Function0 onDebug,
            Function0 onAccount, Function0 onCommunity, Function0 onCamera, Function0 onCoach, Function0 onCalibrate,
            Function0 onAbout, Function0 onBack, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1300010001);
        text(string(R.string.app_settings, composer), composer);
        text(string(R.string.app_settings_sub, composer), composer);
        bb.c_2 onServerChange = onLocaleChange == null || onLocaleChange instanceof bb.c_2 ? (bb.c_2) onLocaleChange
                : new app.capture2.CaptureDashboardKt.CheckedHandler(onLocaleChange);
        // The server field and the diagnostics card, which opens the debug page (ScreenContentLambda3 1).
        SettingsGroup(new app.ui2.ScreenContentLambda3(new u3.u_2(locale), onServerChange, action(onDebug)), composer, 0);
        LanguageRow(composer);
        TimeZoneRow(composer);
        PhoneNumberField(composer);
        app.ui2.AuthTokenStore.FlowContent(string(R.string.scr_acct_title, composer), l2.l_2.a, handler(title -> onAccount.invoke()),
                composer, 0);
        app.ui2.UploadUtils.ActionItem(string(R.string.scr_comm_title, composer), string(R.string.set_community_sub, composer),
                h3.l0_2.t(l2.l_2.a, "set_community"), handler(title -> onCommunity.invoke()), composer, 0);
        CameraSettingsContent(onCamera, composer, 0);
        VisionRow(composer);
        app.recording.AppHelpers.videoConsentSection(0, composer); // remote filming: the sailor's consent ("See settings")
        MeshSettingsScreen(PrefsStore.prefs((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)),
                composer, 0);
        QuietSailingRow(composer);
        SosFullScreenRow(composer);
        DataModeRow(PrefsStore.prefs((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)), 1,
                composer);
        // The phone's own display settings (screen time-out, brightness), call blocking, so no call interrupts a sail, and
        // the app's details page, where a permission once denied is allowed (ScreenActions 0, 1 and 9).
        Context phone = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        outsideRow(string(R.string.set_display, composer), "set_display", new ScreenActions(phone, 0), composer);
        BrightnessSwitch(phone, composer);
        outsideRow(string(R.string.set_call_blocking, composer), "set_call_blocking", new ScreenActions(phone, 1), composer);
        outsideRow(string(R.string.set_app_permissions, composer), "set_app_permissions", new ScreenActions(phone, 9), composer);
        // Glove navigation with the volume keys (the gloveNav setting, SettingsSaver 8).
        boolean gloveNav = Boolean.TRUE.equals(app.race2.RuntimeFlags.gloveNavState.getValue());
        showSettingsScreen(string(R.string.hud_volume, composer), true, gloveNav, new app.join2.SettingsSaver(PrefsStore.prefs(
                (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)), app.race2.RuntimeFlags.gloveNavState,
                8), composer, 0);
        // The home's Drills and Badges tiles, shown as these switches say (SettingsSaver 14 and 15).
        PrefSwitch(string(R.string.app_drills, composer), "drills", false, "set_drills", 14, composer);
        PrefSwitch(string(R.string.app_badges, composer), "badges", true, "set_badges", 15, composer);
        // The horn, race sounds, spoken cues, mesh carrying and sail-ready notices, on unless switched off (voice off).
        PrefSwitch(string(R.string.set_horn, composer), "hornOn", true, "set_horn", 3, composer);
        PrefSwitch(string(R.string.set_race_sounds, composer), "raceSounds", true, "set_race_sounds", 11, composer);
        PrefSwitch(string(R.string.set_voice, composer), "voice", false, "set_voice", 12, composer);
        PrefSwitch(string(R.string.set_mesh_carry, composer), "meshCarry", true, "set_mesh_carry", 6, composer);
        PrefSwitch(string(R.string.set_sail_ready, composer), "sail_ready_notify", true, "set_sail_ready", 16, composer);
        // Five volume presses send an SOS (MainActivity), another boat's SOS sounds a tone (SosManager), the screen stays on
        // while a sail records (the solo page), and the capture's tip card says an inspiring line (AppMessages.messages):
        // SettingsSaver 9, 10, 18 and 13.
        PrefSwitch(string(R.string.set_sos_volume_keys, composer), "sosVolumeKeys", true, "set_sos_volume_keys", 9, composer);
        PrefSwitch(string(R.string.set_sos_keep_audio, composer), "sosKeepAudio", true, "set_sos_keep_audio", 10, composer);
        PrefSwitch(string(R.string.pf_dlg_keep_awake, composer), "keepAwake", true, "set_keep_awake", 18, composer);
        PrefSwitch(string(R.string.set_inspire, composer), "inspire", false, "set_inspire", 13, composer);
        button("Coach", "set_coach", onCoach, true, composer);
        button(string(R.string.cap_sensors_cal_link, composer), "set_calibrate", onCalibrate, true, composer);
        // About, with the home tile's line under it; its restart is app.push.ScreenLambda 18.
        PrefsStore.showPrefsRow(string(R.string.app_about, composer), sc.l_2.Q(R.string.app_about_sub,
                new Object[]{app.race2.Tips.all().size()}, composer), "set_about", action(onAbout), composer, 0);
        // The privacy policy, opened in the browser (ScreenActions 20).
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        WebPage(string(R.string.privacy_policy, composer), app.race2.WebLinks.privacyUrl(
                context.getResources().getConfiguration().getLocales().get(0).getLanguage()), new ScreenActions(context, 20),
                string(R.string.upd_page, composer), null, 0, 0, true, composer, 0, 0);
        button(string(R.string.race_back, composer), "set_back", onBack, true, composer);
        restart(composer, changed, (c, f) -> SettingsScreen(locale, onLocaleChange, onDebug, onAccount, onCommunity,
                onCamera, onCoach, onCalibrate, onAbout, onBack, c, f, defaults));
    }

    /**
     * Quiet sailing, "SOS through Do Not Disturb" with its state (app.buoy.ScreenLambda 27): a tap switches it
     * (WakeLockEffect's switch, which asks for Do Not Disturb access first); while the page is open, a switch-on that
     * waits for that access is done once it is granted (syncQuietSailing).
     */
    private static void QuietSailingRow(z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(Boolean.FALSE), z1.o_2.M(PrefsStore.prefs(context).getBoolean("quietSailing", false)),
                    z1.o_2.M(Boolean.FALSE)}; // waiting for access, on, the phone's filter kept to put back
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> app.ui2.StatusMonitorKt.syncQuietSailing(context,
                st[0], st[1], st[2], (kotlin.coroutines.Continuation) cont), na.q_2.a, composer);
        Function0 onClick = () -> new app.survey.WakeLockEffect(context, st[0], st[1], 1).invoke(!Boolean.TRUE.equals(st[1].getValue()));
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, false, null, null, action(onClick), 7), "set_quiet_sailing"),
                null, 0L, 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1300010097, new app.buoy.ScreenLambda(st[1], 27)), composer, 12582912, 56);
    }

    /**
     * Full-screen SOS alerts (the system's permission, app.alarm.ToggleComposable) with its state (app.buoy.ScreenLambda 26),
     * read again every 2 s while the page is open (StatusProbe 3); a tap opens the system's page for it (UiActionTask 8).
     */
    private static void SosFullScreenRow(z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(app.alarm.ToggleComposable.isEnabled(context));
            composer.i0(held);
        }
        z1.r0_2 on = (z1.r0_2) held;
        z1.o_2.e(new app.join2.StatusProbe(context.getApplicationContext(), on, null, 3), na.q_2.a, composer);
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, false, null, null, new app.mesh.UiActionTask(context, 8), 7),
                "set_sos_fullscreen"), null, 0L, 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1300010124, new app.buoy.ScreenLambda(on, 26)),
                composer, 12582912, 56);
    }

    /**
     * The app's language: its row (app.buoy.ScreenContentLambda2 9, "Language" and the chosen one, the phone's own when
     * none is chosen) opens its menu (LanguageDropdownLambda 2: the phone's, then each supported language), where a pick
     * saves it and recreates the activity in it (SurveyActionTask 16).
     */
    private static void LanguageRow(z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(Boolean.FALSE);
            composer.i0(held);
        }
        z1.r0_2 open = (z1.r0_2) held;
        SharedPreferences prefs = PrefsStore.prefs(context);
        String phone = Locale.getDefault().getDisplayLanguage();
        String current = app.race2.LanguageSettings.getSavedLanguage(prefs);
        boolean expanded = Boolean.TRUE.equals(open.getValue());
        w1.l1_2.d(expanded, new app.ui2.StateSetterLambda(open, 22), l2.l_2.a, // the menu's open or shut kept (StateSetterLambda 22)
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
            w1.u1 box = (w1.u1) scope;
            w1.z4_2.a(h3.l0_2.t(box.b(), "set_language"), null, 0L, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b((z1.n_2) c, -1300010099, new app.buoy.ScreenContentLambda2(2, 9, phone, current)), c, 12582912, 56);
            box.a(expanded, action(() -> {
                open.setValue(Boolean.FALSE);
                return na.q_2.a;
            }), null, null, h2.g_2.b((z1.n_2) c, -1300010100, new app.survey.LanguageDropdownLambda(phone, current, prefs, context,
                    open)), c, 0);
            return na.q_2.a;
        }, composer, 0);
    }

    /**
     * The time zone of the app's clocks (the "timeZone" setting, "" follows the phone): the phone's (SettingsActionLambda 7),
     * Lithuania's (8), or another, named on its chip (app.buoy.ScreenLambda 28), picked from the zone list (ScreenContentLambda5 1,
     * each entry SendRecallAction 0) that the chip opens.
     */
    private static void TimeZoneRow(z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            SharedPreferences prefs = PrefsStore.prefs(context);
            held = new z1.r0_2[]{z1.o_2.M(prefs.getString("timeZone", "")), z1.o_2.M(prefs.getString("clock", "")), z1.o_2.M(Boolean.FALSE)};
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held; // the zone, the clock setting, the zone list open
        String zone = (String) st[0].getValue();
        boolean lithuania = "Europe/Vilnius".equals(zone);
        app.capture3.ChipKt.c(zone.isEmpty(), new app.buoy.SettingsActionLambda(context, st[1], st[0], 7), ScreenComposables2.phoneZone,
                h3.l0_2.t(l2.l_2.a, "set_zone_phone"), true, null, null, null, null, null, composer, 384, 0);
        app.capture3.ChipKt.c(lithuania, new app.buoy.SettingsActionLambda(context, st[1], st[0], 8), ScreenComposables2.lithuania,
                h3.l0_2.t(l2.l_2.a, "set_zone_lt"), true, null, null, null, null, null, composer, 384, 0);
        app.capture3.ChipKt.c(!zone.isEmpty() && !lithuania, action(() -> { st[2].setValue(Boolean.TRUE); return na.q_2.a; }),
                h2.g_2.b(composer, -1300010098, new app.buoy.ScreenLambda(st[0], 28)), h3.l0_2.t(l2.l_2.a, "set_zone_other"), true,
                null, null, null, null, null, composer, 384, 0);
        w1.l1_2.b(Boolean.TRUE.equals(st[2].getValue()), action(() -> { st[2].setValue(Boolean.FALSE); return na.q_2.a; }), null,
                h2.g_2.b(composer, -1300010099, new ScreenContentLambda5(st[2], st[1], context, st[0])), composer, 0);
    }

    /**
     * The user's data mode ("Data mode": Live, Balanced, Endurance), kept by a chip's pick (app.survey.PrefsUpdateLambda kind,
     * DataModeSettings.setUserDataMode); the chip of the mode in force is selected.
     */
    public static void DataModeRow(SharedPreferences prefs, int kind, z1.n_2 composer) {
        ModeChips(prefs, () -> app.race2.DataModeSettings.effectiveDataMode(prefs), app.race2.DataModeSettings.MODES, R.string.ui_sd_data_mode,
                new int[]{R.string.join_mode_live, R.string.join_mode_balanced, R.string.join_mode_endurance}, kind, "data_mode_",
                -1300010109, composer);
    }

    /**
     * Whether a sail near the club's live session joins it (AutoJoinPrefs: off, ask, always; SyncLoop reads it), kept by a
     * chip's pick (app.survey.PrefsUpdateLambda 3).
     */
    private static void AutoJoinRow(SharedPreferences prefs, z1.n_2 composer) {
        ModeChips(prefs, () -> app.race2.AutoJoinPrefs.readJoinMode(prefs), app.race2.AutoJoinPrefs.MODES, R.string.auto_join_title,
                new int[]{R.string.pf_off, R.string.auto_join_ask, R.string.auto_join_always}, 3, "auto_join_", -1300010119, composer);
    }

    /** A titled row of chips, one a mode (tagged tag + mode): the pick is kept by PrefsUpdateLambda kind, the current one selected. */
    private static void ModeChips(SharedPreferences prefs, java.util.function.Supplier<String> current, java.util.List modes, int title,
            int[] labels, int kind, String tag, int key, z1.n_2 composer) {
        composer.W(key);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(current.get());
            composer.i0(held);
        }
        z1.r0_2 mode = (z1.r0_2) held;
        text(string(title, composer), composer);
        for (int i = 0; i < labels.length; i++) {
            String m = (String) modes.get(i);
            app.capture3.ChipKt.c(m.equals(mode.getValue()), new app.survey.PrefsUpdateLambda(mode, prefs, m, kind),
                    h2.g_2.b(composer, key - 1 - i, new app.join2.ComposeScreenLambda(labels[i], 3, (byte) 0)), h3.l0_2.t(l2.l_2.a, tag + m),
                    true, null, null, null, null, null, composer, 384, 0);
        }
        composer.v();
    }

    /** The phone's number ("phoneNumber", SettingsSaver 17), which the device's hello sends. */
    private static void PhoneNumberField(z1.n_2 composer) {
        SharedPreferences prefs = PrefsStore.prefs((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(prefs.getString("phoneNumber", ""));
            composer.i0(held);
        }
        z1.r0_2 phone = (z1.r0_2) held;
        w1.m3_2.OutlinedTextField(phone.getValue(), new app.join2.SettingsSaver(prefs, phone, 17), h3.l0_2.t(l2.l_2.a, "set_phone_number"),
                false, false, null, ScreenComposables2.phoneNumber, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                1572864, 12582912, 6160312);
    }

    /** A switch kept under key (def when unset): its label and its switch (tag); a toggle is saved by SettingsSaver kind. */
    private static void PrefSwitch(String label, String key, boolean def, String tag, int kind, z1.n_2 composer) {
        SharedPreferences prefs = PrefsStore.prefs((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(Boolean.valueOf(prefs.getBoolean(key, def)));
            composer.i0(held);
        }
        z1.r0_2 on = (z1.r0_2) held;
        text(label, composer);
        app.capture3.g5_2.a((Boolean) on.getValue(), new app.join2.SettingsSaver(prefs, on, kind), h3.l0_2.t(l2.l_2.a, tag), true, null,
                null, composer, 0, 0);
    }

    /**
     * The app's own full brightness: stored as the brightness and applied at once, and when the app opens (ScreenActions 18);
     * off stores the phone's own.
     */
    private static void BrightnessSwitch(Context phone, z1.n_2 composer) {
        SharedPreferences prefs = PrefsStore.prefs(phone);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(Boolean.valueOf(prefs.getFloat(widgets.ToggleComposable.BRIGHTNESS_KEY, -1.0F) >= 1.0F));
            composer.i0(held);
        }
        z1.r0_2 on = (z1.r0_2) held;
        text(string(R.string.set_full_brightness, composer), composer);
        app.capture3.g5_2.a((Boolean) on.getValue(), handler(value -> {
            on.setValue(value);
            prefs.edit().putFloat(widgets.ToggleComposable.BRIGHTNESS_KEY, Boolean.TRUE.equals(value) ? 1.0F : -1.0F).apply();
            return new ScreenActions(phone, 18).b();
        }), h3.l0_2.t(l2.l_2.a, "set_brightness"), true, null, null, composer, 0, 0);
    }

    /** A group of settings: its content in a column. */
    public static final void SettingsGroup(bb.f_2 content, z1.n_2 composer, int changed) {
        app.ui2.PlainUi.open("Column", "settings_group", composer);
        content.i(k1.r_2.a, composer, 0);
        app.ui2.PlainUi.close(composer);
    }

    /** The settings page with the server field's value. */
    public static final void SettingsScreen(u3.u_2 locale, Function1 onLocaleChange, Function0 onDebug,
            Function0 onAccount, Function0 onCommunity, Function0 onCamera, Function0 onCoach, Function0 onCalibrate,
            Function0 onAbout, Function0 onBack, z1.n_2 composer, int changed, int defaults) {
        SettingsScreen(locale.b(), onLocaleChange, onDebug, onAccount, onCommunity, onCamera, onCoach, onCalibrate,
                onAbout, onBack, composer, changed, defaults);
    }

    /**
     * The debug page ("For testing"): the GPS test row (MiscLambdas' row), which opens the field test (onExperiment),
     * the mesh's status (MeshRelay.statusText) with one line per peer heard in the last minute (RosterContent 1), the
     * fleet's devices with the mesh outbox and its send (DeviceList), the upload queue's diagnostics (PushJob 4), the
     * sensor diagnostics (its title, app.join2.ScreenContent 7 with Send, its report's phone (ReportContent), and Run,
     * which runs LiveSessionCoroutine's diagnostics kind; the report saved before shows until a run), and back to the settings.
     */
    public static final void DebugScreen(String locale, Function0 onExperiment, Function0 onBack, z1.n_2 composer, int changed) {
        navScreen(-1300010002, string(R.string.scr_debug_title, composer), string(R.string.set_debug_sub, composer), "debug", null, null, composer);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, false, null, null, action(onExperiment), 7), "debug_gps_test"),
                null, 0L, 0L, 0.0F, 0.0F, null, MiscLambdas.lambdaTwelve, composer, 12582912, 56);
        new app.ui2.RosterContent(app.mesh.MeshRelay.statusText(context), app.mesh.MeshRelay.recentPeers(60000L), 1).j(composer, 0);
        // The fleet's devices: the peers heard and the bundles waiting in the mesh outbox. Send (SettingsActionLambda 0) says
        // "No internet" offline; online it flips the send key, whose effect carries them to the server, twenty at a time
        // (AppTaskCoroutine 13).
        java.util.List bundles = app.mesh.Outbox.listQueued(context);
        Object relay = composer.M();
        if (relay == z1.k_2.a) {
            relay = new Object[]{z1.o_2.M(Boolean.FALSE), z1.o_2.M(Boolean.FALSE), new boolean[1]}; // offline, send key, keyed once
            composer.i0(relay);
        }
        Object[] rs = (Object[]) relay;
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
            if (((boolean[]) rs[2])[0]) {
                lb.d0_2.r(lb.d0_2.a(lb.l0_2.b), null, null, new app.push.AppTaskCoroutine(context, app.buoy.AppSettings.serverUrl(context), null, 13), 3);
            }
            ((boolean[]) rs[2])[0] = true;
            return na.q_2.a;
        }, ((z1.r0_2) rs[1]).getValue(), composer);
        app.join2.FleetPrefs.DeviceList(app.mesh.MeshRelay.recentPeers(60000L), bundles, !bundles.isEmpty(), !bundles.isEmpty(),
                new Invoke0(new app.buoy.SettingsActionLambda((z1.r0_2) rs[0], context, (z1.r0_2) rs[1], 0)), null, null, composer, 0);
        if (Boolean.TRUE.equals(((z1.r0_2) rs[0]).getValue())) {
            text(string(R.string.join_nointernet_short, composer), composer);
        }
        // The upload queue's diagnostics (PushJob 4): the phone, the server, the network, the runner, each file and the queue's log.
        text((String) new app.push.PushJob(context, null, 4).s(na.q_2.a), composer);
        // The diagnostics' report, busy, done, message and run states and the page's scope, kept across recompositions.
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new Object[]{z1.o_2.M(null), z1.o_2.M(Boolean.FALSE), z1.o_2.M(Boolean.FALSE), z1.o_2.M(""), z1.o_2.M(null),
                    z1.o_2.z(composer)};
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        z1.r0_2 report = (z1.r0_2) st[0];
        z1.r0_2 message = (z1.r0_2) st[3];
        z1.r0_2 run = (z1.r0_2) st[4];
        // Opened with no run and no report, the section shows the report saved before (loadPreviousDiagnostics).
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> app.ui2.StatusMonitorKt.loadPreviousDiagnostics(context, run,
                report, message, (kotlin.coroutines.Continuation) cont), na.q_2.a, composer);
        app.race2.ConfigHolder.DEFAULT_OPTIONS.j(composer, 0);
        new app.join2.ScreenContent(context, app.buoy.AppSettings.serverUrl(context), (qb.e_2) st[5], message, report,
                (z1.r0_2) st[1], (z1.r0_2) st[2]).j(composer, 0);
        // The report's phone: its maker and model, Android release, app version and sensors (ReportContent).
        org.json.JSONObject diag = (org.json.JSONObject) report.getValue();
        if (diag != null) {
            org.json.JSONObject device = diag.optJSONObject("device");
            org.json.JSONArray sensors = diag.optJSONArray("sensors");
            app.ui2.AuthTokenStore.ReportContent(device == null ? "" : device.optString("manufacturer") + " " + device.optString("model"),
                    device == null ? "" : device.optString("android_release"), device == null ? "" : device.optString("app_version"),
                    String.valueOf(sensors == null ? 0 : sensors.length()), composer, 0);
        }
        lb.m1_2 job = (lb.m1_2) run.getValue();
        w1.l1_2.n((Function0) () -> {
            run.setValue(lb.d0_2.r(st[5], null, null, new app.join2.LiveSessionCoroutine(context, message, report, st[2], null,
                    null, app.join2.LiveSessionCoroutine.DIAGNOSTICS), 3));
            return na.q_2.a;
        }, h3.l0_2.t(l2.l_2.a, "diag_run"), job == null || !job.c(), null, null, null, null,
                h2.g_2.b(composer, 1236040601, new app.join2.ActionButtonLambda(report, 10)), composer, 805306368, 504);
        button(string(R.string.race_back, composer), "debug_back", onBack, true, composer);
        restart(composer, changed, (c, f) -> DebugScreen(locale, onExperiment, onBack, c, f));
    }

    /**
     * The community page ("Clubs and coaches"): the club this phone is in, and the club-join section (ClubJoinPanel):
     * the club it asked to join (ClubManager's state) with its cancel, or the clubs near this phone
     * (GET /v1/clubs/nearby, AppTaskCoroutine 6), each with its ask-to-join; a declined request's club shows once
     * (DeclinedClubJoinLoader 0). While the page is open a waiting request's status is polled
     * (ClubManager.runStatusPolling). Then the account page (onAccount) and back to the settings.
     */
    public static final void CommunityScreen(String locale, Function0 onAccount, Function0 onBack, z1.n_2 composer, int changed) {
        navScreen(-1300010003, string(R.string.scr_comm_title, composer), string(R.string.set_community_sub, composer),
                "community", null, null, composer);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String serverUrl = app.buoy.AppSettings.serverUrl(context);
        SharedPreferences prefs = PrefsStore.prefs(context);
        // The declined club, the request in flight, the nearby clubs and the page's scope, kept across recompositions.
        Object held = composer.M();
        if (held == z1.k_2.a) {
            app.race2.ClubManager.g(prefs);
            qb.e_2 scope = z1.o_2.z(composer);
            held = new Object[]{z1.o_2.M(null), z1.o_2.M(Boolean.FALSE), z1.o_2.M(java.util.Collections.emptyList()),
                    scope, z1.o_2.M(Boolean.FALSE), z1.o_2.M(null), z1.o_2.M(Boolean.FALSE), z1.o_2.M(""),
                    new app.join.JoinViewModel(scope, serverUrl), z1.o_2.M(Boolean.TRUE), z1.o_2.M(Boolean.FALSE), z1.o_2.M(null),
                    z1.o_2.M(Boolean.FALSE), z1.o_2.M(null)};
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        // The account row (join2.ScreenContent 2: who is signed in and sign-out, else a sign-in row to the account page)
        // with the club's join requests a coach answers (GET /v1/club/join-requests): "N asking" unfolds them, each with
        // approve and reject (CaptureStepLambda 0).
        MemberInfo user = (MemberInfo) z1.o_2.x(app.race2.AuthManager.sessionState, composer).getValue();
        app.join.JoinViewModel asking = (app.join.JoinViewModel) st[8];
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
            if (user.isStaff()) {
                lb.d0_2.r((lb.a0_2) st[3], lb.l0_2.b, null, (kotlin.jvm.functions.Function2) (s2, c2) -> {
                    try {
                        asking.requests.setValue(new app.ui2.ClubApiCall(serverUrl, null, 0).invokeSuspend(na.q_2.a));
                    } catch (Exception e) {
                        app.race2.AppLog.debug("club", "join requests: " + e.getMessage());
                    }
                    return na.q_2.a;
                }, 2);
            }
            return na.q_2.a;
        }, user, composer);
        java.util.List requests = (java.util.List) z1.o_2.x(asking.requests, composer).getValue();
        new app.join2.ScreenContent(action(onAccount), z1.o_2.M(user.hasName() ? new app.race2.SignedIn(new app.race2.AuthResult("",
                user.name, user.role, user.club, false, "")) : new NoAccountState("", "", "")), (qb.e_2) st[3], prefs, serverUrl,
                z1.o_2.M(requests), (z1.r0_2) st[9]).j(composer, 0);
        if (!Boolean.TRUE.equals(((z1.r0_2) st[9]).getValue())) {
            app.race2.ComposeUtil.render((kotlin.jvm.functions.Function1) items -> {
                ((l1.LazyListScope) items).b(requests.size(), null, null, new app.ui2.CaptureStepLambda(requests, 0, asking));
                return na.q_2.a;
            }, composer, 0);
        }
        z1.r0_2 clubs = (z1.r0_2) st[2];
        z1.r0_2 club = z1.o_2.x(app.race2.ClubManager.INSTANCE.getClubStateAlias(), composer);
        app.race2.ClubJoinState snapshot = (app.race2.ClubJoinState) club.getValue();
        z1.o_2.e(new app.ui2.DeclinedClubJoinLoader(prefs, club, (z1.r0_2) st[0], null, 0), snapshot.declined, composer);
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
            lb.d0_2.r((lb.a0_2) st[3], lb.l0_2.b, null, (kotlin.jvm.functions.Function2) (s2, c2) -> {
                try {
                    clubs.setValue(new app.push.AppTaskCoroutine(context, serverUrl, null, 6).run());
                } catch (Exception e) {
                    app.race2.AppLog.debug("club", "nearby: " + e.getMessage());
                }
                return na.q_2.a;
            }, 2);
            return na.q_2.a;
        }, serverUrl, composer);
        // The poll asks only while the app is in the foreground: SwitchLambda 19 puts AppStateObserver 0 (ArmCoachScreen.ready at
        // start and stop) on the page's lifecycle owner while the page is shown.
        androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        z1.o_2.c(owner, new app.ui.state.SwitchLambda(19, owner), composer);
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> app.race2.ClubManager.INSTANCE
                .runStatusPolling(context, serverUrl, (kotlin.coroutines.Continuation) c), serverUrl, composer);
        boolean member = snapshot.approved != null && !snapshot.approved.isEmpty();
        if (member) {
            // Its line opens the club's info (LoadStateLambda 1), fetched again when the load below failed; shown, it is done.
            app.race2.DbStatic.toggleContent(!(Boolean.TRUE.equals(((z1.r0_2) st[10]).getValue()) && ((z1.r0_2) st[5]).getValue() != null),
                    new app.ui2.LoadStateLambda(
                    (lb.a0_2) st[3], (z1.r0_2) st[10], (z1.r0_2) st[5], context, (z1.r0_2) st[6], (z1.r0_2) st[7], 1),
                    h2.g_2.b(composer, -1300010030, new Screens.Label(sc.l_2.Q(R.string.club_in, new Object[]{snapshot.approved}, composer))),
                    composer, 0, 0);
            // The club's info (LoadStateLambda 0: GET /v1/club/{code}/info), loaded for the approved club.
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
                ((z1.r0_2) st[7]).setValue(snapshot.approved);
                new app.ui2.LoadStateLambda(context, (lb.a0_2) st[3], (z1.r0_2) st[4], (z1.r0_2) st[5], (z1.r0_2) st[6], (z1.r0_2) st[7]).invoke();
                return na.q_2.a;
            }, snapshot.approved, composer);
            org.json.JSONObject info = (org.json.JSONObject) ((z1.r0_2) st[5]).getValue();
            boolean open = Boolean.TRUE.equals(((z1.r0_2) st[10]).getValue());
            if (open && info != null) {
                // Its name, then its members and live sessions, green while one is live.
                app.race2.ArmCoachScreen.showInfoLine(info.optString("name"), info.optInt("members") + " · " + info.optInt("live_sessions"),
                        info.optInt("live_sessions") > 0 ? app.race2.TackColors.green() : 0L, "community_club_info", composer, 0, 0);
            } else if (open && (Boolean) ((z1.r0_2) st[6]).getValue()) {
                text(string(R.string.club_cant_reach, composer), composer);
            }
            // The club's live sync (LoadStateLambda 2: GET /v1/club/{club}/live every 30 s, its job kept) and the session it offers.
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new app.ui2.LoadStateLambda((lb.a0_2) st[3],
                    (z1.r0_2) st[11], (z1.r0_2) st[12], context, (z1.r0_2) st[6], (z1.r0_2) st[13], 2).invoke(), snapshot.approved, composer);
            app.race2.LiveRunInfo live = (app.race2.LiveRunInfo) z1.o_2.x(core.LiveRunStore.liveRun, composer).getValue();
            if (live != null) {
                text(sc.l_2.Q(R.string.app_live_session, new Object[]{live.name}, composer), composer);
            }
        }
        new app.ui2.ClubJoinPanel(snapshot.pending, !member, (z1.r0_2) st[0], (z1.r0_2) st[1], (qb.e_2) st[3], context, serverUrl,
                clubs).invoke(composer, 0);
        AutoJoinRow(prefs, composer);
        ActionButton(string(R.string.scr_acct_title, composer), onAccount, composer, 0);
        button(string(R.string.race_back, composer), "community_back", onBack, true, composer);
        restart(composer, changed, (c, f) -> CommunityScreen(locale, onAccount, onBack, c, f));
    }

    /**
     * The account page. Signed in (AuthManager's user has a name, read again when it changes): the account row (name
     * and role), its "Join a club" section (JoinClubButton), this account's signed-in devices (loaded when the user, a Person equal by name, changes; another device can be signed out)
     * and sign-out, with the account's plan (PushJob 8). Signed out: "Not signed in", the Google and e-mail sign-in sections and their status line.
     */
    public static final void AccountScreen(String locale, Function0 onBack, z1.n_2 composer, int changed) {
        MemberInfo user = (MemberInfo) z1.o_2.x(app.race2.AuthManager.sessionState, composer).getValue();
        navScreen(-1300010004, string(R.string.scr_acct_title, composer),
                user.hasName() ? null : string(R.string.set_not_signed_in, composer), "account", onBack, null, composer);
        // The e-mail, password and status states, the screen's scope, the devices list, the claim code, the Google client id
        // and a Google sign-in's account not made yet (NoAccountState), kept across recompositions.
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new Object[]{z1.o_2.M(""), z1.o_2.M(""), z1.o_2.M(""), z1.o_2.z(composer),
                    z1.o_2.M(java.util.Collections.emptyList()), z1.o_2.M(""), z1.o_2.M(""), z1.o_2.M(null), z1.o_2.M(null)};
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String serverUrl = app.buoy.AppSettings.serverUrl(context);
        SharedPreferences prefs = PrefsStore.prefs(context);
        z1.r0_2 devices = (z1.r0_2) st[4];
        composer.W(user.hasName() ? -1300010104 : -1300010105);
        if (user.hasName()) {
            new app.push.ScreenContent(user.name, 21, prefs).j(composer, 0);
            JoinClubButton(serverUrl, user, composer, 0);
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new app.survey.VrsSurveyTasks().loadSurveyList(serverUrl,
                    devices, (kotlin.coroutines.Continuation) c), new app.race2.Person(user.name), composer);
            new app.push.ScreenLambda(devices, st[3], serverUrl, devices, 13).invoke(composer, 0);
            z1.r0_2 plan = (z1.r0_2) st[8]; // the account's plan (PushJob 8), read when the user changes
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> app.push.ToastJob.INSTANCE.loadPlan(context, plan,
                    (kotlin.coroutines.Continuation) c), new app.race2.Person(user.name), composer);
            if (plan.getValue() != null) {
                text(context.getString(R.string.scr_acct_plan, plan.getValue()), composer);
            }
            // The signed-in devices counted under the list (AuthTokenStore.restore, its restart ContentInvoker).
            app.ui2.AuthTokenStore.restore(h3.l0_2.t(l2.l_2.a, "account_devices"), ((java.util.List) devices.getValue()).size(), null,
                    composer, 0, 4);
            app.ui2.AuthTokenStore.AuthActionButton(0, 0, h3.l0_2.t(l2.l_2.a, "account_sign_out"), composer, true);
        } else if (((z1.r0_2) st[7]).getValue() instanceof NoAccountState) {
            // A Google sign-in with no account yet (accountSignIn): its card. The role and club chosen go to join2.ScreenContent 4,
            // which closes it and makes the account (h1.c1_2, on the status line); Code or email and Not now close it.
            NoAccountState account = (NoAccountState) ((z1.r0_2) st[7]).getValue();
            bb.a_2 close = new Invoke0(() -> {
                ((z1.r0_2) st[7]).setValue(null);
                return na.q_2.a;
            });
            NoAccountPrompt(account, close, close, new app.join2.ScreenContent((qb.e_2) st[3], (z1.r0_2) st[7], (z1.r0_2) st[2],
                    serverUrl, account, prefs, context), composer, 0);
        } else {
            // The Google section (kind 0) with the server's Google client id (GET /v1/auth/config), then the e-mail one.
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new app.survey.VrsSurveyTasks().loadSurveyText(serverUrl,
                    (z1.r0_2) st[6], (kotlin.coroutines.Continuation) c), serverUrl, composer);
            new AccountSignInContent((qb.e_2) st[3], context, (z1.r0_2) st[2], (z1.r0_2) st[6], serverUrl, prefs, (z1.r0_2) st[7])
                    .j(composer, 0);
            new AccountSignInContent((z1.r0_2) st[0], (z1.r0_2) st[1], (qb.e_2) st[3], (z1.r0_2) st[2], serverUrl, prefs,
                    context).j(composer, 0);
            String status = (String) ((z1.r0_2) st[2]).getValue(); // "…" while signing in, or why it failed
            if (status != null && !status.isEmpty()) {
                text(status, composer);
            }
            new app.ui2.AccountCodeLambda((z1.r0_2) st[5], (lb.a0_2) st[3], (z1.r0_2) st[2], serverUrl, prefs, context)
                    .j(composer, 0);
        }
        composer.v();
        app.ui2.AuthTokenStore.authSection(0, composer, user.hasName());
        restart(composer, changed, (c, f) -> AccountScreen(locale, onBack, c, f));
    }

    /**
     * The account page's "Delete my data" row (DeleteRowComposable) and the dialog it opens. Signed in, opening it
     * loads the deletion preview (its ticket and the word to type; the clubs that keep data, ClubEntry, each with why); with
     * a preview the step is confirmed: the word is
     * typed (and, when the account owns sessions, whether to delete them too, with the word typed again) and
     * DeleteRecordingSection shows "Delete for good"; without one (signed out, or the sign-in expired) it shows
     * "Delete from this phone". The states are those the section hands its confirm job; once the account is deleted the
     * dialog closes and the phone signs out.
     */
    public static void deleteDataRow(boolean signedIn, String serverUrl, Context context, lb.a0_2 scope, z1.n_2 composer) {
        composer.W(-1300010106);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            // open, preview, submitting, busy, error text, typed word, own sessions, own typed word, deleted sessions,
            // deleted, wipe refused, confirmed
            held = new z1.r0_2[]{z1.o_2.M(Boolean.FALSE), z1.o_2.M(null), z1.o_2.M(Boolean.FALSE), z1.o_2.M(Boolean.FALSE),
                    z1.o_2.M(""), z1.o_2.M(""), z1.o_2.M(Boolean.FALSE), z1.o_2.M(""), z1.o_2.M(Integer.valueOf(0)),
                    z1.o_2.M(Boolean.FALSE), z1.o_2.M(Boolean.FALSE), z1.o_2.M(Boolean.FALSE)};
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        bb.a_2 open = new Invoke0(() -> {
            st[0].setValue(Boolean.TRUE);
            st[4].setValue("");
            if (signedIn) {
                lb.d0_2.r(scope, lb.l0_2.b, null, (kotlin.jvm.functions.Function2) (s, c) -> {
                    try {
                        st[1].setValue(deletePreview((org.json.JSONObject) new app.ui2.ClubApiCall(serverUrl, null, 4)
                                .invokeSuspend(na.q_2.a)));
                        st[11].setValue(Boolean.TRUE);
                    } catch (Exception e) {
                        st[4].setValue(PrefsStore.errorMessage(context, e));
                    }
                    return na.q_2.a;
                }, 2);
            }
            return na.q_2.a;
        });
        w1.l1_2.n(open, h3.l0_2.t(l2.l_2.a, "account_delete"), true, null, null, null, null,
                new app.buoy.DeleteRowComposable(signedIn), composer, 805306368, 504);
        // Once the server has deleted the account, its dialog closes and the phone signs out (the wipe that follows ends the app).
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
            if (!Boolean.TRUE.equals(st[9].getValue())) return na.q_2.a;
            st[0].setValue(Boolean.FALSE);
            st[9].setValue(Boolean.FALSE);
            st[11].setValue(Boolean.FALSE);
            return app.race2.AuthManager.INSTANCE.signOut(PrefsStore.prefs(context), serverUrl, (kotlin.coroutines.Continuation) c);
        }, st[9].getValue(), composer);
        if (Boolean.TRUE.equals(st[0].getValue())) {
            app.race2.AccountPreview preview = (app.race2.AccountPreview) st[1].getValue();
            bb.a_2 dismiss = new Invoke0(() -> {
                st[0].setValue(Boolean.FALSE);
                return na.q_2.a;
            });
            kotlin.jvm.functions.Function2 body = (c, f) -> {
                z1.n_2 cc = (z1.n_2) c;
                if (preview != null && Boolean.TRUE.equals(st[11].getValue())) {
                    text(preview.email, cc);
                    for (Object club : preview.clubs) {
                        text(((app.race2.ClubEntry) club).name + ": " + ((app.race2.ClubEntry) club).reason, cc);
                    }
                    w1.m3_2.b(new u3.u_2((String) st[5].getValue()), (kotlin.jvm.functions.Function1) v -> {
                        st[5].setValue(v instanceof u3.u_2 ? ((u3.u_2) v).b() : String.valueOf(v));
                        return na.q_2.a;
                    }, h3.l0_2.t(l2.l_2.a, "delete_word"), true, null,
                            h2.g_2.b(cc, -1300010121, new ScreenContentLambda(preview.confirmWord, 11)),
                            null, null, null, true, 0, 0, null, null, null, cc, 1573248, 12582912, 0, 8224696);
                    if (preview.ownSessions > 0) {
                        // Switching clears the word typed for the own sessions (StateUpdateLambda 11).
                        app.capture3.g5_2.a(Boolean.TRUE.equals(st[6].getValue()), new app.buoy.StateUpdateLambda(st[6], st[7], 11), h3.l0_2.t(l2.l_2.a, "delete_own"), true, null, null, cc, 0, 0);
                        if (Boolean.TRUE.equals(st[6].getValue())) {
                            w1.m3_2.b(new u3.u_2((String) st[7].getValue()), (kotlin.jvm.functions.Function1) v -> {
                                st[7].setValue(v instanceof u3.u_2 ? ((u3.u_2) v).b() : String.valueOf(v));
                                return na.q_2.a;
                            }, h3.l0_2.t(l2.l_2.a, "delete_own_word"), true, null,
                                    h2.g_2.b(cc, -1300010122, new ScreenContentLambda(preview.confirmWord, 11)),
                                    null, null, null, true, 0, 0, null, null, null, cc, 1573248, 12582912, 0, 8224696);
                        }
                    }
                }
                String error = (String) st[4].getValue();
                if (error != null && !error.isEmpty()) {
                    text(error, cc);
                }
                return na.q_2.a;
            };
            w1.w_2.a(dismiss, h2.g_2.b(composer, -1300010123, new DeleteRecordingSection(context, serverUrl, scope, preview,
                    st[9], st[2], st[11], st[10], st[3], st[5], st[6], st[7], st[4], st[8])), null,
                    (kotlin.jvm.functions.Function2) (c, f) -> {
                        showDeleteDataDialog(string(R.string.del_cancel, (z1.n_2) c), false, dismiss, (z1.n_2) c, 0);
                        return na.q_2.a;
                    }, null, ScreenContentLambda2.deleteTitleContent, body, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        composer.v();
    }

    /** The deletion preview as GET /v1/account/delete/preview answers it. */
    private static app.race2.AccountPreview deletePreview(org.json.JSONObject o) {
        java.util.ArrayList clubs = new java.util.ArrayList();
        java.util.ArrayList retained = new java.util.ArrayList();
        org.json.JSONArray a = o.optJSONArray("clubs");
        for (int i = 0; a != null && i < a.length(); i++) {
            clubs.add(new app.race2.ClubEntry(a.optJSONObject(i).optString("name"), a.optJSONObject(i).optString("why")));
        }
        a = o.optJSONArray("retained");
        for (int i = 0; a != null && i < a.length(); i++) {
            retained.add(a.optString(i));
        }
        return new app.race2.AccountPreview(o.optString("ticket"), o.optString("confirm_word"), o.optString("email"),
                o.optInt("own_sessions"), o.optInt("club_sessions_kept"), o.optInt("boats_unlinked"), o.optInt("subscriptions"),
                o.optInt("reset_days"), o.optBoolean("prepaid"), clubs, retained);
    }

    /** The sailor's server account page: the account page (AccountScreen), back by onBack. */
    public static final void ServerAccountScreen(String title, Function0 onBack, z1.n_2 composer, int changed) {
        AccountScreen(title, onBack, composer, changed);
    }

    /**
     * The float plan page: where (PlaceScreenLambda's card: the position followed or pinned, the
     * map, the place name; a hint and the permission buttons without location access), back by
     * (the hour chips and the time picker of push.ScreenLambda 14), and the send button, which
     * shares the plan's text (SurveyActionTask 13) under its subject (ShareActionTask 2).
     */
    public static final void FloatPlanScreen(Function0 onBack, z1.n_2 composer, int changed) {
        navScreen(-1300010006, string(R.string.app_float_plan, composer), string(R.string.app_float_plan_sub, composer),
                "float_plan", null, null, composer);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        // Latitude, longitude, pinned, place, who, the chosen hours and the time to be back by.
        Object held = composer.M();
        if (held == z1.k_2.a) {
            String boat = PrefsStore.defaultPrefs(context).getString("boat_id", "");
            held = new Object[]{z1.o_2.M(null), z1.o_2.M(null), z1.o_2.M(Boolean.FALSE), z1.o_2.M(new u3.u_2("")),
                    z1.o_2.M(new u3.u_2(boat == null ? "" : boat)), z1.o_2.M(Integer.valueOf(4)),
                    z1.o_2.M(Long.valueOf(System.currentTimeMillis() + 4 * 3600000L)),
                    z1.o_2.M(new u3.u_2(PrefsStore.defaultPrefs(context).getString("fp_contact", "")))};
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        z1.r0_2 lat = (z1.r0_2) st[0];
        z1.r0_2 lon = (z1.r0_2) st[1];
        boolean allowed = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
        Double gpsLat = null;
        Double gpsLon = null;
        if (allowed) {
            try {
                android.location.Location fix = ((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                        .getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
                if (fix != null) {
                    gpsLat = fix.getLatitude();
                    gpsLon = fix.getLongitude();
                }
            } catch (RuntimeException ignored) {
            }
        }
        // With location allowed and nothing pinned, the plan starts at the newest last known position.
        z1.o_2.e(new LocationToastCoroutine(allowed, context, (z1.r0_2) st[2], lat, lon, null), Boolean.valueOf(allowed), composer);
        new PlaceScreenLambda(allowed, 0, gpsLat, gpsLon, context, new PermissionAsk(context), lat, lon, (z1.r0_2) st[2],
                (z1.r0_2) st[3]).j(composer, 0);
        long endsAt = ((Number) ((z1.r0_2) st[6]).getValue()).longValue();
        String backBy = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(endsAt));
        new app.push.ScreenLambda(backBy, (z1.r0_2) st[5], (z1.r0_2) st[6], context, 14).j(composer, 0);
        String map = lat.getValue() == null || lon.getValue() == null ? null
                : String.format(Locale.US, "https://www.openstreetmap.org/?mlat=%.6f&mlon=%.6f", lat.getValue(), lon.getValue());
        String who = ((u3.u_2) ((z1.r0_2) st[4]).getValue()).a.H;
        Object subject = new app.ui2.ShareActionTask(2, context, who.isEmpty() ? backBy : who);
        Object body = new app.buoy.SurveyActionTask((Object) map, (Object) context, st[4], st[3], (Object) backBy, 13);
        Object sheet = (app.dialog.DialogHandle) () -> { };
        button(string(R.string.scr_fp_chooser, composer), "float_plan_send",
                new app.push.MultiActionTask(sheet, context, subject, body, 13), true, composer);
        // The shore contact's email: its button keeps the plan (app.ui.UiUpdateLambda 7, "fp_contact" read back above) and
        // mails it there (SurveyActionTask 12).
        z1.r0_2 contact = (z1.r0_2) st[7];
        app.ui2.CoachScreensKt.LabeledTextField((u3.u_2) contact.getValue(), string(R.string.scr_acct_email_label, composer),
                new app.ui2.StateSetterLambda(contact, 10), composer, 0);
        String to = ((u3.u_2) contact.getValue()).a.H.trim();
        button(string(R.string.scr_fp_mail, composer), "float_plan_mail", new app.buoy.SurveyActionTask(new app.ui.UiUpdateLambda(
                PrefsStore.defaultPrefs(context), st[3], st[4], contact, lat, lon, 7), body, subject, to, context, 12), !to.isEmpty(), composer);
        button(string(R.string.race_back, composer), "float_plan_back", onBack, true, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ComposeLambda(8, onBack);
        }
    }

    /**
     * The drills page: each drill of FeatureCatalog (its emoji and title, what to do); picking one
     * keeps it as the active drill and goes on (onNext), back returns to the join page.
     */
    public static final void DrillsScreen(Function0 onBack, Function0 onNext, z1.n_2 composer, int changed) {
        composer.X(-1300010007);
        text(string(R.string.app_drills, composer), composer);
        text(string(R.string.app_drills_sub, composer), composer);
        SharedPreferences prefs = PrefsStore.prefs((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        bb.a_2 next = onNext instanceof bb.a_2 ? (bb.a_2) onNext : new Invoke0(onNext);
        for (Object item : app.race2.FeatureCatalog.features) {
            app.race2.Drill drill = (app.race2.Drill) item;
            button(drill.emoji + " " + drill.title(composer), "drill_" + drill.key,
                    new app.sos.dispatch.DispatchLambda(prefs, drill, next, 21), true, composer);
            text(string(drill.descRes, composer), composer);
        }
        ghostCourses((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b), composer);
        button(string(R.string.race_back, composer), "drills_back", onBack, true, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TwoArgAction(action(onBack), next, changed, 0);
        }
    }

    /**
     * The drills page's ghost courses (GhostCourseStore): each stored course's card (app.join2.ScreenContent 3: arm the
     * ghost, find my runs, delete), the delete question, and a new course: its name, its marks set at the boat
     * (StateUpdater 3, the sail's last fix) or cleared (SetJoinPointsAction 0), saved by SessionActionTask 3.
     */
    private static void ghostCourses(Context context, z1.n_2 composer) {
        Object rememberedScope = composer.M();
        Object scopeHolder = rememberedScope == z1.k_2.a
                ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : rememberedScope;
        qb.e_2 scope = ((z1.v_2) scopeHolder).H;
        // Scanning, scan result, delete target, name, marks, radius (m), save error.
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(null), z1.o_2.M(null), z1.o_2.M(null), z1.o_2.M(""),
                    z1.o_2.M(app.join2.JoinDefaults.defaultList), z1.o_2.M(Integer.valueOf(20)), z1.o_2.M(Boolean.FALSE)};
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        z1.o_2.x(app.race2.GhostCourseStore.armedFlow, composer).getValue(); // the store's saves draw the list again
        app.race2.CoursesState courses = app.race2.GhostCourseStore.loadCourses(context);
        for (Object course : courses.courses) {
            new app.join2.ScreenContent((app.race2.GhostCourse) course, courses, context, scope, st[0], st[1], st[2]).j(composer, 0);
        }
        app.race2.GhostCourse target = (app.race2.GhostCourse) st[2].getValue();
        if (target != null) {
            z1.r0_2 deleteTarget = st[2];
            Function0 keep = () -> {
                deleteTarget.setValue(null);
                return na.q_2.a;
            };
            w1.w_2.a(keep, new app.push.ComposeLambda2(context, target, deleteTarget, 0, 17), null,
                    (kotlin.jvm.functions.Function2) (c, f) -> {
                        w1.l1_2.n(new Invoke0(keep), h3.l0_2.t(l2.l_2.a, "ghost_delete_cancel"), true,
                                null, null, null, null, app.ui2.PromptButtons.ghostCancelButton, c, 805306368, 504);
                        return na.q_2.a;
                    }, null, null, new app.buoy.ContentLambda(20, target), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        z1.r0_2 marks = st[4];
        w1.m3_2.a(st[3].getValue(), new app.ui2.StateSetterLambda(st[3], 20), h3.l0_2.t(l2.l_2.a, "field_ghost_name"), true, false, null, app.ui2.OnboardingPromptContent.GHOST_NAME, null, null, false,
                null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
        na.i_2 boat = app.race2.SailRecorder.lastFix;
        button(string(R.string.solo_mark_at_boat, composer), "btn_ghost_mark",
                boat == null ? null : new app.join2.StateUpdater(boat, marks, 3), true, composer);
        button(string(R.string.solo_clear, composer), "btn_ghost_clear",
                new app.join2.SetJoinPointsAction(app.join2.JoinDefaults.defaultList, marks, 0), true, composer);
        Function0 saved = () -> {
            st[3].setValue("");
            marks.setValue(app.join2.JoinDefaults.defaultList);
            return na.q_2.a;
        };
        button(string(R.string.survey_sv_save, composer), "btn_ghost_save", new app.join2.SessionActionTask(context,
                new Invoke0(saved), st[3], java.text.DateFormat.getDateInstance().format(new java.util.Date()), marks, st[5], st[6]),
                ((java.util.List) marks.getValue()).size() >= 2, composer);
    }

    /**
     * The badges page: the totals card (ContentLambda 22: the sails and distance of this week, month
     * and season, and the weeks in a row with a sail) of the sails saved on this phone (SailCache),
     * read when the page opens; the badges row (push.ScreenContent 14: how many are earned, opening to
     * the list), the personal bests over those sails and a card for each badge earned (ContentLambda's default).
     */
    public static final void BadgesScreen(Function0 onBack, z1.n_2 composer, int changed) {
        navScreen(-1300010008, string(R.string.app_badges, composer), string(R.string.app_badges_sub, composer),
                "badges", onBack, null, composer);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            java.util.List sails = app.race2.SailCache.loadRecent(context, Integer.MAX_VALUE);
            held = new Object[]{sailsOverview(sails, System.currentTimeMillis()), badges(sails), z1.o_2.M(Boolean.FALSE),
                    app.race2.SessionSummaries.bests(app.race2.SessionSummaries.sails(sails)), z1.o_2.M(Boolean.FALSE)};
            composer.i0(held);
        }
        Object[] page = (Object[]) held;
        new app.buoy.ContentLambda(22, page[0]).invoke(composer, 0);
        new app.push.ScreenContent(page[1], 14, page[2]).invoke(composer, 0);
        // The personal bests (ComposeLambda2 18): a tapped one opens its sail in the sails list (ActionLambda2 28).
        Function1 open = key -> {
            app.ui2.SessionTracker.showTrips((String) key);
            return na.q_2.a;
        };
        new app.push.ComposeLambda2(page[3], page[4], new app.capture2.CaptureDashboardKt.CheckedHandler(open), 18).j(composer, 0);
        for (Object badge : (java.util.List) page[1]) {
            if (((app.race2.Badge) badge).earned) new app.buoy.ContentLambda(29, badge).invoke(composer, 0);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ComposeLambda(7, onBack);
        }
    }

    /**
     * The totals of the sails (SailCache's summaries) started this week, this month, this season (the
     * calendar year) and in all, and the weeks in a row with a sail up to this week (or up to the
     * last one while this week has none yet).
     */
    private static app.race2.Overview sailsOverview(java.util.List sails, long now) {
        java.util.HashSet<Long> weeks = new java.util.HashSet<>();
        for (Object sail : sails) {
            weeks.add(weekStart(((app.race2.Summary) sail).startedMs, 0));
        }
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(dayStart(now));
        cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
        long month = cal.getTimeInMillis();
        cal.set(java.util.Calendar.DAY_OF_YEAR, 1);
        long season = cal.getTimeInMillis();
        int back = weeks.contains(weekStart(now, 0)) ? 0 : 1;
        int streak = 0;
        while (weeks.contains(weekStart(now, back + streak))) {
            streak++;
        }
        return new app.race2.Overview(sailTotals(sails, weekStart(now, 0)), sailTotals(sails, month), sailTotals(sails, season),
                streak, sailTotals(sails, Long.MIN_VALUE));
    }

    /**
     * The badges: one for each personal best a sail can set (best 10 s, best minute, best 500 m, best nautical mile, the
     * debrief's title and hint), earned once a saved sail holds that best.
     */
    private static java.util.List badges(java.util.List sails) {
        boolean[] set = new boolean[4];
        for (Object item : sails) {
            app.race2.Summary sail = (app.race2.Summary) item;
            Double[] bests = {sail.best10Kn, sail.best60Kn, sail.best500Kn, sail.bestNmKn};
            for (int i = 0; i < 4; i++) set[i] |= bests[i] != null;
        }
        return java.util.Arrays.asList(new app.race2.Badge(R.string.last_deb_best10, R.string.last_deb_best10_hint, "\uD83C\uDFC5", set[0]),
                new app.race2.Badge(R.string.last_deb_best60, R.string.last_deb_best60_hint, "\uD83C\uDFC5", set[1]),
                new app.race2.Badge(R.string.last_deb_best500, R.string.last_deb_best500_hint, "\uD83C\uDFC5", set[2]),
                new app.race2.Badge(R.string.last_deb_bestnm, R.string.last_deb_bestnm_hint, "\uD83C\uDFC5", set[3]));
    }

    private static app.race2.SailTotals sailTotals(java.util.List sails, long from) {
        int count = 0;
        long ms = 0L;
        double meters = 0.0;
        java.util.HashSet<Long> days = new java.util.HashSet<>();
        for (Object item : sails) {
            app.race2.Summary sail = (app.race2.Summary) item;
            if (sail.startedMs >= from) {
                count++;
                ms += sail.durMs;
                meters += sail.distM;
                days.add(dayStart(sail.startedMs));
            }
        }
        return new app.race2.SailTotals(count, ms, meters, days.size());
    }

    /** Midnight of the day of ms, local time. */
    private static long dayStart(long ms) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(ms);
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** The start of the week of ms, weeksBack weeks earlier (the locale's first day of the week). */
    private static long weekStart(long ms, int weeksBack) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(dayStart(ms));
        cal.add(java.util.Calendar.DAY_OF_MONTH, -((cal.get(java.util.Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7));
        cal.add(java.util.Calendar.DAY_OF_MONTH, -7 * weeksBack);
        return cal.getTimeInMillis();
    }

    /**
     * The learn page: one entry per tip section (Tips.sections, its title string and its tips); the chosen section (at
     * first Tips.selectedSection, when one is set) opens over the page (ParentPanelContent 1) with its tips, each as an
     * AppTip card, until it is closed.
     */
    public static final void LearnScreen(Function0 onBack, z1.n_2 composer, int changed) {
        navScreen(-1300010009, string(R.string.app_learn, composer), string(R.string.app_learn_sub, composer),
                "learn", onBack, null, composer);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            Integer first = app.race2.Tips.selectedSection;
            boolean given = first != null && first >= 0 && first < app.race2.Tips.sections.size();
            held = new z1.r0_2[]{z1.o_2.M(given ? first : 0), z1.o_2.M(Boolean.valueOf(given))}; // the section, open
            composer.i0(held);
        }
        z1.r0_2 selected = ((z1.r0_2[]) held)[0];
        z1.r0_2 open = ((z1.r0_2[]) held)[1];
        for (int i = 0; i < app.race2.Tips.sections.size(); i++) {
            na.i_2 section = (na.i_2) app.race2.Tips.sections.get(i);
            int index = i;
            button(string(((Number) section.H).intValue(), composer), "learn_section_" + i, () -> {
                selected.setValue(index);
                open.setValue(Boolean.TRUE);
                return na.q_2.a;
            }, true, composer);
        }
        composer.W(-1300010109);
        if (Boolean.TRUE.equals(open.getValue())) {
            na.i_2 section = (na.i_2) app.race2.Tips.sections.get(((Number) selected.getValue()).intValue());
            w1.w_2.b(new app.ui2.FlagSetter2(open, 20), null, null, h2.g_2.b(composer, -1300010110,
                    new app.ui2.ParentPanelContent(section, (java.util.List) section.L, open, 1)), composer, 0);
        }
        composer.s(false);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ComposeLambda(9, onBack);
        }
    }

    /**
     * The buoys page: the robot buoy page (RobotBuoyScreens), back by onBack. The home's Buoys tile shows it while
     * its state is set (BuoysDialog); its restart lambda (ComposeLambda 10, flags 1) is that of the tile's call.
     */
    public static final void BuoysScreen(Function0 onBack, z1.n_2 composer, int changed) {
        composer.X(-1300010010);
        app.buoy.RobotBuoyScreens.robotBuoyScreen(action(onBack), null, null, null, null, composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ComposeLambda(10, onBack);
        }
    }

    /** BuoysScreen under the name the home's Buoys tile calls it (its dismiss is the page's back). */
    public static final void BuoysDialog(Function0 onDismiss, z1.n_2 composer, int changed) {
        BuoysScreen(onDismiss, composer, changed);
    }

    /**
     * The float plan page under the name its restart lambda (ComposeLambda 8, flags 7 as the root's flags-6 call of
     * FloatPlanScreen gives) calls it.
     */
    public static final void FindPersonScreen(Function0 onBack, z1.n_2 composer, int changed) {
        FloatPlanScreen(onBack, composer, changed);
    }

    /** The race page: the race officer page (RaceOfficerScreenKt) of RaceConfig's race, back by onBack. */
    public static final void RaceScreen(Function0 onBack, z1.n_2 composer, int changed) {
        composer.X(-1300010013);
        app.race2.RaceOfficerScreenKt.RaceOfficerScreen(app.ui2.RaceConfig.raceName(), app.ui2.RaceConfig.raceId(), action(onBack),
                composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ComposeLambda(11, onBack);
        }
    }

    /**
     * The welcome pages, which the root shows until "onboarded" is set (at first start, and again after About's "Show
     * the welcome again"): the app (step 0); who uses this phone (1: RoleChooserScreen, whose pick
     * OnboardingScreen$choose, OnboardingRoleChooser, keeps as onb_role; a parent or guardian gives the parent's
     * consent first); the location permission (2: UsePermissionsScreen; the answer, StateSetterLambda 13, or a confirm
     * dialog closed while it asks, SailStateUpdater 4, moves on); done (3), which sets "onboarded" (ActionRunner 0 running
     * PreferenceActions 18). StateToggleAction 1 to 3 go to a step, 0 back one.
     */
    public static final void OnboardingScreen(int changed, z1.n_2 composer) {
        composer.X(-1300010014);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        SharedPreferences prefs = PrefsStore.prefs(context);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(0), z1.o_2.M(prefs.getString("onb_role", "")), z1.o_2.M(Boolean.FALSE),
                    z1.o_2.M(Boolean.FALSE), z1.o_2.M(""), z1.o_2.M(Boolean.FALSE)}; // step, role, asking, done, parent's name, agreed
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        z1.r0_2 step = st[0];
        e.j launcher = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                new app.ui2.StateSetterLambda(step, 13), composer, 8);
        z1.r0_2 pending = z1.o_2.x(app.ui2.ConfirmDialogs.pending, composer);
        z1.o_2.e(new app.join2.SailStateUpdater(pending, st[2], step, null, 4), pending.getValue(), composer);
        // Done: nothing more here; the root, composed again, finds "onboarded" set and shows the pages.
        int at = Boolean.TRUE.equals(st[3].getValue()) ? 4 : readStep(step);
        composer.W(-1300010200 - at);
        if (at <= 0) {
            text(string(R.string.app_name, composer), composer);
            text(string(R.string.app_eyebrow, composer), composer);
            app.ui2.UploadUtils.PromptButton(h3.l0_2.t(l2.l_2.a, "onb_next"), new StateToggleAction(step, 1), composer, 0, 0);
        } else if (at == 1) {
            String role = (String) st[1].getValue();
            RoleChooserScreen(role, new OnboardingRoleChooser(prefs, st[1]), composer, 0);
            bb.a_2 next = new StateToggleAction(step, 2);
            Function0 ask = () -> {
                app.ui2.AppScopes.scope.setValue(role);
                return na.q_2.a;
            };
            button(string(R.string.app_continue, composer), "onb_next", "parent".equals(role) ? ask : next, !role.isEmpty(), composer);
            button(string(R.string.race_back, composer), "onb_back", new StateToggleAction(step, 0), true, composer);
            if (z1.o_2.x(app.ui2.AppScopes.scope, composer).getValue() != null) {
                // The parent's consent (ParentScreenContent 0): the name and "I am the parent or guardian"; its confirm
                // (push.ScreenLambda 5) keeps parentCamOkName and goes on, its cancel (PARENT_CANCEL_BUTTON) stays.
                w1.w_2.a(app.ui2.CleanupAction.CLEAR_SCOPE, new app.push.ScreenLambda(st[4], st[5], context, next, 5), null,
                        app.ui2.ComposeLambdas3.subtitleLambda, null, app.ui2.ComposeLambdas3.titleLambda,
                        h2.g_2.b(composer, -1300010215, new app.ui2.ParentScreenContent(st[4], st[5], 0)), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 0, 0);
            }
        } else if (at == 2) {
            UsePermissionsScreen(0, composer);
            onboardingDialog(string(R.string.cap_allow_location, composer), new app.camera.PermissionRequest(launcher, 7),
                    new StateToggleAction(step, 3), composer, 0);
            button(string(R.string.race_back, composer), "onb_back", new StateToggleAction(step, 0), true, composer);
        } else if (at == 3) {
            text(string(R.string.app_name, composer), composer);
            button(string(R.string.app_done, composer), "onb_done", new ActionRunner(new app.join2.PreferenceActions(prefs, st[3], 18), 0),
                    true, composer);
            button(string(R.string.race_back, composer), "onb_back", new StateToggleAction(step, 0), true, composer);
        }
        composer.s(false);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(changed, 25, false);
        }
    }

    /** The permission step's explanation: why the app asks for the location. */
    public static final void UsePermissionsScreen(int changed, z1.n_2 composer) {
        composer.X(-1300010015);
        text(string(R.string.loc_ask_title, composer), composer);
        text(string(R.string.loc_ask_body, composer), composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(changed, 26, false);
        }
    }

    /** phonePhotos under the name its restart lambda (ScreenContentLambda2 27) calls. */
    public static final void ArchiveDaysContent(int changed, z1.n_2 composer) {
        phonePhotos(changed, composer);
    }

    /**
     * The fleet mesh's switch ("Fleet nearby", the fleetMesh setting, on until turned off): BuoyScreenLambda 7 keeps
     * it and, turned on without the nearby devices permission (Android 13 and later), asks for it; while the permission
     * is missing its hint shows.
     */
    public static final void MeshSettingsScreen(SharedPreferences preferences, z1.n_2 composer, int changed) {
        composer.X(-1300010017);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(preferences.getBoolean("fleetMesh", true)), z1.o_2.M(android.os.Build.VERSION.SDK_INT < 33
                    || context.checkSelfPermission("android.permission.NEARBY_WIFI_DEVICES") == android.content.pm.PackageManager.PERMISSION_GRANTED)};
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held; // on, permission granted
        e.j launcher = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false), new app.ui2.StateSetterLambda(st[1], 16), composer, 8); // the answer kept (StateSetterLambda 16)
        text(string(R.string.app_fleet_local, composer), composer);
        app.capture3.g5_2.a(Boolean.TRUE.equals(st[0].getValue()), new app.buoy.BuoyScreenLambda(preferences, (Object) new Invoke0(() -> {
            launcher.launch("android.permission.NEARBY_WIFI_DEVICES");
            return na.q_2.a;
        }), st[0], st[1], 7), h3.l0_2.t(l2.l_2.a, "set_fleet_mesh"), true, null, null, composer, 0, 0);
        if (!Boolean.TRUE.equals(st[1].getValue())) {
            text(string(R.string.cap_mesh_no_perm, composer), composer);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.SettingsContentLambda(changed, 1, preferences);
        }
    }

    /**
     * The camera's switch (vision_enabled, which the sail's camera row and the photo loop read) as a labeled row: turned on
     * without the camera allowed, it asks for it (VisionToggleCoroutine 0).
     */
    private static void VisionRow(z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        SharedPreferences prefs = PrefsStore.prefs(context);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(app.prefs.ToggleComposable.isEnabled(prefs)),
                    z1.o_2.M(i4.g_2.a(context, "android.permission.CAMERA") == 0)};
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held; // on, camera granted
        e.j launcher = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false), new app.ui2.StateSetterLambda(st[1], 17), composer, 8); // the answer kept (StateSetterLambda 17)
        VisionToggleCoroutine toggle = new VisionToggleCoroutine(context, prefs, launcher, st[0], st[1]);
        final class Flip extends cb.j implements bb.a_2 {
            Flip() { super(0); }

            @Override
            public Object b() { return toggle.l(!Boolean.TRUE.equals(st[0].getValue())); }
        }
        app.ui2.AppHelpers.LabeledToggleRow(0, new Flip(), string(R.string.cap_vp_use, composer), string(R.string.cap_vp_use_sub, composer),
                composer, Boolean.TRUE.equals(st[0].getValue()));
    }

    /** The settings' camera entry ("Camera options" and what they hold); a click runs onClick (the camera page). */
    public static final void CameraSettingsContent(Function0 onClick, z1.n_2 composer, int changed) {
        composer.X(-1300010018);
        button(string(R.string.set_cam_options, composer), "set_camera", onClick, true, composer);
        text(string(R.string.set_cam_options_sub, composer), composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ComposeRenderLambda(action(onClick), changed, 6);
        }
    }

    /**
     * The settings page (SettingsScreen) under the name a sailor's settings call it: the server field (value and its
     * change callback, which saves it) and the pages it opens (debug, account, community, camera, coach, calibrate,
     * about, back); a null one leaves its entry out.
     */
    public static final void SettingsContent(u3.u_2 value, Function1 onValueChange, Function0 info1, Function0 info2,
            Function0 info3, Function0 info4, Function0 info5, Function0 info6, Function0 info7, Function0 info8,
            z1.n_2 composer, int changed, int defaults) {
        composer.X(-1300010019);
        bb.c_2 onChange = onValueChange instanceof bb.c_2 ? (bb.c_2) onValueChange : new app.capture2.CaptureDashboardKt.CheckedHandler(onValueChange);
        SettingsScreen(value, onChange, info1, info2, info3, info4, info5, info6, info7, info8, composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SettingsRowContent(value, onChange, action(info1), action(info2), action(info3), action(info4),
                    action(info5), action(info6), action(info7), action(info8), changed, defaults);
        }
    }

    /** A switch setting while visible: its label and its switch, on as enabled says; a toggle hands the new value to onAction. */
    public static final void showSettingsScreen(String label, boolean visible, boolean enabled, bb.c_2 onAction,
            z1.n_2 composer, int changed) {
        composer.X(-1300010020);
        if (visible) {
            text(label, composer);
            app.capture3.g5_2.a(enabled, onAction, h3.l0_2.t(l2.l_2.a, "setting_switch"), true, null, null, composer, 0, 0);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new StatusBanner(label, visible, enabled, onAction, changed);
        }
    }

    /** DrillsScreen under the name its restart lambda (TwoArgAction 0) calls. */
    public static final void showDrillsScreen(Object first, Object second, z1.n_2 composer, int changed) {
        DrillsScreen((Function0) first, (Function0) second, composer, changed);
    }

    /**
     * A science run's page (SCIENCE_RUN; PairCodeScreenLambda 2 and 3): the run's session detail (HistoryComposables,
     * back and a delete that is not offered while the run records both go to onAction, the recordings) with, as its header,
     * RecordingDetail 1 for the run tag names, its state as the recordings row gives it, its report that of its raw log
     * (MapSyncCoroutine 13: its boat's capture log nearest its start); the report's action hands that recording to onCodeChange, which opens its uploads.
     */
    public static final void RunScreen(String tag, Function1 onCodeChange, Function0 onAction, z1.n_2 composer, int changed) {
        composer.X(-1300010022);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        RunMeta run = null;
        for (Object item : app.capture4.RunStore.listRuns(context)) {
            if (((RunMeta) item).runId.equals(tag)) run = (RunMeta) item;
        }
        composer.W(run == null ? -1300010222 : -1300010223);
        if (run == null) {
            app.ui2.CoachScreensKt.BackButton(action(onAction), l2.l_2.a, composer, 0);
        } else {
            Object report = composer.M();
            if (report == z1.k_2.a) {
                report = z1.o_2.M(new app.mesh.MapSyncCoroutine(context, run, z1.o_2.M(app.capture2.SessionStateKt.captureState.getValue()), null, 13)
                        .invokeSuspend(na.q_2.a));
                composer.i0(report);
            }
            lt.velroren.app.capture.CaptureService service = lt.velroren.app.capture.CaptureService.instance;
            boolean live = service != null && service.sessionRecorder != null && run.runId.equals(service.sessionRecorder.runId)
                    && ((app.capture2.CaptureUiState) app.capture2.SessionStateKt.captureState.getValue()).running;
            UploadState state = !run.isOpen() ? UploadState.SAVED : live ? UploadState.RECORDING : UploadState.INTERRUPTED;
            long elapsedSec = ((run.isOpen() ? System.currentTimeMillis() : run.endedMs) - run.startedMs) / 1000;
            bb.c_2 openUploads = new app.capture2.CaptureDashboardKt.CheckedHandler((Function1) r -> onCodeChange.invoke(((Report) r).rec));
            app.capture2.HistoryComposables.sessionDetail(run, !live, new app.ui2.RecordingDetail((z1.r0_2) report, run, elapsedSec, state,
                    openUploads), action(onAction), composer, 0);
        }
        composer.v();
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new StepInvoker(tag, onCodeChange == null || onCodeChange instanceof bb.c_2 ? (bb.c_2) onCodeChange
                    : new app.capture2.CaptureDashboardKt.CheckedHandler(onCodeChange), action(onAction), changed, 0);
        }
    }

    /**
     * Who uses this phone: a sailor, a coach, or a sailor's parent or guardian (RoleOption each, the one held in role
     * marked); a pick goes to chooser.
     */
    public static final void RoleChooserScreen(String role, OnboardingRoleChooser chooser, z1.n_2 composer, int changed) {
        composer.X(-1300010023);
        text(string(R.string.ui_ar_coach_or_sailor, composer), composer);
        RoleOption("sailor", string(R.string.gs_no_account_sailor, composer), string(R.string.tip_group_1_b, composer),
                "sailor".equals(role), chooser, composer, 0);
        RoleOption("coach", string(R.string.app_eyebrow, composer), string(R.string.coach_howto_short, composer),
                "coach".equals(role), chooser, composer, 0);
        RoleOption("parent", string(R.string.parent_title, composer), string(R.string.parent_body, composer),
                "parent".equals(role), chooser, composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ScreenContent(role, chooser, changed, 20);
        }
    }

    /** One role of RoleChooserScreen: its title (marked when selected) and what it is for; a click picks it (CallbackTask 9). */
    public static final void RoleOption(String role, String title, String body, boolean selected, OnboardingRoleChooser chooser,
            z1.n_2 composer, int changed) {
        composer.X(-1300010024);
        button(selected ? "\u25cf " + title : title, "role_" + role, new app.ui2.CallbackTask(chooser, 9, role), true, composer);
        text(body, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ComposeWrapper2(role, title, body, selected, chooser, changed);
        }
    }

    public static final void StepIndicator(int step, String label, z1.n_2 composer, int changed) {
        composer.X(-1300010025);
        text(step + " · " + label, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.ui2.DelegatingContent(step, label, changed);
    }

    public static final void ExpandableSection(String title, String hint, h2.b_2 content, z1.n_2 composer, int changed) {
        composer.X(-1300010026);
        text(title, composer);
        if (hint != null) {
            text(hint, composer);
        }
        content.j(composer, Integer.valueOf(0));
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.FormFieldContent(title, hint, content, changed, 1);
        }
    }

    public static final void HorizontalSpacer(float width, l2.o_2 modifier, z1.n_2 composer, int changed) {
        composer.X(-1300010027);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.ui2.ScreenContentLambda2(width, modifier, changed);
    }

    public static final void ActionButton(String label, Function0 onClick, z1.n_2 composer, int changed) {
        composer.X(-1300010028);
        button(label, "action_button", onClick, true, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.ConfirmDialogContent(label, action(onClick), changed, 4);
    }

    public static final void SessionView(String label, String description, Function0 onOpen, z1.n_2 composer, int changed) {
        composer.X(-1300010029);
        button(label, "session_view", onOpen, true, composer);
        text(description, composer);
        restart(composer, changed, (c, f) -> SessionView(label, description, onOpen, c, f));
    }

    public static final void SessionInfoCard(String title, String subtitle, String detail, z1.n_2 composer, int changed) {
        composer.X(-1300010030);
        text(title, composer);
        text(subtitle, composer);
        text(detail, composer);
        restart(composer, changed, (c, f) -> SessionInfoCard(title, subtitle, detail, c, f));
    }

    public static final void showItemList(String text, z1.n_2 composer, int changed) {
        composer.X(-1300010031);
        text(text, composer);
        restart(composer, changed, (c, f) -> showItemList(text, c, f));
    }

    public static final void deleteDataButton(String text, z1.n_2 composer, int changed) {
        composer.X(-1300010032);
        text(text, composer);
        restart(composer, changed, (c, f) -> deleteDataButton(text, c, f));
    }

    public static final void ReadyScreen(String text, z1.n_2 composer, int changed) {
        composer.X(-1300010033);
        text(text, composer);
        restart(composer, changed, (c, f) -> ReadyScreen(text, c, f));
    }

    /**
     * The camera page's photos on this phone, by day (newest first): the day and its photo count, and "Delete the
     * day", which asks first (ComposeBlock 2's title, ItemCountLambda's count) and deletes that day's photos of every
     * recording (SurveyActionTask 18, by the dialog's Delete, app.push.ComposeLambda 12); a photo opens by sos.dispatch.DispatchLambda 28 (its recording and frame).
     */
    public static final void phonePhotos(int changed, z1.n_2 composer) {
        composer.X(-1300010034);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new Object[]{z1.o_2.J(0), z1.o_2.M(null), z1.o_2.M(null)}; // deletions counter, day asked, selection
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        z1.v0_2 deleted = (z1.v0_2) st[0];
        z1.r0_2 askDay = (z1.r0_2) st[1];
        deleted.h();
        java.util.TreeMap<String, java.util.List> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Object id : app.capture2.VisionHelper.listRecordingIds(context)) {
            for (Object frame : app.capture2.VisionHelper.loadFrames(context, (String) id)) {
                days.computeIfAbsent(app.race2.RecordingUploader.formatIsoDate(((VisionFrame) frame).tMs), d -> new java.util.ArrayList())
                        .add(new kotlin.Pair(id, frame));
            }
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, java.util.List> day : days.entrySet()) {
            text(formatDayLabel(day.getKey(), now, composer) + " · " + day.getValue().size(), composer);
            w1.l1_2.n(new Invoke0(() -> {
                askDay.setValue(day.getKey());
                return na.q_2.a;
            }), h3.l0_2.t(l2.l_2.a, "vf_del_day_" + day.getKey()), true, null, null, null, null, ReportComposables.deleteDay,
                    composer, 805306416, 508);
            for (Object each : day.getValue()) {
                kotlin.Pair pair = (kotlin.Pair) each;
                ItemCard((VisionFrame) pair.getSecond(), new app.sos.dispatch.DispatchLambda(pair.getFirst(), pair.getSecond(), st[2], 28),
                        new app.buoy.SurveyActionTask((Object) context, pair.getFirst(), st[2], pair.getSecond(), (Object) deleted, 17),
                        composer, 0, 0);
            }
        }
        // The frame the sailor opened: its whole photo, place, speed and why it was taken; Delete (app.push.ComposeLambda 13)
        // or Close (14).
        na.i_2 open = (na.i_2) ((z1.r0_2) st[2]).getValue();
        if (open != null) {
            VisionFrame frame = (VisionFrame) open.second;
            Object photoHeld = composer.M();
            if (photoHeld == z1.k_2.a) {
                photoHeld = z1.o_2.M(null);
                composer.i0(photoHeld);
            }
            z1.r0_2 photo = (z1.r0_2) photoHeld;
            z1.o_2.e((kotlin.jvm.functions.Function2) (s, c) -> ImageLoadJobKt.loadFramePhoto(context, frame, photo, true, (kotlin.coroutines.Continuation) c),
                    frame, composer);
            bb.a_2 close = new Invoke0(() -> {
                ((z1.r0_2) st[2]).setValue(null);
                return na.q_2.a;
            });
            w1.w_2.a(close, h2.g_2.b(composer, -1300010061, new app.push.ComposeLambda(new app.buoy.SurveyActionTask((Object) context,
                    open.first, st[2], frame, (Object) deleted, 17), 0, 13)), null,
                    h2.g_2.b(composer, -1300010063, new app.push.ComposeLambda(14, close)), null, null, new app.push.ScreenContent(frame, 22, photo), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        java.util.List pairs = askDay.getValue() == null ? null : days.get(askDay.getValue());
        if (pairs != null) {
            bb.a_2 keep = new Invoke0(() -> {
                askDay.setValue(null);
                return na.q_2.a;
            });
            w1.w_2.a(keep, h2.g_2.b(composer, -1300010062, new app.push.ComposeLambda(new app.buoy.SurveyActionTask((Object) pairs,
                    (Object) context, (Object) deleted, askDay, (z1.r0_2) st[2], 18), 0, 12)), null, (kotlin.jvm.functions.Function2) (c, f) -> {
                w1.l1_2.n(keep, h3.l0_2.t(l2.l_2.a, "vf_del_keep"), true, null, null, null, null, ReportComposables.keepVoiceFile, c,
                        805306416, 508);
                return na.q_2.a;
            }, null, new app.join2.ComposeBlock(askDay.getValue(), now, 2), new ItemCountLambda(context, pairs), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 0, 0);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(changed, 27, false);
        }
    }

    /**
     * The account's "Join a club" section (serverUrl in label) while the member may ask a club (ClubManager's prompt
     * state, from the member's role and club and the request kept): its form or the request sent (join2.ScreenContent 5).
     */
    public static final void JoinClubButton(String label, MemberInfo member, z1.n_2 composer, int changed) {
        composer.X(-1300010035);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        SharedPreferences prefs = PrefsStore.prefs(context);
        String pending = app.race2.ClubManager.INSTANCE.getPendingClub(prefs);
        app.race2.PromptState status = app.race2.ClubManager.INSTANCE.computeButtonState(member.role, member.club == null ? "" : member.club,
                pending, prefs.getString("clubJoinDeclined", ""), true);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new Object[]{z1.o_2.M(Boolean.FALSE), z1.o_2.M(""), z1.o_2.z(composer)}; // busy, the code typed, the scope
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        if (status != app.race2.PromptState.HIDDEN) {
            new app.join2.ScreenContent(status, z1.o_2.M(new app.race2.ClubState(pending, pending)), (z1.r0_2) st[0], (qb.e_2) st[2],
                    context, label, (z1.r0_2) st[1]).j(composer, 0);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenLambda(label, member, changed, 0);
        }
    }

    /** The welcome pages' question (the location step's): label on the answer that asks, "Not now" on the other. */
    public static final void onboardingDialog(String label, Function0 onConfirm, Function0 onDismiss, z1.n_2 composer, int changed) {
        composer.X(-1300010036);
        button(label, "onb_allow", onConfirm, true, composer);
        button(string(R.string.loc_ask_not_now, composer), "onb_not_now", onDismiss, true, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DialogContentLambda(label, action(onConfirm), action(onDismiss), changed, 0);
        }
    }

    public static final void onboardingConfirmDialog(String message, Function0 onConfirm, Function0 onDismiss, z1.n_2 composer,
            int changed) {
        composer.X(-1300010037);
        text(message, composer);
        button(string(R.string.app_continue, composer), "dlg_confirm", onConfirm, true, composer);
        button(string(R.string.app_not_now, composer), "dlg_cancel", onDismiss, true, composer);
        restart(composer, changed, (c, f) -> onboardingConfirmDialog(message, onConfirm, onDismiss, c, f));
    }

    /**
     * A button of the delete-data dialog: the text, filled when primary; its cancel, a text button labelled by
     * ScreenButtonLambda 7. A click runs onClick.
     */
    public static final void showDeleteDataDialog(String text, boolean primary, Function0 onClick, z1.n_2 composer, int changed) {
        composer.X(-1300010038);
        if (primary) button(text, "del_primary", onClick, true, composer);
        else w1.l1_2.n(action(onClick), h3.l0_2.t(l2.l_2.a, "delete_cancel"), true, null, null, null, null,
                h2.g_2.b(composer, -1300010198, ScreenButtonLambda.deleteCancelButton), composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.ScreenAction(text, primary, action(onClick), changed, 1);
        }
    }

    /** A web page the app opens: its title, its address and the button (confirmLabel) that opens it (onConfirm). */
    public static final void WebPage(String title, String message, Function0 onConfirm, String confirmLabel, String cancelLabel,
            int icon, int iconTint, boolean cancelable, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1300010039);
        text(title, composer);
        text(message, composer);
        button(confirmLabel, "web_confirm", onConfirm, true, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ConfirmDialog(title, message, action(onConfirm), confirmLabel, cancelLabel, icon, iconTint, cancelable, changed,
                    defaults);
        }
    }

    /**
     * The recordings' science runs (SurveyActionsComposable 2 and 3): each capture run kept on this phone (RunStore)
     * as a recordings row (RecordingRowItem, its state from the capture service's run) with the report of its raw log;
     * a tap opens the run (onSecondChange, its id), the report's action that recording's uploads (onFirstChange).
     * label, enabled and onAction are not read here.
     */
    public static final void EntryRow(String label, Function1 onResult, Function1 onFirstChange, boolean enabled,
            Function1 onSecondChange, Function0 onAction, z1.n_2 composer, int changed) {
        composer.X(-1300010040);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        lt.velroren.app.capture.CaptureService service = lt.velroren.app.capture.CaptureService.instance;
        String active = service != null && service.sessionRecorder != null ? service.sessionRecorder.runId : "";
        java.util.List runs = app.capture4.RunStore.listRuns(context);
        z1.r0_2 capture = z1.o_2.x(app.capture2.SessionStateKt.captureState, composer);
        // The runs' reports (SessionSyncTask 4), each under its row's label.
        Object reports = new app.join2.SessionSyncTask(context, java.util.Collections.emptyList(), active, z1.o_2.M(runs), capture, null)
                .s(na.q_2.a);
        RecordingRowItem rows = new RecordingRowItem(active, new app.capture2.CaptureDashboardKt.CheckedHandler(
                (Function1) run -> onSecondChange.invoke(((RunMeta) run).runId)), new app.capture2.CaptureDashboardKt.CheckedHandler(
                (Function1) report -> onFirstChange.invoke(((Report) report).rec)), new java.util.ArrayList(), "",
                capture, z1.o_2.M(reports), null, null, null, context, null, "",
                null, null, null, null);
        for (Object run : runs) {
            rows.invoke(new app.race2.ScienceSource((RunMeta) run), composer, 0);
        }
        restart(composer, changed, (c, f) -> EntryRow(label, onResult, onFirstChange, enabled, onSecondChange, onAction, c, f));
    }

    /** EntryRow as the survey actions call it: the second argument is the screen's coroutine scope. */
    public static final void EntryRow(String label, lb.a0_2 scope, Function1 onFirstChange, boolean enabled,
            Function1 onSecondChange, Function0 onAction, z1.n_2 composer, int changed) {
        EntryRow(label, (Function1) null, onFirstChange, enabled, onSecondChange, onAction, composer, changed);
    }

    public static final void ItemCard(VisionFrame frame, Function0 onOpen, Function0 onDelete, z1.n_2 composer, int changed,
            int defaults) {
        composer.X(-1300010041);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(null);
            composer.i0(held);
        }
        z1.r0_2 thumb = (z1.r0_2) held;
        z1.o_2.e((kotlin.jvm.functions.Function2) (s, c) -> ImageLoadJobKt.loadFramePhoto(context, frame, thumb, false, (kotlin.coroutines.Continuation) c),
                frame.file, composer);
        if (thumb.getValue() != null) {
            app.survey2.SurveyUi.BitmapContent(new r2.d_2((android.graphics.Bitmap) thumb.getValue()), string(R.string.scr_vf_photo, composer),
                    h3.l0_2.t(l2.l_2.a, "vf_thumb_" + frame.file), e3.i_2.Crop, composer, 24584, 232);
        }
        text(frame.file, composer);
        button(string(R.string.scr_vf_photo, composer), "vf_open_" + frame.file, onOpen, true, composer);
        button(string(R.string.scr_vf_delete, composer), "vf_del_" + frame.file, onDelete, true, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui.layout.ComposeWrapper(frame, onOpen instanceof bb.a_2 ? (bb.a_2) onOpen : new Invoke0(onOpen),
                    onDelete instanceof bb.a_2 ? (bb.a_2) onDelete : new Invoke0(onDelete), changed, defaults);
        }
    }

    /**
     * A science run's card in the recordings (RecordingRowItem): the run's row (app.buoy.ScreenContent 4: its id,
     * start, readings and boat, its state, its report with the report's action onDelete) on a surface whose tap runs
     * onStop (the row's callback, handed the run: it opens the run).
     */
    public static final void TimedItemCard(RunMeta meta, UploadState status, Report report, Function0 onStop,
            Function1 onDelete, z1.n_2 composer, int changed) {
        composer.X(-1300010042);
        String start = app.race2.RecordingUploader.formatDate(4, meta.startedMs, "EEE d MMM") + ' '
                + app.race2.RecordingUploader.formatTime(14, meta.startedMs, false);
        String readings = sc.l_2.Q(R.string.scr_rec_sci_readings, new Object[]{meta.count}, composer);
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, true, null, null,
                onStop instanceof bb.a_2 ? (bb.a_2) onStop : new Invoke0(onStop), 6), "sci_run_" + meta.runId), p1.e_2.b(12),
                app.race2.TextDefaults.tertiaryColor(), 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1300010049,
                new app.buoy.ScreenContent(meta, start, readings, status, report, (na.c_2) onDelete, 4)), composer, 12582912, 120);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.join2.HudContentWrapper(meta, status, report, (bb.a_2) onStop, (bb.c_2) onDelete, changed);
        }
    }

    public static final void NoAccountPrompt(NoAccountState state, Function0 onSignIn, Function0 onDismiss, Object screen,
            z1.n_2 composer, int changed) {
        composer.X(-1300010043);
        // "No account for <e-mail>", then who it is for (push.ComposeLambda2 21: a coach, or a sailor with a club code
        // or none; its two states kept here), each choice handed to screen (join2.ScreenContent 4).
        new app.buoy.ContentLambda(28, state).invoke(composer, 0);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(Boolean.FALSE), z1.o_2.M("")};
            composer.i0(held);
        }
        new app.push.ComposeLambda2(screen, ((z1.r0_2[]) held)[0], ((z1.r0_2[]) held)[1], 21).j(composer, 0);
        button(string(R.string.set_code_or_email, composer), "noacct_signin", onSignIn, true, composer);
        button(string(R.string.app_not_now, composer), "noacct_dismiss", onDismiss, true, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ScreenLambda(state, (bb.a_2) onSignIn, (bb.a_2) onDismiss, (app.join2.ScreenContent) screen, changed);
        }
    }

    /**
     * The in-app 3D replay of one boat in a session (the three times are optional: start, end, now),
     * in a dialog: a WebView on the replay link, its bundled page served from the assets
     * (web/3dnew) by BundleWebViewClient, the bridge the page asks for its tokens, and the replay
     * screen with its loading and error states; retry loads the page again.
     */
    public static final void ReplayViewer(String sessionId, String boatLabel, Long fromMs, Long toMs, Long atMs,
            Function0 onDismiss, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1300010044);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        bb.a_2 dismiss = onDismiss instanceof bb.a_2 ? (bb.a_2) onDismiss : new Invoke0(onDismiss);
        // The error, loading and reload-count states, the web view and the count it last loaded.
        Object held = composer.M();
        if (held == z1.k_2.a) {
            z1.r0_2 error = z1.o_2.M(Boolean.FALSE);
            z1.r0_2 loading = z1.o_2.M(Boolean.TRUE);
            WebView webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            AppBridge bridge = new AppBridge();
            webView.addJavascriptInterface(bridge, "NidaApp");
            app.race2.WebAssetClient assets = new app.race2.WebAssetClient(context, null);
            assets.bundleIndex = replayBundle(assets.manifest);
            webView.setWebViewClient(new BundleWebViewClient(bridge, assets, new StateToggleAction(loading, 6),
                    new app.join2.StateSwitchAction(error, loading, 4)));
            held = new Object[]{error, loading, z1.o_2.J(0), webView, new int[]{-1}};
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        z1.r0_2 error = (z1.r0_2) st[0];
        z1.r0_2 loading = (z1.r0_2) st[1];
        z1.v0_2 reloads = (z1.v0_2) st[2];
        WebView webView = (WebView) st[3];
        int[] loaded = (int[]) st[4];
        if (loaded[0] != reloads.h()) {
            loaded[0] = reloads.h();
            webView.loadUrl(app.race2.WebLinks.replayUrl(sessionId, boatLabel, atMs, fromMs, toMs, 8));
        }
        z1.o_2.c(webView, (Function1) scope -> (z1.a0_2) () -> releaseWebView(webView), composer);
        ReplayScreen screen = new ReplayScreen((Boolean) error.getValue(), webView, dismiss, R.string.rec_no_connection,
                error, loading, reloads, R.string.cap_hist_loading);
        w1.w_2.b(dismiss, null, new e4.m_2(), h2.g_2.b(composer, -1300010144, screen), composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ActionLambda(sessionId, boatLabel, fromMs, toMs, atMs, dismiss, changed, defaults);
        }
    }

    /** The replay page's files as the bundled web manifest lists them under 3dnew/, served for its link's folder. */
    private static shared.BundleIndex replayBundle(app.race2.HexKeyMap manifest) {
        java.util.HashSet<String> files = new java.util.HashSet<>();
        if (manifest != null) {
            for (Object path : manifest.map.keySet()) {
                if (((String) path).startsWith("3dnew/")) {
                    files.add(((String) path).substring("3dnew/".length()));
                }
            }
        }
        return new shared.BundleIndex("https://go.regatta-app.example/3dnew/", "web/3dnew", files);
    }

    public static final void ResendCodeSection(String sessionId, String boatLabel, Long fromMs, Long toMs, Long atMs,
            Function0 onDismiss, z1.n_2 composer, int changed, int defaults) {
        ReplayViewer(sessionId, boatLabel, fromMs, toMs, atMs, onDismiss, composer, changed, defaults);
    }

    /** SailDetailScreen under the name the root screen's content (ScreenContent kind 1) calls. */
    public static final void PairScreen(String coachId, lb.a0_2 scope, Local local, Model model, String code, Map values,
            Function1 onResult, boolean enabled, Function0 onClose, z1.n_2 composer, int changed) {
        SailDetailScreen(coachId, scope, local, model, code, values, onResult, enabled, onClose, composer, changed);
    }

    /**
     * The detail page of one saved sail (serverUrl in coachId): its name, its debrief and ghost, the "Code" field and its send, which attaches
     * the sail to the session of that code and has it recalculated (SendCodeAction 1), the precise button, which refines
     * it with base-station corrections (SendCodeAction 0), their status line, the sail's cards (SessionStatsCard,
     * SessionDetailCard), its sync (RecordingPanel), its delete, which asks first, and close. When either has changed
     * the saved sail, onResult gets its id.
     */
    public static final void SailDetailScreen(String coachId, lb.a0_2 scope, Local local, Model model, String code, Map values,
            Function1 onResult, boolean enabled, Function0 onClose, z1.n_2 composer, int changed) {
        composer.X(-1300010045);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            // code typed, status, busy, the delete asked, synced, the syncs counted, the precise result, on the server, the raw logs' upload,
            // the sail summarised from its parts, the sync running
            held = new Object[]{z1.o_2.M(""), z1.o_2.M(""), z1.o_2.M(Boolean.FALSE), z1.o_2.M(Boolean.FALSE), z1.o_2.M(Boolean.FALSE),
                    z1.o_2.J(0), z1.o_2.M(null), z1.o_2.M(null), z1.o_2.M(null), z1.o_2.M(null), z1.o_2.M(Boolean.FALSE)};
            composer.i0(held);
        }
        z1.r0_2[] st = new z1.r0_2[5];
        System.arraycopy((Object[]) held, 0, st, 0, 5);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        d5.a_2 refresh = new d5.a_2() {
            @Override
            public Object b() {
                return onResult == null ? na.q_2.a : onResult.invoke(local.sess.id);
            }
        };
        if (model == null) {
            text(local.sess.name, composer);
        } else {
            app.ui2.UploadUtils.ModelRow(model, 16.0F, composer, 0); // the sail's name and rollups
            // While the sail's summary is still read, its parts go first in the cache's reading (app.mesh.MapSyncCoroutine 15).
            z1.o_2.e(new app.mesh.MapSyncCoroutine(model, context, local, null), model.reading, composer);
        }
        app.race2.ArmCoachScreen.Debrief(coachId, local.sess, model, composer); // the sail's card and debrief
        GhostCompare(local.sess, composer);
        w1.m3_2.b(new u3.u_2((String) st[0].getValue()), (Function1) v -> {
            st[0].setValue(v instanceof u3.u_2 ? ((u3.u_2) v).b() : String.valueOf(v));
            return na.q_2.a;
        }, h3.l0_2.t(l2.l_2.a, "rec_code"), false, null, ScreenContentLambda2.recordCodeContent,
                null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8224696);
        z1.r0_2 syncing = (z1.r0_2) ((Object[]) held)[10];
        boolean idle = enabled && !Boolean.TRUE.equals(st[2].getValue()) && !Boolean.TRUE.equals(syncing.getValue());
        button(string(R.string.scr_precise_send, composer), "rec_code_send",
                new SendCodeAction(context, scope, st[0], st[1], coachId, local.sess, refresh, 1), idle, composer);
        // Refining moves the sail's fixes once (RefineState): a sail already corrected keeps the precise button off, with
        // its reason.
        app.race2.RefineState refine = !local.sess.corrected ? new app.race2.RefineState(true, null)
                : new app.race2.RefineState(false, new app.race2.ReasonText(new app.race2.Res(java.util.Collections.singletonList(
                        local.sess.correctedFixes != null ? local.sess.correctedFixes.size() : 0), R.string.scr_rec_synced_done)));
        button(string(R.string.cap_hist_precise, composer), "rec_refine",
                new SendCodeAction(context, scope, st[2], st[1], coachId, local.sess, refresh, 0), idle && refine.enabled, composer);
        if (refine.reason != null) {
            text(app.race2.SailingHelpersKt.resolve(refine.reason, context.getResources()), composer);
        }
        // Export recording: the sail as a GPX track to the share sheet; why it failed goes to the status line
        // (sos.dispatch.DispatchLambda 27).
        button(string(R.string.scr_rec_export_title, composer), "rec_export",
                new app.sos.dispatch.DispatchLambda(context, local.sess, st[1], 27), true, composer);
        String status = (String) st[1].getValue();
        if (status != null && !status.isEmpty()) {
            text(status, composer);
        }
        app.ui2.UploadUtils.sourceItem(local.sess.station, local.sess, local.sess.corrected, composer, 0);
        // A sail of a session: whether the session's server holds its boat's fixes (the session's upload status,
        // MapSyncCoroutine 9), read again after each sync.
        z1.r0_2 onServer = (z1.r0_2) ((Object[]) held)[7];
        if (!local.sess.sessionId.isEmpty()) {
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> lb.d0_2.r(scope, lb.l0_2.b, null,
                    (kotlin.jvm.functions.Function2) (s2, c2) -> {
                        sailing.BoatStatus boat = sailing.StatusParser.parseBoatStatus(app.capture2.BoatIds.resolveBoatId(context,
                                local.sess.boatId), (org.json.JSONObject) new app.mesh.MapSyncCoroutine(coachId, local.sess, null, 9)
                                .invokeSuspend(na.q_2.a));
                        onServer.setValue(Boolean.valueOf(boat != null && boat.fixes > 0));
                        return na.q_2.a;
                    }, 3), ((z1.v0_2) ((Object[]) held)[5]).h(), composer);
        }
        if (onServer.getValue() != null) {
            text(string(Boolean.TRUE.equals(onServer.getValue()) ? R.string.join_srv_has : R.string.join_srv_not_yet, composer), composer);
        }
        // How much of the sail's raw logs has reached the server, over all its parts (MapSyncCoroutine 5: their upload
        // statuses combined).
        z1.r0_2 raw = (z1.r0_2) ((Object[]) held)[8];
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> lb.d0_2.r(scope, lb.l0_2.b, null,
                (kotlin.jvm.functions.Function2) (s2, c2) -> {
                    for (app.race2.Sail sail : app.race2.SessionSummaries.sails(app.race2.SailCache.loadRecent(context, Integer.MAX_VALUE))) {
                        if (sail.ids.contains(local.sess.id)) raw.setValue(new app.mesh.MapSyncCoroutine(sail, context, null, 5).invokeSuspend(na.q_2.a));
                    }
                    return na.q_2.a;
                }, 3), local.sess.id, composer);
        if (raw.getValue() != null && !((app.race2.Report) raw.getValue()).isEmpty()) {
            text(sc.l_2.Q(R.string.ui_up_server_pct, new Object[]{((app.race2.Report) raw.getValue()).percentDone()}, composer), composer);
        }
        // The sail's cards show it as its parts are saved, summarised under its name (MapSyncCoroutine 14), read again as the sail
        // changes; a sail the summary's copy refuses (one saved without a station) shows as the list read it.
        z1.r0_2 summary = (z1.r0_2) ((Object[]) held)[9];
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> lb.d0_2.r(scope, lb.l0_2.b, null,
                (kotlin.jvm.functions.Function2) (s2, c2) -> {
                    try {
                        summary.setValue(new app.mesh.MapSyncCoroutine(local, context, null, 14).invokeSuspend(na.q_2.a));
                    } catch (Exception e) {
                        summary.setValue(local.sess);
                    }
                    return na.q_2.a;
                }, 3), local, composer);
        app.ui2.AuthTokenStore.SessionStatsCard((app.race2.LocalSession) summary.getValue(), composer, 8);
        app.ui2.AuthTokenStore.SessionDetailCard((app.race2.LocalSession) summary.getValue(), composer, 8);
        // The sync's end (DispatchLambda 25) ends its run, marks it synced and counts it.
        // The precise result of the sail's raw parts: kept on the page and saved with the sail (MapSyncCoroutine 17); a part
        // tapped reads the rows again.
        z1.r0_2 ppk = (z1.r0_2) ((Object[]) held)[6];
        RecordingPanel(coachId, scope, local, local.sess, values, (app.race2.PpkResult) ppk.getValue(), (Function1) part -> refresh.b(),
                new app.sos.dispatch.DispatchLambda(syncing, st[4], ((Object[]) held)[5], 25), () -> {
                    syncing.setValue(Boolean.TRUE);
                    return na.q_2.a;
                }, (Function1) r -> {
                    ppk.setValue(r);
                    lb.d0_2.r(scope, null, null, new app.mesh.MapSyncCoroutine(context, local.sess, (app.race2.PpkResult) r, null, 17), 3);
                    return na.q_2.a;
                }, composer, 0);
        w1.l1_2.n(new Invoke0(() -> {
            st[3].setValue(Boolean.TRUE);
            return na.q_2.a;
        }), h3.l0_2.t(l2.l_2.a, "rec_delete"), idle, null, null, null, null, RowComposables.deleteRecordingButton, composer,
                805306416, 504);
        if (Boolean.TRUE.equals(st[3].getValue())) {
            bb.a_2 keep = new Invoke0(() -> {
                st[3].setValue(Boolean.FALSE);
                return na.q_2.a;
            });
            // The whole sail goes: each of its parts' recording, photos and pending work (SurveyActionTask 15).
            app.race2.Sail whole = null;
            for (app.race2.Sail sail : app.race2.SessionSummaries.sails(app.race2.SailCache.loadRecent(context, Integer.MAX_VALUE))) {
                if (sail.ids.contains(local.sess.id)) whole = sail;
            }
            bb.a_2 delete = whole == null ? keep : new app.buoy.SurveyActionTask(whole, scope, st[3], (Function0) () -> {
                refresh.b();
                return onClose.invoke();
            }, context, 15);
            w1.w_2.a(keep, (kotlin.jvm.functions.Function2) (c, f) -> {
                w1.l1_2.n(delete, h3.l0_2.t(l2.l_2.a, "rec_delete_confirm"), true, null, null, null, null,
                        RowComposables.deleteRecordingButton, c, 805306416, 508);
                return na.q_2.a;
            }, null, h2.g_2.b(composer, -1300010051, new app.buoy.ScreenLambda(st[3], 25)), null,
                    RowComposables.recordDeleteQuestionContent, h2.g_2.b(composer, -1300010049,
                    new app.ui2.DeleteBodyContent(local.sess)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        button(string(R.string.app_close, composer), "pair_close", onClose, enabled, composer);
        z1.f1_2 restartScope = composer.w();
        if (restartScope != null) {
            restartScope.d = new PlaceScreenLambda(coachId, scope, local, model, code, values,
                    onResult instanceof bb.c_2 ? (bb.c_2) onResult : new app.capture2.CaptureDashboardKt.CheckedHandler(onResult),
                    enabled, onClose instanceof bb.a_2 ? (bb.a_2) onClose : new Invoke0(onClose), changed);
        }
    }

    /**
     * A saved sail against its ghost: the other saved sail that went farthest (GhostChoice; "Compare with the second" when
     * this sail went farther still). Its button loads the ghost's fixes (GhostLoad), and the distances of both tracks
     * (DistanceSeries) show (PrefsStore.saveGhostLoad) until closed.
     */
    private static void GhostCompare(app.race2.LocalSession sess, z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            app.race2.Sail today = null, ghost = null;
            for (app.race2.Sail sail : app.race2.SessionSummaries.sails(app.race2.SailCache.loadRecent(context, Integer.MAX_VALUE))) {
                if (sail.ids.contains(sess.id)) today = sail;
                else if (ghost == null || sail.distM > ghost.distM) ghost = sail;
            }
            held = new Object[]{today == null || ghost == null ? null
                    : new app.race2.GhostChoice(ghost, ghost.distM, today.distM >= ghost.distM), z1.o_2.M(null), z1.o_2.z(composer)};
            composer.i0(held);
        }
        app.race2.GhostChoice choice = (app.race2.GhostChoice) ((Object[]) held)[0];
        z1.r0_2 load = (z1.r0_2) ((Object[]) held)[1];
        lb.a0_2 scope = (lb.a0_2) ((Object[]) held)[2];
        if (choice == null) return;
        app.race2.GhostLoad ghost = (app.race2.GhostLoad) load.getValue();
        // Its label (ButtonContentBuilder 5): the comparison offered, or Stop while the ghost shows, which closes it.
        w1.l1_2.n(new Invoke0(() -> {
            if (load.getValue() != null) {
                load.setValue(null);
                return na.q_2.a;
            }
            lb.d0_2.r(scope, lb.l0_2.b, null, (kotlin.jvm.functions.Function2) (s, c) -> {
                // the ghost's parts, newest first (BackgroundJob 13)
                java.util.List parts = (java.util.List) new androidx.lifecycle.BackgroundJob(choice.ghost.ids, context, 13)
                        .invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c);
                java.util.ArrayList fixes = new java.util.ArrayList();
                for (Object part : parts) fixes.addAll(((sailing.TelemetrySnapshot) part).fixes);
                load.setValue(new app.race2.GhostLoad(choice, app.race2.SessionSummaries.distinctFixes(
                        java.util.Collections.singletonList(null), all -> fixes), choice.ghost.startedMs));
                return na.q_2.a;
            }, 2);
            return na.q_2.a;
        }), h3.l0_2.t(l2.l_2.a, "ghost_compare"), true, null, null, null, null,
                h2.g_2.b(composer, -1300010050, new app.screens.compose.ButtonContentBuilder(ghost != null, choice, 5)), composer, 805306368, 504);
        if (ghost != null) {
            PrefsStore.saveGhostLoad(ghost, false, new app.race2.DistanceSeries(sess.fixes != null ? sess.fixes
                    : java.util.Collections.emptyList(), ghost.fixes), System.currentTimeMillis(), new Invoke0(() -> {
                        load.setValue(null);
                        return na.q_2.a;
                    }), composer, 0);
        }
    }

    /**
     * A saved sail's sync (serverUrl in title): a sail recorded in a session sends its track to that session again and
     * takes the boat's corrected track back (syncRecordsCoroutine), its messages under the button; onAction runs as it
     * starts, dispatch when it has ended.
     */
    public static final void RecordingPanel(String title, lb.a0_2 scope, Local local, app.race2.LocalSession session, Map options,
            app.race2.PpkResult result, Function1 onItems, app.sos.dispatch.DispatchLambda dispatch, Function0 onAction,
            Function1 onResult, z1.n_2 composer, int changed) {
        composer.X(-1300010046);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M("");
            composer.i0(held);
        }
        z1.r0_2 message = (z1.r0_2) held;
        // Its label (app.screens.compose.ButtonContentBuilder 1): "…" while busy, Resend once synced, else Send; the dispatch
        // that ends the sync holds the page's busy and synced states (DispatchLambda 25).
        z1.r0_2 syncing = (z1.r0_2) dispatch.first;
        boolean synced = session.synced || Boolean.TRUE.equals(((z1.r0_2) dispatch.second).getValue());
        w1.l1_2.n(new Invoke0(() -> {
            onAction.invoke();
            lb.d0_2.r(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> SyncRecordsCoroutineKt.syncRecordsCoroutine(title,
                    context, session, dispatch, (androidx.compose.runtime.MutableState) message, (kotlin.coroutines.Continuation) c), 3);
            return na.q_2.a;
        }), h3.l0_2.t(l2.l_2.a, "rec_sync"), !session.sessionId.isEmpty(), null, null, null, null,
                h2.g_2.b(composer, -1300010047, new app.screens.compose.ButtonContentBuilder(synced, syncing, 1)), composer, 805306368, 504);
        String text = (String) message.getValue();
        if (!text.isEmpty()) {
            text(text, composer);
        }
        // The precise position from the sail's raw parts: result is the page's, onResult takes a solved one, onItems a part.
        app.survey2.SurveyUi.PpkSurveyContent(title, local.partNames(), result, handler(onResult), handler(onItems), composer, 0);
        z1.f1_2 restartScope = composer.w();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda4(title, scope, local, session, options, result, handler(onItems), dispatch,
                    action(onAction), handler(onResult), changed, 0);
        }
    }

    /**
     * The saved sails of the recordings list, newest first, one RecordingRowItem each: a sail with
     * no fixes as its dimmed line, after the months, any other as its card under its month's header (upload state, note, issues, the parts
     * not on the server yet with their resend, the resend to a session). Remembers the list's
     * states and returns what adds the rows to the lazy list.
     */
    public static final Function1 sailRows(Context context, lb.a0_2 scope, z1.n_2 composer) {
        return sailRows(context, scope, null, composer);
    }

    /** sailRows with the opened sail's state given (the root's, which a nida.openSail link sets). */
    public static final Function1 sailRows(Context context, lb.a0_2 scope, z1.r0_2 opened, z1.n_2 composer) {
        composer.W(-1300010047);
        // Reports by part, selected, opened sail, progress by sail, progress by part, the resend's
        // session, its text and its flag, the capture state (science runs only).
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(java.util.Collections.emptyMap()), z1.o_2.M(Boolean.FALSE), z1.o_2.M(null),
                    z1.o_2.M(java.util.Collections.emptyMap()), z1.o_2.M(java.util.Collections.emptyMap()), z1.o_2.M(null),
                    z1.o_2.M(""), z1.o_2.M(Boolean.FALSE), z1.o_2.M(null), z1.o_2.M(Integer.valueOf(0)),
                    z1.o_2.M(java.util.Collections.emptyMap()), z1.o_2.M(Boolean.FALSE), z1.o_2.M(null)};
            composer.i0(held);
        }
        composer.s(false);
        z1.r0_2[] st = (z1.r0_2[]) held;
        st[9].getValue(); // a saved sail changed by its detail page: the rows are read again
        if (opened != null) st[2] = opened;
        String serverUrl = app.buoy.AppSettings.serverUrl(context);
        String boat = PrefsStore.prefs(context).getString("boat_id", "");
        java.util.ArrayList<Local> rows = new java.util.ArrayList<>();
        java.util.ArrayList pending = new java.util.ArrayList();
        for (Object item : app.race2.ArmCoachScreen.loadAllRecords(context)) {
            app.race2.LocalSession sail = (app.race2.LocalSession) item;
            java.util.List fixes = sail.fixes;
            long toMs = fixes == null || fixes.isEmpty() ? sail.startedMs
                    : ((app.race2.LocalFix) fixes.get(fixes.size() - 1)).timestampMs;
            Local row = new Local(sail, new java.util.ArrayList(java.util.Collections.singletonList(sail)), toMs);
            rows.add(row);
            if (fixes == null || fixes.isEmpty()) {
                pending.add(row);
            }
        }
        // The reports by part (st[0]): each part's upload status, its raw files here and on the server, loaded on the IO
        // dispatcher (ContextActionCoroutine 0) when the parts change; the card's part rows and their resend read it.
        java.util.ArrayList ids = new java.util.ArrayList();
        for (Local row : rows) {
            ids.addAll(row.partNames());
        }
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> lb.d0_2.r(scope, lb.l0_2.b, null,
                (kotlin.jvm.functions.Function2) (s2, c2) -> {
                    java.util.LinkedHashMap reports = new java.util.LinkedHashMap();
                    for (Object id : ids) {
                        Object report = new app.ui2.ContextActionCoroutine(context, (String) id, false, null, 0).j(s2, c2);
                        if (report != null) {
                            reports.put(id, report);
                        }
                    }
                    st[0].setValue(reports);
                    return na.q_2.a;
                }, 2), ids, composer);
        // A sail saved with no session but with the code it was started under joins by that code (UploadTask 8) and is kept
        // under the session found; the rows are read again.
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> lb.d0_2.r(scope, lb.l0_2.b, null,
                (kotlin.jvm.functions.Function2) (s2, c2) -> {
                    for (Local row : rows) {
                        app.race2.LocalSession sail = row.sess;
                        if (!sail.sessionId.isEmpty() || sail.pendingCode.isEmpty()) continue;
                        Object joined = ((na.l_2) new app.push.UploadTask(serverUrl, sail, app.capture2.BoatIds.getBoatIdForHash(context,
                                sail.boatId), null).invokeSuspend(na.q_2.a)).H;
                        if (joined instanceof app.race2.Session) {
                            app.race2.ArmCoachScreen.saveSession(context, app.race2.LocalSession.copy(sail, null, 0L, null, null, null, false,
                                    0.0, ((app.race2.Session) joined).id, null, null, false, 0, 0, 0, 0, null, null, false, false, false, false, 8388350));
                            st[9].setValue((Integer) st[9].getValue() + 1);
                        }
                    }
                    return na.q_2.a;
                }, 2), ids, composer);
        // A part row's resend sends that part again (SessionActionTask 6, with the resend's text and flag).
        bb.c_2 resend = new app.capture2.CaptureDashboardKt.CheckedHandler((Function1) part -> {
            for (Local row : rows) {
                for (Object p : row.parts) {
                    if (((app.race2.LocalSession) p).id.equals(part)) {
                        new app.join2.SessionActionTask(scope, st[7], context, serverUrl, row, (app.race2.LocalSession) p, st[6]).invoke();
                    }
                }
            }
            return na.q_2.a;
        });
        RecordingRowItem item = new RecordingRowItem("", resend, resend, pending, boat == null ? "" : boat, st[8], st[0], st[1],
                st[2], st[3], context, st[4], serverUrl, st[5], scope, st[6], st[7]);
        // A tapped card opens its sail's detail page (ScreenContent kind 1) until it is closed.
        Object openedId = st[2].getValue();
        for (Local row : rows) {
            if (openedId != null && openedId.equals(row.sess.id)) {
                bb.a_2 close = new Invoke0(() -> {
                    st[2].setValue(null);
                    return na.q_2.a;
                });
                bb.c_2 changed = new app.capture2.CaptureDashboardKt.CheckedHandler((Function1) id -> {
                    st[9].setValue(Integer.valueOf(((Integer) st[9].getValue()).intValue() + 1));
                    return na.q_2.a;
                });
                w1.w_2.b(close, null, null, h2.g_2.b(composer, -1300010048, new app.ui2.ScreenContent(serverUrl, scope, row,
                        row.sess.id, changed, close, st[3], st[11], st[10], st[11], st[12])), composer, 0);
            }
        }
        // The sails with fixes by month, the latest month first (SortComparator2 0), each month under its header (ComposableLambda
        // 5: "LLLL yyyy" of its last sail) with its rows (CaptureStepLambda 2: the month's row at the item's index); then the
        // empty sails, their dimmed lines, keyed "minor-" and the sail's id (CaptureStepLambda 1, ChildrenBlock 3 and 4).
        java.util.LinkedHashMap<java.time.YearMonth, java.util.List> byMonth = new java.util.LinkedHashMap<>();
        for (Local row : rows) {
            if (!pending.contains(row)) byMonth.computeIfAbsent(java.time.YearMonth.from(java.time.Instant.ofEpochMilli(row.getTimeMs())
                    .atZone(app.race2.RecordingUploader.currentTimeZone().toZoneId())), m -> new java.util.ArrayList()).add(row);
        }
        java.util.ArrayList<na.i_2> months = new java.util.ArrayList<>();
        byMonth.forEach((m, group) -> months.add(new na.i_2(m, group)));
        months.sort(new app.race2.SortComparator2(0));
        h2.b_2 rowItem = h2.g_2.c(-1300010050, true, item);
        return (Function1) list -> {
            l1.LazyListScope items = (l1.LazyListScope) list;
            for (na.i_2 month : months) {
                java.util.List group = (java.util.List) month.L;
                items.a(null, null, new app.ui.layout.ComposableLambda(5, group));
                items.b(group.size(), null, null, new app.ui2.CaptureStepLambda(group, 2, rowItem));
            }
            items.b(pending.size(), new app.ui.layout.ChildrenBlock(3, pending), new app.ui.layout.ChildrenBlock(4, pending),
                    new app.ui2.CaptureStepLambda(pending, 1, rowItem));
            // The last resend's text (a refusal, buildResendMessage), in the text colour once it was sent (DiagnosticsLambda 0).
            items.a(null, null, new DiagnosticsLambda(st[6], st[7], 0));
            return na.q_2.a;
        };
    }

    // ---- small building blocks -------------------------------------------------------------

    private static String string(int res, z1.n_2 composer) {
        return sc.l_2.P(res, composer);
    }

    private static void text(String s, z1.n_2 composer) {
        w1.g6_2.b(s == null ? "" : s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070);
    }

    private static void button(String label, String tag, Function0 onClick, boolean enabled, z1.n_2 composer) {
        if (onClick == null) {
            return;
        }
        bb.a_2 action = onClick instanceof bb.a_2 ? (bb.a_2) onClick : new Invoke0(onClick);
        w1.l1_2.n(action, h3.l0_2.t(l2.l_2.a, tag), enabled, null, null, null, null,
                h2.g_2.b(composer, tag.hashCode(), new Screens.Label(label)), composer, 805306368, 504);
    }

    /** A row that opens a page outside the app: its title and ↗ (app.buoy.ScreenContentLambda2 8). */
    private static void outsideRow(String title, String tag, bb.a_2 onClick, z1.n_2 composer) {
        w1.z4_2.b(onClick, h3.l0_2.t(l2.l_2.a, tag), true, null, 0L, 0L, 0.0F, 0.0F, null, null,
                h2.g_2.b(composer, tag.hashCode(), new app.buoy.ScreenContentLambda2(title, null, 8)), composer, 0, 0);
    }

    private static void navScreen(int key, String title, String subtitle, String tag, Function0 onBack, Function0 onNext,
            z1.n_2 composer) {
        composer.X(key);
        text(title, composer);
        if (subtitle != null) {
            text(subtitle, composer);
        }
        button(string(R.string.app_continue, composer), tag + "_next", onNext, true, composer);
        button(string(R.string.race_back, composer), tag + "_back", onBack, true, composer);
    }

    private static void restart(z1.n_2 composer, int changed, java.util.function.BiConsumer<z1.n_2, Integer> body) {
        app.race2.PrefsWidgets.restart(composer, changed, body);
    }

    /**
     * Uploads one recording file: it is queued on the upload queue with source as its station (on
     * the IO dispatcher), then its row error and the list's status message are cleared. Answers true
     * once it is queued; BytesReaderContinuation resumes it.
     */
    public static Object uploadRecording(Context appContext, String source, z1.r0_2 rowErrors, z1.r0_2 doneUris,
            z1.r0_2 isOffline, java.io.File file, ra.d_2 continuation) {
        BytesReaderContinuation frame;
        if (continuation instanceof BytesReaderContinuation && (((BytesReaderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (BytesReaderContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BytesReaderContinuation(continuation);
        }
        if (frame.label == 0) {
            frame.primary = rowErrors;
            frame.secondary = doneUris;
            frame.file = file;
            frame.label = 1;
            Object queued = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
                app.race2.RecordingUploader.queueFile(appContext, file, source);
                return na.q_2.a;
            }, frame);
            if (queued == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return queued;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(frame.result);
        }
        Map errors = new java.util.LinkedHashMap((Map) frame.primary.getValue());
        errors.remove(frame.file.getName());
        frame.primary.setValue(errors);
        frame.secondary.setValue("");
        return Boolean.TRUE;
    }

    /**
     * The text of a resend the server did not take: "Error: " and the pieces start..end, the title, the
     * name and the outcome (payload: the HTTP code, or the failure word without an answer), the empty
     * ones left out and the rest (count) joined with ": ". It gives way after each piece; SettingsContinuation
     * keeps its place in the walk.
     */
    public static Object buildResendMessage(Context context, String name, String title, java.io.Serializable payload,
            ra.d_2 continuation) {
        SettingsContinuation frame;
        if (continuation instanceof SettingsContinuation && (((SettingsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SettingsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.result);
            frame.index++;
        } else {
            frame = new SettingsContinuation(continuation);
            frame.context = context;
            frame.name = name;
            frame.title = title;
            frame.payload = payload instanceof Integer ? "HTTP " + payload : payload;
            frame.end = 3;
            frame.index = frame.start;
        }
        Object[] pieces = {frame.title, frame.name, frame.payload};
        for (; frame.index < frame.end; frame.index++) {
            if (pieces[frame.index] != null && !pieces[frame.index].toString().isEmpty()) {
                frame.count++;
            }
            frame.label = 1;
            if (sa.CoroutineSingletons.fromReal(kotlinx.coroutines.YieldKt.yield(frame)) == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        java.util.List<String> kept = new java.util.ArrayList<>(frame.count);
        for (Object piece : pieces) {
            if (piece != null && !piece.toString().isEmpty()) {
                kept.add(piece.toString());
            }
        }
        return frame.context.getString(R.string.scr_rec_error, String.join(": ", kept));
    }

    /** The location permission request of the float plan's Allow button, asked of the page's activity. */
    private static final class PermissionAsk extends app.survey3.SurveyUtils {
        private final Context context;

        PermissionAsk(Context context) {
            this.context = context;
        }

        @Override
        public void launch(Object input) {
            Context c = context;
            while (c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            if (c instanceof android.app.Activity && input instanceof String) {
                ((android.app.Activity) c).requestPermissions(new String[]{(String) input}, 0);
            }
        }

        @Override
        public Object valueAt(long key) {
            return null;
        }

        @Override
        public Object current() {
            return null;
        }
    }

    /** A Function0 as the bb.a_2 that the restart lambdas keep (null stays null). */
    private static bb.c_2 handler(Function1 f) {
        return f == null || f instanceof bb.c_2 ? (bb.c_2) f : new app.capture2.CaptureDashboardKt.CheckedHandler(f);
    }

    private static bb.a_2 action(Function0 f) {
        return f == null || f instanceof bb.a_2 ? (bb.a_2) f : new Invoke0(f);
    }

    /** A plain Function0 handed on where a bb.a_2 is wanted. */
    private static final class Invoke0 extends cb.j implements bb.a_2 {
        private final Function0 target;

        Invoke0(Function0 target) {
            super(0);
            this.target = target;
        }

        @Override
        public final Object b() {
            return this.target.invoke();
        }
    }
}
