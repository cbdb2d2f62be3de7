package app.ui2;

/**
 * Click actions of CoachScreensKt that capture nothing. takeShot asks the phone camera for one
 * photo now (the time of the request is kept in the settings under cam_shot_request_ms),
 * openCameraSettings is CleanupAction 5 (the camera page's request, which the root opens), dismissCoachRequest drops the
 * coach's pending stop (AppState's JoinRequest2), and
 * dismissLiveDialog ignores a tap outside the "join live" dialog (its buttons decide).
 */
public final class StaticActions extends cb.j implements bb.a_2 {
    public static final StaticActions takeShot = new StaticActions(0);
    public static final bb.a_2 openCameraSettings = CleanupAction.BUMP_REFRESH;
    public static final StaticActions dismissCoachRequest = new StaticActions(2);
    public static final StaticActions dismissLiveDialog = new StaticActions(3);

    public final int kind;

    public StaticActions(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        android.content.Context context = app.race2.AppGlobals.context;
        switch (this.kind) {
            case 0:
                if (context != null) {
                    app.race2.PrefsStore.getPrefs(context).edit()
                            .putLong("cam_shot_request_ms", System.currentTimeMillis()).apply();
                }
                app.race2.AppLog.info("vision", "photo now requested");
                break;
            case 2:
                app.race2.AppState.nullableState.j(null);
                break;
            default:
                break;
        }
        return na.q_2.a;
    }
}
