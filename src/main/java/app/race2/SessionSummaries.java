/*
 * Turns locally recorded sessions into sails. merge folds the parts of one sail into one
 * LocalSession, and groupSessions clusters parts by time gap and session id. labelFor and
 * mergeNames pick display names and skip generic ones. sails and bests derive totals and personal
 * bests from saved summaries. Every member is static and no state is kept between calls.
 */
package app.race2;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/** Merges, groups and labels locally recorded sessions. */
public final class SessionSummaries {
    /**
     * Entries are lowercase because isGeneric lowercases with Locale.ROOT before the lookup.
     */
    public static final Set<String> GENERIC_NAMES = oa.k_2.s0(new String[]{"interrupted recording", "group sail", "sail", "raw data"});

    /**
     * Collapses the parts of one sail into a single entry: it is copied from the
     * first part, fixes are de-duplicated by time, counters are summed and the
     * in-progress and stop flags follow the last part.
     */
    /** merge under the name the record loader calls: the parts as one session named name. */
    public static LocalSession summarize(String name, List parts) {
        // The unchecked cast relies on the caller passing only LocalSession parts; any other
        // element fails later with ClassCastException.
        return merge(name, (List<LocalSession>) parts);
    }

    public static LocalSession merge(String name, List<LocalSession> parts) {
        cb.i_2.f("name", name);
        LocalSession first = (LocalSession) oa.m_2.o0(parts);
        // A single part skips all merging below and goes straight to LocalSession.copy together
        // with name.
        if (parts.size() == 1) {
            return LocalSession.copy(first, name, 0L, null, null, null, false, 0.0, null, null, null,
                    false, 0, 0, 0, 0, null, null, false, false, false, false, 8388605);
        }
        LocalSession last = (LocalSession) oa.m_2.v0(parts);
        Iterator<LocalSession> starts = parts.iterator();
        // An empty list has no earliest start, so it throws NoSuchElementException if it reaches
        // this point.
        if (!starts.hasNext()) {
            throw new NoSuchElementException();
        }
        // startedMs ends as the earliest start over all parts whatever their order; for example,
        // starts 5000, 2000 and 9000 give 2000.
        long startedMs = starts.next().startedMs;
        while (starts.hasNext()) {
            startedMs = Math.min(startedMs, starts.next().startedMs);
        }
        // Plain and corrected fixes are merged separately, and each keeps one fix per timestamp.
        List local = distinctFixes(parts, part -> ((LocalSession) part).fixes);
        List corrected = distinctFixes(parts, part -> ((LocalSession) part).correctedFixes);
        String str = "";
        // The session id and the boat id each come from the first part, in list order, for which
        // kb.j.w0 is false, and stay empty strings when no part qualifies.
        for (LocalSession part : parts) {
            if (!kb.j.w0(part.sessionId)) {
                str = part.sessionId;
                break;
            }
        }
        String str4 = "";
        for (LocalSession part : parts) {
            if (!kb.j.w0(part.boatId)) {
                str4 = part.boatId;
                break;
            }
        }
        // Each counter is a plain sum over parts, so sentFixes of 120 and 80 give 200. uploaded
        // sums sentFixes and rawTotal sums droppedFixes. rawUploaded sums rawUploaded and rawSegs
        // sums rawTotal. They are passed to copy in that order.
        int uploaded = 0;
        for (LocalSession next2 : parts) {
            uploaded += next2.sentFixes;
        }
        int rawTotal = 0;
        for (LocalSession next3 : parts) {
            rawTotal += next3.droppedFixes;
        }
        int rawUploaded = 0;
        for (LocalSession next4 : parts) {
            rawUploaded += next4.rawUploaded;
        }
        int rawSegs = 0;
        for (LocalSession next5 : parts) {
            rawSegs += next5.rawTotal;
        }
        // Issue lines of all parts are gathered in part order, run through oa.m_2.k0, and joined
        // back into one text by StopRegistry.joinLines.
        ArrayList list = new ArrayList();
        for (LocalSession next6 : parts) {
            oa.m_2.d0(list, StopRegistry.nonBlankLines(next6.issues));
        }
        String issues2 = StopRegistry.joinLines(oa.m_2.k0(list));
        // rawPending and rebuiltFromRaw are set when any one part has them, while synced needs
        // every part, so one unsynced part makes the merged session unsynced.
        boolean rawPending = false;
        for (LocalSession part : parts) {
            if (part.rawPending) {
                rawPending = true;
                break;
            }
        }
        boolean synced = true;
        for (LocalSession part : parts) {
            if (!part.synced) {
                synced = false;
                break;
            }
        }
        boolean rebuiltFromRaw = false;
        for (LocalSession part : parts) {
            if (part.rebuiltFromRaw) {
                rebuiltFromRaw = true;
                break;
            }
        }
        return LocalSession.copy(first, name, startedMs, null, local, corrected, false, 0.0, str, str4, null, synced,
                uploaded, rawTotal, rawUploaded, rawSegs, null, issues2, last.inProgress, rawPending,
                last.endedWithoutStop, rebuiltFromRaw, 134345);
    }

