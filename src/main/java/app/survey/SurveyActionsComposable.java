/*
 * Supplies the content for five different survey UI slots from one two-argument function object,
 * choosing the slot by the branch value that each constructor fixes. Every constructor stores its
 * arguments into the same eight shared fields, so a field's runtime type depends on the branch,
 * and j casts it back to match. Branches 0, 1 and 4 place a single w1.l1_2.n element driven by a
 * LaunchLambda or an ActionRunner. Branches 2 and 3 build cached callbacks and hand them to
 * OnboardingScreenKt.EntryRow.
 */
package app.survey;

import android.content.Context;
import android.content.SharedPreferences;

import app.join2.ActionRunner;
import app.ui2.ActionStyles;
import app.ui2.StateSetterLambda2;
import lt.velroren.app.screens.OnboardingScreenKt;
import lt.velroren.app.screens.UnitAction;
import app.race2.RunMarker;
import app.race2.ThemeTokens;

import java.util.ArrayList;

public final class SurveyActionsComposable extends cb.j
        implements bb.e_2 {
    /**
     * Fixed per constructor as 4, 0, 1, 3 and 2 in declaration order; any value other than 0 to 3
     * falls into the default case, which expects the fields laid out by the first constructor.
     */
    public final int branch;
    /**
     * Holds a Context in branches 0, 1 and 4 but a mutable state in branches 2 and 3, so only the
     * first three may cast it to Context.
     */
    public final Object context;
    public final z1.r0_2 enabledState;
    /**
     * A RunMarker in branch 4 and a state elsewhere; secondState likewise holds SharedPreferences
     * only in branch 4 and a state in every other branch.
     */
    public final Object dataState;
    /**
     * Despite its name, holds the scope passed to each constructor: a qb.e_2 in branches 0, 1 and
     * 4, and an lb.a0_2 in branches 2 and 3.
     */
    public final lb.a0_2 onResult;
    public final Object secondState;
    /**
     * Holds a function in branches 2 and 4, an ArrayList in branch 0, SharedPreferences in branch
     * 1 and a state in branch 3.
     */
    public final Object handler;
    /**
     * A String in every branch except 3, where it carries the action function instead.
     */
    public final Object text;
    public final z1.r0_2 resultState;

    /**
     * Branch 4 layout, the only one that stores a RunMarker; its function goes into handler and is
     * later given to ActionRunner.
     */
    public SurveyActionsComposable(Context context, z1.r0_2 mutableState, RunMarker runMarker,
                                   qb.e_2 appScope, SharedPreferences sharedPreferences,
                                   bb.a_2 function0, String str, z1.r0_2 mutableState2) {
        super(2);
        this.branch = 4;
        this.context = context;
        this.enabledState = mutableState;
        this.dataState = runMarker;
        this.onResult = appScope;
        this.secondState = sharedPreferences;
        this.handler = function0;
        this.text = str;
        this.resultState = mutableState2;
    }

    /**
     * Branch 0 layout: the ArrayList goes into handler and is later handed to LaunchLambda.
     */
    public SurveyActionsComposable(qb.e_2 appScope, z1.r0_2 mutableState,
                                   z1.r0_2 mutableState2, Context context, ArrayList arrayList,
                                   String str, z1.r0_2 mutableState3,
                                   z1.r0_2 mutableState4) {
        super(2);
        this.branch = 0;
        this.onResult = appScope;
        this.enabledState = mutableState;
        this.resultState = mutableState2;
        this.context = context;
        this.handler = arrayList;
        this.text = str;
        this.dataState = mutableState3;
        this.secondState = mutableState4;
    }

    /**
     * Branch 1 layout: the SharedPreferences sit in handler here, not in secondState as in branch
     * 4.
     */
    public SurveyActionsComposable(z1.r0_2 mutableState, z1.r0_2 mutableState2,
                                   SharedPreferences sharedPreferences, qb.e_2 appScope,
                                   z1.r0_2 mutableState3, Context context, String str,
                                   z1.r0_2 mutableState4) {
        super(2);
        this.branch = 1;
        this.enabledState = mutableState;
        this.resultState = mutableState2;
        this.handler = sharedPreferences;
        this.onResult = appScope;
        this.dataState = mutableState3;
        this.context = context;
        this.text = str;
        this.secondState = mutableState4;
    }

    /**
     * Branch 3 layout: six states, with the last two in context and handler and the function in
     * text.
     */
    public SurveyActionsComposable(lb.a0_2 coroutineScope, z1.r0_2 mutableState,
                                   z1.r0_2 mutableState2, z1.r0_2 mutableState3,
                                   z1.r0_2 mutableState4, z1.r0_2 mutableState5,
                                   z1.r0_2 mutableState6, bb.a_2 function0) {
        super(2);
        this.branch = 3;
        this.onResult = coroutineScope;
        this.enabledState = mutableState;
        this.resultState = mutableState2;
        this.dataState = mutableState3;
        this.secondState = mutableState4;
        this.context = mutableState5;
        this.handler = mutableState6;
        this.text = function0;
    }

    /**
     * Branch 2 layout: like branch 3, except that the label String sits in text and the function
     * sits in handler.
     */
    public SurveyActionsComposable(String str, lb.a0_2 coroutineScope,
                                   z1.r0_2 mutableState, z1.r0_2 mutableState2,
                                   z1.r0_2 mutableState3, z1.r0_2 mutableState4,
                                   z1.r0_2 mutableState5, bb.a_2 function0) {
        super(2);
        this.branch = 2;
        this.text = str;
        this.onResult = coroutineScope;
        this.enabledState = mutableState;
        this.resultState = mutableState2;
        this.dataState = mutableState3;
        this.secondState = mutableState4;
        this.context = mutableState5;
        this.handler = function0;
    }

    @Override
    public final Object j(Object o, Object o1) {
        switch (branch) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    // Skips recomposition when the composer reports nothing changed.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // These casts must match the branch 0 constructor; moving arguments
                        // between fields there without updating them here would throw
                        // ClassCastException during composition.
                        qb.e_2 scope = (qb.e_2) onResult;
                        Context ctx = (Context) context;
                        ArrayList list = (ArrayList) handler;
                        String str = (String) text;
                        z1.r0_2 dataValue = (z1.r0_2) dataState;
                        z1.r0_2 secondValue = (z1.r0_2) secondState;
                        z1.r0_2 enabled = enabledState;
                        z1.r0_2 result = resultState;
                        // The argument order here follows LaunchLambda's variant-1 constructor, not
                        // the order of this class's fields.
                        w1.l1_2.n(new LaunchLambda(scope, enabled, result, ctx, list, str, dataValue, secondValue),
                                h3.l0_2.t(l2.l_2.a, "btn_precise_resend"), false, null, null, null, null,
                                ItemKeys.LITPOS_KEY, composer, 805306416, 508);
                    }
                    return na.q_2.a;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        SharedPreferences preferences = (SharedPreferences) handler;
                        qb.e_2 scope = (qb.e_2) onResult;
                        z1.r0_2 dataValue = (z1.r0_2) dataState;
                        Context ctx = (Context) context;
                        String str = (String) text;
                        z1.r0_2 secondValue = (z1.r0_2) secondState;
                        z1.r0_2 enabled = enabledState;
                        z1.r0_2 result = resultState;
                        // Picks the ActionRunner overload whose first parameters are two states;
                        // the overload used in the default case starts with a Context, so the
                        // argument order decides which constructor runs.
                        w1.l1_2.n(new ActionRunner(enabled, result, preferences, scope, dataValue, ctx, str, secondValue),
                                h3.l0_2.t(l2.l_2.a, "bow_save"), false, null, null, null, null,
                                SurveyButtonLabels.SAVE_BUTTON, composer, 805306416, 508);
                    }
                    return na.q_2.a;
                }
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    int flags = ((Number) o1).intValue();
                    z1.r0_2 secondValue = (z1.r0_2) secondState;
                    z1.r0_2 dataValue = (z1.r0_2) dataState;
                    if ((flags & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        boolean enabled = (Boolean) enabledState.getValue();
                        String str = (String) text;
                        // Three callbacks are set up in turn, each between its own W call with a
                        // distinct key and an s(false) call; a new object is built only when
                        // composer.M() returns the sentinel z1.k_2.a, and that object is then
                        // passed to i0.
                        composer.W(-535203910);
                        Object remembered = composer.M();
                        z1.m0_2 empty = z1.k_2.a;
                        if (remembered == empty) {
                            z1.r0_2 result = resultState;
                            // When M returns an earlier object instead, that object is used as it
                            // is, together with the states it captured when it was built.
                            remembered = new StateSetterLambda2(result, dataValue, secondValue, 1);
                            composer.i0(remembered);
                        }
                        bb.c_2 onFirstChange = (bb.c_2) remembered;
                        composer.s(false);
                        composer.W(-535199779);
                        z1.r0_2 contextValue = (z1.r0_2) context;
                        Object rememberedSecond = composer.M();
                        if (rememberedSecond == empty) {
                            // Differs from the first callback only in taking the state held in
                            // context and the int 2.
                            rememberedSecond = new StateSetterLambda2(contextValue, dataValue, secondValue, 2);
                            composer.i0(rememberedSecond);
                        }
                        bb.c_2 onSecondChange = (bb.c_2) rememberedSecond;
                        composer.s(false);
                        composer.W(-535196910);
                        bb.a_2 action = (bb.a_2) handler;
                        Object rememberedAction = composer.M();
                        if (rememberedAction == empty) {
                            // The handler function is wrapped in a UnitAction with the int 18
                            // rather than passed to EntryRow directly.
                            rememberedAction = new UnitAction(18, action);
                            composer.i0(rememberedAction);
                        }
                        bb.a_2 onAction = (bb.a_2) rememberedAction;
                        composer.s(false);
                        // EntryRow gets the label, the scope from onResult, both change callbacks,
                        // the enabled flag read from enabledState on this pass and the wrapped
                        // action.
                        OnboardingScreenKt.EntryRow(str, onResult, onFirstChange, enabled, onSecondChange, onAction,
                                composer, 221632);
                    }
                    return na.q_2.a;
                }
            case 3:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    int flags = ((Number) o1).intValue();
                    z1.r0_2 contextValue = (z1.r0_2) context;
                    z1.r0_2 secondValue = (z1.r0_2) secondState;
                    if ((flags & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // Here enabledState holds a u3.u_2 that supplies the label through a.H,
                        // and resultState supplies the enabled flag, so the field names do not
                        // match their roles in this branch.
                        String str = ((u3.u_2) enabledState.getValue()).a.H;
                        boolean enabled = (Boolean) resultState.getValue();
                        composer.W(-534908950);
                        z1.r0_2 dataValue = (z1.r0_2) dataState;
                        Object remembered = composer.M();
                        z1.m0_2 empty = z1.k_2.a;
                        if (remembered == empty) {
                            // The order differs from branch 2: dataState comes first with the int
                            // 3, then handler's state with the int 4, and both also get
                            // secondState and the state held in context.
                            remembered = new StateSetterLambda2(dataValue, secondValue, contextValue, 3);
                            composer.i0(remembered);
                        }
                        bb.c_2 onFirstChange = (bb.c_2) remembered;
                        composer.s(false);
                        composer.W(-534905587);
                        z1.r0_2 handlerValue = (z1.r0_2) handler;
                        Object rememberedSecond = composer.M();
                        if (rememberedSecond == empty) {
                            rememberedSecond = new StateSetterLambda2(handlerValue, secondValue, contextValue, 4);
                            composer.i0(rememberedSecond);
                        }
                        bb.c_2 onSecondChange = (bb.c_2) rememberedSecond;
                        composer.s(false);
                        composer.W(-534903214);
                        bb.a_2 action = (bb.a_2) text;
                        Object rememberedAction = composer.M();
                        if (rememberedAction == empty) {
                            // The function stored in text is wrapped with the int 20, where branch
                            // 2 uses 18.
                            rememberedAction = new UnitAction(20, action);
                            composer.i0(rememberedAction);
                        }
                        bb.a_2 onAction = (bb.a_2) rememberedAction;
                        composer.s(false);
                        OnboardingScreenKt.EntryRow(str, onResult, onFirstChange, enabled, onSecondChange, onAction,
                                composer, 221632);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        Context ctx = (Context) context;
                        RunMarker marker = (RunMarker) dataState;
                        qb.e_2 scope = (qb.e_2) onResult;
                        SharedPreferences preferences = (SharedPreferences) secondState;
                        bb.a_2 action = (bb.a_2) handler;
                        String str = (String) text;
                        z1.r0_2 result = resultState;
                        z1.r0_2 enabled = enabledState;
                        // This overload takes the Context first and the RunMarker third; null
                        // replaces the h3.l0_2.t value that branches 0 and 1 pass, and the
                        // trailing integers differ from theirs as well.
                        w1.l1_2.n(new ActionRunner(ctx, enabled, marker, scope, preferences, action, str, result), null,
                                false, null, null, null, null, ThemeTokens.buttonContent, composer, 805306368, 510);
                    }
                    return na.q_2.a;
                }
        }
    }
}
