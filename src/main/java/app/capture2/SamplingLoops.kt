package app.capture2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import app.capture4.ComponentBridge
import app.capture4.ReadingSync
import app.race2.ContextUtil
import app.race2.PendingUploader
import app.relay.NetworkSource
import app.relay.SensorSource
import app.relay.WeatherSource
import app.ui.state.SwitchLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lt.velroren.app.capture.CaptureService

/** How often the network source samples the phone's links (a guess: every 30 s). */
const val NETWORK_SAMPLE_INTERVAL_MS = 30_000L

/**
 * The network source's sampling loop (SensorSampler kind 9): every [NETWORK_SAMPLE_INTERVAL_MS]
 * it reads the Wi-Fi and cellular links and hands a [NetworkSample] to [sink], until cancelled.
 */
suspend fun networkSamplingLoop(sink: SwitchLambda, source: NetworkSource) {
    while (true) {
        sink.publish(readNetworkSample(source.service))
        delay(NETWORK_SAMPLE_INTERVAL_MS)
    }
}

/** How often the battery source samples charge, temperatures and thermal state (a guess: every 30 s). */
const val BATTERY_SAMPLE_INTERVAL_MS = 30_000L

/**
 * The battery source's sampling loop (SensorSampler kind 8): every [BATTERY_SAMPLE_INTERVAL_MS] it
 * reads the battery and hands a [BatterySample] to [sink], until cancelled. The ambient temperature
 * is the last value the source's temperature sensor listener stored (null without that sensor).
 */
suspend fun batterySamplingLoop(sink: SwitchLambda, source: SensorSource) {
    while (true) {
        sink.publish(readBatterySample(source.captureService, source.lastFix as? Float))
        delay(BATTERY_SAMPLE_INTERVAL_MS)
    }
}

/** PowerManager's thermal status constants (0..6) by name; other values give null. */
private val THERMAL_NAMES = listOf("none", "light", "moderate", "severe", "critical", "emergency", "shutdown")

/** Battery percentage and temperature (from the sticky battery broadcast), thermal status and screen state. */
fun readBatterySample(context: Context, ambientC: Float?): BatterySample {
    val status: Intent? = runCatching {
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }.getOrNull()
    val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
    val pct = if (level >= 0 && scale > 0) level * 100 / scale else -1
    val tempC = status?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE)
        ?.takeIf { it != Int.MIN_VALUE }?.let { it / 10.0f }
    val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
    val thermalRaw = if (Build.VERSION.SDK_INT >= 29) runCatching { pm?.currentThermalStatus }.getOrNull() else null
    val screenOn = runCatching { pm?.isInteractive }.getOrNull()
    return BatterySample(
        SystemClock.elapsedRealtimeNanos(), System.currentTimeMillis(), pct,
        thermalRaw?.let { THERMAL_NAMES.getOrNull(it) }, tempC, ambientC, thermalRaw, screenOn,
    )
}

/**
 * The weather source's sampling loop (SensorSampler kind 10): one Open-Meteo fetch (TaskCoroutine
 * stage 5, which publishes a [WeatherSample] to [sink]) on the IO dispatcher, then a wait of the
 * source's poll interval, until cancelled.
 */
suspend fun weatherSamplingLoop(source: WeatherSource, sink: SwitchLambda) {
    while (true) {
        withContext(Dispatchers.IO) { TaskCoroutine(source, sink, null, 5).invokeSuspend(Unit) }
        delay(source.pollIntervalMs)
    }
}

/** The Wi-Fi signal level (0..4), RSSI and link speed, and the cellular type, level and dBm; null where unreadable. */
@Suppress("DEPRECATION")
fun readNetworkSample(context: Context): NetworkSample {
    val link = ContextUtil.linkInfo(context)
    val rssi = link.wifiRssi
    val wifiLevel = rssi?.let { WifiManager.calculateSignalLevel(it, 5) }
    val wifiLink = if (rssi == null) null else runCatching {
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo?.linkSpeed
    }.getOrNull()
    val cellLevel = if (Build.VERSION.SDK_INT >= 28) runCatching {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).signalStrength?.level
    }.getOrNull() else null
    return NetworkSample(
        SystemClock.elapsedRealtimeNanos(), System.currentTimeMillis(),
        wifiLevel, rssi, wifiLink, link.cellType.ifEmpty { null }, cellLevel, link.cellDbm,
    )
}

