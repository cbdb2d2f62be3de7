// Stands for androidx.work.impl.constraints.WorkConstraintsTrackerKt: a = its log tag.
package p6;

public class h_2 {
    public static final String a = "WorkConstraintsTracker";
}
