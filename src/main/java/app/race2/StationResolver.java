package app.race2;

import java.util.Iterator;
import java.util.List;

import cb.i_2;

/**
 * Ermittelt beitretbare Live-Einträge und verwaltet den zugehörigen Hintergrund-Job.
 */
public final class StationResolver {

    public static final StationResolver INSTANCE = new StationResolver();
    /** INSTANCE under the name the club-session finder reads. */
    public static final StationResolver instance = INSTANCE;

    public static final ob.q0_2 EMPTY_FLOW = ob.g0_2.b(null);

    /**
     * This is the same instance as EMPTY_FLOW, not a separate flow.
     */
    public static final ob.q0_2 DEFAULT_FLOW = EMPTY_FLOW;

    /** Der laufende Hintergrund-Job oder null. */
    public static volatile lb.u1 activeJob;

    /**
     * Mit Distanz: erster geeigneter Eintrag mit unbekannter oder höchstens 15 km Distanz;
     * sonst: erster Eintrag überhaupt.
     */
    public static LiveRunInfo pickCandidate(StationResolver resolver, List list, boolean useDistance) {
        if (useDistance) {
            ClubLive joinable = null;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ClubLive next = (ClubLive)it.next();
                // Ineligible entries are skipped however close they are. A null distance counts as
                // in range, and 15.0 km is accepted while 15.1 km is not.
                if (!next.eligible) continue;
                Double d = next.distanceKm;
                if (d == null || d <= 15.0) {
                    joinable = next;
                    break;
                }
            }
            ClubLive found = joinable != null ? joinable : null;
            if (found == null) return null;
            ClubLive f = found;
            String id = f.id;
            String name = f.name;
            String code = f.joinCode;
            boolean eligible = f.eligible;
            Double distanceKm = f.distanceKm;
            return new LiveRunInfo(id, name, code, eligible, distanceKm);
        }
        // Without a position the first entry is reported with eligible false and no distance, so
        // resolveJoinable never looks it up.
        ClubLive first = (ClubLive)oa.m_2.q0(list);
        return first == null ? null : new LiveRunInfo(first.id, first.name, first.joinCode, false, null);
    }

    /** Bricht den laufenden Job ab und startet einen neuen. */
    public static void restartJob(qb.e_2 scope, bb.a_2 callback, bb.a_2 provider, String name,
                                  bb.a_2 position, bb.a_2 grouped) {
        lb.m1_2 job = activeJob;
        if (job != null) {
            job.e(null);
        }
        activeJob = lb.d0_2.r(scope, null, null, new ResolveTask(provider, position, grouped, callback, name, null), 3);
    }

    /** Liefert den Zustand des gefundenen Eintrags, wenn er beitretbar ist, sonst null. */
    public final Session resolveJoinable(RaceApiClient api, String query, na.i_2 position) {
        // A null position sends no coordinates and turns the distance filter off.
        LiveRunInfo candidate = pickCandidate(this,
                api.findLive(query, position != null ? (Double) position.H : null,
                        position != null ? (Double) position.L : null),
                position != null);
        if (candidate != null) {
            String code = candidate.joinCode;
            if (candidate.eligible && !kb.j.w0(code)) {
                Session state = api.lookup(code, null);
                // The lookup is accepted only for the candidate's own id, and only when its state
                // is not "none".
                if (i_2.areEqual(state.id, candidate.id) && !i_2.areEqual(state.status, "none")) {
                    return state;
                }
            }
        }
        return null;
    }

    /**
     * The club's live session within reach, looked up through the race server: the club's live
     * sessions near the position (all of them without a position), the candidate pickCandidate
     * chooses, and its session by join code. Only an eligible candidate with a code is looked up,
     * and the answer counts only for the candidate's own id and a status other than "none";
     * otherwise null.
     */
    public final Session findStation(RaceApiClient client, String club, na.i_2 position) {
        Double lat = position != null ? (Double) position.H : null;
        Double lon = position != null ? (Double) position.L : null;
        LiveRunInfo candidate = pickCandidate(this, client.clubLiveSessions(club, lat, lon), position != null);
        if (candidate == null || !candidate.canAutoSwitch || kb.j.w0(candidate.code)) {
            return null;
        }
        Session session = client.joinByCode(candidate.code, null);
        if (session != null && i_2.areEqual(session.id, candidate.id) && !i_2.areEqual(session.status, "none")) {
            return session;
        }
        return null;
    }
}
