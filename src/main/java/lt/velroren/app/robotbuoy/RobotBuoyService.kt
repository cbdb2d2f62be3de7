/*
 * Runs the robot buoy link as a foreground service. onStartCommand first shows its notification,
 * then handles a stop request or checks consent and pairing state, builds the TelemetryBridge once
 * and starts the buoy session. startBridge sets up the bridge's handler thread, wake and Wi-Fi
 * locks, USB receiver, GPS and rotation-vector listeners before posting its poll and upload tasks.
 * In account mode a coroutine renews a vehicle token over HTTP and stops the service when the
 * server refuses. Every stop path goes through stopSelf, and onDestroy then cancels the coroutine,
 * stops the bridge and the session, and clears the remote-arm state.
 */
package lt.velroren.app.robotbuoy

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log

import app.buoy.SignInMode
import app.buoy.PrefsReader
import app.buoy.AppSettings
import app.buoy.BuoyLink
import app.buoy.BuoyLinkManager
import buoy.NoAnswer
import app.buoy.PairingState
import app.buoy.Refused
import app.buoy.Token
import app.buoy.TokenOk

import coach.tack.app.R

import app.config.BridgeConfig

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lt.velroren.app.MainActivity

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import app.race2.AppLog
import app.race2.CredentialStore
import app.race2.DeviceIdentity
import app.race2.RaceApiClient

import app.telemetry.SessionState
import app.telemetry.BridgeStatus
import app.telemetry.CacheKey
import app.telemetry.SessionToken
import app.telemetry.TelemetryBridge

/**
 * Foreground service that runs the robot buoy link: it starts the telemetry bridge,
 * keeps the buoy session up and, in account mode, keeps the vehicle token fresh.
 */
class RobotBuoyService : Service() {

    /**
     * Lets syncVehicleToken, which runs on Dispatchers.Default, call stopSelf on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * With SupervisorJob, a failing child does not cancel the scope; onDestroy cancels the whole
     * scope, which ends the token loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Stays null until startBridge succeeds; onStartCommand only calls startBridge while it is
     * null, so a repeated start command does not build a second bridge.
     */
    private var bridge: TelemetryBridge? = null
    /**
     * Set only when the link key is a SessionToken, that is in account mode.
     */
    private var syncJob: Job? = null
    private val startedAtMs = System.currentTimeMillis() - 600_000L

