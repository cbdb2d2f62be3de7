package app.race2;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/** Saved survey points: one JSON file each, files/waypoints/&lt;id&gt;.json. */
public final class WaypointStore {
    private WaypointStore() {
    }

    private static File dir(Context context) {
        File dir = new File(context.getFilesDir(), "waypoints");
        dir.mkdirs();
        return dir;
    }

    public static void saveWaypoint(Context context, Waypoint waypoint) {
        try {
            JSONObject json = new JSONObject().put("id", waypoint.id).put("name", waypoint.name).put("lat", waypoint.lat)
                    .put("lon", waypoint.lon).put("accuracyM", waypoint.accuracyM).put("station", waypoint.station)
                    .put("corrected", waypoint.corrected).put("time", waypoint.time);
            ya.c_2.W(new File(dir(context), waypoint.id + ".json"), json.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** loadWaypoints, as the Kotlin survey screen names it. */
    public static List load(Context context) {
        return loadWaypoints(context);
    }

    /** Every saved point, newest first; unreadable files are skipped. */
    public static List loadWaypoints(Context context) {
        ArrayList out = new ArrayList();
        File[] files = dir(context).listFiles(new app.mesh.DataFileFilter(10));
        if (files == null) {
            return out;
        }
        for (File file : files) {
            try {
                JSONObject j = new JSONObject(ya.c_2.T(file));
                String id = j.optString("id", file.getName().substring(0, file.getName().length() - 5));
                out.add(new Waypoint(id, j.optString("name", id), j.getDouble("lat"), j.getDouble("lon"), j.optDouble("accuracyM", 0.0),
                        j.optString("station", ""), j.optBoolean("corrected", false), j.optLong("time", file.lastModified())));
            } catch (Exception e) {
                AppLog.warn("survey", "unreadable waypoint " + file.getName() + ": " + e.getMessage());
            }
        }
        Collections.sort(out, new SortComparator2(20));
        return out;
    }
}
