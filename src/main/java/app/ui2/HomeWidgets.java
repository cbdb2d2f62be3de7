package app.ui2;

import app.race2.TackColors;
import coach.tack.app.R;

/**
 * Pieces of the home screen: the eyebrow over the title, section headers, the tool tiles, the
 * secondary button, the card of the session this phone is in, the uploads entry and the page's
 * width limit.
 */
public final class HomeWidgets {
    private HomeWidgets() {
    }

    /** The page is at most 600 dp wide, so it stays readable on tablets. */
    public static final l2.o_2 constrainWidth(l2.o_2 modifier) {
        return androidx.compose.foundation.layout.d_2.q(modifier, 0.0F, 600.0F, 1);
    }

    /** The small upper-case line over the home title. */
    public static final void Eyebrow(String text, z1.n_2 composer, int changed) {
        CoachScreensKt.UppercaseLabel(text, composer, changed);
    }

    /** The header of a group of tiles. */
    public static final void SectionHeader(int changed, int defaults, String text, z1.n_2 composer, boolean accent) {
        CoachScreensKt.SectionHeader(changed, defaults, text, composer, accent);
    }

    /** An outlined button for the screen's secondary actions. */
    public static final void SecondaryButton(String text, l2.o_2 modifier, boolean enabled, bb.a_2 onClick,
            z1.n_2 composer, int changed, int defaults) {
        CoachScreensKt.OutlinedButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    /**
     * A tool's tile: its icon, title and subtitle on a card; a click opens the tool. Highlighted tiles
     * (left at false when defaults has 8) use the orange card without a border.
     */
    public static final void ToolTile(String icon, String title, String subtitle, boolean highlighted, kotlin.jvm.functions.Function0 onClick,
            z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("title", title);
        cb.i_2.f("onClick", onClick);
        composer.X(-1262417352);
        if ((defaults & 8) != 0) {
            highlighted = false;
        }
        long background = highlighted ? TackColors.orange() : TackColors.cardBackground();
        h1.o_2 border = highlighted ? null : TackColors.cardBorder();
        l2.o_2 modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), false,
                null, null, onClick, 7);
        w1.z4_2.a(modifier, TackColors.roundedShape(18), background, 0L, 0.0F, 0.0F, border,
                h2.g_2.b(composer, -1262417353, new TileContent(icon, title, subtitle)), composer, 12582912, 56);
        composer.s(false);
    }

    /** The tile's icon, title and (when not empty) subtitle, in a padded column. */
    static final class TileContent extends cb.j implements bb.e_2 {
        final String icon;
        final String title;
        final String subtitle;

        TileContent(String icon, String title, String subtitle) {
            super(2);
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public final Object j(Object composerArg, Object changedArg) {
            z1.n_2 composer = (z1.n_2) composerArg;
            widgets.UploadUtils.openColumn(composer, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14), k1.i_2.g(2));
            if (this.icon != null && !this.icon.isEmpty()) {
                w1.g6_2.b(this.icon, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070);
            }
            w1.g6_2.b(this.title, null, TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131066);
            if (this.subtitle != null && !this.subtitle.isEmpty()) {
                w1.g6_2.b(this.subtitle, null, TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
            }
            widgets.UploadUtils.closeColumn(composer);
            return na.q_2.a;
        }
    }

    /** The share question of each group sail (true until answered), asked once while the app runs. */
    static final java.util.Map<String, z1.r0_2> SHARE_ASKING = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The session this phone is in: "Your session", its name and its join code (when there is one). A group sail's share
     * link (AppTaskCoroutine 9, made for the session's coach) is offered to the club's members once: the question's
     * Share with members (push.ScreenLambda 11) shares its name and link, the other button (buoy.ScreenLambda 24) closes it.
     */
    public static final void ActiveSessionCard(String sessionId, String sessionName, String code, String groupId,
            z1.n_2 composer, int changed) {
        composer.X(-1262417354);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F),
                "active_session"), k1.i_2.g(2));
        CoachScreensKt.UppercaseLabel(sc.l_2.P(R.string.app_your_session, composer), composer, 0);
        String name = sessionName != null && !sessionName.isEmpty() ? sessionName : sessionId;
        w1.g6_2.b(name, null, TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        if (code != null && !code.isEmpty()) {
            w1.g6_2.b(sc.l_2.P(R.string.app_join_code, composer) + ": " + code, null, TackColors.muted(), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // The session's boat count (AppTaskCoroutine 7), asked once for each session the card shows.
        Object counted = composer.M();
        Object[] boats = counted instanceof Object[] ? (Object[]) counted : null;
        if (boats == null || !sessionId.equals(boats[0])) {
            boats = new Object[] {sessionId, z1.o_2.M(null)};
            composer.i0(boats);
            z1.r0_2 count = (z1.r0_2) boats[1];
            android.content.Context context = composer.getContext();
            new Thread(() -> {
                Object answer = new app.push.AppTaskCoroutine(context, sessionId, null, 7).s(na.q_2.a);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> count.setValue(answer));
            }, "boat-count").start();
        }
        Object boatCount = ((z1.r0_2) boats[1]).getValue();
        if (boatCount instanceof Integer && (Integer) boatCount > 0) {
            w1.g6_2.b(composer.getContext().getResources().getQuantityString(R.plurals.join_boats_in, (Integer) boatCount,
                    boatCount), null, TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        // The session's page on the web (ShareActionTask 1).
        CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.app_live_web, composer), h3.l0_2.t(l2.l_2.a, "active_session_web"),
                new ShareActionTask(1, composer.getContext(), sessionId), composer, 0, 0);
        widgets.UploadUtils.closeColumn(composer);
        composer.W(-1262417361);
        if (groupId != null && !groupId.isEmpty()) {
            android.content.Context context = composer.getContext();
            Object kept = composer.M();
            Object[] held = kept instanceof Object[] ? (Object[]) kept : null;
            if (held == null || !groupId.equals(held[0])) {
                held = new Object[] {groupId, z1.o_2.M(null)};
                composer.i0(held);
                z1.r0_2 link = (z1.r0_2) held[1];
                new Thread(() -> {
                    Object answer = new app.push.AppTaskCoroutine(context, groupId, null, 9).s(na.q_2.a);
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> link.setValue(answer));
                }, "share-link").start();
            }
            z1.r0_2 asking = SHARE_ASKING.computeIfAbsent(groupId, id -> z1.o_2.M(Boolean.TRUE));
            Object link = ((z1.r0_2) held[1]).getValue();
            if (link instanceof app.race2.Link && Boolean.TRUE.equals(asking.getValue())) {
                String text = app.race2.WebLinks.appendUrlLine(name, ((app.race2.Link) link).url);
                w1.w_2.a(new FlagToggleAction(asking, 21), h2.g_2.b(composer, -1262417359, new app.push.ScreenLambda(context, text,
                        sc.l_2.P(R.string.rs_share_members, composer), asking, 11)), h3.l0_2.t(l2.l_2.a, "share_members_dialog"),
                        h2.g_2.b(composer, -1262417360, new app.buoy.ScreenLambda(asking, 24)), null, ComposeLambdas.ASK_TITLE_CONTENT,
                        ComposeLambdas.ASK_BODY_CONTENT, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
            }
        }
        composer.s(false);
        composer.s(false);
    }

    /**
     * The card of a run that stopped without being saved (the run marker that the recorder keeps while
     * nothing records): RunScreen's stopped-run summary with its resume and save buttons. A resume
     * opens the recording screen through onResumed; while another recording runs it asks first (kept).
     */
    public static final void InterruptedRunCard(android.content.Context context, lb.a0_2 scope, boolean recording,
            kotlin.jvm.functions.Function0 onResumed, z1.n_2 composer, int changed) {
        composer.X(-1262417356);
        android.content.SharedPreferences prefs = app.race2.PrefsStore.prefs(context);
        app.race2.RunMarker marker = recording ? null : app.race2.ActiveRunStore.readMarker(prefs);
        z1.r0_2 running = rememberFlag(composer);
        z1.r0_2 kept = rememberFlag(composer);
        z1.r0_2 saved = rememberFlag(composer);
        z1.r0_2 saving = rememberFlag(composer);
        if (marker != null) {
            String runId = marker.recordingId != null && !marker.recordingId.isEmpty() ? marker.recordingId : marker.sessionId;
            h2.b_2 content = h2.g_2.b(composer, -1262417357,
                    new RunScreen(marker, running, context, kept, scope, prefs, onResumed, runId, saved, saving));
            w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), "interrupted_run"),
                    p1.e_2.b(16), r2.q_2.b(0.16F, app.race2.TextDefaults.accentColor()), 0L, 0.0F, 0.0F, null, content,
                    composer, 12582918, 120);
            // A group run whose session is over, or whose run the coach ended after it started (CachedLookup 1 and 0), is
            // saved as the card's save button saves it (SaveChoice.SAVE); any other run is left to the card (ASK_CONTINUE).
            z1.o_2.e(new SaveCheck(marker, app.race2.UploadQueue.serverUrl(context),
                    new app.ui.UiUpdateLambda(scope, saving, context, marker, runId, saved, 8)), marker, composer);
            // The run died without its stop: reported once (its process exits with ActionLambda 19's summaries).
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> app.race2.ActiveRunStore.INSTANCE.reportQuietDeath(
                    context, marker, app.race2.UploadQueue.serverUrl(context), (kotlin.coroutines.Continuation) c), marker, composer);
            if (Boolean.TRUE.equals(kept.getValue())) {
                // The resume found another recording running (its start gate asks): what records, and Continue, which
                // resumes this run beside it (app.survey.SurveyActionsComposable 4), or No.
                app.race2.TextProvider other = app.race2.PrefsStore.currentTextProvider();
                bb.a_2 resumed = onResumed instanceof bb.a_2 ? (bb.a_2) onResumed : new bb.a_2() {
                    @Override
                    public Object b() {
                        return onResumed.invoke();
                    }
                };
                w1.w_2.a(new app.join2.StateToggleLambda(kept, 3), h2.g_2.b(composer, -1262417358, new app.survey.SurveyActionsComposable(
                        context, kept, marker, scope instanceof qb.e_2 ? (qb.e_2) scope : new qb.e_2(scope.getCoroutineContext()), prefs,
                        resumed, runId, saved)), h3.l0_2.t(l2.l_2.a, "resume_other_dialog"), h2.g_2.b(composer, -1262417359,
                        new app.buoy.ScreenLambda(kept, 5)), null, app.join2.JoinComposables.lambdaRowNoSignal, h2.g_2.b(composer,
                        -1262417360, new app.buoy.PanelContent(other != null ? other.summary(context)
                                : context.getString(coach.tack.app.R.string.join_another_session), 2)), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 0, 0);
            }
        } else if (!recording) {
            // The last saved run's line (ActiveRunStore.lastSavedFlow, published once its save finished); while none is
            // published and the card saved no run, the newest sail of the last 30 minutes (PushJob 11).
            z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> lb.d0_2.r(scope, lb.l0_2.b, null,
                    (kotlin.jvm.functions.Function2) (s2, c2) -> {
                        app.race2.Summary sail = (app.race2.Summary) new app.push.PushJob(context, null, 11).s(na.q_2.a);
                        if (sail != null && !Boolean.TRUE.equals(saved.getValue())
                                && app.race2.ActiveRunStore.INSTANCE.getLastSavedFlow().getValue() == null) {
                            app.race2.ActiveRunStore.runState.j(new app.race2.Res(java.util.Arrays.<Object>asList(sail.name,
                                    app.race2.TimeLabelsKt.formatDate(sail.startedMs, "EEE d MMM") + " "
                                            + app.race2.TimeLabelsKt.formatTime(sail.startedMs, false)), R.string.last_saved_recent));
                        }
                        return na.q_2.a;
                    }, 2), Boolean.FALSE, composer);
            AuthTokenStore.checklistRow((app.race2.TextProvider) z1.o_2.x(app.race2.ActiveRunStore.INSTANCE.getLastSavedFlow(),
                    composer).getValue(), composer, 0);
        }
        composer.s(false);
    }

    /** The interrupted run's check, off the main thread: SaveChoice.SAVE runs the save on the main thread. */
    static final class SaveCheck implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final app.race2.RunMarker marker;
        final String serverUrl;
        final kotlin.jvm.functions.Function0 save;

        SaveCheck(app.race2.RunMarker marker, String serverUrl, kotlin.jvm.functions.Function0 save) {
            this.marker = marker;
            this.serverUrl = serverUrl;
            this.save = save;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            if ("GROUP".equals(marker.mode) && !marker.sessionId.isEmpty()) {
                new Thread(() -> {
                    Object active = new app.race2.CachedLookup(marker, serverUrl, null, 1).s(na.q_2.a);
                    Object ended = new app.race2.CachedLookup(marker, serverUrl, null, 0).s(na.q_2.a);
                    app.race2.SaveChoice choice = Boolean.FALSE.equals(active) || ended != null
                            ? app.race2.SaveChoice.SAVE : app.race2.SaveChoice.ASK_CONTINUE;
                    if (choice == app.race2.SaveChoice.SAVE) {
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(save::invoke);
                    }
                }, "run-save-check").start();
            }
            return na.q_2.a;
        }
    }

    /** A SessionSync's run as the block of a LaunchedEffect. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> syncEffect(SessionSync sync) {
        return (scope, cont) -> sync.run((kotlin.coroutines.Continuation) cont);
    }

    /** A remembered flag that starts false. */
    private static z1.r0_2 rememberFlag(z1.n_2 composer) {
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.M(Boolean.FALSE);
            composer.i0(remembered);
        }
        return (z1.r0_2) remembered;
    }

    /**
     * The entry to the uploads screen: a card titled "Uploads", highlighted with what still waits to go (PendingUploads:
     * the recording files the upload queue has not sent, the capture readings queued, the session items still unsent);
     * a click opens the screen. Below it the server status banner of the server at locale (what is still to send, with
     * its send button).
     */
    public static final void UploadsCard(String locale, bb.a_2 onClick, z1.n_2 composer, int changed) {
        int runs = 0;
        for (Object file : app.race2.UploadQueue.snapshot().files) {
            if (((app.race2.FileStatus) file).phase != app.race2.UploadStatus.DONE) {
                runs++;
            }
        }
        app.race2.PendingUploads pending = new app.race2.PendingUploads(runs,
                ((app.capture2.CaptureUiState) z1.o_2.x(app.capture2.SessionStateKt.sessionState, composer).getValue()).queued,
                ((Number) z1.o_2.x(app.race2.SessionUploader.pendingCount, composer).getValue()).intValue());
        boolean waiting = pending.runs + pending.readings + pending.unsent > 0;
        CoachScreensKt.ClickableTitleCard("home_uploads", sc.l_2.P(R.string.ui_up_card_title, composer),
                waiting ? pending.runs + " sails \u00b7 " + pending.readings + " readings \u00b7 " + pending.unsent + " unsent" : "",
                waiting, onClick, composer, 0, 0);
        CoachScreensKt.ServerStatusBanner(locale, onClick, composer, 0);
    }

    /**
     * The home's prompt (z2.c_2.a under the tip card), one a day: the first ReplayMode (ReplayModeEntries.entries) not
     * dismissed ("wl_prompt_done_" + its name, DispatchLambda 18) is kept as the day's ("wl_prompt_day", "wl_prompt_shown",
     * MapSyncCoroutine 7) and drawn by app.push.ScreenLambda 10 until it is dismissed.
     */
    public static final void HomePrompt(z1.n_2 composer) {
        android.content.Context context = composer.getContext();
        android.content.SharedPreferences prefs = app.race2.PrefsStore.prefs(context);
        composer.W(-1262417356);
        Object prompted = composer.M();
        if (prompted == z1.k_2.a) {
            prompted = z1.o_2.M(java.util.Collections.emptySet());
            composer.i0(prompted);
        }
        composer.s(false);
        String today = java.time.LocalDate.now().toString();
        boolean shownToday = today.equals(prefs.getString("wl_prompt_day", ""));
        app.race2.ReplayMode mode = null;
        for (Object entry : ReplayModeEntries.entries) {
            app.race2.ReplayMode m = (app.race2.ReplayMode) entry;
            boolean done = prefs.getBoolean("wl_prompt_done_" + m.name(), false) || ((java.util.Set) ((z1.r0_2) prompted).getValue()).contains(m);
            if (!done && (!shownToday || m.name().equals(prefs.getString("wl_prompt_shown", "")))) {
                mode = m;
                break;
            }
        }
        composer.W(-1262417357);
        if (mode != null) {
            if (!shownToday) {
                z1.o_2.e(new app.mesh.MapSyncCoroutine((Object) prefs, today, mode, null, 7), mode, composer);
            }
            new app.push.ScreenLambda(mode, context, prefs, prompted, 10).invoke(composer, 0);
        }
        composer.s(false);
    }

    /**
     * A newer release than the installed one that the update check found (UpdateManager.updateState) and that was not
     * dismissed ("updDismissed"): its banner (join2.ScreenContent 9), whose Update downloads and installs it.
     */
    public static final void UpdateCard(android.content.SharedPreferences prefs, z1.n_2 composer) {
        android.content.Context context = composer.getContext();
        composer.W(-1262417358);
        Object[] st = new Object[4];
        Object[] initial = {"idle", new z1.v0_2(0), z1.o_2.M(prefs.getString("updDismissed", "")), null};
        for (int i = 0; i < 4; i++) {
            st[i] = composer.M();
            if (st[i] == z1.k_2.a) {
                st[i] = i == 0 ? z1.o_2.M(initial[0]) : i == 3 ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : initial[i];
                composer.i0(st[i]);
            }
        }
        composer.s(false);
        app.race2.LatestRelease release = app.race2.UpdateManager.INSTANCE.getUpdateState().getValue();
        long installed = 0L;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception ignored) {
        }
        if (release != null && release.versionCode > installed
                && !String.valueOf(release.versionCode).equals(((z1.r0_2) st[2]).getValue())) {
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "update_card"), null, 0L, 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1262417359,
                    new app.join2.ScreenContent(release, (z1.r0_2) st[0], ((z1.v_2) st[3]).H, context, (z1.v0_2) st[1], prefs,
                            (z1.r0_2) st[2])), composer, 0, 0);
        }
    }

    /** The role-change notice (PhoneKindStore.roleChanges) while there is one: its detail line. */
    public static final void HomeNotice(int changed, z1.n_2 composer) {
        composer.X(-1262417355);
        Object notice = z1.o_2.x(app.race2.PhoneKindStore.roleChanges, composer).getValue();
        if (notice instanceof app.race2.Notice && ((app.race2.Notice) notice).detail != null
                && !((app.race2.Notice) notice).detail.isEmpty()) {
            w1.g6_2.b(((app.race2.Notice) notice).detail, h3.l0_2.t(l2.l_2.a, "home_notice"), TackColors.text(), 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.s(false);
    }

    /** The foot of the home page: the app version. */
    public static final void HomeFooter(int changed, z1.n_2 composer) {
        CoachScreensKt.AppVersionLabel(0, composer);
    }
}
