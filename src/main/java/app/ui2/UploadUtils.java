package app.ui2;

import android.content.Context;

/**
 * Composables and helpers of the upload and session screens: texts, dividers and buttons, the
 * server address the screens talk to, and the time format of their ranges.
 */
public final class UploadUtils {
    /** The time format of the shown session ranges. */
    public static final String TIME_FORMAT = "HH:mm";

    private UploadUtils() {
    }

    /** The server address (the serverUrl setting). */
    public static final String getServerUrl(Context context) {
        return app.buoy.AppSettings.serverUrl(context);
    }

    /** The address API clients are built with: the server address. */
    public static final String apiEndpoint(Context context) {
        return getServerUrl(context);
    }

    /** Sets a screen flag held in a state. */
    public static final void setFlag(z1.r0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** A paragraph of text. */
    public static final void TextBlock(String text, z1.n_2 composer, int changed) {
        w1.g6_2.b(text, null, app.race2.TackColors.text(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }

    /** A caption of at most maxLines lines, in the muted colour. */
    public static final void Caption(String text, l2.o_2 modifier, int maxLines, Object color, Object style, Object weight,
            z1.n_2 composer, int changed, int defaults) {
        w1.g6_2.b(text, modifier, app.race2.TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 2, false,
                maxLines > 0 ? maxLines : Integer.MAX_VALUE, 0, null, null, composer, 0, 0, 131070);
    }

    /** The divider under the screen's header. */
    public static final void ScreenDivider(l2.o_2 modifier, int inset, z1.n_2 composer, int changed, int defaults) {
        AuthTokenStore.divider(modifier, inset, composer, defaults);
    }

    /** A divider between two parts of a section. */
    public static final void Separator(l2.o_2 modifier, int inset, z1.n_2 composer, int changed, int defaults) {
        AuthTokenStore.divider(modifier, inset, composer, defaults);
    }

    /** A screen's action: the primary one as the screen's main button, the others as small text buttons. */
    public static final void actionButton(String text, boolean primary, bb.a_2 onClick, z1.n_2 composer, int changed) {
        if (primary) {
            CoachScreensKt.PrimaryButton(text, null, true, onClick, composer, 0, 2);
        } else {
            CoachScreensKt.SmallTextButton(text, null, onClick, composer, 0, 2);
        }
    }

    /** The light coach page (LiteCoachScreen) under the name a sailor's page calls it. */
    public static final void SailorSubScreen(bb.a_2 onBack, z1.n_2 composer, int changed) {
        LiteCoachScreen(onBack, composer, changed);
    }

    /** A settings entry: its title and message; a click runs onConfirm (the settings row of the capture screen). */
    public static final void showSettingsEntry(String title, String message, bb.a_2 onConfirm, z1.n_2 composer, int changed) {
        app.capture2.CaptureDashboardKt.settingsRow(title, message, onConfirm, composer, changed);
    }

    /** A tinted card with a title, a description and, when a label is given, a button that runs onClick. */
    public static final void showLabeledCard(String label, String title, String description, bb.a_2 onClick, z1.n_2 composer,
            int changed) {
        app.capture2.CaptureDashboardKt.detailCard(title, description, label, onClick, composer, changed);
    }

    /** A card with a title, a hint under it and then its content. */
    public static final void TitledCard(String title, String hint, h2.b_2 content, z1.n_2 composer, int changed) {
        composer.X(-1803311871);
        w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), app.race2.TackColors.roundedShape(14),
                app.race2.TackColors.cardBackground(), 0L, 0.0F, 0.0F, app.race2.TackColors.cardBorder(),
                h2.g_2.b(composer, -1803311872, new TitledCardContent(title, hint, content)), composer, 12582918, 56);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new FormFieldContent(title, hint, content, changed, 0);
        }
    }

    /** The titled card's column: title, hint (when not empty), content. */
    static final class TitledCardContent extends cb.j implements bb.e_2 {
        final String title;
        final String hint;
        final h2.b_2 content;

        TitledCardContent(String title, String hint, h2.b_2 content) {
            super(2);
            this.title = title;
            this.hint = hint;
            this.content = content;
        }

        @Override
        public final Object j(Object composerArg, Object changedArg) {
            z1.n_2 composer = (z1.n_2) composerArg;
            widgets.UploadUtils.openColumn(composer, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14), k1.i_2.g(6));
            w1.g6_2.b(this.title, null, app.race2.TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131066);
            if (this.hint != null && !this.hint.isEmpty()) {
                w1.g6_2.b(this.hint, null, app.race2.TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
            if (this.content != null) {
                this.content.invoke(composer, 0);
            }
            widgets.UploadUtils.closeColumn(composer);
            return na.q_2.a;
        }
    }

    /** The context of the composition. */
    static Context contextOf(z1.n_2 composer) {
        return (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }

    /** A title line in the text colour and bold weight. */
    static void title(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, app.race2.TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131066);
    }

    /** A vertical gap of the given height. */
    static void gap(float height, z1.n_2 composer) {
        androidx.compose.foundation.layout.Spacer.Spacer(androidx.compose.foundation.layout.d_2.g(l2.l_2.a, height),
                composer, 0);
    }

