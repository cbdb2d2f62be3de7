/*
 * Static catalogue of water-quality and wind parameters, plus the rules that turn a reading into
 * an alert level and a display word. Raw keys from any source pass through canonicalKey first,
 * which lowercases them and folds known aliases onto table keys, so lookups, levels and words
 * agree on one spelling. levelOf grades a single reading with per-parameter bands, worstLevel
 * folds a whole map of readings into one level, and wordResId turns a key and level into a string
 * resource. The trailing methods and lists are other names for the same table and lookups.
 */
package app.capture2;

import coach.tack.app.R;

import app.join.IllegalModeException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public abstract class WaterQualities {
    public static final List sensorTypes;
    public static final LinkedHashMap sensorsByKey;

    static {
        // Eleven parameters, each with a key, emoji, name resource, unit text, blurb and healthy
        // resources and a trailing int; this list order is the order that all() and
        // visibleParams() return.
        List list = oa.m_2.V(new WaterParam[]{new WaterParam("ph", "\ud83e\uddea", R.string.wq_name_ph, "pH", R.string.wq_blurb_ph, R.string.wq_healthy_ph, 1), new WaterParam("ph2", "\ud83e\uddea", R.string.wq_name_ph2, "pH", R.string.wq_blurb_ph2, R.string.wq_healthy_ph2, 1), new WaterParam("do", "\ud83d\udca7", R.string.wq_name_do, "mg/L", R.string.wq_blurb_do, R.string.wq_healthy_do, 1), new WaterParam("wt", "\ud83c\udf21", R.string.wq_name_wt, "\u00b0C", R.string.wq_blurb_wt, R.string.wq_healthy_wt, 1), new WaterParam("clarity", "\ud83c\udf0a", R.string.wq_name_clarity, "%", R.string.wq_blurb_clarity, R.string.wq_healthy_clarity, 0), new WaterParam("turb", "\ud83c\udf2b", R.string.wq_name_turb, "NTU", R.string.wq_blurb_turb, R.string.wq_healthy_turb, 1), new WaterParam("tds", "\ud83d\udd2c", R.string.wq_name_tds, "ppm", R.string.wq_blurb_tds, R.string.wq_healthy_tds, 0), new WaterParam("ec", "\u26a1", R.string.wq_name_ec, "\u00b5S/cm", R.string.wq_blurb_ec, R.string.wq_healthy_ec, 0), new WaterParam("nh4", "\ud83e\uddeb", R.string.wq_name_nh4, "mg/L", R.string.wq_blurb_nh4, R.string.wq_healthy_nh4, 2), new WaterParam("wind_mps", "\ud83d\udca8", R.string.wq_name_wind_mps, "m/s", R.string.wq_blurb_wind_mps, R.string.wq_healthy_wind_mps, 1), new WaterParam("wind_dir_deg", "\ud83e\udded", R.string.wq_name_wind_dir_deg, "\u00b0", R.string.wq_blurb_wind_dir_deg, R.string.wq_healthy_wind_dir_deg, 0)});
        sensorTypes = list;
        int capacity = oa.a0_2.T(oa.m_2.b0(sensorTypes, 10));
        // The map is presized from the list size with a floor of 16, its insertion order follows
        // sensorTypes, and a repeated key would keep the last entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = sensorTypes.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(((WaterParam) next).key, next);
        }
        sensorsByKey = linkedHashMap;
    }

    /**
     * Higher values are worse and both bounds are strict: with watch 25 and alert 30, a reading of
     * 30 is WATCH and 30.1 is ALERT, while NaN fails both tests and comes out CALM.
     */
    public static AlertLevel levelFor(double d, double d2, double d3) {
        if (d > d3) {
            return AlertLevel.ALERT;
        }
        return d > d2 ? AlertLevel.WATCH : AlertLevel.CALM;
    }

    public static String canonicalKey(String str) {
        cb.i_2.f("rawKey", str);
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing stable across device languages; a Turkish locale, for
        // example, would lowercase 'I' to a dotless i and break the matches.
        String lowerCase = str.toLowerCase(locale);
        cb.i_2.e("toLowerCase(...)", lowerCase);
        switch (lowerCase) {
            case "water":
            case "t1":
            case "wtemp":
                return "wt";
            case "wind_speed":
            case "windspeed":
            case "wind_ms":
            case "wspd":
            case "ws":
                return "wind_mps";
            case "wind_dir_raw":
            case "winddirectionraw":
                // wind_dir_raw_deg is not a key in the table, so findByKey returns null for these
                // aliases and levelOf gives UNKNOWN.
                return "wind_dir_raw_deg";
            case "winddir":
            case "wdir":
            case "winddirection":
            case "wind_deg":
                return "wind_dir_deg";
            case "turbidity":
                return "turb";
            case "dissolvedoxygen":
            case "o2":
                return "do";
            default:
                // Unknown keys come back lowercased but otherwise unchanged, so 'PH' becomes 'ph'
                // and still matches the table.
                String lowerCase2 = str.toLowerCase(locale);
                cb.i_2.e("toLowerCase(...)", lowerCase2);
                return lowerCase2;
        }
    }

    public static List all() {
        return sensorTypes;
    }

    /**
     * Starts at UNKNOWN and keeps the level with the highest ordinal among the known ones, so the
     * result depends on AlertLevel's declaration order. Readings that grade UNKNOWN never lower or
     * replace a known level, and an empty map returns UNKNOWN.
     */
    public static AlertLevel worstLevel(Map map) {
        cb.i_2.f("values", map);
        AlertLevel alertLevelWorstLevel = AlertLevel.UNKNOWN;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each value must be a Number, and a null or any other type throws here.
            AlertLevel alertLevelLevelOf = levelOf((String) entry.getKey(), ((Number) entry.getValue()).doubleValue());
            AlertLevel alertLevel = AlertLevel.UNKNOWN;
            if (alertLevelLevelOf != alertLevel && (alertLevelWorstLevel == alertLevel || alertLevelLevelOf.ordinal() > alertLevelWorstLevel.ordinal())) {
                alertLevelWorstLevel = alertLevelLevelOf;
            }
        }
        return alertLevelWorstLevel;
    }

    public static WaterParam findByKey(String str) {
        cb.i_2.f("rawKey", str);
        return (WaterParam) sensorsByKey.get(canonicalKey(str));
    }

    public static AlertLevel levelOf(String str, double d) {
        cb.i_2.f("rawKey", str);
        String strCanonicalKey = canonicalKey(str);
        switch (strCanonicalKey) {
            case "do":
                // Dissolved oxygen is graded the other way round, with low values being bad: 3.9
                // is ALERT, 5 is WATCH, and 6 and above is CALM.
                return d < 4.0d ? AlertLevel.ALERT : d < 6.0d ? AlertLevel.WATCH : AlertLevel.CALM;
            case "ec":
                return levelFor(d, 800.0d, 2000.0d);
            case "ph":
            case "ph2":
                // both pH sensors share the ranges below
                break;
            case "wt":
                return levelFor(d, 25.0d, 30.0d);
            case "nh4":
                return levelFor(d, 0.5d, 1.0d);
            case "tds":
                return levelFor(d, 500.0d, 1000.0d);
            case "turb":
                return levelFor(d, 5.0d, 50.0d);
            case "clarity":
                // Clarity is also low-is-bad: below 20 is ALERT, from 20 up to below 50 is WATCH,
                // and anything else is CALM.
                return d < 20.0d ? AlertLevel.ALERT : d < 50.0d ? AlertLevel.WATCH : AlertLevel.CALM;
            default:
                // Wind keys and anything unlisted have no bands and grade UNKNOWN, which
                // worstLevel ignores.
                return AlertLevel.UNKNOWN;
        }
        // pH uses two nested bands: outside 6 to 9 is ALERT, inside that but outside 6.5 to 8.5 is
        // WATCH, and anything else is CALM, so 8.7 gives WATCH and 9.2 gives ALERT. NaN passes
        // both negated tests and is CALM.
        if (!(d < 6.0d) && !(d > 9.0d)) {
            return (!(d < 6.5d) && !(d > 8.5d)) ? AlertLevel.CALM : AlertLevel.WATCH;
        }
        return AlertLevel.ALERT;
    }

    public static int wordResId(String str, AlertLevel alertLevel) {
        Map mapMapOf;
        cb.i_2.f("s", alertLevel);
        // The key goes through canonicalKey, so aliases such as 'o2' get the dissolved-oxygen
        // words.
        String strCanonicalKey = canonicalKey(str);
        switch (strCanonicalKey) {
            case "do":
                // Each case builds a fresh three-entry map on every call, and none of these maps
                // has an UNKNOWN entry.
                mapMapOf = oa.a0_2.V(new Pair[]{new Pair(AlertLevel.CALM, Integer.valueOf(R.string.wq_word_do_calm)), new Pair(AlertLevel.WATCH, Integer.valueOf(R.string.wq_word_do_watch)), new Pair(AlertLevel.ALERT, Integer.valueOf(R.string.wq_word_do_alert))});
                break;
            case "ec":
                mapMapOf = oa.a0_2.V(new Pair[]{new Pair(AlertLevel.CALM, Integer.valueOf(R.string.wq_word_ec_calm)), new Pair(AlertLevel.WATCH, Integer.valueOf(R.string.wq_word_ec_watch)), new Pair(AlertLevel.ALERT, Integer.valueOf(R.string.wq_word_ec_alert))});
                break;
            case "ph":
            case "ph2":
                mapMapOf = oa.a0_2.V(new Pair[]{new Pair(AlertLevel.CALM, Integer.valueOf(R.string.wq_word_ph_calm)), new Pair(AlertLevel.WATCH, Integer.valueOf(R.string.wq_word_ph_watch)), new Pair(AlertLevel.ALERT, Integer.valueOf(R.string.wq_word_ph_alert))});
                break;
            case "wt":
                mapMapOf = oa.a0_2.V(new Pair[]{new Pair(AlertLevel.CALM, Integer.valueOf(R.string.wq_word_wt_calm)), new Pair(AlertLevel.WATCH, Integer.valueOf(R.string.wq_word_wt_watch)), new Pair(AlertLevel.ALERT, Integer.valueOf(R.string.wq_word_wt_alert))});
                break;
            case "nh4":
                mapMapOf = oa.a0_2.V(new Pair[]{new Pair(AlertLevel.CALM, Integer.valueOf(R.string.wq_word_nh4_calm)), new Pair(AlertLevel.WATCH, Integer.valueOf(R.string.wq_word_nh4_watch)), new Pair(AlertLevel.ALERT, Integer.valueOf(R.string.wq_word_nh4_alert))});
                break;
            case "tds":
                mapMapOf = oa.a0_2.V(new Pair[]{new Pair(AlertLevel.CALM, Integer.valueOf(R.string.wq_word_tds_calm)), new Pair(AlertLevel.WATCH, Integer.valueOf(R.string.wq_word_tds_watch)), new Pair(AlertLevel.ALERT, Integer.valueOf(R.string.wq_word_tds_alert))});
                break;
            case "turb":
                mapMapOf = oa.a0_2.V(new Pair[]{new Pair(AlertLevel.CALM, Integer.valueOf(R.string.wq_word_turb_calm)), new Pair(AlertLevel.WATCH, Integer.valueOf(R.string.wq_word_turb_watch)), new Pair(AlertLevel.ALERT, Integer.valueOf(R.string.wq_word_turb_alert))});
                break;
            case "clarity":
                mapMapOf = oa.a0_2.V(new Pair[]{new Pair(AlertLevel.CALM, Integer.valueOf(R.string.wq_word_clarity_calm)), new Pair(AlertLevel.WATCH, Integer.valueOf(R.string.wq_word_clarity_watch)), new Pair(AlertLevel.ALERT, Integer.valueOf(R.string.wq_word_clarity_alert))});
                break;
            default:
                mapMapOf = oa.w_2.H;
                break;
        }
        // When the key's map has no entry for this level, the generic word for the level is used
        // instead, and UNKNOWN maps to 0.
        Integer num = (Integer) mapMapOf.get(alertLevel);
        if (num != null) {
            return num.intValue();
        }
        switch (alertLevel) {
            case CALM:
                return R.string.wq_word_calm;
            case WATCH:
                return R.string.wq_word_watch;
            case ALERT:
                return R.string.wq_word_alert;
            case UNKNOWN:
                return 0;
            default:
                // Reached only for an AlertLevel constant outside the four handled here.
                throw new IllegalModeException();
        }
    }

    /** The badge word of a reading's level: the same word resource as wordResId, 0 for none. */
    public static int badgeLabelRes(String key, AlertLevel level) {
        return wordResId(key, level);
    }

    /** The parameter table and its lookups under the names the capture screens use. */
    public static final List keys = sensorTypes;
    public static final List KEYS = sensorTypes;
    public static final List PARAMS = sensorTypes;

    /**
     * Returns the full table unfiltered, the same list object that all() returns.
     */
    public static List visibleParams() {
        return all();
    }

    public static WaterParam lookup(String rawKey) {
        return findByKey(rawKey);
    }

    public static WaterParam find(String rawKey) {
        return findByKey(rawKey);
    }

    /**
     * Uses the same folding as worstLevel, so an empty map grades UNKNOWN.
     */
    public static AlertLevel assess(Map readings) {
        return worstLevel(readings);
    }
}
