/*
 * Keeps each capture run as two files in the runs folder under the app's files directory, named
 * id.jsonl and id.meta.json. writeMeta stores a run's metadata as JSON, and listRuns reads those
 * files back into RunMeta objects sorted by RunStartComparator. deleteRun and deleteOldRuns remove
 * both files of a run. getDatabase lazily builds one capture.db database that is shared by the
 * whole process.
 */
package app.capture4;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.AppHelpers;
import app.mesh.DataFileFilter;
import cb.i_2;
import d0.AbstractCollectionBase;
import lt.velroren.app.capture.sinks.CaptureDb;
import na.k_2;
import oa.v_2;
import oa.m_2;
import org.json.JSONObject;
import ya.c_2;
import z5.DatabaseBuilder;
import db.Database;

public final class RunStore {

    public static void deleteRun(Context ctx, String id) {
        i_2.f("ctx", ctx);
        i_2.f("id", id);
        File file = new File(ctx.getFilesDir(), "runs");
        file.mkdirs();
        // The result of File.delete is ignored, so a missing file, or an id with no files, passes
        // silently.
        new File(file, id.concat(".jsonl")).delete();
        File file2 = new File(ctx.getFilesDir(), "runs");
        file2.mkdirs();
        new File(file2, id.concat(".meta.json")).delete();
    }

    public static void deleteOldRuns(Context context) {
        // Runs come from listRuns in RunStartComparator order and are passed through drop with the
        // count 40; deleteRun then removes both files of each run that comes back.
        Iterator<RunMeta> it = m_2.drop(listRuns(context), 40).iterator();
        while (it.hasNext()) {
            deleteRun(context, it.next().runId);
        }
    }

    public static List listRuns(Context context) {
        i_2.f("ctx", context);
        File filesDir = new File(context.getFilesDir(), "runs");
        filesDir.mkdirs();
        File[] listFiles = filesDir.listFiles(new DataFileFilter(27));
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                i_2.c(file);
                Object obj;
                try {
                    JSONObject jSONObject = new JSONObject(c_2.readText(file));
                    // A missing id makes getString throw, which sends that file into the catch. A
                    // missing boatId defaults to boat, and missing startedMs, endedMs and count
                    // default to 0.
                    String id = jSONObject.getString("id");
                    i_2.e("getString(...)", id);
                    String boatId = jSONObject.optString("boatId", "boat");
                    i_2.e("optString(...)", boatId);
                    obj = new RunMeta(id, boatId, jSONObject.optLong("startedMs"), jSONObject.optLong("endedMs"),
                            jSONObject.optInt("count"));
                } catch (Throwable th) {
                    obj = AppHelpers.wrapException(th);
                }
                // After a throw, obj holds the result of AppHelpers.wrapException; an obj that is
                // a k_2 becomes null and is left out of the list.
                if (obj instanceof k_2) {
                    obj = null;
                }
                RunMeta runMeta = (RunMeta) obj;
                if (runMeta != null) {
                    arrayList.add(runMeta);
                }
            }
            return m_2.sortedWith(arrayList, new RunStartComparator());
        }
        // listFiles returns null when the folder cannot be listed, and in that case v_2.H is
        // returned instead of a sorted list.
        return v_2.H;
    }

    public static void writeMeta(Context context, String id, String boatId, long j, long j2, int n) {
        try {
            File filesDir = new File(context.getFilesDir(), "runs");
            filesDir.mkdirs();
            File file = new File(filesDir, id + ".meta.json");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", (Object) id);
            jSONObject.put("boatId", (Object) boatId);
            jSONObject.put("startedMs", j);
            jSONObject.put("endedMs", j2);
            jSONObject.put("count", n);
            String jSONObject2 = jSONObject.toString();
            i_2.e("toString(...)", jSONObject2);
            c_2.writeText(file, jSONObject2);
        } catch (Throwable th) {
            // Any Throwable, whether from building the JSON or from the write, goes to
            // AppHelpers.wrapException and is not rethrown, so callers cannot tell that a write
            // failed.
            AppHelpers.wrapException(th);
        }
    }

    public final CaptureDb getDatabase(Context context) {
        i_2.f("ctx", context);
        CaptureDb captureDb = CaptureDb.instance;
        // Double-checked lock on this RunStore. The unlocked read skips the lock once
        // CaptureDb.instance is set, and the second read under the lock stops two threads from
        // both building the database.
        if (captureDb == null) {
            synchronized (this) {
                captureDb = CaptureDb.instance;
                if (captureDb == null) {
                    // The application context is used so that the shared database does not hold on
                    // to the caller's Activity or any other short-lived context.
                    Context applicationContext = context.getApplicationContext();
                    i_2.e("getApplicationContext(...)", applicationContext);
                    DatabaseBuilder db = AbstractCollectionBase.databaseBuilder(applicationContext, CaptureDb.class, "capture.db");
                    db.addMigrations(ReadingSync.QUEUE_MIGRATION);
                    Database b = db.build();
                    CaptureDb.instance = (CaptureDb) b;
                    captureDb = (CaptureDb) b;
                }
            }
        }
        return captureDb;
    }
}
