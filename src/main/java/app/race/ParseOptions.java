package app.race;

import callback.ScreenController;
import camera.ExecutorHolder;

/**
 * Task run on the camera control's executor: applies the external-flash auto-exposure setting and
 * then completes the caller's future with null.
 */
public final class ParseOptions implements Runnable {
    public final int kind;
    public final ExecutorHolder holder;
    public final boolean enabled;
    public final ScreenController controller;

    public ParseOptions(ExecutorHolder holder, boolean enabled, ScreenController controller, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.enabled = enabled;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // The control holds no flash unit of its own here, so only the completion remains.
        this.controller.set(null);
    }
}