    /** distinctFixes with the fix list of a part picked by a Java lambda. */
    public static final List distinctFixes(List<LocalSession> parts, java.util.function.Function<Object, Object> fixes) {
        // Wraps the Java Function in a bb.c_2 whose l method calls it, so both overloads share one
        // implementation.
        return distinctFixes(parts, new bb.c_2() {
            @Override
            public Object l(Object part) {
                return fixes.apply(part);
            }
        });
    }

    /**
     * Concatenates each part's fix list in part order and keeps the first fix seen for each
     * timestampMs. The survivors go to oa.m_2.H0 with an ascending-timestamp comparator. For
     * example, parts holding fixes at 1000 and at 1000 and 2000 yield fixes at 1000 and 2000, with
     * the 1000 fix taken from the earlier part.
     */
    public static final List distinctFixes(List<LocalSession> parts, bb.c_2 fixes) {
        ArrayList list = new ArrayList();
        for (LocalSession next : parts) {
            oa.m_2.d0(list, (Iterable) fixes.l(next));
        }
        HashSet hashSet = new HashSet();
        ArrayList result = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LocalFix next2 = (LocalFix) it.next();
            // HashSet.add returns false for a timestamp already seen, so a later duplicate is
            // dropped even if its other fields differ.
            if (hashSet.add(next2.timestampMs)) {
                result.add(next2);
            }
        }
        return oa.m_2.H0(result,
                (t, t2) -> Long.compare(((LocalFix) t).timestampMs, ((LocalFix) t2).timestampMs));
    }

    /**
     * null counts as generic. Otherwise the kb.j.S0 text is lowercased with Locale.ROOT, so "Group
     * Sail" matches its entry whatever the device language.
     */
    public static boolean isGeneric(String str) {
        if (str == null || kb.j.w0(str)) {
            return true;
        }
        String strTrim = kb.j.S0(str).toString();
        Locale locale = Locale.ROOT;
        String strToLowerCase = strTrim.toLowerCase(locale);
        cb.i_2.e("toLowerCase(...)", strToLowerCase);
        return GENERIC_NAMES.contains(strToLowerCase);
    }

    /**
     * A null id is never a recording; any other id is tested by kb.j.h0 against "rec-" with its
     * last argument false.
     */
    public static boolean isRecordingName(String str) {
        return str != null && kb.j.h0(str, "rec-", false);
    }

    /** Whether the record is a recording ("rec-" id), whose track the raw GNSS hours back. */
    public static boolean isRawBacked(String record) {
        return isRecordingName(record);
    }

    /**
     * Lowercasing before the kb.j.h0 test lets any capitalisation of "solo sail" pass, and null
     * gives false.
     */
    public static boolean isSoloSail(String str) {
        if (str != null) {
            String strTrim = kb.j.S0(str).toString();
            if (strTrim != null) {
                String strToLowerCase = strTrim.toLowerCase(Locale.ROOT);
                if (kb.j.h0(strToLowerCase, "solo sail", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Recordings are sorted by fromMs and walked in order. A new group starts when there is none
     * yet, when the gap from the running end jMax is at least 1800000 ms, or when the group's and
     * the part's session ids both pass the kb.j.w0 check and differ. For example, a part starting
     * at 3900000 after a group ending at 2400000 is 1500000 ms away and joins it. Every other part
     * forms its own group.
     */
    public static List groupSessions(ArrayList parts) {
        ArrayList list = new ArrayList();
        ArrayList list2 = new ArrayList();
        for (Object obj : parts) {
            if (isRecordingName(((SessionPart) obj).rec)) {
                list.add(obj);
            } else {
                list2.add(obj);
            }
        }
        ArrayList arrayList = new ArrayList();
        long jMax = Long.MIN_VALUE;
        String str = "";
        // Recordings less than 30 minutes apart with no conflicting session id join one group.
        for (SessionPart sessionPart : (List<SessionPart>) oa.m_2.H0(list,
                (t, t2) -> Long.compare(((SessionPart) t).fromMs, ((SessionPart) t2).fromMs))) {
            List list3 = (List) oa.m_2.w0(arrayList);
            String str2 = sessionPart.sessionId;
            if (list3 == null || sessionPart.fromMs - jMax >= 1800000L
                    || (!kb.j.w0(str) && !kb.j.w0(str2) && !str2.equals(str))) {
                arrayList.add(oa.m_2.X(new SessionPart[]{sessionPart}));
                // A new group's end starts at the later of the part's from and to times, so a toMs
                // below fromMs cannot pull the end before the start.
                jMax = Math.max(sessionPart.fromMs, sessionPart.toMs);
                str = sessionPart.sessionId;
            } else {
                list3.add(sessionPart);
                jMax = Math.max(jMax, sessionPart.toMs);
                // A group begun without a usable session id adopts the first one that a joining
                // part brings.
                if (kb.j.w0(str)) {
                    str = str2;
                }
            }
        }
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(oa.m_2.X(new SessionPart[]{(SessionPart) it.next()}));
        }
        ArrayList arrayList2 = new ArrayList(oa.m_2.b0(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new Sail2((List) it2.next()));
        }
        // Comparing t2 against t sorts the sails newest first by getMinTime.
        return oa.m_2.H0(arrayList2,
                (t, t2) -> Long.compare(((Sail2) t2).getMinTime(), ((Sail2) t).getMinTime()));
    }

    /**
     * Tries each source across all parts before the next: every localName, then every
     * rememberedName, then the map's name for each part's session id. Each candidate goes through
     * cleanLabel. Only when none survives does a solo-sail name give "Solo sail", otherwise
     * "Sail".
     */
    public static String labelFor(Sail2 sail, Map map) {
        List<SessionPart> list = sail.parts;
        for (SessionPart sessionPart : list) {
            String strCleanLabel = cleanLabel(sessionPart.localName);
            if (strCleanLabel != null) {
                return strCleanLabel;
            }
        }
        for (SessionPart sessionPart : list) {
            String strCleanLabel = cleanLabel(sessionPart.rememberedName);
            if (strCleanLabel != null) {
                return strCleanLabel;
            }
        }
        for (SessionPart sessionPart : list) {
            String str = sessionPart.sessionId;
            // A session id failing the kb.j.w0 check is not looked up in map.
            if (kb.j.w0(str)) {
                str = null;
            }
            String strCleanLabel = str != null ? cleanLabel((String) map.get(str)) : null;
            if (strCleanLabel != null) {
                return strCleanLabel;
            }
        }
        for (SessionPart sessionPart : list) {
            if (isSoloSail(sessionPart.localName) || isSoloSail(sessionPart.rememberedName)) {
                return "Solo sail";
            }
        }
        return "Sail";
    }

    /**
     * Returns the kb.j.S0 text of a usable label, or null for null, generic and solo-sail names,
     * which leaves labelFor to fall back to its later sources.
     */
    public static final String cleanLabel(String str) {
        if (str == null) {
            return null;
        }
        String string = kb.j.S0(str).toString();
        if (string == null || isGeneric(string) || isSoloSail(string)) {
            return null;
        }
        return string;
    }

    /**
     * Builds up to two notes: one with the restart count when i is above 0, and a no-stop note
     * when z is set. They are joined by " · ", and i of 0 or less with z false gives null rather
     * than an empty TextParts.
     */
    public static TextParts buildNotes(int i, boolean z) {
        Res res = i > 0 ? new Res(oa.k_2.r0(new Object[]{Integer.valueOf(i)}), R.string.last_note_restarted) : null;
        Res res2 = z ? new Res(oa.k_2.r0(new Object[0]), R.string.last_note_no_stop) : null;
        List listListOfNotNull = oa.k_2.c0(new TextProvider[]{res, res2});
        if (((ArrayList) listListOfNotNull).isEmpty()) {
            listListOfNotNull = null;
        }
        if (listListOfNotNull != null) {
            return new TextParts(" · ", listListOfNotNull);
        }
        return null;
    }

    /** The session names by session id of the local sails and the remembered entries (mergeNames). */
    public static HashMap summarize(List local, Map remembered) {
        return mergeNames(local, remembered);
    }

    /**
     * Remembered entries go in first with putIfAbsent, so the first one seen for an id wins among
     * them. Local sessions then write with put, so a local name replaces a remembered one. Names
     * that isGeneric rejects, and ids failing the kb.j.w0 check, are never stored.
     */
    public static HashMap mergeNames(List local, Map remembered) {
        cb.i_2.f("local", local);
        cb.i_2.f("remembered", remembered);
        HashMap map = new HashMap();
        Iterator it = remembered.values().iterator();
        while (it.hasNext()) {
            SessionEntry sessionEntry = (SessionEntry) it.next();
            String str = sessionEntry.sessionId;
            String str2 = sessionEntry.name;
            if (!kb.j.w0(str) && !isGeneric(str2)) {
                map.putIfAbsent(sessionEntry.sessionId, str2);
            }
        }
        Iterator it2 = local.iterator();
        while (it2.hasNext()) {
            LocalSession localSession = (LocalSession) it2.next();
            cb.i_2.f("s", localSession);
            String str3 = localSession.sessionId;
            String str4 = localSession.boatId;
            String strSoloSail = localSession.name;
            if (kb.j.w0(str3) && kb.j.h0(strSoloSail, "Solo sail", false)) {
                strSoloSail = "Solo sail";
            } else if (!kb.j.w0(str4)) {
                if (kb.j.a0(strSoloSail, " · ".concat(str4))) {
                    strSoloSail = kb.j.D0(strSoloSail, " · ".concat(str4));
                }
            }
            if (!kb.j.w0(str3) && !isGeneric(strSoloSail)) {
                map.put(str3, strSoloSail);
            }
        }
        return map;
    }

    /** The notes of a recording row: restarts and a missing stop, as buildNotes joins them. */
    public static TextParts recordingNote(int restarts, boolean interrupted) {
        return buildNotes(restarts, interrupted);
    }

    /**
     * The saved sails (SailCache's summaries) as sails: the recordings groupSessions joins, each sail keyed by its first
     * recording, with its parts' totals summed and their highest bests.
     */
    public static List<Sail> sails(List summaries) {
        // byId keeps the last summary for a repeated id. Each group takes its id, session id, boat
        // id, start position and thumb from the summary of its first part. It sums duration,
        // distance and turns over all parts and ORs the precise and group flags. For each speed
        // best it keeps the highest non-null value, so 12.1 and null give 12.1.
        HashMap<String, Summary> byId = new HashMap<>();
        ArrayList parts = new ArrayList();
        for (Object item : summaries) {
            Summary s = (Summary) item;
            byId.put(s.id, s);
            parts.add(new SessionPart(s.id, s.startedMs, s.endMs, s.sessionId, s.name, null, s.endedWithoutStop));
        }
        ArrayList<Sail> sails = new ArrayList<>();
        for (Object item : groupSessions(parts)) {
            Sail2 group = (Sail2) item;
            Summary first = byId.get(group.parts.get(0).rec);
            long durMs = 0L;
            double distM = 0.0;
            int turns = 0;
            boolean precise = false, grouped = false;
            Double[] bests = new Double[4];
            for (SessionPart part : group.parts) {
                Summary s = byId.get(part.rec);
                durMs += s.durMs;
                distM += s.distM;
                turns += s.turns;
                precise |= s.precise;
                grouped |= s.group;
                Double[] own = {s.best10Kn, s.best60Kn, s.best500Kn, s.bestNmKn};
                for (int i = 0; i < 4; i++) {
                    if (own[i] != null && (bests[i] == null || own[i] > bests[i])) bests[i] = own[i];
                }
            }
            // labelFor gets an empty map here, so names looked up by session id never label these
            // sails.
            sails.add(new Sail(first.id, group.getNames(), group.getMinTime(), group.getMaxTime(), labelFor(group, new HashMap()),
                    first.sessionId, first.boatId, durMs, distM, bests[0], bests[1], bests[2], bests[3], turns, first.startLat,
                    first.startLon, new ArrayList((List) first.thumb), precise, grouped));
        }
        return sails;
    }

    /** A sail's value for a kind of personal best; null when the sail has none. */
    public static Double goalValue(Sail sail, RaceGoal goal) {
        // Every goal outside the six named cases falls to turns; durMs and turns are widened to
        // double so all kinds compare as one type.
        switch (goal) {
            case SPEED_10S: return sail.best10Kn;
            case SPEED_60S: return sail.best60Kn;
            case SPEED_500M: return sail.best500Kn;
            case SPEED_NM: return sail.bestNmKn;
            case LONGEST_TIME: return (double) sail.durMs;
            case LONGEST_DIST: return sail.distM;
            default: return (double) sail.turns;
        }
    }

    /** The personal bests: for each kind, the qualified sail with the highest value, and when it was sailed. */
    public static List<BestResult> bests(List<Sail> sails) {
        // The strict comparison keeps the first sail in list order on a tie. Unqualified sails and
        // null values are skipped, and a goal with no candidate is left out, so the list can be
        // shorter than RaceGoal.values().
        ArrayList<BestResult> bests = new ArrayList<>();
        for (RaceGoal goal : RaceGoal.values()) {
            BestResult best = null;
            for (Sail sail : sails) {
                Double value = goalValue(sail, goal);
                if (sail.isQualified() && value != null && (best == null || value > best.value)) {
                    best = new BestResult(goal, value, sail.key, sail.startedMs);
                }
            }
            if (best != null) bests.add(best);
        }
        return bests;
    }
}
