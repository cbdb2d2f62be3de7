package app;

/**
 * What earlier test classes leave in the process: a capture or sail still recording, pages still open, an earlier
 * server kept by the upload queue, queued prompts, the fleet check's stamp. A test's set-up clears them with reset().
 */
public final class TestState {
    private TestState() {
    }

    public static void reset() throws Exception {
        if (lt.velroren.app.capture.CaptureService.instance != null) lt.velroren.app.capture.CaptureService.instance.stopRecording();
        app.race2.SailRecorder.stopRecording();
        z1.Composition.disposeAll();
        app.race2.UploadQueue.serverUrlOverride = null;
        app.ui2.PendingEvents.eventQueue.clear();
        app.ui2.PendingEvents.eventFlow.j(null);
        java.lang.reflect.Field attempt = app.race2.FleetStatus.class.getDeclaredField("lastAttemptMs");
        attempt.setAccessible(true);
        attempt.setLong(null, 0L);
    }
}
