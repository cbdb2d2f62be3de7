/*
 * Static rules for one race's start state. They read a race from JSON and write it back, work out
 * elapsed time and the display status, build the timed start signals, and decide which of two
 * copies of a race to keep. fromJson builds the Race. getStartTime feeds elapsedMs and
 * computeStatus, and toStatusLine turns the resulting DisplayState into a Banner using formatTime.
 * buildAlerts and getAlertDurationMs feed isInGunWindow. shouldReplace and mergeRecall compare rev
 * and provisional and call isAffectedBy. The only shared state is the IGNORED_SIGNAL_KINDS set.
 */
package app.race2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import na.i_2;

public abstract class RecallRules {

    // ===================== public API ===================================================================================

    /**
     * Milliseconds since the race start, or since the last update when no start time is known.
     * Returns null while a countdown is still running.
     */
    /** elapsedMs under the name the race controller calls. */
    public static Long msFromStart(Race race, long now) {
        return elapsedMs(race, now);
    }

    public static Long elapsedMs(Race race, long now) {
        // While the sequence or a general recall is counting down, there is nothing to measure
        // before the planned start. isCountdownRecall also guarantees startAtMs is non-null, so
        // the unboxing on the next lines cannot fail.
        if (isCountdownRecall(race)) {
            Long startAtMs = race.startAtMs;
            if (now < startAtMs) {
                return null;
            }
        }
        // Fallback order is the start time from getStartTime, then updatedMs if positive, else
        // null. Example: with no start time, updatedMs = 1,000 and now = 4,000, the result is
        // 3,000.
        Number since = getStartTime(race, now);
        if (since == null) {
            long updated = race.updatedMs;
            since = updated;
            if (updated <= 0L) {
                since = null;
            }
        }
        if (since != null) {
            return now - since.longValue();
        }
        return null;
    }

