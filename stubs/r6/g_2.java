// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTrackerKt: a = the log tag.
package r6;

public final class g_2 {
    public static final String a = "WM-ConstraintTracker";
    private g_2() {}
}
