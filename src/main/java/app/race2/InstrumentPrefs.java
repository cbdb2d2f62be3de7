package app.race2;

import android.content.SharedPreferences;
import cb.i_2;
import oa.ArrayUtils;
import oa.ByteArrays;
import oa.m_2;
import ob.q0_2;
import ob.StateFlows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Instrument display preferences, saved together with the session id.
 */
public abstract class InstrumentPrefs {
    /**
     * This field is read and written from several threads, so it is volatile. null means no
     * session id is set.
     */
    public static volatile String sessionId;

    /** Instruments that are dropped from a chosen list. */
    public static final Set<String> hiddenKeys = ByteArrays.setOf(new String[]{"speed", "max", "vmg", "heading", "heel"});
    /** Instruments used to fill a chosen list up. */
    public static final List<String> defaultKeys = ArrayUtils.listOf(new String[]{"time", "dist", "wind"});

    public static final q0_2 hiddenFlow = StateFlows.mutableStateFlow(Boolean.FALSE);
    public static volatile SharedPreferences prefs;

    /**
     * Both values are cleared before save, so the stored copy matches the reset state.
     */
    public static void reset() {
        sessionId = null;
        hiddenFlow.updateState(null, Boolean.FALSE);
        save();
    }

    /**
     * When [restricted], moving from NONE or BOAT to any other type is refused.
     */
    public static boolean canTransition(boolean restricted, BoatType boatType, BoatType boatType2) {
        i_2.checkNotNullParameter("from", boatType);
        i_2.checkNotNullParameter("to", boatType2);
        // A move is refused only when restricted and it goes from NONE or BOAT to a type other
        // than those two. Without the restriction every move is allowed.
        return !(restricted && ((boatType == BoatType.NONE || boatType == BoatType.BOAT) && boatType2 != BoatType.NONE && boatType2 != BoatType.BOAT));
    }

    /**
     * This does nothing until prefs is set. A null session id is stored as an empty string. apply
     * writes in the background, so the call can return before the file is updated.
     */
    public static void save() {
        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor editorEdit = sharedPreferences != null ? sharedPreferences.edit() : null;
        String sid = sessionId;
        SharedPreferences.Editor editorPutString = editorEdit != null ? editorEdit.putString("instr_sid", sid == null ? "" : sid) : null;
        SharedPreferences.Editor editorPutBoolean = editorPutString != null ? editorPutString.putBoolean("instr_hide", (Boolean) hiddenFlow.getValue()) : null;
        if (editorPutBoolean != null) {
            editorPutBoolean.apply();
        }
    }

    /** Stores the cleared hidden state (session id and flag). */
    public static void clearHidden() {
        save();
    }

    /** Drops hidden keys, fills up with defaults and keeps at most three. */
    public static List filterKeys(List keys) {
        // The input order is kept and duplicates survive. Example: [speed, dist, gps] becomes
        // [dist, gps], then gets the missing defaults time and wind, and is cut to [dist, gps,
        // time]. An empty list gives [time, dist, wind].
        i_2.checkNotNullParameter("keys", keys);
        ArrayList arrayList = new ArrayList();
        for (Object obj : keys) {
            String str = (String) obj;
            if (!hiddenKeys.contains(str)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : defaultKeys) {
            if (!arrayList.contains((String) obj2)) {
                arrayList2.add(obj2);
            }
        }
        return m_2.take(m_2.plus(arrayList, arrayList2), 3);
    }
}