/**
 * The capture service's record loop: each tick ([SharedState.mode]: FULL 1 s, SLOW 5 s in the
 * endurance data mode, PAUSED while paused) the latest samples become a [Record]. While recording
 * it goes to the run log and to each sink the service's filter (CaptureCallback's default kind)
 * lets through. The record is published as the capture screen's record, with each sink's last
 * answer, the offline queue's size, the phone mount and the compass test step. Once a minute of
 * mount samples has come since the last solve, the mount is solved again (TiltCalibrator).
 */
suspend fun recordLoop(service: CaptureService, sinks: List<DataSource>, queue: ComponentBridge) {
    val filter = CaptureCallback(service, 3)
    val mount = CaptureCallback(service, 2)
    val health = LinkedHashMap<String, Any?>()
    var solvedMinute = -1L
    while (true) {
        SharedState.mode = when {
            service.paused -> SamplingMode.PAUSED
            CaptureStatusProvider(service, 1).invoke() == true -> SamplingMode.SLOW
            else -> SamplingMode.FULL
        }
        delay(maxOf(SharedState.mode.periodMs, SamplingMode.FULL.periodMs))
        if (service.paused) continue
        val record = recordOf(service, mount)
        if (service.recording) {
            service.sessionRecorder?.let { log ->
                log.file.appendText(ReadingSync.encodeReading(record) + "\n")
                log.lineCount++
            }
            for (sink in sinks) {
                if (filter.invoke(sink) == true) {
                    health[sink.id] = runCatching { sink.fetch(record) }.getOrElse { Failed(it.message ?: "err") }
                }
            }
        }
        val cal = service.compassCalibration
        val minute = synchronized(cal.lock) { if (cal.samples.size >= 300) cal.samples.last().timeMs / 60_000L else -1L }
        if (minute >= 0 && minute != solvedMinute) {
            solvedMinute = minute
            cal.calibrate()
        }
        val watchdog = service.gpsWatchdog
        SessionStore.publishRecord(record) // the calibration page's live readings
        SessionStateKt.publishRecord(record, LinkedHashMap(health), runCatching { queue.count() }.getOrDefault(0),
            MountUi(cal.mountLockState.name, cal.result?.tiltDeg, service.calibrationLocked),
            watchdog?.let {
                StepUi(it.stepIndex, it.steps.size, it.steps.getOrNull(it.stepIndex) as String?, it.steps.getOrNull(it.stepIndex + 1) as String?,
                    it.startedAt != 0L, it.finished, it.state)
            })
    }
}

/**
 * The latest sample of each kind as one [Record]: the fix, the IMU sample (heel from the locked
 * mount, else the phone's roll), barometer, weather, network, sensor box and battery, the compass
 * status (CaptureStatusProvider's default kind, "ok" when there is none) and the capture's session.
 */
fun recordOf(service: CaptureService, mount: CaptureCallback): Record {
    val s = service.latestSamples
    val fix = s.onArchiveClosed
    val imu = s.onError
    val mounted = imu?.let { mount.invoke(it) as na.i_2<*, *>? }
    return Record(1, System.currentTimeMillis(), service.boatId, service.deviceId, fix?.lat, fix?.lon, fix?.rawLat, fix?.rawLon,
        fix?.accM, fix?.sog, fix?.cog, mounted?.L as Float? ?: imu?.roll, imu?.pit, imu, s.offsetState?.hPa, s.hourFormat, s.archives,
        s.sealedHours?.values, s.currentArchive, CaptureStatusProvider(service, 12).invoke() as String? ?: "ok", fix?.sats, fix?.adrValid,
        fix?.dualFreq, fix?.ppkQ, fix?.ppkFresh ?: false, app.survey2.FilmUtils.relayTag, fix?.stamp)
}

/** The capture service's uploader: each sink sends what it holds back (a telemetry batch). */
val flushSinks = PendingUploader { pending -> (pending as List<*>).forEach { (it as DataSource).process() } }
