/*
 * Composable lambda with two layouts, chosen by kind, which each constructor fixes. Kind 0 draws a
 * row with a tagged untie button, enabled only while the running state is false, that fires a
 * RecordingStartAction built from the stored run data, followed by a button bound to onAction.
 * Kind 1 draws a column summarizing a stopped run with its stop time and kept label. Below these
 * it places a row holding an optional continue dialog and resume and save buttons, whose enabled
 * state follows the saving state. Both layouts create or reuse each layout node, then set its
 * measure policy, local map and key hash before emitting children.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import androidx.compose.foundation.layout.PaddingKt;

import app.race2.ActiveRunStore;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.RecordingUploader;
import app.race2.RunMarker;
import app.race2.TextDefaults;
import app.race2.ThemeTokens;
import app.join2.ActionButtonLambda;
import app.join2.SailResumeJob;
import app.ui.UiUpdateLambda;
import h3.l0_2;
import app.capture3.ButtonComposables;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import app.survey2.SurveyUi;
import t3.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import lb.a0_2;
import k1.i_2;
import k1.x0_2;
import layout.BoxKt;
import k1.f_2;
import l2.l_2;
import l2.o_2;
import bb.e_2;
import bb.a_2;
import h2.b_2;
import h2.g_2;
import z1.n_2;
import runtime.CompositionLocal;
import z1.b1_2;
import z1.k_2;
import runtime.ComposerKt;
import runtime.EmptySlot;
import z1.r0_2;
import z1.n1_2;
import android.support.v4.media.session.ComposeStub;
import org.maplibre.geojson.ComposeHelpers;

public final class RunScreen extends Lambda implements Function2 {
    /**
     * 0 for the pairing row built by the first constructor, 1 for the stopped-run column built by
     * the second; invoke casts payload and preferences according to it.
     */
    public final int kind;
    public final Function0 onAction;
    public final r0_2 running;
    public final String runId;
    /**
     * A String under kind 0 and a RunMarker under kind 1, cast back to that type inside invoke.
     */
    public final Object payload;
    public final r0_2 keptState;
    public final r0_2 savedState;
    public final a0_2 scope;
    public final r0_2 savingState;
    public final Context context;
    /**
     * Kind 0 stores the extra string here, while kind 1 stores the SharedPreferences handed to
     * SailResumeJob.
     */
    public final Object preferences;

    /**
     * Fixes kind 0; payload and extra go into the Object-typed fields and are read back as strings
     * in invoke.
     */
    public RunScreen(Function0 onAction, r0_2 running, String runId, String payload, r0_2 keptState, r0_2 savedState, a0_2 scope, r0_2 savingState, Context context, String extra) {
        super(2);
        this.kind = 0;
        this.onAction = onAction;
        this.running = running;
        this.runId = runId;
        this.payload = payload;
        this.keptState = keptState;
        this.savedState = savedState;
        this.scope = scope;
        this.savingState = savingState;
        this.context = context;
        this.preferences = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                n_2 composer = (n_2) obj;
                final int changed = ((Number) obj2).intValue();
                // When the change mask ANDed with 11 equals 2 and the composer is skipping, the
                // whole row is skipped via skipToGroupEnd.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final String str = (String) this.payload;
                    final String str2 = (String) this.preferences;
                    composer.startReplaceableGroup(693286680);
                    // The row uses start arrangement and top alignment; the groups opened from
                    // here are ended by the endNodeGroups call at the end of this branch.
                    i0_2 rowPolicy = x0_2.rowMeasurePolicy(i_2.start, l2.b_2.TOP, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    b1_2 localMap = composer.getCurrentCompositionLocalMap();
                    a_2 nodeFactory = g3.i_2.CONSTRUCTOR;
                    final b_2 content = LayoutHelper.materializerOf(l_2.INSTANCE);
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node is reused, and the setters below run in both
                    // cases.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.applySetter(g3.i_2.SET_MEASURE_POLICY, rowPolicy, composer);
                    ComposerKt.applySetter(g3.i_2.SET_LOCAL_MAP, localMap, composer);
                    e_2 keyHashSetter = g3.i_2.SET_KEY_HASH;
                    // The compound key hash is written only while inserting or when the remembered
                    // hash differs, so an unchanged hash is not rewritten on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeStub.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeHelpers.applyMaterializer(0, content, new n1_2(composer), composer, 2058660585);
                    r0_2 mutableState = this.running;
                    // The untie button is enabled only while running is false; with running true
                    // it is disabled.
                    boolean z = !((Boolean) mutableState.getValue()).booleanValue();
                    o_2 untieModifier = l0_2.testTag(l_2.INSTANCE, "pair_untie");
                    // A new RecordingStartAction is built on every recomposition and receives the
                    // same running state that the enable check above reads.
                    final RecordingStartAction untieAction = new RecordingStartAction(this.runId, str, this.keptState, this.savedState, this.scope, mutableState, this.savingState, this.context, str2, 0);
                    ButtonComposables.Button(untieAction, untieModifier, z, null, null, null, null, PairingLabels.untieButtonContent, composer, 805306416, 504);
                    final b_2 actionContent = PairingLabels.actionButtonContent;
                    ButtonComposables.Button(this.onAction, null, false, null, null, null, null, actionContent, composer, 805306374, 510);
                    // Ends the row opened at the top of this branch.
                    ComposeStub.endNodeGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            default:
                n_2 composer2 = (n_2) obj;
                final int changed2 = ((Number) obj2).intValue();
                Integer zero = 0;
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The column has padding 16 and spacing 6 between children, and its node is
                    // built with the same create-or-reuse sequence as the row in kind 0.
                    o_2 columnModifier = PaddingKt.padding(l_2.INSTANCE, 16);
                    f_2 columnSpacing = i_2.spacedBy(6);
                    // Under kind 1 the Object fields hold a RunMarker and SharedPreferences, set
                    // by the second constructor.
                    RunMarker runMarker = (RunMarker) this.payload;
                    SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
                    composer2.startReplaceableGroup(-483455358);
                    i0_2 columnPolicy = BoxKt.columnMeasurePolicy(columnSpacing, l2.b_2.START, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnKeyHash = composer2.compoundKeyHash;
                    b1_2 columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    a_2 nodeFactory2 = g3.i_2.CONSTRUCTOR;
                    b_2 columnContent = LayoutHelper.materializerOf(columnModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    e_2 measurePolicySetter = g3.i_2.SET_MEASURE_POLICY;
                    ComposerKt.applySetter(measurePolicySetter, columnPolicy, composer2);
                    e_2 localMapSetter = g3.i_2.SET_LOCAL_MAP;
                    ComposerKt.applySetter(localMapSetter, columnLocalMap, composer2);
                    e_2 keyHashSetter2 = g3.i_2.SET_KEY_HASH;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposeStub.updateKeyHash(columnKeyHash, composer2, columnKeyHash, keyHashSetter2);
                    }
                    ComposeUtil.applyMaterializer(composer2, columnContent, composer2, zero, 2058660585);
                    ActiveRunStore activeRunStore = ActiveRunStore.INSTANCE;
                    // The title shows the run's stop time, taken from ActiveRunStore and formatted
                    // by RecordingUploader, in the emphasized title style from the current
                    // typography.
                    String stringWithArgs = SurveyUi.getStringWithArgs(R.string.app_run_stopped_at, new Object[]{RecordingUploader.formatTime(14, ActiveRunStore.getStopTime(runMarker), false)}, composer2);
                    long titleColor = TextDefaults.primaryColor();
                    CompositionLocal typographyLocal = j6_2.typography;
                    o3.a0_2 titleStyle = ((h6_2) composer2.consume(typographyLocal)).titleStyle;
                    g6_2.Text(stringWithArgs, null, titleColor, 0L, s_2.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 196608, 0, 65498);
                    String name = runMarker.sessionName;
                    // A blank session name counts as absent. A name of only spaces becomes null,
                    // so namedText stays null and the generic kept string is used below, while a
                    // name like Morning gives the named variant.
                    boolean blank = StringsKt.isBlank(name);
                    String namedText = null;
                    if (blank) {
                        name = null;
                    }
                    // Each string lookup sits in its own replaceable group, so whether the
                    // optional named lookup runs does not shift the slot of the generic one.
                    composer2.startReplaceableGroup(-17877973);
                    if (name != null) {
                        namedText = SurveyUi.getStringWithArgs(R.string.app_run_kept_named, new Object[]{name}, composer2);
                    }
                    composer2.end(false);
                    composer2.startReplaceableGroup(-17878924);
                    String stringRes = namedText == null ? SurveyUi.getStringRes(R.string.app_run_kept, composer2) : namedText;
                    composer2.end(false);
                    g6_2.Text(stringRes, null, TextDefaults.accentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer2.consume(typographyLocal)).bodyStyle, composer2, 0, 0, 65530);
                    // The inner row has spacing 8 and is nested in the column; it reuses the
                    // column's node factory and setters.
                    f_2 rowSpacing = i_2.spacedBy(8);
                    composer2.startReplaceableGroup(693286680);
                    i0_2 rowPolicy2 = x0_2.rowMeasurePolicy(rowSpacing, l2.b_2.TOP, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer2.compoundKeyHash;
                    b1_2 rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    b_2 rowContent = LayoutHelper.materializerOf(l_2.INSTANCE);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.applySetter(measurePolicySetter, rowPolicy2, composer2);
                    ComposerKt.applySetter(localMapSetter, rowLocalMap, composer2);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeStub.updateKeyHash(rowKeyHash, composer2, rowKeyHash, keyHashSetter2);
                    }
                    ComposeUtil.applyMaterializer(composer2, rowContent, composer2, zero, 2058660585);
                    // The conditional dialog is wrapped in a group, so when running flips, its
                    // presence or absence does not disturb the slots of the buttons after it.
                    composer2.startReplaceableGroup(917815638);
                    r0_2 runningState = this.running;
                    boolean isRunning = ((Boolean) runningState.getValue()).booleanValue();
                    EmptySlot empty = k_2.EMPTY;
                    Context context = this.context;
                    a0_2 appScope = this.scope;
                    String id = this.runId;
                    r0_2 saved = this.savedState;
                    Context context1;
                    // While running is true a confirm dialog is shown; its confirm action is a
                    // SailResumeJob over the run marker, context, preferences, callbacks, id and
                    // states.
                    if (isRunning) {
                        String stringRes2 = SurveyUi.getStringRes(R.string.app_continue, composer2);
                        SailResumeJob action = new SailResumeJob(runningState, runMarker, context1 = context, this.keptState, appScope, sharedPreferences, this.onAction, id, saved);
                        composer2.startReplaceableGroup(917818857);
                        Object remembered = composer2.rememberedValue();
                        // The dismiss callback is created once and stored in the slot table, and
                        // later recompositions find the slot non-empty and reuse the same
                        // instance.
                        if (remembered == empty) {
                            remembered = new FlagToggleAction(runningState, 5);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 dismiss = (Function0) remembered;
                        composer2.end(false);
                        PrefsStore.ConfirmDialog(stringRes2, action, dismiss, composer2, 384);
                    } else {
                        // context1 holds the same context in both branches and is what the save
                        // action below receives.
                        context1 = context;
                    }
                    composer2.end(false);
                    r0_2 mutableState2 = this.savingState;
                    // Resume and save are enabled only while savingState is false, each reading
                    // the state for itself.
                    boolean z2 = !((Boolean) mutableState2.getValue()).booleanValue();
                    o_2 resumeModifier = l0_2.testTag(l_2.INSTANCE, "btn_resume_run");
                    composer2.startReplaceableGroup(917823076);
                    Object rememberedResume = composer2.rememberedValue();
                    if (rememberedResume == empty) {
                        // Same remember-once pattern as the dismiss callback, with kind 6 passed
                        // to FlagToggleAction instead of 5.
                        rememberedResume = new FlagToggleAction(runningState, 6);
                        composer2.updateRememberedValue(rememberedResume);
                    }
                    Function0 resumeAction = (Function0) rememberedResume;
                    composer2.end(false);
                    ButtonComposables.Button(resumeAction, resumeModifier, z2, null, null, null, null, ThemeTokens.resumeRunContent, composer2, 805306422, 504);
                    boolean z3 = !((Boolean) mutableState2.getValue()).booleanValue();
                    o_2 saveModifier = l0_2.testTag(l_2.INSTANCE, "btn_save_finish_run");
                    // The save action is rebuilt on each recomposition with the scope, saving
                    // state, context, run marker, id and saved state. Its label is a composable
                    // lambda over the saving state.
                    UiUpdateLambda uiUpdateLambda = new UiUpdateLambda(appScope, mutableState2, context1, runMarker, id, saved, 8);
                    final ActionButtonLambda actionButtonLambda = new ActionButtonLambda(mutableState2, 9);
                    b_2 saveContent = g_2.composableLambda(composer2, -1662022225, actionButtonLambda);
                    ButtonComposables.Button(uiUpdateLambda, saveModifier, z3, null, null, null, null, saveContent, composer2, 805306416, 504);
                    // The first call ends the inner row and the second ends the column, in reverse
                    // order of opening.
                    ComposeStub.endNodeGroups(composer2, false, true, false, false);
                    ComposeStub.endNodeGroups(composer2, false, true, false, false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 1; payload holds the RunMarker and preferences holds the SharedPreferences.
     */
    public RunScreen(RunMarker runMarker, r0_2 running, Context context, r0_2 keptState, a0_2 scope, SharedPreferences sharedPreferences, Function0 onAction, String runId, r0_2 savedState, r0_2 savingState) {
        super(2);
        this.kind = 1;
        this.payload = runMarker;
        this.running = running;
        this.context = context;
        this.keptState = keptState;
        this.scope = scope;
        this.preferences = sharedPreferences;
        this.onAction = onAction;
        this.runId = runId;
        this.savedState = savedState;
        this.savingState = savingState;
    }
}
