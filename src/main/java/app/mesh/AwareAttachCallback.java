package app.mesh;

import android.content.Context;
import android.net.wifi.aware.AttachCallback;
import android.net.wifi.aware.WifiAwareSession;

import app.core.AppHelpers;

/**
 * Hands an attached Wi-Fi Aware session to {@link MeshRelay}, closing it when the relay is no
 * longer active, and schedules a retry when attaching fails.
 */
public final class AwareAttachCallback extends AttachCallback {

    public final Context context;

    public AwareAttachCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAttached(WifiAwareSession session) {
        // An attach that arrives after the relay stopped is closed, not kept. Close failures go to
        // wrapFailure rather than out of the callback.
        if (!MeshRelay.active) {
            try {
                session.close();
            } catch (Throwable e) {
                AppHelpers.wrapFailure(e);
            }
            return;
        }
        String tag = MeshRelay.TAG;
        // Stored before publishAndSubscribe runs, so code reached from there sees this session.
        MeshRelay.awareSession = session;
        MeshRelay.retryDelayMs = 4_000L;
        MeshRelay.attachCount.incrementAndGet();
        String attachedTag = MeshRelay.TAG;
        MeshRelay.publishAndSubscribe(session);
    }

    @Override
    public void onAttachFailed() {
        String tag = MeshRelay.TAG;
        MeshRelay.scheduleRetry(context);
    }
}
