/*
 * Keeps a buoy tied to a server session and feeds solved positions into the hold lane buffer.
 * start launches two coroutines on one shared scope: an epoch pump that posts raw recording tails
 * for solving every two minutes, and a session loop that joins or creates a session through
 * openSession and then starts the stream. A session the stream accepted is kept in activeSession,
 * which stop reads to decide whether to end the local recording and close the server session.
 * start and stop share the loop and pump jobs and the forceLive data mode flag, and statusFlow
 * reports each phase.
 */
package app.buoy

import android.content.Context
import android.os.SystemClock
import androidx.core.content.edit
import app.capture2.BoatIds
import app.capture2.SessionStateKt.sessionState
import app.device.PlatformInfo
import app.race2.AppLog
import app.race2.BoatClass
import app.race2.BoatType
import app.race2.ClubPrefs
import app.race2.CodedException
import app.race2.CredentialStore
import app.race2.DataModeSettings
import app.race2.DeviceIdentity
import app.race2.Epoch
import app.race2.HoldLaneStore
import app.race2.NetworkMonitor
import app.race2.RaceApiClient
import app.race2.RawGnssRecorder
import app.race2.SailRecorder
import app.race2.Session
import app.race2.PhoneKindStore.buildRolePayload
import app.race2.prefs
import app.race2.LocationKt.recentLocation
import app.race2.LocationKt.retryWithBackoff
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Holds the buoy's server session: opens or joins it while the link is
 * up, posts raw tails of the running recording for solving, and closes
 * the session it created when stopped.
 */
object BuoyLinkManager {
    /**
     * A SupervisorJob means a failing pump or loop does not cancel its sibling, and jobs on this
     * scope outlive the caller of start or stop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var loopJob: Job? = null
    /**
     * Holds the epoch pump job, which stop may leave running.
     */
    private var retryJob: Job? = null

    /**
     * Volatile because the session loop writes it on an IO thread while start and stop read it on
     * the caller's thread.
     */
    @Volatile private var activeSession: OwnedSession? = null

    private val _statusFlow = MutableStateFlow(Status(Phase.OFF, ""))
    val statusFlow: StateFlow<Status> = _statusFlow

    /**
     * Every two minutes, while a raw recording runs, posts its tail for
     * solving and merges the solved epochs into the hold lane buffer.
     */
    suspend fun pumpEpochs(context: Context) {
        // Reset only after a successful solve, so failed or skipped ticks widen the next window.
        var tickStart = SystemClock.elapsedRealtime()
        while (currentCoroutineContext().isActive) {
            delay(120_000L)
            // tickStart is not reset here, so a recording that starts later gets a wider first
            // window.
            if (!RawGnssRecorder.isRunning()) continue
            // Label the rows with whichever recording is running: the
            // regular one first, else the served session.
            val along = SailRecorder.stateFlow.value as app.race2.SailSnapshot
            val servedSession = sessionState.value as app.capture2.CaptureUiState
            // When neither recording is active, empty ids are sent with the tail.
            val (sessionId, boatId) = when {
                along.active && along.sessionId.isNotBlank() -> along.sessionId to along.boatId
                servedSession.running && servedSession.sessionId.isNotBlank() ->
                    servedSession.sessionId to servedSession.boatId
                else -> "" to ""
            }
            val elapsedMs = SystemClock.elapsedRealtime() - tickStart
            // The window spans the time since the last solved post, kept
            // between 10 and 20 minutes.
            val windowMs =
                (120_000L + elapsedMs).coerceIn(600_000L, 20 * 60_000L)
            val pickup = try {
                RawGnssRecorder.buildTailBytes(System.currentTimeMillis() - windowMs)
            } catch (e: Throwable) {
                null
            }
            // A tail that throws or comes back null is skipped without a log entry and without
            // resetting tickStart.
            if (pickup == null) continue
            val solved = try {
                RaceApiClient(AppSettings.getServerUrl(context))
                    .solveLiveCapture(
                        bytes = pickup,
                        sessionId = sessionId,
                        boatId = boatId,
                        timeoutMinutes = windowMs / 60_000L * 2 + 60L,
                    )
            } catch (e: Throwable) {
                AppLog.warn("rbsession", "hold lane post failed: ${e.message}")
                null
            }
            if (solved == null) continue
            // Only reached after a solve returns, so the next window counts from here.
            tickStart = SystemClock.elapsedRealtime()
            val store = HoldLaneStore.buffer
            val receivedAt = System.currentTimeMillis()
            // The buffer keeps at most 900 epochs; older ones are dropped.
            val added = synchronized(store) {
                var count = 0
                for (epoch in solved.epochs) {
                    // An existing timestamp is never overwritten, so the first solution kept for a
                    // time wins, including duplicates inside one response.
                    if (!store.byTime.containsKey(epoch.timeMs)) {
                        // When the buffer is full, an epoch older than the oldest kept one is
                        // skipped because the trim below would drop it at once.
                        if (store.byTime.size >= 900 && epoch.timeMs < store.byTime.firstKey()) {
                            continue
                        }
                        if (!store.byTime.containsKey(epoch.timeMs)) {
                            count++
                        }
                        store.byTime[epoch.timeMs] =
                            Epoch(epoch.timeMs, epoch.lat, epoch.lon, epoch.fixQuality, epoch.sigmaM, receivedAt)
                    }
                }
                // byTime is ordered by time, so trimming polls the oldest entries: with 900 kept
                // and one newer epoch added, the size is 901 and the oldest one is removed.
                while (store.byTime.size > 900) {
                    store.byTime.pollFirstEntry()
                }
                count
            }
            AppLog.info(
                "rbsession",
                "hold lane: ${solved.epochs.size} epochs (${solved.fixedCount} fixed, " +
                    "${solved.floatCount} float), $added new, window ${windowMs / 60_000L} min",
            )
        }
    }

