/*
 * Bridges a USB serial link and a relay WebSocket, and sends the relay a JSON status frame built
 * from location, orientation, network, battery and power state. The fields hold the shared state:
 * `status` keeps the last BridgeStatus, and buildStatus merges it with live counters before
 * publishStatus pushes it to SessionState. Connections are numbered by connectAttempt, so
 * callbacks from an older socket are ignored. connectNext walks the `endpoints` list and backs off
 * once it runs past the end. `stopped` gates connectNext, refreshEndpoints and onSocketDown, and
 * stopBridge releases every resource and ends the handler thread last.
 */
package app.telemetry

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.GeomagneticField
import android.hardware.SensorManager
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.HandlerThread
import android.os.PowerManager
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthWcdma
import android.telephony.TelephonyManager
import android.util.Log

import androidx.camera.core.impl.n1_2

import com.hoho.android.usbserial.driver.CdcAcmSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.util.SerialInputOutputManager

import app.capture2.VisionSensorListener
import app.config.BridgeConfig
import app.json.JsonWriter
import app.limit.RateLimiter
import app.power.PowerStatus
import app.race2.BackgroundAction
import app.race2.FixListener
import app.race2.ForegroundTracker
import app.scoring.RelayScorer
import app.serial.SerialCallback
import app.sync.ClockSync
import app.usb.UsbPermissionReceiver
import app.ws.SocketListener

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import lt.velroren.app.robotbuoy.RobotBuoyService

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

import org.json.JSONArray

/**
 * The service is used only for its application context, which is kept in `context` for system
 * services, receivers and preferences.
 */
class TelemetryBridge(service: RobotBuoyService, val settings: BridgeConfig) {

    val context: Context = service.applicationContext
    @JvmField val logTag = "RobotBuoy"

    /**
     * The 10 s ping keeps the relay socket alive and notices a silent peer. A zero read timeout
     * disables OkHttp's read timeout, so a socket that receives nothing is not closed for that
     * reason.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .pingInterval(10L, TimeUnit.SECONDS)
        .readTimeout(0L, TimeUnit.MILLISECONDS)
        .build()

    lateinit var ht: HandlerThread
    lateinit var h: Handler
    /** The bridge thread's handler, under the name the socket callbacks use. */
    val handler: Handler get() = h
    /**
     * Both locks are released in stopBridge, and only when they are still held.
     */
    var wakeLock: PowerManager.WakeLock? = null
    var wifiLock: WifiManager.WifiLock? = null

    /**
     * Doubles each time every endpoint has failed, capped at 10 s: 1000, 2000, 4000, 8000, then
     * 10000. onSocketDown resets it to 1 s after a socket that had been up drops.
     */
    @JvmField var retryDelayMs = 1_000L
    /**
     * Incremented for each connection try. onSocketDown drops any callback whose attempt number
     * differs, so only the newest socket can trigger a reconnect.
     */
    @JvmField var connectAttempt = 0
    @Volatile var stopped = true
    @JvmField @Volatile var webSocket: WebSocket? = null
    /**
     * Ordered relays for the current round. endpointIndex is the next one to try, and an index
     * past the end means the whole round failed.
     */
    @JvmField var endpoints: List<Relay> = emptyList()
    @JvmField var endpointIndex = 0
    @JvmField var currentEndpoint: Relay? = null

    lateinit var usb: UsbManager
    @Volatile var serialPort: UsbSerialPort? = null
    var usbConnection: UsbDeviceConnection? = null
    var serialReader: SerialInputOutputManager? = null

    lateinit var lm: LocationManager
    @JvmField @Volatile var lastLocation: Location? = null

    lateinit var sm: SensorManager
    @JvmField @Volatile var pitch: Double? = null
    @JvmField @Volatile var roll: Double? = null
    @JvmField @Volatile var magneticHeading: Double? = null
    /**
     * Scratch arrays reused across sensor updates, so the listener allocates nothing per event.
     */
    @JvmField val rotationMatrix = FloatArray(9)
    @JvmField val orientationAngles = FloatArray(3)
    /**
     * A value of -1 means unknown. The heartbeat sends hdg_acc only when this is at least 0 and a
     * heading exists.
     */
    @JvmField @Volatile var headingAccuracy: Double = -1.0

