/*
 * Converts stored issue lines into display-text providers and records condition episodes in
 * memory. toIssueMessage replaces one fixed sentence with a string resource and passes ordinary
 * lines through as plain text. It expands "~issue:" lines into a localised line that pairs an
 * issue description with a duration or a repeat count. track opens an episode for a code on a true
 * call and moves it into records on a false call. snapshot merges the closed episodes with the
 * open ones, ended at a given time, and sorts them. The two collections are static, and the
 * instance methods that touch them are synchronized on the receiving object.
 */
package app.race2;

import coach.tack.app.R;
import cb.i_2;
import kb.j;
import kb.j;
import oa.ByteArrays;
import oa.v_2;
import oa.m_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns stored issue lines into display text and keeps open condition
 * episodes in memory until they are closed.
 */
public final class StopRegistry {

    public static final StopRegistry INSTANCE = new StopRegistry();

    /** Resolved episodes, newest appended last. */
    public static final ArrayList records = new ArrayList();

    /** code -> start ms of the currently-open episode. */
    public static final LinkedHashMap codes = new LinkedHashMap();

    /**
     * Stored issue line → display text. Lines in the "~issue:" form carry a code,
     * a repeat count and a duration in ms.
     */
    public static TextProvider toIssueMessage(String str) {
        // This exact sentence is matched literally and replaced by a string resource that takes no
        // arguments.
        if (i_2.b(str, "No track was saved on the phone — the raw satellite log is the record, and it uploads by itself")) {
            return new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_no_track);
        }
        if (!j.startsWith(str, "~issue:", false)) {
            return new PlainText(str);
        }
        // Splits the text after the marker into parts: code, count and duration. A part that is
        // missing or fails to parse falls back to count 1 and duration 0.
        List parts = j.split(j.removePrefix(str, "~issue:"), new char[]{}, 6);
        String str2 = (String) m_2.getOrNull(parts, 0);
        if (str2 == null) {
            // If there is no code part, the whole original line is shown as plain text.
            return new PlainText(str);
        }
        String countText = (String) m_2.getOrNull(parts, 1);
        Integer countValue = countText != null ? j.toIntOrNull(countText) : null;
        int count = countValue != null ? countValue.intValue() : 1;
        String durationText = (String) m_2.getOrNull(parts, 2);
        Long durationValue = durationText != null ? j.toLongOrNull(durationText) : null;
        long durationMs = durationValue != null ? durationValue.longValue() : 0L;
        // Known codes map to string resources. "stopped" formats the duration as a time, "ashore"
        // and "ashore_run" pass the duration as an int, and the other known codes take no
        // arguments. An unknown code is shown as its raw text.
        TextProvider issue = str2.equals("stopped") ? new Res(ByteArrays.asList(new Object[]{RecordingUploader.formatTime(14, durationMs, false)}), R.string.last_issue_stopped) : str2.equals("ashore") ? new Res(ByteArrays.asList(new Object[]{Integer.valueOf((int) durationMs)}), R.string.last_issue_ashore) : str2.equals("ashore_run") ? new Res(ByteArrays.asList(new Object[]{Integer.valueOf((int) durationMs)}), R.string.last_issue_ashore_run) : str2.equals("screen_off_risk") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_screen_off_risk) : str2.equals("battery_restricted") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_battery_restricted) : str2.equals("low_storage") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_low_storage) : str2.equals("battery_saver") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_battery_saver) : str2.equals("clock_manual") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_clock_manual) : str2.equals("send_fail") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_send_fail) : str2.equals("standby_restricted") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_standby_restricted) : str2.equals("location_power_save") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_location_power_save) : str2.equals("gps_frozen") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_gps_frozen) : str2.equals("raw_off") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_raw_off) : str2.equals("bg_restricted") ? new Res(ByteArrays.asList(new Object[0]), R.string.last_issue_bg_restricted) : new PlainText(str2);
        TextProvider res;
        // A repeat count above 1 selects the resource that shows the count together with the
        // formatted duration. A count of 1 or less shows only the formatted duration.
        if (count > 1) {
            res = new Res(ByteArrays.asList(new Object[]{Integer.valueOf(count), formatDuration(durationMs)}), R.string.last_issue_times);
        } else {
            String text = formatDuration(durationMs);
            i_2.f("text", text);
            res = new PlainText(text);
        }
        // The issue text and the count/duration text are nested as arguments of one outer line
        // resource.
        return new Res(ByteArrays.asList(new Object[]{issue, res}), R.string.last_issue_line);
    }

    /**
     * Truncates the milliseconds to whole seconds first. Under 60 seconds it returns the bare
     * number, for example 45,000 gives "45". Under an hour it returns whole minutes with " min",
     * for example 150,000 gives 150 s and then "2 min".
     */
    public static String formatDuration(long j) {
        long j2 = j / 1000;
        if (j2 < 60) {
            return j2 + "";
        }
        if (j2 < 3600) {
            return (j2 / 60) + " min";
        }
        return (j2 / 3600) + "" + ((j2 % 3600) / 60) + " min";
    }

    public static String joinLines(List list) {
        // Joins the elements with "\n" between them.
        return m_2.joinToString(list, "\n", null, null, null, 62);
    }

    public static List nonBlankLines(String str) {
        // Null input returns the constant v_2.H rather than a new list. Otherwise, parts that are
        // empty or whitespace only are dropped, and the rest keep their order.
        if (str != null) {
            Iterable lines = j.split(str, new char[]{}, 6);
            ArrayList list = new ArrayList();
            for (Object line : lines) {
                if (!j.isBlank((String) line)) {
                    list.add(line);
                }
            }
            return list;
        }
        return v_2.H;
    }

    /** Resolved episodes plus still-open episodes closed at the given time, sorted. */
    public synchronized List snapshot(long j) {
        ArrayList arrayList = records;
        LinkedHashMap linkedHashMap = codes;
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            long startMs = ((Number) entry.getValue()).longValue();
            // Open episodes are ended at the given time only inside this copy. They stay open in
            // codes, so a later snapshot or track still sees them as open.
            arrayList2.add(new Episode(startMs, j, str));
        }
        // A new combined list is returned, and neither stored collection is modified.
        return m_2.sortedWith(m_2.plus(arrayList, arrayList2), new SortComparator2(7));
    }

    /** Start recording a condition episode, or close it on recovery / dismissal. */
    public synchronized void track(String str, long j, boolean z) {
        if (z) {
            LinkedHashMap linkedHashMap = codes;
            // A repeated true for a code that is already open keeps its original start time.
            if (!linkedHashMap.containsKey(str)) {
                linkedHashMap.put(str, Long.valueOf(j));
                return;
            }
            return;
        }
        // A false call for a code that is not open does nothing. Otherwise the episode from its
        // start to j is appended to records.
        Long l = (Long) codes.remove(str);
        if (l != null) {
            records.add(new Episode(l.longValue(), j, str));
        }
    }

    public synchronized void clear() {
        // Open and closed episodes are discarded together, so no episode survives a clear.
        codes.clear();
        records.clear();
    }
}
