package app.race2;

/** Sign-in states: signed in, or sign-in needed. */
public enum SignInState {
    /**
     * Signed in; nothing is required from the user.
     */
    OK,
    /** User isn't signed in. */
    NEED_SIGN_IN;
}
