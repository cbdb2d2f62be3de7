package tack;

/** The coach session the record card belongs to. */
public final class SessionStore {
    public static final ob.q0_2 SESSION = ob.g0_2.b(new Session("", false));
}