    /**
     * The status line over the home, join and session screens: the transport line and the phones
     * of the mesh nearby, in the given modifier.
     */
    public static final void TopStatusBar(int changed, int defaults, l2.o_2 modifier, z1.n_2 composer, boolean compact) {
        composer.X(-1803311873);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "top_status"),
                k1.i_2.g(2));
        CoachScreensKt.TransportLineLabel(0, composer);
        CoachScreensKt.MeshNearbyLabel(0, composer);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** The action row under the status line: the settings button (a click runs onClick) and the inbox bell. */
    public static final void TopActionRow(l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1803311874);
        widgets.UploadUtils.openColumn(composer, modifier != null ? modifier : l2.l_2.a, k1.i_2.g(2));
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_settings, composer),
                h3.l0_2.t(l2.l_2.a, "top_settings"), onClick, composer, 0, 0);
        app.recording.AppHelpers.InboxBellButton(null, composer, 0);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** The gap under the page header. */
    public static final void HeaderSpacer(int changed, z1.n_2 composer) {
        gap(8.0F, composer);
    }

    /** The gap that opens the "Learn and play" tiles. */
    public static final void LearnIntro(int changed, z1.n_2 composer) {
        gap(4.0F, composer);
        Context context = contextOf(composer);
        // The test mode card (ComposeLambdas' game intro): a click switches testing mode on, which
        // TestMode holds for 12 hours from the time stored with it.
        kotlin.jvm.functions.Function0<Object> onClick = () -> {
            android.content.SharedPreferences prefs = app.race2.PrefsStore.prefs(context);
            prefs.edit().putBoolean("testMode", true).putLong("testModeSinceMs", System.currentTimeMillis()).apply();
            app.race2.TestMode.updateTestMode(prefs, System.currentTimeMillis());
            return na.q_2.a;
        };
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), false,
                null, null, onClick, 7), "home_test_mode"), app.race2.TackColors.roundedShape(18), app.race2.TackColors.cardBackground(),
                0L, 0.0F, 0.0F, app.race2.TackColors.cardBorder(), ComposeLambdas.GAME_INTRO_CONTENT, composer, 12582912, 56);
    }

    /**
     * The home page's upload card (UploadCardContent) while recordings wait for their upload
     * (FileCatalog.listUploadable, read once when the card is first shown): the newest one's upload
     * state, or its all-exported line until dismissed, and the others waiting; a click on those hands
     * the next one's recording id to onOpen.
     */
    public static final void UploadsPrompt(String locale, l2.o_2 modifier, bb.c_2 onOpen, z1.n_2 composer, int changed) {
        composer.X(-1803311875);
        Context context = contextOf(composer);
        app.race2.Snapshot2 snap = (app.race2.Snapshot2) z1.o_2.x(app.race2.UploadQueue.statusFlow, composer).getValue();
        composer.W(-1803311876);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            java.util.LinkedHashSet recs = new java.util.LinkedHashSet();
            try {
                for (Object o : app.race2.FileCatalog.listUploadable(context, 0L, 6)) {
                    String rec = ((app.race2.RecordingSource) o).rec;
                    if (rec != null && !rec.isEmpty()) {
                        recs.add(rec);
                    }
                }
            } catch (RuntimeException e) {
                recs.clear();
            }
            remembered = new java.util.ArrayList(recs);
            composer.i0(remembered);
        }
        java.util.List waiting = (java.util.List) remembered;
        composer.s(false);
        if (!waiting.isEmpty()) {
            String rec = (String) waiting.get(0);
            android.content.SharedPreferences prefs = app.race2.PrefsStore.prefs(context);
            app.race2.Report report;
            try {
                report = app.race2.UploadStatusKt.loadUploadStatus(context, rec, false, 0L, 8);
            } catch (RuntimeException e) {
                report = null;
            }
            composer.W(-1803311883);
            Object states = composer.M();
            if (states == z1.k_2.a) {
                states = new z1.r0_2[]{z1.o_2.L(null, z1.m0_2.T),
                        z1.o_2.L(Boolean.valueOf(prefs.getBoolean("upl_dismissed_" + rec, false)), z1.m0_2.T)};
                composer.i0(states);
            }
            composer.s(false);
            java.util.ArrayList files = new java.util.ArrayList();
            for (Object o : snap.files) {
                if (rec.equals(app.race2.UploadStatusKt.getRecordName(((app.race2.FileStatus) o).name))) {
                    files.add(o);
                }
            }
            java.util.ArrayList others = new java.util.ArrayList();
            for (Object other : waiting.subList(1, waiting.size())) {
                app.race2.LocalSession session = app.race2.ArmCoachScreen.loadRecord(context, (String) other);
                if (session != null) {
                    others.add(session);
                }
            }
            app.race2.LocalSession session = app.race2.ArmCoachScreen.loadRecord(context, rec);
            // The recording's upload: its percent sent, whether it holds nothing and whether all of it is on the server.
            app.race2.UploadProgress2 progress = report == null ? null : new app.race2.UploadProgress2(report.totalBytes() > 0L
                    ? (int) (report.sentBytes() * 100L / report.totalBytes()) : 0, report.isEmpty(), report.isUploaded() && !report.hasFailures());
            boolean exporting = progress != null && progress.allOk;
            // Once all of it is on the server, the time it first was (SyncJob 0, "upl_done_" + rec) is the card's.
            z1.o_2.e(new SyncJob(exporting, context, rec, ((z1.r0_2[]) states)[0], null, 0), Boolean.valueOf(exporting), composer);
            app.race2.Line2 line = null;
            if (report != null) {
                app.race2.UploadStatusView view = app.race2.UploadStatus.describe(report, java.util.Collections.emptyList(),
                        System.currentTimeMillis(), UploadFormatter.DEFAULT);
                app.race2.TextProvider text = view.label.res != 0
                        ? new app.race2.Res(java.util.Arrays.asList(view.label.args), view.label.res)
                        : new app.race2.PlainText(view.label.text);
                // Another recording's file goes first in the queue: the first one queued and how many go ahead of this recording's
                // (raw GNSS files, as the card's own files are).
                app.race2.OtherFirstState otherFirst = null;
                app.race2.FileStatus first = null;
                int ahead = 0;
                for (Object base : snap.order) {
                    app.race2.FileStatus queued = app.race2.UploadQueue.uploads.get(base);
                    if (queued == null || app.race2.MarkFormats.isSensorFile(queued.name)) {
                        continue;
                    }
                    if (rec.equals(app.race2.UploadStatusKt.getRecordName(queued.name))) {
                        otherFirst = ahead > 0 ? new app.race2.OtherFirstState(first, ahead) : null;
                        break;
                    }
                    first = first == null ? queued : first;
                    ahead++;
                }
                line = new app.race2.Line2(text, progress.pct, view.level, otherFirst == null ? null : new app.race2.PlainText(
                        context.getString(coach.tack.app.R.string.last_mark_waiting) + " (" + otherFirst.ahead + ")"), 0);
            }
            if (line != null) {
                z1.r0_2[] cardStates = (z1.r0_2[]) states;
                String name = session != null && filled(session.name) ? session.name : rec;
                UploadView view = new UploadView(rec, session, report, null, others, java.util.Collections.emptyList(),
                        java.util.Collections.emptyMap());
                card(-1803311884, new UploadCardContent(exporting, name, line, files, snap, report, rec,
                        app.race2.UploadQueue.serverUrl(context), context, System.currentTimeMillis(), view, cardStates[0],
                        cardStates[1], onOpen), composer);
                // Its recording ahead of the others in the queue (UiUpdateLambda 6).
                w1.l1_2.n(new app.ui.UiUpdateLambda(z1.o_2.z(composer), context, app.race2.UploadQueue.serverUrl(context), view,
                        cardStates[0], cardStates[1]), h3.l0_2.t(l2.l_2.a, "upload_card_send_first"), true, null, null, null, null,
                        h2.g_2.b(composer, -1803311899, ButtonLambda.UpSendFirstButton), composer, 805306416, 508);
            }
        }
        composer.s(false);
    }

    /** The entry to the account screen: a card titled "Account"; a click opens the screen. */
    public static final void AccountCard(String locale, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        CoachScreensKt.ClickableTitleCard("home_account", sc.l_2.P(coach.tack.app.R.string.scr_acct_title, composer), "",
                false, onClick, composer, 0, 0);
    }

    /** The phone's role (the "phoneKind" setting, a signed-in coach's default); read again when a role change or a sign-in is announced. */
    public static final app.race2.BoatType rememberRole(z1.n_2 composer) {
        z1.o_2.x(app.race2.PhoneKindStore.roleChanges, composer).getValue(); // read, so a change composes the page again
        z1.o_2.x(app.race2.AuthManager.sessionState, composer).getValue();
        // A signed-in coach's phone with no kind chosen is a coach phone (PhoneKindStore.resolveCurrentKind).
        return app.race2.PhoneKindStore.resolveCurrentKind(app.race2.PrefsStore.prefs(contextOf(composer)));
    }

    /**
     * Whether the signed-in user is race officer of the session: the cached answer of
     * OfficerSessions, or null while unknown. The check runs off the main thread whenever the
     * session or the role changes.
     */
    public static final Boolean rememberIsOfficer(String sessionId, app.race2.BoatType role, z1.n_2 composer,
            int changed) {
        z1.o_2.x(app.race2.OfficerSessions.cache, composer).getValue(); // read, so an answer composes the page again
        String serverUrl = getServerUrl(contextOf(composer));
        z1.o_2.f(sessionId, role, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> {
            if (sessionId == null) {
                return kotlin.Unit.INSTANCE;
            }
            return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    (scope2, cont2) -> {
                        new NetworkRequestCoroutine(serverUrl, sessionId, null, 2).invokeSuspend(na.q_2.a);
                        return kotlin.Unit.INSTANCE;
                    }, (kotlin.coroutines.Continuation) cont);
        }, composer);
        return sessionId == null ? null : app.race2.OfficerSessions.cachedAllowed(sessionId);
    }

    /**
     * The uploads screen: a back button and its header (parentHeader: its title and Retry now), then, for the recording
     * it was opened for,
     * its upload detail (UploadDetailContent), one row a capture-module part (UploadRowContent) and
     * one row a segment file (RecordScreen.entryRow, entryCard while it is written); opened for no recording, one RecordRow a file
     * of the upload queue, or its empty state. Retry and skip go to the upload queue.
     */
    public static final void UploadsScreen(String locale, String rec, bb.a_2 onBack, z1.n_2 composer, int changed) {
        composer.X(-1803311877);
        Context context = contextOf(composer);
        app.race2.Snapshot2 snap = (app.race2.Snapshot2) z1.o_2.x(app.race2.UploadQueue.statusFlow, composer).getValue();
        composer.W(773894976);
        composer.W(-492369756);
        Object rememberedScope = composer.M();
        Object scopeHolder = rememberedScope == z1.k_2.a
                ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : rememberedScope;
        composer.s(false);
        qb.e_2 scope = ((z1.v_2) scopeHolder).H;
        composer.s(false);
        String serverUrl = app.race2.UploadQueue.serverUrl(context);
        long now = System.currentTimeMillis();
        // what is still to send (hours, tests), the send's message and its busy flag
        Object sendHeld = composer.M();
        if (sendHeld == z1.k_2.a) {
            sendHeld = new z1.r0_2[]{z1.o_2.M(new na.i_2(0, 0)), z1.o_2.M(""), z1.o_2.M(Boolean.FALSE)};
            composer.i0(sendHeld);
        }
        z1.r0_2[] send = (z1.r0_2[]) sendHeld;
        // Opening the page wakes the upload queue, its waits and server kept (AlertTask 5), so each file shows where it
        // stands now (a count's scan on the home card puts a file waiting for the network back in the queue).
        z1.o_2.e(new app.distress.AlertTask(context, null, null, 5), na.q_2.a, composer);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F),
                "uploads_screen"), k1.i_2.g(8));
        CoachScreensKt.BackButton(onBack, l2.l_2.a, composer, 0);
        // Its header: what is sent when, the network, and Retry now for the whole queue (UploadQueue.retryAll).
        parentHeader(sc.l_2.P(coach.tack.app.R.string.ui_up_card_title, composer),
                sc.l_2.P(coach.tack.app.R.string.ui_up_rec_after_stop, composer), snap.net, !snap.files.isEmpty(),
                sc.l_2.P(coach.tack.app.R.string.ui_up_retry_now, composer), null, null, new bb.a_2() {
                    @Override
                    public Object b() {
                        app.race2.UploadQueue.instance.retryAll(context, serverUrl);
                        return na.q_2.a;
                    }
                }, composer, 0);
        CountIndicator(l2.l_2.a, snap.files.size(), composer, 0, 0);
        // The sailor's saved upload pause (PushJob 6): while it holds, the queue sends nothing.
        if (((app.race2.LocalState) new app.push.PushJob(context, null, 6).s(na.q_2.a)).paused) {
            muted(context.getString(coach.tack.app.R.string.ui_up_paused_msg), composer);
        }
        if (rec != null && !rec.isEmpty()) {
            // The recording's upload status (ContextActionCoroutine 2: null when it fails to load).
            app.race2.Report report = (app.race2.Report) new ContextActionCoroutine(context, rec, false, null, 2).j(scope, null);
            java.util.ArrayList files = new java.util.ArrayList();
            for (Object o : snap.files) {
                if (rec.equals(app.race2.UploadStatusKt.getRecordName(((app.race2.FileStatus) o).name))) {
                    files.add(o);
                }
            }
            app.race2.UploadSummary sum = app.race2.RecordingUploader.k0(files);
            long rawBytes = 0L;
            for (Object o : files) {
                rawBytes += ((app.race2.FileStatus) o).rawBytes;
            }
            app.race2.TransferStats stats = new app.race2.TransferStats(sum.sentBytes, rawBytes, sum.speedBps,
                    sum.active != null ? sum.active.phase : null, sum.lastActivityMs);
            UploadScreenState state = new UploadScreenState(null, null,
                    app.race2.PrefsStore.defaultPrefs(context).getString("boat_id", null));
            card(-1803311880, new UploadDetailContent(report, rec, state, java.util.Collections.emptyList(), now, snap,
                    serverUrl, context, stats), composer);
            if (report != null) {
                for (Object o : report.parts) {
                    app.race2.ServerRecord part = (app.race2.ServerRecord) o;
                    SavedRunCard.RecordingCard(part, app.race2.UploadQueue.find(part.name), now,
                            new ScopedActionLauncher(scope, context, part, serverUrl, 1),
                            new ScopedActionLauncher(scope, context, part, serverUrl, 0), composer, 0);
                }
                for (Object o : report.segs) {
                    app.race2.RecordEntry seg = (app.race2.RecordEntry) o;
                    app.race2.FileStatus status = app.race2.UploadQueue.find(seg.name);
                    // The hour on the phone (HourInState: still written while recording) and, once queued, its upload to the
                    // server (ServerHourStatus: the queue's stage and percent) beside its size.
                    app.race2.HourInState hour = new app.race2.HourInState(app.race2.UploadStatusKt.getRecordStamp(seg.name), seg.name,
                            seg.hasMeta, seg.phase == app.race2.UploadPhase.REC);
                    app.race2.ServerHourStatus server = status == null ? null
                            : new app.race2.ServerHourStatus(status.stage.code(), status.percent());
                    // The hour still written is its card (entryCard), a closed one its row (entryRow); Retry and Skip
                    // hand their label to the segment's retry and skip.
                    String retry = sc.l_2.P(coach.tack.app.R.string.rp_retry, composer);
                    StartRecordingLambda onRetry = new StartRecordingLambda(scope, context, seg, serverUrl, 1);
                    StartRecordingLambda onSkip = new StartRecordingLambda(scope, context, seg, serverUrl, 0);
                    bb.c_2 onAction = new bb.c_2() {
                        @Override
                        public Object l(Object item) {
                            return retry.equals(item) ? onRetry.b() : onSkip.b();
                        }
                    };
                    java.util.List actions = java.util.Arrays.asList(retry, sc.l_2.P(coach.tack.app.R.string.ui_up_skip, composer));
                    String serverText = server == null ? null
                            : sc.l_2.Q(coach.tack.app.R.string.ui_up_server_is, new Object[]{server.state + " " + server.pct + " %"}, composer);
                    if (hour.recording) {
                        app.race2.RecordScreen.entryCard(hour.name, serverText, seg.error, seg, now, actions, onAction, composer, 0);
                    } else {
                        app.race2.RecordScreen.entryRow(hour.name, serverText, seg.error, seg, now, actions, onAction, composer, 0);
                    }
                }
            }
        } else if (snap.files.isEmpty()) {
            UploadSummary(0, composer);
        } else {
            // Send now: the queue retried and flushed to the server, then what is left (UiUpdateLambda 2).
            boolean busy = (Boolean) send[2].getValue();
            // Once sent, its label is what is left (files, requests: BadgeLabel), marked while anything is.
            na.i_2 left = (na.i_2) send[0].getValue();
            int files = ((Number) left.H).intValue(), requests = ((Number) left.L).intValue();
            w1.l1_2.n(new app.ui.UiUpdateLambda(scope, context, send[0], serverUrl, send[1], send[2], 2), h3.l0_2.t(l2.l_2.a,
                    "uploads_send_now"), !busy, null, null, null, null,
                    h2.g_2.b(composer, -1803311900, ((String) send[1].getValue()).isEmpty() || busy ? new app.join2.SessionActionButtons(5, busy)
                            : new app.race2.BadgeLabel(files, requests, files + requests > 0)), composer, 805306416, 508);
            if (!((String) send[1].getValue()).isEmpty()) {
                w1.g6_2.b((String) send[1].getValue(), h3.l0_2.t(l2.l_2.a, "uploads_send_message"), 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            }
            for (Object o : snap.files) {
                app.race2.FileStatus file = (app.race2.FileStatus) o;
                boolean done = file.phase == app.race2.UploadStatus.DONE;
                app.race2.RecordEntry entry = new app.race2.RecordEntry(file.name, file.rawBytes,
                        done ? app.race2.UploadPhase.OK : app.race2.UploadPhase.PART, file.total, file.sent, file.percent(),
                        true, file.phase.label(), file.reason);
                AuthTokenStore.RecordRow(entry, file, file.name, now, 0L, null, file.rawBytes, java.util.Collections.emptyMap(),
                        new StartRecordingLambda(scope, context, entry, serverUrl, 1),
                        new StartRecordingLambda(scope, context, entry, serverUrl, 0), composer, 0);
            }
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** A full-width card around content (a composable lambda of composer and changed flags). */
    static void card(int key, bb.e_2 content, z1.n_2 composer) {
        w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), app.race2.TackColors.roundedShape(14),
                app.race2.TackColors.cardBackground(), 0L, 0.0F, 0.0F, app.race2.TackColors.cardBorder(),
                h2.g_2.b(composer, key, content), composer, 12582918, 56);
    }

    /**
     * The light coach screen: a back button and its title, the live boats of the session this phone is in
     * ("grpSessionId"), read on entering (ActionRunner 6, SyncTask 7), a row each (ComposeBlock 1) whose tap selects
     * its boat or, selected, unselects it (AppActionHandler 2), and Mark (ActionRunner 5): a note on the selected boat,
     * or on every boat, whose answer ("Marked at ..." or the failure) shows below.
     */
    public static final void LiteCoachScreen(bb.a_2 onBack, z1.n_2 composer, int changed) {
        composer.X(-1803311878);
        Context context = contextOf(composer);
        // busy, the message, the boats, the selected boat, the boats to mark, the mark's answer
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(Boolean.FALSE), z1.o_2.M(null), z1.o_2.M(java.util.Collections.emptyList()), z1.o_2.M(null),
                    z1.o_2.M(java.util.Collections.emptyList()), z1.o_2.M(null)};
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        Object scopeHolder = composer.M();
        if (scopeHolder == z1.k_2.a) {
            scopeHolder = android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer);
            composer.i0(scopeHolder);
        }
        qb.e_2 scope = ((z1.v_2) scopeHolder).H;
        String sessionId = app.race2.PrefsStore.prefs(context).getString("grpSessionId", "");
        String failed = sc.l_2.P(coach.tack.app.R.string.last_mark_failed, composer);
        String mark = sc.l_2.P(coach.tack.app.R.string.survey_sv_mark, composer);
        bb.c_2 onBoats = new app.capture2.CaptureDashboardKt.CheckedHandler((kotlin.jvm.functions.Function1) boats -> {
            st[2].setValue(boats);
            java.util.ArrayList entries = new java.util.ArrayList();
            for (Object boat : (java.util.List) boats) entries.add(new app.race2.ListEntry(((app.race2.LiveBoat) boat).boatId));
            st[4].setValue(entries);
            return na.q_2.a;
        });
        app.join2.ActionRunner load = new app.join2.ActionRunner(scope, st[0], context, onBoats, failed, sessionId, "", st[1]);
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> load.b(), sessionId, composer);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F),
                "lite_coach_screen"), k1.i_2.g(8));
        CoachScreensKt.BackButton(onBack, l2.l_2.a, composer, 0);
        title("Coach", composer);
        for (Object item : (java.util.List) st[2].getValue()) {
            app.race2.LiveBoat boat = (app.race2.LiveBoat) item;
            boolean selected = boat.boatId.equals(st[3].getValue());
            w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, true, null, null,
                    new app.join2.AppActionHandler(selected, boat, st[3], 2), 6), "lite_boat_" + boat.boatId), p1.e_2.b(12),
                    app.race2.TextDefaults.tertiaryColor(), 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1803311879,
                    new app.join2.ComposeBlock(selected ? app.race2.TextDefaults.accentColor() : app.race2.TextDefaults.mutedColor(), boat)),
                    composer, 12582912, 120);
        }
        CoachScreensKt.SmallTextButton(mark, h3.l0_2.t(l2.l_2.a, "lite_mark"),
                new app.join2.ActionRunner(scope, st[3], st[4], context, failed, sessionId, mark, st[5]), composer, 0, 0);
        if (st[5].getValue() != null) muted((String) st[5].getValue(), composer);
        if (st[1].getValue() != null) muted((String) st[1].getValue(), composer);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** The lite coach's session (off the main thread): this phone's group sail, else the coach's live session (BackgroundJob 4); "" when none. */
    public static String liteSession(Context context, String sessionId) {
        if (!sessionId.isEmpty()) return sessionId;
        try {
            java.util.List live = (java.util.List) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, c) -> new androidx.lifecycle.BackgroundJob(apiEndpoint(context), 4)
                            .invoke(s, (kotlin.coroutines.Continuation) c));
            return live.isEmpty() ? "" : ((app.race2.ActiveSession) live.get(0)).sessionId;
        } catch (InterruptedException e) {
            return "";
        }
    }

    /** Runs a server request off the main thread (see AuthTokenStore.runRequest). */
    public static final void M0(qb.e_2 scope, z1.r0_2 busyState, z1.r0_2 errorState, Context context, String what,
            String id, app.remote.CoroutineLambda request, app.buoy.StateUpdateLambda onResult) {
        AuthTokenStore.runRequest(scope, busyState, errorState, context, what, id, request, onResult);
    }

    /** A line of text in the muted colour. */
    static void muted(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, app.race2.TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }

    static boolean filled(String text) {
        return text != null && !text.isEmpty();
    }

    /** The names buildRecordingLabel looks recordings up in (none kept here). */
    public static final java.util.Map uploader = java.util.Collections.emptyMap();

    /** The colour of a line's tone: errors red, done and running in the accent, the rest muted. */
    public static final long A1(app.race2.HealthStatus tone) {
        if (tone == null) {
            return app.race2.TextDefaults.secondaryColor();
        }
        switch (UploadStateMapping.$SwitchMap$app$race2$LinkStatus[tone.ordinal()]) {
            case 4:
                return app.race2.TextDefaults.errorColor();
            case 1:
                return app.race2.TextDefaults.successColor();
            case 2:
                return app.race2.TextDefaults.accentColor();
            default:
                return app.race2.TextDefaults.secondaryColor();
        }
    }

    /** A status level's colour: A1's tones. */
    public static final long levelColor(app.race2.HealthStatus level) {
        return A1(level);
    }

    /** The detail lines of an upload's status, each in the muted colour; its restart is app.join2.ExperimentContent 1. */
    public static final void statusDetails(java.util.List details, z1.n_2 composer, int changed) {
        composer.X(-1803311950);
        for (Object line : details) {
            if (line instanceof app.race2.TextProvider) {
                X((app.race2.TextProvider) line, composer, 0);
            } else if (line instanceof app.race2.UploadStatusView.Line) {
                muted(((app.race2.UploadStatusView.Line) line).resolve(0, composer), composer);
            } else if (line != null) {
                muted(String.valueOf(line), composer);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.join2.ExperimentContent(details, changed);
        }
    }

    /** The queue state of a transfer as the upload diagnostics print it; none gives null. */
    public static final String describeTransferState(Context context, app.race2.UploadStatus state) {
        return state != null ? state.label() : null;
    }

    /** The time since atMs at nowMs, as elapsed time ("4:05", "1:02:03"); a later atMs gives "0:00". */
    public static final String formatAge(Context context, long atMs, long nowMs) {
        return android.text.format.DateUtils.formatElapsedTime(Math.max(0L, nowMs - atMs) / 1000L);
    }

    /** A line's parts (when it has any), in the muted colour. */
    public static final void X(app.race2.TextProvider parts, z1.n_2 composer, int changed) {
        if (parts != null) {
            muted(parts.formatValue(8, composer), composer);
        }
    }

    /** The last activity of the uploads relative to nowMs (formatRelativeTime); null when there was none yet. */
    public static final String Z0(Context context, long atMs, long nowMs) {
        return atMs > 0L ? formatRelativeTime(context, atMs, nowMs) : null;
    }

    /** The time left of an upload ("ETA m:ss"), or null when unknown. */
    public static final String b1(Context context, Long etaSeconds) {
        if (etaSeconds == null || etaSeconds < 0L) {
            return null;
        }
        return String.format(java.util.Locale.US, "%d:%02d", etaSeconds / 60L, etaSeconds % 60L);
    }

    /** How long ago a time was: "%d s ago" under a minute, else the time of day. */
    public static final String formatRelativeTime(Context context, long atMs, long nowMs) {
        long ago = Math.max(0L, nowMs - atMs) / 1000L;
        if (ago < 60L) {
            return context.getString(coach.tack.app.R.string.lite_ago, (int) ago);
        }
        return new java.text.SimpleDateFormat(TIME_FORMAT, java.util.Locale.US).format(new java.util.Date(atMs));
    }

    /** A recording's name as a text: the local session's name, else its id. */
    public static final app.race2.TextProvider r1(String id, app.race2.LocalSession session, Object names) {
        String name = session != null && filled(session.name) ? session.name : id;
        return new app.race2.PlainText(name != null ? name : "");
    }

    /** A prompt's "Continue" button; a click runs onClick. */
    public static final void PromptButton(l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1803311892);
        CoachScreensKt.PrimaryButton(sc.l_2.P(coach.tack.app.R.string.app_continue, composer),
                modifier != null ? modifier : h3.l0_2.t(l2.l_2.a, "prompt_button"), true, onClick, composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PromptButtonLambda(modifier, onClick, changed, defaults, 0);
        }
    }

    /** A prompt's "Not now" text button; a click runs onClick. */
    public static final void PromptTextButton(l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1803311893);
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_not_now, composer),
                modifier != null ? modifier : h3.l0_2.t(l2.l_2.a, "prompt_text_button"), onClick, composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PromptButtonLambda(modifier, onClick, changed, defaults, 1);
        }
    }

    /** A status line: its label, in the text colour when enabled and muted otherwise. */
    public static final void StatusLine(int changed, int defaults, String label, z1.n_2 composer, boolean enabled) {
        composer.X(-1803311896);
        if (label != null) {
            w1.g6_2.b(label, h3.l0_2.t(l2.l_2.a, "status_line"),
                    enabled ? app.race2.TackColors.text() : app.race2.TackColors.muted(), 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ButtonContent(label, enabled, changed, defaults, 2);
        }
    }

    /** A status chip: its label, in the accent when enabled and muted otherwise. */
    public static final void StatusChip(int changed, int defaults, String label, z1.n_2 composer, boolean enabled) {
        if (label != null) {
            w1.g6_2.b(label, h3.l0_2.t(l2.l_2.a, "status_chip"),
                    enabled ? app.race2.TextDefaults.accentColor() : app.race2.TackColors.muted(), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }

    /** An entry of a page (the settings' Community): its title and message on modifier; a click hands the title to onClick. */
    public static final void ActionItem(String title, String message, l2.o_2 modifier, bb.c_2 onClick, z1.n_2 composer,
            int changed) {
        composer.X(-1803311879);
        CoachScreensKt.SmallTextButton(title, modifier != null ? modifier : h3.l0_2.t(l2.l_2.a, "action_" + title),
                new widgets.UploadUtils.Resend(onClick, title), composer, 0, 0);
        if (filled(message)) {
            muted(message, composer);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ActionLambda(title, message, modifier, onClick, changed, 0);
        }
    }

    /** Hands the typed text to callback and clears the field. */
    public static final void submitInput(u3.u_2 value, bb.c_2 callback, p2.f_2 focusManager, z1.r0_2 state) {
        String text = value != null ? value.b() : "";
        if (!text.trim().isEmpty()) {
            callback.invoke(text.trim());
            if (state != null && state.getValue() instanceof u3.u_2) {
                state.setValue(new u3.u_2(""));
            }
        }
    }

    /** A boat's data (a mesh peer's): its name, then its type, time and value, in the muted colour unless enabled. */
    public static final void showBoatData(String name, String type, long timestamp, Double value, boolean enabled,
            l2.o_2 modifier, z1.n_2 composer, int changed) {
        composer.X(-1803311880);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "boat_" + name),
                k1.i_2.g(2));
        title(name != null ? name : "", composer);
        StringBuilder line = new StringBuilder(type != null ? type : "");
        if (timestamp > 0L) {
            line.append(line.length() > 0 ? " · " : "").append(
                    new java.text.SimpleDateFormat(TIME_FORMAT, java.util.Locale.US).format(new java.util.Date(timestamp)));
        }
        if (value != null) {
            line.append(line.length() > 0 ? " · " : "").append(value);
        }
        w1.g6_2.b(line.toString(), null, enabled ? app.race2.TackColors.text() : app.race2.TackColors.muted(), 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new BoatDataLambda(name, type, timestamp, value, enabled, modifier, changed);
        }
    }

    /** A row that runs onClick (a text button). */
    public static final void ClickableRow(String label, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        CoachScreensKt.SmallTextButton(filled(label) ? label : sc.l_2.P(coach.tack.app.R.string.app_open_settings, composer),
                h3.l0_2.t(l2.l_2.a, "clickable_row"), onClick, composer, 0, 0);
    }

    /** A labelled text field; each change is handed to onChange as text. */
    public static final void EditableRow(String label, l2.o_2 modifier, bb.c_2 onChange, z1.n_2 composer, int changed) {
        composer.X(-1803311881);
        composer.W(-1803311882);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.M(new u3.u_2(""));
            composer.i0(remembered);
        }
        z1.r0_2 field = (z1.r0_2) remembered;
        composer.s(false);
        CoachScreensKt.LabeledTextField((u3.u_2) field.getValue(), label, new FieldChange(field, onChange), composer, 0);
        composer.s(false);
    }

    /** Keeps the typed value and hands its text on. */
    static final class FieldChange extends cb.j implements bb.c_2 {
        final z1.r0_2 field;
        final bb.c_2 onChange;

        FieldChange(z1.r0_2 field, bb.c_2 onChange) {
            super(1);
            this.field = field;
            this.onChange = onChange;
        }

        @Override
        public final Object invoke(Object value) {
            this.field.setValue(value);
            this.onChange.invoke(value instanceof u3.u_2 ? ((u3.u_2) value).b() : String.valueOf(value));
            return na.q_2.a;
        }
    }

    /** How long a start may be undone ("a few minutes", ui_ss_undo_note). */
    static final long UNDO_MS = 5L * 60_000L;

    /**
     * The start this phone made, while it may be undone: its card holds the started line, the note and the undo
     * button with the minutes left (ComposeLambda2 20), which runs action (SessionActionTask 0).
     */
    public static final void SessionActionCard(app.race2.SessionStarted header, app.join2.SessionActionTask action,
            z1.n_2 composer, int changed) {
        composer.X(-1803311883);
        long left = UNDO_MS - (System.currentTimeMillis() - header.atMs);
        composer.W(-1803311900);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(Integer.valueOf(0));
            composer.i0(held);
        }
        composer.s(false);
        z1.r0_2 minutes = (z1.r0_2) held;
        minutes.setValue(Integer.valueOf((int) ((left + 59_999L) / 60_000L)));
        if (left > 0L) {
            card(-1803311901, new app.push.ComposeLambda2(action, header, minutes, 20), composer);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposableBlock(header, action, changed, 0);
        }
    }

    /** The place of the uploads screen's files while nothing waits: "Nothing to send". */
    public static final void Placeholder(int changed, z1.n_2 composer) {
        composer.X(-1803311895);
        muted(sc.l_2.P(coach.tack.app.R.string.ui_up_nothing_to_send, composer), composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposableInvoker(changed, 0);
        }
    }

    /**
     * A tip section over its page (the learn page's, in ParentPanelContent): its title (the pair's first part, a
     * string resource) over its tips, each as an AppTip card (ExpandableSection), and close, which runs content.
     */
    public static final void ItemsSection(na.i_2 owner, java.util.List items, bb.a_2 content, z1.n_2 composer, int changed) {
        composer.X(-1803311884);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "tips_panel"), k1.i_2.g(8));
        lt.velroren.app.screens.OnboardingScreenKt.ExpandableSection(sc.l_2.P(((Number) owner.c()).intValue(), composer), null,
                h2.g_2.b(composer, -1803311891, app.race2.AboutScreenKt.tipCards(items)), composer, 0);
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_close, composer), h3.l0_2.t(l2.l_2.a, "tips_panel_close"),
                content, composer, 0, 0);
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposeCall(owner, items, content, changed, 0);
        }
    }

    /** A local recording's row: its name and start time. */
    public static final void SessionRow(app.race2.LocalSession session, z1.n_2 composer, int changed) {
        AuthTokenStore.SessionStatsCard(session, composer, 0);
    }

    public static final void SessionDetails(app.race2.LocalSession session, z1.n_2 composer, int changed) {
        AuthTokenStore.SessionDetailCard(session, composer, 0);
    }

    /** A count beside its icon. */
    public static final void CountIndicator(l2.o_2 icon, int count, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1803311886);
        w1.g6_2.b(String.valueOf(count), h3.l0_2.t(icon != null ? icon : l2.l_2.a, "count"), app.race2.TackColors.text(), 0L,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ParseOptions(icon, count, changed, defaults);
        }
    }

    /** A source of a recording (the sail's correction station): its text, in the text colour when enabled, and the sail's name. */
    public static final void sourceItem(String text, app.race2.LocalSession session, boolean enabled, z1.n_2 composer,
            int changed) {
        composer.X(-1803311894);
        w1.g6_2.b(text != null ? text : "", h3.l0_2.t(l2.l_2.a, "source_item"), enabled ? app.race2.TackColors.text()
                : app.race2.TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (session != null && filled(session.name)) {
            muted(session.name, composer);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenActionAlt(text, session, enabled, changed, 0);
        }
    }

    /** A recording's report: its id and range; the button runs onAction. */
    public static final void showScreen(app.race2.Report report, bb.a_2 onAction, z1.n_2 composer, int changed) {
        composer.X(-1803311885);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "report"), k1.i_2.g(2));
        if (report != null) {
            title(report.rec != null ? report.rec : "", composer);
            muted(report.files != null ? String.valueOf(report.files.size()) : "0", composer);
        }
        if (onAction != null) {
            CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.ui_up_details, composer),
                    h3.l0_2.t(l2.l_2.a, "report_action"), onAction, composer, 0, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenActionLambda(report, onAction, changed, 0);
        }
    }

    /** A model's row: its name and subtitle. */
    public static final void ModelRow(app.race2.Model model, float padding, z1.n_2 composer, int changed) {
        composer.X(-1803311887);
        widgets.UploadUtils.openColumn(composer, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, padding), k1.i_2.g(2));
        AuthTokenStore.modelRow(model, composer, 0);
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(model, padding, changed);
        }
    }

    /** The settings of the screen: the server address in use. */
    public static final void PreferencesSection(android.content.SharedPreferences preferences, z1.n_2 composer, int changed) {
        muted(getServerUrl(contextOf(composer)), composer);
    }

    /** A titled section; the title is a text button that runs onClick. */
    public static final void renderTitledSection(String title, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        CoachScreensKt.SmallTextButton(title != null ? title : "", h3.l0_2.t(l2.l_2.a, "section_" + title), onClick, composer,
                0, 0);
    }

    /** TackHighlightRow under the name its restart (ScreenWrapperLambda) calls. */
    public static final void ScreenWrapper(String title, long color, app.race2.Tack tack, java.util.List samples, String tag,
            bb.c_2 onSelect, z1.n_2 composer, int changed) {
        AuthTokenStore.TackHighlightRow(title, color, tack, samples, tag, onSelect, composer, changed);
    }

    /** A page's header (the uploads page's): title, subtitle and detail, then its buttons, enabled as given; both run onClick. */
    public static final void parentHeader(String title, String subtitle, String detail, boolean enabled, String primaryLabel,
            String secondaryLabel, l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed) {
        composer.X(-1803311886);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "parent_header"),
                k1.i_2.g(4));
        title(title != null ? title : "", composer);
        if (filled(subtitle)) {
            muted(subtitle, composer);
        }
        if (filled(detail)) {
            muted(detail, composer);
        }
        if (filled(primaryLabel)) {
            CoachScreensKt.PrimaryButton(primaryLabel, h3.l0_2.t(l2.l_2.a, "parent_primary"), enabled, onClick, composer, 0, 0);
        }
        if (filled(secondaryLabel)) {
            CoachScreensKt.SmallTextButton(secondaryLabel, h3.l0_2.t(l2.l_2.a, "parent_secondary"), onClick, composer, 0, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ParentHeader(title, subtitle, detail, enabled, primaryLabel, secondaryLabel, modifier, onClick, changed);
        }
    }

    /** The tip section's panel (ItemsSection) as ParentPanelContent 0 draws it; onSelect closes it. */
    public static final void parentPanel(na.i_2 owner, java.util.List panels, bb.a_2 onSelect, z1.n_2 composer, int changed) {
        ItemsSection(owner, panels, onSelect, composer, changed);
    }

    /** A switch line; a toggle hands the new value to onToggle. */
    public static final void renderToggleLine(bb.c_2 onToggle, l2.o_2 modifier, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1803311888);
        composer.W(-1803311889);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.M(Boolean.FALSE);
            composer.i0(remembered);
        }
        z1.r0_2 checked = (z1.r0_2) remembered;
        composer.s(false);
        CoachScreensKt.TitledToggleRow("", "", (Boolean) checked.getValue(), new Toggle(checked, onToggle), composer, 0);
        composer.s(false);
    }

    /** Keeps the switch's value and hands it on. */
    static final class Toggle extends cb.j implements bb.c_2 {
        final z1.r0_2 checked;
        final bb.c_2 onToggle;

        Toggle(z1.r0_2 checked, bb.c_2 onToggle) {
            super(1);
            this.checked = checked;
            this.onToggle = onToggle;
        }

        @Override
        public final Object invoke(Object value) {
            this.checked.setValue(value);
            this.onToggle.invoke(value);
            return na.q_2.a;
        }
    }

    /** The failure of a pairing request (runRequest's error state), while there is one. */
    public static final void handleDoneState(z1.r0_2 doneState, z1.n_2 composer) {
        if (doneState.getValue() instanceof String) {
            PlainUi.text((String) doneState.getValue(), "pair_error", composer);
        }
    }

    /**
     * An upload's queue controls: the pause or resume button of the upload queue (status is the
     * queue's Snapshot2; SessionActionTask kind 4 toggles it off the main thread) and the message it
     * leaves ("Uploads paused." or "Uploads resumed."). The report, recording and destination are
     * not read here.
     */
    public static final void S0(Object status, app.race2.Report report, String destination, String token, z1.n_2 composer,
            int changed) {
        composer.X(-1803311885);
        app.race2.Snapshot2 snap = (app.race2.Snapshot2) status;
        Context context = contextOf(composer);
        composer.W(773894976);
        composer.W(-492369756);
        Object rememberedScope = composer.M();
        Object scopeHolder = rememberedScope == z1.k_2.a
                ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : rememberedScope;
        composer.s(false);
        qb.e_2 scope = ((z1.v_2) scopeHolder).H;
        composer.s(false);
        composer.W(-1803311886);
        Object states = composer.M();
        if (states == z1.k_2.a) {
            states = new z1.r0_2[]{z1.o_2.L("", z1.m0_2.T), z1.o_2.L(Boolean.FALSE, z1.m0_2.T),
                    z1.o_2.L(Integer.valueOf(0), z1.m0_2.T)};
            composer.i0(states);
        }
        composer.s(false);
        z1.r0_2[] pauseStates = (z1.r0_2[]) states;
        w1.l1_2.n(new app.join2.SessionActionTask(snap, scope, context, app.race2.UploadQueue.serverUrl(context),
                        pauseStates[0], pauseStates[1], pauseStates[2]), h3.l0_2.t(l2.l_2.a, "btn_upload_pause"),
                !((Boolean) pauseStates[1].getValue()).booleanValue(), null, null, null, null,
                h2.g_2.b(composer, -1803311887, new app.join2.SessionActionButtons(2, snap.paused)), composer, 805306416, 504);
        String message = (String) pauseStates[0].getValue();
        if (filled(message)) {
            muted(message, composer);
        }
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new ScreenContentWrapper(snap, report, destination, token, changed, 1);
        }
    }

    /** The report's recording with the destination it goes to. */
    static void recordingLine(app.race2.Report report, String destination, z1.n_2 composer) {
        if (report != null && filled(report.rec)) {
            muted(report.rec + (filled(destination) ? " \u2192 " + destination : ""), composer);
        }
    }

    /** The retry line of an upload: the network state and the recording. */
    public static final void retryRow(app.race2.Snapshot2 net, app.race2.Report report, String rawId, String destination,
            z1.n_2 composer, int changed) {
        composer.X(-1803311890);
        if (net != null && filled(net.net)) {
            muted(net.net, composer);
        }
        recordingLine(report, destination, composer);
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new ScreenContentWrapper(net, report, rawId, destination, changed, 0);
        }
    }

    /** An upload's screen: the running state and files, then the report. */
    public static final void renderScreen(app.race2.Snapshot2 snap, app.race2.Report report, String key, String behavior,
            z1.n_2 composer, int changed) {
        if (snap != null) {
            muted((snap.running ? sc.l_2.P(coach.tack.app.R.string.ui_uploading, composer) : "")
                    + (snap.files != null ? " " + snap.files.size() : ""), composer);
        }
        recordingLine(report, behavior, composer);
    }

    /** The header of the uploads screen: its title. */
    public static final void UploadHeader(int changed, z1.n_2 composer) {
        title(sc.l_2.P(coach.tack.app.R.string.ui_up_card_title, composer), composer);
    }

    /** The intro of the uploads screen: uploads send after recording. */
    public static final void UploadIntro(int changed, z1.n_2 composer) {
        muted(sc.l_2.P(coach.tack.app.R.string.ui_up_rec_after_stop, composer), composer);
    }

    /** The details heading of the uploads screen. */
    public static final void UploadDetails(int changed, z1.n_2 composer) {
        muted(sc.l_2.P(coach.tack.app.R.string.ui_up_details, composer), composer);
    }

    /** The summary line of the uploads screen when nothing waits (Placeholder). */
    public static final void UploadSummary(int changed, z1.n_2 composer) {
        composer.X(-1552000031);
        Placeholder(changed, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TestModeScreens(changed, 10, false);
        }
    }

    /** The foot of the uploads screen: uploads wait for a network. */
    public static final void UploadFooter(int changed, z1.n_2 composer) {
        muted(sc.l_2.P(coach.tack.app.R.string.app_hint_5, composer), composer);
    }

    /** The title of an upload's detail: the boat's name when known, else the recording's id. */
    public static final app.race2.TextProvider sessionTitle(String rec, app.race2.ServerSession session, String boatName) {
        return new app.race2.PlainText(filled(boatName) ? boatName : rec != null ? rec : "");
    }
    /**
     * The status lights of a sail (the join page's StandardStatusLights) on modifier: its GPS status (accuracy,
     * satellites, fixes, recording), or the slot in its place (StatusLightsContent mode 1), then the caller's content
     * in the same column.
     */
    public static final void renderSessionContent(Double accuracyM, Integer satellites, int fixCount, boolean recording,
            boolean visible, boolean selected, l2.o_2 modifier, bb.f_2 slot, bb.f_2 content, z1.n_2 composer, int changed,
            int defaults) {
        composer.X(-1552000021);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "status_lights"), k1.i_2.g(4));
        new app.join2.StatusLightsContent(slot, accuracyM, satellites, fixCount, recording).i(k1.r_2.a, composer, 6);
        if (content != null) {
            content.i(k1.r_2.a, composer, 6);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SessionContentLambda(accuracyM, satellites, fixCount, recording, visible, selected, modifier, slot, content,
                    changed, defaults);
        }
    }

    /**
     * Saves the boat name typed into nameState as the device's boat ("boat_id" in the app's
     * preferences) and then runs onConfirm. While recording the name stays as it is and only
     * onConfirm runs. A blank name is not saved: errorState gets the boat_name_type message.
     */
    public static final void applyRename(boolean recording, bb.a_2 onConfirm, Context context, z1.r0_2 nameState,
            z1.r0_2 errorState, String currentName) {
        if (recording) {
            onConfirm.b();
            return;
        }
        String typed = (String) nameState.getValue();
        String name = typed == null ? "" : typed.trim();
        if (name.isEmpty()) {
            errorState.setValue(context.getString(coach.tack.app.R.string.boat_name_type));
            return;
        }
        if (!name.equals(currentName)) {
            app.race2.PrefsStore.defaultPrefs(context).edit().putString("boat_id", name).apply();
        }
        errorState.setValue(null);
        onConfirm.b();
    }
}
