/*
 * Draws the join flow's resume prompt as a padded column with four children: a title that puts the
 * current join code into a question string, a subtitle in the error color, a full-width resume
 * button and a dismiss text button. The class only holds the state handles and callbacks it was
 * built with. While composing, invoke() reads codeState for the title. It hands every captured
 * value unchanged to the JoinAction that the resume button runs, while dismiss runs
 * PreferenceActions over the preferences and codeState.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import app.race2.TextDefaults;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

import app.survey2.SurveyUi;

import h3.l0_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import app.ui2.CoachScreensKt;

import bb.a_2;
import bb.e_2;
import cb.j;
import bb.e_2;
import bb.a_2;

import lambdas.ComposableLambda;

import k1.i_2;
import k1.f_2;
import k1.q_2;

import l2.b_2;
import l2.o_2;
import l2.l_2;

import lb.a0_2;

import z1.n_2;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import z1.b1_2;
import z1.r0_2;
import z1.n1_2;

public final class JoinResumeContent extends j implements e_2 {
    /**
     * Holds the join code, which is read on each composition for the title and passed to both
     * buttons' actions.
     */
    public final r0_2 codeState;
    public final SharedPreferences prefs;
    public final Context context;
    public final r0_2 trackState;
    public final r0_2 boatState;
    public final r0_2 sailState;
    public final ResourceStrings joinListener;
    public final a0_2 joinSettings;
    public final r0_2 recordingState;
    public final a_2 onJoinAction;
    public final a_2 onDismissAction;
    public final r0_2 raceState;
    public final r0_2 cameraState;
    public final r0_2 buoyState;
    public final r0_2 modeState;
    public final r0_2 sessionState;
    public final String sessionId;
    public final Drill repository;
    public final RaceApiClient scope;
    public final GpsWarmup navigator;
    public final r0_2 userState;
    public final r0_2 errorState;
    public final r0_2 loadingState;
    public final r0_2 statusState;
    public final r0_2 retryState;

    /**
     * Values are only stored here. JoinAction later takes them in its own order, where codeState
     * sits between errorState and loadingState, so a signature change must keep both lists
     * aligned.
     */
    public JoinResumeContent(Context context, SharedPreferences preferences, a_2 onJoinAction, a_2 onDismissAction, String sessionId, a0_2 joinSettings, Drill repository, GpsWarmup navigator, ResourceStrings joinListener, RaceApiClient scope, r0_2 codeState, r0_2 trackState, r0_2 boatState, r0_2 sailState, r0_2 recordingState, r0_2 raceState, r0_2 cameraState, r0_2 buoyState, r0_2 modeState, r0_2 sessionState, r0_2 userState, r0_2 errorState, r0_2 loadingState, r0_2 statusState, r0_2 retryState) {
        super(2);
        this.codeState = codeState;
        this.prefs = preferences;
        this.context = context;
        this.trackState = trackState;
        this.boatState = boatState;
        this.sailState = sailState;
        this.joinListener = joinListener;
        this.joinSettings = joinSettings;
        this.recordingState = recordingState;
        this.onJoinAction = onJoinAction;
        this.onDismissAction = onDismissAction;
        this.raceState = raceState;
        this.cameraState = cameraState;
        this.buoyState = buoyState;
        this.modeState = modeState;
        this.sessionState = sessionState;
        this.sessionId = sessionId;
        this.repository = repository;
        this.scope = scope;
        this.navigator = navigator;
        this.userState = userState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.statusState = statusState;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        n_2 composer = (n_2) composerObj;
        // Skips the whole body when the changed bits report no new input and the composer allows
        // skipping; otherwise the layout below is emitted.
        if ((((Number) changedFlags).intValue() & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            // Column holding the resume prompt and its two actions
            float dp = 16;
            l_2 modifierCompanion = l_2.a;
            o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, dp);
            f_2 spacing = i_2.g(8);
            composer.W(-483455358);
            // The column measure policy is built from the 8 spacing and the horizontal alignment
            // b_2.a0, and together with the padded modifier it shapes every child below.
            i0_2 measurePolicy = q_2.a(spacing, b_2.a0, composer);
            composer.W(-1323940314);
            int compositeKeyHash = composer.P;
            b1_2 localMap = composer.o();
            g3.i_2.instance.getClass();

            a_2 composeNode$Constructor = g3.i_2.Constructor;

            ComposableLambda materialized = LayoutHelper.materialize(paddedModifier);
            composer.Z();
            // While inserting, a new layout node is created with the constructor; on recomposition
            // the existing node is reused instead.
            if (composer.O) {
                composer.n(composeNode$Constructor);
            } else {
                composer.l0();
            }
            ComposerKt.T(g3.i_2.SetMeasurePolicy, measurePolicy, composer);
            ComposerKt.T(g3.i_2.SetResolvedCompositionLocals, localMap, composer);
            e_2 setCompositeKeyHash = g3.i_2.SetCompositeKeyHash;
            // The composite key hash is pushed to the node only on insertion or when the stored
            // value differs, so it is not rewritten on every pass.
            if (composer.O || !cb.i_2.b(composer.M(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new n1_2(composer), composer, 2058660585);
            Object[] args = new Object[1];

            // The current code value fills the one slot of args, the only format argument of the
            // question text.
            cb.i_2.e("access$JoinScreen$lambda$156(...)", args[0] = (String) codeState.getValue());

            String title = SurveyUi.getStringWithArgs(R.string.join_resume_q, args, composer);

            CompositionLocal compositionLocal = j6_2.a;
            // Title and subtitle take two different text styles from the theme value read through
            // j6_2.a.
            o3.a0_2 textStyle = ((h6_2) composer.l(compositionLocal)).h;
            long titleColor = TextDefaults.onSurfaceColor();

            g6_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);

            String subtitle = SurveyUi.getStringRes(R.string.join_resume_sub, composer);
            o3.a0_2 textStyle2 = ((h6_2) composer.l(compositionLocal)).l;
            long subtitleColor = TextDefaults.errorColor();
            g6_2.b(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            // Resume spans the full width and carries the test tag btn_resume_group; each
            // composition builds a new JoinAction from the captured values for its click.
            CoachScreensKt.OutlinedButton(SurveyUi.getStringRes(R.string.join_resume, composer), l0_2.testTag(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), "btn_resume_group"), false, new JoinAction(context, prefs, onJoinAction, onDismissAction, sessionId, joinSettings, repository, navigator, joinListener, scope, trackState, boatState, sailState, recordingState, raceState, cameraState, buoyState, modeState, sessionState, userState, errorState, codeState, loadingState, statusState, retryState), composer, 48, 4);
            // Dismiss also spans the full width and runs PreferenceActions in variant 1 with the
            // preferences and the code state.
            CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.join_dismiss, composer), androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), new PreferenceActions(prefs, codeState, 1), composer, 48, 0);
            // Closes the groups and the node opened above, so all column children must stay
            // between the open calls and this one.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.a;
    }
}
