/*
 * Draws one of eleven pieces of the app's screens, or for kind 4 hands a role and club pair to a
 * background job, all through the single two-argument method j, which switches on the kind fixed
 * by whichever constructor built the object. Every constructor sets kind and fills state plus six
 * untyped slots, and what each slot holds depends on kind, so j and the five render helpers cast
 * them back to exactly the types that constructor stored. For the drawing kinds, j receives a
 * composer and a flags word and returns early when the masked flags equal 2 and composer.E() is
 * true. Layout nodes, cached click handlers and the closing calls follow one repeated pattern, and
 * every branch returns the na.q_2.a value.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;

import java.util.List;
import java.util.Map;

import app.ui2.AuthTokenStore;
import app.ui2.ButtonKt;
import app.ui2.ButtonLabels;
import app.ui2.SaveAction;
import app.ui2.SignOutAction;
import app.ui2.StateSetterLambda;
import app.ui2.CameraConsentContent;
import app.ui2.UploadWorkerTask;

import org.json.JSONObject;

import app.race2.AccountLabels;
import app.race2.AccountState;
import app.race2.ClubCodeParser;
import app.race2.PromptState;
import app.race2.ClubState;
import app.race2.ComposableLambdas3;
import app.race2.ComposeUtil;
import app.race2.CoursesState;
import app.race2.DashboardMode;
import app.race2.DateFormats;
import app.race2.FlagSetterLambda;
import app.race2.GhostBest;
import app.race2.GhostCourse;
import app.race2.LatestRelease;
import app.race2.ModeSwitchAction;
import app.race2.NoAccountState;
import app.race2.PluralText;
import app.race2.ProgressFractionLambda2;
import app.race2.Race;
import app.race2.Question;
import app.race2.SailingHelpersKt;
import app.race2.ScreenSetter;
import app.race2.Session;
import app.race2.TextDefaults;
import app.race2.WaterSettings;

import app.capture2.ActionRunner;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureUiState;
import app.capture2.Record;
import app.capture2.SessionStateKt;
import app.capture2.WeatherSample;

import app.buoy.ForwardingAction;
import app.buoy.StateUpdateLambda;
import app.buoy.SurveyActionTask;

import app.mesh.UiActionTask;
import app.camera.ComposeEffectLambda;
import app.actions.ActionLambda;
import app.film.CheckResult;
import app.film.RecordingDialogs;
import app.coach.CoachLambdas;

import lt.velroren.app.screens.DiagnosticsLambda;
import lt.velroren.app.screens.ScreenLambdas;

import app.capture3.g5_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.x3_2;

public final class ScreenContent extends cb.j implements bb.e_2 {
    /**
     * Chooses the branch of j. It is set only by the twelve constructors, to a value from 0 to 11.
     * Eleven is the only value handled by the default branch, so adding a new kind needs its own
     * case, or it will silently draw the recording block.
     */
    public final int kind;
    /**
     * The one slot with a fixed type. Its meaning still varies by kind: a message for 7, dialog
     * state for 0, the account for 2, help state for 11, the screen selector for 6, a pending
     * value that kind 4 clears, a confirm flag for 8, the club state for 5, the id of the course
     * being scanned for 3, the update status for 9 and the history list for 10.
     */
    public final z1.r0_2 state;
    /**
     * The six Object slots are refilled per kind and cast back in the matching branch. For
     * example, first is the report holder for kind 7, the settings holder for kind 6 and a
     * GhostCourse for kind 3. Changing what a constructor stores in a slot means changing the cast
     * in that kind's branch too, or the draw pass fails with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds kind 7, the diagnostics panel. The parameter order differs from the slot order:
     * message goes to state, report, busy and done to first, second and third, scope to fourth,
     * context to fifth and label to sixth. This matches the casts at the top of renderDiagnostics.
     */
    public ScreenContent(Context context, String label, qb.e_2 scope, z1.r0_2 message, z1.r0_2 report,
            z1.r0_2 busy, z1.r0_2 done) {
        super(2);
        kind = 7;
        state = message;
        first = report;
        second = busy;
        third = done;
        fourth = scope;
        fifth = context;
        sixth = label;
    }

    /**
     * Kind 6. Builds a full-size column holding a weighted box. Inside the box it keeps a holder
     * for whether water settings are configured, plus a refresh counter. It then shows either the
     * onboarding flow or the capture dashboard, and hands both of them the same header content and
     * a set of screen-switch handlers bound to the screen selector in state.
     */
    private final Object renderCaptureHost(Object composerArg, Object changedArg) {
        z1.m0_2 neverEqual = z1.m0_2.T;
        z1.n_2 composer = (z1.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Integer zero = 0;
        na.q_2 unit = na.q_2.a;
        // Early exit shared by every drawing branch. Only bits 0, 1 and 3 of changed are tested.
        // For example, changed 2 and changed 6 both mask to 2, so with composer.E() true the
        // method calls R and returns without drawing. Changed 3 masks to 3, so it always draws.
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
            return unit;
        }
        String title = (String) sixth;
        z1.r0_2 headerState = (z1.r0_2) fifth;
        z1.r0_2 screenState = state;
        // The header is built before the branch, so onboarding and dashboard receive the same
        // object. It captures title, the screen selector and the header holder from the fifth
        // slot.
        h2.b_2 header = h2.g_2.b(composer, -1231758632, new CameraConsentContent(title, screenState, headerState, 1));
        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
        // For kind 6 the fourth slot holds SharedPreferences, not a scope as in kind 7. These
        // casts depend on the kind 6 constructor's assignments.
        SharedPreferences preferences = (SharedPreferences) fourth;
        z1.r0_2 settingsState = (z1.r0_2) first;
        z1.r0_2 sessionState = (z1.r0_2) second;
        z1.r0_2 courseState = (z1.r0_2) third;
        composer.W(-483455358);
        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
        composer.W(-1323940314);
        // Node setup repeated for every column, row and box in this class. It reads the policy,
        // composer.P and composer.o(). It then calls n(nodeFactory) when composer.O is true and
        // l0() otherwise, applies the policy and locals setters, and finally applies the hash
        // setter.
        int columnHash = composer.P;
        z1.b1_2 columnLocals = composer.o();
        g3.j.I.getClass();
        g3.n_2 nodeFactory = g3.i_2.b;
        h2.b_2 columnContent = e3.a1_2.h(fillMaxSize);
        composer.Z();
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.l0();
        }
        g3.h_2 setMeasurePolicy = g3.i_2.e;
        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
        g3.h_2 setLocals = g3.i_2.d;
        z1.o_2.T(setLocals, columnLocals, composer);
        g3.h_2 setHash = g3.i_2.f;
        // The hash setter runs when composer.O is true, or when the value from composer.M()
        // differs from the current hash under cb.i_2.b. An unchanged hash on a later pass is not
        // written again.
        if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
            android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
        }
        ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
        l2.o_2 weighted = k1.r_2.a(l2.l_2.a);
        composer.W(733328855);
        // The box content uses the weighted modifier made just above, so it takes the space left
        // in the full-size column.
        e3.i0_2 boxPolicy = k1.n_2.c(l2.b_2.H, false, composer);
        composer.W(-1323940314);
        int boxHash = composer.P;
        z1.b1_2 boxLocals = composer.o();
        h2.b_2 boxContent = e3.a1_2.h(weighted);
        composer.Z();
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.l0();
        }
        z1.o_2.T(setMeasurePolicy, boxPolicy, composer);
        z1.o_2.T(setLocals, boxLocals, composer);
        if (composer.O || !cb.i_2.b(composer.M(), boxHash)) {
            android.support.v4.media.session.a_2.y(boxHash, composer, boxHash, setHash);
        }
        ComposeUtil.startContent(composer, boxContent, composer, zero, 2058660585);
        composer.W(-737215085);
        // The Context comes from the composition's AndroidCompositionLocals entry. Kind 6 has no
        // context slot, because its fifth slot holds the header holder.
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        composer.W(-614604913);
        Object remembered = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        // The configured holder is seeded once, from WaterSettings.isConfigured at the first pass.
        // On later passes the stored holder is reused, so it is updated only by the
        // WaterSettingsCheck below, not by re-reading settings here.
        if (remembered == empty) {
            remembered = z1.o_2.L(WaterSettings.isConfigured(context), neverEqual);
            composer.i0(remembered);
        }
        z1.r0_2 configured = (z1.r0_2) remembered;
        // The refresh counter starts at 0 and is stored the same way. Its value feeds the key
        // passed alongside the water settings check below.
        Object rememberedCounter = android.support.v4.media.session.a_2.g(-614599369, composer, false);
        if (rememberedCounter == empty) {
            rememberedCounter = z1.o_2.L(zero, neverEqual);
            composer.i0(rememberedCounter);
        }
        z1.r0_2 refreshCounter = (z1.r0_2) rememberedCounter;
        composer.s(false);
        // While the host shows, a change of the water sampling rate moves refreshCounter (ComposeEffectLambda 4).
        z1.o_2.c(unit, new app.camera.ComposeEffectLambda(context, refreshCounter, 4), composer);
        // WaterSettingsCheck gets the context and the configured holder to write into. The
        // counter's current integer is passed beside zero, so each bump from the effect above
        // gives z1.o_2.f a new value.
        z1.o_2.f(zero, ((Number) refreshCounter.getValue()).intValue(), new WaterSettingsCheck(context, configured, null),
                composer);
        boolean isConfigured = (Boolean) configured.getValue();
        composer.s(false);
        // Recording state is read from the shared SessionStateKt.captureState, so a recording
        // started elsewhere affects which flow is shown here.
        z1.z1_2 captureState = z1.o_2.x(SessionStateKt.captureState, composer);
        // Onboarding needs both unconfigured water settings and no recording in progress. For
        // example, configured false with recording true still shows the dashboard, so an active
        // recording keeps its dashboard even when settings are missing.
        if (!isConfigured && !((CaptureUiState) captureState.getValue()).recording) {
            composer.W(1236344321);
            // The onboarding finish handler uses PreferenceActions code 17, while the dashboard
            // uses 16. Both write through the same preferences and settings holder.
            PreferenceActions onDone = new PreferenceActions(preferences, settingsState, 17);
            composer.W(1236346818);
            // Each handler below is fetched with its own M() call in this fixed sequence and built
            // only when the marker k_2.a comes back. The casts assume the value returned at each
            // step is the one stored there earlier, so these blocks must keep their order.
            Object cached = composer.M();
            if (cached == empty) {
                // The onboarding screen handlers pass the selector targets 14, 15, 16, 17 and 18.
                // The dashboard branch uses 19 to 22, so the two flows lead to different screens.
                cached = new ScreenSetter(screenState, 14);
                composer.i0(cached);
            }
            bb.a_2 toScreen14 = (bb.a_2) cached;
            Object cached15 = android.support.v4.media.session.a_2.g(1236348383, composer, false);
            if (cached15 == empty) {
                cached15 = new ScreenSetter(screenState, 15);
                composer.i0(cached15);
            }
            bb.a_2 toScreen15 = (bb.a_2) cached15;
            Object cached16 = android.support.v4.media.session.a_2.g(1236350847, composer, false);
            if (cached16 == empty) {
                cached16 = new ScreenSetter(screenState, 16);
                composer.i0(cached16);
            }
            bb.a_2 toScreen16 = (bb.a_2) cached16;
            Object cachedSession = android.support.v4.media.session.a_2.g(1236356384, composer, false);
            if (cachedSession == empty) {
                // Session and course handlers pair a second holder with the screen selector, using
                // StatePairLambda codes 14 and 15. The course handler is fetched after the session
                // one even though it is passed later.
                cachedSession = new StatePairLambda(sessionState, screenState, 14);
                composer.i0(cachedSession);
            }
            bb.a_2 toSession = (bb.a_2) cachedSession;
            Object cached17 = android.support.v4.media.session.a_2.g(1236359747, composer, false);
            if (cached17 == empty) {
                cached17 = new ScreenSetter(screenState, 17);
                composer.i0(cached17);
            }
            bb.a_2 toScreen17 = (bb.a_2) cached17;
            Object cachedCourse = android.support.v4.media.session.a_2.g(1236353334, composer, false);
            if (cachedCourse == empty) {
                cachedCourse = new StatePairLambda(courseState, screenState, 15);
                composer.i0(cachedCourse);
            }
            bb.a_2 toCourse = (bb.a_2) cachedCourse;
            Object cached18 = android.support.v4.media.session.a_2.g(1236361349, composer, false);
            if (cached18 == empty) {
                cached18 = new ScreenSetter(screenState, 18);
                composer.i0(cached18);
            }
            bb.a_2 toScreen18 = (bb.a_2) cached18;
            composer.s(false);
            // Argument order matters: finish, three screen handlers, session, screen 17, course,
            // screen 18, and then the shared header last.
            UploadWorkerTask.Onboarding(onDone, toScreen14, toScreen15, toScreen16, toSession, toScreen17, toCourse,
                    toScreen18, header, composer, 115043760);
            composer.s(false);
        } else {
            composer.W(1236323208);
            DashboardMode mode = DashboardMode.DEFAULT;
            // The dashboard gets DashboardMode.DEFAULT and a leading true flag, plus its own
            // finish handler with code 16.
            PreferenceActions onDone = new PreferenceActions(preferences, settingsState, 16);
            composer.W(1236326754);
            Object cached = composer.M();
            if (cached == empty) {
                cached = new ScreenSetter(screenState, 19);
                composer.i0(cached);
            }
            bb.a_2 toScreen19 = (bb.a_2) cached;
            Object cached20 = android.support.v4.media.session.a_2.g(1236328319, composer, false);
            if (cached20 == empty) {
                cached20 = new ScreenSetter(screenState, 20);
                composer.i0(cached20);
            }
            bb.a_2 toScreen20 = (bb.a_2) cached20;
            Object cached21 = android.support.v4.media.session.a_2.g(1236330911, composer, false);
            if (cached21 == empty) {
                cached21 = new ScreenSetter(screenState, 21);
                composer.i0(cached21);
            }
            bb.a_2 toScreen21 = (bb.a_2) cached21;
            Object cachedSession = android.support.v4.media.session.a_2.g(1236336711, composer, false);
            if (cachedSession == empty) {
                // Unlike onboarding, the session handler here is a bb.c_2 built from
                // StateUpdateLambda code 16, so the dashboard passes a value into it rather than
                // calling it with no argument.
                cachedSession = new StateUpdateLambda(sessionState, screenState, 16);
                composer.i0(cachedSession);
            }
            bb.c_2 onSessionChange = (bb.c_2) cachedSession;
            Object cachedCourse = android.support.v4.media.session.a_2.g(1236333526, composer, false);
            if (cachedCourse == empty) {
                cachedCourse = new StatePairLambda(courseState, screenState, 16);
                composer.i0(cachedCourse);
            }
            bb.a_2 toCourse = (bb.a_2) cachedCourse;
            Object cached22 = android.support.v4.media.session.a_2.g(1236340515, composer, false);
            if (cached22 == empty) {
                cached22 = new ScreenSetter(screenState, 22);
                composer.i0(cached22);
            }
            bb.a_2 toScreen22 = (bb.a_2) cached22;
            composer.s(false);
            CaptureDashboardKt.Dashboard(true, mode, onDone, toScreen19, toScreen20, toScreen21, onSessionChange,
                    toCourse, toScreen22, header, composer, 920349750, 0);
            composer.s(false);
        }
        // These two calls follow the box and column content and are made after either branch, so
        // the branch choice cannot skip them.
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        return unit;
    }

    /**
     * Kind 7. Draws a column with an intro text and an 8-unit-spaced note. It adds the message
     * text when there is one. When a report JSON object is present, it adds a saved-privately line
     * and a button that runs the report task.
     */
    private final Object renderDiagnostics(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            z1.r0_2 report = (z1.r0_2) first;
            z1.r0_2 busy = (z1.r0_2) second;
            z1.r0_2 done = (z1.r0_2) third;
            // For kind 7 the fourth slot is the scope and the fifth the Context, which is the
            // reverse of several other kinds.
            qb.e_2 scope = (qb.e_2) fourth;
            Context context = (Context) fifth;
            String label = (String) sixth;
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            l2.l_2 modifier = l2.l_2.a;
            h2.b_2 columnContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, columnLocals, composer);
            g3.h_2 setHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
            }
            org.maplibre.geojson.a_2.z(0, columnContent, new z1.n1_2(composer), composer, 2058660585);
            g6_2.b(sc.l_2.P(R.string.diag_intro, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            float spacing = 8;
            // The note is produced by a helper that takes the modifier, the 8-unit spacing and the
            // string resource, and it is drawn in the l style of the typography.
            String note = org.maplibre.geojson.a_2.r(modifier, spacing, composer, R.string.diag_note, composer);
            z1.a2_2 typography = j6_2.a;
            g6_2.b(note, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((h6_2) composer.l(typography)).l, composer, 0, 0, 65534);
            composer.W(1321515048);
            z1.r0_2 message = state;
            // The message line is drawn only when kb.j.w0 is false for the current message. An
            // 8-unit spacer is placed before it, so an empty message leaves no gap.
            if (!kb.j.w0((String) message.getValue())) {
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifier, spacing), composer);
                g6_2.b((String) message.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
            // The report is read through ComposeUtil.endGroupAndGet and cast to JSONObject. When
            // it is null, neither the saved text nor the button appears.
            if ((JSONObject) ComposeUtil.endGroupAndGet(composer, false, 1321518951, report) != null) {
                g6_2.b(org.maplibre.geojson.a_2.r(modifier, spacing, composer, R.string.diag_saved_privately, composer),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((h6_2) composer.l(typography)).l, composer, 0, 0, 65534);
                // The button is enabled only while neither flag is set. Busy false and done false
                // give true. Either flag true gives false, and the button stays off for as long as
                // done holds true.
                boolean enabled = !(Boolean) busy.getValue() && !(Boolean) done.getValue();
                z1.r0_2 busyState;
                z1.r0_2 doneState;
                // The task receives the same message holder that feeds the optional text above,
                // along with busy and done. DiagnosticsLambda draws the button label from the busy
                // and done holders.
                w1.l1_2.a(new SessionActionTask(context, label, scope, report, busyState = busy, doneState = done, message),
                        null, enabled, null, null, null, null, null, null,
                        h2.g_2.b(composer, 836031382, new DiagnosticsLambda(busyState, doneState, 1)), composer,
                        805306368, 506);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return na.q_2.a;
    }

    /**
     * Kind 8. Draws one button tagged race_confirm_yes. Its click task gets the Question from the
     * first slot, the context, label, race, confirm holder, race name and race key.
     */
    private final Object renderRaceConfirm(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            Question session = (Question) first;
            Context context = (Context) fifth;
            String label = (String) sixth;
            Race race = (Race) second;
            String raceName = (String) third;
            String raceKey = (String) fourth;
            z1.r0_2 confirmState = state;
            w1.l1_2.n(new SessionActionTask(session, context, label, race, confirmState, raceName, raceKey),
                    h3.l0_2.t(l2.l_2.a, "race_confirm_yes"), false, null, null, null, null,
                    ComposableLambdas3.raceConfirmLabel, composer, 805306416, 508);
        }
        return na.q_2.a;
    }

    /**
     * Kind 9. Draws a padded column holding a row with the release title and notes. The Update and
     * close actions appear only while the status is idle. Below the row sits a progress bar while
     * downloading or a tap-to-install hint while installing.
     */
    private final Object renderUpdateBanner(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Integer zero = 0;
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float horizontal = 14;
            float vertical = 12;
            l2.l_2 modifier = l2.l_2.a;
            // Padding is 14 horizontally and 12 vertically, and the column spaces its children 8
            // apart.
            l2.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, horizontal, vertical);
            k1.f_2 spacedBy = k1.i_2.g(8);
            LatestRelease release = (LatestRelease) first;
            qb.e_2 scope = (qb.e_2) second;
            Context context = (Context) fifth;
            z1.v0_2 progress = (z1.v0_2) third;
            SharedPreferences preferences = (SharedPreferences) fourth;
            z1.r0_2 dismissed = (z1.r0_2) sixth;
            composer.W(-483455358);
            l2.e_2 start = l2.b_2.a0;
            e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, start, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(padded);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, columnLocals, composer);
            g3.h_2 setHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
            }
            ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
            l2.f_2 centerVertically = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            z1.b1_2 rowLocals = composer.o();
            h2.b_2 rowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
            z1.o_2.T(setLocals, rowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
            }
            ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
            // The weight is the literal 1.0F, so the positive check passes. Taking the smaller of
            // it and Float.MAX_VALUE leaves 1.0F, which gives the text column all the row width
            // not taken by the two action texts.
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            composer.W(-483455358);
            e3.i0_2 textPolicy = k1.q_2.a(k1.i_2.c, start, composer);
            composer.W(-1323940314);
            int textHash = composer.P;
            z1.b1_2 textLocals = composer.o();
            h2.b_2 textContent = e3.a1_2.h(weight);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, textPolicy, composer);
            z1.o_2.T(setLocals, textLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), textHash)) {
                android.support.v4.media.session.a_2.y(textHash, composer, textHash, setHash);
            }
            ComposeUtil.startContent(composer, textContent, composer, zero, 2058660585);
            String title = sc.l_2.P(R.string.upd_available, composer);
            long accent = TextDefaults.accentColor();
            z1.a2_2 typography = j6_2.a;
            o3.a0_2 titleStyle = ((h6_2) composer.l(typography)).j;
            g6_2.b(title, null, accent, 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196608, 0, 65498);
            // Release notes are drawn as given, in the muted colour and the l style, under the
            // accent title.
            g6_2.b(release.notes, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((h6_2) composer.l(typography)).l, composer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            composer.W(-938859939);
            z1.r0_2 status = state;
            z1.z1_2 statusState;
            z1.v0_2 progressState;
            // Only the exact status string idle shows the Update and close texts. Any other value,
            // such as downloading, hides both, so a download cannot be started twice from this
            // banner.
            if (cb.i_2.b((String) status.getValue(), "idle")) {
                String updateLabel = sc.l_2.P(R.string.upd_update, composer);
                long highlight = TextDefaults.highlightColor();
                t3.s_2 bold = t3.s_2.W;
                // The update click task gets the scope, context, release, status holder and
                // progress holder, with code 22. Code that sets the status strings read below must
                // agree with these literals.
                SurveyActionTask onUpdate = new SurveyActionTask((Object) scope, (Object) context, (Object) release,
                        status, (Object) (progressState = progress), 22);
                statusState = status;
                g6_2.b(updateLabel,
                        h3.l0_2.t(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(modifier,
                        false, null, null, onUpdate, 7), 10, 0.0F, 2), "btn_banner_update"), highlight, 0L, bold, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
                long muted = TextDefaults.mutedColor();
                o3.a0_2 closeStyle = ((h6_2) composer.l(typography)).h;
                // The close mark runs ActionLambda code 8 with the preferences, release and
                // dismissed holder. It has a left padding of 4 and no test tag.
                g6_2.b("\u2715",
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false,
                        null, null, new ActionLambda(preferences, release, dismissed, 8), 7), 4, 0.0F, 0.0F, 0.0F, 14),
                        muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closeStyle, composer, 6, 0,
                        65528);
            } else {
                // Both paths assign statusState and progressState, so the code after the row can
                // use them whichever branch ran.
                statusState = status;
                progressState = progress;
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            // The status is read again after the row. Downloading adds a full-width progress bar,
            // installing adds a hint, and idle or any other value adds nothing.
            String value = (String) statusState.getValue();
            if (cb.i_2.b(value, "downloading")) {
                composer.W(-986885618);
                long highlight = TextDefaults.highlightColor();
                l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                composer.W(-31833986);
                Object cached = composer.M();
                if (cached == z1.k_2.a) {
                    // The fraction lambda is built only when the slot is empty, so it keeps the
                    // progress holder it was first given on later passes.
                    cached = new ProgressFractionLambda2(0, progressState);
                    composer.i0(cached);
                }
                bb.a_2 fraction = (bb.a_2) cached;
                composer.s(false);
                x3_2.d(fraction, fullWidth, highlight, 0L, composer, 54, 24);
                composer.s(false);
            } else if (cb.i_2.b(value, "installing")) {
                composer.W(-31830761);
                g6_2.b(sc.l_2.P(R.string.upd_tap_install, composer), null, TextDefaults.mutedColor(), 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typography)).l, composer, 0, 0,
                        65530);
                composer.s(false);
            } else {
                composer.W(-986640718);
                composer.s(false);
            }
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.a;
    }

    /**
     * Kind 10. Turns the current capture reading into a map of six doubles, using NaN for each
     * missing value. It works out depth and position flags, and passes these with the history
     * list, the selected key and cached handlers to HudKt.HudScreen.
     */
    private final Object renderLivePanel(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        z1.r0_2 expanded = (z1.r0_2) sixth;
        z1.r0_2 pinned = (z1.r0_2) second;
        z1.r0_2 selected = (z1.r0_2) first;
        CaptureUiState uiState = (CaptureUiState) fifth;
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            Record reading = uiState.reading;
            long lastUpdate = uiState.lastUpdateMillis;
            // The history list comes from the state holder, which the kind 10 constructor fills
            // with the history holder.
            List history = (List) state.getValue();
            Number speed;
            double speedKnots;
            // Speed needs both a reading and a non-null speed. For example, 5 m/s becomes 5 ×
            // 1.94384 = 9.7192 knots, and a missing reading gives NaN.
            if (reading != null && (speed = reading.speed) != null) {
                // m/s to knots
                speedKnots = speed.floatValue() * 1.94384;
            } else {
                speedKnots = Double.NaN;
            }
            Double speedValue = speedKnots;
            na.i_2 speedEntry = new na.i_2("speed", speedValue);
            Float heading;
            double headingValue;
            // Heading, heel and pitch are passed on unconverted, as the float value widened to
            // double, with NaN when the reading or that field is null.
            if (reading != null && (heading = reading.heading) != null) {
                headingValue = heading.floatValue();
            } else {
                headingValue = Double.NaN;
            }
            Double headingBoxed = headingValue;
            na.i_2 headingEntry = new na.i_2("heading", headingBoxed);
            Float heel;
            double heelValue;
            if (reading != null && (heel = reading.heel) != null) {
                heelValue = heel.floatValue();
            } else {
                heelValue = Double.NaN;
            }
            Double heelBoxed = heelValue;
            na.i_2 heelEntry = new na.i_2("heel", heelBoxed);
            Float pitch;
            double pitchValue;
            if (reading != null && (pitch = reading.pitch) != null) {
                pitchValue = pitch.floatValue();
            } else {
                pitchValue = Double.NaN;
            }
            Double pitchBoxed = pitchValue;
            na.i_2 pitchEntry = new na.i_2("pitch", pitchBoxed);
            WeatherSample weather;
            Number windSpeed;
            double windKnots;
            // Wind needs a reading, a weather sample and a wind speed, all non-null, and it uses
            // the same 1.94384 factor as speed. For example, 10 m/s becomes 19.4384.
            if (reading != null && (weather = reading.weather) != null && (windSpeed = weather.windSpeed) != null) {
                windKnots = windSpeed.floatValue() * 1.94384;
            } else {
                windKnots = Double.NaN;
            }
            Double windBoxed = windKnots;
            na.i_2 windEntry = new na.i_2("wind", windBoxed);
            double ageSeconds;
            // Age in seconds is measured from the time of this pass. For example, a last update
            // 2500 ms ago gives 2.5. A lastUpdate of 0 or below gives NaN. The value changes only
            // when the panel is drawn again.
            if (lastUpdate > 0L) {
                ageSeconds = (System.currentTimeMillis() - lastUpdate) / 1000.0;
            } else {
                ageSeconds = Double.NaN;
            }
            // Six entries keyed speed, heading, heel, pitch, wind and time feed oa.a0_2.V.
            // Renaming a key here means matching whatever reads the map in HudScreen.
            na.i_2[] entries = new na.i_2[6];
            entries[0] = speedEntry;
            Double ageBoxed = ageSeconds;
            na.i_2 timeEntry = new na.i_2("time", ageBoxed);
            entries[1] = headingEntry;
            entries[2] = heelEntry;
            entries[3] = pitchEntry;
            entries[4] = windEntry;
            entries[5] = timeEntry;
            Map values = oa.a0_2.V(entries);
            String selectedKey = (String) selected.getValue();
            // Depth stays null when absent, unlike the NaN used for the map values, and is passed
            // to HudScreen separately.
            Double depth = null;
            // hasPosition is true only when there is a reading and its position is non-null.
            boolean hasPosition = (reading != null ? reading.position : null) != null;
            String status = uiState.status;
            if (reading != null) {
                Float rawDepth = reading.depth;
                if (rawDepth != null) {
                    depth = (double) rawDepth;
                }
            }
            boolean connected = uiState.connected;
            boolean isPinned = (Boolean) pinned.getValue();
            cb.i_2.c(selectedKey);
            // The select handler is rebuilt on every pass. It writes through the preferences in
            // the fourth slot with code 22 and the selected holder.
            PreferenceActions onSelect = new PreferenceActions((SharedPreferences) fourth, selected, 22);
            composer.W(-429110012);
            z1.r0_2 sheetState = (z1.r0_2) third;
            Object cached = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (cached == empty) {
                // The sheet and expand handlers set flags through FlagSetterLambda codes 28 and
                // 29. The toggle works on both expanded and pinned through ModeSwitchAction code
                // 5. Each is built once.
                cached = new FlagSetterLambda(sheetState, 28);
                composer.i0(cached);
            }
            bb.a_2 onOpenSheet = (bb.a_2) cached;
            Object cachedExpand = android.support.v4.media.session.a_2.g(-429108669, composer, false);
            if (cachedExpand == empty) {
                cachedExpand = new FlagSetterLambda(expanded, 29);
                composer.i0(cachedExpand);
            }
            bb.a_2 onExpand = (bb.a_2) cachedExpand;
            Object cachedToggle = android.support.v4.media.session.a_2.g(-429105892, composer, false);
            if (cachedToggle == empty) {
                cachedToggle = new ModeSwitchAction(expanded, pinned, 5);
                composer.i0(cachedToggle);
            }
            bb.a_2 onToggle = (bb.a_2) cachedToggle;
            composer.s(false);
            // HudScreen receives the history, values, selected key, position flag, status, depth,
            // select handler, sheet and expand handlers, the pinned flag, the toggle and the
            // connection flag. The remaining arguments are fixed nulls and falses.
            HudKt.HudScreen(history, values, selectedKey, hasPosition, null, null, false, false, status, depth,
                    false, onSelect, onOpenSheet, onExpand, isPinned, onToggle, connected, null, false, null, composer,
                    8, 200064, 918768);
        }
        return na.q_2.a;
    }

    @Override
    public final Object j(Object input, Object secondInput) {
        int selectedKind = kind;
        z1.m0_2 empty = z1.k_2.a;
        z1.r0_2 stateValue = state;
        l2.l_2 modifier = l2.l_2.a;
        na.q_2 unit = na.q_2.a;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        Object fifthValue = fifth;
        Object sixthValue = sixth;
        switch (selectedKind) {
            // Kind 0 draws one button. Its click task gets the context, the dialog holder, the
            // confirm and dismiss callbacks, the scope, the preferences and the label. Here the
            // third slot holds an lb.a0_2 rather than the qb.e_2 used by other kinds.
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) input;
                    if ((((Number) secondInput).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        Context context = (Context) fifthValue;
                        bb.a_2 onConfirm = (bb.a_2) firstValue;
                        bb.a_2 onDismiss = (bb.a_2) secondValue;
                        lb.a0_2 scope = (lb.a0_2) thirdValue;
                        SharedPreferences preferences = (SharedPreferences) fourthValue;
                        String label = (String) sixthValue;
                        z1.r0_2 dialogState = state;
                        w1.l1_2.n(new SessionActionTask(context, dialogState, onConfirm, onDismiss, scope, preferences,
                                label), null, false, null, null, null, null, ComposableLambdas.dialogConfirmLabel,
                                composer, 805306368, 510);
                    }
                    return unit;
                }
            // Kind 1 draws one button whose ClickAction gets the Session, context and five
            // holders: message from state, then pending, error, busy and result from the second,
            // third, fourth and sixth slots.
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) input;
                    if ((((Number) secondInput).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        Session session = (Session) firstValue;
                        Context context = (Context) fifthValue;
                        z1.r0_2 pendingState = (z1.r0_2) secondValue;
                        z1.r0_2 errorState = (z1.r0_2) thirdValue;
                        z1.r0_2 busyState = (z1.r0_2) fourthValue;
                        z1.r0_2 resultState = (z1.r0_2) sixthValue;
                        z1.r0_2 messageState = state;
                        w1.l1_2.n(new ClickAction(session, context, messageState, pendingState, errorState, busyState,
                                resultState), null, false, null, null, null, null, CoachLambdas.actionLabel, composer,
                                805306368, 510);
                    }
                    return unit;
                }
            // Kind 2 draws an account column. Signed in, it shows a row with the account label and
            // a sign-out button, plus a join-requests row when requests are waiting. Signed out,
            // it shows a single clickable row that calls the sign-in callback.
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) input;
                    int changed = ((Number) secondInput).intValue();
                    l2.f_2 centerVertically = l2.b_2.Y;
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        bb.a_2 onSignIn = (bb.a_2) firstValue;
                        qb.e_2 scope = (qb.e_2) fifthValue;
                        SharedPreferences preferences = (SharedPreferences) fourthValue;
                        String label = (String) sixthValue;
                        // The second slot holds the requests holder, whose value is cast to List
                        // below. The third slot holds the flag that the requests row toggles.
                        z1.z1_2 requests = (z1.r0_2) secondValue;
                        z1.r0_2 requestsOpen = (z1.r0_2) thirdValue;
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnHash = composer.P;
                        z1.b1_2 columnLocals = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 columnContent = e3.a1_2.h(modifier);
                        composer.Z();
                        z1.z1_2 account = stateValue;
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, columnLocals, composer);
                        g3.h_2 setHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                            android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
                        }
                        ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
                        // signedIn is read once and picks the branch. The account label inside the
                        // branch reads the holder again.
                        boolean signedIn = ((AccountState) account.getValue()).isSignedIn();
                        k1.y0_2 rowScope = k1.y0_2.a;
                        if (signedIn) {
                            composer.W(-402138256);
                            l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                            float horizontal = 14;
                            float vertical = 6;
                            l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, horizontal,
                                    vertical, 4, vertical);
                            composer.W(693286680);
                            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                            composer.W(-1323940314);
                            int rowHash = composer.P;
                            z1.b1_2 rowLocals = composer.o();
                            h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.n(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                            z1.o_2.T(setLocals, rowLocals, composer);
                            if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
                            }
                            ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
                            AccountLabels labels = AccountLabels.INSTANCE;
                            // A prefix string is joined to the resolved account label. The label
                            // text takes the remaining width with weight 1 and carries the
                            // account_row tag.
                            String accountText = org.maplibre.geojson.a_2.m("\ud83d\udc64 ",
                                    SailingHelpersKt.resolveText(AccountLabels.label((AccountState) account.getValue()),
                                    composer));
                            long accent = TextDefaults.accentColor();
                            t3.s_2 bold = t3.s_2.W;
                            z1.a2_2 typography = j6_2.a;
                            o3.a0_2 rowStyle = ((h6_2) composer.l(typography)).k;
                            g6_2.b(accountText, h3.l0_2.t(rowScope.a(1.0F, true), "account_row"), accent, 0L, bold,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, rowStyle, composer, 196608, 0,
                                    65496);
                            // The sign-out button gets the scope, preferences and label, with code
                            // 0.
                            w1.l1_2.n(new SignOutAction(scope, preferences, label, 0), null, false, null, null, null,
                                    null, ButtonLabels.signOut, composer, 805306368, 510);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                            // The requests row appears only for a non-empty list, and the size is
                            // used both as the plural quantity and as the one format argument. For
                            // example, 3 requests give PluralText(last_requests_asking, 3, [3]).
                            if (!((List) requests.getValue()).isEmpty()) {
                                Object[] formatArgs = new Object[1];
                                int size = ((List) requests.getValue()).size();
                                formatArgs[0] = size;
                                List argList = oa.k_2.r0(formatArgs);
                                String requestsText = org.maplibre.geojson.a_2.m("\ud83d\udcf2 ",
                                        SailingHelpersKt.resolveText(new PluralText(R.plurals.last_requests_asking,
                                        size, argList), composer));
                                long requestsColor = TextDefaults.accentColor();
                                o3.a0_2 requestsStyle = ((h6_2) composer.l(typography)).k;
                                l2.o_2 requestsWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                                composer.W(-151492009);
                                Object cached = composer.M();
                                if (cached == empty) {
                                    // The requests row's click handler is StateToggleLambda code
                                    // 28 on the third-slot holder, built once and stored.
                                    cached = new StateToggleLambda(requestsOpen, 28);
                                    composer.i0(cached);
                                }
                                bb.a_2 onOpenRequests = (bb.a_2) cached;
                                composer.s(false);
                                g6_2.b(requestsText,
                                        h3.l0_2.t(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(requestsWidth,
                                        false, null, null, onOpenRequests, 7), horizontal, 8), "join_requests_row"),
                                        requestsColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        requestsStyle, composer, 196608, 0, 65496);
                            }
                            composer.s(false);
                        } else {
                            composer.W(-401181503);
                            l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                            composer.W(-151487466);
                            // Unlike most cached handlers here, this one is also rebuilt when
                            // composer.g reports onSignIn as changed. A new sign-in callback
                            // therefore gets a fresh ForwardingAction instead of the one cached
                            // from an earlier pass.
                            boolean callbackChanged = composer.g(onSignIn);
                            Object cached = composer.M();
                            if (callbackChanged || cached == empty) {
                                cached = new ForwardingAction(14, onSignIn);
                                composer.i0(cached);
                            }
                            bb.a_2 onClick = (bb.a_2) cached;
                            composer.s(false);
                            // The whole signed-out row is the click target, tagged signin_row and
                            // padded 14 by 10. It holds the prompt text, the weighted sign-in text
                            // and a trailing mark.
                            l2.o_2 rowModifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(fullWidth,
                                    false, null, null, onClick, 7), 14, 10), "signin_row");
                            composer.W(693286680);
                            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                            composer.W(-1323940314);
                            int rowHash = composer.P;
                            z1.b1_2 rowLocals = composer.o();
                            h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.n(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                            z1.o_2.T(setLocals, rowLocals, composer);
                            if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
                            }
                            ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
                            String prompt = sc.l_2.P(R.string.ui_ar_coach_or_sailor, composer);
                            long muted = TextDefaults.mutedColor();
                            z1.a2_2 typography = j6_2.a;
                            g6_2.b(prompt, null, muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((h6_2) composer.l(typography)).k, composer, 0, 0, 65530);
                            String signIn = sc.l_2.P(R.string.ui_ar_sign_in, composer);
                            long accent = TextDefaults.accentColor();
                            t3.s_2 bold = t3.s_2.W;
                            o3.a0_2 signInStyle = ((h6_2) composer.l(typography)).k;
                            g6_2.b(signIn, rowScope.a(1.0F, true), accent, 0L, bold, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, signInStyle, composer, 196608, 0, 65496);
                            g6_2.b("\u203a", null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 6, 0, 131066);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                            composer.s(false);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return unit;
                }
            // Kind 3 draws a card for one ghost course. It has the name, a summary of mark count
            // and best run, a row with an arm switch, and a row with scan and delete buttons.
            // Below these it shows a status line while a scan for this course runs, and the scan
            // result when it belongs to this course.
            case 3:
                {
                    z1.n_2 composer = (z1.n_2) input;
                    int changed = ((Number) secondInput).intValue();
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 14);
                        k1.f_2 spacedBy = k1.i_2.g(6);
                        GhostCourse course = (GhostCourse) firstValue;
                        CoursesState courses = (CoursesState) secondValue;
                        Context context = (Context) fifthValue;
                        qb.e_2 scope = (qb.e_2) thirdValue;
                        z1.r0_2 scanResult = (z1.r0_2) fourthValue;
                        z1.r0_2 deleteTarget = (z1.r0_2) sixthValue;
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnHash = composer.P;
                        z1.b1_2 columnLocals = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 columnContent = e3.a1_2.h(padded);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, columnLocals, composer);
                        g3.h_2 setHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                            android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
                        }
                        ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
                        String name = course.name;
                        List marks = course.marks;
                        String courseId = course.id;
                        z1.a2_2 typography = j6_2.a;
                        o3.a0_2 nameStyle = ((h6_2) composer.l(typography)).h;
                        g6_2.b(name, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, nameStyle, composer, 0, 0, 65530);
                        GhostBest best = course.best;
                        String summary;
                        // With a best run, the summary uses three arguments: mark count, the best
                        // time from UploadWorkerTask.formatDuration, and recordedAt formatted with
                        // DateFormats style 6. Without one, it uses only the count. For example, 5
                        // marks and no best give the nobest string with [5].
                        if (best != null) {
                            composer.W(310092471);
                            Object[] formatArgs = new Object[3];
                            formatArgs[0] = marks.size();
                            formatArgs[1] = UploadWorkerTask.formatDuration(best.time);
                            formatArgs[2] = DateFormats.format(6, best.recordedAt, null);
                            summary = sc.l_2.Q(R.string.ghost_marks_best, formatArgs, composer);
                            composer.s(false);
                        } else {
                            composer.W(310096526);
                            summary = sc.l_2.Q(R.string.ghost_marks_nobest, new Object[]{marks.size()}, composer);
                            composer.s(false);
                        }
                        o3.a0_2 summaryStyle = ((h6_2) composer.l(typography)).k;
                        g6_2.b(summary, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, summaryStyle, composer, 0, 0, 65530);
                        l2.f_2 centerVertically = l2.b_2.Y;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                        composer.W(-1323940314);
                        int rowHash = composer.P;
                        z1.b1_2 rowLocals = composer.o();
                        h2.b_2 rowContent = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                        z1.o_2.T(setLocals, rowLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                            android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
                        }
                        ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
                        String armLabel = sc.l_2.P(R.string.ghost_arm, composer);
                        k1.y0_2 rowScope = k1.y0_2.a;
                        l2.o_2 weighted = rowScope.a(1.0F, true);
                        o3.a0_2 armStyle = ((h6_2) composer.l(typography)).j;
                        g6_2.b(armLabel, weighted, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, armStyle, composer, 0, 0, 65528);
                        // The switch's checked state is the result of cb.i_2.b on the courses'
                        // armedGhostId and this course's id. Its change handler is d4.c_2 with the
                        // context, code 13 and the course.
                        boolean armed = cb.i_2.b(courses.armedGhostId, courseId);
                        l2.o_2 switchModifier = h3.l0_2.t(modifier, "sw_ghost_arm");
                        g5_2.a(armed, new d4.c_2(context, 13, course), switchModifier, false, null, null, composer, 384,
                                120);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        k1.f_2 buttonSpacing = k1.i_2.g(8);
                        composer.W(693286680);
                        // The button row spaces its children 8 apart, and each button has weight
                        // 1, so the two split the width equally.
                        e3.i0_2 buttonsPolicy = k1.x0_2.a(buttonSpacing, l2.b_2.X, composer);
                        composer.W(-1323940314);
                        int buttonsHash = composer.P;
                        z1.b1_2 buttonsLocals = composer.o();
                        h2.b_2 buttonsContent = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, buttonsPolicy, composer);
                        z1.o_2.T(setLocals, buttonsLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), buttonsHash)) {
                            android.support.v4.media.session.a_2.y(buttonsHash, composer, buttonsHash, setHash);
                        }
                        ComposeUtil.startContent(composer, buttonsContent, composer, zero, 2058660585);
                        String scanLabel = sc.l_2.P(R.string.ghost_find_runs, composer);
                        l2.o_2 scanModifier = h3.l0_2.t(rowScope.a(1.0F, true), "btn_ghost_scan");
                        z1.r0_2 scanning = state;
                        // The scan task gets the scope, the scanning holder from state, the
                        // course, the context and the result holder, with code 8. It shares these
                        // holders with every card built from the same values.
                        SurveyActionTask onScan = new SurveyActionTask(scope, scanning, course, context, scanResult, 8);
                        z1.z1_2 resultState = scanResult;
                        // resultState is the same scanResult holder that the scan task was given.
                        // The result line at the bottom therefore reads what that holder contains.
                        ButtonKt.SecondaryButton(scanLabel, scanModifier, onScan, composer, 0, 0);
                        ButtonKt.SecondaryButton(sc.l_2.P(R.string.ghost_delete, composer),
                                h3.l0_2.t(rowScope.a(1.0F, true), "btn_ghost_delete"),
                                new ActionLambda(course, 26, deleteTarget), composer, 0, 0);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        composer.W(310154192);
                        // The scanning holder stores a course id as a String. Only the card whose
                        // id it holds shows the finding line, so other cards show nothing while a
                        // different course is scanned.
                        if (cb.i_2.b((String) scanning.getValue(), courseId)) {
                            String finding = sc.l_2.P(R.string.ghost_finding, composer);
                            o3.a0_2 findingStyle = ((h6_2) composer.l(typography)).l;
                            g6_2.b(finding, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, findingStyle, composer, 0, 0, 65530);
                        }
                        composer.s(false);
                        na.i_2 result = (na.i_2) resultState.getValue();
                        // only show a result that belongs to this course
                        if (result == null || !cb.i_2.b(result.H, courseId)) {
                            result = null;
                        }
                        composer.W(310159974);
                        if (result != null) {
                            // The result's second part, L, is cast to String and drawn in the
                            // highlight colour.
                            String resultText = (String) result.L;
                            o3.a0_2 resultStyle = ((h6_2) composer.l(typography)).l;
                            g6_2.b(resultText, null, TextDefaults.highlightColor(), 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, resultStyle, composer, 0, 0, 65530);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            // Kind 4 draws nothing. It takes the role and club strings, sets state to null first,
            // and then passes a h1.c1_2 built from the club, busy holder, role, label, account,
            // preferences, scope and context to lb.d0_2.r with the scope.
            case 4:
                {
                    String role = (String) input;
                    String club = (String) secondInput;
                    cb.i_2.f("role", role);
                    cb.i_2.f("club", club);
                    stateValue.setValue(null);
                    qb.e_2 scope = (qb.e_2) firstValue;
                    z1.r0_2 busy = (z1.r0_2) secondValue;
                    String label = (String) sixthValue;
                    NoAccountState account = (NoAccountState) thirdValue;
                    SharedPreferences preferences = (SharedPreferences) fourthValue;
                    Context context = (Context) fifthValue;
                    lb.d0_2.r(scope, null, null,
                            new h1.c1_2(club, busy, role, label, account, preferences, scope, context, null), 3);
                    return unit;
                }
            // Kind 5 draws a club join column. While the status is WAITING, it shows the
            // sent-request text with the club name and a resend button. Otherwise it shows an
            // intro, a code field, an Ask button, a QR scan button and a hint.
            case 5:
                {
                    z1.n_2 composer = (z1.n_2) input;
                    if ((((Number) secondInput).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 16);
                        k1.f_2 spacedBy = k1.i_2.g(8);
                        PromptState status = (PromptState) firstValue;
                        z1.r0_2 busy = (z1.r0_2) secondValue;
                        qb.e_2 scope = (qb.e_2) thirdValue;
                        Context context = (Context) fifthValue;
                        String label = (String) sixthValue;
                        z1.r0_2 clubCode = (z1.r0_2) fourthValue;
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnHash = composer.P;
                        z1.b1_2 columnLocals = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 columnContent = e3.a1_2.h(padded);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                        z1.o_2.T(g3.i_2.d, columnLocals, composer);
                        g3.h_2 setHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                            android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
                        }
                        org.maplibre.geojson.a_2.z(0, columnContent, new z1.n1_2(composer), composer, 2058660585);
                        String heading = sc.l_2.P(R.string.scr_acct_join_club, composer);
                        long muted = TextDefaults.mutedColor();
                        z1.a2_2 typography = j6_2.a;
                        g6_2.b(heading, null, muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer.l(typography)).o, composer, 0, 0, 65530);
                        if (status == PromptState.WAITING) {
                            composer.W(1700955567);
                            // A null club name is replaced with an empty string, so the format
                            // still gets its one argument.
                            String clubName = ((ClubState) stateValue.getValue()).clubName;
                            g6_2.b(sc.l_2.Q(R.string.scr_acct_club_request_sent,
                                    new Object[]{clubName == null ? "" : clubName}, composer), null,
                                    TextDefaults.accentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, ((h6_2) composer.l(typography)).k, composer, 0, 0, 65530);
                            // Resend is enabled while busy is false. It runs SaveAction code 1
                            // with the scope, busy holder, context and label.
                            boolean enabled = !(Boolean) busy.getValue();
                            w1.l1_2.n(new SaveAction(scope, busy, context, label, 1), null, enabled, null, null,
                                    null, null, ScreenLambdas.resendLabel, composer, 805306368, 506);
                            composer.s(false);
                        } else {
                            composer.W(1701397844);
                            g6_2.b(sc.l_2.P(R.string.scr_acct_join_club_intro, composer), null,
                                    TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, ((h6_2) composer.l(typography)).l, composer, 0, 0, 65530);
                            String code = (String) clubCode.getValue();
                            l2.o_2 fieldWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                            composer.W(747624439);
                            Object cached = composer.M();
                            if (cached == empty) {
                                // The field's change handler is StateSetterLambda code 7 on the
                                // club code holder, built once. Typed text therefore goes back
                                // into the same holder that the field reads.
                                cached = new StateSetterLambda(clubCode, 7);
                                composer.i0(cached);
                            }
                            bb.c_2 onCodeChange = (bb.c_2) cached;
                            composer.s(false);
                            w1.m3_2.a(code, onCodeChange, fieldWidth, false, false, null, null,
                                    ScreenLambdas.clubCodeLabel, null, false, null, null, null, true, 0, 0, null, null,
                                    null, composer, 12583344, 12582912, 8257400);
                            String askLabel = sc.l_2.P(R.string.ui_cj_ask, composer);
                            l2.o_2 askWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                            boolean canAsk;
                            // Ask needs busy false and a non-null ClubCodeParser.parse result for
                            // the current code. For example, busy true gives false without
                            // parsing, and busy false with a code that parses to null also gives
                            // false.
                            if (!(Boolean) busy.getValue()) {
                                kb.g_2 pattern = ClubCodeParser.PATTERN;
                                if (ClubCodeParser.parse((String) clubCode.getValue()) != null) {
                                    canAsk = true;
                                } else {
                                    canAsk = false;
                                }
                            } else {
                                canAsk = false;
                            }
                            // The Ask task gets the scope, busy holder, context, label and club
                            // code holder, with code 10.
                            ButtonKt.PrimaryButton(askLabel, askWidth, canAsk,
                                    new SurveyActionTask(scope, busy, context, label, clubCode, 10), composer, 48, 0);
                            // The scan button's QrScanAction code 23 is built on every pass, not
                            // cached, and only the context is passed to it.
                            w1.l1_2.k(new QrScanAction(context, 23),
                                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), false, null, null, null,
                                    null, null, ScreenLambdas.scanQrLabel, composer, 805306416, 508);
                            g6_2.b(sc.l_2.P(R.string.scr_acct_scan_qr_hint, composer), null, TextDefaults.mutedColor(),
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((h6_2) composer.l(typography)).o, composer, 0, 0, 65530);
                            composer.s(false);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return unit;
                }
            case 6:
                return renderCaptureHost(input, secondInput);
            case 7:
                return renderDiagnostics(input, secondInput);
            case 8:
                return renderRaceConfirm(input, secondInput);
            case 9:
                return renderUpdateBanner(input, secondInput);
            case 10:
                return renderLivePanel(input, secondInput);
            // Kind 11 and any other value. Draws a header row with the weighted recording title
            // and a round help box, then one status block chosen from sign-in state and
            // eligibility.
            default:
                {
                    z1.n_2 composer = (z1.n_2) input;
                    int changed = ((Number) secondInput).intValue();
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 14);
                        k1.f_2 spacedBy = k1.i_2.g(8);
                        String primaryText = (String) sixthValue;
                        String secondaryText = (String) fifthValue;
                        String detailText = (String) firstValue;
                        // For kind 11 the sixth, fifth and first slots hold the three texts, the
                        // second and third hold the account and eligibility holders, and the
                        // fourth holds the retry state.
                        z1.z1_2 account = (z1.r0_2) secondValue;
                        z1.z1_2 eligibility = (z1.r0_2) thirdValue;
                        z1.v0_2 retryState = (z1.v0_2) fourthValue;
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(spacedBy, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int columnHash = composer.P;
                        z1.b1_2 columnLocals = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 columnContent = e3.a1_2.h(padded);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, columnLocals, composer);
                        g3.h_2 setHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                            android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
                        }
                        ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
                        l2.f_2 centerVertically = l2.b_2.Y;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                        composer.W(-1323940314);
                        int rowHash = composer.P;
                        z1.b1_2 rowLocals = composer.o();
                        h2.b_2 rowContent = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                        z1.o_2.T(setLocals, rowLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                            android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
                        }
                        ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
                        String title = sc.l_2.P(R.string.rec_title, composer);
                        z1.a2_2 typography = j6_2.a;
                        o3.a0_2 titleStyle = ((h6_2) composer.l(typography)).h;
                        long titleColor = TextDefaults.textColor();
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero").toString();
                            throw new IllegalArgumentException(message);
                        }
                        float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                        g6_2.b(title, new LayoutWeightElement(weight, true), titleColor, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                        // The help box is 32 units. Its background is the muted colour passed to
                        // r2.q_2.b with 0.25 and the p1.e_2.a shape.
                        l2.o_2 helpBackground = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.m(modifier, 32),
                                r2.q_2.b(0.25F, TextDefaults.mutedColor()), p1.e_2.a);
                        composer.W(-569034439);
                        // As with the sign-in row, the help handler is rebuilt when composer.g
                        // reports the state holder as changed. It runs ActionRunner code 7 on
                        // state.
                        boolean stateChanged = composer.g(stateValue);
                        Object cached = composer.M();
                        if (stateChanged || cached == empty) {
                            cached = new ActionRunner(stateValue, 7);
                            composer.i0(cached);
                        }
                        bb.a_2 onHelp = (bb.a_2) cached;
                        composer.s(false);
                        l2.o_2 helpModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(helpBackground, false, null,
                                null, onHelp, 7), "btn_rec_help");
                        l2.g_2 center = l2.b_2.T;
                        composer.W(733328855);
                        e3.i0_2 boxPolicy = k1.n_2.c(center, false, composer);
                        composer.W(-1323940314);
                        int boxHash = composer.P;
                        z1.b1_2 boxLocals = composer.o();
                        h2.b_2 boxContent = e3.a1_2.h(helpModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, boxPolicy, composer);
                        z1.o_2.T(setLocals, boxLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), boxHash)) {
                            android.support.v4.media.session.a_2.y(boxHash, composer, boxHash, setHash);
                        }
                        boxContent.i(new z1.n1_2(composer), composer, zero);
                        composer.W(2058660585);
                        g6_2.b("?", null, TextDefaults.textColor(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 196614, 0, 131034);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        // The checks run in order: signed out, then CHECKING, NO and FAILED.
                        // Signed out wins over any eligibility value. For example, signed in with
                        // FAILED shows the no-connection reason and a retry button. Any other
                        // eligibility value passes the three texts to z2.c_2.h.
                        if (!((AccountState) account.getValue()).isSignedIn()) {
                            composer.W(-825856152);
                            String reason = sc.l_2.P(R.string.rec_sign_in, composer);
                            o3.a0_2 reasonStyle = ((h6_2) composer.l(typography)).l;
                            long accent = TextDefaults.accentColor();
                            g6_2.b(reason, h3.l0_2.t(modifier, "rec_reason"), accent, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, reasonStyle, composer, 48, 0, 65528);
                            composer.s(false);
                        } else if ((CheckResult) eligibility.getValue() == CheckResult.CHECKING) {
                            composer.W(-825669005);
                            String checking = sc.l_2.P(R.string.rec_checking, composer);
                            o3.a0_2 checkingStyle = ((h6_2) composer.l(typography)).l;
                            g6_2.b(checking, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, checkingStyle, composer, 0, 0, 65530);
                            composer.s(false);
                        } else if ((CheckResult) eligibility.getValue() == CheckResult.NO) {
                            composer.W(-825527645);
                            String reason = sc.l_2.P(R.string.rec_only_starter, composer);
                            o3.a0_2 reasonStyle = ((h6_2) composer.l(typography)).l;
                            long accent = TextDefaults.accentColor();
                            g6_2.b(reason, h3.l0_2.t(modifier, "rec_reason"), accent, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, reasonStyle, composer, 48, 0, 65528);
                            composer.s(false);
                        } else if ((CheckResult) eligibility.getValue() == CheckResult.FAILED) {
                            composer.W(-825329927);
                            String reason = sc.l_2.P(R.string.rec_no_connection, composer);
                            o3.a0_2 reasonStyle = ((h6_2) composer.l(typography)).l;
                            long accent = TextDefaults.accentColor();
                            g6_2.b(reason, h3.l0_2.t(modifier, "rec_reason"), accent, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, reasonStyle, composer, 48, 0, 65528);
                            composer.W(-996448394);
                            Object retryCached = composer.M();
                            if (retryCached == empty) {
                                // Retry uses ProgressFractionLambda2 code 2 on the retry state,
                                // built once, unlike the update banner's use of the same class
                                // with code 0.
                                retryCached = new ProgressFractionLambda2(2, retryState);
                                composer.i0(retryCached);
                            }
                            bb.a_2 onRetry = (bb.a_2) retryCached;
                            composer.s(false);
                            w1.l1_2.n(onRetry, h3.l0_2.t(modifier, "btn_rec_retry"), false, null, null, null, null,
                                    RecordingDialogs.retryLabel, composer, 805306422, 508);
                            composer.s(false);
                        } else {
                            composer.W(-996443181);
                            z2.c_2.h(primaryText, secondaryText, detailText, composer, 6);
                            composer.s(false);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 0: context to fifth, dialog holder to state, the confirm and dismiss callbacks
     * to first and second, scope to third, preferences to fourth and label to sixth.
     */
    public ScreenContent(Context context, z1.r0_2 dialogState, bb.a_2 onConfirm, bb.a_2 onDismiss, lb.a0_2 scope,
            SharedPreferences preferences, String label) {
        super(2);
        kind = 0;
        fifth = context;
        state = dialogState;
        first = onConfirm;
        second = onDismiss;
        third = scope;
        fourth = preferences;
        sixth = label;
    }

    /**
     * Builds kind 2: the sign-in callback to first, the account to state, scope to fifth,
     * preferences to fourth, label to sixth, and the requests list and open flag to second and
     * third.
     */
    public ScreenContent(bb.a_2 onSignIn, z1.r0_2 account, qb.e_2 scope, SharedPreferences preferences, String label,
            z1.r0_2 requests, z1.r0_2 requestsOpen) {
        super(2);
        kind = 2;
        first = onSignIn;
        state = account;
        fifth = scope;
        fourth = preferences;
        sixth = label;
        second = requests;
        third = requestsOpen;
    }

    /**
     * Builds kind 11, the recording block. The three texts go to sixth, fifth and first in that
     * order, help state to state, and account, eligibility and retry state to second, third and
     * fourth.
     */
    public ScreenContent(String primaryText, String secondaryText, String detailText, z1.r0_2 helpState,
            z1.r0_2 account, z1.r0_2 eligibility, z1.v0_2 retryState) {
        super(2);
        kind = 11;
        sixth = primaryText;
        fifth = secondaryText;
        first = detailText;
        state = helpState;
        second = account;
        third = eligibility;
        fourth = retryState;
    }

    /**
     * Builds kind 6, the capture host. Title goes to sixth, the screen selector to state, header
     * holder to fifth, preferences to fourth, and the settings, session and course holders to
     * first, second and third.
     */
    public ScreenContent(String title, z1.r0_2 screenState, z1.r0_2 headerState, SharedPreferences preferences,
            z1.r0_2 settingsState, z1.r0_2 sessionState, z1.r0_2 courseState) {
        super(2);
        kind = 6;
        sixth = title;
        state = screenState;
        fifth = headerState;
        fourth = preferences;
        first = settingsState;
        second = sessionState;
        third = courseState;
    }

    /**
     * Builds kind 4. The scope goes to first, the holder that j sets to null goes to state, busy
     * to second, label to sixth, account to third, preferences to fourth and context to fifth.
     */
    public ScreenContent(qb.e_2 scope, z1.r0_2 pendingRole, z1.r0_2 busy, String label, NoAccountState account,
            SharedPreferences preferences, Context context) {
        super(2);
        kind = 4;
        first = scope;
        state = pendingRole;
        second = busy;
        sixth = label;
        third = account;
        fourth = preferences;
        fifth = context;
    }

    /**
     * Builds kind 8. The Question goes to first, context to fifth, label to sixth, race to second,
     * the confirm holder to state, and the race name and key to third and fourth.
     */
    public ScreenContent(Question session, Context context, String label, Race race, z1.r0_2 confirmState,
            String raceName, String raceKey) {
        super(2);
        kind = 8;
        first = session;
        fifth = context;
        sixth = label;
        second = race;
        state = confirmState;
        third = raceName;
        fourth = raceKey;
    }

    /**
     * Builds kind 1. The Session goes to first, context to fifth, the message holder to state, and
     * the pending, error, busy and result holders to second, third, fourth and sixth.
     */
    public ScreenContent(Session session, Context context, z1.r0_2 messageState, z1.r0_2 pendingState,
            z1.r0_2 errorState, z1.r0_2 busyState, z1.r0_2 resultState) {
        super(2);
        kind = 1;
        first = session;
        fifth = context;
        state = messageState;
        second = pendingState;
        third = errorState;
        fourth = busyState;
        sixth = resultState;
    }

    /**
     * Builds kind 5. The prompt status goes to first, the club state holder to state, busy to
     * second, scope to third, context to fifth, label to sixth and the club code holder to fourth.
     */
    public ScreenContent(PromptState status, z1.r0_2 clubState, z1.r0_2 busy, qb.e_2 scope, Context context,
            String label, z1.r0_2 clubCode) {
        super(2);
        kind = 5;
        first = status;
        state = clubState;
        second = busy;
        third = scope;
        fifth = context;
        sixth = label;
        fourth = clubCode;
    }

    /**
     * Builds kind 3. The course goes to first, the courses state to second, context to fifth,
     * scope to third, the scanning id holder to state, the scan result to fourth and the delete
     * target to sixth.
     */
    public ScreenContent(GhostCourse course, CoursesState courses, Context context, qb.e_2 scope, z1.r0_2 scanning,
            z1.r0_2 scanResult, z1.r0_2 deleteTarget) {
        super(2);
        kind = 3;
        first = course;
        second = courses;
        fifth = context;
        third = scope;
        state = scanning;
        fourth = scanResult;
        sixth = deleteTarget;
    }

    /**
     * Builds kind 9. The release goes to first, the status holder to state, scope to second,
     * context to fifth, progress to third, preferences to fourth and the dismissed holder to
     * sixth.
     */
    public ScreenContent(LatestRelease release, z1.r0_2 status, qb.e_2 scope, Context context, z1.v0_2 progress,
            SharedPreferences preferences, z1.r0_2 dismissed) {
        super(2);
        kind = 9;
        first = release;
        state = status;
        second = scope;
        fifth = context;
        third = progress;
        fourth = preferences;
        sixth = dismissed;
    }

    /**
     * Builds kind 10. The capture state goes to fifth, history to state, the selected and pinned
     * holders to first and second, preferences to fourth, and the sheet and expanded holders to
     * third and sixth.
     */
    public ScreenContent(CaptureUiState uiState, z1.r0_2 history, z1.r0_2 selected, z1.r0_2 pinned,
            SharedPreferences preferences, z1.r0_2 sheetState, z1.r0_2 expanded) {
        super(2);
        kind = 10;
        fifth = uiState;
        state = history;
        first = selected;
        second = pinned;
        fourth = preferences;
        third = sheetState;
        sixth = expanded;
    }
}
