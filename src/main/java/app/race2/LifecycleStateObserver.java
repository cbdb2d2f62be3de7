package app.race2;

import androidx.lifecycle.Lifecycle;

/**
 * Lifecycle observer of a screen effect (LifecycleEffect): each lifecycle event the owner goes
 * through is written into the screen's state, which recomposes on it. The kind tells the two
 * effects that register it apart.
 */
public final class LifecycleStateObserver implements androidx.lifecycle.u_2 {
    public final z1.r0_2 state;
    public final int kind;

    public LifecycleStateObserver(z1.r0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void c(androidx.lifecycle.w_2 owner, Lifecycle.Event event) {
        this.state.setValue(event);
    }
}
