package app.ui.host;

import activity.BackCallback;

import functions.NoArgFunction;

import runtime.StateHolder;

public final class EnabledCallback extends BackCallback {
    public final StateHolder enabledState;

    public EnabledCallback(StateHolder enabledState, boolean enabled) {
        super(enabled);
        this.enabledState = enabledState;
    }

    /**
     * Calls whatever function the state holds at call time, so replacing the state's value changes
     * the handler without re-registering.
     */
    @Override
    public final void invoke() {
        ((NoArgFunction) this.enabledState.getValue()).invoke();
    }
}
