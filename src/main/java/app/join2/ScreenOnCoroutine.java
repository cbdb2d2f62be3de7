package app.join2;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.core.AppHelpers;
import app.race2.AlertHelper;
import app.race2.InstrumentPrefs;
import bb.Function2;
import lb.CoroutineScope;
import na.Unit;
import ob.DoubleFormatter;
import oa.ListUtils;
import ra.Continuation;
import sa.CoroutineSingletons;
import ta.SuspendLambda;
import z1.MutableState;

/**
 * One class serves three small bodies chosen by $this_run. $keepScreenOn is the flag each body
 * acts on, and $target is the object it acts on.
 */
public final class ScreenOnCoroutine extends SuspendLambda implements Function2 {
    public final boolean $keepScreenOn;
    public final Object $target;
    // Selects the body: 0 clears a hidden route, 1 sets keep-screen-on on a view, 2 plays the alert.
    public final int $this_run;

    public ScreenOnCoroutine(boolean keepScreenOn, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        $this_run = kind;
        $keepScreenOn = keepScreenOn;
        $target = target;
    }

    /**
     * This constructor always builds kind 1, so $target must be a View.
     */
    public ScreenOnCoroutine(View view, boolean keepScreenOn, Continuation continuation) {
        super(2, continuation);
        $this_run = 1;
        $target = view;
        $keepScreenOn = keepScreenOn;
    }

    @Override // ta.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // The copy must keep the same kind. Each case casts $target to the type its body expects,
        // and a mismatched target throws ClassCastException.
        switch ($this_run) {
            case 0: {
                MutableState mutableState = (MutableState) $target;
                return new ScreenOnCoroutine($keepScreenOn, mutableState, continuation, 0);
            }
            case 1: {
                return new ScreenOnCoroutine((View) $target, $keepScreenOn, continuation);
            }
            // Any kind other than 0 or 1 lands here and is treated as the alert body, so $target
            // must be a Context.
            default: {
                return new ScreenOnCoroutine($keepScreenOn, (Context) ($target), continuation, 2);
            }
        }
    }

    @Override // bb.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each branch builds a fresh copy and runs its body straight through. No body suspends, so
        // the result is always Unit.
        switch ($this_run) {
            case 0: {
                ScreenOnCoroutine coroutine = (ScreenOnCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ScreenOnCoroutine coroutine = (ScreenOnCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ScreenOnCoroutine coroutine = (ScreenOnCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // ta.SuspendLambda
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch ($this_run) {
            case 0: {
                MutableState mutableState = (MutableState) $target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(result);
                // When the flag is false, the route is left as it is.
                if ($keepScreenOn) {
                    Iterable iterable = (Iterable) InstrumentPrefs.hiddenKeys;
                    List list = HudKt.hudKeys;
                    // The route is cleared only when its current value is one of the hidden keys.
                    // Other routes are kept.
                    if (ListUtils.contains(iterable, (String) mutableState.getValue())) {
                        mutableState.setValue(null);
                    }
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(result);
                ((View) $target).setKeepScreenOn($keepScreenOn);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(result);
                // Nothing plays when the flag is false.
                if ($keepScreenOn) {
                    DoubleFormatter alertStamp = AlertHelper.alertStamp;
                    AlertHelper.playAlert((Context) $target);
                }
                return unit;
            }
        }
    }
}
