/*
 * Replays race commands locally on a Race snapshot and returns the next snapshot. applyCommand
 * first advances a due sequence to started, then branches on the kind. It checks fields through
 * readOptionalLong, readSeqMin and checkStartWindow and builds the result with Race.copy masks.
 * After the switch it starts a race whose start is due or turns a pending general recall back into
 * a sequence, then stamps a new revision and time. withOrderId attaches order ids to a resolved
 * race, actionFor picks a horn pattern, and putStartAtIfNeeded copies the start time into an
 * outgoing body.
 */
package app.race2;

import cb.i_2;
import hb.d_2;
import hb.e_2;
import hb.h_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import oa.v_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.horn.HornPattern;

/**
 * The race rules in one place, pure and clock-injected: every check
 * takes the current time as an argument.
 */
public abstract class RaceRules {
    /**
     * The kinds the local replay handles; any other kind is refused so that the server applies it.
     */
    public static final Set<String> kinds = oa.k_2.s0(new String[]{
            "schedule",
            "shift",
            "postpone",
            "resume",
            "start_now",
            "general_recall",
            "individual_recall",
            "abandon",
            "finish_race",
            "return_home",
    });
    /**
     * The allowed sequence lengths in minutes, checked by readSeqMin.
     */
    public static final List<Integer> seqMinChoices = oa.m_2.V(new Integer[]{3, 5, 10});

