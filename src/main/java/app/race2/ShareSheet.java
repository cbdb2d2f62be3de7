package app.race2;

/** The share request the share sheet shows, or null when the sheet is closed. */
public final class ShareSheet {
    public static final ob.q0_2 request = ob.g0_2.b(null);

    private ShareSheet() {
    }
}
