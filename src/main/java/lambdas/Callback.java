package lambdas;

import java.util.ArrayList;

import app.race2.CoursesState;
import app.race2.GhostBest;
import app.race2.GhostCourse;

/**
 * An update of the stored ghost courses (GhostCourseStore.update), kind 28, the only one its
 * callers build: the course courseId gets best as its best run. Returns null, so nothing is
 * written, when no stored course has that id.
 */
public final class Callback extends cb.j implements bb.c_2 {
    public final GhostBest best;
    public final int kind;
    public final String courseId;

    public Callback(GhostBest best, int kind, String courseId) {
        super(1);
        this.best = best;
        this.kind = kind;
        this.courseId = courseId;
    }

    @Override
    public final Object l(Object current) {
        CoursesState state = (CoursesState) current;
        ArrayList courses = new ArrayList(state.courses.size());
        boolean found = false;
        for (Object item : state.courses) {
            GhostCourse course = (GhostCourse) item;
            if (course.id.equals(this.courseId)) {
                course = new GhostCourse(course.id, course.name, course.gates, course.radiusM, course.timeLimitMs, course.createdMs, this.best);
                found = true;
            }
            courses.add(course);
        }
        return found ? new CoursesState(state.armedId, courses) : null;
    }
}
