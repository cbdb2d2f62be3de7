package app.remote;

import java.util.ArrayList;
import java.util.List;

import app.race2.CoursesState;
import app.race2.GhostBest;
import app.race2.GhostCourse;

/**
 * Update of the stored ghost courses (GhostCourseStore.importGhostCourses): the course with this
 * id gets the new best run; the others and the armed course stay as they are. With no stored
 * courses nothing is written.
 */
public final class IndexedLambda extends cb.j implements bb.c_2 {
    public final GhostBest best;
    public final int kind;
    public final String courseId;

    public IndexedLambda(GhostBest best, int kind, String courseId) {
        super(1);
        this.best = best;
        this.kind = kind;
        this.courseId = courseId;
    }

    @Override
    public final Object l(Object obj) {
        CoursesState state = (CoursesState) obj;
        if (state == null) {
            return null;
        }
        List courses = new ArrayList(state.courses.size());
        for (Object item : state.courses) {
            GhostCourse course = (GhostCourse) item;
            if (course.id.equals(this.courseId)) {
                course = new GhostCourse(course.id, course.name, course.gates, course.radiusM, course.timeLimitMs,
                        course.createdMs, this.best);
            }
            courses.add(course);
        }
        return new CoursesState(state.armedId, courses);
    }
}
