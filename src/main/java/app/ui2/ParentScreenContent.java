/*
 * Supplies five screen bodies, picked by the constructor's variant, each closed over the same two
 * z1.r0_2 values. Variant 0 lays out a form with body text, a parent_name field and a parent_agree
 * row. Variant 1 shows RobotBuoyScreens.robotBuoyScreen, 2 shows
 * CaptureDashboardKt.captureDashboard, 3 shows SailingHelpersKt.confirmDialog, and any other value
 * calls w1.l1_2.n with ActionButtonLambda content. Every branch skips its work when the masked
 * change bits equal 2 and E() is true. Callbacks are cached in composer slots through M and i0.
 */
package app.ui2;

import coach.tack.app.R;

import app.buoy.RobotBuoyScreens;
import app.buoy.StateUpdateLambda;
import app.capture2.CaptureDashboardKt;
import app.join2.ActionButtonLambda;
import app.join2.StateSetter;
import app.join2.StateSwitchAction;
import app.race2.ActionTask;
import app.race2.ComposeUtil;
import app.race2.SailingHelpersKt;
import app.race2.ScreenSetter;
import app.race2.ScreenSetter2;
import app.survey2.SurveyUi;

public final class ParentScreenContent extends cb.j implements bb.e_2 {
    /**
     * Any value above 3 selects the default branch.
     */
    public final int variant;
    /**
     * In variant 0 this is read as the name String, and the other branches pass it to their
     * callbacks.
     */
    public final z1.r0_2 $state;
    /**
     * In variant 0 this is read as the checked Boolean, and the other branches pass it to their
     * callbacks.
     */
    public final z1.r0_2 $state2;

