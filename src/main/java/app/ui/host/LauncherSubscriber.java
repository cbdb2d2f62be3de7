package app.ui.host;

import app.result.ResultLauncher;

import app.survey3.SurveyUtils;

public final class LauncherSubscriber extends SurveyUtils {
    public final AppHelpers launcher;

    public LauncherSubscriber(AppHelpers appHelpers) {
        this.launcher = appHelpers;
    }

    /** Launches the permission request through the bound launcher. */
    public final void requestPermission(String permission) {
        onResult(permission);
    }

    @Override
    public final void onResult(Object obj) {
        // A result that arrives before ActionLambda variant 0 has bound the launcher throws
        // instead of being dropped.
        ResultLauncher launcher = this.launcher.appComponent;
        if (launcher != null) {
            launcher.deliver(obj);
        } else {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }

    /** Launching delivers the input through the bound launcher, as onResult does. */
    @Override
    public final void launch(Object input) {
        onResult(input);
    }

    /** Nothing is kept by key here. */
    @Override
    public final Object valueAt(long key) {
        return null;
    }

    /** The bound launcher, or null before ActionLambda variant 0 has bound it. */
    @Override
    public final Object current() {
        return this.launcher.appComponent;
    }
}
