/*
 * Relays capture results according to kind: kind 2 hands a result to a MetadataReader, kind 1 fans
 * it out to the callbacks of every use case in a VirtualCameraGroup, and kind 0 reacts only to the
 * d hook by posting a CallbackTask to the main executor. Any other kind ignores both hooks.
 */
package app.camera.pipeline;

import androidx.camera.core.impl.p2_2;
import androidx.camera.core.impl.x;

import java.util.HashSet;
import java.util.List;

import app.dispatch.TaskDispatcher;
import app.mesh.FrameTracker;
import z.n1_2;
import core.MetadataReader;
import metadata.ResultMetadata;
import sharing.VirtualCameraGroup;

public final class ForwardingCallback extends androidx.camera.core.impl.m_2 {

    public final int kind;
    public final Object target;

    public ForwardingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(final int captureId, final x result) {
        switch (this.kind) {
            case 2: {
                final MetadataReader reader = (MetadataReader) this.target;
                // The closed check runs under the reader's lock, so a result that arrives after
                // close is dropped instead of being stored and delivered.
                synchronized (reader.lock) {
                    if (!reader.closed) {
                        // Results are keyed by result.c(); a second result with the same key
                        // replaces the first before deliverMatches runs.
                        reader.pendingResults.put(result.c(), new ResultMetadata(result));
                        reader.deliverMatches();
                    }
                }
                return;
            }
            case 1: {
                for (n1_2 useCase : ((VirtualCameraGroup) this.target).useCases) {
                    final p2_2 m = useCase.attachedConfig;
                    for (androidx.camera.core.impl.m_2 callback : m.g.e) {
                        // Each callback gets its own FrameTracker around the same result, built
                        // with m.g.g and -1L, while captureId passes through unchanged.
                        callback.b(captureId, new FrameTracker(result, m.g.g, -1L));
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void d(final int captureId) {
        switch (this.kind) {
            case 0: {
                TaskDispatcher.getMainExecutor().execute(new CallbackTask(0, this));
                return;
            }
            default: {
                return;
            }
        }
    }
}
