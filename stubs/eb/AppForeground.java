// Stands for: unclear (Kotlin: AppForeground.isForeground (Boolean), same flag read as app.state.MathKt.isForeground in PrejoinCoachStart; app-level foreground tracker)
// skeleton (generated from call sites)
package eb;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AppForeground {
    public static volatile boolean isForeground = true;
}
