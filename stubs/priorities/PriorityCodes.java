// Stands for com.google.android.datatransport.runtime.util.PriorityMapping: priority to int.
package priorities;

public final class PriorityCodes {
    private PriorityCodes() {}

    public static int toInt(Object priority) {
        if (priority instanceof Enum) return ((Enum<?>) priority).ordinal();
        if (priority instanceof Number) return ((Number) priority).intValue();
        return 0;
    }
}
