/*
 * Capture callback whose three overridden hooks and three private helpers all do nothing for any
 * kind value, so it can fill a required callback slot without reacting to events.
 */
package app.camera.pipeline;

import androidx.camera.core.impl.x;

import failure.CaptureFailureInfo;

public final class NoOpCallback extends androidx.camera.core.impl.m_2 {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    private final void ignoreCancelled(int captureId) {}

    private final void ignoreCompleted(int captureId, x result) {}

    private final void ignoreFailed(int captureId, CaptureFailureInfo failure) {}

    @Override
    public void a(int captureId) {
        int current = this.kind;
    }

    @Override
    public void b(int captureId, x result) {
        int current = this.kind;
    }

    @Override
    public void c(int captureId, CaptureFailureInfo failure) {
        int current = this.kind;
    }
}
