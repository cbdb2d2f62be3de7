package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import app.race2.TextDefaults;

import app.capture3.TextKt;
import app.capture3.Typography;
import app.capture3.TypographyLocals;

import app.survey2.SurveyUi;

import app.sync.ModifierExt;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import app.ui2.CoachScreensKt;

import functions.Function0;
import functions.Function2;

import jvm.Intrinsics;
import jvm.LambdaBase;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;

import lambdas.ComposableLambda;

import foundation.Arrangement2;
import foundation.ArrangementSpacing;
import foundation.ColumnKt;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

import coroutines.CoroutineScope;

import stdlib.Unit;

import text.TextStyle;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SkippableUpdater;

/**
 * Composable body of the resume prompt: a padded column with a title that embeds the current code,
 * a subtitle, a full-width resume button and a dismiss button. Every state it holds is passed on
 * unchanged to JoinAction.
 */
public final class JoinResumeContent extends LambdaBase implements Function2 {
    public final MutableState codeState;
    public final SharedPreferences prefs;
    public final Context context;
    public final MutableState trackState;
    public final MutableState boatState;
    public final MutableState sailState;
    public final ResourceStrings joinListener;
    public final CoroutineScope joinSettings;
    public final MutableState recordingState;
    public final Function0 onJoinAction;
    public final Function0 onDismissAction;
    public final MutableState raceState;
    public final MutableState cameraState;
    public final MutableState buoyState;
    public final MutableState modeState;
    public final MutableState sessionState;
    public final String sessionId;
    public final Drill repository;
    public final RaceApiClient scope;
    public final GpsWarmup navigator;
    public final MutableState userState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState statusState;
    public final MutableState retryState;

    public JoinResumeContent(Context context, SharedPreferences preferences, Function0 onJoinAction, Function0 onDismissAction, String sessionId, CoroutineScope joinSettings, Drill repository, GpsWarmup navigator, ResourceStrings joinListener, RaceApiClient scope, MutableState codeState, MutableState trackState, MutableState boatState, MutableState sailState, MutableState recordingState, MutableState raceState, MutableState cameraState, MutableState buoyState, MutableState modeState, MutableState sessionState, MutableState userState, MutableState errorState, MutableState loadingState, MutableState statusState, MutableState retryState) {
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
        Composer composer = (Composer) composerObj;
        // The body is rebuilt unless the flag bits under mask 11 equal 2 and composer.E() is true;
        // in that case only composer.R() runs.
        if ((((Number) changedFlags).intValue() & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            // Column holding the resume prompt and its two actions
            float dp = 16;
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            // Sets 16 dp of padding around the column; the children are spaced 8 dp apart.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, dp);
            ArrangementSpacing spacing = Arrangement2.g(8);
            composer.W(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(spacing, Alignment.a0, composer);
            composer.W(-1323940314);
            int compositeKeyHash = composer.P;
            CompositionLocalMap localMap = composer.o();
            ComposeNodeCompanion.instance.getClass();

            NodeFactory composeNode$Constructor = ComposeNode.Constructor;

            ComposableLambda materialized = LayoutHelper.materialize(paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.n(composeNode$Constructor);
            } else {
                composer.l0();
            }
            ComposerKt.T(ComposeNode.SetMeasurePolicy, measurePolicy, composer);
            ComposerKt.T(ComposeNode.SetResolvedCompositionLocals, localMap, composer);
            ComposeNodeSetter setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
            // The composite key hash is written when the node is being inserted or when the stored
            // value differs from the current hash.
            if (composer.O || !Intrinsics.b(composer.M(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
            Object[] args = new Object[1];

            // The code string from codeState is the only format argument for join_resume_q. The
            // cast fails if the state holds anything other than a String.
            Intrinsics.e("access$JoinScreen$lambda$156(...)", args[0] = (String) codeState.getValue());

            String title = SurveyUi.getStringWithArgs(R.string.join_resume_q, args, composer);

            CompositionLocal compositionLocal = TypographyLocals.a;
            TextStyle textStyle = ((Typography) composer.l(compositionLocal)).h;
            long titleColor = TextDefaults.onSurfaceColor();

            TextKt.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);

            String subtitle = SurveyUi.getStringRes(R.string.join_resume_sub, composer);
            TextStyle textStyle2 = ((Typography) composer.l(compositionLocal)).l;
            // The subtitle uses errorColor, not onSurfaceColor like the title.
            long subtitleColor = TextDefaults.errorColor();
            TextKt.b(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            // UI tests can look up the resume button by the tag "btn_resume_group", so renaming
            // the tag breaks them. JoinAction gets the same prefs, callbacks and states this
            // lambda holds.
            CoachScreensKt.OutlinedButton(SurveyUi.getStringRes(R.string.join_resume, composer), ModifierExt.testTag(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), "btn_resume_group"), false, new JoinAction(context, prefs, onJoinAction, onDismissAction, sessionId, joinSettings, repository, navigator, joinListener, scope, trackState, boatState, sailState, recordingState, raceState, cameraState, buoyState, modeState, sessionState, userState, errorState, codeState, loadingState, statusState, retryState), composer, 48, 4);
            // The dismiss button runs PreferenceActions built from prefs, codeState and variant 1.
            // It does not call onDismissAction here.
            CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.join_dismiss, composer), androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), new PreferenceActions(prefs, codeState, 1), composer, 48, 0);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return Unit.a;
    }
}
