package app.background;

import android.app.Activity;

import app.race2.TtsSpeaker;

/**
 * DisposableEffect bodies of the HUD, by kind: 10 keeps the screen of the activity on while the HUD
 * is shown, 11 shuts the HUD's speech engine down when the HUD leaves (the speaker may be null) by ui.host.TaskRunner 4.
 */
public final class BackgroundCallback extends cb.j implements bb.c_2 {
    public final int kind;
    public final Object target;

    public BackgroundCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object l(Object scope) {
        cb.i_2.f("$this$DisposableEffect", scope);
        switch (this.kind) {
            case 10: {
                Activity activity = (Activity) this.target;
                // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
                if (activity != null) {
                    activity.getWindow().addFlags(128);
                }
                return (z1.a0_2) () -> {
                    if (activity != null) {
                        activity.getWindow().clearFlags(128);
                    }
                };
            }
            default: {
                // The first commit's teardown of a speaker, ui.host.TaskRunner 4 (stop, then shut down; a null speaker is none).
                return new app.ui.host.TaskRunner(4, (TtsSpeaker) this.target);
            }
        }
    }
}