    /**
     * Tries to open a session until one opens, a recording already runs
     * here (the buoy rides along), or the stream is refused. Offline or
     * failed attempts are retried after a minute.
     */
    suspend fun runSessionLoop(context: Context, boatId: String) {
        while (currentCoroutineContext().isActive) {
            // If a recording already runs here, the loop ends without opening a session and
            // activeSession stays null, so stop will close nothing.
            if (SailRecorder.isRecording() || (sessionState.value as app.capture2.CaptureUiState).running) {
                val alongName = (SailRecorder.stateFlow.value as app.race2.SailSnapshot).sessionName
                AppLog.info("rbsession", "already recording here: the buoy rides along")
                _statusFlow.value = Status(Phase.ALONG, alongName)
                return
            }
            // While offline, the loop waits a minute and checks again, with no attempt made.
            if (!NetworkMonitor.hasValidatedInternet(context)) {
                _statusFlow.value = Status(Phase.OFFLINE, "")
                delay(60_000L)
            } else {
                _statusFlow.value = Status(Phase.FINDING, "")
                // Any throwable from openSession leads to FAILED and a retry after a minute.
                val joined = try {
                    openSession(context, boatId)
                } catch (e: Throwable) {
                    AppLog.warn("rbsession", "session not opened: ${e.message}")
                    null
                }
                if (joined != null) {
                    val session = joined.session
                    val created = joined.created
                    val deviceUuid = joined.deviceUuid
                    val api = joined.api
                    val apiUrl = joined.apiUrl
                    val accepted = try {
                        // startStream runs on the main thread and returns whether the stream was
                        // accepted.
                        withContext(Dispatchers.Main) {
                            context.startStream(
                                boatId = boatId,
                                sessionId = session.id,
                                sessionName = session.name,
                                apiUrl = apiUrl,
                                deviceUuid = deviceUuid,
                            )
                        }
                    } catch (e: CancellationException) {
                        // A session we created is closed again when the loop is cancelled here.
                        if (created) {
                            val token = api.jobToken()
                            scope.launch {
                                stopSessionRequest(apiUrl, token, session.id)
                            }
                        }
                        throw e
                    }
                    // The job token is read now, so a later stop can close the session with the
                    // token from this join.
                    val owned =
                        OwnedSession(
                            session.id,
                            apiUrl,
                            api.jobToken(),
                            created,
                        )
                    // A refused stream ends the loop with BLOCKED and no retry.
                    if (!accepted) {
                        _statusFlow.value = Status(Phase.BLOCKED, "")
                        // A session we created but cannot stream to is closed again.
                        if (created) {
                            scope.launch {
                                stopSessionRequest(owned.apiUrl, owned.jobToken, owned.sessionId)
                            }
                        }
                    } else {
                        // activeSession is set only for an accepted stream, which is what stop
                        // relies on to end the recording or close the session.
                        activeSession = owned
                        val verb = if (created) "own session" else "joined"
                        AppLog.info("rbsession", "$verb ${session.name} (${session.id}) as $boatId")
                        _statusFlow.value =
                            Status(
                                if (created)
                                    Phase.STARTED
                                else
                                    Phase.JOINED,
                                session.name,
                            )
                    }
                    // The loop ends after any join, accepted or not; only a failed join retries.
                    return
                }
                _statusFlow.value = Status(Phase.FAILED, "")
                delay(60_000L)
            }
        }
    }

