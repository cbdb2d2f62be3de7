package app.race2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Reduces a track to course and speed between consecutive fixes and finds its turns: a step
 * whose course differs from the previous step's by at least TURN_MIN_DEG.
 */
public final class TrackAnalyzer {
    private TrackAnalyzer() {
    }

    /** Smallest change of course between two steps that counts as a turn (a guess: 60 degrees). */
    public static final double TURN_MIN_DEG = 60.0;
    /** Steps slower than this are left out, as the boat standing still (a guess: 0.5 kn). */
    public static final double MIN_SPEED_KN = 0.5;

    /** The thresholds the analysis uses: TURN_MIN_DEG, MIN_SPEED_KN. */
    public static final List<Double> thresholds = Arrays.asList(TURN_MIN_DEG, MIN_SPEED_KN);

    private static final double EARTH_RADIUS_M = 6371000.0;
    private static final double KNOT_MS = 1852.0 / 3600.0;

    /** Course and speed of each moving step between fixes in time order; null with fewer than two such steps. */
    public static TrackAnalysis analyze(List fixes) {
        ArrayList<double[]> points = new ArrayList<>();
        for (Object fix : fixes) {
            try {
                JSONObject json = RecordingUploader.fixJson(fix);
                points.add(new double[]{json.getLong("t_ms"), json.getDouble("lat"), json.getDouble("lon")});
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        ArrayList<Double> courses = new ArrayList<>();
        ArrayList<Double> speeds = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1);
            double[] b = points.get(i);
            double seconds = (b[0] - a[0]) / 1000.0;
            if (seconds <= 0.0) {
                continue;
            }
            double lat1 = Math.toRadians(a[1]);
            double lat2 = Math.toRadians(b[1]);
            double dLat = lat2 - lat1;
            double dLon = Math.toRadians(b[2] - a[2]);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            double meters = 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
            double knots = meters / seconds / KNOT_MS;
            if (knots < MIN_SPEED_KN) {
                continue;
            }
            double y = Math.sin(dLon) * Math.cos(lat2);
            double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
            courses.add((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0);
            speeds.add(knots);
        }
        if (courses.size() < 2) {
            return null;
        }
        double[] course = new double[courses.size()];
        double[] speed = new double[speeds.size()];
        for (int i = 0; i < course.length; i++) {
            course[i] = courses.get(i);
            speed[i] = speeds.get(i);
        }
        return new TrackAnalysis(course, speed);
    }

    /** The steps at which the course turned by at least TURN_MIN_DEG, in track order. */
    public static List<Integer> turnIndices(TrackAnalysis analysis) {
        ArrayList<Integer> turns = new ArrayList<>();
        for (int i = 1; i < analysis.courseDeg.length; i++) {
            if (turnValue(analysis, i) >= TURN_MIN_DEG) {
                turns.add(i);
            }
        }
        return turns;
    }

    /** The change of course (0 to 180 degrees) into step index; null outside the track. */
    public static Double turnValue(TrackAnalysis analysis, int index) {
        if (index < 1 || index >= analysis.courseDeg.length) {
            return null;
        }
        double diff = Math.abs(analysis.courseDeg[index] - analysis.courseDeg[index - 1]) % 360.0;
        return diff > 180.0 ? 360.0 - diff : diff;
    }

    /** The median speed over the track's steps; null with fewer than size steps. */
    public static SpeedWindow speedWindow(TrackAnalysis analysis, int size) {
        int n = analysis.speedKn.length;
        if (n < size) {
            return null;
        }
        double[] sorted = analysis.speedKn.clone();
        Arrays.sort(sorted);
        double median = n % 2 == 1 ? sorted[n / 2] : (sorted[n / 2 - 1] + sorted[n / 2]) / 2.0;
        return new SpeedWindow(n, median);
    }
}
