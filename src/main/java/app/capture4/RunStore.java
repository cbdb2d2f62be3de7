package app.capture4;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.AppHelpers;
import app.mesh.DataFileFilter;
import cb.Intrinsics;
import d0.AbstractCollectionBase;
import lt.velroren.app.capture.sinks.CaptureDb;
import na.Failure;
import oa.EmptyList;
import oa.ListUtils;
import org.json.JSONObject;
import ya.FileIo;
import z5.DatabaseBuilder;
import z5.RoomDatabase;

public final class RunStore {

    /**
     * Removes both the run's ".jsonl" data file and its ".meta.json" sidecar. A missing file is
     * skipped quietly, so an unknown id does nothing. mkdirs only makes sure the "runs" folder
     * exists.
     */
    public static void deleteRun(Context ctx, String id) {
        Intrinsics.f("ctx", ctx);
        Intrinsics.f("id", id);
        File file = new File(ctx.getFilesDir(), "runs");
        file.mkdirs();
        new File(file, id.concat(".jsonl")).delete();
        File file2 = new File(ctx.getFilesDir(), "runs");
        file2.mkdirs();
        new File(file2, id.concat(".meta.json")).delete();
    }

    public static void deleteOldRuns(Context context) {
        // Keeps the first 40 runs in listRuns order and deletes the rest; with 55 runs, 15 are
        // removed. With 40 or fewer, nothing is deleted.
        Iterator<RunMeta> it = ListUtils.drop(listRuns(context), 40).iterator();
        while (it.hasNext()) {
            deleteRun(context, it.next().runId);
        }
    }

    /**
     * Builds a RunMeta from each file the filter accepts, sorted with RunStartComparator. A file
     * that can't be read or parsed, or has no "id", is dropped alone and doesn't fail the list.
     */
    public static List listRuns(Context context) {
        Intrinsics.f("ctx", context);
        File filesDir = new File(context.getFilesDir(), "runs");
        filesDir.mkdirs();
        File[] listFiles = filesDir.listFiles(new DataFileFilter(27));
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                Intrinsics.c(file);
                Object obj;
                try {
                    JSONObject jSONObject = new JSONObject(FileIo.readText(file));
                    String id = jSONObject.getString("id");
                    Intrinsics.e("getString(...)", id);
                    // Missing "boatId" becomes "boat"; missing times and count become 0.
                    String boatId = jSONObject.optString("boatId", "boat");
                    Intrinsics.e("optString(...)", boatId);
                    obj = new RunMeta(id, boatId, jSONObject.optLong("startedMs"), jSONObject.optLong("endedMs"),
                            jSONObject.optInt("count"));
                } catch (Throwable th) {
                    obj = AppHelpers.wrapException(th);
                }
                if (obj instanceof Failure) {
                    obj = null;
                }
                RunMeta runMeta = (RunMeta) obj;
                if (runMeta != null) {
                    arrayList.add(runMeta);
                }
            }
            return ListUtils.sortedWith(arrayList, new RunStartComparator());
        }
        // listFiles returns null when the folder can't be read, so the result is an empty list
        // rather than null.
        return EmptyList.H;
    }

    /**
     * Overwrites any existing meta file for this id. Any error is swallowed, so the caller gets no
     * signal that the write failed.
     */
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
            Intrinsics.e("toString(...)", jSONObject2);
            FileIo.writeText(file, jSONObject2);
        } catch (Throwable th) {
            AppHelpers.wrapException(th);
        }
    }

    public final CaptureDb getDatabase(Context context) {
        Intrinsics.f("ctx", context);
        CaptureDb captureDb = CaptureDb.instance;
        if (captureDb == null) {
            synchronized (this) {
                // Checked again under the lock so two threads racing past the first check don't
                // each build a database.
                captureDb = CaptureDb.instance;
                if (captureDb == null) {
                    // The application context is used so the singleton never keeps an Activity
                    // alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.e("getApplicationContext(...)", applicationContext);
                    DatabaseBuilder db = AbstractCollectionBase.databaseBuilder(applicationContext, CaptureDb.class, "capture.db");
                    db.addMigrations(ReadingSync.QUEUE_MIGRATION);
                    RoomDatabase b = db.build();
                    CaptureDb.instance = (CaptureDb) b;
                    captureDb = (CaptureDb) b;
                }
            }
        }
        return captureDb;
    }
}
