// A stand-in for the app's server (not the real one): distances and positions read from logs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.Http.J;

/**
 * Part of the stand-in for the app's server (see NidaServer): distances, reading positions out of
 * uploaded logs and fixes, and averaging them — the whole of this server's "positioning".
 */
final class Geo {
    private Geo() {
    }

    /** One position: time (ms, 0 when unknown), latitude, longitude, height (NaN) and accuracy (NaN). */
    static final class Pos {
        final long t;
        final double lat;
        final double lon;
        final double alt;
        final double acc;

        Pos(long t, double lat, double lon, double alt, double acc) {
            this.t = t;
            this.lat = lat;
            this.lon = lon;
            this.alt = alt;
            this.acc = acc;
        }
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static boolean valid(double lat, double lon) {
        return Double.isFinite(lat) && Double.isFinite(lon) && Math.abs(lat) <= 90 && Math.abs(lon) <= 180
                && !(lat == 0 && lon == 0);
    }

    /** Milliseconds from a time that may be in seconds. */
    static long ms(double t) {
        return (long) (t < 1e11 ? t * 1000 : t);
    }

    /**
     * Positions from a log: GnssLogger-style "Fix,provider,lat,lon,alt,speed,acc,bearing,time" lines,
     * or a CSV whose header names lat/lon (latitude/longitude) and optionally t/time/ts, alt/height, acc.
     */
    static List<Pos> fromCsv(String text) {
        List<Pos> out = new ArrayList<>();
        int latCol = -1;
        int lonCol = -1;
        int tCol = -1;
        int altCol = -1;
        int accCol = -1;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(",");
            if (f[0].equalsIgnoreCase("Fix") && f.length >= 5) {
                double lat = num(f, 2);
                double lon = num(f, 3);
                if (valid(lat, lon)) {
                    double t = num(f, 8);
                    out.add(new Pos(Double.isFinite(t) ? ms(t) : 0, lat, lon, num(f, 4), num(f, 6)));
                }
                continue;
            }
            if (latCol < 0) {
                for (int i = 0; i < f.length; i++) {
                    String h = f[i].trim().toLowerCase(Locale.ROOT);
                    if (h.equals("lat") || h.equals("latitude") || h.equals("latitudedegrees")) {
                        latCol = i;
                    } else if (h.equals("lon") || h.equals("lng") || h.equals("longitude") || h.equals("longitudedegrees")) {
                        lonCol = i;
                    } else if (h.equals("t") || h.equals("t_ms") || h.equals("ts") || h.equals("time") || h.equals("time_ms")
                            || h.equals("unixtimemillis")) {
                        tCol = i;
                    } else if (h.equals("alt") || h.equals("height") || h.equals("altitude") || h.equals("altitudemeters")) {
                        altCol = i;
                    } else if (h.equals("acc") || h.equals("acc_m") || h.equals("accuracy") || h.equals("accuracymeters")) {
                        accCol = i;
                    }
                }
                if (lonCol < 0) {
                    latCol = -1;
                }
                continue;
            }
            double lat = num(f, latCol);
            double lon = num(f, lonCol);
            if (valid(lat, lon)) {
                double t = num(f, tCol);
                out.add(new Pos(Double.isFinite(t) ? ms(t) : 0, lat, lon, num(f, altCol), num(f, accCol)));
            }
        }
        return out;
    }

    static double num(String[] f, int i) {
        if (i < 0 || i >= f.length) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(f[i].trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** A fix as the app sends it (object with lat/lon and a time, or [t, lat, lon, ...]); null when unusable. */
    static Pos fromFix(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            if (a.size() < 3) {
                return null;
            }
            try {
                double lat = a.get(1).getAsDouble();
                double lon = a.get(2).getAsDouble();
                return valid(lat, lon) ? new Pos(ms(a.get(0).getAsDouble()), lat, lon, Double.NaN, Double.NaN) : null;
            } catch (RuntimeException ex) {
                return null;
            }
        }
        if (!e.isJsonObject()) {
            return null;
        }
        JsonObject o = e.getAsJsonObject();
        // A fix in the fleet relay's form carries its place as position {lat, lon} and its time as t_utc_ms.
        JsonObject at = J.obj(o, "position") != null ? J.obj(o, "position") : o;
        double lat = first(at, "lat", "latitude");
        double lon = first(at, "lon", "lng", "longitude");
        if (!valid(lat, lon)) {
            return null;
        }
        double t = first(o, "t_ms", "t_utc_ms", "t", "ts", "time_ms", "time", "timestamp", "fix_ms", "at_ms", "heard_ms", "heard_at_ms");
        return new Pos(Double.isFinite(t) ? ms(t) : 0, lat, lon, first(o, "alt", "altitude", "height"),
                first(o, "acc", "acc_m", "accuracy", "accuracy_m", "hacc"));
    }

    static double first(JsonObject o, String... keys) {
        for (String k : keys) {
            double v = J.d(o, k, Double.NaN);
            if (Double.isFinite(v)) {
                return v;
            }
        }
        return Double.NaN;
    }

    /** Mean position, height and spread of the positions (q 5 = single: nothing was solved). */
    static JsonObject average(List<Pos> ps) {
        double lat = 0;
        double lon = 0;
        double alt = 0;
        int nAlt = 0;
        for (Pos p : ps) {
            lat += p.lat;
            lon += p.lon;
            if (Double.isFinite(p.alt)) {
                alt += p.alt;
                nAlt++;
            }
        }
        lat /= ps.size();
        lon /= ps.size();
        double sum = 0;
        double max = 0;
        for (Pos p : ps) {
            double d = km(lat, lon, p.lat, p.lon) * 1000;
            sum += d * d;
            max = Math.max(max, d);
        }
        double sde = Math.sqrt(sum / ps.size());
        JsonObject point = J.o("lat", lat, "lon", lon, "q", 5, "n", ps.size(), "sde_m", round(sde, 3), "max_m", round(max, 3));
        if (nAlt > 0) {
            point.addProperty("height", alt / nAlt);
        }
        return point;
    }

    static double round(double v, int d) {
        double f = Math.pow(10, d);
        return Math.round(v * f) / f;
    }

    /** [[t, lat, lon, 5], ...] as the solve answers carry them. */
    static JsonArray fixes(List<Pos> ps, boolean withAccuracy) {
        JsonArray a = new JsonArray();
        for (Pos p : ps) {
            JsonArray f = J.a(p.t, p.lat, p.lon, 5);
            if (withAccuracy) {
                f.add(J.el(Double.isFinite(p.acc) ? p.acc : 9.9));
            }
            a.add(f);
        }
        return a;
    }
}