    /**
     * Maps each RaceState to a Banner. Countdown-type banners show remaining time rounded up and
     * flag the last minute: remaining 45,000 gives "0:45" with the flag true. Racing banners show
     * elapsed time truncated.
     */
    public static Banner toStatusLine(DisplayState status, Long startAtMs) {
        Long elapsed = status.elapsedMs;
        Long remaining = status.msToGun;
        switch (status.state) {
            case NONE:
                return null;
            case COUNTDOWN:
                // Shown as START_AT when the caller supplies a start time, otherwise as START_IN.
                // A null remaining time is treated as zero.
                return new Banner(startAtMs != null ? SessionStage.START_AT : SessionStage.START_IN,
                        formatTime(remaining != null ? remaining : 0L, true), startAtMs,
                        (remaining != null ? remaining : 0L) <= 60_000L, 8);
            case GENERAL_RECALL:
                return new Banner(SessionStage.GENERAL_RECALL,
                        formatTime(remaining != null ? remaining : 0L, true), status.startAtMs,
                        (remaining != null ? remaining : 0L) <= 60_000L, 8);
            case POSTPONED:
                return new Banner(SessionStage.POSTPONED, "AP", null, false, 28);
            case RACING:
                // OCS replaces the plain RACING banner when our boat is individually recalled.
                if (status.ocs) {
                    return new Banner(SessionStage.OCS, formatTime(elapsed != null ? elapsed : 0L, false), null, false, 20);
                }
                return new Banner(SessionStage.RACING, formatTime(elapsed != null ? elapsed : 0L, false), null, false, 28);
            case ABANDONED:
                return new Banner(SessionStage.ABANDONED, "N", null, false, 28);
            case FINISHED:
                return new Banner(SessionStage.FINISHED, "\ud83c\udfc1", null, false, 28);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True only in the "sequence" or "general_recall" states and only with a known start time.
     * Callers rely on this to unbox startAtMs.
     */
    public static boolean isCountdownRecall(Race r) {
        if (!(Objects.equals(r.state, "sequence")
                || Objects.equals(r.state, "general_recall")))
            return false;
        return r.startAtMs != null;
    }

    /**
     * Window opens 30 minutes before the first alert and closes the GUN duration (3 s) after the
     * start. Example: seqMin 5 and start T give a warning at T-300,000, so the window runs from
     * T-2,100,000 to T+3,000.
     */
    public static boolean isInGunWindow(Race race, long now) {
        final List<i_2<Long, StartSignal>> alerts = buildAlerts(race);
        // Index 0 is the WARNING entry, the earliest alert. A non-empty list also implies
        // startAtMs is non-null for the unboxing below.
        final i_2<Long, StartSignal> p = alerts.isEmpty() ? null : alerts.get(0);
        if (p == null)
            return false;
        final long alertStart = p.getFirst().longValue() - 1_800_000;
        if (now < alertStart)
            return false;
        final long startAt = race.startAtMs;
        return now <= getAlertDurationMs(StartSignal.GUN) + startAt;
    }

    /** How far from its planned time a signal may sound and still count as that signal: its alert duration. */
    public static long toleranceMs(final StartSignal signal) {
        return getAlertDurationMs(signal);
    }

    /**
     * Each signal kind has a fixed duration in ms. An unhandled enum constant throws rather than
     * returning a default.
     */
    public static long getAlertDurationMs(final StartSignal signal) {
        switch (signal) {
            case GUN:
                return 3_000;
            case TICK:
                return 500;
            case WARNING:
            case PREP:
            case ONE_MIN:
                return 1500;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Entries are added in ascending time order, built from a time and a signal: WARNING, then
     * optional PREP and ONE_MIN, ten TICKs, then GUN. Example: seqMin 5 and start T give T-300s,
     * T-240s, T-60s, T-10s through T-1s, and T.
     */
    public static List<i_2<Long, StartSignal>> buildAlerts(final Race r) {
        if (r == null || !isCountdownRecall(r)) return Collections.emptyList();
        final long startAt = r.startAtMs;
        final int seqMin = r.seqMin;
        final List<i_2<Long, StartSignal>> alerts = new ArrayList<>();
        alerts.add(new i_2<>(startAt - ((long) seqMin * 60_000L), StartSignal.WARNING));
        // PREP is skipped below 3 minutes. With seqMin 2 it would fall at T-60s, alongside
        // ONE_MIN.
        if (seqMin >= 3)
            alerts.add(new i_2<>(startAt - ((long) (seqMin - 1) * 60_000L), StartSignal.PREP));
        // With seqMin 1 the WARNING already sits at T-60s, so ONE_MIN is skipped.
        if (seqMin >= 2)
            alerts.add(new i_2<>(startAt - 60_000L, StartSignal.ONE_MIN));
        for (int k = 10; k > 0; --k)
            alerts.add(new i_2<>(Long.valueOf(startAt - k * 1_000L), StartSignal.TICK));
        alerts.add(new i_2<>(r.startAtMs, StartSignal.GUN));
        return alerts;
    }

    /**
     * Any failure while parsing, including a missing or malformed field that throws, yields null
     * rather than a partial Race.
     */
    public static Race fromJson(final JSONObject r) {
        if (r == null) return null;
        try {
            JSONObject recallObj = r.optJSONObject("recall");
            final Recall recall;
            if (recallObj != null) {
                JSONArray arr0 = recallObj.optJSONArray("boats");
                String kind = recallObj.optString("kind", "");
                long tMs = recallObj.optLong("t_ms", 0L);
                List<String> boats;
                // Empty boat strings are dropped, so a blank entry never matches a boat number.
                if (arr0 == null) {
                    boats = Collections.emptyList();
                } else {
                    boats = new ArrayList<>();
                    for (int k = 0; k < arr0.length(); k++) {
                        String boat = arr0.optString(k, "");
                        if (boat.length() != 0)
                            boats.add(boat);
                    }
                }
                recall = new Recall(tMs, kind, boats);
            } else
                recall = null;

            final JSONArray arr1 = r.optJSONArray("signals");
            final List<Signal> sigs;
            if (arr1 != null) {
                final List<JSONObject> signalObjs = new ArrayList<>();
                for (int k = 0; k < arr1.length(); k++) {
                    final JSONObject it = arr1.optJSONObject(k);
                    if (it != null)
                        signalObjs.add(it);
                }
                final ArrayList<Signal> parsedSignals = new ArrayList<>(signalObjs.size());
                for (final JSONObject it2 : signalObjs) {
                    long tMs = it2.optLong("t_ms", 0L);
                    String kind = it2.optString("kind", "");
                    String by = it2.optString("by", "");
                    List<String> ids = new ArrayList<>();
                    // A single "id" and the "ids" array are merged, with blanks removed. Example:
                    // {"id":"a","ids":["b",""]} gives [a, b].
                    ids.add(it2.optString("id", ""));
                    ids.addAll(parseStringList(it2.optJSONArray("ids")));
                    List<String> filtered = new ArrayList<>();
                    for (String element : ids) {
                        if (element.length() > 0)
                            filtered.add(element);
                    }
                    final Signal sig = new Signal(tMs, kind, by, filtered);
                    parsedSignals.add(sig);
                }
                sigs = parsedSignals;
            } else
                sigs = Collections.emptyList();

            final JSONArray arr2 = r.optJSONArray("horns");
            final List<Horn2> horns;
            if (arr2 != null) {
                final List<JSONObject> hornObjs = new ArrayList<>();
                for (int k = 0; k < arr2.length(); k++) {
                    final JSONObject it = arr2.optJSONObject(k);
                    if (it != null)
                        hornObjs.add(it);
                }
                final ArrayList<Horn2> parsedHorns = new ArrayList<>();
                for (JSONObject o : hornObjs) {
                    Horn2 h = null;
                    // A horn is kept only if fire_at_ms is a real number and id is non-empty.
                    // Other entries are silently skipped.
                    Long fireAtMs = optLongOrNull("fire_at_ms", o);
                    if (fireAtMs != null) {
                        long fireAt = fireAtMs;
                        String id = o.optString("id", "");
                        if (id.length() != 0) {
                            String pattern = o.optString("pattern", "");
                            // t_ms falls back to the fire time when it is absent.
                            long tMs = o.optLong("t_ms", fireAt);
                            long srvMs = o.optLong("srv_ms", 0L);
                            String by = o.optString("by", "");
                            // Both JSON null and an empty string give a null target.
                            String target = o.isNull("target") ? null : o.optString(
                                    "target",
                                    "");
                            if (target != null && target.length() == 0) {
                                target = null;
                            }
                            boolean test = o.optBoolean("test", false);
                            h = new Horn2(id, pattern, fireAt, tMs, srvMs, by, target, test);
                        }
                    }
                    if (h != null) {
                        parsedHorns.add(h);
                    }
                }
                horns = parsedHorns;
            } else
                horns = Collections.emptyList();

            final Long startAtMs = optLongOrNull("start_at_ms", r);
            // sequence length in minutes, only 1..30 accepted
            final int seqMinRaw = r.optInt("seq_min", 5);
            // Out-of-range values fall back to 5. For example, 0 or 31 both become 5.
            final int seqMin = (1 <= seqMinRaw && seqMinRaw < 31) ? seqMinRaw : 5;
            String state = r.optString("state", "idle");
            // An explicit empty state becomes "idle", like a missing one.
            if (state.length() == 0)
                state = "idle";
            final Long gunMs = optLongOrNull("gun_ms", r);
            final Long gunOverrideMs = optLongOrNull("gun_override_ms", r);
            final long rev = r.optLong("rev", 0L);
            final long updatedMs = r.optLong("updated_ms", 0L);
            final JSONObject returnHome = r.optJSONObject("return_home");
            final Long returnHomeAtMs = returnHome != null ? optLongOrNull("at_ms", returnHome) : null;
            final boolean provisional = r.optBoolean("provisional", false);
            final List<String> orderIds = parseStringList(r.optJSONArray("order_ids"));
            final Map<String, OcsReport> ocsReports = parseOcsReports(r.optJSONObject("ocs_reports"));
            return new Race(startAtMs, seqMin,
                    state,
                    gunMs,
                    gunOverrideMs,
                    recall,
                    rev,
                    updatedMs,
                    sigs,
                    horns,
                    returnHomeAtMs,
                    provisional,
                    orderIds,
                    ocsReports
            );
        } catch (final Throwable e) {
            return null;
        }
    }

    /**
     * Rounds up to the next whole minute, or the one after if fewer than 30 s remain, then adds
     * the gap. A negative gap counts as 0. Example: now 105,000 gives next minute 120,000; only
     * 15,000 ms remain, so the base is 180,000, and gap 2 gives 300,000.
     */
    public static long nextSlotStart(long nowMs, int gapBeforeMin) {
        long setCites = nowMs / 60_000L;
        long nextMinuteStart = (setCites + 1L) * 60_000L;
        return ((gapBeforeMin < 0) ?
                0
                : gapBeforeMin) * 60_000L + (((nextMinuteStart - nowMs) < 30_000L) ? (nextMinuteStart + 60_000L) : nextMinuteStart);
    }

    /**
     * Negative times show as zero. ceilToSec rounds partial seconds up, otherwise they are
     * truncated. Example: 61,001 ms gives "1:02" with ceiling and "1:01" without. 3,725,000 ms
     * gives "1:02:05".
     */
    public static String formatTime(long ms, boolean ceilToSec) {
        long s = ((ms <= 0L) ? 0L
                : ((!ceilToSec)
                ? ms
                : ms + 999
        )
        ) / 1000L;
        long h = s / 3600L;
        long m = s % 3600L / 60L;
        long sec = s % 60L;
        return (h > 0L) ?
                String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{h, m, sec}, 3))
                : String.format("%d:%02d", Arrays.copyOf(new Object[]{m, sec}, 2));
    }

    /**
     * In "started", the override wins over the recorded gun, which wins over the planned start.
     * That value may still be null. In countdown states the planned start counts only once it has
     * passed, and any other state gives null.
     */
    public static Long getStartTime(Race race, long now) {
        final Long startAt = race.startAtMs;
        if (Objects.equals(race.state, "started")) {
            final Long override = race.gunOverrideMs;
            if (override == null) {
                final Long gun = race.gunMs;
                if (gun == null)
                    return startAt;
                return gun;
            }
            return override;
        }
        if (isCountdownRecall(race)) {
            if (now >= startAt)
                return startAt;
        }
        return null;
    }

    /**
     * The order of checks matters. Any known start time means RACING even while the state string
     * still says "sequence". Only before the start does countdown or recall apply, and after that
     * the terminal states are checked.
     */
    public static DisplayState computeStatus(final Race race, long nowMs, String ourNum) {
        if (race == null)
            return new DisplayState(RaceState.NONE, null, null, null, false, 30);
        final Recall rec = race.recall;
        final String ph = race.state;
        Long startAt = getStartTime(race, nowMs);
        if (startAt != null) {
            final String recordKind = rec != null ? rec.kind : null;
            // our boat is individually recalled
            final boolean ocs = Objects.equals(recordKind, "individual") && ourNum != null
                    && rec.boats.contains(ourNum);
            long raceMs = nowMs - startAt;
            // Elapsed time is clamped at 0 because an override or gun time can lie after nowMs.
            return new DisplayState(RaceState.RACING, null, (raceMs < 0L) ? 0L : raceMs, null, ocs, 10);
        }
        if (RecallRules.isCountdownRecall(race)) {
            Long startAtMs = race.startAtMs;
            long msToGun = startAtMs - nowMs;
            // A general recall is detected from either the state or the recall kind.
            if (!(Objects.equals(ph, "general_recall")
                    || Objects.equals(rec != null ? rec.kind : null, "general")))
                return new DisplayState(RaceState.COUNTDOWN, Long.valueOf(msToGun), null, null, false, 28);
            return new DisplayState(RaceState.GENERAL_RECALL, Long.valueOf(msToGun), null, race.startAtMs, false, 20);
        }
        if (Objects.equals(ph, "postponed"))
            return new DisplayState(RaceState.POSTPONED, null, null, null, false, 30);
        if (Objects.equals(ph, "abandoned"))
            return new DisplayState(RaceState.ABANDONED, null, null, null, false, 30);
        if (Objects.equals(ph, "finished"))
            return new DisplayState(RaceState.FINISHED, null, null, null, false, 30);
        return new DisplayState(RaceState.NONE, null, null, null, false, 30);
    }

    /**
     * Whether {@code r} carries signals newer than {@code o} that are not already covered by
     * {@code o}'s ordered ids.
     */
    public static boolean isAffectedBy(final Race r, final Race o) {
        final List<String> orderIds = o.orderIds;
        if (!orderIds.isEmpty()) {
            for (Signal s : r.signals) {
                if (s.ids.contains(orderIds.get(0)))
                    return true;
            }
        }
        if (r.signals.isEmpty())
            return r.updatedMs > 0L && r.updatedMs >= o.updatedMs;
        final List<Signal> sigs = r.signals;
        long startMs = o.updatedMs;
        signals:
        for (final Signal s : sigs) {
            if (s.tMs >= startMs && !IGNORED_SIGNAL_KINDS.contains(s.kind)) {
                List<String> ids = s.ids;
                if (ids.isEmpty())
                    return true;
                for (String element : ids) {
                    if (orderIds.contains(element))
                        continue signals;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Here c is the current race and o the incoming one. If only c is provisional, o wins when it
     * carries uncovered newer signals. If only o is provisional, it loses when c has such signals.
     * Otherwise a strictly higher rev is required. A null current always accepts.
     */
    public static boolean shouldReplace(final Race c, final Race o) {
        boolean inL = o.provisional;
        if (c != null) {
            final boolean isExL = c.provisional;
            if (isExL && !inL) return isAffectedBy(o, c);
            // && binds tighter than ?:, so the mixed-provisional test picks isAffectedBy, and
            // every other case compares revs.
            if (inL && !isExL ? isAffectedBy(c, o) : o.rev <= c.rev) return false;
        }
        return true;
    }

    public static Race mergeRecall(final Race cur, final Race incoming) {
        if (incoming == null) return cur;
        final long incomingRev = incoming.rev;
        if (cur == null)
            return incoming;
        // A provisional local race gives way only to incoming data that isAffectedBy shows carries
        // new commands.
        if (cur.provisional) {
            if (isAffectedBy(incoming, cur))
                return incoming;
            // keep the provisional race but take over a newer return-home time
            for (final Signal all : incoming.signals) {
                if (!all.kind.equals("return_home"))
                    continue;
                // Only a return_home signal at or after the current update time is adopted.
                if (all.tMs >= cur.updatedMs)
                    return Race.copy$default(cur, null, 0, null, null, null, 0L, 0L, incoming.returnHomeAtMs, null, 15359);
            }
            return cur;
        }
        // Keeps the current race for a lower incoming rev unless the incoming one is an idle reset
        // at rev 0. Example: current rev 7 loses to idle rev 0 but beats a "started" race at rev
        // 3.
        if (incomingRev < cur.rev && (!Objects.equals(incoming.state, "idle") || incomingRev != 0L))
            return cur;
        return incoming;
    }

    /**
     * isAffectedBy skips these kinds when looking for new commands. The set is mutable and shared
     * with PASSIVE_EVENTS as the same instance.
     */
    public static final Set<String> IGNORED_SIGNAL_KINDS = new LinkedHashSet<>(Arrays.asList(
            "gun",
            "horn",
            "return_home",
            "gun_override"
    ));

    /** IGNORED_SIGNAL_KINDS under the name the mesh encoder reads: signals that are not a race command. */
    public static final Set<String> PASSIVE_EVENTS = IGNORED_SIGNAL_KINDS;

    /** toJson under the name the outbox calls. */
    public static JSONObject toJSON(final Race h) throws JSONException {
        return toJson(h);
    }

    /**
     * Nullable fields are written as JSON null so their keys are always present. provisional,
     * signals and order_ids appear only when set or non-empty, which fromJson reads back as false
     * or empty. Horns and ocs_reports are not written.
     */
    public static JSONObject toJson(final Race h) throws JSONException {
        final List<Signal> sigs = h.signals;
        final Collection<String> orderIds = h.orderIds;
        JSONObject o = new JSONObject();
        o.put("start_at_ms", (h.startAtMs == null) ? JSONObject.NULL : h.startAtMs);
        o.put("seq_min", h.seqMin);
        o.put("state", h.state);
        o.put("gun_ms", (h.gunMs == null) ? JSONObject.NULL : h.gunMs);
        o.put("gun_override_ms", (h.gunOverrideMs == null) ? JSONObject.NULL : h.gunOverrideMs);
        o.put("recall", (h.recall == null) ? JSONObject.NULL : new JSONObject().put("kind", h.recall.kind).put("t_ms", h.recall.tMs).put("boats", new JSONArray(h.recall.boats)));
        o.put("rev", h.rev);
        o.put("updated_ms", h.updatedMs);
        Object put = (h.returnHomeAtMs == null) ? JSONObject.NULL : new JSONObject().put("at_ms", h.returnHomeAtMs.longValue());
        o.put("return_home", put);
        if (h.provisional)
            o.put("provisional", true);
        if (!sigs.isEmpty()) {
            ArrayList<Object> signalJsons = new ArrayList<>(sigs.size());
            for (final Signal i2 : sigs) {
                JSONObject entry = new JSONObject().put("t_ms", i2.tMs).put("kind", i2.kind).put("by", i2.by);
                // Signal ids go out only as "ids", which fromJson merges with the absent "id" back
                // into the same list.
                if (!i2.ids.isEmpty())
                    entry.put("ids", new JSONArray(i2.ids));
                signalJsons.add(entry);
            }
            o.put("signals", new JSONArray(signalJsons));
        }
        if (!orderIds.isEmpty()) {
            o.put("order_ids", new JSONArray(orderIds));
        }
        return o;
    }

    /**
     * Unlike the recall boats, empty strings are kept here. A null array gives an empty list.
     */
    public static List<String> parseStringList(final JSONArray jSONArray) {
        if (jSONArray == null) {
            return Collections.emptyList();
        }
        final List<String> list = new ArrayList<>(jSONArray.length());
        for (int k = 0; k < jSONArray.length(); k++) {
            list.add(jSONArray.optString(k, ""));
        }
        return list;
    }

    public static Map<String, OcsReport> parseOcsReports(final JSONObject o) {
        if (o == null) {
            return Collections.emptyMap();
        }
        final Map<String, OcsReport> map = new LinkedHashMap<>();
        final Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            final JSONObject inner = o.optJSONObject(key);
            if (inner == null)
                continue;
            final String state1;
            final String state = inner.optString("state", "");
            // Only the states "ocs", "check" and "cleared" are kept. Other states and non-object
            // values are skipped.
            if (Objects.equals(state, "ocs") || Objects.equals(state, "check") || Objects.equals(state, "cleared"))
                state1 = state;
            else
                state1 = null;
            if (state1 != null) {
                map.put(key, new OcsReport(state1,
                        inner.optLong("t_ms", 0L),
                        inner.optLong("gun_ms", 0L),
                        optDoubleOrNull("dist_m", inner),
                        optDoubleOrNull("gun_dist_m", inner),
                        inner.optString("src", "auto"),
                        optLongOrNull("ocs_ms", inner),
                        optLongOrNull("cleared_ms", inner)));
            }
        }
        return map;
    }

    /**
     * optDouble gives NaN for values it cannot read, so those become null, as do infinities.
     */
    public static Double optDoubleOrNull(final String name, final JSONObject obj) {
        if (obj.has(name) && !obj.isNull(name)) {
            final double answer = obj.optDouble(name);
            if (!Double.isInfinite(answer) && !Double.isNaN(answer))
                return answer;
        }
        return null;
    }

    /**
     * Only a true JSON number counts. A numeric string such as "123" gives null because opt
     * returns it as a String.
     */
    public static Long optLongOrNull(final String name, final JSONObject obj) {
        if (obj.has(name) && !obj.isNull(name)) {
            final Long value = obj.optLong(name);
            if (obj.opt(name) instanceof Number)
                return value;
        }
        return null;
    }
}
