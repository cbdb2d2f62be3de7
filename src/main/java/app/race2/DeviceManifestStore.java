package app.race2;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The phone capability reports kept in the files folder ("phone-capabilities/<report_id>.json",
 * written by BackgroundJob kind 19) until they reach the server (POST
 * /v1/device-capabilities/report, as BackgroundJob kind 20 sends one).
 */
public final class DeviceManifestStore {
    public static final DeviceManifestStore INSTANCE = new DeviceManifestStore();

    private DeviceManifestStore() {
    }

    static File dir(Context context) {
        return new File(context.getFilesDir(), "phone-capabilities");
    }

    /** The stored report files; empty when there are none. */
    public static List<File> read(Context context) {
        ArrayList<File> files = new ArrayList<>();
        File[] listed = dir(context).listFiles(new app.mesh.DataFileFilter(11));
        if (listed != null) {
            java.util.Collections.addAll(files, listed);
        }
        return files;
    }

    /** The reports still to be sent: every stored one that is not empty (a sent report is deleted). */
    public static List<File> pending(List<File> files) {
        ArrayList<File> pending = new ArrayList<>();
        for (File file : files) {
            if (file.length() > 0L) {
                pending.add(file);
            }
        }
        return pending;
    }

    /**
     * Sends each pending report to the server and deletes it once sent; a report that fails stays
     * for the next sync.
     */
    public final void sync(Context context) {
        RaceApiClient api = new RaceApiClient(UploadQueue.serverUrl(context));
        for (File file : pending(read(context))) {
            try {
                api.post("/v1/device-capabilities/report", new JSONObject(ya.c_2.readText(file)));
                file.delete();
            } catch (Exception e) {
                AppLog.warn("capabilities", "report " + file.getName() + " not sent: " + e.getMessage());
            }
        }
    }
}
