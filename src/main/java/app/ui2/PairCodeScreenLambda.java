/*
 * Provides four kinds of composable content and one value setter, chosen by a task code fixed at
 * construction, and all of them share three mutable states captured from the caller. Task 0 lays
 * out a pair-code text field bound to the first state, flags an error from the second, and hands
 * the third to UploadUtils.handleDoneState. Task 1 stores two numbers into the first two states
 * and sets the third to true. Tasks 2 and 3 feed the first state into
 * OnboardingScreenKt.RunScreen, and any other code builds five callbacks for
 * RobotBuoyScreens.RobotBuoyScreen. Callbacks are remembered, so each is created once per call
 * site rather than on every recomposition.
 */
package app.ui2;

import app.buoy.RobotBuoyScreens;
import app.buoy.StateUpdateLambda;
import w1.j6_2;
import app.capture3.TextFieldKt;
import w1.g6_2;
import w1.h6_2;
import lambdas.ComposableLambda;
import bb.a_2;
import bb.e_2;
import app.jobs.InputOptions;
import app.join2.StateSwitchAction;
import cb.j;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import bb.e_2;
import bb.a_2;
import app.race2.ScreenSetter;
import app.race2.ScreenSetter2;
import app.race2.TextDefaults;
import z1.n_2;
import z1.k_2;
import app.runtime.ComposerKt;
import z1.b1_2;
import z1.r0_2;
import app.runtime.NeverEqualPolicy;
import z1.n1_2;
import app.survey2.SurveyUi;
import l2.g_2;
import l2.o_2;
import l2.l_2;
import coach.tack.app.R;
import lt.velroren.app.screens.OnboardingScreenKt;

/**
 * The same state fields hold different value types depending on the task: task 0 reads the first
 * as a String and the second as a Boolean, while task 1 writes Doubles into both. An instance is
 * therefore consistent only when its states match the task it was built with.
 */
public final class PairCodeScreenLambda extends j implements e_2 {
    public final r0_2 $codeState$delegate;
    public final r0_2 $doneState$delegate;
    /**
     * Selects the branch in invoke; 0 to 3 pick specific cases and every other value falls to the
     * default branch.
     */
    public final int $task$inlined;
    public final r0_2 $verifiedState$delegate;

