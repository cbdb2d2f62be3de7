/*
 * Fixed list of five survey marks with lookups by name, by code and by nearest distance. byName
 * and findById scan the list in order and return the first exact match, or null. nearestMark pairs
 * every mark with its distance and keeps the smallest. nearest and find pass these results on in
 * the forms their Kotlin callers expect. The list is built once when the class loads and is shared
 * by every caller.
 */
package app.race2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import na.i_2;
import oa.m_2;
import oa.m_2;

/**
 * Static lookup table of fixed survey marks.
 */
public abstract class SurveyMarks {
    /**
     * List order matters: on equal names, codes or distances the earlier mark wins.
     */
    public static final List marks = m_2.V(new GeoMark[]{
            new GeoMark("73V-7163", "Valakupiai", 54.728839d, 25.320266d, "national network mark"),
            new GeoMark("73V-9450", "Ozo g.", 54.712876d, 25.271057d, "PKOD \u00b7 2nd-class \u00b7 near Ozo overpass"),
            new GeoMark("73V01361", "Rasu rail bridge", 54.671806d, 25.304389d, "ground bolt \u00b7 h 151.57 \u00b7 \u00b10.4 mm"),
            new GeoMark("73V01890", "Markuciai", 54.669657d, 25.311696d, "ground bolt \u00b7 h 149.57 \u00b7 \u00b11.0 mm"),
            new GeoMark("73V-7767", "Sauletekis", 54.724733d, 25.332054d, "tree-shaded \u00b7 \u00b11.2 mm")
    });

    /** The marks, typed, as the Kotlin experiment screen reads them. */
    @SuppressWarnings("unchecked")
    public static final List<GeoMark> all = (List<GeoMark>) marks;

    /** The mark with this name, or null for a null name or when none matches. */
    public static GeoMark byName(String name) {
        if (name == null) {
            return null;
        }
        // Names are compared exactly with equals, so case and spaces must match.
        for (Object next : marks) {
            if (((GeoMark) next).name.equals(name)) {
                return (GeoMark) next;
            }
        }
        return null;
    }

    /** nearestMark as a Kotlin pair (mark, distance in metres), as the Kotlin experiment screen reads it. */
    public static kotlin.Pair<GeoMark, Double> nearest(double lat, double lng) {
        i_2<GeoMark, Double> found = nearestMark(lat, lng);
        // A null from nearestMark stays null instead of becoming a pair.
        return found == null ? null : new kotlin.Pair<>(found.first, found.second);
    }

    /** findById, as the Kotlin survey screen names it. */
    public static GeoMark find(String code) {
        return findById(code);
    }

    public static GeoMark findById(String id) {
        if (id == null) {
            return null;
        }
        // Codes are compared exactly with equals, and the scan returns on the first hit.
        Iterator it = marks.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (((GeoMark) next).code.equals(id)) {
                return (GeoMark) next;
            }
        }
    }

    public static i_2<GeoMark, Double> nearestMark(double lat, double lng) {
        Iterable $this$map$iv = marks;
        // First builds one (mark, distance) pair per mark, then scans the pairs for the smallest
        // distance.
        Collection destination$iv$iv = new ArrayList(m_2.b0($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            GeoMark it = (GeoMark) item$iv$iv;
            Double dist = it.distanceMeters(lat, lng);
            destination$iv$iv.add(new i_2(item$iv$iv, dist));
        }
        Iterator it2 = ((List) destination$iv$iv).iterator();
        // Only an empty list gives null; with the five marks here a pair is always returned.
        if (!it2.hasNext()) {
            return null;
        }
        Object minElem$iv = it2.next();
        if (it2.hasNext()) {
            double minValue$iv = ((Number) ((i_2) minElem$iv).L).doubleValue();
            do {
                Object e$iv = it2.next();
                double v$iv = ((Number) ((i_2) e$iv).L).doubleValue();
                // A mark replaces the current best only when its distance is strictly smaller, so
                // ties keep the earlier mark; for example, distances 120, 80, 80 pick the second
                // mark. Double.compare ranks NaN above every number, so a NaN distance is replaced
                // by the first real one after it.
                if (Double.compare(minValue$iv, v$iv) > 0) {
                    minElem$iv = e$iv;
                    minValue$iv = v$iv;
                }
            } while (it2.hasNext());
        }
        return (i_2) minElem$iv;
    }
}
