package core;

/**
 * The latest note of the coach about controlling this boat (pause, resume, identify), shown in the
 * coach control banner; null when there is none.
 */
public final class CoachControlStore {
    public static final ob.q0_2 message = ob.g0_2.b(null);

    private CoachControlStore() {
    }
}