    /** Replays one command at nowMs. Throws [ReplayException] for a command
     * only the server can apply or one the current state does not allow. */
    public static Race applyCommand(
            Race previous,
            JSONObject command,
            long nowMs) throws ReplayException {
        String kind = command.optString("kind");

        if (!kinds.contains(kind)) {
            throw new ReplayException(android.support.v4.media.session.a_2.k(kind, " needs the server"));
        }

        Race base = previous;

        if (base == null) {
            // With mask 16128 a fresh race is idle with a 5-minute sequence, rev 0, empty lists,
            // no return-home time and provisional false.
            base = new Race(null, 5, "idle", null, null, null, 0L, 0L, null, null, false, 16128);
        }

        // Advancing first means a sequence whose start has passed is judged as started, so
        // start_now then fails with "already started".
        base = startIfDue(base, nowMs);
        int seqMin = base.seqMin;
        String state = base.state;
        Race next;
        switch (kind) {
            case "schedule": {
                Long startAtMs = readOptionalLong("start_at_ms", command);
                if (startAtMs == null) throw new ReplayException("schedule needs start_at_ms", 0);

                // The window and seq_min errors are raised before the finished check, so they are
                // reported when both apply.
                checkStartWindow(startAtMs, nowMs);

                int newSeqMin = readSeqMin(command, seqMin);

                if (i_2.areEqual(state, "finished")) throw new ReplayException("the race is finished", 0);

                // Mask 16336 replaces startAtMs, seqMin, state, gunMs and recall, so any gun or
                // recall is cleared; rev and updatedMs are rewritten at the end.
                next = Race.copy(base, startAtMs, newSeqMin, "sequence", null, null, 0L, 0L, null, null, 16336);
                break;
            }
            default: {
                // Only return_home reaches this branch, since every other accepted kind has its
                // own case. at_ms must lie in [now, now+24h] with both ends included, and an
                // absent at_ms clears returnHomeAtMs.
                Long atMs = readOptionalLong("at_ms", command);
                if (atMs == null || atMs >= nowMs && atMs <= nowMs + 86400000L) {
                    // Mask 15359 clears only bit 0x400, so returnHomeAtMs is the one field
                    // replaced.
                    next = Race.copy(base, null, 0, null, null, null, 0L, 0L, atMs, null, 15359);
                    break;
                }

                throw new ReplayException("at_ms must be within [now, now+24h]", 0);
            }
            case "abandon": {
                boolean idle = i_2.areEqual(state, "idle");
                if (!idle && !i_2.areEqual(state, "abandoned")) {
                    next = Race.copy(base, null, 0, "abandoned", null, null, 0L, 0L, null, null, 16379);
                    break;
                }

                throw new ReplayException(android.support.v4.media.session.a_2.D("nothing to abandon (", state, ")"));
            }
            case "resume": {
                if (!i_2.areEqual(state, "postponed") && !i_2.areEqual(state, "abandoned") && !i_2.areEqual(state, "idle")) {
                    throw new ReplayException(android.support.v4.media.session.a_2.D("nothing to resume (", state, ")"));
                }

                int newSeqMin = readSeqMin(command, seqMin);
                Long requested = readOptionalLong("start_at_ms", command);
                long startAtMs;
                if (requested != null) {
                    startAtMs = requested;

                    checkStartWindow(startAtMs, nowMs);
                } else {
                    // the next whole minute after a full sequence plus one minute
                    startAtMs = -Math.floorDiv(-((newSeqMin * 60 + 60) * 1000L + nowMs), 60000L) * 60000L;
                }

                // Without start_at_ms, a 5-minute sequence at nowMs 1,000,000 gives 1,360,000,
                // which is rounded up to 1,380,000. A sum that already falls on a whole minute,
                // such as 360,000 from nowMs 0, stays as it is.
                next = Race.copy(base, startAtMs, newSeqMin, "sequence", null, null, 0L, 0L, null, null, 16336);
                break;
            }
            case "start_now": {
                if (i_2.areEqual(state, "finished")) throw new ReplayException("the race is finished", 0);

                if (i_2.areEqual(state, "started")) throw new ReplayException("the race has already started", 0);

                Long requested = readOptionalLong("start_at_ms", command);
                long startAtMs;
                if (requested == null) {
                    startAtMs = nowMs;
                } else if (Math.abs(requested.longValue() - nowMs) > 30000L) {
                    startAtMs = nowMs;
                } else {
                    startAtMs = requested;
                }

                // Mask 16338 replaces startAtMs, state, gunMs and recall but keeps seqMin, so the
                // gun equals the start and any recall is dropped.
                next = Race.copy(base, startAtMs, 0, "started", startAtMs, null, 0L, 0L, null, null, 16338);
                break;
            }
            case "shift": {
                Long shift = readOptionalLong("shift_s", command);
                if (shift == null) throw new ReplayException("shift needs shift_s", 0);

                long shiftS = shift;
                if (Math.abs(shiftS) > 3600L) throw new ReplayException("shift_s must be within ±3600", 0);

                // A shift needs one of these three states and a start time; any other state, or a
                // null startAtMs, fails.
                if (!i_2.areEqual(state, "sequence") && !i_2.areEqual(state, "postponed") && !i_2.areEqual(state, "general_recall") || base.startAtMs == null) {
                    throw new ReplayException("nothing scheduled to shift", 0);
                }

                Long startAtMs = base.startAtMs;

                // A start of 1,000,000 with shift_s -120 gives 880,000, which must still lie
                // within [now-1h, now+24h].
                long shifted = shiftS * 1000L + startAtMs;
                if (shifted < nowMs - 3600000L || shifted > nowMs + 86400000L) {
                    throw new ReplayException("the shifted start would leave [now-1h, now+24h]", 0);
                }

                // Mask 16382 replaces only startAtMs; the re-check then starts the race at once
                // when the shift moved the start to now or earlier.
                next = Race.copy(base, shifted, 0, null, null, null, 0L, 0L, null, null, 16382);
                next = startIfDue(next, nowMs);
                break;
            }
            case "postpone":
                if (!i_2.areEqual(state, "sequence") && !i_2.areEqual(state, "general_recall") && !i_2.areEqual(state, "idle")) {
                    throw new ReplayException(org.maplibre.geojson.a_2.m("cannot postpone a race that is ", state));
                }

                // Mask 16379 replaces only state, so the start time, gun and recall are kept.
                next = Race.copy(base, null, 0, "postponed", null, null, 0L, 0L, null, null, 16379);
                break;
            case "individual_recall": {
                if (!i_2.areEqual(state, "started") || base.gunMs == null) {
                    throw new ReplayException("individual recall needs a gun first", 0);
                }

                JSONArray boatsJson = command.optJSONArray("boats");
                if (boatsJson == null) {
                    throw new ReplayException("the server finds the boats over the line: pick them by hand", 0);
                }

                int size = boatsJson.length();
                // Each index becomes a string, with missing entries as "". Entries whose text is
                // empty after kb.j.S0 are dropped. An array with no non-empty entry still gives an
                // individual recall with no boats, which actionFor leaves silent.
                e_2 indices = z.c_2.C(0, size);
                ArrayList trimmed = new ArrayList(oa.m_2.b0(indices, 10));
                Iterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    int index = ((d_2) iterator).nextInt();
                    String boat = boatsJson.optString(index, "");
                    trimmed.add(kb.j.S0(boat).toString());
                }

                ArrayList nonEmpty = new ArrayList();
                Iterator trimmedIterator = trimmed.iterator();

                while (trimmedIterator.hasNext()) {
                    Object boat = trimmedIterator.next();
                    if (((String) boat).length() > 0) {
                        nonEmpty.add(boat);
                    }
                }

                List boats = oa.m_2.k0(nonEmpty);
                // Mask 16351 replaces only recall, which is stamped with nowMs.
                next = Race.copy(base, null, 0, null, null, new Recall(nowMs, "individual", boats), 0L, 0L, null, null, 16351);
                break;
            }
            case "general_recall": {
                if (!i_2.areEqual(state, "started")) {
                    throw new ReplayException("general recall needs a gun first", 0);
                }

                Long restartInS = readOptionalLong("restart_in_s", command);
                Long requested = readOptionalLong("start_at_ms", command);
                Long startAt = null;
                if (requested != null) {
                    long requestedMs = requested;
                    checkStartWindow(requestedMs, nowMs);
                    startAt = requestedMs;
                }

                // restart_in_s is range-checked only when start_at_ms is absent, because a given
                // start_at_ms takes precedence.
                if (startAt == null && restartInS != null) {
                    hb.f_2 range = new h_2(0L, 3600L);
                    long seconds = restartInS;
                    if (0L > seconds || seconds > range.L) {
                        throw new ReplayException("restart_in_s must be within 0…3600", 0);
                    }
                }

                Recall recall = new Recall(nowMs, "general", v_2.INSTANCE);
                long startAtMs;
                // start_at_ms wins first. With neither field the code uses the same rounding as
                // resume, with the current seqMin. Otherwise the start is nowMs plus restart_in_s,
                // so 240 gives nowMs + 240,000.
                if (startAt != null) {
                    startAtMs = startAt;
                } else if (restartInS == null) {
                    startAtMs = -Math.floorDiv(-((seqMin * 60 + 60) * 1000L + nowMs), 60000L) * 60000L;
                } else {
                    startAtMs = restartInS * 1000L + nowMs;
                }

                // gunMs is cleared and the general recall is recorded; the step after the switch
                // turns this into a sequence or starts it.
                next = Race.copy(base, startAtMs, 0, "general_recall", null, recall, 0L, 0L, null, null, 16338);
                break;
            }
            case "finish_race":
                if (!i_2.areEqual(state, "started")) {
                    throw new ReplayException("only a started race can finish", 0);
                }

                next = Race.copy(base, null, 0, "finished", null, null, 0L, 0L, null, null, 16379);
                break;
        }

