package matchers;

import app.race2.CoursesState;
import app.race2.GhostCourse;

import java.util.ArrayList;

/**
 * Ghost-course update (variant 9): drops the course with this id, and disarms it when it was the
 * armed one.
 */
public final class IdPredicate extends cb.j implements bb.c_2 {
    public final String id;
    public final int variant;

    public IdPredicate(String id, int variant) {
        super(1);
        this.id = id;
        this.variant = variant;
    }

    @Override
    public final Object l(Object value) {
        CoursesState state = (CoursesState) value;
        ArrayList kept = new ArrayList();
        for (Object course : state.courses) {
            if (!this.id.equals(((GhostCourse) course).id)) {
                kept.add(course);
            }
        }
        String armed = this.id.equals(state.armedId) ? null : state.armedId;
        return new CoursesState(armed, kept);
    }
}
