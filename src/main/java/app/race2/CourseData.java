/*
 * Immutable course description: a list of marks, a list of sequence entries and a lap count, with
 * value equality over all three.
 */
package app.race2;

import java.util.ArrayList;

public final class CourseData {
    public final ArrayList<CourseMark> marks;
    public final ArrayList<String> sequence;
    public final int laps;

    public CourseData(ArrayList marks, ArrayList sequence, int laps) {
        this.marks = marks;
        this.sequence = sequence;
        this.laps = laps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CourseData)) {
                return false;
            }
            CourseData that = (CourseData) other;
            // ArrayList.equals compares element by element in order, so the same marks in a
            // different order make two courses unequal.
            if (!this.marks.equals(that.marks) || !this.sequence.equals(that.sequence) || this.laps != that.laps) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is (marks * 31 + sequence) * 31 + laps; Integer.hashCode returns laps itself,
        // so laps 3 adds exactly 3.
        int result = this.marks.hashCode() * 31;
        return ((result + this.sequence.hashCode()) * 31) + Integer.hashCode(this.laps);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Course(marks=").append(this.marks).append(", sequence=").append(this.sequence).append(", laps=");
        return android.support.v4.media.session.StringHelpers.appendLast(append, this.laps, ")");
    }
}
