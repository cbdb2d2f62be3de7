package app.ui.host;

import app.result.ResultLauncher;

import app.survey3.SurveyUtils;

public final class LauncherSubscriber extends SurveyUtils {
    public final AppHelpers launcher;

    public LauncherSubscriber(AppHelpers appHelpers) {
        this.launcher = appHelpers;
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
}