    val stats = MavlinkParser()
    val connectionState = FrameFilter(FrameSink(this, 0), FrameSink(this, 1))
    /**
     * Running totals. buildStatus copies them into each snapshot, and the heartbeat turns them
     * into per-interval rates.
     */
    val rxBytes = AtomicLong()
    val txBytes = AtomicLong()
    val droppedCommands = AtomicLong()
    /**
     * The totals seen at the previous heartbeat. Subtracting them gives the bytes moved since
     * then.
     */
    var prevRxBytes = 0L
    var prevTxBytes = 0L
    /**
     * Counts commands between heartbeats. The heartbeat copies it into commandRate and zeroes it,
     * so commandRate is a per-interval count.
     */
    var commandCounter = 0
    @JvmField @Volatile var lastPingMillis = 0L
    @JvmField @Volatile var commandRate = 0
    @JvmField @Volatile var status = BridgeStatus(-1)
    @JvmField val throttle = RateLimiter(0)
    /**
     * Runs endpoint probes one after another. stopBridge shuts it down, after which
     * refreshEndpoints gets a RejectedExecutionException and drops it.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    // starts with a last-send time far in the past
    val clockSync = ClockSync().also { it.lastSentMs = Long.MIN_VALUE / 2 }

    /**
     * Listener and task instances are kept as fields so that stopBridge can unregister the same
     * objects that were registered.
     */
    val locationListener = FixListener(2, this)
    val sensorListener = VisionSensorListener(4, this)
    val heartbeatTask = BridgeTask(this, 0)
    val receiver = UsbPermissionReceiver(4, this)
    val pollTask = BridgeTask(this, 2)
    val retryTask = BridgeTask(this, 1)

