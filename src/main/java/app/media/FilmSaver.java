package app.media;

import android.content.Context;
import android.net.Uri;

import app.film.ClipUploader;
import app.film.ClipLocation;
import app.film.FilmQuality;
import app.film.TimedVector;
import app.race2.AppLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Saves a recorded film: the clip is copied to folder/fileName in the app's external files and, with
 * withSidecar, the sensor data its ClipUploader gathered is written next to it as fileName.json.
 */
public final class FilmSaver {
    private FilmSaver() {
    }

    /** Returns the saved clip's Uri, or null when the clip could not be copied. */
    public static Uri save(Context context, String title, String folder, String fileName, String mimeType, String subtitle,
            boolean withSidecar, Uri source, long lengthMs, long startMs, ClipUploader sensors, FilmQuality quality, boolean hasAudio,
            String sourceKey) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), folder);
        dir.mkdirs();
        File target = new File(dir, fileName);
        try (InputStream in = context.getContentResolver().openInputStream(source); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            AppLog.warn("film", "saving " + fileName + " failed: " + e.getMessage());
            target.delete();
            return null;
        }
        if (withSidecar) {
            try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName + ".json")), StandardCharsets.UTF_8)) {
                out.write(sidecar(title, subtitle, mimeType, lengthMs, startMs, sensors, quality, hasAudio, sourceKey).toString());
            } catch (Exception e) {
                AppLog.warn("film", "sidecar of " + fileName + " not written: " + e.getMessage());
            }
        }
        return Uri.fromFile(target);
    }

    /** The clip's description and the rotation, game rotation and location samples gathered for it. */
    static JSONObject sidecar(String title, String subtitle, String mimeType, long lengthMs, long startMs, ClipUploader sensors,
            FilmQuality quality, boolean hasAudio, String sourceKey) throws org.json.JSONException {
        JSONObject json = new JSONObject().put("title", title).put("subtitle", subtitle).put("mime", mimeType)
                .put("length_ms", lengthMs).put("start_ms", startMs).put("quality", quality.name().toLowerCase(java.util.Locale.ROOT))
                .put("audio", hasAudio).put("source", sourceKey);
        if (sensors != null) {
            synchronized (sensors) {
                if (sensors.clockOffsetNs != null) {
                    json.put("clock_offset_ns", sensors.clockOffsetNs.longValue());
                }
                json.put("rotation", vectors(sensors.rotationSamples));
                json.put("game_rotation", vectors(sensors.gameRotationSamples));
                JSONArray locations = new JSONArray();
                for (Object item : sensors.locationSamples) {
                    ClipLocation fix = (ClipLocation) item;
                    locations.put(new JSONArray().put(fix.elapsedRealtimeNanos).put(fix.lat).put(fix.lon).put((double) fix.accuracy));
                }
                json.put("locations", locations);
            }
        }
        return json;
    }

    /** Each quaternion as [elapsed ns, x, y, z, w]. */
    static JSONArray vectors(java.util.List samples) throws org.json.JSONException {
        JSONArray array = new JSONArray();
        for (Object item : samples) {
            TimedVector v = (TimedVector) item;
            array.put(new JSONArray().put(v.elapsedNs).put((double) v.x).put((double) v.y).put((double) v.z).put((double) v.w));
        }
        return array;
    }
}
