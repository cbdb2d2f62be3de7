/*
 * Drives a UI state value from a coroutine, in a mode fixed by the constructor used. Mode 0 checks
 * the items once off the main thread and writes one text into output. Mode 1 loops while the scope
 * is active, looking up or registering a session and then joining a group once.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.AppLog
import app.race2.DeviceIdentityTask
import app.race2.NetworkMonitor
import app.race2.RecordingUploader
import app.race2.SailRecorder
import app.race2.Session
import app.race2.TelemetryJob
import coach.tack.app.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Mode 0 checks the given items once and shows either [message] or the "marked" text.
 * Mode 1 polls every 2 s and, at most once a minute, tries to register the recorder's
 * mesh session; it stops once the session is joined or the recorder state no longer allows it.
 */
class MarkSyncRunner : suspend (CoroutineScope) -> Unit {

    /**
     * Set only by the constructors; run branches on it, and each branch reads only the fields its
     * own constructor assigned.
     */
    private val mode: Int
    private val context: Context
    /**
     * In mode 0 the time formatted into the marked text; in mode 1 the stamp of the last attempt,
     * overwritten when run starts.
     */
    private var lastAttempt: Long = 0L
    /**
     * This and the next four lateinit fields are assigned only in mode 0; reading them in mode 1
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var message: String
    private lateinit var items: List<Any>
    private lateinit var prefix: String
    private lateinit var extra: String
    private lateinit var output: MutableState<Any?>
    private lateinit var events: qb.e_2

    constructor(
        context: Context,
        lastAttempt: Long,
        message: String,
        items: List<Any>,
        prefix: String,
        extra: String,
        output: MutableState<Any?>
    ) {
        this.mode = 0
        this.context = context
        this.lastAttempt = lastAttempt
        this.message = message
        this.items = items
        this.prefix = prefix
        this.extra = extra
        this.output = output
    }

    /** The form Java launches: the mode-0 arguments and a continuation slot (always null). */
    constructor(
        context: Context,
        lastAttempt: Long,
        message: String,
        items: List<Any>,
        prefix: String,
        extra: String,
        output: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?
    ) : this(context, lastAttempt, message, items, prefix, extra, output)

    /**
     * Lets the instance be passed wherever a suspend (CoroutineScope) -> Unit block is expected;
     * it only forwards to run.
     */
    override suspend fun invoke(p1: CoroutineScope) = run(p1)

    constructor(context: Context, events: qb.e_2) {
        this.mode = 1
        this.context = context
        this.events = events
    }

    suspend fun run(scope: CoroutineScope) {
        if (mode == 0) {
            val results = withContext(Dispatchers.IO) { MarkStateCheck(items, context, prefix, extra, lastAttempt) }
            if (results.isEmpty())
                output.value = message
            else
                output.value = if (results.all { it as Boolean }) context.getString(R.string.lite_marked, RecordingUploader.formatTime(14, lastAttempt, false))
                               else message
            return
        }
        // The first attempt is allowed about 20 s after the recorder started.
        lastAttempt = SailRecorder.startedAt - 40000L
        while (scope.isActive) {
            delay(2000L)
            val fixList = SailRecorder.session
            // Stops for good once there is no recorder state or its session is set.
            if (fixList == null || fixList.sessionId.isNotEmpty())
                return
            val now = System.currentTimeMillis()
            val net = NetworkMonitor.hasValidatedInternet(context)
            if (!fixList.sessionId.isEmpty() || fixList.code.isBlank() || !net || now - lastAttempt < 60_000L)
                continue
            val client = SailRecorder.telemetry
            // Without a telemetry client the stamp still advances, so the next try waits a full
            // minute.
            if (client == null) { lastAttempt = now; continue }
            val event = SailRecorder.startedEvent
            // Stamped before the network calls, so a failed attempt is also held off for 60 s.
            lastAttempt = now
            // runCatching turns any failure, including a result that is not a Session, into null,
            // which leads to the registration fallback.
            var session = runCatching { withContext(Dispatchers.IO) { DeviceIdentityTask(client, fixList, context, 1) } as Session }.getOrNull()
            if (session == null) {
                // Registration needs the recorder's started event; without it the loop simply
                // tries again on a later cycle.
                if (event == null)
                    continue
                val registration = runCatching { withContext(Dispatchers.IO) { TelemetryJob(client, fixList, event, 1) } as Session }
                val error = registration.exceptionOrNull()
                if (error != null)
                    AppLog.e("sail", "mesh session " + fixList.code + ": register failed: " + error.message)
                session = registration.getOrNull() ?: continue
            }
            // A second lookup with argument 0 must yield a String code; otherwise this cycle is
            // dropped and retried.
            val code = runCatching { withContext(Dispatchers.IO) { DeviceIdentityTask(client, fixList, context, 0) } as String }.getOrNull()
                ?: continue
            // Suspends until joinGroup resumes the continuation, or takes its return value at once
            // if that is not COROUTINE_SUSPENDED; the loop ends after this single join attempt.
            suspendCoroutineUninterceptedOrReturn<Any?> { SailRecorder.instance.joinGroup(context, events, session, code, ra.d_2.of(it)) }
            return
        }
    }
}
