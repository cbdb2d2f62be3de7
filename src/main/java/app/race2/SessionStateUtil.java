/*
 * Session-state helpers around one shared holder, stateFlag, which starts at null and takes each
 * string given to publishState; stateFlagAlias is the same object.
 */
package app.race2;

public final class SessionStateUtil {
    public static final SessionStateUtil INSTANCE = new SessionStateUtil();
    public static final ob.q0_2 stateFlag = ob.g0_2.b(null);
    public static final ob.q0_2 stateFlagAlias = stateFlag;

    public static boolean isSameActiveSession(String expectedId, String actualId, String state) {
        cb.i_2.f("expectedId", expectedId);
        cb.i_2.f("actualId", actualId);
        // True only when both ids match and state is "active" or "paused".
        return expectedId.equals(actualId) && oa.m_2.j0((Iterable) oa.k_2.s0(new String[]{"active", "paused"}), state);
    }

    public static RunCommand transitionFor(String currentState, String targetState) {
        // Returns null for a null current state, an unchanged state, or a finished target.
        // Otherwise a finished current state gives STOP, "active" gives RESUME and "paused" gives
        // PAUSE, so current "active" with target "paused" gives RESUME.
        if (currentState == null || currentState.equals(targetState) || oa.m_2.j0((Iterable) oa.k_2.s0(new String[]{"processing", "stopped", "ready", "ended"}), targetState)) {
            return null;
        }
        if (!cb.i_2.b(currentState, "processing") && !cb.i_2.b(currentState, "stopped") && !cb.i_2.b(currentState, "ready") && !cb.i_2.b(currentState, "ended")) {
            if (cb.i_2.b(currentState, "active")) {
                return RunCommand.RESUME;
            }
            if (cb.i_2.b(currentState, "paused")) {
                return RunCommand.PAUSE;
            }
            return null;
        }
        return RunCommand.STOP;
    }

    public static void publishState(String state) {
        stateFlag.k(null, state);
    }
}
