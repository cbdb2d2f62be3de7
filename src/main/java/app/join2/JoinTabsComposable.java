/*
 * Draws the body of the join tabs column. It shows an optional drill card, a GPS-waiting line, a
 * level row, a course-marks warning, the race banner, the sail card, film and recording cards and
 * the code row. Below them come the big-screen button, a pause or resume button and the
 * stop-and-save button. Everything comes from the constructor arguments and the state holders they
 * carry. Reads of snapshotState, marksState and the race flow decide which optional parts appear.
 * The click handlers it builds receive the same state holders this code reads.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.ui2.CoachScreensKt;
import app.ui2.JoinSectionsKt;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import app.cards.AppHelpers;

import app.race2.ComposeUtil;
import app.race2.Drill;
import app.race2.RaceModeCache;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.SailingHelpersKt;
import app.race2.TextDefaults;

import app.push.ResetStateLambda;
import app.buoy.ActionLambda;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.z4_2;

public final class JoinTabsComposable extends cb.j implements bb.f_2 {
    public final Drill drill;
    public final String code;
    public final boolean showLevel;
    public final Context context;
    public final String headerText;
    public final String detailText;
    public final boolean paused;
    public final String resumeKey;
    public final String pauseKey;
    public final boolean highlighted;
    public final int drillIndex;
    public final z1.r0_2 snapshotState;
    public final z1.r0_2 levelState;
    public final z1.r0_2 marksState;
    public final z1.r0_2 hudState;
    public final z1.r0_2 hudTargetState;
    public final z1.r0_2 joinState;
    public final SharedPreferences preferences;
    public final z1.r0_2 stopState;

    public JoinTabsComposable(Drill drill, String code, boolean showLevel, Context context, String headerText, String detailText, boolean paused, String resumeKey, String pauseKey, boolean highlighted, int drillIndex, z1.r0_2 snapshotState, z1.r0_2 levelState, z1.r0_2 marksState, z1.r0_2 hudState, z1.r0_2 hudTargetState, z1.r0_2 joinState, SharedPreferences preferences, z1.r0_2 stopState) {
        super(3);
        this.drill = drill;
        this.code = code;
        this.showLevel = showLevel;
        this.context = context;
        this.headerText = headerText;
        this.detailText = detailText;
        this.paused = paused;
        this.resumeKey = resumeKey;
        this.pauseKey = pauseKey;
        this.highlighted = highlighted;
        this.drillIndex = drillIndex;
        this.snapshotState = snapshotState;
        this.levelState = levelState;
        this.marksState = marksState;
        this.hudState = hudState;
        this.hudTargetState = hudTargetState;
        this.joinState = joinState;
        this.preferences = preferences;
        this.stopState = stopState;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        k1.r_2 columnScope = (k1.r_2) scopeArg;
        z1.n_2 composer = (z1.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        cb.i_2.f("$this$JoinTabs", columnScope);
        // When changed masked with 0x51 equals 16 and composer.E() is true, only composer.R() runs
        // and nothing is drawn. For example, changed 16 gives 16 and takes that path, while 17
        // gives 17 and draws.
        if ((changed & 0x51) == 16 && composer.E()) {
            composer.R();
        } else {
            composer.W(-73409792);
            l2.l_2 companion = l2.l_2.a;
            Drill drill = this.drill;
            // The card appears only when there is a drill. highlighted picks the divider color
            // over the tertiary one, and it is also passed to JoinDrillContent with the drill
            // index.
            if (drill != null) {
                boolean highlighted = this.highlighted;
                long cardColor = highlighted ? TextDefaults.dividerColor() : TextDefaults.tertiaryColor();
                p1.d_2 cardShape = TextDefaults.spacing(16);
                l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                int drillIndex = this.drillIndex;
                z4_2.a(fullWidth, cardShape, cardColor, 0L, 0.0f, 0.0f, null, h2.g_2.b(composer, -2092069421, new JoinDrillContent(drillIndex, drill, highlighted, 0)), composer, 12582918, 120);
            }
            z1.r0_2 snapshotState = this.snapshotState;
            String code = this.code;
            // The waiting line shows only while the snapshot is active, has no fix flag and its
            // fix is null. Once either fix signal is present, the line is not drawn.
            if (((SailSnapshot) ComposeUtil.readStateValue(composer, false, -73373115, snapshotState)).active && !((SailSnapshot) snapshotState.getValue()).hasFix && ((SailSnapshot) snapshotState.getValue()).fix == null) {
                ConcurrentHashMap modeByKey = RaceModeCache.modeByKey;
                String mode = ((SailSnapshot) snapshotState.getValue()).code;
                // The race wording is used if either check accepts: isRace on the code or
                // isRaceIgnoreCase on the snapshot's join code (the key remember upper-cases).
                String gpsText = SurveyUi.getStringRes(!RaceModeCache.isRace(code) && !RaceModeCache.isRaceIgnoreCase(mode) ? R.string.join_acquiring_gps : R.string.join_acquiring_gps_race, composer);
                o3.a0_2 textStyle = ((h6_2) composer.l(j6_2.a)).l;
                long onSurface = TextDefaults.onSurfaceColor();
                g6_2.b(gpsText, null, onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            }
            composer.s(false);
            composer.W(-73363668);
            z1.m0_2 empty = z1.k_2.a;
            // The level row needs showLevel and either levelEnabled on the snapshot or an empty
            // first pending slot in SailRecorder. With showLevel false it is never drawn.
            if (this.showLevel && (((SailSnapshot) snapshotState.getValue()).levelEnabled || SailRecorder.pendingSlots[0] == null)) {
                boolean levelEnabled = ((SailSnapshot) snapshotState.getValue()).levelEnabled;
                composer.W(-73360382);
                Object remembered = composer.M();
                // The handler is built only when composer.M() returns the z1.k_2.a marker, and it
                // is then passed to composer.i0. It wraps levelState with tag 29.
                if (remembered == empty) {
                    remembered = new ResetStateLambda(this.levelState, 29);
                    composer.i0(remembered);
                }
                bb.a_2 onLevel = (bb.a_2) remembered;
                composer.s(false);
                SailingHelpersKt.levelRow(levelEnabled, onLevel, composer, 48);
            }
            z1.r0_2 marksState = this.marksState;
            boolean noMarks = ((List) ComposeUtil.readStateValue(composer, false, -73358884, marksState)).isEmpty();
            Context context = this.context;
            // A warning appears only for a non-empty marks list. The list size is both the plural
            // quantity and the format argument, so 3 marks choose the plural form for 3 and insert
            // 3.
            if (!noMarks) {
                String quantityString = context.getResources().getQuantityString(R.plurals.join_course_marks, ((List) marksState.getValue()).size(), Integer.valueOf(((List) marksState.getValue()).size()));
                o3.a0_2 marksStyle = ((h6_2) composer.l(j6_2.a)).o;
                long errorColor = TextDefaults.errorColor();
                cb.i_2.c(quantityString);
                g6_2.b(quantityString, null, errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, marksStyle, composer, 0, 0, 65530);
            }
            composer.s(false);
            JoinSectionsKt.SectionSpacer(0, composer);
            // The race banner over the sail; with the start's time set, the one that titles it by the clock.
            app.race2.Snapshot race = (app.race2.Snapshot) z1.o_2.x(app.race2.RaceController.raceFlow, composer).getValue();
            (race != null && race.race != null && race.race.startAtMs != null ? lt.velroren.app.screens.RaceBannerSingletons.bannerLambdaClock
                    : lt.velroren.app.screens.RaceBannerSingletons.bannerLambda).i(columnScope, composer, 0);
            // These four are drawn on every pass that gets past the skip check, in this order,
            // below the race banner. The code string feeds the last three of them.
            CoachScreensKt.SailCard((SailSnapshot) snapshotState.getValue(), composer, 8);
            String headerText = this.headerText;
            String detailText = this.detailText;
            FilmUtils.FilmScreen(headerText, code, detailText, composer, 0);
            AppHelpers.RecordingCard(headerText, code, detailText, composer, 0);
            JoinSectionsKt.CodeRow(code, null, composer, 0);
            String hudText = SurveyUi.getStringRes(R.string.join_big_screen, composer);
            l2.o_2 hudModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_hud", composer, -73326101);
            Object hudRemembered = composer.M();
            // Built on the same marker check. It takes hudState and hudTargetState with tag 1, and
            // the modifier call above receives the btn_hud string.
            if (hudRemembered == empty) {
                hudRemembered = new StateSwitchAction(this.hudState, this.hudTargetState, 1);
                composer.i0(hudRemembered);
            }
            bb.a_2 onHud = (bb.a_2) hudRemembered;
            composer.s(false);
            CoachScreensKt.OutlinedButton(hudText, hudModifier, false, onHud, composer, 3120, 4);
            z1.r0_2 joinState = this.joinState;
            // paused swaps the pause button for a resume button. Both act on joinState, but with
            // tags 2 and 4 and their own keys.
            if (this.paused) {
                composer.W(-73316300);
                String resumeText = SurveyUi.getStringRes(R.string.join_resume_gathering, composer);
                l2.o_2 resumeModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_resume_join", composer, -73312766);
                String resumeKey = this.resumeKey;
                boolean resumeChanged = composer.g(resumeKey);
                Object resumeRemembered = composer.M();
                // The handler is rebuilt when composer.g returns true for resumeKey or the slot
                // holds the marker, so a different resume key gets a handler built with it.
                if (resumeChanged || resumeRemembered == empty) {
                    resumeRemembered = new ActionLambda(2, resumeKey, joinState);
                    composer.i0(resumeRemembered);
                }
                bb.a_2 onResume = (bb.a_2) resumeRemembered;
                composer.s(false);
                CoachScreensKt.OutlinedButton(resumeText, resumeModifier, false, onResume, composer, 48, 4);
                composer.s(false);
            } else {
                composer.W(-73309515);
                String pauseText = SurveyUi.getStringRes(R.string.join_pause, composer);
                l2.o_2 pauseModifier = android.support.v4.media.session.a_2.w(companion, 1.0f, "btn_pause_join", composer, -73306415);
                String pauseKey = this.pauseKey;
                boolean pauseChanged = composer.g(pauseKey);
                Object pauseRemembered = composer.M();
                if (pauseChanged || pauseRemembered == empty) {
                    pauseRemembered = new ActionLambda(4, pauseKey, joinState);
                    composer.i0(pauseRemembered);
                }
                bb.a_2 onPause = (bb.a_2) pauseRemembered;
                composer.s(false);
                // Pause uses a small text button, unlike the outlined resume button.
                CoachScreensKt.SmallTextButton(pauseText, pauseModifier, onPause, composer, 48, 0);
                composer.s(false);
            }
            // Stop-and-save is drawn whether or not the session is paused. Its StopGroupAction is
            // created on every pass with tag 1, and it gets the context, preferences, joinState
            // and stopState.
            CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.join_stop_save, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), "btn_stop_join"), new StopGroupAction(1, context, this.preferences, joinState, this.stopState), composer, 48, 0);
        }
        return na.q_2.a;
    }
}
