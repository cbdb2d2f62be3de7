/*
 * Runnable that releases a FrameResource when an executor runs it.
 */
package app.camera.pipeline;

import core.FrameResource;

public final class ReleaseTask implements Runnable {

    public final int kind;
    public final FrameResource releasable;

    public ReleaseTask(FrameResource releasable, int kind) {
        this.kind = kind;
        this.releasable = releasable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Only kind 1 tolerates a null resource; kind 0 and every other value call release
            // directly, so for them releasable must be non-null.
            case 1: {
                FrameResource resource = this.releasable;
                if (resource != null) {
                    resource.release();
                }
                return;
            }
            case 0:
                this.releasable.release();
                return;
            default:
                this.releasable.release();
                return;
        }
    }
}
