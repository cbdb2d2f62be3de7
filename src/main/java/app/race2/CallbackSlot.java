/*
 * Holds at most one deferred callback and mirrors it into an observable flow. post either runs the
 * callback at once or, when RuntimeFlags.enabled is set, parks it in pendingSlot with a deadline
 * 5000 ms ahead and publishes it in currentCallback. runPending runs the parked callback if it is
 * still in time, and otherwise invokes onCancel of the action the flow held. cancel drops the
 * parked action and calls that onCancel. All state is static and shared by these three methods.
 */
package app.race2;

import android.os.SystemClock;
import bb.a_2;
import ob.q0_2;
import ob.StateFlows;
import s4.Slot;

// Single-slot callback dispatch with one 5-second confirmation window.
public final class CallbackSlot {
    public static final Slot pendingSlot = new Slot(3);
    /** pendingSlot under the name the pause command reads. */
    public static final Slot handler = pendingSlot;
    /**
     * Holds the action currently shown as awaiting confirmation, or null; post sets it and cancel
     * and runPending clear it.
     */
    public static final q0_2 currentCallback = StateFlows.create(null);
    public static final q0_2 currentCallbackAlias = CallbackSlot.currentCallback;
    /** The single instance, as Kotlin callers reach the object. */
    public static final CallbackSlot ENVELOPE = new CallbackSlot();

    public static void cancel() {
        q0_2 flow = currentCallback;
        KindedAction action = (KindedAction) flow.getValue();
        // Both the slot and the flow are emptied before onCancel runs, so the cancel callback sees
        // no pending action.
        pendingSlot.value = null;
        flow.setValue(null);
        if (action != null) {
            a_2 onCancel = action.onCancel;
            if (onCancel != null) onCancel.invoke();
        }
    }

    public static void runPending() {
        q0_2 flow = currentCallback;
        KindedAction action = (KindedAction) flow.getValue();
        long now = SystemClock.elapsedRealtime();

        Slot slot = pendingSlot;
        PendingAction pending = (PendingAction) slot.value;
        KindedAction nextAction;
        if (pending != null) {
            slot.value = null;
            // The deadline is inclusive. For example, with a post at 1000 ms the deadline is 6000,
            // so runPending at 6000 runs the callback, while at 6001 it is dropped and the
            // onCancel branch below runs instead.
            if (now <= pending.deadlineMs) {
                nextAction = pending.action;
            } else {
                nextAction = null;
            }
        } else {
            nextAction = null;
        }
        // The flow is cleared before either callback is invoked, whichever branch follows.
        flow.setValue(null);
        if (nextAction != null) {
            nextAction.callback.invoke();
            return;
        }
        // This branch is reached only when no in-time parked action ran. It uses the action read
        // from the flow at the start of the call.
        if (action != null) {
            a_2 onCancel = action.onCancel;
            if (onCancel != null) onCancel.invoke();
        }
    }

    /** The name Kotlin callers use for post. */
    public static void dispatch(StopAction actionType, a_2 callback) {
        post(actionType, callback);
    }

    public static void post(StopAction actionType, a_2 callback) {
        boolean generated = RuntimeFlags.enabled;
        long now = SystemClock.elapsedRealtime();
        long deadline = now + 5000L;
        KindedAction action = new KindedAction(actionType, callback, 0, null);
        Slot slot = pendingSlot;
        if (!generated) {
            // Without the flag nothing is held, so the flow is set to null and the callback runs
            // immediately below.
            slot.value = null;
        } else {
            // Hold the action until it is confirmed within the deadline.
            slot.value = new PendingAction(action, deadline);
            // Nulling the local skips the immediate invocation at the end, so the callback runs
            // only through runPending.
            action = null;
        }

        PendingAction pending = (PendingAction) slot.value;
        currentCallback.setValue(pending != null ? pending.action : null);
        if (action != null) {
            action.callback.invoke();
        }
    }
}
