/*
 * Defines twenty shared parameterless actions in one class and picks each one's behavior by an
 * integer variant. Invoking an action clears or reads shared state holders (scope, pending
 * actions, confirm dialogs, permission prompt, share request), bumps a refresh counter, raises a
 * stop flag, or pauses or resumes background tasks. The two variants that run a stored action read
 * it before clearing its holder and only then run it.
 */
package app.ui2;

import app.race2.BackgroundTasks;
import app.race2.PendingActions;
import app.race2.ShareSheet;
import na.q_2;
import ob.q0_2;
import bb.a_2;
import cb.j;
import overlays.PanelState;
import runtime.EqualityPolicy;
import runtime.RuntimeHelpers;
import tracking.TrackerState;

public final class CleanupAction extends j implements a_2 {
    public static final CleanupAction CLEAR_SCOPE = new CleanupAction(0, 0);
    public static final CleanupAction CLOSE_PANEL = new CleanupAction(0, 1);
    public static final CleanupAction DO_NOTHING = new CleanupAction(0, 2);
    public static final CleanupAction CLEAR_PENDING_ACTION = new CleanupAction(0, 3);
    public static final CleanupAction REQUEST_TRACKER_STOP = new CleanupAction(0, 4);
    public static final CleanupAction BUMP_REFRESH = new CleanupAction(0, 5);
    public static final CleanupAction CLEAR_SHARE_REQUEST = new CleanupAction(0, 6);
    public static final CleanupAction SKIP = new CleanupAction(0, 7);
    public static final CleanupAction RESET_SCOPE = new CleanupAction(0, 8);
    public static final CleanupAction RESET_PENDING_ACTION = new CleanupAction(0, 9);
    public static final CleanupAction CONFIRM_PENDING = new CleanupAction(0, 10);
    public static final CleanupAction CANCEL_PENDING = new CleanupAction(0, 11);
    public static final CleanupAction CONFIRM_PROMPT = new CleanupAction(0, 12);
    public static final CleanupAction DISMISS_PROMPT = new CleanupAction(0, 13);
    public static final CleanupAction DISMISS_CONFIRM = new CleanupAction(0, 14);
    public static final CleanupAction CLOSE_PROMPT = new CleanupAction(0, 15);
    public static final CleanupAction IGNORE = new CleanupAction(0, 16);
    public static final CleanupAction RESUME_TASKS = new CleanupAction(0, 17);
    public static final CleanupAction PAUSE_TASKS = new CleanupAction(0, 18);
    public static final CleanupAction FALSE_STATE = new CleanupAction(0, 19);

    /**
     * The names OnboardingPromptContent's dialog buttons read these by: the parent dialog's cancel
     * drops the parent's request (AppScopes.scope), the offered action's "not now" (ControlOptions.eventOption) clears the pending action, the location prompt's
     * buttons confirm or dismiss the prompt, and the permission reason's buttons run or drop the
     * pending confirm action.
     */
    public static final CleanupAction noOpAction2 = RESET_SCOPE, clearPendingAction = CLEAR_PENDING_ACTION,
            clearDraftAction = CONFIRM_PROMPT, clearTrackAction = DISMISS_PROMPT, clearDialogAction = CONFIRM_PENDING,
            clearTimerAction = CANCEL_PENDING;
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own cases, and any other value, such
     * as 19, reaches the default.
     */
    public final int variant;

    /**
     * arity goes to the superclass unchanged, and every constant here passes 0.
     */
    public CleanupAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        q_2 unit = q_2.INSTANCE;
        switch (variant) {
            case 0:
                AppScopes.scope.setValue(null);
                return unit;
            case 1:
                PanelState.close();
                return unit;
            // Variants 2 and 3 leave the switch with break and reach the final return, which gives
            // back the same q_2.INSTANCE as the other branches.
            case 2:
                break;
            case 3:
                {
                    PendingActions.pending.setValue(null);
                    break;
                }
            case 4:
                {
                    // Only raises the flag; nothing in this method stops anything directly.
                    TrackerState.stopRequested.set(true);
                    return unit;
                }
            case 5:
                {
                    // Reads the current count and writes it back plus one, so 4 becomes 5. The
                    // read and the write are separate calls on the holder.
                    q0_2 counter = RefreshSignals.counter;
                    counter.updateState(null, ((Number) counter.getValue()).intValue() + 1);
                    return unit;
                }
            case 6:
                ShareSheet.request.setValue(null);
                return unit;
            // Variant 8 clears the scope and falls through to variant 7's return, so variant 7 on
            // its own changes nothing.
            case 8:
                AppScopes.scope.setValue(null);
            case 7:
                return unit;
            case 9:
                {
                    PendingActions.pending.setValue(null);
                    return unit;
                }
            case 10:
                {
                    // The stored action is taken and the holder cleared before the action runs. An
                    // action that stores a new pending value therefore keeps it, and the holder is
                    // already empty even if the action throws.
                    q0_2 pending = ConfirmDialogs.pending;
                    a_2 action = (a_2) pending.getValue();
                    pending.setValue(null);
                    if (action != null) {
                        action.invoke();
                    }
                    return unit;
                }
            case 11:
                ConfirmDialogs.pending.setValue(null);
                return unit;
            case 12:
                {
                    // Same take, clear, then run order as variant 10, here applied to the
                    // permission prompt holder. A null value is simply dropped.
                    a_2 prompt = (a_2) LocationPermissionRequester.permissionScope.getValue();
                    LocationPermissionRequester.permissionScope.setValue(null);
                    if (prompt != null) {
                        prompt.invoke();
                    }
                    return unit;
                }
            case 13:
                LocationPermissionRequester.permissionScope.setValue(null);
                return unit;
            case 14:
                ConfirmDialogs.pending.setValue(null);
                return unit;
            case 15:
                LocationPermissionRequester.permissionScope.setValue(null);
                return unit;
            // Variant 17 resumes tasks and falls through to variant 16's return, so variant 16
            // alone does nothing.
            case 17:
                BackgroundTasks.resume();
            case 16:
                return unit;
            case 18:
                BackgroundTasks.pause();
                return unit;
            // Unlike every other branch, this returns a new mutable state holding false with
            // structural equality, not q_2.INSTANCE.
            default:
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
        }
        return unit;
    }
}
