// Stands for androidx.profileinstaller.ProfileInstallerInitializer.Handler28Impl: obtain = Handler.createAsync.
package y5;

public class HandlerFactory {
    public static android.os.Handler obtain(android.os.Looper looper) { return android.os.Handler.createAsync(looper); }
}
