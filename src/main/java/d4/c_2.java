package d4;

import android.content.Context;

import app.race2.CoursesState;
import app.race2.GhostCourse;
import app.race2.GhostCourseStore;

/**
 * The ghost course card's "Arm the ghost" switch (kind 13, app.join2.ScreenContent): on arms this
 * course, off disarms it (when it is the armed one), in ghost_courses.json (GhostCourseStore).
 */
public final class c_2 extends cb.j implements bb.c_2 {
    public final Context context;
    public final int kind;
    public final GhostCourse course;

    public c_2(Context context, int kind, Object course) {
        super(1);
        this.context = context;
        this.kind = kind;
        this.course = (GhostCourse) course;
    }

    @Override
    public Object l(Object checked) {
        String id = course.id;
        GhostCourseStore.importGhostCourses(context, new bb.c_2() {
            @Override
            public Object l(Object current) {
                CoursesState state = (CoursesState) current;
                String armed = Boolean.TRUE.equals(checked) ? id : id.equals(state.armedId) ? null : state.armedId;
                return new CoursesState(armed, new java.util.ArrayList(state.courses));
            }
        });
        return na.q_2.a;
    }
}
