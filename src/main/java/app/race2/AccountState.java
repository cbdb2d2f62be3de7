package app.race2;

/**
 * The result of a sign-in attempt as the account screens hold it: signed in (SignedIn, through
 * AuthState) or a sign-in with no account behind it yet (NoAccountState).
 */
public abstract class AccountState {
    public final boolean isSignedIn() {
        return this instanceof SignedIn;
    }
}
