package app.capture2;

import app.core.AppHelpers;
import bb.a_2;
import cb.j;

public final class ShutterGate {
    public final CameraStartAction owner;
    public final j condition;
    public final CaptureAction guard;
    public final a_2 clock;
    public long lastTimeMs;
    public boolean cooling;

    /**
     * The guard and clock are fixed to CaptureAction.supportsCapture and the wall clock; only
     * owner and condition come from the caller.
     */
    public ShutterGate(CameraStartAction owner, a_2 condition) {
        CaptureAction guard = CaptureAction.supportsCapture;
        CurrentTimeMillisFn clock = CurrentTimeMillisFn.INSTANCE;
        this.owner = owner;
        this.condition = (j) condition;
        this.guard = guard;
        this.clock = clock;
    }

    /**
     * TRUE once the condition holds, FALSE after 4 s without success, null while still waiting.
     * The owner action runs on the first call and, after giving up, again at most every 2 s while the guard allows.
     */
    public final Boolean evaluate() {
        if (((Boolean) ((a_2) condition).invoke()).booleanValue()) {
            cooling = false;
            return Boolean.TRUE;
        }
        long time = ((Number) clock.invoke()).longValue();
        // A lastTimeMs of 0 marks the first call. After giving up, a retry needs the guard true
        // and at least 2000 ms since the last attempt.
        if (lastTimeMs == 0 || (cooling && ((Boolean) guard.invoke()).booleanValue() && time - lastTimeMs >= 2000)) {
            lastTimeMs = time;
            try {
                owner.invoke();
            } catch (Throwable e) {
                AppHelpers.createFailure(e);
            }
            if (((Boolean) ((a_2) condition).invoke()).booleanValue()) {
                cooling = false;
                return Boolean.TRUE;
            }
            // A failed first attempt returns null; a failed retry keeps returning FALSE.
            return cooling ? Boolean.FALSE : null;
        }
        // Example: an attempt at 1000 ms fails, and a call at 5000 ms sets cooling and returns
        // FALSE. The next call with the guard true retries, and later retries come at least 2000
        // ms apart.
        if (!cooling && time - lastTimeMs >= 4000) {
            cooling = true;
        }
        if (cooling) {
            return Boolean.FALSE;
        }
        return null;
    }
}
