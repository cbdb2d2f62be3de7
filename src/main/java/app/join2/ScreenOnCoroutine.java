/*
 * Wraps three short actions as a suspend lambda that takes a scope and a continuation, with
 * $this_run choosing the body. Kind 0 clears a route state whose value is in
 * InstrumentPrefs.hiddenKeys, kind 1 sets a View's keep-screen-on flag, and kind 2 plays an alert
 * for a Context. create copies the kind, flag and target into a new instance, and invoke runs that
 * instance's body at once. No body suspends, so each call returns the unit value.
 */
package app.join2;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.core.AppHelpers;
import app.race2.AlertHelper;
import app.race2.InstrumentPrefs;
import bb.e_2;
import lb.a0_2;
import na.q_2;
import ob.q0_2;
import oa.m_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;
import z1.r0_2;

public final class ScreenOnCoroutine extends i_2 implements e_2 {
    public final boolean $keepScreenOn;
    public final Object $target;
    // Selects the body: 0 clears a hidden route, 1 sets keep-screen-on on a view, 2 plays the alert.
    public final int $this_run;

    /**
     * General constructor used for kinds 0 and 2. The target must be an r0_2 for kind 0 and a
     * Context for kind 2, or the casts in invokeSuspend throw ClassCastException.
     */
    public ScreenOnCoroutine(boolean keepScreenOn, Object target, d_2 continuation, int kind) {
        super(2, continuation);
        $this_run = kind;
        $keepScreenOn = keepScreenOn;
        $target = target;
    }

    /**
     * View constructor, which always sets kind 1.
     */
    public ScreenOnCoroutine(View view, boolean keepScreenOn, d_2 continuation) {
        super(2, continuation);
        $this_run = 1;
        $target = view;
        $keepScreenOn = keepScreenOn;
    }

    @Override // ta.SuspendLambda
    public final d_2 create(Object value, d_2 continuation) {
        switch ($this_run) {
            case 0: {
                r0_2 mutableState = (r0_2) $target;
                return new ScreenOnCoroutine($keepScreenOn, mutableState, continuation, 0);
            }
            case 1: {
                return new ScreenOnCoroutine((View) $target, $keepScreenOn, continuation);
            }
            default: {
                return new ScreenOnCoroutine($keepScreenOn, (Context) ($target), continuation, 2);
            }
        }
    }

    @Override // bb.Function2
    public final Object invoke(Object scope, Object completion) {
        switch ($this_run) {
            case 0: {
                ScreenOnCoroutine coroutine = (ScreenOnCoroutine) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ScreenOnCoroutine coroutine = (ScreenOnCoroutine) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ScreenOnCoroutine coroutine = (ScreenOnCoroutine) create((a0_2) scope, (d_2) completion);
                q_2 unit = q_2.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // ta.SuspendLambda
    public final Object invokeSuspend(Object result) {
        q_2 unit = q_2.INSTANCE;
        switch ($this_run) {
            case 0: {
                r0_2 mutableState = (r0_2) $target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(result);
                // $keepScreenOn acts as a condition here; when it is false, the route state is
                // left unchanged.
                if ($keepScreenOn) {
                    Iterable iterable = (Iterable) InstrumentPrefs.hiddenKeys;
                    List list = HudKt.hudKeys;
                    // The state's current value is cast to String and looked up in hiddenKeys; on
                    // a match the route is set to null.
                    if (m_2.contains(iterable, (String) mutableState.getValue())) {
                        mutableState.setValue(null);
                    }
                }
                return unit;
            }
            case 1: {
                // Per View.setKeepScreenOn, true keeps the screen on while this view is visible,
                // and false removes that request.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(result);
                ((View) $target).setKeepScreenOn($keepScreenOn);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(result);
                // The alert plays only when the flag is true; otherwise this branch does nothing.
                if ($keepScreenOn) {
                    q0_2 alertStamp = AlertHelper.alertStamp;
                    AlertHelper.playAlert((Context) $target);
                }
                return unit;
            }
        }
    }
}
