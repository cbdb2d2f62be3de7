package app.race2;

/** The account row's text: who is signed in. */
public final class AccountLabels {
    public static final AccountLabels INSTANCE = new AccountLabels();

    private AccountLabels() {
    }

    /**
     * The name of the signed-in account (its display name), the name or e-mail of a sign-in with
     * no account yet, and "" for any other state.
     */
    public static TextProvider label(AccountState state) {
        String text = "";
        if (state instanceof SignedIn) {
            AuthResult result = ((SignedIn) state).result;
            text = result != null && result.displayName != null ? result.displayName : "";
        } else if (state instanceof NoAccountState) {
            NoAccountState none = (NoAccountState) state;
            text = none.name != null && !none.name.isEmpty() ? none.name : none.email != null ? none.email : "";
        }
        return new PlainText(text);
    }
}
