/*
 * Selects one station reading for a time. A reading must come from a station in the session set,
 * carry a finite direction from 0 to 360 and fall between 60 s before and 30 s after the time.
 * Without a position the latest such reading wins. With a position the closest reading that has
 * its own coordinates wins, falling back to the latest when none has them. findNearestReading
 * applies this to the shared readings value and the current session set.
 */
package app.race2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Picks the reading of a session station with a valid direction close to a given time:
 * the nearest located one when a position is given, otherwise the latest one.
 */
public abstract class ReadingPicker {
    /**
     * Holds the list of readings that findNearestReading reads; readings and getReadings expose
     * this same object.
     */
    public static final ob.q0_2 readingsState = ob.g0_2.b(oa.v_2.H);
    public static final ob.q0_2 readings = readingsState;
    /**
     * Volatile, so a set assigned on one thread is seen by readers on other threads.
     */
    public static volatile Set<String> sessionStations = oa.x.H;

    public static ob.q0_2 getReadings() {
        return readings;
    }

    public static Set getSessionStations() {
        return sessionStations;
    }

    public static LaylineStation findNearestReading(long timeMs, Double lat, Double lon) {
        // Reads the list value at call time, so the result reflects whatever readings were last
        // published.
        return pickReading((List) readingsState.getValue(), sessionStations, timeMs, lat, lon);
    }

    public static LaylineStation pickReading(List readings, Set sessionStations, long timeMs, Double lat, Double lon) {
        cb.i_2.f("readings", readings);
        cb.i_2.f("sessionStations", sessionStations);
        ArrayList candidates = new ArrayList<>();
        for (Object element : readings) {
            LaylineStation r = (LaylineStation) element;
            String station = r.stationId;
            Double dir = r.dirDeg;
            if (sessionStations.contains(station) && dir != null) {
                double dirValue = dir.doubleValue();
                // Up to 60 s before and 30 s after the requested time
                if (!Double.isInfinite(dirValue) && !Double.isNaN(dirValue) && dir.doubleValue() >= 0.0d && dir.doubleValue() <= 360.0d && timeMs - r.tMs <= 60000L && r.tMs - timeMs <= 30000L) {
                    candidates.add(element);
                }
            }
        }
        if (candidates.isEmpty()) {
            return null;
        }
        // A missing coordinate counts as no position. On equal times the earlier-listed reading is
        // kept, because the comparison is strict.
        if (lat == null || lon == null) {
            Iterator it2 = candidates.iterator();
            if (!it2.hasNext()) {
                return null;
            }
            Object latest = it2.next();
            if (!it2.hasNext()) {
                return (LaylineStation) latest;
            }
            long latestTime = ((LaylineStation) latest).tMs;
            do {
                Object next = it2.next();
                long nextTime = ((LaylineStation) next).tMs;
                if (latestTime < nextTime) {
                    latest = next;
                    latestTime = nextTime;
                }
            } while (it2.hasNext());
            return (LaylineStation) latest;
        }
        ArrayList located = new ArrayList<>();
        for (Object element : candidates) {
            if (((LaylineStation) element).lat != null && ((LaylineStation) element).lon != null) {
                located.add(element);
            }
        }
        // With a position but no located candidate, the latest candidate is returned, as in the
        // no-position case.
        if (located.isEmpty()) {
            Iterator it3 = candidates.iterator();
            if (!it3.hasNext()) {
                return null;
            }
            Object latest = it3.next();
            if (!it3.hasNext()) {
                return (LaylineStation) latest;
            }
            long latestTime = ((LaylineStation) latest).tMs;
            do {
                Object next = it3.next();
                long nextTime = ((LaylineStation) next).tMs;
                if (latestTime < nextTime) {
                    latest = next;
                    latestTime = nextTime;
                }
            } while (it3.hasNext());
            return (LaylineStation) latest;
        }
        Iterator it4 = located.iterator();
        if (!it4.hasNext()) {
            return null;
        }
        Object nearest = it4.next();
        if (!it4.hasNext()) {
            return (LaylineStation) nearest;
        }
        LaylineStation first = (LaylineStation) nearest;
        cb.i_2.c(first.lat);
        cb.i_2.c(first.lon);
        // Distance in metres, about 111320 m per degree
        double nearestDistance = Math.hypot((first.lat - lat) * 111320.0d, org.maplibre.geojson.a_2.a(lat, (first.lon - lon) * 111320.0d));
        do {
            Object next = it4.next();
            LaylineStation candidate = (LaylineStation) next;
            cb.i_2.c(candidate.lat);
            cb.i_2.c(candidate.lon);
            double distance = Math.hypot((candidate.lat - lat) * 111320.0d, org.maplibre.geojson.a_2.a(lat, (candidate.lon - lon) * 111320.0d));
            // Only a strictly smaller distance replaces the current one, so of two equally distant
            // readings the earlier-listed one is kept.
            if (Double.compare(nearestDistance, distance) > 0) {
                nearest = next;
                nearestDistance = distance;
            }
        } while (it4.hasNext());
        return (LaylineStation) nearest;
    }
}