    /**
     * Prefers the typed number, else the server id. Ids already matching
     * the buoy pattern pass as they are, others are sanitized; null when
     * neither yields an id.
     */
    fun resolveBuoyId(boatNumber: String?, serverBoatId: String): String? {
        // A number that is null or only whitespace falls through to the server id, for example "
        // " with server id "B7" chooses "B7".
        val trimmedNum = boatNumber
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        val chosen = trimmedNum
            ?: serverBoatId.trim().takeIf { it.isNotEmpty() }
            ?: return null
        // A chosen id that fits ID_PATTERN is returned unchanged; any other is sanitized, and a
        // blank result gives null.
        if (BuoyLink.ID_PATTERN.matches(chosen)) return chosen
        return BoatIds.sanitizeBoatId(chosen).takeIf { it.isNotBlank() }
    }

    /**
     * Joins the club's nearby session when there is one, else creates
     * our own; then registers the device and sends the buoy role.
     */
    @Throws(CodedException::class)
    fun openSession(context: Context, myNum10: String): JoinedSession {
        val prefs = context.prefs()
        val apiUrl = AppSettings.getServerUrl(context)
        val api = RaceApiClient(apiUrl)
        // The device id is used both as the search hint and in device registration.
        val buoyHint = DeviceIdentity.deviceId(context)
        val club = ClubPrefs.getClubId(prefs)
        var sess: Session? = null
        // A blank club, or "NIDA" in any case, skips the search and always creates a new session.
        if (!club.isBlank() && !club.equals("NIDA", ignoreCase = true)) {
            // The search uses a location no older than 30 minutes.
            val nearby = recentLocation(context, 30 * 60_000L)
            // The nonce is made once outside the retry block, so every backoff retry sends the
            // same nonce.
            val nonce = UUID.randomUUID().toString()
            try {
                val found =
                    retryWithBackoff {
                        api.findNearbySession(
                            clubId = club,
                            deviceId = buoyHint,
                            location = nearby,
                            fixerNum = myNum10,
                            nonce = nonce,
                        )
                    }
                sess = found.session
                // Resolve to the canonical session when the found one refers to it.
                if (found.session.handle.isNotBlank()) {
                    val canon = runCatching {
                        api.getClub(found.session.handle, null)
                    }.getOrNull()
                    sess = canon ?: found.session
                }
            } catch (e: CodedException) {
                // 409 and 404 mean there is no session to join: open our own.
                if (e.code == 409 || e.code == 404) {
                    sess = null
                } else throw e
            }
        }
        // created is true only when no session was found, and it decides whether this session is
        // closed later.
        val created = sess == null
        val final =
            sess ?: api.createSession(
                clubId = ClubPrefs.getClubName(prefs),
                title = "Robot buoy $myNum10",
            )
        val sessionId = final.id
        val deviceUuid =
            api.registerDevice(
                myNum10,
                DeviceIdentity.deviceName(context),
                PlatformInfo.label(context),
                buoyHint,
            ).uuid
        prefs.edit { putString("deviceUuid", deviceUuid) }
        val jobToken = api.jobToken()
        // The job token is kept per session id, and only when both the id and the token are
        // non-blank.
        if (!sessionId.isBlank() && jobToken.isNotBlank()) {
            CredentialStore.store(context).edit {
                putString("upl_jt_$sessionId", jobToken)
            }
        }
        val role = buildRolePayload(
            BoatType.BUOY,
            BoatClass.OTHER,
            null,
        )
        // A role that fails to send is only logged; the join still succeeds.
        if (role != null) {
            runCatching {
                api.sendRole(sessionId, myNum10, role)
            }.onFailure { AppLog.debug("rbsession", "role not sent: ${it.message}") }
        }
        return JoinedSession(final, created, deviceUuid, api, apiUrl)
    }