    public ParentScreenContent(z1.r0_2 mutableState, z1.r0_2 mutableState2, int i) {
        super(2);
        this.variant = i;
        this.$state = mutableState;
        this.$state2 = mutableState2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer6 = (z1.n_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                Integer zero = 0;
                // obj2 of 2 with E() true only calls R(), while obj2 of 3 masks to 3 and always
                // draws the form.
                if ((iIntValue & 11) == 2 && composer6.E()) {
                    composer6.R();
                } else {
                    // k1.i_2.g(8) with l2.b_2.a0 gives the measure policy for the outer node. That
                    // node holds the body text, the name field and the agreement row, in that
                    // order.
                    k1.f_2 dpG = k1.i_2.g(8);
                    composer6.W(-483455358);
                    e3.i0_2 measurePolicyA = k1.q_2.a(dpG, l2.b_2.a0, composer6);
                    composer6.W(-1323940314);
                    // i is read from P before the node starts. After the setters, y runs when O is
                    // true or the slot value differs from i.
                    int i = composer6.P;
                    z1.b1_2 compositionLocalMapO = composer6.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    h2.b_2 composableLambdaH = e3.a1_2.h(modifierCompanion);
                    composer6.Z();
                    // O chooses between creating the node with nodeFactory and calling l0(). In
                    // both cases the measure policy and local map are then set through z1.o_2.T.
                    if (composer6.O) {
                        composer6.n(nodeFactory);
                    } else {
                        composer6.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, measurePolicyA, composer6);
                    g3.h_2 setLocalMap = g3.i_2.d;
                    z1.o_2.T(setLocalMap, compositionLocalMapO, composer6);
                    g3.h_2 composeNodeSetter = g3.i_2.f;
                    if (composer6.O || !cb.i_2.b(composer6.M(), Integer.valueOf(i))) {
                        android.support.v4.media.session.a_2.y(i, composer6, i, composeNodeSetter);
                    }
                    ComposeUtil.beginContent(composer6, composableLambdaH, composer6, zero, 2058660585);
                    w1.g6_2.b(SurveyUi.stringResource(R.string.parent_body, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    z1.r0_2 mutableState = this.$state;
                    String str2 = (String) mutableState.getValue();
                    // The name field's modifier comes from w with weight 1.0f and the tag
                    // parent_name, and w also receives the next group key.
                    l2.o_2 modifierW = android.support.v4.media.session.a_2.w(modifierCompanion, 1.0f, "parent_name", composer6, -390318145);
                    // The name setter is rebuilt when g reports a change for mutableState or the
                    // slot is empty, so a new state object gets a new StateSetter.
                    boolean zH = composer6.g(mutableState);
                    Object objM = composer6.M();
                    z1.m0_2 empty = z1.k_2.a;
                    if (zH || objM == empty) {
                        objM = new StateSetter(mutableState, 26);
                        composer6.i0(objM);
                    }
                    bb.c_2 onNameChange = (bb.c_2) objM;
                    composer6.s(false);
                    // The field shows $state's current String, writes through onNameChange, and
                    // gets ComposeLambdas3.buttonLambda as one of its content arguments.
                    w1.m3_2.a(str2, onNameChange, modifierW, false, false, null, ComposeLambdas3.buttonLambda, null, null, false, null, null, null, true, 0, 0, null, null, null, composer6, 1573248, 12582912, 8257464);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    composer6.W(-390309308);
                    z1.r0_2 mutableState2 = this.$state2;
                    // The row's click callback is a FlagSetter2 over $state2, cached by the same
                    // change-or-empty rule as the name setter.
                    boolean zH2 = composer6.g(mutableState2);
                    Object objM2 = composer6.M();
                    if (zH2 || objM2 == empty) {
                        objM2 = new FlagSetter2(mutableState2, 0);
                        composer6.i0(objM2);
                    }
                    bb.a_2 function0 = (bb.a_2) objM2;
                    composer6.s(false);
                    // The row is made clickable with function0 and tagged parent_agree, so a tap
                    // anywhere on the row runs the FlagSetter2.
                    l2.o_2 modifierTag = h3.l0_2.t(androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, function0, 7), "parent_agree");
                    composer6.W(693286680);
                    // The row uses k1.i_2.a with l2.b_2.Y and repeats the node setup of the outer
                    // node, with its own key i2.
                    e3.i0_2 measurePolicyD = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer6);
                    composer6.W(-1323940314);
                    int i2 = composer6.P;
                    z1.b1_2 compositionLocalMapO2 = composer6.o();
                    h2.b_2 composableLambdaH2 = e3.a1_2.h(modifierTag);
                    composer6.Z();
                    if (composer6.O) {
                        composer6.n(nodeFactory);
                    } else {
                        composer6.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, measurePolicyD, composer6);
                    z1.o_2.T(setLocalMap, compositionLocalMapO2, composer6);
                    if (composer6.O || !cb.i_2.b(composer6.M(), Integer.valueOf(i2))) {
                        android.support.v4.media.session.a_2.y(i2, composer6, i2, composeNodeSetter);
                    }
                    ComposeUtil.beginContent(composer6, composableLambdaH2, composer6, zero, 2058660585);
                    // $state2's value is unboxed here, so it must hold a non-null Boolean.
                    boolean checked = (Boolean) mutableState2.getValue();
                    composer6.W(1659813631);
                    boolean zH3 = composer6.g(mutableState2);
                    Object objM3 = composer6.M();
                    if (zH3 || objM3 == empty) {
                        // The checked and onCheckedChange pair writes back through a separate
                        // StateSetter, also keyed on mutableState2.
                        objM3 = new StateSetter(mutableState2, 27);
                        composer6.i0(objM3);
                    }
                    bb.c_2 onCheckedChange = (bb.c_2) objM3;
                    composer6.s(false);
                    w1.q0_2.a(checked, onCheckedChange, null, false, null, null, composer6, 0, 60);
                    // The parent_check text takes its style from the k field of the w1.h6_2 value
                    // read from w1.j6_2.a.
                    w1.g6_2.b(SurveyUi.stringResource(R.string.parent_check, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer6.l(w1.j6_2.a)).k, composer6, 0, 0, 65534);
                    // The two identical C calls pair with the two node setups above, the row first
                    // and then the outer node.
                    android.support.v4.media.session.a_2.C(composer6, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer6, false, true, false, false);
                }
                return na.q_2.a;
            }
            case 1: {
                z1.n_2 composer7 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.E()) {
                    composer7.R();
                } else {
                    // All four callbacks here are cached only when their slot holds z1.k_2.a, with
                    // no key check, so they keep the states they first captured.
                    composer7.W(-535265862);
                    Object objM3 = composer7.M();
                    z1.r0_2 mutableState3 = this.$state;
                    z1.m0_2 empty = z1.k_2.a;
                    if (objM3 == empty) {
                        objM3 = new ScreenSetter(mutableState3, 0);
                        composer7.i0(objM3);
                    }
                    bb.a_2 function02 = (bb.a_2) objM3;
                    // a_2.g takes the next group key and false and returns the slot value checked
                    // for the second ScreenSetter.
                    Object objG = android.support.v4.media.session.a_2.g(-535264700, composer7, false);
                    if (objG == empty) {
                        objG = new ScreenSetter(mutableState3, 1);
                        composer7.i0(objG);
                    }
                    bb.a_2 function03 = (bb.a_2) objG;
                    composer7.s(false);
                    composer7.W(-535262462);
                    Object objM4 = composer7.M();
                    if (objM4 == empty) {
                        // This StateSwitchAction takes $state2 before $state, the reverse of the
                        // order used in variants 3 and 4.
                        objM4 = new StateSwitchAction(this.$state2, mutableState3, 13);
                        composer7.i0(objM4);
                    }
                    bb.a_2 function04 = (bb.a_2) objM4;
                    Object objG2 = android.support.v4.media.session.a_2.g(-535258618, composer7, false);
                    if (objG2 == empty) {
                        objG2 = new ScreenSetter(mutableState3, 2);
                        composer7.i0(objG2);
                    }
                    bb.a_2 function05 = (bb.a_2) objG2;
                    composer7.s(false);
                    // The four callbacks fill the first, second, third and fifth parameters, and
                    // the fourth is null.
                    RobotBuoyScreens.robotBuoyScreen(function02, function03, function04, null, function05, composer7, 28086);
                }
                return na.q_2.a;
            }
            case 2: {
                z1.n_2 composer8 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.E()) {
                    composer8.R();
                } else {
                    composer8.W(-534930469);
                    Object objM5 = composer8.M();
                    z1.r0_2 mutableState4 = this.$state;
                    z1.m0_2 empty = z1.k_2.a;
                    // ScreenSetter 27 over $state becomes captureDashboard's second argument and
                    // is created once.
                    if (objM5 == empty) {
                        objM5 = new ScreenSetter(mutableState4, 27);
                        composer8.i0(objM5);
                    }
                    bb.a_2 function05 = (bb.a_2) objM5;
                    composer8.s(false);
                    ActionTask actionTask = ActionTask.noopC;
                    composer8.W(-534927838);
                    Object objM6 = composer8.M();
                    if (objM6 == empty) {
                        // onUpdate captures $state2 first and $state second, like the
                        // StateSwitchAction in variant 1.
                        objM6 = new StateUpdateLambda(this.$state2, mutableState4, 18);
                        composer8.i0(objM6);
                    }
                    bb.c_2 onUpdate = (bb.c_2) objM6;
                    composer8.s(false);
                    // Apart from false, the two callbacks and ActionTask.noopC, every object
                    // argument is null.
                    CaptureDashboardKt.captureDashboard(false, function05, actionTask, null, null, null, onUpdate, null, null, null, composer8, 1573302, 952);
                }
                return na.q_2.a;
            }
            case 3: {
                z1.n_2 composer9 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.E()) {
                    composer9.R();
                } else {
                    composer9.W(-534837458);
                    Object objM7 = composer9.M();
                    z1.r0_2 mutableState = this.$state;
                    z1.m0_2 empty = z1.k_2.a;
                    if (objM7 == empty) {
                        // The first callback captures $state then $state2, and the second is a
                        // ScreenSetter2 over $state alone. Both are created once and passed to
                        // confirmDialog in that order.
                        objM7 = new StateSwitchAction(mutableState, this.$state2, 19);
                        composer9.i0(objM7);
                    }
                    bb.a_2 function06 = (bb.a_2) objM7;
                    Object objG3 = android.support.v4.media.session.a_2.g(-534836037, composer9, false);
                    if (objG3 == empty) {
                        objG3 = new ScreenSetter2(mutableState, 7);
                        composer9.i0(objG3);
                    }
                    bb.a_2 function07 = (bb.a_2) objG3;
                    composer9.s(false);
                    SailingHelpersKt.confirmDialog(function06, function07, composer9, 54, 0);
                }
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer10 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.E()) {
                    composer10.R();
                } else {
                    composer10.W(823021504);
                    Object objM8 = composer10.M();
                    z1.m0_2 empty = z1.k_2.a;
                    z1.r0_2 mutableState5 = this.$state;
                    if (objM8 == empty) {
                        // One StateSwitchAction over $state and $state2, created once, is the
                        // first argument of w1.l1_2.n.
                        objM8 = new StateSwitchAction(mutableState5, this.$state2, 26);
                        composer10.i0(objM8);
                    }
                    bb.a_2 function07 = (bb.a_2) objM8;
                    composer10.s(false);
                    // The content passed through h2.g_2.b is an ActionButtonLambda over $state
                    // only. A new one is made each time this branch runs.
                    w1.l1_2.n(function07, null, false, null, null, null, null, h2.g_2.b(composer10, -1368155884, new ActionButtonLambda(mutableState5, 11)), composer10, 805306374, 510);
                }
                return na.q_2.a;
            }
        }
    }
}