        // A start at or before now, such as restart_in_s 0, starts straight away. Otherwise a
        // general recall becomes a sequence again while its recall stays, so this method never
        // returns the general_recall state.
        if (isDueToStart(next, nowMs)) {
            next = startIfDue(next, nowMs);
        } else if (i_2.areEqual(next.state, "general_recall")) {
            next = Race.copy(next, null, 0, "sequence", null, null, 0L, 0L, null, null, 16379);
        }

        // Mask 13375 (0x343F) takes rev and updatedMs from the arguments and clears bits 0x100,
        // 0x200 and 0x800. Every replayed result therefore has empty signals and horns and is
        // provisional. base.rev is the revision before this command, so 7 becomes 8.
        return Race.copy(next, null, 0, null, null, null, base.rev + 1L, nowMs, null, null, 13375);
    }

    /**
     * Keeps sent's orderIds only when sent is non-null and provisional; otherwise the list starts
     * empty before oa.m_2.E0 and J0 combine it with id. Mask 12287 replaces only orderIds on
     * resolved.
     */
    public static Race withOrderId(
            String id,
            Race sent,
            Race resolved) {
        List orderIds;
        if (sent != null) {
            if (!sent.provisional) {
                sent = null;
            }

            if (sent != null) {
                orderIds = sent.orderIds;
                if (orderIds == null) {
                    orderIds = v_2.INSTANCE;
                }
            } else {
                orderIds = v_2.INSTANCE;
            }
        } else {
            orderIds = v_2.INSTANCE;
        }

        return Race.copy(resolved, null, 0, null, null, null, 0L, 0L, null, oa.m_2.J0(oa.m_2.E0(orderIds, id), 32), 12287);
    }

    /**
     * The boundary counts as due: a nowMs equal to startAtMs returns true.
     */
    public static boolean isDueToStart(Race race, long nowMs) {
        String state = race.state;
        if (i_2.areEqual(state, "sequence") || i_2.areEqual(state, "general_recall")) {
            Long startAtMs = race.startAtMs;
            if (startAtMs != null && nowMs >= startAtMs) {
                return true;
            }
        }

        return false;
    }

    public static Race startIfDue(Race race, long nowMs) {
        if (!isDueToStart(race, nowMs)) {
            return race;
        }

        // The gun is the scheduled start, not nowMs, so a start of 1,000,000 replayed at 1,050,000
        // gets gunMs 1,000,000. Mask 16339 replaces state, gunMs and recall.
        Long startAtMs = race.startAtMs;
        Recall recall = race.recall;
        // a general recall ends with the start; an individual one stays
        return Race.copy(race, null, 0, "started", startAtMs, recall != null && !recall.kind.equals("general") ? recall : null, 0L, 0L, null, null, 16339);
    }

    public static HornPattern actionFor(String action, Race old, Race resolved) {
        // abandon gives THREE, while postpone and general_recall break out to TWO.
        // individual_recall may give ONE_SHORT, and any other action gives null.
        switch (action) {
            case "abandon":
                return HornPattern.THREE;
            case "individual_recall": {
                HornPattern oneShort = HornPattern.ONE_SHORT;
                Recall recall = resolved.recall;
                // sounds only for named boats and not again while an individual recall stands
                if (recall != null && !recall.boats.isEmpty()) {
                    Recall oldRecall;
                    String oldKind;
                    if (old != null && (oldRecall = old.recall) != null) {
                        oldKind = oldRecall.kind;
                    } else {
                        oldKind = null;
                    }

                    if (!i_2.areEqual(oldKind, "individual")) {
                        return oneShort;
                    }
                }

                return null;
            }
            case "postpone":
                break;
            case "general_recall":
                break;
            default:
                return null;
        }

        return HornPattern.TWO;
    }

    /**
     * An absent key and a JSON null both give null, and a value that is not a Number throws.
     * Fractions are truncated by longValue, so 4.9 gives 4.
     */
    public static Long readOptionalLong(String key, JSONObject command) throws ReplayException {
        boolean has = command.has(key);
        Number number = null;
        if (has && !command.isNull(key)) {
            Object value = command.opt(key);
            if (value instanceof Number) {
                number = (Number) value;
            }

            if (number == null) {
                throw new ReplayException(key.concat(" must be a number"));
            }

            return number.longValue();
        }

        return null;
    }

    /**
     * An absent seq_min keeps fallback, which in every call here is the race's current value.
     */
    public static int readSeqMin(JSONObject command, int fallback) throws ReplayException {
        Long requested = readOptionalLong("seq_min", command);
        int seqMin = fallback;
        if (requested != null) {
            seqMin = (int) requested.longValue();
            if (!seqMinChoices.contains(seqMin)) {
                throw new ReplayException("seq_min must be 3, 5 or 10", 0);
            }
        }

        return seqMin;
    }

    /**
     * Only start_now, resume and general_recall echo the replayed start time. With a null
     * startAtMs, org.json's put removes the key instead of writing null.
     */
    public static void putStartAtIfNeeded(JSONObject body, String action, Race race) throws JSONException {
        switch (action) {
            case "start_now":
            case "resume":
            case "general_recall":
                body.put("start_at_ms", race.startAtMs);
                break;
            default:
                break;
        }
    }

    /**
     * Both bounds are inclusive, so at nowMs 0 the allowed range is -3,600,000 to 86,400,000.
     */
    public static void checkStartWindow(long startAtMs, long nowMs) throws ReplayException {
        if (startAtMs < nowMs - 3600000L || startAtMs > nowMs + 86400000L) {
            throw new ReplayException("start_at_ms must be within [now-1h, now+24h]", 0);
        }
    }
}
