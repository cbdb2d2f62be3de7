package app.buoy;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The buoy's server session as the saved-state continuations reach it (LoadStateContinuation,
 * SaveStateContinuation): each call goes to BuoyLinkManager, which holds the session.
 */
public final class BuoySessionManager {
    public static final BuoySessionManager INSTANCE = new BuoySessionManager();

    private BuoySessionManager() {
    }

    /** BuoyLinkManager.pumpEpochs: posts the running recording's tail for solving every two minutes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object pumpEpochs(Context context, Continuation continuation) {
        return BuoyLinkManager.INSTANCE.pumpEpochs(context, continuation);
    }

    /**
     * BuoyLinkManager.runSessionLoop: tries to open or join the buoy's session for the boat number
     * until one opens, the buoy rides along or the stream is refused.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object startSession(Object context, Object boatNumber, Continuation continuation) {
        return BuoyLinkManager.INSTANCE.runSessionLoop((Context) context, (String) boatNumber, continuation);
    }
}
