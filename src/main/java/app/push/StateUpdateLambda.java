/*
 * Holds eight state updates over two states, chosen by switchId. create copies the instance with a
 * new continuation; invoke builds such a copy and runs invokeSuspend on it. invokeSuspend reads
 * primaryState and, when its condition holds, writes secondaryState or shared state. No branch
 * waits on anything; each finishes in one pass.
 */
package app.push;

import java.util.List;

import app.capture2.VisionFrame;
import app.core.AppHelpers;
import app.race2.PrefsStore;
import app.race2.SailSnapshot;
import app.race2.Screen;
import app.race2.StateFlags;
import app.ui2.SessionTracker;
import bb.e_2;
import lb.a0_2;
import na.q_2;
import ob.q0_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;
import z1.r0_2;

/** Suspend lambda shared by several effects; switchId selects which state update it runs. */
public final class StateUpdateLambda extends i_2 implements e_2 {

    public final int switchId;
    public final r0_2 primaryState;
    public final r0_2 secondaryState;

    /**
     * create passes switchId and the same two state objects to every copy it makes, so all copies
     * work on the same pair.
     */
    public StateUpdateLambda(r0_2 primaryState, r0_2 secondaryState, d_2 continuation, int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each case passes its own number back, so the copy keeps the branch. Any switchId outside
        // 0 to 6 becomes 7; for example, 9 maps to 7, which reaches the same default branch of
        // invokeSuspend.
        switch (switchId) {
            case 0:
                return new StateUpdateLambda(primaryState, secondaryState, continuation, 0);
            case 1:
                return new StateUpdateLambda(primaryState, secondaryState, continuation, 1);
            case 2:
                return new StateUpdateLambda(primaryState, secondaryState, continuation, 2);
            case 3:
                return new StateUpdateLambda(primaryState, secondaryState, continuation, 3);
            case 4:
                return new StateUpdateLambda(primaryState, secondaryState, continuation, 4);
            case 5:
                return new StateUpdateLambda(primaryState, secondaryState, continuation, 5);
            case 6:
                return new StateUpdateLambda(primaryState, secondaryState, continuation, 6);
            default:
                return new StateUpdateLambda(primaryState, secondaryState, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same: obj is cast to a0_2 and obj2 to d_2, and the work runs on a
        // fresh copy from create, never on this instance.
        switch (switchId) {
            case 0:
                return ((StateUpdateLambda) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
            case 1:
                return ((StateUpdateLambda) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
            case 2:
                return ((StateUpdateLambda) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
            case 3:
                return ((StateUpdateLambda) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
            case 4:
                return ((StateUpdateLambda) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
            case 5:
                return ((StateUpdateLambda) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
            case 6:
                return ((StateUpdateLambda) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
            default:
                return ((StateUpdateLambda) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (switchId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                // primaryState must hold a non-null Boolean. When it is TRUE, SharedFlags.origin
                // (the same object as copy and busyFlowFlags) gets FALSE before secondaryState
                // gets TRUE.
                if (((Boolean) primaryState.getValue()).booleanValue()) {
                    SharedFlags.origin.updateState(null, Boolean.FALSE);
                    secondaryState.setValue(Boolean.TRUE);
                }
                return q_2.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                // activeTag is read and cleared before any state is written, so the tag is taken
                // once; a later run finds null and changes nothing.
                String str = SessionTracker.activeTag;
                String str2 = SessionTracker.activeTag;
                SessionTracker.activeTag = null;
                if (str2 != null) {
                    primaryState.setValue(str2);
                    secondaryState.setValue(Boolean.TRUE);
                }
                return q_2.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                // The emptiness check keeps an empty list from being passed to oa.m_2.o0; the list
                // is read twice from primaryState.
                if (!((List) primaryState.getValue()).isEmpty()) {
                    secondaryState.setValue((VisionFrame) oa.m_2.o0((List) primaryState.getValue()));
                }
                return q_2.INSTANCE;
            case 3:
                r0_2 state = secondaryState;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                // Only an active snapshot changes the screen, and never while it shows RACE. Case
                // 3 stores PrefsStore.r1's result as it is, while case 5 keeps the current screen
                // when r1 returns null.
                if (((SailSnapshot) primaryState.getValue()).active && (Screen) state.getValue() != Screen.RACE) {
                    state.setValue(PrefsStore.r1((SailSnapshot) primaryState.getValue()));
                }
                return q_2.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                // Clears secondaryState only when no screen is set; any other screen leaves it
                // unchanged.
                if ((Screen) primaryState.getValue() == null) {
                    secondaryState.setValue(null);
                }
                return q_2.INSTANCE;
            case 5:
                r0_2 state3 = secondaryState;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                if (((SailSnapshot) primaryState.getValue()).active && (Screen) state3.getValue() != Screen.RACE) {
                    Screen screenR12 = PrefsStore.r1((SailSnapshot) primaryState.getValue());
                    // Falls back to the current screen so that a null from r1 does not clear it.
                    if (screenR12 == null) {
                        screenR12 = (Screen) state3.getValue();
                    }
                    state3.setValue(screenR12);
                }
                return q_2.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                // Only HOME clears secondaryState; other screens and null leave it unchanged.
                if ((Screen) primaryState.getValue() == Screen.HOME) {
                    secondaryState.setValue(null);
                }
                return q_2.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                // Resets only when primaryState is TRUE and the snapshot in secondaryState is
                // inactive. primaryState must be a non-null Boolean; secondaryState is read only
                // when it is TRUE.
                if (((Boolean) primaryState.getValue()).booleanValue() && !((SailSnapshot) secondaryState.getValue()).active) {
                    StateFlags.resetCleared();
                }
                return q_2.INSTANCE;
        }
    }
}
