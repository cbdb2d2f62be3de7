package app.race2;

/**
 * Share-link state after the server could not give a link (a network error or an unexpected
 * answer; not a refusal of the sign-in or the session).
 */
public final class ShareLinkFailure implements Marker5 {
    public static final ShareLinkFailure INSTANCE = new ShareLinkFailure();

    private ShareLinkFailure() {
    }

    @Override
    public final String toString() {
        return "Failure";
    }
}
