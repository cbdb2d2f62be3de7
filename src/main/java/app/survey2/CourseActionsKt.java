package app.survey2;

import android.content.Context;
import android.content.SharedPreferences;

/** CourseSetupJob 1's action: a film start. */
public final class CourseActionsKt {
    private CourseActionsKt() {
    }

    /**
     * The film start under the name CourseSetupJob 1 calls it: its arguments are FilmUi.startFilmFlow's in the order
     * FilmStartAction hands them (prefs, context, the camera ask, the notice, camera-denied and film states, the microphone
     * ask, the lifecycle owner, the server, session and boat, the sound state).
     */
    public static void handleCourseAction(SharedPreferences prefs, Context context, e.j permissions,
            z1.r0_2 onStart, z1.r0_2 onStop, z1.r0_2 onFinish, e.j audioPermission, androidx.lifecycle.w_2 appScope,
            String courseId, String activeRaceId, String activeServer, z1.r0_2 onError) {
        FilmUi.startFilmFlow(prefs, context, permissions, onStart, onStop, onFinish, audioPermission, appScope, courseId, activeRaceId,
                activeServer, onError);
    }
}
