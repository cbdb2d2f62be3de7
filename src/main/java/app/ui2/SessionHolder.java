/*
 * Keeps the current session and boat ids in volatile static strings, both starting empty, along
 * with a version counter that starts at 0. setSession updates both ids and then bumps that
 * counter; sessionVersion and sessionVersionFlow refer to the same object.
 */
package app.ui2;

import cb.i_2;

public abstract class SessionHolder {
    public static volatile String boatId = "";
    public static final ob.q0_2 sessionVersion;
    public static final ob.q0_2 sessionVersionFlow;
    public static volatile String sessionId = "";
    static {
        ob.q0_2 initialVersion = ob.g0_2.b(0);
        sessionVersionFlow = initialVersion;
        sessionVersion = initialVersion;
    }

    public static String getBoatId() {
        return boatId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSession(String sid, String boatId_) {
        i_2.f("sessionId", sid);
        i_2.f("boatId", boatId_);
        sessionId = sid;
        boatId = boatId_;
        ob.q0_2 flow = sessionVersionFlow;
        // Hands flow.k the current value plus one, so after three calls the counter holds 3.
        flow.k(null, ((Number) flow.getValue()).intValue() + 1);
    }
}
