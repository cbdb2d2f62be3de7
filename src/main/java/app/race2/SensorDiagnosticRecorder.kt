/*
 * Builds a sensor timing diagnostic for every default sensor of the DiagnosticSensors types. It
 * runs two phases, one with no report latency and one with a 1,000,000 µs batch latency. In each
 * phase a single listener collects events on a dedicated handler thread while status text updates
 * every half second. A SensorReportTask posted to that handler then turns the samples into the
 * phase JSON. Finally it assembles device, capability and sensor inventory data around the phases
 * and saves the report on the IO dispatcher.
 */
package app.race2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.PowerManager
import android.os.SystemClock
import coach.tack.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/** Runs the two rate phases and returns the custom JSON diagnostic schema. */
internal class SensorDiagnosticRecorder(private val context: Context, private val status: app.ui2.StateSetterLambda) :
    suspend (CoroutineScope) -> JSONObject {
    /** The form its Java caller (RaceSync) builds it in, as a block run on the IO dispatcher. */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, status: app.ui2.StateSetterLambda, completion: Any?) : this(context, status)

    override suspend fun invoke(p1: CoroutineScope): JSONObject = record()

    suspend fun record(): JSONObject {
        // Refuses to start while a recording is active; the same check repeats per phase and per
        // tick, so a recording started mid-run aborts the diagnostic.
        RecordingState.active()?.let { throw IllegalStateException(context.getString(R.string.diag_stop_first)) }
        // The returned id is discarded; the report later reads DeviceIdentity.cachedDeviceId
        // instead.
        DeviceIdentity.getDeviceId(context); val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The inventory is limited to the first 64 sensors listed.
        val inventory = manager.getSensorList(Sensor.TYPE_ALL).take(64)
        val targets = DiagnosticSensors.types.mapNotNull { manager.getDefaultSensor(it) }
        // Sensor callbacks arrive on this thread's looper, and the outer finally quits it after
        // both phases.
        val thread = HandlerThread("phone-fifo-diagnostic").apply { start() }
        val handler = Handler(thread.looper); val phases = JSONArray(); val started = SystemClock.elapsedRealtime()
        // The pair values are the maxReportLatencyUs passed to registerListener: 0 for immediate
        // delivery, 1,000,000 µs for batching.
        try { for ((rate, latency) in listOf("immediate" to 0, "short_batch" to 1_000_000)) {
            // Fresh stats per phase, so samples from the first phase never mix into the second.
            RecordingState.active()?.let { throw IllegalStateException(context.getString(R.string.diag_rec_started)) }; val samplers = targets.associateWith { SensorRateStats() }
            // Registration result per sensor, handed to the report task.
            val registered = LinkedHashMap<Sensor, Boolean>(); val listener = SensorRateMonitor(samplers as LinkedHashMap<Sensor, SensorRateStats>)
            // Each sensor gets a 10,000 µs sampling period, about 100 Hz, and its registration
            // result is kept.
            try { targets.forEach { registered[it] = manager.registerListener(listener, it, 10_000, latency, handler) }
                // 22 ticks of 500 ms give about 11 s. The flush at tick 20 leaves about 1 s for
                // batched events before unregistering. The status shows tick / 2 seconds, so tick
                // 7 shows 3.
                repeat(22) { tick -> if (tick == 20) manager.flush(listener)
                    RecordingState.active()?.let { throw IllegalStateException(context.getString(R.string.diag_rec_started)) }
                    val res = if (rate == "immediate") R.string.diag_progress_immediate else R.string.diag_progress_batch
                    status(context.getString(res, tick / 2)); delay(500) }
                manager.unregisterListener(listener)
                // Posting to the same handler queues the report behind events already waiting on
                // that looper. The coroutine stays suspended until the continuation passed with
                // the task is resumed.
                val phase = suspendCancellableCoroutine<JSONObject> { continuation ->
                    handler.post(SensorReportTask(targets, samplers, lb.k_2(continuation), registered, rate, latency)) }
                phases.put(phase)
            } finally { manager.unregisterListener(listener) } }
        } finally { thread.quitSafely() }
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val package_ = context.packageManager.getPackageInfo(context.packageName, 0)
        // duration_ms spans both phases plus setup, measured from the elapsedRealtime taken before
        // the first phase.
        val report = JSONObject().put("schema_version", 1).put("report_id", UUID.randomUUID().toString())
            .put("captured_at_ms", System.currentTimeMillis()).put("duration_ms", SystemClock.elapsedRealtime() - started)
            .put("device", JSONObject().put("device_id", DeviceIdentity.cachedDeviceId).put("model", Build.MODEL).put("manufacturer", Build.MANUFACTURER)
                .put("brand", Build.BRAND).put("hardware", Build.HARDWARE).put("android_sdk", Build.VERSION.SDK_INT)
                .put("android_release", Build.VERSION.RELEASE).put("app_version", package_.versionName)
                .put("app_version_code", package_.longVersionCode))
            .put("capabilities", JSONObject().put("abis", JSONArray(Build.SUPPORTED_ABIS.toList()))
                .put("arm64_neon", Build.SUPPORTED_ABIS.contains("arm64-v8a")).put("thermal_status_api", true)
                .put("thermal_headroom_api", Build.VERSION.SDK_INT >= 30).put("thermal_status", power.currentThermalStatus)
                .put("gpu_npu_acceleration_tested", false))
            .put("sensors", JSONArray().also { result -> inventory.forEach { sensor -> result.put(JSONObject().put("id", sensor.id)
                .put("type", sensor.type).put("name", sensor.name).put("vendor", sensor.vendor).put("version", sensor.version)
                .put("fifo_max_event_count", sensor.fifoMaxEventCount).put("fifo_reserved_event_count", sensor.fifoReservedEventCount)
                .put("min_delay_us", sensor.minDelay).put("max_delay_us", sensor.maxDelay).put("reporting_mode", sensor.reportingMode)
                .put("wake_up", sensor.isWakeUpSensor).put("resolution", sensor.resolution.toDouble()).put("max_range", sensor.maximumRange.toDouble())) } })
            .put("phases", phases).put("notes", "Different physical samples across phases; timing/capacity diagnostic, not numeric parity proof. Screen stays on; no power-saving or GNSS-lock claim.")
        // The report is returned only after the save on the IO dispatcher finishes.
        withContext(Dispatchers.IO) { saveDiagnosticReport(context, report) }
        return report
    }
}
