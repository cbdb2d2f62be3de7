/*
 * Holds an immutable pair of a PauseAction and an optional DecisionReason, and DEFAULT pairs NONE
 * with no reason. Equality and hashing use only action and reason, and source always holds the
 * same reference as reason.
 */
package app.race2;

import cb.i_2;

public final class Decision {
    public static final Decision DEFAULT = new Decision(PauseAction.NONE, null);
    public final PauseAction action;
    public final DecisionReason reason;
    /** reason under the name the capture heartbeat reads (who paused). */
    public final DecisionReason source;

    public Decision(PauseAction action, DecisionReason reason) {
        i_2.f("action", action);
        this.action = action;
        this.reason = reason;
        this.source = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Decision)) {
            return false;
        }
        Decision decision = (Decision) other;
        // Reasons are compared by identity (==). The source field is left out because the
        // constructor always sets it to reason.
        return this.action == decision.action && this.reason == decision.reason;
    }

    @Override
    public final int hashCode() {
        int actionHash = this.action.hashCode() * 31;
        DecisionReason reason = this.reason;
        // A null reason adds 0, so DEFAULT hashes to PauseAction.NONE's hash times 31.
        return actionHash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "Decision(action=" + this.action + ", reason=" + this.reason + ")";
    }
}
