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
import app.race2.ContextUtil
import app.relay.NetworkSource
import app.relay.SensorSource
import app.relay.WeatherSource
import app.ui.state.SwitchLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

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