    /**
     * Arguments map in order to the code, verified and done states, and the task code comes last.
     */
    public PairCodeScreenLambda(r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, int i) {
        super(2);
        this.$task$inlined = i;
        this.$codeState$delegate = mutableState;
        this.$verifiedState$delegate = mutableState2;
        this.$doneState$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$task$inlined) {
            case 0:
                n_2 composer = (n_2) obj;
                // Composes unless the changed flags masked by 11 equal 2 and the composer allows
                // skipping; the same test guards tasks 2 and 3 and the default branch.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Column with the pair code field and, when flagged, its error text
                    l_2 companion = l_2.INSTANCE;
                    k1.c_2 spacedArrangement = k1.i_2.spacedBy(8);
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = k1.q_2.measurePolicy(spacedArrangement, g_2.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    b1_2 localMap = composer.getLocalMap();
                    g3.i_2.COMPANION.getClass();
                    a_2 nodeFactory = g3.i_2.CONSTRUCTOR;
                    ComposableLambda composableLambda = LayoutHelper.materializerOf(companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.applySetter(g3.i_2.SET_MEASURE_POLICY, measurePolicy, composer);
                    ComposerKt.applySetter(g3.i_2.SET_COMPOSITION_LOCAL_MAP, localMap, composer);
                    e_2 composeNodeSetter = g3.i_2.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, composeNodeSetter);
                    }
                    org.maplibre.geojson.a_2.z(0, composableLambda, new n1_2(composer), composer, 2058660585);
                    String str = (String) this.$codeState$delegate.getValue();
                    // Because of unboxing, the second state must hold a non-null Boolean here or
                    // this line throws.
                    boolean isError = (Boolean) this.$verifiedState$delegate.getValue();
                    InputOptions inputOptions = new InputOptions(3, 27);
                    o_2 modifierTagged = android.support.v4.media.session.a_2.w(companion, 1.0f, "pair_code_field", composer, -2031701081);
                    Object remembered = composer.rememberedValue();
                    NeverEqualPolicy empty = k_2.EMPTY;
                    r0_2 mutableState = this.$doneState$delegate;
                    r0_2 mutableState2 = this.$codeState$delegate;
                    r0_2 mutableState3 = this.$verifiedState$delegate;
                    // The remembered slot returns the EMPTY sentinel only on first composition, so
                    // the change callback is built once and then reused, keeping the field's
                    // listener the same object across recompositions.
                    if (remembered == empty) {
                        remembered = new StateSetterLambda2(mutableState2, mutableState3, mutableState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    bb.c_2 onValueChange = (bb.c_2) remembered;
                    composer.endGroup(false);
                    // isError and the message below both come from the second state, so they
                    // change together.
                    TextFieldKt.TextField(str, onValueChange, modifierTagged, false, false, null, PairingLabels.pairCodeLabel, null, null, isError, null, inputOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 8216504);
                    composer.startReplaceableGroup(-2031689486);
                    // The message appears only while the second state is true, and it sits inside
                    // its own replaceable group so the surrounding group structure is the same
                    // whether or not the text is present.
                    if ((Boolean) this.$verifiedState$delegate.getValue()) {
                        g6_2.Text(SurveyUi.getStringRes(R.string.pair_code_bad, composer), null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.current)).bodySmall, composer, 0, 0, 65530);
                    }
                    composer.endGroup(false);
                    // The done state is passed through as is; what it triggers is decided by
                    // UploadUtils.handleDoneState.
                    UploadUtils.handleDoneState(mutableState, composer);
                    composer.endGroup(false);
                    // Closes the remaining column groups and the node opened above; these end
                    // calls must match the earlier start calls.
                    android.support.v4.media.session.a_2.B(composer, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                // Both arguments must be Numbers or the casts throw. For inputs 1.5 and 2, the
                // first state becomes 1.5 and the second 2.0. The third is set to true only after
                // both values, so anything observing it sees them already stored.
                double firstValue = ((Number) obj).doubleValue();
                double secondValue = ((Number) obj2).doubleValue();
                this.$codeState$delegate.setValue(Double.valueOf(firstValue));
                this.$verifiedState$delegate.setValue(Double.valueOf(secondValue));
                this.$doneState$delegate.setValue(Boolean.TRUE);
                break;
            case 2:
                n_2 composer2 = (n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.isSkipping()) {
                    String str2 = (String) this.$codeState$delegate.getValue();
                    composer2.startReplaceableGroup(-535186046);
                    Object remembered2 = composer2.rememberedValue();
                    NeverEqualPolicy empty2 = k_2.EMPTY;
                    r0_2 mutableState4 = this.$verifiedState$delegate;
                    r0_2 mutableState5 = this.$doneState$delegate;
                    if (remembered2 == empty2) {
                        remembered2 = new StateUpdateLambda(mutableState4, mutableState5, 15);
                        composer2.updateRememberedValue(remembered2);
                    }
                    bb.c_2 onCodeChange = (bb.c_2) remembered2;
                    // The value returned here is compared with the same sentinel as a remembered
                    // slot, so the action callback is also created only once.
                    Object rememberedAction = android.support.v4.media.session.a_2.g(-535183993, composer2, false);
                    if (rememberedAction == empty2) {
                        rememberedAction = new ScreenSetter(this.$doneState$delegate, 13);
                        composer2.updateRememberedValue(rememberedAction);
                    }
                    a_2 onAction = (a_2) rememberedAction;
                    composer2.endGroup(false);
                    // Only the first state's text is passed directly; changes reach the second and
                    // third states through the change callback, and actions reach the third
                    // through the action callback.
                    OnboardingScreenKt.RunScreen(str2, onCodeChange, onAction, composer2, 432);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 3:
                n_2 composer3 = (n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.isSkipping()) {
                    String str3 = (String) this.$codeState$delegate.getValue();
                    composer3.startReplaceableGroup(-534890058);
                    Object remembered3 = composer3.rememberedValue();
                    NeverEqualPolicy empty3 = k_2.EMPTY;
                    r0_2 mutableState6 = this.$verifiedState$delegate;
                    r0_2 mutableState7 = this.$doneState$delegate;
                    if (remembered3 == empty3) {
                        // Same layout as task 2, differing only in the integer codes given to the
                        // callbacks (19 and 29 instead of 15 and 13) and in the group keys.
                        remembered3 = new StateUpdateLambda(mutableState6, mutableState7, 19);
                        composer3.updateRememberedValue(remembered3);
                    }
                    bb.c_2 onCodeChange2 = (bb.c_2) remembered3;
                    Object rememberedAction2 = android.support.v4.media.session.a_2.g(-534888383, composer3, false);
                    if (rememberedAction2 == empty3) {
                        rememberedAction2 = new ScreenSetter(this.$doneState$delegate, 29);
                        composer3.updateRememberedValue(rememberedAction2);
                    }
                    a_2 onAction2 = (a_2) rememberedAction2;
                    composer3.endGroup(false);
                    OnboardingScreenKt.RunScreen(str3, onCodeChange2, onAction2, composer3, 432);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                n_2 composer4 = (n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.isSkipping()) {
                    // Builds five callbacks, each in its own remembered slot; the first state
                    // takes part in all five, the second only in the second callback and the third
                    // only in the third.
                    composer4.startReplaceableGroup(-534860869);
                    Object remembered4 = composer4.rememberedValue();
                    NeverEqualPolicy empty4 = k_2.EMPTY;
                    r0_2 mutableState8 = this.$codeState$delegate;
                    if (remembered4 == empty4) {
                        remembered4 = new ScreenSetter2(mutableState8, 3);
                        composer4.updateRememberedValue(remembered4);
                    }
                    a_2 function0 = (a_2) remembered4;
                    composer4.endGroup(false);
                    composer4.startReplaceableGroup(-534859658);
                    Object remembered5 = composer4.rememberedValue();
                    r0_2 mutableState9 = this.$verifiedState$delegate;
                    if (remembered5 == empty4) {
                        remembered5 = new StateSwitchAction(mutableState9, mutableState8, 17);
                        composer4.updateRememberedValue(remembered5);
                    }
                    a_2 function02 = (a_2) remembered5;
                    composer4.endGroup(false);
                    composer4.startReplaceableGroup(-534857125);
                    Object remembered6 = composer4.rememberedValue();
                    r0_2 mutableState10 = this.$doneState$delegate;
                    if (remembered6 == empty4) {
                        remembered6 = new StateSwitchAction(mutableState10, mutableState8, 18);
                        composer4.updateRememberedValue(remembered6);
                    }
                    a_2 function03 = (a_2) remembered6;
                    Object remembered7 = android.support.v4.media.session.a_2.g(-534854883, composer4, false);
                    if (remembered7 == empty4) {
                        remembered7 = new ScreenSetter2(mutableState8, 4);
                        composer4.updateRememberedValue(remembered7);
                    }
                    a_2 function04 = (a_2) remembered7;
                    Object remembered8 = android.support.v4.media.session.a_2.g(-534853056, composer4, false);
                    if (remembered8 == empty4) {
                        remembered8 = new ScreenSetter2(mutableState8, 5);
                        composer4.updateRememberedValue(remembered8);
                    }
                    a_2 function05 = (a_2) remembered8;
                    composer4.endGroup(false);
                    // The five callbacks must keep their argument positions, because swapping them
                    // would bind a different state and code to each of the screen's actions.
                    RobotBuoyScreens.RobotBuoyScreen(function0, function02, function03, function04, function05, composer4, 28086);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
        }
        return na.q_2.INSTANCE;
    }
}
