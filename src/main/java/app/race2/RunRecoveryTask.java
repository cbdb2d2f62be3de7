/*
 * Runs one of three recovery jobs for a recording run that ended without a normal stop, chosen by
 * the state field each constructor fixes. State 0 reports the death to the race server. State 1
 * queues the run's recording for upload and sends an upload report. State 2 finalizes the saved
 * run and clears its marker. invoke always goes through create, which builds a copy in the same
 * state holding the first argument in result, then runs invokeSuspend on that copy. No branch
 * suspends, and each catches its own server and storage errors so that one failed step does not
 * stop the next.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Iterator;

public final class RunRecoveryTask extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final RunMarker session;
    public final String sessionId;
    public final String sessionName;
    /**
     * The constructor used sets this value. The (Context, RunMarker, String, String) constructor
     * gives 2, (RunMarker, String, Context, String) gives 1, and (RunMarker, String, String,
     * Context) gives 0; these overloads differ only in parameter order.
     */
    public final int state;
    /**
     * Set by create to the value passed to it, and each branch reads it back as an lb.a0_2.
     */
    public Object result;

    public RunRecoveryTask(Context context, RunMarker session, String sessionId, String sessionName, ra.d_2 completion) {
        super(2, completion);
        this.state = 2;
        this.context = context;
        this.session = session;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int state = this.state;
        lb.a0_2 scope = (lb.a0_2) scopeArg;
        ra.d_2 continuation = (ra.d_2) continuationArg;
        // Case 0 discards the return value of invokeSuspend and returns na.q_2.INSTANCE. The other
        // cases hand back what invokeSuspend returns: the queued count for state 1, and the
        // recovery result or null for state 2.
        switch (state) {
            case 0: {
                RunRecoveryTask task = (RunRecoveryTask) create(scope, continuation);
                na.q_2 unit = na.q_2.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((RunRecoveryTask) create(scope, continuation)).invokeSuspend(na.q_2.INSTANCE);
            default:
                return ((RunRecoveryTask) create(scope, continuation)).invokeSuspend(na.q_2.INSTANCE);
        }
    }

    @Override
    public final ra.d_2 create(Object value, ra.d_2 completion) {
        RunRecoveryTask task;
        // Each case calls the constructor whose parameter order reproduces the current state, so
        // the copy runs the same branch.
        switch (this.state) {
            case 0:
                task = new RunRecoveryTask(this.session, this.sessionId, this.sessionName, this.context, completion);
                task.result = value;
                return task;
            case 1:
                task = new RunRecoveryTask(this.session, this.sessionId, this.context, this.sessionName, completion);
                task.result = value;
                return task;
            default:
                task = new RunRecoveryTask(this.context, this.session, this.sessionId, this.sessionName, completion);
                task.result = value;
                return task;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int state = this.state;
        String sessionId = null;
        switch (state) {
            case 0:
                Object suspendedMarker = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.core.AppHelpers.throwOnFailure(value);
                lb.a0_2 scope = (lb.a0_2) this.result;
                // In this branch the sessionId field holds the server address given to
                // RaceApiClient.
                String serverUrl = this.sessionId;

                Object apiResult;
                try {
                    apiResult = new RaceApiClient(serverUrl);
                } catch (Throwable ex) {
                    apiResult = app.core.AppHelpers.wrapException(ex);
                }

                // Construction errors are caught and wrapped. A wrapped result of type na.k_2
                // leaves api null, which skips both reports below.
                RaceApiClient api = (RaceApiClient) (apiResult instanceof na.k_2 ? null : apiResult);
                if (api != null) {
                    String name = this.sessionName;

                    try {
                        String sessionId2 = this.session.sessionId;
                        String boatId = this.session.boatId;
                        String model = Build.MODEL;
                        cb.i_2.checkNotNullExpressionValue("MODEL", model);
                        Object code;
                        try {
                            // Reads the installed package's versionCode. A caught failure here is
                            // replaced by 0 when the value is passed on.
                            code = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
                        } catch (Throwable ex) {
                            code = app.core.AppHelpers.wrapException(ex);
                        }

                        // Sends the event with sessionName, the marker's session and boat ids, and
                        // the device model. Any exception is swallowed so that the boat-state post
                        // still runs.
                        api.reportEvent("recording_died", name, sessionId2, boatId, model, ((Number) (code instanceof na.k_2 ? 0 : code)).intValue());
                    } catch (Throwable ex) {
                        app.core.AppHelpers.wrapException(ex);
                    }

                    // The boat-state post runs only when isBlank reports neither marker id as
                    // blank, because that post is addressed by session and boat.
                    if (!kb.j.isBlank(this.session.sessionId) && !kb.j.isBlank(this.session.boatId)) {
                        try {
                            String sessionId3 = this.session.sessionId;
                            String boatId2 = this.session.boatId;
                            Object version;
                            try {
                                version = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
                            } catch (Throwable ex) {
                                version = app.core.AppHelpers.wrapException(ex);
                            }

                            int intVal = ((Number) (!(version instanceof na.k_2) ? version : 0)).intValue();
                            java.util.List list = oa.m_2.listOfOne("recording_died");
                            String deviceId = DeviceIdentity.getFleetId(this.context);
                            String model = Build.MODEL;
                            // Marks the boat stopped, with a one-item issue list holding
                            // recording_died and the fleet id from DeviceIdentity.
                            RaceApiClient.postBoatState(api, sessionId3, boatId2, "stopped", null, intVal, list, deviceId, 1048128);
                        } catch (Throwable ex) {
                            app.core.AppHelpers.wrapException(ex);
                        }
                    }
                }

                return na.q_2.INSTANCE;
            case 1:
                Object suspendedMarker2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.core.AppHelpers.throwOnFailure(value);
                lb.a0_2 scope2 = (lb.a0_2) this.result;
                Object queuedResult;
                try {
                    UploadQueue queue = UploadQueue.instance;
                    // A blank sessionId is passed to sendRecording as null.
                    if (kb.j.isBlank(this.sessionId)) {
                        sessionId = null;
                    } else {
                        sessionId = this.sessionId;
                    }

                    int i = queue.sendRecording(this.context, this.sessionName, sessionId);
                    queuedResult = i;
                } catch (Throwable ex) {
                    queuedResult = app.core.AppHelpers.wrapException(ex);
                }

                Integer zero = 0;
                // A failed send counts as 0 queued, but the report is still attempted. For
                // example, if sendRecording throws, the result is 0 while a connected device still
                // sends the report.
                int queued = ((Number) (queuedResult instanceof na.k_2 ? zero : queuedResult)).intValue();
                String markerSessionId = this.session.sessionId;
                String sessionId4 = this.session.sessionId;
                String boatId3 = this.session.boatId;
                // The report needs the marker's session and boat ids and this task's sessionId,
                // none blank by isBlank, plus a connection according to NetworkMonitor.
                if (!kb.j.isBlank(markerSessionId) && !kb.j.isBlank(boatId3) && !kb.j.isBlank(this.sessionId)) {
                    if (NetworkMonitor.hasInternet(this.context)) {
                        String name2 = this.sessionName;
                        try {
                            // createUploadApi gets this task's sessionId and the marker's session
                            // id, and the status is built from sessionName. A failed report is
                            // swallowed and the count is still returned.
                            RecordingUploader.sendUploadReport(this.context,
                                    RecordingUploader.createUploadApi(this.context, this.sessionId, sessionId4),
                                    sessionId4, boatId3,
                                    UploadStatusKt.uploadStatus(this.context, name2, false, 0L, 12));
                        } catch (Throwable ex) {
                            app.core.AppHelpers.wrapException(ex);
                        }
                    }
                }

                return new Integer(queued);
            default:
                Object suspendedMarker3 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                Object activeRun = null;
                app.core.AppHelpers.throwOnFailure(value);
                lb.a0_2 scope3 = (lb.a0_2) this.result;
                Object files;

                // The marker read, file scan, record save and marker removal all run under
                // ActiveRunStore.lock, so code synchronizing on the same lock cannot interleave
                // between the check and the removal.
                synchronized (ActiveRunStore.lock) {
                    SharedPreferences prefs = PrefsStore.prefs(this.context);
                    RunMarker marker = ActiveRunStore.readMarker(prefs);
                    // Proceeds only when a stored marker exists and its startMs equals this run's.
                    // Otherwise the stored run is another one or there is none, and the result is
                    // null.
                    if (!(marker == null || marker.startMs != this.session.startMs)) {
                        label123:
                        {
                            // Leave a run alone that is still being recorded.
                            if (SailRecorder.isRecording()) {
                                String active = SailRecorder.sessionTag();
                                // Only a live recording tagged with this same sessionId aborts.
                                // The break skips to the end, the marker is kept and null is
                                // returned.
                                if (cb.i_2.areEqual(active, this.sessionId)) {
                                    files = null;
                                    break label123;
                                }
                            }

                            try {
                                files = UploadStatusKt.listRecordFiles(this.context, this.sessionId);
                            } catch (Throwable ex) {
                                files = app.core.AppHelpers.wrapException(ex);
                            }

                            // A failed listing falls back to oa.v_2.INSTANCE instead of ending the
                            // recovery.
                            Object fileList = oa.v_2.INSTANCE;
                            if (!(files instanceof na.k_2)) {
                                fileList = files;
                            }

                            java.util.List files2 = (java.util.List) fileList;
                            long lastActivity = ActiveRunStore.lastActivityMs(this.session);
                            Iterator lastMod = files2.iterator();
                            Long lastModOrNull;
                            // Finds the latest lastModified among the files, or null when there
                            // are none. For example, mtimes 800, 1500 and 1200 give 1500.
                            if (!lastMod.hasNext()) {
                                lastModOrNull = null;
                            } else {
                                long first = ((java.io.File) lastMod.next()).lastModified();
                                lastModOrNull = first;
                                while (lastMod.hasNext()) {
                                    long lastModValue = ((java.io.File) lastMod.next()).lastModified();
                                    long candidate = lastModValue;
                                    if (((Comparable) lastModOrNull).compareTo(candidate) < 0) {
                                        lastModOrNull = candidate;
                                    }
                                }
                            }

                            long latestMtime = lastModOrNull != null ? lastModOrNull : 0;
                            // The stop time is the later of ActiveRunStore.lastActivityMs for the
                            // marker and the newest file time. For example, 1000 and 1500 give
                            // stopBase 1500 and the issue line ~issue:stopped|1|1500.
                            long stopBase = Math.max(lastActivity, latestMtime);
                            String stopIssue = "~issue:stopped|1|" + stopBase;
                            java.util.List stopIssues = collections.ByteArrays.asList(stopIssue, this.sessionName);

                            Object loadResult;
                            try {
                                loadResult = ArmCoachScreen.loadRecord(this.context, this.sessionId);
                            } catch (Throwable ex) {
                                loadResult = app.core.AppHelpers.wrapException(ex);
                            }

                            LocalSession session = loadResult instanceof na.k_2 ? null : (LocalSession) loadResult;
                            LocalSession finished;
                            if (session != null) {
                                // A saved record keeps the lines StopRegistry.nonBlankLines gives
                                // from its issues, with the stop lines appended after them. Its
                                // other fields go through copy.
                                java.util.List issues = oa.m_2.plus(StopRegistry.nonBlankLines(session.issues), stopIssues);
                                finished = LocalSession.copy(session, null, 0L, null, null, null, false, 0.0, null, null, null, false, 0, 0, 0, 0, null, StopRegistry.joinLines(issues), false, false, true, false, 5505023);
                            } else {
                                // Without a saved record, a new LocalSession is built from the
                                // marker. Its title comes from the start time via
                                // notificationTitle, and it takes the marker's session and boat
                                // ids and the stop lines as its issues.
                                String sessionDate = RecordingUploader.formatDateTime(6, this.session.startMs, null);
                                String displayTitle = ActiveRunStore.notificationTitle(this.session, sessionDate);
                                long startMs = this.session.startMs;
                                java.util.List emptyList = oa.v_2.INSTANCE;
                                String runSessionId = this.session.sessionId;
                                String runBoatId = this.session.boatId;
                                String issuesText = StopRegistry.joinLines(stopIssues);
                                finished = new LocalSession(this.sessionId, displayTitle, startMs, "NIDA", emptyList, null, false, 0.0, runSessionId, runBoatId, null, null, false, 0, 0, 0, 0, null, issuesText, false, false, true, false, 6028512);
                            }

                            // The record is saved only if one existed or files were found, so a
                            // run with neither leaves nothing behind. A failed save is swallowed,
                            // and the marker is still cleared.
                            if (session != null || !files2.isEmpty()) {
                                try {
                                    ArmCoachScreen.saveSession(this.context, finished);
                                } catch (Throwable ex) {
                                    app.core.AppHelpers.wrapException(ex);
                                }
                            }

                            // Both keys are removed in one editor and apply call. The in-memory
                            // prefs change at once, while the disk write is asynchronous.
                            prefs.edit().remove("activeRunMarker").remove("quietDeathReportedStartMs").apply();
                            String line = "sail";
                            String sessionIdStr = this.sessionId;
                            String hoursStr = " raw hour(s), checkpoint=";
                            AppLog.info(line, "interrupted run " + sessionIdStr + " saved and finished (" + files2.size() + hoursStr + (session != null) + ")");
                            // The result carries the run's start, the computed stop time and the
                            // number of files found.
                            return new na.o_2(new Long(this.session.startMs), new Long(stopBase), new Integer(files2.size()));
                        }
                    }

                    activeRun = null;
                }

                return activeRun;
        }
    }

    public RunRecoveryTask(RunMarker session, String sessionId, Context context, String sessionName, ra.d_2 completion) {
        super(2, completion);
        this.state = 1;
        this.session = session;
        this.sessionId = sessionId;
        this.context = context;
        this.sessionName = sessionName;
    }

    public RunRecoveryTask(RunMarker session, String sessionId, String sessionName, Context context, ra.d_2 completion) {
        super(2, completion);
        this.state = 0;
        this.session = session;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.context = context;
    }
}