    @Volatile private var stopping = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Makes the same setRemoteArmUntil call as onDestroy, so a newly created service starts
        // from the same remote-arm state that teardown leaves.
        BuoyLink.setRemoteArmUntil(BuoyLink.prefs(this), false, System.currentTimeMillis())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification(getString(R.string.rb_notif_starting))
        // The location type is only requested when fine location is granted, because asking for a
        // location foreground type without that permission makes startForeground throw.
        val type = if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED)
            android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE or
                android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        else android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
        // If the combined type is rejected, the service retries with the connected-device type
        // alone; if that also fails, it asks to stop itself.
        try {
            startForeground(NOTIF_ID, notification, type)
        } catch (e: Exception) {
            AppLog.info(TAG, "startForeground($type) refused: $e")
            try {
                startForeground(NOTIF_ID, notification,
                    android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
            } catch (e2: Exception) {
                AppLog.warn(TAG, "startForeground refused: $e2")
                stopSelf()
            }
        }

        // startForeground has already run, so a stop request from the notification still shows the
        // notification before the service shuts down.
        if (intent?.action == ACTION_STOP) {
            AppLog.info(TAG, "stopped from the notification")
            BuoyLink.stopLink(this)            // onDestroy does the actual teardown
            stopSelf()
            return START_NOT_STICKY
        }

        // Missing consent or a NONE pairing state returns START_NOT_STICKY, so the system does not
        // recreate a service that cannot run.
        val mode = AppSettings.resolveStatus(this, System.currentTimeMillis())
        if (!BuoyLink.hasConsent(BuoyLink.prefs(this)) || mode == PairingState.NONE) {
            AppLog.warn(TAG, "not started: consent, account or pairing missing")
            stopSelf()
            return START_NOT_STICKY
        }

        if (bridge == null) startBridge(mode)
        val pairing = BuoyLink.loadPairing(this)
        // Called on every start command; the buoy id comes from the saved pairing id when there is
        // one, together with the configured buoy name.
        BuoyLinkManager.start(this, BuoyLinkManager.resolveBuoyId(
            pairing?.pairingId, AppSettings.getBuoyName(
                BuoyLink.prefs(this), DeviceIdentity.cachedFleetId)))
        // START_STICKY lets the system recreate the service after it is killed; the redelivered
        // null intent skips the stop check and goes through the consent and pairing checks again.
        return START_STICKY
    }

    override fun onDestroy() {
        // The token job is cancelled before the bridge and session are torn down, so no renewal
        // can run after the bridge is gone.
        stopping = true
        syncJob?.cancel()
        scope.cancel()
        bridge?.stopBridge()
        bridge = null
        BuoyLinkManager.stop(this, false)
        BuoyLink.setRemoteArmUntil(BuoyLink.prefs(this), false, System.currentTimeMillis())
        AppLog.info(TAG, "link stopped")
        super.onDestroy()
    }

    private fun startBridge(mode: PairingState) {
        val pairing = BuoyLink.loadPairing(this)
        // In account mode the key's token is a lambda, evaluated on each use rather than captured
        // once, so it reads whatever is stored in the credential prefs at that moment.
        val key = if (mode == PairingState.ACCOUNT) {
            val creds = CredentialStore.getCredentialPrefs(this)
            SessionToken(AppSettings.getBuoyName(BuoyLink.prefs(this), DeviceIdentity.cachedFleetId), PrefsReader(creds, 0))
        } else {
            // Legacy mode cannot run without a saved pairing; the link is stopped and bridge stays
            // null.
            if (pairing == null) {
                BuoyLink.stopLink(this)
                return
            }
            CacheKey(pairing.pairingId, pairing.pairingKey)
        }

        val prefs = BuoyLink.prefs(this)
        val usbPermissionAction = "${packageName}.ROBOT_BUOY_USB_PERM"
        // The config holds lambdas rather than values. Consent, buoy name, club name, server URL
        // and the bearer token are read again on each call. A merge refusal with status 404 is
        // recorded as OFF and any other status as CLUB.
        val link = TelemetryBridge(this, BridgeConfig(
            gate = { BuoyLink.hasConsent(prefs) },
            onMergeRefused = { status ->
                val reason = if (status == 404) SignInMode.OFF
                    else SignInMode.CLUB
                AppSettings.recordAcctRefusal(prefs, reason,
                    System.currentTimeMillis())
                AppLog.warn(TAG, "portal refused the merge HTTP $status")
            },
            buoyName = { AppSettings.getBuoyName(prefs, DeviceIdentity.cachedFleetId) },
            clubName = { prefs.getString("buoyClubName", "") },
            usbPermissionAction = usbPermissionAction,
            deliverUrl = { AppSettings.getServerUrl(this) },
            linkKey = key,
            notify = { line ->
                getSystemService(NotificationManager::class.java)!!.notify(NOTIF_ID, buildNotification(line))
            },
            authHeaders = {
                mapOf("Authorization" to
                    "Bearer ${CredentialStore.getCredentialPrefs(this).getString("userToken", "")}")
            }))

        // Startup runs here only for an idle bridge, and idle is cleared first. A bridge that is
        // not idle is stored as it is, without a second set of locks or listeners.
        if (link.idle) {
            link.idle = false
            // All bridge work runs on this "buoy" thread: location updates, sensor events and the
            // posted poll and upload tasks.
            val thread = HandlerThread("buoy")
            thread.start()
            link.ht = thread
            link.h = Handler(link.ht.looper)
            Log.i(link.tag, "bridge begin")
            link.status = BridgeStatus(-2)
            // The partial wake lock keeps the CPU running while the screen is off; both this lock
            // and the Wi-Fi lock are acquired with no timeout.
            val wakeLock = (link.context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "buoy:ws")
            wakeLock.acquire()
            link.wakeLock = wakeLock
            val wifiLock = (link.context.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                .createWifiLock(WifiManager.WIFI_MODE_FULL_LOW_LATENCY, "buoy:wifi")
            wifiLock.acquire()
            link.wifiLock = wifiLock
            link.usbManager = link.context.getSystemService(Context.USB_SERVICE) as UsbManager
            // One receiver handles attach, detach and the package-specific permission action built
            // above, so USB permission results reach the same receiver as device changes.
            val filter = IntentFilter()
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            filter.addAction(usbPermissionAction)
            link.context.registerReceiver(link.usbReceiver, filter, Context.RECEIVER_EXPORTED)
            link.lm = link.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // GPS fixes are requested at most every 1000 ms with no minimum distance. Errors are
            // only logged, so a missing provider does not abort startup.
            try {
                if (link.context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    link.lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f,
                        link.locationListener, link.ht.looper)
                }
            } catch (e: Exception) {
                Log.i(link.tag, "location: $e")
            }
            link.sm = link.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // 200000 µs gives about 5 rotation events per second; on devices without this sensor,
            // no listener is registered.
            val rotation = link.sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            if (rotation != null) {
                link.sm.registerListener(link.sensorListener, rotation, 200000, link.h)
            }
            SessionState.instance = link
            link.scanUsb()
            link.updateStatus()
            // These tasks are posted to the buoy handler, so they first run after this method
            // returns.
            link.h.post(link.pollTask)
            link.h.post(link.uploadTask)
        }
        bridge = link
        AppLog.info(TAG, "link started: $key")

        // Only account mode starts token renewal; a LegacyToken keeps its fixed pairing key.
        if (key is SessionToken) {
            syncJob = scope.launch { syncVehicleToken() }
        }
    }

    /** Keeps the vehicle token of account mode fresh until the link is refused or cancelled. */
    private suspend fun syncVehicleToken() {
        val prefs = CredentialStore.getCredentialPrefs(this)
        var failures = 0
        var lastFailAtMs = 0L
        while (coroutineContext.isActive) {
            val now = System.currentTimeMillis()
            // With no stored token, expiry is 0, so expiresAtMs - now is negative and a fetch is
            // due at once.
            val expiresAtMs = AppSettings.getRobotBuoy(prefs)?.expMs ?: 0L
            // renew within two hours of expiry; after failures back off from 30 s up to 15 min
            val waitMs = if (expiresAtMs - now < 7_200_000L) {
                // The shift is capped at 5. One failure gives 30 s, three give 120 s, five give
                // 480 s, and six or more give 30000 shl 5 = 960000, which is capped at 900000 ms.
                if (failures <= 0) 0L else lastFailAtMs + minOf(30_000L shl minOf(failures - 1, 5), 900_000L) - now
            } else {
                // If the token expires in 5 h, the target is 3 h away, so the wait is capped at 30
                // min and expiry is checked again then.
                minOf(expiresAtMs - 7_200_000L - now, 1_800_000L)
            }
            if (waitMs <= 0L) {
                val nowMs = System.currentTimeMillis()
                val buoyPrefs = BuoyLink.prefs(this)
                val credPrefs = CredentialStore.getCredentialPrefs(this)
                val userToken = CredentialStore.getCredentialPrefs(this).getString("userToken", "") ?: ""
                // A blank user token counts as a SIGNIN refusal without any request, so the
                // service stops.
                val result = if (userToken.isBlank()) {
                    Refused(SignInMode.SIGNIN).also { AppSettings.recordAcctRefusal(buoyPrefs, it.reason, nowMs) }
                } else {
                    val serverUrl = AppSettings.getServerUrl(this)
                    val api = RaceApiClient(serverUrl)
                    val buoyName = AppSettings.getBuoyName(buoyPrefs, DeviceIdentity.cachedFleetId)
                    // Any exception during the request becomes code 0 with an empty body, which
                    // maps to NoAnswer.
                    val (code, body) = try {
                        val json = JSONObject()
                        // The name is only sent when it is set; otherwise the body is an empty
                        // JSON object.
                        if (!buoyName.isBlank()) {
                            json.put("name", buoyName)
                        }
                        val request = Request.Builder()
                            .url("$serverUrl/v1/buoy/vehicle-token")
                            .header("Authorization", "Bearer $userToken")
                            .method("POST", json.toString().toRequestBody(api.jsonType))
                            .build()
                        // use closes the response once the code and body have been read.
                        api.http.newCall(request).execute().use { Pair(it.code, it.body?.string() ?: "") }
                    } catch (e: Exception) {
                        AppLog.debug(TAG, "vehicle token: ${e.javaClass.simpleName}")
                        Pair(0, "")
                    }
                    val answer = when {
                        code == 404 -> Refused(SignInMode.OFF)
                        code == 403 -> Refused(SignInMode.CLUB)
                        code == 401 -> Refused(SignInMode.SIGNIN)
                        code in 200 until 300 -> {
                            val token = body?.let { text ->
                                runCatching {
                                    val json = JSONObject(text)
                                    val value = json.optString("token")
                                    // exp is in seconds; for example, 3600 becomes 3600000 ms.
                                    val expiresMs = json.optLong("exp", 0L) * 1000L
                                    // The token is accepted only with the bt1. prefix, at most
                                    // 4096 characters and an expiry still in the future. Anything
                                    // else, including malformed JSON caught by runCatching,
                                    // becomes NoAnswer.
                                    if (value.startsWith("bt1.") && value.length <= 4096 && expiresMs > nowMs) {
                                        // club_name is used first, and club when club_name is
                                        // blank.
                                        val clubName = json.optString("club_name").ifBlank { json.optString("club") }
                                        Token(value, expiresMs, clubName, json.optString("name"))
                                    } else null
                                }.getOrNull()
                            }
                            if (token != null) TokenOk(token) else NoAnswer
                        }
                        else -> NoAnswer
                    }
                    if (answer is TokenOk) {
                        val token = answer.token
                        // The new token and expiry go to the credential prefs, where the
                        // SessionToken lambda can read them. Any earlier refusal is cleared from
                        // the buoy prefs.
                        credPrefs.edit().putString("robotBuoyVt", token.token)
                            .putLong("robotBuoyVtExpMs", token.expMs).apply()
                        buoyPrefs.edit().putString("buoyClubName", token.clubName).remove("acctRefused")
                            .remove("acctRefusedAtMs").apply()
                        AppLog.info(TAG, "vehicle token for ${token.clubName} / ${token.name}")
                    } else if (answer is Refused) {
                        // On refusal the stored robot buoy credentials are cleared and the reason
                        // and time are recorded.
                        AppSettings.clearRobotBuoy(credPrefs)
                        AppSettings.recordAcctRefusal(buoyPrefs, answer.reason, nowMs)
                        AppLog.info(TAG, "vehicle token refused: HTTP $code (${answer.reason})")
                    } else if (answer == NoAnswer) {
                        AppLog.info(TAG, "vehicle token: no usable answer (HTTP $code)")
                    }
                    answer
                }
                // Only NoAnswer increases the failure count, and a token resets it; any refusal
                // ends the loop and stops the service.
                if (result is TokenOk) {
                    failures = 0
                } else if (result is Refused) {
                    // Posted to the main handler; onDestroy then cancels the scope this coroutine
                    // runs in.
                    mainHandler.post { stopSelf() }
                    return
                } else if (result == NoAnswer) {
                    failures++
                    lastFailAtMs = System.currentTimeMillis()
                }
            } else {
                // delay can be cancelled, so scope.cancel in onDestroy ends the wait at once.
                delay(waitMs)
            }
        }
    }

    /**
     * Used both for startForeground and by the bridge's notify callback. Both post under NOTIF_ID,
     * so each status line replaces the previous one. Creating an existing channel again leaves it
     * in place.
     */
    private fun buildNotification(text: String): Notification {
        val ch = "robot_buoy"
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(ch, getString(R.string.rb_notif_channel),
                NotificationManager.IMPORTANCE_LOW))
        // SINGLE_TOP with CLEAR_TOP reuses an open MainActivity, which receives the OPEN extra.
        // Request codes 0 and 1 keep the two pending intents separate.
        val tap = PendingIntent.getActivity(this, 0,
            Intent(this, MainActivity::class.java)
                .putExtra("lt.velroren.app.robotbuoy.OPEN", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // Tapping the stop action delivers ACTION_STOP back to onStartCommand.
        val stop = PendingIntent.getService(this, 1,
            Intent(this, RobotBuoyService::class.java).setAction(ACTION_STOP),
            PendingIntent.FLAG_IMMUTABLE)
        return Notification.Builder(this, ch)
            .setContentTitle(getString(R.string.rb_notif_title))
            .setContentText(text)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setOngoing(true)
            .setContentIntent(tap)
            .addAction(Notification.Action.Builder(null, getString(R.string.rb_stop), stop).build())
            .build()
    }

    companion object {
        const val ACTION_STOP = "lt.velroren.app.robotbuoy.STOP"
        private const val TAG = "robotbuoy"
        /**
         * One id is shared by startForeground and every later notify, so the foreground
         * notification is updated in place.
         */
        private const val NOTIF_ID = 4740
    }
}
