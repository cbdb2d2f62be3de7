/*
 * Back callback whose invoke runs whatever a_2 enabledState holds at the moment of the back event.
 */
package app.ui.host;

import activity.BackCallback;

import bb.a_2;

import z1.r0_2;

public final class EnabledCallback extends BackCallback {
    public final r0_2 enabledState;

    public EnabledCallback(r0_2 enabledState, boolean enabled) {
        super(enabled);
        this.enabledState = enabledState;
    }

    @Override
    public final void invoke() {
        ((a_2) this.enabledState.getValue()).invoke();
    }
}