    /**
     * Builds one heartbeat. It first rolls the counters and writes location and heading into
     * `status`. It then takes a buildStatus snapshot and sends the phone frame and the pending
     * clock-sync batch, but only while the snapshot shows the socket up.
     */
    fun sendHeartbeatFrame() {
        commandRate = commandCounter
        commandCounter = 0
        val rx = rxBytes.get()
        val tx = txBytes.get()
        val location = lastLocation
        val now = System.currentTimeMillis()
        // true heading from the magnetic heading plus the local declination, in [0, 360)
        val heading = magneticHeading?.let { raw ->
            val declination = if (location != null) {
                // Declination comes from the fix's position and altitude at the current time. With
                // no fix it is 0, so the heading stays magnetic. Example: raw 2 with declination
                // -7 gives -5, then (-5 + 360) % 360 = 355.
                GeomagneticField(
                    location.latitude.toFloat(), location.longitude.toFloat(),
                    location.altitude.toFloat(), now
                ).declination
            } else 0f
            ((raw + declination) % 360.0 + 360.0) % 360.0
        }
        // Rates are deltas from the previous heartbeat: rx 5000 with prevRxBytes 3200 gives rxRate
        // 1800. fixAgeMs is -1 without a fix. lat and lon are stored here whatever the fix's age.
        status = status.copy(
            rxRate = rx - prevRxBytes,
            txRate = tx - prevTxBytes,
            lat = location?.latitude,
            lon = location?.longitude,
            accuracy = location?.accuracy,
            heading = heading,
            fixAgeMs = if (location == null) -1L else now - location.time
        )
        // The totals are saved only after both deltas are computed, so the next heartbeat measures
        // from this point.
        prevRxBytes = rx
        prevTxBytes = tx

        // Any exception while reading connectivity, Wi-Fi or telephony state gives (null, null),
        // so a failing service never stops the heartbeat.
        val network: Pair<String?, Int?> = try {
            val cm = context.getSystemService(ConnectivityManager::class.java)!!
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            when {
                caps == null -> Pair(null, null)
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    val wifi = context.getSystemService("wifi") as WifiManager
                    val rssi = wifi.connectionInfo?.rssi
                    // An RSSI at or below -127 is sent as null.
                    Pair("WIFI", if (rssi == null || rssi <= -127) null else rssi)
                }
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // Only the first reported cell signal strength is used, and its class sets the
                    // type label.
                    val cell = context.getSystemService(TelephonyManager::class.java)!!
                        .signalStrength?.cellSignalStrengths?.firstOrNull()
                    val type = when (cell) {
                        is CellSignalStrengthNr -> "NR"
                        is CellSignalStrengthLte -> "LTE"
                        is CellSignalStrengthWcdma -> "3G"
                        is CellSignalStrengthGsm -> "2G"
                        else -> "CELL"
                    }
                    // Readings of 0 or above, or of -150 or below, become null: -95 is kept, -151
                    // is dropped.
                    val dbm = cell?.dbm?.takeUnless { it >= 0 || it <= -150 }
                    Pair(type, dbm)
                }
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Pair("ETH", null)
                else -> Pair(null, null)
            }
        } catch (e: Exception) {
            Pair(null, null)
        }
        val (netType, rssi) = network

        // Registering a null receiver for the battery intent returns the last sticky broadcast
        // without registering anything.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra("level", -1) ?: -1
        val scale = battery?.getIntExtra("scale", 100) ?: 100
        val plugStatus = battery?.getIntExtra("status", -1) ?: -1

        // A fix counts as fresh only when it is under 10 s old. A stale fix is left out of the
        // frame, although `status` still carries its coordinates.
        val fresh = location != null && now - location.time < 10_000L
        val snapshot = buildStatus()
        val fix = if (fresh) location else null
        val lat = fix?.latitude
        val lon = fix?.longitude
        val accuracy = fix?.accuracy?.toDouble()
        val speed = if (fix != null && fix.hasSpeed()) fix.speed.toDouble() else null
        val course = if (fix != null && fix.hasBearing()) fix.bearing.toDouble() else null
        val headingAcc = if (heading != null && headingAccuracy >= 0.0) headingAccuracy else null
        val currentPitch = pitch
        val currentRoll = roll
        // Integer percentage: level 45 on scale 50 gives 90. A missing level gives null.
        val batteryPct = if (level >= 0) level * 100 / scale else null
        // 2 = charging, 5 = full
        val charging = plugStatus == 2 || plugStatus == 5
        val powerSave = PowerStatus.isPowerSaveMode(context)
        val optExempt = PowerStatus.isIgnoringBatteryOptimizations(context)
        val bgRestricted = PowerStatus.isBackgroundRestricted(context)
        val dataSaver = PowerStatus.isDataSaverOn(context)
        // Stays true if the PowerManager lookup throws.
        var screenOn = true
        try {
            screenOn = context.getSystemService(PowerManager::class.java)!!.isInteractive
        } catch (e: Exception) {}
        val foreground = ForegroundTracker.inForeground
        // The relay name is reported only while the snapshot says the socket is up.
        val via = if (snapshot.wsUp) snapshot.connectedRelay else null
        val probe = snapshot.probe
        val probeAt = snapshot.probeAtMs
        // Age in whole seconds: a probe 12500 ms ago gives 12. A zero timestamp means no probe
        // yet, and gives null.
        val probeAge = if (probeAt > 0L) (now - probeAt) / 1000 else null
        val usbOpen = snapshot.isUsbOpen()
        val rxTotal = snapshot.rxBytes
        val txTotal = snapshot.txBytes
        val dropped = snapshot.droppedCommands
        val remoteArm = snapshot.remoteArm
        // A failure while reading the latest PPK fix gives null, and the frame then has no ppk
        // object.
        val ppk = runCatching { settings.latestPpk() }.getOrNull()

        // Both the snapshot flag and the live webSocket field must agree before sending. The field
        // can be cleared by onSocketDown or stopBridge after the snapshot was taken.
        if (snapshot.wsUp) {
            val ws = webSocket
            if (ws != null) {
                val json = JsonWriter()
                json.string("t", "phone")
                json.number("ts", now)
                json.number("lat", lat)
                json.number("lon", lon)
                json.number("acc", accuracy)
                json.number("spd", speed)
                json.number("cog", course)
                json.number("hdg", heading)
                json.number("hdg_acc", headingAcc)
                json.number("pitch", currentPitch)
                json.number("roll", currentRoll)
                json.number("batt", batteryPct)
                json.key("charging").append(charging)
                json.string("net", netType)
                json.number("rssi", rssi)
                json.key("psave").append(powerSave)
                json.key("opt_exempt").append(optExempt)
                json.key("bg_restricted").append(bgRestricted)
                json.key("data_saver").append(dataSaver)
                json.key("screen_on").append(screenOn)
                json.key("fg").append(foreground)
                json.string("via", via)
                val probeJson = JsonWriter()
                for ((name, score) in probe) {
                    probeJson.number(name, score)
                }
                // The probe scores go in as a nested object keyed by relay name, and an empty
                // probe map gives an empty object.
                json.raw("probe", probeJson.build())
                json.number("probe_age_s", probeAge)
                json.key("usb").append(usbOpen)
                json.number("rx", rxTotal)
                json.number("tx", txTotal)
                json.string("app", "0.12.0+2026-11-26-1508-tc")
                json.number("dropped_cmds", dropped)
                json.key("remote_arm").append(remoteArm)
                if (ppk != null) {
                    val ppkJson = JsonWriter()
                    ppkJson.number("ts", ppk.ts)
                    ppkJson.number("lat", ppk.lat)
                    ppkJson.number("lon", ppk.lon)
                    ppkJson.number("hq", ppk.quality)
                    ppkJson.number("acc", ppk.accuracy)
                    ppkJson.string("lane", "ppk-live-10m")
                    ppkJson.number("rx_ms", ppk.receivedMs)
                    json.raw("ppk", ppkJson.build())
                }
                // The result of send is not checked, so a frame refused by a closing socket is
                // just lost.
                ws.send(json.build())
            }
        }
        if (snapshot.wsUp) {
            val ws = webSocket
            if (ws != null) {
                // sentUpTo advances only when send returns true, and maxOf keeps it from moving
                // backwards. A failed send leaves the batch to be offered again.
                val batch = runCatching { clockSync.nextBatch(now, settings.eventLog) }.getOrNull()
                if (batch != null && ws.send(batch.json)) {
                    clockSync.sentUpTo = maxOf(clockSync.sentUpTo, batch.upTo)
                    clockSync.lastSentMs = now
                }
            }
        }
        // The snapshot predates the frames, yet it includes the location and rate fields, because
        // `status` was updated before buildStatus ran.
        SessionState.update(snapshot)
        settings.statusFlow.value = snapshot
    }

    /**
     * Steps through the USB states in order: NONE, NO_PERMISSION, NO_DRIVER, OPEN_FAILED, then
     * OPEN. It publishes status at each early return. Exceptions from opening the port propagate
     * to the caller.
     */
    fun openUsbSerial() {
        val prober = ProbeConfig.LAZY_PROBER.value
        // The first attached device whose vendorId is in PRODUCT_IDS is taken, and any others are
        // ignored.
        val targetDevice = usb.deviceList.values.firstOrNull { it.vendorId in ProbeConfig.PRODUCT_IDS }
        if (targetDevice == null) {
            status = status.copy(device = "", usb = ConnectionState.NONE, usbNote = "no device")
            publishStatus()
            return
        }
        // The label adds four-digit hex ids: vendor 0x1234 and product 0x0a give " (1234:000a)".
        val label = (targetDevice.productName ?: targetDevice.deviceName) +
            " (%04x:%04x)".format(targetDevice.vendorId, targetDevice.productId)
        if (!usb.hasPermission(targetDevice)) {
            status = status.copy(device = label, usb = ConnectionState.NO_PERMISSION, usbNote = "waiting for USB permission")
            publishStatus()
            // The permission result comes back as a broadcast carrying settings.permissionAction,
            // restricted to this package.
            val intent = PendingIntent.getBroadcast(
                context, 0, Intent(settings.permissionAction).setPackage(context.packageName),
                PendingIntent.FLAG_MUTABLE
            )
            usb.requestPermission(targetDevice, intent)
            return
        }
        // When the prober does not recognise the device, a CDC ACM driver is built for it.
        var driver: UsbSerialDriver? = prober.probeDevice(targetDevice)
        if (driver == null) {
            driver = if (targetDevice.vendorId in ProbeConfig.PRODUCT_IDS) CdcAcmSerialDriver(targetDevice) else null
        }
        if (driver == null) {
            status = status.copy(device = label, usb = ConnectionState.NO_DRIVER, usbNote = "no driver")
            publishStatus()
            return
        }
        val connection = usb.openDevice(targetDevice)
        if (connection == null) {
            status = status.copy(device = label, usb = ConnectionState.OPEN_FAILED, usbNote = "openDevice null")
            publishStatus()
            return
        }
        // Only the first port of the driver is opened.
        val port = driver.ports[0]
        // If open or configuration throws, the connection is closed and the exception is rethrown.
        // scanUsb then records OPEN_FAILED.
        try {
            port.open(connection)
            port.setParameters(115_200, 8, 1, UsbSerialPort.PARITY_NONE)
            port.setDTR(true)
            port.setRTS(true)
        } catch (e: Exception) {
            try { connection.close() } catch (_: Exception) {}
            throw e
        }
        // The fields are set only after the port is configured, so closeUsb never sees a half-open
        // port.
        usbConnection = connection
        serialPort = port
        // The IO manager reads the port on its own thread and hands the data to SerialCallback.
        val ioManager = SerialInputOutputManager(port, SerialCallback(15, this))
        ioManager.start()
        serialReader = ioManager
        status = status.copy(device = label, usb = ConnectionState.OPEN, usbNote = "open")
        publishStatus()
        event("usb open $label")
    }

    /**
     * Stored relay JSON replaces the built-in list. A parse error falls back to the built-ins. The
     * default relay is appended when no relay has its name. A pinned name other than "auto"
     * narrows the list to the matches, but a name with no match leaves the full list.
     */
    fun loadEndpoints(): List<Relay> {
        val builtIn = RelayDirectory.relays
        val saved = settings.storedRelays.value
        val custom = if (saved != null) {
            try { RelayDirectory.parseRelays(JSONArray(saved)) } catch (e: Exception) { null }
        } else null
        var list = custom ?: builtIn
        val pinned = settings.pinnedRelay.value
        val fallback = RelayDirectory.defaultRelay
        if (list.none { it.name == fallback.name }) {
            list = list + fallback
        }
        if (pinned != "auto") {
            val matched = list.filter { it.name == pinned }
            if (matched.isNotEmpty()) list = matched
        }
        return list
    }

    /**
     * Each resource is closed in its own try, so one failure does not skip the rest. It can be
     * called with nothing open, and then it only updates status.
     */
    fun closeUsb(usbState: ConnectionState, note: String) {
        val wasOpen = serialPort != null
        try { serialReader?.stop() } catch (e: Exception) {}
        try { serialPort?.close() } catch (e: Exception) {}
        try { usbConnection?.close() } catch (e: Exception) {}
        serialReader = null
        serialPort = null
        usbConnection = null
        status = status.copy(usb = usbState, usbNote = note)
        publishStatus()
        // The event is logged only when a port had been open, so repeated calls do not flood the
        // log.
        if (wasOpen) event("usb closed: $note")
    }

    /** A bridge event: logged, kept in the event log for the relay socket and shown as the service's status line. */
    fun event(label: String) {
        Log.i(logTag, label)
        // Timestamped entries here are the ones the clock-sync batches later upload.
        settings.eventLog.add(LabeledTime(System.currentTimeMillis(), label))
        settings.notify(label)
    }

    /**
     * Stale attempts are ignored. When the socket had been up, the endpoint list is rebuilt. When
     * it failed while connecting, the next relay of the current round is tried.
     */
    fun onSocketDown(attempt: Int, reason: String) {
        if (attempt != connectAttempt) return
        val wasUp = status.wsUp
        webSocket = null
        status = status.copy(wsUp = false, detail = "${currentEndpoint?.name}: $reason")
        publishStatus()
        event("ws down (${currentEndpoint?.name}): $reason")
        if (stopped) return
        if (wasUp) {
            val relays = loadEndpoints()
            val previous = currentEndpoint
            val score = status.probe
            val current = if (previous != null) relays.firstOrNull { it.name == previous.name } else null
            val rest = relays.filter { it.name != previous?.name }
            // reconnect to the last relay first, then the others by probe score
            endpoints = listOfNotNull(current) + RelayScorer.sortByScore(rest, score)
            endpointIndex = 0
            // A socket that had been up restarts the round with the shortest backoff.
            retryDelayMs = 1_000L
        }
        connectNext()
    }

    fun publishStatus() {
        SessionState.update(buildStatus())
    }

    /**
     * Returns a copy of `status` with live counters, peer and frame statistics filled in. `status`
     * itself is never changed here.
     */
    fun buildStatus(): BridgeStatus {
        val current = status
        val rx = rxBytes.get()
        val tx = txBytes.get()
        val dropped = droppedCommands.get()
        val forwarded = connectionState.forwarded
        // An empty name stands for no peer yet.
        val peerName = connectionState.lastPeer?.name ?: ""
        val peerKind = connectionState.lastPeer?.kind
        val now = System.currentTimeMillis()
        return current.copy(
            rxBytes = rx,
            txBytes = tx,
            droppedCommands = dropped,
            forwarded = forwarded,
            peerName = peerName,
            peerKind = peerKind,
            frames = stats.frames,
            crcErrors = stats.crcErrors,
            seqGaps = stats.seqGaps,
            systemId = stats.systemId,
            lastFrameMs = stats.lastFrameMs,
            remoteArm = stats.remoteArm && now - stats.remoteArmAtMs <= 3000L,
            armingAllowed = settings.armingAllowed.value
        )
    }

    /**
     * With a single endpoint it connects at once without probing. Otherwise the list is handed to
     * EndpointProbe on the executor.
     */
    fun refreshEndpoints() {
        if (stopped) return
        val list = loadEndpoints()
        if (list.size == 1) {
            endpoints = list
            endpointIndex = 0
            connectNext()
            return
        }
        val task = BackgroundAction(this, 10, list)
        try {
            executor.execute(EndpointProbe(this, list, task))
        } catch (e: RejectedExecutionException) {}
    }

    /**
     * Runs only once, because the stopped flag is set first. Teardown order: executor, receivers
     * and listeners, USB, socket, locks, a final status, and the handler thread last.
     */
    fun stopBridge() {
        if (stopped) return
        stopped = true
        SessionState.instance = null
        Log.i(logTag, "bridge end")
        executor.shutdownNow()
        try { context.unregisterReceiver(receiver) } catch (e: Exception) {}
        try { lm.removeUpdates(locationListener) } catch (e: Exception) {}
        try { sm.unregisterListener(sensorListener) } catch (e: Exception) {}
        closeUsb(ConnectionState.STOPPED, "stopped")

        // Because stopped is already true, a later onSocketDown for this socket only publishes
        // status and does not reconnect.
        try { webSocket?.close(1000, "bye") } catch (e: Exception) {}
        webSocket = null

        wakeLock?.let { if (it.isHeld) it.release() }
        wifiLock?.let { if (it.isHeld) it.release() }

        status = status.copy(running = false, wsUp = false)
        publishStatus()
        // quitSafely lets messages that are already due run before the thread's looper ends.
        ht.quitSafely()
    }

    /**
     * Takes the next relay and starts a socket to it. Past the end of the list it posts a retry
     * after the current delay: a wait of 8000 ms makes the next one 10000 ms.
     */
    fun connectNext() {
        if (stopped) return
        if (endpointIndex >= endpoints.size) {
            val wait = retryDelayMs
            retryDelayMs = minOf(wait * 2, 10_000L)
            Log.i(logTag, "all endpoints down, retry in ${wait}ms")
            h.postDelayed(DelayedTask(this, 1), wait)
            return
        }
        // The index advances before the attempt, so a failed relay is skipped by the next call.
        val relay = endpoints[endpointIndex++]
        if (stopped) return
        // The new attempt number tags this socket's listener and any task posted for it.
        val attempt = ++connectAttempt
        currentEndpoint = relay
        // the displayed url never contains the token or key
        status = status.copy(relay = relay.name, wsUrl = "${relay.url}/ws/vehicle?" + when (val credentials = settings.credentials) {
            is CacheKey -> "id=${credentials.namespace}"
            is SessionToken -> "vt=…&buoy=${credentials.value}"
        })
        publishStatus()

        // The real URL percent-encodes every credential and the relay name.
        val url = when (val credentials = settings.credentials) {
            is CacheKey -> "${relay.url}/ws/vehicle?id=${RelayDirectory.percentEncode(credentials.namespace)}&key=${RelayDirectory.percentEncode(credentials.key)}&via=${RelayDirectory.percentEncode(relay.name)}"
            is SessionToken -> {
                // The device key is fetched again on each attempt. A blank or null key leads to
                // the "no token" path.
                val token = (credentials.deviceKey.invoke() as String?)?.takeUnless { it.isBlank() }
                if (token != null) "${relay.url}/ws/vehicle?vt=${RelayDirectory.percentEncode(token)}&via=${RelayDirectory.percentEncode(relay.name)}" else null
            }
        }
        if (url == null) {
            status = status.copy(detail = "no token")
            publishStatus()
            // The task is posted, not run inline, so the failure is handled on a later pass of the
            // handler.
            h.post(AttemptTask(this, attempt, 0))
            return
        }

        val request: Request
        try {
            // A wss scheme is swapped for https before the request is built. A malformed URL leads
            // to "bad url".
            request = Request.Builder().url(url.replace("wss://", "https://")).build()
        } catch (e: Exception) {
            status = status.copy(detail = "bad url")
            publishStatus()
            h.post(AttemptTask(this, attempt, 1))
            return
        }

        // The length is cleared under the filter's own lock before a new socket can deliver
        // frames.
        synchronized(connectionState) { connectionState.length = 0 }
        // The listener carries the attempt number and relay, so its callbacks can be matched to
        // this connection.
        httpClient.newWebSocket(request, SocketListener(this, attempt, relay, 8))
    }

    init {
        // Preferences are attached to the settings when the bridge is constructed.
        settings.prefs = app.buoy.BuoyLink.prefs(context)
    }

    /** Startup runs only while this is set; it is the stopped flag under the service's name. */
    var idle: Boolean
        get() = stopped
        set(value) { stopped = value }
    /**
     * Alias of logTag.
     */
    val tag: String get() = logTag
    /**
     * Reading this before `usb` is assigned throws UninitializedPropertyAccessException.
     */
    var usbManager: UsbManager
        get() = usb
        set(value) { usb = value }
    /**
     * Alias of the USB permission receiver.
     */
    val usbReceiver: UsbPermissionReceiver get() = receiver
    /** Sends the heartbeat frame, with the event batch, up the relay socket every second. */
    val uploadTask: BridgeTask get() = heartbeatTask

    /** Opens the USB serial link; a port that fails to open leaves the link in OPEN_FAILED. */
    fun scanUsb() {
        try {
            openUsbSerial()
        } catch (e: Exception) {
            // The exception message is kept in the USB note.
            closeUsb(ConnectionState.OPEN_FAILED, "open failed: ${e.message}")
        }
    }

    /**
     * Alias of publishStatus.
     */
    fun updateStatus() = publishStatus()
}
