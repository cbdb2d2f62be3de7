package tack;

/**
 * The account the record card reads (an AccountState): SignedIn once a sign-in is made or restored, else
 * NoAccountState; AuthManager keeps it.
 */
public final class SessionStore {
    public static final ob.q0_2 SESSION = ob.g0_2.b(new app.race2.NoAccountState("", "", ""));
}
