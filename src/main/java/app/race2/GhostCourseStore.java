/*
 * Keeps the ghost courses in ghost_courses.json in the app's files directory and scans recordings
 * for new best runs. loadCourses reads and parses the file. importGhostCourses reads the file,
 * hands the parsed state to an updater and writes back what the updater returns. saveCourses
 * serializes the state through a temporary file and then bumps the armedState counter.
 * summarizeCourse matches each recording against one course, picks the fastest run and, when it
 * beats the stored best, saves it through importGhostCourses; reads and read-update-write cycles
 * hold LOCK.
 */
package app.race2;

import android.content.Context;

import app.mesh.DataFileFilter;
import bb.c_2;
import cb.i_2;
import app.remote.IndexedLambda;
import kb.j;
import na.k_2;
import na.q_2;
import oa.v_2;
import oa.m_2;
import ob.q0_2;
import ob.StateFlows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class GhostCourseStore {
    /**
     * Held for the whole read, update and write in importGhostCourses, so a concurrent loadCourses
     * or another update cannot interleave with it.
     */
    public static final Object LOCK = new Object();
    /**
     * Count of saves, starting at 0 and raised by one after each saveCourses that gets past
     * writing the file, so readers of armedFlow see a new value after every save.
     */
    public static final q0_2 armedState;
    public static final q0_2 armedFlow;

    static {
        q0_2 mutableStateFlow = StateFlows.MutableStateFlow(0);
        armedState = mutableStateFlow;
        armedFlow = armedState;
    }

    /**
     * Returns the first course whose id equals armedId, or null when no course matches.
     */
    public static GhostCourse getArmedCourse(Context ctx) {
        Object next;
        i_2.checkNotNullParameter("ctx", ctx);
        CoursesState courses = loadCourses(ctx);
        Iterator it = courses.courses.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Reset on every pass so that running off the end of the list leaves null rather than
            // the last course.
            next = null;
            if (hasNext) {
                next = it.next();
                if (i_2.areEqual(((GhostCourse) next).id, courses.armedId)) {
                    break;
                }
            } else {
                break;
            }
        }
        return (GhostCourse) next;
    }

    /** The store as the best-run saver names it; all its members are static. */
    public static final GhostCourseStore INSTANCE = new GhostCourseStore() {
    };

    /** summarizeCourse under the name the course scan job calls it. */
    public static ScanResult fetch(Context ctx, String courseId, String excludeRecordingId) {
        return summarizeCourse(ctx, courseId, excludeRecordingId);
    }

    /** importGhostCourses under the name the best-run saver calls it. */
    public static boolean update(Context context, c_2 updater) {
        return importGhostCourses(context, updater);
    }

    /**
     * Returns false when the updater returns null, in which case nothing is written, or when
     * saveCourses throws; it returns true only after a completed save.
     */
    public static boolean importGhostCourses(Context context, c_2 updater) {
        synchronized (LOCK) {
            Object text;
            try {
                File file = new File(context.getApplicationContext().getFilesDir(), "ghost_courses.json");
                // A missing file and a failed read both give null text, so parseCourses decides
                // the starting state in either case.
                if (!file.exists()) {
                    file = null;
                }
                if (file != null) {
                    text = ya.c_2.readText(file);
                } else {
                    text = null;
                }
            } catch (Throwable e) {
                text = a.a_2.o(e);
            }
            CoursesState invoke = (CoursesState) updater.invoke(ArmCoachScreen.parseCourses((String) (!(text instanceof k_2) ? text : null)));
            if (invoke != null) {
                Object saveCourses;
                try {
                    saveCourses(context, invoke);
                    saveCourses = q_2.INSTANCE;
                } catch (Throwable e2) {
                    saveCourses = a.a_2.o(e2);
                }
                return !(saveCourses instanceof k_2);
            }
        }
        return false;
    }

    /**
     * Same read as in importGhostCourses, done under LOCK so it never runs in the middle of an
     * update.
     */
    public static CoursesState loadCourses(Context context) {
        i_2.checkNotNullParameter("ctx", context);
        CoursesState parseCourses;
        synchronized (LOCK) {
            Object text;
            try {
                File file = new File(context.getApplicationContext().getFilesDir(), "ghost_courses.json");
                if (!file.exists()) {
                    file = null;
                }
                if (file != null) {
                    text = ya.c_2.readText(file);
                } else {
                    text = null;
                }
            } catch (Throwable th) {
                text = a.a_2.o(th);
            }
            parseCourses = ArmCoachScreen.parseCourses((String) (!(text instanceof k_2) ? text : null));
        }
        return parseCourses;
    }

    /**
     * Returns ScanResult(recordings loaded, runs found, best, whether a new best was saved); an
     * unknown courseId gives ScanResult(0, 0, null, false) without touching the recordings
     * directory.
     */
    public static ScanResult summarizeCourse(Context ctx, String courseId, String excludeRecordingId) {
        i_2.checkNotNullParameter("ctx", ctx);
        i_2.checkNotNullParameter("courseId", courseId);
        Iterator it = loadCourses(ctx).courses.iterator();
        Object course;
        do {
            if (!it.hasNext()) {
                course = null;
                break;
            }
            course = it.next();
        } while (!i_2.areEqual(((GhostCourse) course).id, courseId));
        GhostCourse ghostCourse = (GhostCourse) course;
        boolean changed = false;
        if (ghostCourse == null) {
            return new ScanResult(0, 0, null, false);
        }
        GhostBest best3 = ghostCourse.best;
        ArrayList arrayList = new ArrayList<>();
        File recordingsDir = new File(ctx.getFilesDir(), "recordings");
        // Creating the directory first lets the scan proceed on an empty folder; a null listFiles
        // result is still treated as no files.
        recordingsDir.mkdirs();
        File[] listFiles = recordingsDir.listFiles(new DataFileFilter(9));
        List emptyList = v_2.INSTANCE;
        int length = 0;
        for (Iterator it2 = (listFiles != null ? oa.k_2.toList(listFiles) : emptyList).iterator(); it2.hasNext();) {
            String name = ((File) it2.next()).getName();
            i_2.checkNotNullExpressionValue("getName(...)", name);
            String id = j.removeSuffix(name, ".json");
            // A null excludeRecordingId never equals an id, so in that case every recording is
            // scanned.
            if (!id.equals(excludeRecordingId)) {
                Object record;
                try {
                    record = ArmCoachScreen.loadRecord(ctx, id);
                } catch (Throwable th) {
                    record = a.a_2.o(th);
                }
                if (record instanceof k_2) {
                    record = null;
                }
                LocalSession session = (LocalSession) record;
                // Recordings that fail to load are skipped and not counted.
                if (session == null) {
                    continue;
                }
                // Counts loaded recordings, including ones that contribute no runs.
                length++;
                Object segments;
                try {
                    segments = ArmCoachScreen.collectSegments(ghostCourse, session.fixes, session.id);
                } catch (Throwable th2) {
                    segments = a.a_2.o(th2);
                }
                // A failure while matching segments counts as no runs for this recording rather
                // than stopping the scan.
                if (segments instanceof k_2) {
                    segments = emptyList;
                }
                m_2.addAll(arrayList, (Iterable) segments);
            }
        }
        // Fastest run found in the recordings
        Iterator it3 = arrayList.iterator();
        Object fastest;
        if (!it3.hasNext()) {
            fastest = null;
        } else {
            fastest = it3.next();
            if (it3.hasNext()) {
                long firstSplitMs = ((GhostRun) fastest).firstSplitMs();
                do {
                    Object next2 = it3.next();
                    long firstSplitMs2 = ((GhostRun) next2).firstSplitMs();
                    // The strict comparison keeps the earliest of several runs with equal
                    // firstSplitMs.
                    if (firstSplitMs > firstSplitMs2) {
                        fastest = next2;
                        firstSplitMs = firstSplitMs2;
                    }
                } while (it3.hasNext());
            }
        }
        GhostRun ghostRun = (GhostRun) fastest;
        // Better of the stored best and the fastest run
        Iterator it4 = oa.k_2.filterNotNull(new GhostBest[]{best3,
                ghostRun != null ? new GhostBest(ghostRun.firstSplitMs(), ghostRun.splitsMs, ghostRun.recordingId, ghostRun.startMs) : null}).iterator();
        Object best2 = null;
        if (it4.hasNext()) {
            best2 = it4.next();
            if (it4.hasNext()) {
                long j = ((GhostBest) best2).totalMs;
                do {
                    Object next3 = it4.next();
                    long j2 = ((GhostBest) next3).totalMs;
                    // Ties keep the stored best, since it comes first. Example: a stored totalMs
                    // of 95000 against a candidate of 92000 picks the candidate; with both at
                    // 92000 the stored one stays and nothing is written.
                    if (j > j2) {
                        best2 = next3;
                        j = j2;
                    }
                } while (it4.hasNext());
            }
        }
        GhostBest ghostBest = (GhostBest) best2;
        // A write happens only when the winner differs from the stored best, and updated is true
        // only if that import saved successfully.
        boolean updated = ghostBest != null && !ghostBest.equals(best3) && importGhostCourses(ctx, new IndexedLambda(ghostBest, 28, courseId)) ? true : changed;
        return new ScanResult(length, arrayList.size(), ghostBest, updated);
    }

    /**
     * Writes {"v":1,"armed":id or null,"courses":[...]}, where each course has id, name, radiusM,
     * timeLimitMs, createdMs, gates as [lat, lon] pairs and, when set, best with totalMs, rec,
     * atMs and splits. JSONException and file errors propagate to the caller.
     */
    public static void saveCourses(Context context, CoursesState state) throws JSONException {
        File file = new File(context.getApplicationContext().getFilesDir(), "ghost_courses.json");
        File file2 = new File(file.getParentFile(), "ghost_courses.json.tmp");
        JSONArray jSONArray = new JSONArray();
        for (GhostCourse ghostCourse : (List<GhostCourse>) state.courses) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", ghostCourse.id);
            jSONObject.put("name", ghostCourse.name);
            jSONObject.put("radiusM", ghostCourse.radiusM);
            jSONObject.put("timeLimitMs", ghostCourse.timeLimitMs);
            jSONObject.put("createdMs", ghostCourse.createdMs);
            JSONArray jSONArray2 = new JSONArray();
            for (GhostGate ghostGate : ghostCourse.gates) {
                jSONArray2.put(new JSONArray().put(ghostGate.lat).put(ghostGate.lon));
            }
            jSONObject.put("gates", jSONArray2);
            GhostBest ghostBest = ghostCourse.best;
            if (ghostBest != null) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("totalMs", ghostBest.totalMs);
                jSONObject2.put("rec", ghostBest.recordingId);
                jSONObject2.put("atMs", ghostBest.atMs);
                JSONArray jSONArray3 = new JSONArray();
                Iterator it = ghostBest.splitsMs.iterator();
                while (it.hasNext()) {
                    jSONArray3.put(((Number) it.next()).longValue());
                }
                jSONObject2.put("splits", jSONArray3);
                jSONObject.put("best", jSONObject2);
            }
            jSONArray.put(jSONObject);
        }
        JSONObject put = new JSONObject().put("v", 1);
        Object armedId = state.armedId;
        // JSONObject.NULL keeps the armed key present with a null value, whereas putting a plain
        // null would drop the key.
        String jSONObject3 = put.put("armed", armedId == null ? JSONObject.NULL : armedId).put("courses", jSONArray).toString();
        i_2.checkNotNullExpressionValue("toString(...)", jSONObject3);
        // Write to a temp file first, then move it over the real one
        ya.c_2.writeText(file2, jSONObject3);
        if (!file2.renameTo(file)) {
            // If renaming over the existing file fails, the old file is deleted and the rename is
            // tried once more.
            file.delete();
            file2.renameTo(file);
        }
        q0_2 flow = armedState;
        // Runs only after the write, so a save that throws leaves the counter unchanged.
        Integer num = ((Number) flow.getValue()).intValue() + 1;
        flow.updateState(null, num);
    }
}
