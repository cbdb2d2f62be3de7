package app.race2;

/** Share-link state before any link was asked for (or when it cannot be asked for: no session, not signed in). */
public final class ShareLinkIdle implements Marker5 {
    public static final ShareLinkIdle INSTANCE = new ShareLinkIdle();

    private ShareLinkIdle() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
