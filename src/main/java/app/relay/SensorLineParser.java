/*
 * Extracts named numeric readings and sensor name lists from sensor text output using regular
 * expressions. For each line, parseReadings drops wind status lines and rewrites wind and
 * turbidity labels. It then collects key:value numbers and flags NaN/inf tokens. Keys are
 * normalized to lower-case letters, digits and underscores. parseSensorList takes the text after a
 * SENSORS label and normalizes each entry the same way.
 */
package app.relay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import kb.g_2;

import na.i_2;

/** Parses sensor text lines into named numeric readings. */
public abstract class SensorLineParser {

    // Numeric readings: key, ':' or '=', then a decimal number
    public static final g_2 rxNumber = new g_2("([A-Za-z][A-Za-z0-9_+]*)\\s*[:=]\\s*(-?\\d+(?:\\.\\d+)?)");

    // Special tokens (may be NaN/inf → becomes a flag)
    public static final g_2 rxNaNToken = new g_2("([A-Za-z][A-Za-z0-9_+]*)\\s*[:=]\\s*(?:NaN|nan|inf|-inf)\\b");

    /**
     * Case-insensitive; captures the rest of the line after SENSORS: or SENSORS=.
     */
    public static final g_2 rxListBlock = new g_2("(?i)\\bSENSORS\\s*[:=]\\s*([^\\r\\n]*)");
    /** rxListBlock under the name the serial reader reads before it parses a line's sensor list. */
    public static final g_2 linePattern = rxListBlock;
    /**
     * Applied in order to each line. For example, "Wind speed: 4.2" becomes "wind_mps: 4.2", which
     * rxNumber then reads as key wind_mps with value 4.2.
     */
    public static final List<i_2> windRules = oa.m_2.V(new i_2[]{

            new i_2(new g_2("(?i)^\\s*wind\\s+speed\\s*:"), "wind_mps:"),
            new i_2(new g_2("(?i)^\\s*wind\\s+direction\\s+raw\\s*:"), "wind_dir_raw_deg:")
    });
    public static final g_2 rxTurbLine = new g_2("(?i)^\\s*turbidity\\s*:");
    public static final g_2 rxWindStatusLine = new g_2("(?i)^\\s*wind\\s+status\\s*:");

    // Lower-cases the key and keeps only letters, digits and '_'
    private static String normalizeKey(String raw) {
        StringBuilder sb = new StringBuilder();
        // "Temp-C" becomes "tempc". The '+' that the key regexes allow is dropped here, so "a+b"
        // becomes "ab". Different raw keys can therefore collide.
        for (char c : raw.toLowerCase(Locale.ROOT).toCharArray()) {
            if (Character.isLetterOrDigit(c) || c == '_') sb.append(c);
        }
        return sb.toString();
    }

    public static LinkedHashMap<String, Double> parseReadings(String s) throws IOException {
        LinkedHashMap<String, Double> readings = new LinkedHashMap<>();
        Iterator lines = kb.j.y0(s).iterator();
        while (lines.hasNext()) {
            String line = (String) lines.next();

            // Skip wind status lines
            if (rxWindStatusLine.nativePattern.matcher(line).find()) continue;

            // Firmware wind labels
            for (i_2 rule : windRules) {
                line = ((g_2) rule.first).nativePattern.matcher(line).replaceAll((String) rule.second);
            }

            // Turbidity fold to canonical keys
            if (rxTurbLine.nativePattern.matcher(line).find()) {
                // Applied only to lines matching rxTurbLine; on any other line a V= reading stays
                // under key v.
                line = kb.j.f0(line, "raw=", "turb_raw=");
                line = kb.j.f0(line, "V=", "turb_v=");
            }

            // Parse key=value pairs
            f2.c_2 numbers = new f2.c_2(g_2.b(rxNumber, line));
            while (numbers.hasNext()) {
                kb.e_2 m = (kb.e_2) numbers.next();
                String key = normalizeKey((String) m.a().get(1));
                Double v = kb.j.Z((String) m.a().get(2));
                if (v != null && !key.isEmpty() && !Double.isInfinite(v) && !Double.isNaN(v)) {
                    // put replaces an earlier value for the same key, so the last occurrence
                    // across all lines wins. The map order still follows each key's first
                    // appearance.
                    readings.put(key, v);
                }
            }

            // NaN/∞ tokens → presence-only flags
            f2.c_2 nanTokens = new f2.c_2(g_2.b(rxNaNToken, line));
            while (nanTokens.hasNext()) {
                kb.e_2 m = (kb.e_2) nanTokens.next();
                String key = normalizeKey((String) m.a().get(1));
                if (!key.isEmpty() && !readings.containsKey(key)) {
                    // The flag uses a _nan suffix and is skipped when a numeric value for the
                    // plain key was already read. "depth=NaN" adds depth_nan=1.0, and a numeric
                    // depth on a later line does not remove that flag.
                    readings.put(key + "_nan", 1.0);
                }
            }
        }
        return readings;
    }

    public static ArrayList<String> parseSensorList(String s) {
        kb.e_2 m = g_2.a(rxListBlock, s);
        // Returns null, not an empty list, when there is no SENSORS label.
        if (m == null) {
            return null;
        }

        List<String> parts = kb.j.H0((CharSequence) m.a().get(1), new char[]{',', ';', ' ', '\t'}, 6);
        List<String> keys = parts.stream().map(x -> {

                    // normalize → letters, digits, _
                    {
                        StringBuilder sb = new StringBuilder();
                        for (char c : x.toLowerCase(Locale.ROOT).toCharArray())
                            if (Character.isLetterOrDigit(c) || c == '_') sb.append(c);
                        return sb.toString();
                    }
                })
                .collect(Collectors.toList());
        // Entries that normalize to nothing are dropped, and if none remain the result is null.
        // Example: the entry "DO-2" becomes "do2".
        List<String> strings = keys.stream().filter(key -> !key.isEmpty()).collect(Collectors.toList());
        return !strings.isEmpty() ? new ArrayList<>(strings) : null;
    }
}
