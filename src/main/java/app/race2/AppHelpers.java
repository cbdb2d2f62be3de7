package app.race2;

/**
 * Shared helpers of the race code: the base of the unit systems, and the distance between two
 * positions that the speed estimate uses (the same flat-earth distance as the station lookup).
 */
public class AppHelpers {

    /** Distance in metres between two latitude/longitude positions. */
    public static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        return Stations.distanceMeters(lat1, lon1, lat2, lon2);
    }
}
