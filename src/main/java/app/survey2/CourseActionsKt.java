package app.survey2;

import android.content.Context;
import android.content.SharedPreferences;

/** The course actions the course setup step runs (CourseSetupJob's phase 1). */
public final class CourseActionsKt {
    /** The course id that names the church (course area) file; any other id names the draft. */
    public static final String CHURCH_COURSE = "church";

    private CourseActionsKt() {
    }

    /**
     * Runs the course action named by courseId: the church course opens the church file picker,
     * any other course opens the draft GPX picker. Both pickers take any file ("*&#47;*").
     * The remaining arguments are the setup step's context, prefs, state holders, lifecycle owner
     * and active race/server, which this action does not use.
     */
    public static void handleCourseAction(SharedPreferences prefs, Context context, e.j onPickChurch,
            z1.r0_2 onStart, z1.r0_2 onStop, z1.r0_2 onFinish, e.j onPickDraft, androidx.lifecycle.w_2 appScope,
            String courseId, String activeRaceId, String activeServer, z1.r0_2 onError) {
        if (CHURCH_COURSE.equals(courseId)) {
            onPickChurch.launch("*/*");
        } else {
            onPickDraft.launch("*/*");
        }
    }
}