    /**
     * Starts the epoch pump if it is not running and, unless sessions are
     * switched off or one is already open or opening, the session loop.
     */
    @Synchronized
    fun start(context: Context, boatId: String?) {
        // The application context is passed on so that long-running coroutines do not hold an
        // activity.
        val app = context.applicationContext
        // The pump starts whatever the session setting or boat id, and is not started twice.
        if (retryJob == null || retryJob?.isActive != true) {
            retryJob = scope.launch {
                    pumpEpochs(app)
                }
        }
        // Sessions are on unless the "ppkSession" setting is explicitly false.
        if (!BuoyLink.settings(app).getBoolean("ppkSession", true)) {
            _statusFlow.value = Status(Phase.OFF, "")
            return
        }
        // This prevents a second loop while one is opening a session or a session is already held.
        if (loopJob?.isActive == true || activeSession != null) return
        if (boatId == null) {
            _statusFlow.value = Status(Phase.FAILED, "")
            AppLog.warn("rbsession", "no buoy id: no session")
            return
        }
        val prefs = app.prefs()
        // forceLive is set and the mode profile reapplied only on the change from off, and stop
        // undoes it the same way.
        if (!DataModeSettings.forceLive) {
            DataModeSettings.forceLive = true
            DataModeSettings.applyModeProfile(prefs, DataModeSettings.effectiveDataMode(prefs))
        }
        loopJob =
            scope.launch {
                runSessionLoop(app, boatId)
            }
    }

    /**
     * Stops the session loop (and the epoch pump unless it is kept), ends
     * the recording when it belongs to our session, closes a session we
     * created and restores the data mode.
     */
    @Synchronized
    fun stop(context: Context, keepHealthRetryAndDroppedTimer: Boolean) {
            val app = context.applicationContext

            // Cancelling during startStream triggers the loop's own close of a session it created.
            loopJob?.cancel()
            loopJob = null
            // With the keep flag set, the epoch pump keeps running after the session is stopped.
            if (!keepHealthRetryAndDroppedTimer) {
                retryJob?.cancel()
                retryJob = null
            }
            // The session is taken and cleared at once, so a repeated stop finds nothing to close.
            val owned = activeSession
            activeSession = null
            val ownSvc = SailRecorder.currentSessionIds()?.first
            val plan =
                if (owned == null) {
                    Teardown(false, false)
                } else {
                    // The recording is ended only when its session id equals ours, and the server
                    // session is closed only when we created it; a joined session can lose its
                    // local recording but stays open on the server.
                    Teardown(ownSvc == owned.sessionId, owned.created)
                }
            if (plan.stopRecording) {
                AppLog.info(
                    "rbsession",
                    "bridge stopped: ending the buoy's recording",
                )
                SailRecorder.stopRecording()
            }
            if (plan.stopServerSession && owned != null) {
                // The close runs on the scope, so stop returns without waiting for the network.
                scope.launch {
                    stopSessionRequest(
                        owned.apiUrl,
                        owned.jobToken,
                        owned.sessionId,
                    )
                }
            }
            val prefs = app.prefs()
            // This reverses the forceLive change made in start, but only if the flag is still set.
            if (DataModeSettings.forceLive) {
                DataModeSettings.forceLive = false
                DataModeSettings.applyModeProfile(prefs, DataModeSettings.effectiveDataMode(prefs))
            }
            _statusFlow.value = Status(Phase.OFF, "")
    }
}
