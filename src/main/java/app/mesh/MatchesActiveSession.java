/*
 * Shared two-argument predicate that reports whether a session id and revision number match the
 * current race snapshot. It returns false when the latest signed frame already carries that
 * revision for the same session.
 */
package app.mesh;

import app.race2.RaceController;
import app.race2.Snapshot;

public final class MatchesActiveSession extends cb.j implements bb.e_2 {
    public static final MatchesActiveSession INSTANCE = new MatchesActiveSession(2);

    public MatchesActiveSession(int i) {
        super(i);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        String sid = (String) obj;
        long laneBit = ((Number) obj2).longValue();
        cb.i_2.f("sid", sid);
        Snapshot snapshot = (Snapshot) RaceController.raceFlowAlias.getValue();
        SignedFrame signedFrame = MeshRaceManager.latestSigned;
        boolean matches = false;
        // A signed frame for the same session with this value means the session is not matched here
        if (signedFrame != null) {
            // Session ids are compared ignoring case. For example, a frame for "ABC" with rev 7
            // makes ("abc", 7) return false, while ("abc", 8) falls through to the snapshot check.
            if (!signedFrame.grant.sid.equalsIgnoreCase(sid)) {
                signedFrame = null;
            }
            if (signedFrame != null && signedFrame.rev == laneBit) {
                return matches;
            }
        }
        // A null snapshot yields false, as does a snapshot whose race revision differs from the
        // requested one.
        if (kb.j.b0(snapshot != null ? snapshot.sessionId : null, sid) && snapshot != null && snapshot.race.rev == laneBit) {
            matches = true;
        }
        return matches;
    }
}
