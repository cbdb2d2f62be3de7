// Stands for androidx.profileinstaller.ProfileInstaller: there is no ART profile to write here, so writeProfile
// only reports that to the diagnostics.
package y5;

public class ProfileInstaller {
    public interface Diagnostics {
        void onDiagnosticReceived(int code, Object data);

        void onResultReceived(int code, Object data);
    }

    public static final Diagnostics EMPTY_DIAGNOSTICS = new Diagnostics() {
        @Override public void onDiagnosticReceived(int code, Object data) {}
        @Override public void onResultReceived(int code, Object data) {}
    };

    /** RESULT_NOT_WRITABLE-like: nothing is written. */
    public static void writeProfile(android.content.Context context, java.util.concurrent.Executor executor, Diagnostics diagnostics, boolean force) {
        executor.execute(() -> diagnostics.onResultReceived(3, null));
    }
}
