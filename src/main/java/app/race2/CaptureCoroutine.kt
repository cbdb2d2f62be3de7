/*
 * Runs one of twelve coroutine bodies, chosen by an integer case index that is fixed at
 * construction. Up to two captured values are held as Any? and cast back inside the chosen case.
 * invoke picks the body by that index and casts the receiver to CoroutineScope or
 * PointerInputScope, so a receiver or captured value of the wrong type fails with
 * ClassCastException at that cast. Most looping cases check scope.isActive and suspend in delay,
 * Scheduler.awaitTurn or withContext between rounds while reading shared singletons such as
 * WindStore, NetworkBinder, the tracker and Horn. The remaining cases hand control to a flow
 * collector, an animation or a gesture detector and return only when that call does.
 */
package app.race2

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import app.relay.GnssSource as LocationTracker
import app.film.FilmSession as Horn
import androidx.lifecycle.BackgroundJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lt.velroren.app.capture.CaptureService
import net.NetworkBinder
import render.StateCollector
import app.horn.HornOutputs
import session.ServiceCheck
import session.SessionRunner
import session.SessionTask

/**
 * caseIndex selects the body. capturedFirst and capturedSecond carry that case's inputs and stay
 * null when the case does not need them.
 */
@Suppress("UNCHECKED_CAST")
class CaptureCoroutine private constructor(
    private val caseIndex: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?
) : suspend (Any?) -> Unit {

    /**
     * Both captured values stay null here, so this form fits only the cases that read neither
     * value: 0, 1 and 10.
     */
    constructor(caseIndex: Int) : this(caseIndex, null, null)

    /** The form the Java callers build it in: (captured, second, caseIndex). */
    constructor(captured: Any?, second: Any?, caseIndex: Int) : this(caseIndex, captured, second)

    /**
     * Fixes case 2, which animates with the given holder and spec.
     */
    constructor(holder: b3.y_2, spec: AnimationSpec<Float>) : this(2, holder, spec)

    /**
     * Fixes case 4, with the callback stored as capturedFirst.
     */
    constructor(onStatus: (JetState) -> Unit) : this(4, onStatus, null)

    /**
     * capturedSecond is left null. Only case 2 reads it.
     */
    constructor(captured: Any?, caseIndex: Int) : this(caseIndex, captured, null)

    // The receiver is a CoroutineScope, or a PointerInputScope for the gesture cases 6 to 8.
    override suspend fun invoke(receiver: Any?) {
        // Any index outside 0 to 10 falls to runDefault, which needs capturedFirst to be a
        // HornOutputs.
        when (caseIndex) {
            0 -> runCase0(receiver as CoroutineScope)
            1 -> runCase1(receiver as CoroutineScope)
            2 -> runCase2()
            3 -> runCase3(receiver as CoroutineScope)
            4 -> runCase4(receiver as CoroutineScope)
            5 -> runCase5(receiver as CoroutineScope)
            6 -> runCase6(receiver as PointerInputScope)
            7 -> runCase7(receiver as PointerInputScope)
            8 -> runCase8(receiver as PointerInputScope)
            9 -> runCase9(receiver as CoroutineScope)
            10 -> runCase10(receiver as CoroutineScope)
            else -> runDefault(receiver as CoroutineScope)
        }
    }

    // Periodically fetches a forecast for the latest wind samples and merges it into the store.
    private suspend fun runCase0(scope: CoroutineScope) {
        while (scope.isActive) {
            Scheduler.awaitTurn(ForecastTimer.gate, ForecastTimer.period)
            // continue returns to the top of the loop, so a paused or short round still waits for
            // the next turn before trying again.
            if (WindStore.options.value.paused) continue
            val samples = WindStore.samples()
            // With at least 6 samples, samples.last() below always has an element.
            if (samples.size < 6) continue
            // Any failure is ignored until the next round.
            runCatching {
                val url = ForecastApi.url(samples.last().lat, samples.last().lon)
                // A null result becomes an empty list. An empty list leaves the previous forecast
                // and merged data untouched.
                val fetched = withContext(
                    Dispatchers.IO,
                    BackgroundJob(samples, url, 25) as suspend CoroutineScope.() -> List<*>?
                ) ?: emptyList<Any?>()
                if (fetched.isNotEmpty()) {
                    WindStore.forecast = fetched
                    // merge returns a pair, and only its first element is stored.
                    WindStore.merged = WindMerge.merge(samples, fetched).first as List<*>
                    WindStore.publish()
                }
            }
        }
    }

    // Polls the selected station's wind readings; a failure is logged once until a read succeeds again.
    private suspend fun runCase1(scope: CoroutineScope) {
        try {
            var failureLogged = false
            while (scope.isActive) {
                val station = WindStore.station
                val sourceId = WindStore.source?.id ?: ""
                // While there is no station, the source id is empty or the feature is disabled,
                // the readings are cleared on every round instead of fetched.
                if (station == null || sourceId.isEmpty() || !WindStore.enabled) {
                    WindState.readings.value = emptyList()
                } else {
                    val result = runCatching {
                        withContext(
                            Dispatchers.IO,
                            app.buoy.CoroutineTask(station, null, 7) as suspend CoroutineScope.() -> List<*>
                        )
                    }
                    // A success clears the flag, so the next failure is logged again.
                    result.onSuccess { readings ->
                        WindState.readings.value = readings
                        failureLogged = false
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        // For example, three failed reads in a row produce one warning, and a
                        // success followed by another failure produces a second one.
                        if (!failureLogged) {
                            AppLog.warn("wind", "station wind read failed: " + error.message)
                        }
                        failureLogged = true
                    }
                }
                val context = WindStore.context
                val interval = if (context != null) Scheduler.periodMillis(Settings.read(context)) else 0L
                // The wait is never under 10 s. With no context the interval is 0 and the wait is
                // 10000 ms, while a 30000 ms setting waits 30 s.
                delay(maxOf(10000L, interval))
            }
        } finally {
            // This also runs when the loop is cancelled, so the readings and station set are
            // emptied whenever polling ends.
            WindState.readings.value = emptyList()
            WindState.stations = emptySet()
        }
    }

    // Animates the holder's value back to zero.
    private suspend fun runCase2() {
        val holder = capturedFirst as b3.y_2
        (holder.c as Animatable<Float, AnimationVector1D>).animateTo(0f, capturedSecond as AnimationSpec<Float>)
    }

    // Capture service loop: refreshes the bound network, uploads pending items and flushes the writer.
    private suspend fun runCase3(scope: CoroutineScope) {
        val service = capturedFirst as CaptureService
        while (scope.isActive) {
            Scheduler.awaitTurn(ServiceCheck(service, 25), ServiceCheck(service, 26))
            // Failures while rebinding are dropped, and the upload and write steps still run.
            runCatching {
                val now = System.currentTimeMillis()
                // A rebind happens only when a network is bound and at least 60000 ms have passed
                // since boundAt.
                if (NetworkBinder.network != null && now - NetworkBinder.boundAt >= 60000L) {
                    val appContext = service.applicationContext
                    val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    if (manager != null) {
                        // The network is read again and checked for null before it is passed to
                        // rebind.
                        val network = NetworkBinder.network
                        if (network != null) {
                            NetworkBinder.rebind(appContext, manager, network)
                        }
                    }
                }
            }
            val uploader = service.uploader
            if (uploader != null) {
                runCatching { uploader.upload(service.pending) }
            }
            val writer = service.writer
            if (writer != null) {
                // This step has no runCatching, so an exception from the writer leaves runCase3
                // and ends the loop.
                withContext(
                    Dispatchers.IO,
                    h3.l1_2(writer, service, null, 29) as suspend CoroutineScope.() -> Any?
                )
            }
        }
    }

    // Hands each change of the storage level after OK to the callback; never returns.
    private suspend fun runCase4(scope: CoroutineScope) {
        // The Ref keeps the last status between emissions and starts at OK. The collector below
        // receives it together with the scope and the callback.
        val last = Ref.ObjectRef<JetState>()
        last.element = JetState.OK
        HealthMonitor.status.collect(ob.e_2(last, scope, capturedFirst as (JetState) -> Unit))
    }

    // Runs the session's preparation on the IO dispatcher, then the session itself.
    private suspend fun runCase5(scope: CoroutineScope) {
        val runner = capturedFirst as SessionRunner
        // withContext suspends until the preparation finishes, so runner.run starts only
        // afterwards, on the caller's dispatcher.
        withContext(Dispatchers.IO, SessionTask(runner, null, 1) as suspend CoroutineScope.() -> Any?)
        runner.run(scope)
    }

    private suspend fun runCase6(scope: PointerInputScope) {
        // awaitEachGesture repeats the given block for each gesture until the pointer input scope
        // is cancelled.
        scope.awaitEachGesture(h1.c_2(capturedFirst as o1.d_2, null, 4) as suspend AwaitPointerEventScope.() -> Unit)
    }

    private suspend fun runCase7(scope: PointerInputScope) {
        // Only a tap handler is installed, and the wrapper receives the tap Offset.
        scope.detectTapGestures(onTap = m1.a0_2(3, capturedFirst as () -> Unit) as (Offset) -> Unit)
    }

    private suspend fun runCase8(scope: PointerInputScope) {
        // The same target feeds both the press handler and the tap handler.
        val target = capturedFirst as w1.v4
        scope.detectTapGestures(
            onPress = i1.b1_2(target, null, 1) as suspend PressGestureScope.(Offset) -> Unit,
            onTap = w1.t4_2(target, 1) as (Offset) -> Unit
        )
    }

    // Every 5 s checks for a missing GPS fix and re-registers location updates when the watchdog asks for it.
    private suspend fun runCase9(scope: CoroutineScope) {
        val tracker = capturedFirst as LocationTracker
        while (scope.isActive) {
            delay(5000L)
            val now = SystemClock.elapsedRealtime()
            // The kick count is read under tracker.lock. A result of 0 means the watchdog did not
            // ask for a kick.
            val kick = synchronized(tracker.lock) {
                if (tracker.watchdog.shouldKick(now)) tracker.watchdog.kickCount else 0
            }
            if (kick == 0) continue
            // The lock is taken a second time here. An inactive watchdog reports 0.
            val stalledFor = synchronized(tracker.lock) {
                val watchdog = tracker.watchdog
                if (!watchdog.active) 0L else now - watchdog.sinceMillis
            }
            // Integer division truncates, so 12345 ms is logged as 12 s.
            val seconds = stalledFor / 1000
            AppLog.info(
                "gps",
                "capture: no GPS-provider fix for " + seconds + "s (network only, " + GnssRecorder.pendingId +
                    " sats in fix) \u2014 re-registering location updates, kick " + kick
            )
            // A missing listener ends the loop entirely rather than skipping one round.
            val listener = tracker.listener ?: break
            // Re-registration is posted to the tracker's handler instead of running in this
            // coroutine.
            tracker.handler.value.post(s0.b_2(tracker, listener, scope))
        }
    }

    // Ticks the horn every 100 ms until the timer runs out or a phone call starts.
    private suspend fun runCase10(scope: CoroutineScope) {
        val activity = Horn.activity
        // If there is no activity or no AudioManager, audio is null and the mode falls back to 0,
        // so no call will stop the horn.
        val audio = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        while (scope.isActive) {
            val now = SystemClock.elapsedRealtime()
            val timer = Horn.countdown
            val startedAt = timer.startedAt
            // Without a start time the timeout check is skipped, but the horn still ticks.
            if (startedAt != null) {
                // A negative difference is clamped to 0. For example, with startedAt 1000, now
                // 61000 and a duration of 60000, elapsed is 60000, which meets the limit and stops
                // the horn with "time up".
                var elapsed = now - startedAt.toLong()
                if (elapsed < 0L) elapsed = 0L
                if (elapsed >= timer.durationMillis) {
                    Horn.stop("time up")
                    break
                }
            }
            val mode = audio?.mode ?: 0
            if (mode == AudioManager.MODE_RINGTONE || mode == AudioManager.MODE_IN_CALL ||
                mode == AudioManager.MODE_IN_COMMUNICATION
            ) {
                Horn.stop("phone call")
                break
            }
            // One tick happens every 100 ms round, and only after both stop checks have passed.
            Horn.tick()
            delay(100L)
        }
    }

    private suspend fun runDefault(scope: CoroutineScope) {
        // collectLatest cancels the running collector block when a newer value arrives before that
        // block finishes.
        ScreenState.updates.collectLatest(
            StateCollector(capturedFirst as HornOutputs, scope, null) as suspend (Any?) -> Unit
        )
    }
}
