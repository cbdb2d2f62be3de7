// Stands for: merged: R8 lambda group (new d4.c_2(context, 13, course) passed as onCheckedChange to a Switch)
// Kind 13 (the ghost course card's "Arm the ghost" switch, app.join2.ScreenContent): on arms this course, off
// disarms it, in ghost_courses.json (GhostCourseStore). Other kinds are not known here and do nothing.
package d4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public c_2() {}
    private Object p0, p2;
    private int kind = -1;
    public c_2(Object p0, Object p1, Object p2) {
        this.p0 = p0;
        this.kind = p1 instanceof Integer ? (Integer) p1 : -1;
        this.p2 = p2;
    }
    // an R8 lambda group: the bodies of its other kinds are not known here, so invoking them does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) {
        if (kind == 13) {
            String id = ((app.race2.GhostCourse) p2).id;
            app.race2.GhostCourseStore.importGhostCourses((android.content.Context) p0, new bb.c_2() {
                @Override public Object l(Object current) {
                    app.race2.CoursesState state = (app.race2.CoursesState) current;
                    String armed = Boolean.TRUE.equals(p1) ? id : id.equals(state.armedId) ? null : state.armedId;
                    return new app.race2.CoursesState(armed, new java.util.ArrayList(state.courses));
                }
            });
        }
        return na.q_2.a;
    }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
