package core;

/** The coach request waiting for an answer, or null. */
public final class CoachRequestStore {
    public static final ob.q0_2 request = ob.g0_2.b(null);

    private CoachRequestStore() {
    }
}
