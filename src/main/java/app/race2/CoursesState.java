/*
 * Immutable snapshot of the course list and the id of the armed course, which may be null. Changes
 * go through copy$default, which builds a new instance and, for each mask bit that is set, keeps
 * the old list or id.
 */
package app.race2;

import cb.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The course list and [armedId], the id of the armed course, if any.
 */
public final /* data */ class CoursesState {
    public final List courses;
    public final String armedId;
    /** armedId under the name the course list reads. */
    public final String armedGhostId;

    public CoursesState(String str, List list) {
        i_2.checkNotNullParameter("courses", list);
        this.courses = list;
        this.armedId = str;
        // Both id fields always hold the same value, and equals and hashCode read only armedId.
        this.armedGhostId = str;
    }

    public static CoursesState copy$default(CoursesState coursesState, ArrayList arrayList, String str, int i) {
        List list = arrayList;
        // Bit 1 keeps the old list and bit 2 keeps the old id; e.g. mask 2 with a new list
        // replaces the list and keeps armedId.
        if ((i & 1) != 0) {
            list = coursesState.courses;
        }
        if ((i & 2) != 0) {
            str = coursesState.armedId;
        }
        coursesState.getClass();
        i_2.checkNotNullParameter("courses", list);
        return new CoursesState(str, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoursesState)) {
            return false;
        }
        CoursesState coursesState = (CoursesState) obj;
        return i_2.areEqual(this.courses, coursesState.courses) && i_2.areEqual(this.armedId, coursesState.armedId);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.courses.hashCode() * 31;
        String str = this.armedId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Data(courses=" + this.courses + ", armedId=" + this.armedId + ")";
    }
}
