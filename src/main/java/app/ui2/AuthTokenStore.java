package app.ui2;

import android.content.SharedPreferences;
import app.capture2.AlertLevel;
import app.race2.SailTotals;
import app.race2.TextDefaults;

/**
 * Composables and helpers of the account, boat, capture and report screens, kept in one class:
 * texts, captions and buttons that show what their callers hand in, and the colours and settings
 * those screens share.
 */
public final class AuthTokenStore {
    private AuthTokenStore() {
    }

    /** One line of text, in the theme's text colour. */
    private static void text(String value, Object modifier, long color, z1.n_2 composer) {
        w1.g6_2.b(value, modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    /** A screen's title. */
    public static final void Title(String text, z1.n_2 composer, int changed) {
        text(text, null, TextDefaults.textColor(), composer);
    }

    /** A caption under a title, in the secondary colour. */
    public static final void Caption(String text, z1.n_2 composer, int changed) {
        text(text, null, TextDefaults.secondaryColor(), composer);
    }

    /** A description paragraph. */
    public static final void Description(String text, z1.n_2 composer, int changed) {
        text(text, null, TextDefaults.textColor(), composer);
    }

    /** A label on the given modifier. */
    public static final void LabelText(String text, l2.o_2 modifier, z1.n_2 composer, int changed) {
        text(text, modifier, TextDefaults.secondaryColor(), composer);
    }

    /** A label on the given modifier. */
    public static final void Labeled(String text, l2.l_2 modifier, z1.n_2 composer, int changed) {
        text(text, modifier, TextDefaults.secondaryColor(), composer);
    }

    /** The header of a group of rows. */
    public static final void GroupHeader(String title, Object modifier, z1.n_2 composer, int changed, int defaults) {
        text(title, modifier, TextDefaults.textColor(), composer);
    }

    /** A coordinate, as the caller formatted it. */
    public static final void CoordinateText(String value, l2.o_2 modifier, int maxLines, Object color, Object style, Object weight,
            z1.n_2 composer, int changed, int defaults) {
        text(value, modifier, TextDefaults.textColor(), composer);
    }

    /** A title over its body text. */
    public static final void showContent(String title, String body, z1.n_2 composer, int changed) {
        text(title, null, TextDefaults.textColor(), composer);
        text(body, null, TextDefaults.secondaryColor(), composer);
    }

    /** A section: its title over its body text. */
    public static final void showSection(String title, String body, z1.n_2 composer, int changed) {
        text(title, null, TextDefaults.textColor(), composer);
        text(body, null, TextDefaults.secondaryColor(), composer);
    }

    /** The report's lines, one under another; empty lines are left out. */
    public static final void ReportContent(String first, String second, String third, String fourth, z1.n_2 composer, int changed) {
        composer.X(-1552000012);
        for (String line : new String[] {first, second, third, fourth}) {
            if (line != null && !line.isEmpty()) text(line, h3.l0_2.t(l2.l_2.a, "report_line"), TextDefaults.textColor(), composer);
        }
        restart(composer, new ReportLambda(changed, 0, first, second, third, fourth));
    }

    /** The token panel's lines, one under another; empty lines are left out. */
    public static final void tokenPanel(String first, String second, String third, String fourth, String fifth, z1.n_2 composer,
            int changed) {
        for (String line : new String[] {first, second, third, fourth, fifth}) {
            if (line != null && !line.isEmpty()) text(line, null, TextDefaults.textColor(), composer);
        }
    }

    /** The uploads page (UploadUtils.UploadsScreen) under the name a sailor's uploads page calls it. */
    public static final void TextDetailContent(String title, String text, bb.a_2 onClick, z1.n_2 composer, int changed) {
        UploadUtils.UploadsScreen(title, text, onClick, composer, changed);
    }

    /** The failure of a pairing request under the pairing help (see UploadUtils.handleDoneState). */
    public static final void syncPairState(z1.r0_2 state, z1.n_2 composer) {
        UploadUtils.handleDoneState(state, composer);
    }

    /** A filled button with its label. */
    public static final void ActionButton(String label, bb.a_2 onClick, z1.n_2 composer, int changed) {
        composer.X(-1512309);
        w1.l1_2.a(onClick, null, true, null, null, null, null, null, null, new app.join2.ComposableLambdas.TextLabel(label), composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.ConfirmDialogContent(label, onClick, changed, 1);
    }

    /** An outlined button with its label. */
    public static final void OutlinedButton(String label, l2.o_2 modifier, boolean enabled, bb.a_2 onClick, z1.n_2 composer,
            int changed, int defaults) {
        CoachScreensKt.OutlinedButton(label, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** A small text button with its label. */
    public static final void SmallTextButton(String label, l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed,
            int defaults) {
        CoachScreensKt.SmallTextButton(label, modifier, onClick, composer, changed, defaults);
    }

    /** Short text with a "?" button that opens and closes the long text. */
    public static final void ExpandableText(String shortText, String longText, l2.o_2 modifier, long color, o3.a0_2 style,
            z1.n_2 composer, int changed, int defaults) {
        CoachScreensKt.ExpandableText(shortText, longText, modifier, color, style, composer, changed, defaults);
    }

    /** The header over a summary (the upper-cased section header). */
    public static final void SummaryHeader(int changed, int defaults, String text, z1.n_2 composer, boolean accent) {
        CoachScreensKt.SectionHeader(changed, defaults, text, composer, accent);
    }

    /** A line of a summary, as a section header. */
    /**
     * The join content: its content slot in a tagged column. The seven actions are kept for the
     * restart lambda (app.join2.SailContent, variant 2), which composes this again with them.
     */
    public static final void JoinContent(app.join2.JoinState state, bb.a_2 onClick, bb.a_2 onA, bb.a_2 onB, bb.a_2 onC, bb.a_2 onD,
            bb.a_2 onE, bb.a_2 onF, bb.e_2 content, z1.n_2 composer, int changed) {
        composer.X(-1709411404);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "join_content"), k1.i_2.g(4));
        if (content != null) {
            content.j(composer, Integer.valueOf(0));
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.join2.SailContent(state, onClick, onA, onB, onC, onD, onE, onF, content, changed);
        }
    }

    public static final void SummaryLine(int changed, int defaults, String text, z1.n_2 composer, boolean accent) {
        CoachScreensKt.SectionHeader(changed, defaults, text, composer, accent);
    }

    /** A note of a summary, as a section header. */
    public static final void SummaryNote(int changed, int defaults, String text, z1.n_2 composer, boolean accent) {
        CoachScreensKt.SectionHeader(changed, defaults, text, composer, accent);
    }

    /** The notes of a summary, as a section header. */
    public static final void SummaryNotes(int changed, int defaults, String text, z1.n_2 composer, boolean accent) {
        CoachScreensKt.SectionHeader(changed, defaults, text, composer, accent);
    }

    /** A thin divider between sections (modifier and inset left at their defaults when defaults has 1 and 2). */
    public static final void SectionDivider(l2.o_2 modifier, int inset, z1.n_2 composer, int changed, int defaults) {
        divider(modifier, inset, composer, defaults);
    }

    /** The thin line under the capture dashboard's banner. */
    public static final void banner(l2.o_2 modifier, int inset, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        divider(modifier, inset, (z1.n_2) composer, defaults);
    }

    /** A horizontal divider in the theme's divider colour, inset by the given dp at its start. */
    static void divider(l2.o_2 modifier, int inset, z1.n_2 composer, int defaults) {
        l2.o_2 base = (defaults & 1) != 0 || modifier == null ? l2.l_2.a : modifier;
        if ((defaults & 2) == 0 && inset != 0) {
            base = androidx.compose.foundation.layout.a_2.m(base, (float) inset, 0.0F, 0.0F, 0.0F, 14);
        }
        w1.l1_2.e(base, 1.0F, app.race2.TackColors.divider(), composer, 0, 0);
    }

    /** 12 dp of empty space between two sections. */
    public static final void SectionSpacer(int changed, z1.n_2 composer) {
        JoinSectionsKt.SectionSpacer(changed, composer);
    }

    /** A totals column: uploads.UploadUtils.uploadStatusBar, the name its restart (ComposeWrapper 5) calls. */
    public static final void statRow(String label, SailTotals totals, l2.o_2 modifier, z1.n_2 composer, int changed) {
        uploads.UploadUtils.uploadStatusBar(label, totals, modifier, composer, changed);
    }

    /** A colour written as "#RRGGBB" or "#AARRGGBB"; anything else is the outline colour. */
    public static final long colorOf(String color) {
        try {
            return r2.b0_2.b(android.graphics.Color.parseColor(color));
        } catch (RuntimeException e) {
            return TextDefaults.outlineColor();
        }
    }

    /** The colour of a water-quality alert level. */
    public static final long alertColor(AlertLevel level) {
        switch (level) {
            case CALM:
                return TextDefaults.successColor();
            case WATCH:
                return TextDefaults.accentColor();
            case ALERT:
                return TextDefaults.errorColor();
            default:
                return TextDefaults.outlineColor();
        }
    }

    /** Stores the chosen water mode ("waterMode": auto, on or off, as WaterSettings reads it) and shows it. */
    public static final void saveWaterMode(SharedPreferences prefs, z1.r0_2 state, app.race2.ToggleMode mode) {
        prefs.edit().putString("waterMode", mode.name().toLowerCase(java.util.Locale.ROOT)).apply();
        state.setValue(mode);
    }

    /** A checklist item on a card: a check mark and its text, then "OK"; nothing without a text. */
    public static final void checklistRow(app.race2.TextProvider text, z1.n_2 composer, int changed) {
        composer.X(-1615370211);
        if (text == null) {
            restart(composer, new ChecklistItemContent(text, changed, 0));
            return;
        }
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), "checklist_row"), app.race2.TackColors.roundedShape(12),
                app.race2.TackColors.cardBackground(), 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1615370212, new ChecklistItemContent(text)), composer, 12582918, 120);
        restart(composer, new ChecklistItemContent(text, changed, 1));
    }

    /** The time format of the file rows' recording times. */
    public static final String timeFormat = UploadUtils.TIME_FORMAT;

    /** A line of text with a test tag. */
    private static void tagged(String value, String tag, z1.n_2 composer) {
        text(value, h3.l0_2.t(l2.l_2.a, tag), app.race2.TackColors.text(), composer);
    }

    /** A line in the muted colour. */
    private static void muted(String value, z1.n_2 composer) {
        text(value, null, app.race2.TackColors.muted(), composer);
    }

    private static boolean filled(String value) {
        return value != null && !value.isEmpty();
    }

    /** The pairing of this phone with a session (PairingRepository.state): its name and code while paired. */
    public static final void PairingStatus(int changed, z1.n_2 composer) {
        composer.X(-1552000001);
        Object value = z1.o_2.x(app.pairing.PairingRepository.state, composer).getValue();
        boolean paired = value instanceof app.pairing.PairingState && ((app.pairing.PairingState) value).paired;
        if (paired) {
            app.pairing.PairingState pairing = (app.pairing.PairingState) value;
            String name = filled(pairing.sessionName) ? pairing.sessionName : pairing.sessionId;
            tagged(filled(pairing.sessionCode) ? name + " · " + pairing.sessionCode : name, "pairing_status", composer);
        }
        restart(composer, new app.race2.TackScreenContent(changed, paired ? 24 : 23, false));
    }

    /** Registers the composable's restart lambda (the main screen's TackScreenContent kinds) as it ends. */
    private static void restart(z1.n_2 composer, bb.e_2 again) {
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = again;
        }
    }

    /** The account's sign-out button (enabled as given): SignOutAction 0 on its own scope, with the app's prefs and server. */
    public static final void AuthActionButton(int changed, int defaults, l2.o_2 modifier, z1.n_2 composer, boolean enabled) {
        composer.X(-1552000002);
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object scope = composer.M();
        if (scope == z1.k_2.a) {
            scope = z1.o_2.z(composer);
            composer.i0(scope);
        }
        String label = sc.l_2.P(coach.tack.app.R.string.scr_acct_device_sign_out, composer);
        w1.l1_2.a(new SignOutAction(scope, app.race2.PrefsStore.prefs(context), app.buoy.AppSettings.serverUrl(context), 0),
                modifier != null ? modifier : l2.l_2.a, enabled, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
                    PlainUi.text(label, null, (z1.n_2) c);
                    return na.q_2.a;
                }, composer, 0, 0);
        restart(composer, new ActionButtonContent(enabled, modifier, changed, defaults, 0));
    }

    /** A titled entry (the settings' Account) whose click hands its title to callback. */
    public static final void FlowContent(String title, l2.l_2 modifier, bb.c_2 callback, z1.n_2 composer, int changed) {
        composer.X(-1552000011);
        CoachScreensKt.SmallTextButton(title, h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "flow_" + title),
                new CallbackTask(callback, title), composer, 0, 0);
        restart(composer, new FlowLambda(title, callback, changed, 0));
    }

    /** The sail being recorded: session, boat and elapsed time, distance and speed. */
    public static final void SnapshotCard(app.race2.SailSnapshot snap, z1.n_2 composer, int changed) {
        composer.X(-1552000003);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "snapshot_card"), k1.i_2.g(2));
        if (snap != null) {
            Title(filled(snap.sessionName) ? snap.sessionName : snap.sessionId, composer, 0);
            muted(formatElapsed(snap.elapsedMs) + " · " + String.format(java.util.Locale.US, "%.2f km · %.1f kn",
                    snap.distM / 1000.0, snap.sogKn), composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        restart(composer, new ButtonRowContent(snap, changed, 1));
    }

    /** The banner of the sail being recorded: its session and whether it is paused. */
    public static final void SnapshotBanner(app.race2.SailSnapshot snap, z1.n_2 composer, int changed) {
        composer.X(-1552000004);
        if (snap != null && snap.active) {
            chip(new lt.velroren.app.screens.RaceBannerLambda(!snap.paused, app.race2.TackColors.green(),
                    (filled(snap.sessionName) ? snap.sessionName : snap.sessionId)
                    + (snap.paused ? " · " + sc.l_2.P(coach.tack.app.R.string.ui_up_paused_inline, composer) : "")),
                    "snapshot_banner", composer);
        }
        restart(composer, new ButtonRowContent(snap, changed, 3));
    }

    /** The foot of the sail being recorded: the fixes taken and sent, and the upload message. */
    public static final void SnapshotFooter(app.race2.SailSnapshot snap, z1.n_2 composer, int changed) {
        composer.X(-1552000005);
        if (snap != null) {
            chip(new lt.velroren.app.screens.RaceBannerLambda(snap.sentFixes + " / " + snap.fixCount, 0L, !snap.sendFailing),
                    "snapshot_sent", composer);
            if (filled(snap.uploadMsg)) {
                muted(snap.uploadMsg, composer);
            }
        }
        restart(composer, new ButtonRowContent(snap, changed, 5));
    }

    /** A status chip (RaceBannerLambda 0, a label, or 1, a dot and label; in the error colour while not ok) on tag. */
    private static void chip(lt.velroren.app.screens.RaceBannerLambda content, String tag, z1.n_2 composer) {
        w1.z4_2.a(h3.l0_2.t(l2.l_2.a, tag), app.race2.TackColors.roundedShape(10), app.race2.TackColors.cardBackground(), 0L,
                0.0F, 0.0F, null, h2.g_2.b(composer, -1552000006, content), composer, 12582912, 120);
    }

    /** The sail being recorded: card, banner and foot. */
    public static final void SnapshotSection(app.race2.SailSnapshot snap, z1.n_2 composer, int changed) {
        SnapshotBanner(snap, composer, 0);
        SnapshotCard(snap, composer, 0);
        SnapshotFooter(snap, composer, 0);
    }

    /** Elapsed time as h:mm:ss. */
    static String formatElapsed(long ms) {
        long s = Math.max(0L, ms / 1000L);
        return String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600L, (s / 60L) % 60L, s % 60L);
    }

    /**
     * A highlighted tack: its title and its loss; a click hands onSelect the tack's moment (DispatchLambda 14): 10 s
     * before to 5 s after it on the track of samples (TrackAnalysisKt.windowAround).
     */
    public static final void TackHighlightRow(String title, long color, app.race2.Tack tack, java.util.List samples,
            String tag, bb.c_2 onSelect, z1.n_2 composer, int changed) {
        composer.X(-1552000006);
        widgets.UploadUtils.openColumn(composer, l2.l_2.a, k1.i_2.g(2));
        text(title, null, color, composer);
        if (tack != null) {
            int index = 0;
            while (index < samples.size() - 1 && ((app.race2.Sample2) samples.get(index)).timeMs < tack.tMs) {
                index++;
            }
            hb.h_2 span = app.race2.TrackAnalysisKt.windowAround(new app.race2.ReplayInput(new java.util.ArrayList(samples), 0L, 0.0), index);
            CoachScreensKt.SmallTextButton(tack.label, h3.l0_2.t(l2.l_2.a, tag),
                    new app.sos.dispatch.DispatchLambda(onSelect, span, title, 14), composer, 0, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new ScreenWrapperLambda(title, color, tack, samples, tag, onSelect, changed, 0);
        }
    }

    /** A card of the debrief's highlights: its content in a column. */
    public static final void HlCard(bb.f_2 content, z1.n_2 composer, int changed) {
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "hl_card"), k1.i_2.g(4));
        content.i(k1.r_2.a, composer, 0);
        widgets.UploadUtils.closeColumn(composer);
    }

    /** The label of a sail's sync state; while uploading, with the percent. */
    public static final String syncLabel(app.race2.SyncState state, int pct, z1.n_2 composer) {
        if (state == null) {
            return "";
        }
        switch (state) {
            case RECORDING:
                return sc.l_2.P(coach.tack.app.R.string.rec_title, composer);
            case UPLOADING:
                return sc.l_2.P(coach.tack.app.R.string.ui_uploading, composer) + " " + pct + "%";
            case NOT_SENT:
                return sc.l_2.P(coach.tack.app.R.string.compat_not_sent, composer);
            default:
                return state.name();
        }
    }

    /** A sail's sync chip: its label (RecordingTextContent 0) and, while uploading, the percent. */
    public static final void showSyncProgress(app.race2.SyncState state, int pct, l2.o_2 modifier, z1.n_2 composer,
            int changed) {
        w1.z4_2.a(h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "sync_chip"), app.race2.TackColors.roundedShape(8),
                app.race2.TackColors.cardBackground(), 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1552000013, new RecordingTextContent(state, pct, app.race2.TackColors.muted())), composer, 12582912, 56);
    }

    /**
     * An upload's file row in a card (UploadStatusRow): its name, size, state and progress, done when its part is
     * on the server; onClick retries it, onSecondaryClick skips it.
     */
    public static final void RecordRow(app.race2.RecordEntry record, app.race2.FileStatus status, String title, long timestamp,
            long duration, app.race2.TextProvider textProvider, long amount, java.util.Map extras, bb.a_2 onClick,
            bb.a_2 onSecondaryClick, z1.n_2 composer, int changed) {
        composer.X(-1552000007);
        boolean done = record.phase == app.race2.UploadPhase.OK;
        UploadUtils.card(-1552000010, new UploadStatusRow(title, amount, extras, status, textProvider, timestamp, done, record, duration,
                done ? "\u2713" : record.percent + " %", onClick, onSecondaryClick), composer);
        restart(composer, new ContentWrapperLambda(record, status, title, timestamp, duration, textProvider, amount, extras, onClick,
                onSecondaryClick, changed));
    }

    /** A local session's card: its name, start and fixes. */
    public static final void SessionStatsCard(app.race2.LocalSession session, z1.n_2 composer, int changed) {
        sessionCard(session, "session_stats", composer, changed, 0);
    }

    public static final void SessionDetailCard(app.race2.LocalSession session, z1.n_2 composer, int changed) {
        sessionCard(session, "session_detail", composer, changed, 1);
    }

    public static final void LatestSessionCard(app.race2.LocalSession session, z1.n_2 composer, int changed) {
        sessionCard(session, "latest_session", composer, changed, 2);
    }

    /** The card of SessionStatsCard (DeleteBodyContent 0 restarts it), SessionDetailCard (1) and LatestSessionCard (2). */
    private static void sessionCard(app.race2.LocalSession session, String tag, z1.n_2 composer, int changed, int kind) {
        composer.X(-1552000008);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, tag), k1.i_2.g(2));
        if (session != null) {
            Title(filled(session.name) ? session.name : session.id, composer, 0);
            muted(new java.text.SimpleDateFormat("yyyy-MM-dd " + UploadUtils.TIME_FORMAT, java.util.Locale.US)
                    .format(new java.util.Date(session.startedMs)) + " · " + (session.fixes != null ? session.fixes.size() : 0),
                    composer);
            if (filled(session.issues)) {
                muted(session.issues, composer);
            }
        }
        widgets.UploadUtils.closeColumn(composer);
        restart(composer, new DeleteBodyContent(session, changed, kind));
    }

    /** UploadUtils.statusDetails under the name its restart (ExperimentContent 1) calls it. */
    public static final void ListSection(java.util.List items, z1.n_2 composer, int changed) {
        UploadUtils.statusDetails(items, composer, changed);
    }

    /** The bow offset preview under the name its restart (ComposeStateLambda 1) calls it: SailScreensKt.BowPreview. */
    public static final void BoatClassRow(app.race2.BoatClass boatClass, Double value, boolean selected, z1.n_2 composer,
            int changed) {
        SailScreensKt.BowPreview(boatClass, value, selected, composer, changed);
    }

    /** The race banner (RaceBannerLambda from kind 3: its flag, title and clock), orange in the last minute. */
    public static final void BannerCard(app.race2.Banner banner, boolean highlighted, l2.o_2 modifier, z1.n_2 composer,
            int changed) {
        composer.X(-1552000012);
        if (banner != null) {
            w1.z4_2.a(h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "banner_card"), app.race2.TackColors.roundedShape(14),
                    app.race2.TackColors.cardBackground(), 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1552000011,
                    new lt.velroren.app.screens.RaceBannerLambda(highlighted, banner,
                    banner.hot ? app.race2.TackColors.orange() : app.race2.TackColors.text(), 3)), composer, 12582912, 120);
        }
        restart(composer, new app.buoy.ComposeStateLambda(banner, highlighted, modifier, changed, 2));
    }

    /** A model's subtitle: its distance and turns. */
    public static final String modelSubtitle(app.race2.Model model, z1.n_2 composer) {
        StringBuilder b = new StringBuilder();
        if (model.distM != null) {
            b.append(String.format(java.util.Locale.US, "%.2f km", model.distM / 1000.0));
        }
        if (model.turns != null) {
            b.append(b.length() > 0 ? " · " : "").append(model.turns);
        }
        return b.toString();
    }

    /** A model's distance. */
    public static final void showModelDistance(app.race2.Model model, z1.n_2 composer, int changed) {
        if (model.distM != null) {
            muted(String.format(java.util.Locale.US, "%.2f km", model.distM / 1000.0), composer);
        }
    }

    /** A model's row: its name and subtitle. */
    public static final void modelRow(app.race2.Model model, z1.n_2 composer, int changed) {
        tagged(model.name, "model_" + model.key, composer);
        muted(modelSubtitle(model, composer), composer);
    }

    /** The live line: shown while a sail is recorded. */
    public static final void showLiveStatus(int changed, z1.n_2 composer, boolean active) {
        if (active) {
            tagged(sc.l_2.P(coach.tack.app.R.string.rec_title, composer), "live_status", composer);
        }
    }

    /** The hint of the capture mode while recording. */
    public static final void modeHint(int changed, androidx.compose.runtime.Composer composer, boolean recording) {
        if (recording) {
            muted(sc.l_2.P(coach.tack.app.R.string.rec_title, composer), (z1.n_2) composer);
        }
    }

    /** The gap over the capture dashboard's page. */
    public static final void topSpacer(int changed, int defaults, l2.o_2 modifier, androidx.compose.runtime.Composer composer,
            boolean compact) {
        androidx.compose.foundation.layout.Spacer.Spacer(androidx.compose.foundation.layout.d_2.g(
                modifier != null ? modifier : l2.l_2.a, 8.0F), composer, 0);
    }

    /**
     * The shortcuts of the capture dashboard, each named for where it leads (the onboarding's places): the join page by
     * its button and by code, the solo session, the science recordings and the drills.
     */
    public static final void shortcutPanel(kotlin.jvm.functions.Function0 onSessions, kotlin.jvm.functions.Function0 onFiles,
            kotlin.jvm.functions.Function0 onMap, kotlin.jvm.functions.Function0 onReplay, kotlin.jvm.functions.Function0 onSync,
            androidx.compose.runtime.Composer composerArg, int changed) {
        z1.n_2 composer = (z1.n_2) composerArg;
        composer.X(-1552000013);
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.gs_join_btn, composer), h3.l0_2.t(l2.l_2.a, "shortcut_sessions"), onSessions, composer, 0, 0);
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.solo_title, composer), h3.l0_2.t(l2.l_2.a, "shortcut_files"), onFiles, composer, 0, 0);
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_join_code, composer), h3.l0_2.t(l2.l_2.a, "shortcut_map"), onMap, composer, 0, 0);
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.scr_rec_science, composer), h3.l0_2.t(l2.l_2.a, "shortcut_replay"), onReplay, composer, 0, 0);
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_drills, composer), h3.l0_2.t(l2.l_2.a, "shortcut_sync"), onSync, composer, 0, 0);
        restart(composer, new app.join2.HudContentWrapper((bb.a_2) onSessions, (bb.a_2) onFiles, (bb.a_2) onMap, (bb.a_2) onReplay,
                (bb.a_2) onSync, changed));
    }

    /** The capture dashboard's shortcuts under the name HudContentWrapper 3 restarts them by. */
    public static final void actionsPanel(bb.a_2 first, bb.a_2 second, bb.a_2 third, bb.a_2 fourth, bb.a_2 fifth,
            z1.n_2 composer, int changed) {
        shortcutPanel(first, second, third, fourth, fifth, composer, changed);
    }

    /** A card holding an action: a button that runs it. */
    public static final void ActionCard(bb.a_2 onClick, z1.n_2 composer, int changed) {
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_ok, composer), h3.l0_2.t(l2.l_2.a, "action_card"),
                onClick, composer, 0, 0);
    }

    /** The action button with no label given: the OK button that runs the action. */
    public static final void ActionButton(bb.a_2 onClick, z1.n_2 composer, int changed) {
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_ok, composer), h3.l0_2.t(l2.l_2.a, "action_button"),
                onClick, composer, 0, 0);
    }

    public static final void ActionPanel(bb.a_2 onClick, z1.n_2 composer, int changed) {
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_ok, composer), h3.l0_2.t(l2.l_2.a, "action_panel"),
                onClick, composer, 0, 0);
    }

    /** Content given by the caller, called in place. */
    public static final void Content(kotlin.jvm.functions.Function0 content, z1.n_2 composer, int changed) {
        if (content != null) {
            content.invoke();
        }
    }

    /**
     * Runs a server request of the session id off the main thread: busyState is true while it runs, errorState gets
     * the failure's message (null on success), and onResult gets the answer.
     */
    public static final void runRequest(Object scope, z1.r0_2 busyState, z1.r0_2 errorState, android.content.Context context,
            String what, String id, bb.c_2 request, bb.c_2 onResult) {
        busyState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        String serverUrl = UploadUtils.getServerUrl(context);
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> {
                    Object answer;
                    String failure = null;
                    try {
                        // The session's client, its join token set (UploadTask 2), takes the request.
                        answer = new app.push.UploadTask(request, context, serverUrl, id, null).invokeSuspend(na.q_2.a);
                    } catch (Exception e) {
                        answer = null;
                        failure = e.getMessage() != null ? e.getMessage() : e.toString();
                    }
                    Object result = answer;
                    String error = failure;
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                        busyState.setValue(Boolean.FALSE);
                        if (error != null) {
                            errorState.setValue(error);
                        } else if (result != null) {
                            onResult.invoke(result);
                        }
                    });
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static final void startPairing(lb.a0_2 scope, z1.r0_2 busyState, z1.r0_2 errorState, android.content.Context context,
            String what, String id, BoatPairRequest request, app.buoy.StateUpdateLambda onResult) {
        runRequest(scope, busyState, errorState, context, what, id, request, onResult);
    }

    public static final void upload(qb.e_2 scope, z1.r0_2 busyState, z1.r0_2 errorState, android.content.Context context,
            String path, String name, app.ui.host.ActionLambda request, app.buoy.StateUpdateLambda onResult) {
        runRequest(scope, busyState, errorState, context, path, name, request, onResult);
    }

    /** A status line (see UploadUtils.StatusLine). */
    public static final void StatusLine(int changed, int defaults, String label, z1.n_2 composer, boolean enabled) {
        UploadUtils.StatusLine(changed, defaults, label, composer, enabled);
    }

    /** Submits a text field (see UploadUtils.submitInput). */
    public static final void submitField(u3.u_2 value, bb.c_2 callback, p2.f_2 focusManager, z1.r0_2 state) {
        UploadUtils.submitInput(value, callback, focusManager, state);
    }

    /** The idle line of the solo screen: a tip. */
    public static final void IdleSection(int changed, z1.n_2 composer) {
        muted(sc.l_2.P(coach.tack.app.R.string.app_hint_2, composer), composer);
    }

    /** The hint line of the heads-up display. */
    public static final void HintLine(int changed, z1.n_2 composer) {
        muted(sc.l_2.P(coach.tack.app.R.string.app_hint_1, composer), composer);
    }

    /** A section under its title and the value; content is called in place, then the items. */
    public static final void ResumeContent(String title, l2.o_2 modifier, int value, bb.e_2 content, na.i_2 range,
            java.util.List items, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1552000009);
        widgets.UploadUtils.openColumn(composer, modifier != null ? modifier : l2.l_2.a, k1.i_2.g(2));
        if (filled(title)) {
            Title(title, composer, 0);
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        if (items != null) {
            for (Object item : items) {
                muted(String.valueOf(item), composer);
            }
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** The pairs of a session under its title (the pair's first part). */
    public static final void PairedList(na.i_2 owner, java.util.List items, z1.n_2 composer, int changed) {
        UploadUtils.ItemsSection(owner, items, null, composer, 0);
    }

    /** A report's entry: its recording and files; the button runs the action. */
    public static final void ReportItem(app.race2.Report report, app.survey.SciRecordingAction action, z1.n_2 composer,
            int changed) {
        UploadUtils.showScreen(report, action, composer, 0);
    }

    /** The action bar of a recording's report: its recording and files; the button runs the action. */
    public static final void RecordingActionBar(app.race2.Report report, app.survey.SciRecordingAction action,
            z1.n_2 composer, int changed) {
        UploadUtils.showScreen(report, action, composer, 0);
    }

    /** A boat's data row (see UploadUtils.showBoatData). */
    public static final void upload(String name, String type, long timestamp, Double value, boolean enabled, l2.l_2 modifier,
            z1.n_2 composer, int changed) {
        composer.X(-1803311887);
        UploadUtils.showBoatData(name, type, timestamp, value, enabled, modifier, composer, changed);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new StateUpdateTask(name, type, timestamp, value, enabled, changed);
        }
    }

    /**
     * Saves the phone's kind and boat class ("phoneKind", "phoneBoatClass"), keeps a changed kind's
     * earlier one ("phoneKindPrev", which a server's refusal reverts to), shows them in the two
     * states and, while a sail records in a session, declares the role to the server off the main
     * thread.
     */
    public static final void saveBoat(SharedPreferences prefs, qb.e_2 scope, z1.r0_2 kindState, z1.r0_2 classState,
            android.content.Context context, String text, app.race2.BoatType type, app.race2.BoatClass boatClass) {
        String before = prefs.getString("phoneKind", null);
        SharedPreferences.Editor editor = prefs.edit().putString("phoneKind", type.key());
        if (before != null && !before.equals(type.key())) {
            editor.putString("phoneKindPrev", before);
        }
        if (boatClass != null) {
            editor.putString("phoneBoatClass", boatClass.key);
        }
        editor.apply();
        kindState.setValue(type);
        classState.setValue(boatClass);
        declareRole(prefs, scope, context, 1);
    }

    /** Saves the antenna's distance from the bow (in tenths, where PhoneKindStore.readAntennaOffset reads it) and sends it to the boat's config. */
    public static final void saveOffset(SharedPreferences prefs, qb.e_2 scope, z1.r0_2 state, android.content.Context context,
            String text, double offset) {
        prefs.edit().putInt("", (int) Math.round(offset * 10.0)).apply();
        state.setValue(offset);
        declareRole(prefs, scope, context, 0);
    }

    /**
     * For the session of the running sail, when there is one, sends (SendBowOffset, off the main thread) the antenna
     * offset to the boat's config (variant 0) or the phone's role (variant 1).
     */
    static void declareRole(SharedPreferences prefs, qb.e_2 scope, android.content.Context context, int variant) {
        Object value = app.race2.SailRecorder.snapshots().getValue();
        if (!(value instanceof app.race2.SailSnapshot)) {
            return;
        }
        app.race2.SailSnapshot snap = (app.race2.SailSnapshot) value;
        if (!snap.active || !filled(snap.sessionId)) {
            return;
        }
        lb.d0_2.r(scope, lb.l0_2.b, null, new SendBowOffset(context, UploadUtils.getServerUrl(context),
                new na.i_2(snap.sessionId, snap.boatId != null ? snap.boatId : ""), prefs, null, variant), 2);
    }

    /** PermissionRequests.rememberRequest under the name the capture screen calls it. */
    public static bb.a_2 permissionRequest(prompts.PermissionKind kind, Object unused, z1.n_2 composer, int changed, int defaults) {
        return coachui.PermissionRequests.rememberRequest(kind, unused, composer, changed, defaults);
    }

    /**
     * The camera consent prompt, while the coach's camera request waits for this phone's answer
     * (CameraStateManager's state waits on the prompt, Cause.PROMPT): the title, the question, the
     * remember row, then allow and decline; while the camera is on for it, its stop.
     */
    public static final void ConsentPrompt(int changed, z1.n_2 composer) {
        composer.X(-1552000010);
        android.content.Context context = UploadUtils.contextOf(composer);
        z1.r0_2 uiState = z1.o_2.x(app.capture2.CameraStateManager.INSTANCE.getStateStoreRef(), composer);
        composer.W(-1552000011);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.M(Boolean.FALSE);
            composer.i0(remembered);
        }
        z1.r0_2 rememberState = (z1.r0_2) remembered;
        composer.s(false);
        app.capture2.CameraConsentUi ui = (app.capture2.CameraConsentUi) uiState.getValue();
        boolean asked = ui != null && ui.decision != null && ui.decision.cause == app.capture2.Cause.PROMPT;
        if (asked) {
            widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "camera_consent"), k1.i_2.g(8));
            new app.buoy.ContentLambda(16, ui.decision).invoke(composer, 0);
            new CameraConsentContent(ui.audience != null ? ui.audience : "", rememberState, uiState, 0).j(composer, 0);
            // Allow grants the shown scope with the remember answer; decline refuses it.
            new app.push.ComposeLambda2(context, uiState, rememberState, 13).j(composer, 0);
            new CameraConsentLambda(context, uiState).j(composer, 0);
            widgets.UploadUtils.closeColumn(composer);
        } else if (ui != null && ui.decision != null && ui.decision.isActive()) {
            // The camera on for the request (or waiting on the app for it): its stop (RaceOfficerAction 1), "Stop photos"
            // for the coach's.
            w1.l1_2.n(new RaceOfficerAction(context, uiState, 1), h3.l0_2.t(l2.l_2.a, "camera_stop"), false, null, null, null,
                    null, h2.g_2.b(composer, -1552000012, new app.ui.layout.ComposableLambda(1, ui.decision)), composer, 805306416, 508);
        }
        restart(composer, new app.race2.TackScreenContent(changed, asked ? 26 : 25, false));
    }

    /**
     * While battery saver is on, once in a run of the app (SailingHelpersKt.initialized): the dialog asking to turn it off
     * (ThemeTokens' saver title and body): open its settings (CameraConsentLambda 1) or not now (race2.ScreenContentLambda 5).
     */
    public static final void SaverPrompt(z1.n_2 composer) {
        android.content.Context context = UploadUtils.contextOf(composer);
        composer.W(-1552000013);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = z1.o_2.M(!app.race2.SailingHelpersKt.initialized && app.power.PowerStatus.isPowerSaveMode(context));
            composer.i0(held);
        }
        z1.r0_2 open = (z1.r0_2) held;
        if (Boolean.TRUE.equals(open.getValue())) {
            w1.w_2.a(new app.race2.NavigateLambda(open, 27), h2.g_2.b(composer, -1552000014, new CameraConsentLambda(open, context)),
                    h3.l0_2.t(l2.l_2.a, "saver_prompt"), h2.g_2.b(composer, -1552000015, new app.race2.ScreenContentLambda(open, 5)), null,
                    app.race2.ThemeTokens.saverTitle, app.race2.ThemeTokens.saverBody, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        composer.s(false);
    }

    /**
     * Once a page asks for the battery exemption (BatteryOptimization.askRequested): the battery optimisation dialog
     * (race2.ComposableLambdas' title and body): its settings (ScreenActions 3) or not now (ComposeSingletons 0).
     */
    public static final void BatteryOptPrompt(z1.n_2 composer) {
        android.content.Context context = UploadUtils.contextOf(composer);
        if (Boolean.TRUE.equals(z1.o_2.x(app.race2.BatteryOptimization.INSTANCE.getAskRequested(), composer).getValue())) {
            w1.w_2.a(app.race2.ActionTask.clearSessionFlagAgain, h2.g_2.b(composer, -1552000016, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                    (c, ch) -> {
                        w1.l1_2.n(new lt.velroren.app.screens.ScreenActions(context, 3), h3.l0_2.t(l2.l_2.a, "batt_opt_settings"), true,
                                null, null, null, null, app.race2.ComposableLambdas.headerLambda, c, 0, 0);
                        return na.q_2.a;
                    }), h3.l0_2.t(l2.l_2.a, "batt_opt_prompt"), app.race2.ComposableLambdas.footerLambda, null,
                    app.race2.ComposableLambdas.rowLambda, app.race2.ComposableLambdas.emptyLambda, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
    }

    /**
     * A club link's club (ClubManager.pendingClub, which MainActivity sets): its name looked up (resolveBaseUrl, GET
     * /v1/club/{code}/info; a club not found is said and its link dropped), then "Ask NAME to join?" (app.buoy.PanelContent 11)
     * over the coach's approval line (ControlOptions.fallbackOption): Ask (ControlOptions.boostOption) drops the link and
     * asks to join (app.survey.BackgroundTask 5), Not now (ControlOptions.decayOption) drops it.
     */
    public static final void ClubLinkPrompt(z1.n_2 composer) {
        android.content.Context context = UploadUtils.contextOf(composer);
        String serverUrl = UploadUtils.getServerUrl(context);
        String club = (String) z1.o_2.x(app.race2.ClubManager.pendingClub, composer).getValue();
        composer.W(-1552000020);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new Object[]{z1.o_2.M(null), z1.o_2.M(null), z1.o_2.z(composer)}; // the club's name, its code, the ask's scope
            composer.i0(held);
        }
        Object[] st = (Object[]) held;
        z1.r0_2 name = (z1.r0_2) st[0], code = (z1.r0_2) st[1];
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
            if (club == null) return na.q_2.a;
            code.setValue(club);
            return app.survey.BackgroundTaskKt.resolveBaseUrl(context, serverUrl, name, code, (kotlin.coroutines.Continuation) c);
        }, club, composer);
        if (club != null && name.getValue() != null) {
            bb.a_2 drop = new bb.a_2() {
                @Override
                public Object b() {
                    app.race2.ClubManager.pendingClub.setValue(null);
                    return na.q_2.a;
                }
            };
            bb.a_2 ask = new bb.a_2() {
                @Override
                public Object b() {
                    drop.b();
                    return lb.d0_2.r((lb.a0_2) st[2], null, null, new app.survey.BackgroundTask(context, serverUrl, code, z1.o_2.M(Boolean.TRUE),
                            null, 5), 3);
                }
            };
            w1.w_2.a(drop, h2.g_2.b(composer, -1552000017, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                w1.l1_2.n(ask, h3.l0_2.t(l2.l_2.a, "club_link_ask"), true, null, null, null, null, ControlOptions.boostOption, c, 0, 0);
                return na.q_2.a;
            }), h3.l0_2.t(l2.l_2.a, "club_link_prompt"), h2.g_2.b(composer, -1552000018, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                w1.l1_2.n(drop, h3.l0_2.t(l2.l_2.a, "club_link_not_now"), true, null, null, null, null, ControlOptions.decayOption, c, 0, 0);
                return na.q_2.a;
            }), null, h2.g_2.b(composer, -1552000019, new app.buoy.PanelContent((String) name.getValue(), 11)), ControlOptions.fallbackOption,
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
        composer.s(false);
    }

    /** The boat name dialog of the main screen (MainOverlays.BoatPicker). */
    public static final void BoatPicker(int changed, z1.n_2 composer) {
        app.race2.MainOverlays.BoatPicker(changed, composer);
    }

    /** The server line of the main screen (MainOverlays.ServerPanel). */
    public static final void ServerPanel(int changed, z1.n_2 composer) {
        app.race2.MainOverlays.ServerPanel(changed, composer);
    }

    /** The boats of the current start on the main screen (MainOverlays.ResultsList). */
    public static final void ResultsList(int changed, z1.n_2 composer) {
        app.race2.MainOverlays.ResultsList(changed, composer);
    }

    /** The running phone check's banner on the main screen (MainOverlays.CompatBanner). */
    public static final void CompatBanner(int changed, z1.n_2 composer) {
        app.race2.MainOverlays.CompatBanner(changed, composer);
    }

    /**
     * The bar of the running sail: its session header while a sail records (a group sail's banner for GROUP, as SailCard); a
     * solo sail's is its SailCard, whose banner offers the club's live session near it and joins it (SessionActions 0).
     */
    public static final void SessionBar(int changed, z1.n_2 composer) {
        composer.X(-1552000012);
        Object value = z1.o_2.x(app.race2.SailRecorder.snapshots(), composer).getValue();
        if (value instanceof app.race2.SailSnapshot && ((app.race2.SailSnapshot) value).active
                && ((app.race2.SailSnapshot) value).mode != app.race2.CrewMode.GROUP) {
            CoachScreensKt.SailCard((app.race2.SailSnapshot) value, composer, 0);
        } else if (value instanceof app.race2.SailSnapshot && ((app.race2.SailSnapshot) value).active) {
            app.race2.SailSnapshot snap = (app.race2.SailSnapshot) value;
            CoachScreensKt.SessionHeader(snap.sessionName != null ? snap.sessionName : "", snap.code, snap.mode == app.race2.CrewMode.GROUP, snap.sessionId,
                    snap.boatId, composer, 0);
        }
        restart(composer, new app.race2.TackScreenContent(changed, 29, false));
    }

    /** The latest saved sail and the older ones (ArmCoachScreen.loadAllRecords, newest first); (null, []) when none is saved. */
    public static final na.i_2 loadLatest(android.content.Context context) {
        java.util.List all = app.race2.ArmCoachScreen.loadAllRecords(context);
        if (all.isEmpty()) {
            return new na.i_2(null, new java.util.ArrayList());
        }
        return new na.i_2(all.get(0), new java.util.ArrayList(all.subList(1, all.size())));
    }

    /** "No internet" while the phone has no validated network (checked on each pass). */
    public static final void networkWarning(androidx.compose.runtime.Composer composerArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if (!app.race2.NetworkMonitor.hasValidatedInternet(UploadUtils.contextOf(composer))) {
            text(sc.l_2.P(coach.tack.app.R.string.join_nointernet_short, composer), h3.l0_2.t(l2.l_2.a, "network_warning"),
                    app.race2.TextDefaults.errorColor(), composer);
        }
    }

    /**
     * The account page's "Delete my data" section by whether the phone is signed in: its row and dialog
     * (OnboardingScreenKt.deleteDataRow) on the app's server, with the section's own scope; its restart is
     * buoy.DeleteRowComposable 1.
     */
    public static final void authSection(int changed, z1.n_2 composer, boolean signedIn) {
        composer.X(-1262417371);
        android.content.Context context = UploadUtils.contextOf(composer);
        Object scope = composer.M();
        if (scope == z1.k_2.a) {
            scope = z1.o_2.z(composer);
            composer.i0(scope);
        }
        lt.velroren.app.screens.OnboardingScreenKt.deleteDataRow(signedIn, app.buoy.AppSettings.serverUrl(context), context,
                (lb.a0_2) scope, composer);
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new app.buoy.DeleteRowComposable(0, 1, signedIn);
        }
    }

    /**
     * The sail number field of the join card: a single-line outlined field showing value, tagged
     * testTag, calling onValueChange on each edit and onSailAction with the text when the keyboard's
     * Done is pressed or the field loses the focus with a changed text, labelled inside by label in the condensed layouts (null in the full one, which has its
     * label above the field); the unused slot only carries the layout the caller chose.
     */
    public static final void sailNumberField(u3.u_2 value, bb.c_2 onValueChange, bb.c_2 onSailAction, l2.o_2 modifier,
            h2.b_2 label, p1.d_2 shape, Object unused, String testTag, z1.n_2 composer,
            int changed, int defaults) {
        cb.i_2.f("value", value);
        cb.i_2.f("onValueChange", onValueChange);
        cb.i_2.f("onSailAction", onSailAction);
        Object saved = composer.M(); // focused
        if (saved == z1.k_2.a) {
            saved = z1.o_2.M(Boolean.FALSE);
            composer.i0(saved);
        }
        Object atFocus = composer.M(); // the text when the field got the focus
        if (atFocus == z1.k_2.a) {
            atFocus = z1.o_2.M("");
            composer.i0(atFocus);
        }
        // Leaving the field hands a changed sail number to onSailAction too (buoy.BuoyScreenLambda 4).
        l2.o_2 tagged = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(h3.l0_2.t(modifier != null ? modifier : l2.l_2.a,
                testTag), new app.buoy.BuoyScreenLambda(value, onSailAction, (z1.r0_2) saved, (z1.r0_2) atFocus));
        p2.f_2 focus = (p2.f_2) composer.l(h3.g1_2.f);
        // The keyboard's done (buoy.BuoyScreenLambda 3) hands the typed sail number to onSailAction.
        q1.m0_2 actions = new q1.m0_2(Integer.valueOf(62), new app.buoy.BuoyScreenLambda(value, onSailAction, focus, (z1.r0_2) saved));
        w1.m3_2.b(value, onValueChange, tagged, true, Boolean.FALSE, label, null, null, actions, true, 1, 1, null, null,
                shape, composer, 0, 0, 0, 0);
        // Its save (ActionRunner) does the same.
        CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.boat_name_save, composer), h3.l0_2.t(l2.l_2.a, testTag + "_save"),
                new ActionRunner(value, onSailAction, focus, (z1.r0_2) saved, 0), composer, 0, 0);
        // While it has the focus and its text was changed, Undo puts back and keeps the text it had then (push.MultiActionTask 9).
        if ((Boolean) ((z1.r0_2) saved).getValue() && !value.a.H.equals(((z1.r0_2) atFocus).getValue())) {
            CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.boat_name_undo, composer), h3.l0_2.t(l2.l_2.a, testTag + "_undo"),
                    new app.push.MultiActionTask(onValueChange, onSailAction, focus, (z1.r0_2) atFocus), composer, 0, 0);
        }
    }

    /**
     * A sail's track thumbnail in a square of sizeDp: its thumb points drawn as a track, or an
     * empty square of that size when it has fewer than two points.
     */
    public static void showModelThumb(app.race2.Model model, int sizeDp, z1.n_2 composer, int changed) {
        l2.o_2 square = androidx.compose.foundation.layout.d_2.p(l2.l_2.a, sizeDp);
        if (model.thumb != null && model.thumb.size() >= 2) {
            SailScreensKt.TrackThumbnail(model.thumb, square, composer, 0);
        } else {
            t6.f_2.d(square, composer);
        }
    }

    /** The keyboard done action of the rename field: the same rename as the save button. */
    public static final void launchCapture(boolean recording, bb.a_2 onConfirm, android.content.Context context, z1.r0_2 nameState,
            z1.r0_2 errorState, String currentName) {
        UploadUtils.applyRename(recording, onConfirm, context, nameState, errorState, currentName);
    }

    /**
     * The composable ContentInvoker calls again on recomposition: a box with the given modifier
     * holding the given value; the alignment has no effect on the stand-in tree.
     */
    public static final void restore(l2.o_2 modifier, int value, l2.c_2 alignment, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1552000012);
        z1.Node node = w1.Ui.open(composer, "Box", modifier, true);
        node.value = Integer.valueOf(value);
        w1.Ui.close(composer);
        restart(composer, new ContentInvoker(modifier, value, alignment, changed, defaults));
    }

    /** The live sensor tiles of the latest capture reading, while there is one. */
    public static final void liveTiles(int changed, z1.n_2 composer) {
        app.capture2.Record record = ((app.capture2.CaptureUiState) z1.o_2.x(app.capture2.SessionStateKt.sessionState, composer).getValue()).record;
        if (record != null) {
            app.capture2.CaptureDashboardKt.sensorTiles(record, "kn", composer, 8);
        }
    }
}
