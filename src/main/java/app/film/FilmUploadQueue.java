package app.film;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.race2.AppLog;
import app.race2.PrefsStore;

/**
 * The queue of clips waiting for upload, kept in files/film_queue.json (one JSON object per Item)
 * and mirrored in queueStateAlias. FilmUploadWorker picks items from it; sidecars (sensor data of
 * a clip) live in files/film_sidecars/<id>.json.
 */
public final class FilmUploadQueue {
    public static final FilmUploadQueue INSTANCE = new FilmUploadQueue();
    public static final String FILE = "film_queue.json";

    /** Current queue (List of Item). */
    public static final ob.q0_2 queueStateAlias = ob.g0_2.b(new ArrayList());
    /** Set while the worker is uploading. */
    public static volatile boolean uploadPending;

    private FilmUploadQueue() {
    }

    /** Reads the stored queue into queueStateAlias; unreadable entries are skipped. */
    public static synchronized void loadQueue(Context context) {
        ArrayList items = new ArrayList();
        File file = new File(context.getFilesDir(), FILE);
        if (file.isFile()) {
            try {
                JSONArray array = new JSONArray(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    try {
                        items.add(fromJson(array.getJSONObject(i)));
                    } catch (Exception e) {
                        AppLog.error("film", "queue entry skipped", e);
                    }
                }
            } catch (Exception e) {
                AppLog.error("film", "queue unreadable", e);
            }
        }
        queueStateAlias.setValue(items);
    }

    /** Replaces the item with the same id (or adds it) and writes the queue. */
    public final void saveItem(Context context, Item item) {
        synchronized (FilmUploadQueue.class) {
            ArrayList items = new ArrayList();
            boolean replaced = false;
            for (Object o : (List) queueStateAlias.getValue()) {
                Item current = (Item) o;
                if (current.id.equals(item.id)) {
                    items.add(item);
                    replaced = true;
                } else {
                    items.add(current);
                }
            }
            if (!replaced) {
                items.add(item);
            }
            queueStateAlias.setValue(items);
            write(context, items);
        }
    }

    private static void write(Context context, List items) {
        try {
            JSONArray array = new JSONArray();
            for (Object o : items) {
                array.put(((Item) o).toJson());
            }
            File file = new File(context.getFilesDir(), FILE);
            File tmp = new File(context.getFilesDir(), FILE + ".tmp");
            java.nio.file.Files.write(tmp.toPath(), array.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (!tmp.renameTo(file)) {
                java.nio.file.Files.write(file.toPath(), array.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            AppLog.error("film", "queue not saved", e);
        }
    }

    static Item fromJson(JSONObject o) throws org.json.JSONException {
        String cmdId = o.optString("cmd_id", "");
        String cam = o.optString("cam", "");
        return new Item(o.getString("id"), o.optString("server", ""), o.optString("session", ""), o.optString("boat", ""),
                o.optString("uri", ""), o.optString("name", ""), o.optLong("bytes"), o.optLong("t0_ms"), o.optDouble("dur_s", 0.0d),
                o.isNull("sidecar") ? null : o.optString("sidecar", null), o.optLong("created_ms"), o.optBoolean("gallery"),
                UploadPhase.valueOf(o.optString("phase", "WAITING")), o.optString("upload_id", ""), o.optLong("sent"),
                o.optInt("attempts"), o.optLong("next_ms"), o.optString("why", ""), o.optString("detail", ""),
                o.isNull("video_id") ? null : o.optString("video_id", null), o.optBoolean("sidecar_done"), o.optLong("done_ms"),
                cmdId, cam);
    }

    /** The user's "upload over mobile data" switch (filmMobileData). */
    public static boolean isMobileDataAllowed(Context context) {
        return PrefsStore.appPrefs(context).getBoolean("filmMobileData", false);
    }

    /** True when the active network is not metered (Wi-Fi and the like). */
    public static boolean isUnmetered(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }

    /** Sensor sidecar file of a queued clip. */
    public static File sidecarFile(Context context, String id) {
        File dir = new File(context.getFilesDir(), "film_sidecars");
        dir.mkdirs();
        return new File(dir, id + ".json");
    }

    /** Writes a line about the queue to the film log (info, or debug when not important). */
    public static void logEvent(Context context, String message, boolean important, boolean persist) {
        if (important) {
            AppLog.info("film", "queue: " + message);
        } else {
            AppLog.debug("film", "queue: " + message);
        }
    }
}
