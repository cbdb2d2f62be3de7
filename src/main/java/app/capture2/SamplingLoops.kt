package app.capture2

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import app.race2.ContextUtil
import app.relay.NetworkSource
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
