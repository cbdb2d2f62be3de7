/*
 * Fixed list of eight coded stations with distance helpers over it. Each station is an na.o_2
 * whose H is the code and whose L and M are read as latitude and longitude. distanceMeters gives a
 * flat-plane distance, distanceKmToStation looks a station up by code, and nearestStation scans
 * for the closest one. all is the same list.
 */
package app.race2;

import java.util.Iterator;
import java.util.List;

public abstract class Stations {
    public static final List stations = oa.m_2.V(new na.o_2[]{new na.o_2("NIDA", Double.valueOf(55.303d), Double.valueOf(20.995d)), new na.o_2("KLAI", Double.valueOf(55.717d), Double.valueOf(21.108d)), new na.o_2("SILT", Double.valueOf(55.345d), Double.valueOf(21.485d)), new na.o_2("TAUR", Double.valueOf(55.252d), Double.valueOf(22.29d)), new na.o_2("KAUN", Double.valueOf(54.9d), Double.valueOf(23.958d)), new na.o_2("PNVZ", Double.valueOf(55.732d), Double.valueOf(24.35d)), new na.o_2("VLNS", Double.valueOf(54.718d), Double.valueOf(25.291d)), new na.o_2("VGTU", Double.valueOf(54.7215d), Double.valueOf(25.3377d))});
    /** stations under the name the station row reads them by. */
    public static final List all = stations;

    public static double distanceKmToStation(double lat, double lon, String code) {
        Object next;
        Iterator iterator = stations.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            // Linear search for the first station whose code matches through cb.i_2.b.
            if (cb.i_2.b(((na.o_2) next).H, code)) {
                break;
            }
        }
        na.o_2 station = (na.o_2) next;
        if (station == null) {
            // An unknown code yields -1.0 rather than an exception, so callers must treat a
            // negative result as not found.
            return -1.0d;
        }
        return distanceMeters(lat, lon, ((Number) station.L).doubleValue(), ((Number) station.M).doubleValue()) / 1000.0d;
    }

    public static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        // Both degree differences are scaled by 111320, the longitude term also passes lat1
        // through the helper, and Math.hypot joins the two. For example, a 0.01 latitude gap gives
        // a first term of 1113.2.
        return Math.hypot((lat1 - lat2) * 111320.0d, org.maplibre.geojson.a_2.a(lat1, (lon1 - lon2) * 111320.0d));
    }

    /** nearestStation, as the Kotlin survey screen names it. */
    public static String nearestCode(double lat, double lon) {
        return nearestStation(lat, lon);
    }

    public static String nearestStation(double lat, double lon) {
        Object next;
        Iterator iterator = stations.iterator();
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = iterator.next();
            if (iterator.hasNext()) {
                na.o_2 station = (na.o_2) next;
                double bestDistance = distanceMeters(lat, lon, ((Number) station.L).doubleValue(), ((Number) station.M).doubleValue());
                do {
                    Object candidate = iterator.next();
                    na.o_2 candidateStation = (na.o_2) candidate;
                    double distance = distanceMeters(lat, lon, ((Number) candidateStation.L).doubleValue(), ((Number) candidateStation.M).doubleValue());
                    // The strict comparison keeps the earlier station on ties, so list order
                    // decides between equally distant stations.
                    if (Double.compare(bestDistance, distance) > 0) {
                        next = candidate;
                        bestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        na.o_2 nearest = (na.o_2) next;
        String code = nearest != null ? (String) nearest.H : null;
        // Falls back to "NIDA" when the list is empty or the code is null.
        return code == null ? "NIDA" : code;
    }
}
