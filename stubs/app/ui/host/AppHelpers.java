// Stands for androidx.activity.compose.ActivityResultLauncherHolder: appComponent = the registered launcher.
package app.ui.host;

public final class AppHelpers {
    public app.result.ResultLauncher appComponent;

    public AppHelpers() {}
}
