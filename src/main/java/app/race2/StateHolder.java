/*
 * Wraps a single z1.r0_2 reference set once at construction.
 */
package app.race2;

public final class StateHolder {

    public final z1.r0_2 state;

    public StateHolder(z1.r0_2 state) {
        this.state = state;
    }
}
