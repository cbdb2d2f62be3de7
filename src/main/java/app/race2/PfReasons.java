/*
 * Handles reason codes stored as one comma-separated string: parsing them into a set, merging new
 * codes in, and mapping each code to a string resource that explains it. joinReasons parses the
 * stored string, unions it with the new non-blank entries and joins the result with commas.
 */
package app.race2;

import oa.m_2;
import oa.x;
import oa.m_2;
import app.collections.SetUtils;
import kb.j;
import coach.tack.app.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PfReasons {
    public static final PfReasons INSTANCE = new PfReasons();
    public static final PfReasons instance = INSTANCE;
    public static final HashMap<String, Long> cache = new HashMap<>();

    /**
     * New entries are checked for blankness but are not trimmed. For example, "a, b" with ["c", "
     * ", "a"] yields a, b and c once each, and an entry " c" would be kept together with its
     * leading space.
     */
    public static String joinReasons(String str, java.util.List arrayList) {
        Set parseReasons = parseReasons(str);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return m_2.joinToString(m_2.toList(SetUtils.union(parseReasons, arrayList2)), ",", null, null, null, 62);
            }
            Object next = it.next();
            if (!j.isBlank((String) next)) {
                arrayList2.add(next);
            }
        }
    }

    /**
     * A null input gives an empty set. Otherwise the string is split on commas, each piece is
     * trimmed and empty pieces are dropped, so " a,,b " gives {"a","b"}.
     */
    public static Set parseReasons(String str) {
        if (str == null) {
            return x.INSTANCE;
        }
        Iterable split$default = j.split$default(str, new char[]{','}, 6);
        ArrayList arrayList = new ArrayList(m_2.collectionSizeOrDefault(split$default, 10));
        Iterator it = split$default.iterator();
        while (true) {
            if (!it.hasNext()) {
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    if (((String) obj).length() > 0) {
                        arrayList2.add(obj);
                    }
                }
                return m_2.toSet(arrayList2);
            }
            arrayList.add(j.trim((String) it.next()).toString());
        }
    }

    /**
     * "approx_location" and "no_location" both break out to pf_why_no_loc. A null or unrecognised
     * code gets pf_why_default.
     */
    public static int reasonResId(String str) {
        if (str == null) {
            return R.string.pf_why_default;
        }
        switch (str) {
            case "screen_off_risk":
                return R.string.pf_why_sam;
            case "battery_restricted":
                return R.string.pf_why_batt;
            case "low_storage":
                return R.string.pf_why_storage;
            case "battery_saver":
                return R.string.pf_why_saver;
            case "clock_manual":
                return R.string.pf_why_clock;
            case "location_off":
                return R.string.pf_why_loc_off;
            case "no_compass":
                return R.string.pf_why_compass;
            case "standby_restricted":
                return R.string.pf_why_standby;
            case "location_power_save":
                return R.string.pf_why_loc_saver;
            case "approx_location":
                break;
            case "bg_restricted":
                return R.string.pf_why_bg;
            case "no_location":
                break;
            case "data_saver":
                return R.string.pf_why_data;
            default:
                return R.string.pf_why_default;
        }
        return R.string.pf_why_no_loc;
    }
}
