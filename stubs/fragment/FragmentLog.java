// Stands for androidx.fragment.app.FragmentManager: store = its fragment store, isLoggable(level).
package fragment;

public class FragmentLog {
    public static int DEBUG_LEVEL = android.util.Log.ERROR + 1;
    public FragmentStore store;

    public FragmentLog() {}

    public static boolean isLoggable(int level) { return level >= DEBUG_LEVEL || android.util.Log.isLoggable("FragmentManager", level); }
}
