package core;

/** The invite waiting for an answer, or null; cleared when its countdown runs out. */
public final class Invites {
    public static final ob.q0_2 pending = new ob.q0_2(null);

    private Invites() {}
}
