// Stands for androidx.profileinstaller.ProfileInstallerInitializer (an app-startup Initializer).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
    public ProfileInstallerInitializer() {}
}
