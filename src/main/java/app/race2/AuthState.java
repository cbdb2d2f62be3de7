package app.race2;

/** The sign-in side of AccountState; SignedIn is its case. */
public abstract class AuthState extends AccountState {
}
