/*
 * A stateless idle UI state, shared through one instance and compared by identity.
 */
package app.capture2;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}
