// Stands for androidx.camera.core.impl.utils.Threads: check() = checkMainThread.
package threads;

public class MainThread {
    public static void check() { threading.ThreadChecks.checkMainThread(); }
}
