package app.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppHelpers;

/**
 * A small map of a GeoJSON-like description: {"points": {name: [lat, lon]}, "tracks": {name:
 * [[lat, lon], ...]}}. Draws the tracks as lines and the points as dots, fitted into a box of the
 * given height (dp) across the modifier's width.
 */
public final class GeoJsonView {
    /** Track line width and dot radius, in px. */
    public static final float LINE_WIDTH = 4.0F;
    public static final float DOT_RADIUS = 10.0F;

    private GeoJsonView() {
    }

    /** The map box; the three optional arguments (bits 3..5 of defaults) are unused. */
    public static void show(String json, l2.o_2 modifier, int heightDp, Object option1, Object option2, Object option3,
            z1.n_2 composer, int changed, int defaults) {
        l2.o_2 box = h3.l0_2.t(androidx.compose.foundation.layout.d_2.g(modifier, (float) heightDp), "geojson_map");
        eb.a_2.b(box, new Painter(json), composer, 0);
    }

    /** Draw block: reads points and tracks from the JSON and fits them into the canvas. */
    static final class Painter extends cb.j implements bb.c_2 {
        final String json;

        Painter(String json) {
            super(1);
            this.json = json;
        }

        @Override
        public final Object l(Object scope) {
            List<double[]> points = new ArrayList<>();
            List<List<double[]>> tracks = new ArrayList<>();
            try {
                JSONObject geo = new JSONObject(this.json);
                JSONObject pointsJson = geo.optJSONObject("points");
                if (pointsJson != null) {
                    for (Iterator<String> it = pointsJson.keys(); it.hasNext(); ) {
                        JSONArray p = pointsJson.optJSONArray(it.next());
                        if (p != null && p.length() >= 2) {
                            points.add(new double[]{p.optDouble(0), p.optDouble(1)});
                        }
                    }
                }
                JSONObject tracksJson = geo.optJSONObject("tracks");
                if (tracksJson != null) {
                    for (Iterator<String> it = tracksJson.keys(); it.hasNext(); ) {
                        JSONArray t = tracksJson.optJSONArray(it.next());
                        List<double[]> line = new ArrayList<>();
                        for (int i = 0; t != null && i < t.length(); i++) {
                            JSONArray p = t.optJSONArray(i);
                            if (p != null && p.length() >= 2) {
                                line.add(new double[]{p.optDouble(0), p.optDouble(1)});
                            }
                        }
                        tracks.add(line);
                    }
                }
            } catch (Exception e) {
                return na.q_2.a;
            }
            double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLon = Double.MAX_VALUE, maxLon = -Double.MAX_VALUE;
            List<double[]> all = new ArrayList<>(points);
            for (List<double[]> line : tracks) {
                all.addAll(line);
            }
            for (double[] p : all) {
                minLat = Math.min(minLat, p[0]);
                maxLat = Math.max(maxLat, p[0]);
                minLon = Math.min(minLon, p[1]);
                maxLon = Math.max(maxLon, p[1]);
            }
            if (all.isEmpty()) {
                return na.q_2.a;
            }
            long size = ((t2.d_2) scope).e();
            float w = Float.intBitsToFloat((int) (size >>> 32));
            float h = Float.intBitsToFloat((int) size);
            double spanLat = Math.max(maxLat - minLat, 1e-6);
            double spanLon = Math.max(maxLon - minLon, 1e-6);
            float pad = DOT_RADIUS * 2;
            long color = r2.q_2.c;
            for (List<double[]> line : tracks) {
                for (int i = 1; i < line.size(); i++) {
                    t2.d_2.P(scope, color, at(line.get(i - 1), minLat, minLon, spanLat, spanLon, w, h, pad),
                            at(line.get(i), minLat, minLon, spanLat, spanLon, w, h, pad), LINE_WIDTH, 0, null, 496);
                }
            }
            for (double[] p : points) {
                t2.d_2.M(scope, color, DOT_RADIUS, at(p, minLat, minLon, spanLat, spanLon, w, h, pad), null, 120);
            }
            return na.q_2.a;
        }

        /** [lat, lon] to a packed canvas offset: north up, the bounds fitted inside pad. */
        static long at(double[] p, double minLat, double minLon, double spanLat, double spanLon, float w, float h, float pad) {
            float x = pad + (float) ((p[1] - minLon) / spanLon) * Math.max(w - 2 * pad, 0.0F);
            float y = pad + (float) (1.0 - (p[0] - minLat) / spanLat) * Math.max(h - 2 * pad, 0.0F);
            return AppHelpers.packFloats(x, y);
        }
    }
}
