package app;

/**
 * What earlier test classes leave in the process: a capture, sail or raw log still recording, pages still open, an earlier
 * server and files kept by the upload queue, queued prompts, the fleet check's stamp. A test's set-up clears them with reset().
 */
public final class TestState {
    private TestState() {
    }

    public static void reset() throws Exception {
        if (lt.velroren.app.capture.CaptureService.instance != null) lt.velroren.app.capture.CaptureService.instance.stopRecording();
        app.race2.SailRecorder.stopRecording();
        app.race2.RawGnssRecorder.stopImmediately(0); // a raw log whose stop an earlier test's looper never ran
        app.race2.GnssReadinessTracker.cancelMeasurement(); // a readiness test that a phone check page started
        app.race2.GnssReadinessTracker.resultState.setValue(null);
        app.race2.BatteryOptimization.INSTANCE.getAskedThisSession().setValue(false); // an exemption an earlier test's page asked for
        z1.Composition.disposeAll();
        app.race2.UploadQueue.serverUrlOverride = null;
        app.race2.DeviceIdentity.cachedFleetId = ""; // the fleet id an earlier test's phone took: each test is a new phone, another phone's calls carry none
        app.race2.UploadQueue.uploads.clear();
        // the root's open counts (uploads, recordings, buoy): one moved earlier would open its page at start
        app.race2.StatusTracker.counter.k(null, 0);
        app.capture2.BoatIds.boatIdFlow.k(null, ""); // a boat id an earlier test saved
        app.race2.StateFlags.openRecordingCount.k(null, 0);
        app.buoy.PairingLinks.openCounter.k(null, 0);
        app.race2.SailRecorder.snapshotGate.nextAllowedMs = Long.MIN_VALUE; // a log snapshot an earlier test's heartbeat took
        app.ui2.SessionHolder.sessionVersionFlow.k(null, 0); // the race page's open count, moved by an earlier officer test
        app.ui2.PendingEvents.eventQueue.clear();
        app.ui2.PendingEvents.eventFlow.j(null);
        app.race2.ActiveRunStore.runState.j(null); // the last saved run's line an earlier test's save published
        if (app.distress.SosManager.refreshJob != null) {
            app.distress.SosManager.refreshJob.cancel(); // an earlier test's SOS loop holds its context (its server); the app starts it again
        }
        if (app.race2.SessionUploader.uploadJob != null) app.race2.SessionUploader.uploadJob.e(null); // an earlier test's outbox loop, its phone's files
        app.race2.SessionUploader.pendingCount.k(null, 0); // the stop and leave requests an earlier test's phone queued
        app.distress.SosManager.volumePresses.j(null); // an earlier test's volume presses (armed or counted), as glove confirms leave them
        app.distress.SosManager.pressTracker.count = 0;
        app.race2.LocationKt.cacheStore.k(null, null); // a connect request an earlier test's join page had not taken yet: it would open JOIN and start a sail
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20); // 4 GB free: a running raw log's storage watch reads it
        java.lang.reflect.Field attempt = app.race2.FleetStatus.class.getDeclaredField("lastAttemptMs");
        attempt.setAccessible(true);
        attempt.setLong(null, 0L);
        // the work manager an earlier test's phone made: its workers would run with that phone's context (the upload
        // worker's wake then points the upload queue at the old phone's files)
        java.lang.reflect.Field work = l6.p_2.class.getDeclaredField("instance");
        work.setAccessible(true);
        work.set(null, null);
    }

    /** The coach's session this phone joined on the join page, as the join keeps it (SessionSyncTask 1), which a capture then joins. */
    public static void joined(android.content.Context ctx, String sid) {
        app.race2.PrefsStore.prefs(ctx).edit().putString("phoneKindSid", sid).putString("phoneKindBoat", "boat")
                .putLong("phoneKindAt", System.currentTimeMillis()).commit();
    }

    /** The phone's network turns to validated internet, as a phone coming online. */
    public static void online(android.content.Context ctx) {
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }
}
