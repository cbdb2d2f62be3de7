package app.capture2

import android.hardware.display.DisplayManager
import android.os.BatteryManager
import android.os.PowerManager
import androidx.lifecycle.BackgroundJob
import app.race2.RaceApiClient
import capture.AppScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.camera.RudderCamera
import app.prefs.ToggleComposable
import app.race2.EffectBlock
import app.race2.PrefsStore
import app.survey2.FilmUtils
import app.ui2.NoteUploadCoroutine
import app.ui2.ScreenEffectLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import support.CoroutineOwner
import tasks.BackgroundTask
import lt.velroren.app.capture.CaptureService

/**
 * The capture's coach photos ("vision"): while the camera is on in the vision settings it keeps the
 * chosen camera (phone or USB) running and takes a photo when one is asked for (cam_shot_request_ms),
 * on a scene change (modes events and both) and at the interval (modes interval and both; after a
 * post the server's next_s). Each photo is kept with the capture's frames and posted at once to the
 * capture's session, or, when the post fails, queued in the outbox and sent as the boat's raw data
 * (NoteUploadCoroutine 1, which keeps it when that fails too); after a photo went, one raw data item kept
 * from a failed send goes again (CoroutineOwner). The USB camera waits while the
 * rudder camera holds it. The sail the phone camera finds in its frames goes to the session every 15 s and when the
 * loop ends (postSail). A group sail's camera (the coach's photo request allowed, CameraStateManager.onSettings) runs the
 * same with the sail's identity, session and readings (ShareActionTask's default, LiveValueProvider 7) while the sail's
 * service holds the camera type (LiveValueProvider 9), which it takes while the camera is wanted (cam_fgs_want). The
 * camera row's line (CaptureUiState.state) follows the loop, and goes back to its first value when it ends.
 */
suspend fun runVisionLoop(service: android.content.Context, scope: CoroutineScope) {
    val cap = service as? CaptureService
    val identity = if (cap != null) app.race2.BackgroundAction(cap, 1, cap.deviceId) else app.ui2.ShareActionTask(3, service, app.race2.SailRecorder.sessionTag())
    val readings = if (cap != null) CaptureAction.calibrationPoints else app.race2.LiveValueProvider.MARK_COUNT
    val idle = CaptureUiState.state.value
    val prefs = PrefsStore.getPreferences(service)
    val sender = PayloadSender(service)
    val cam = cb.t_2().apply { H = "off" }
    val interval = cb.DeviceInfoHolder()
    val nextInterval = app.lang.DeviceInfoHolder()
    val kept = cb.DeviceInfoHolder()
    val displays = service.getSystemService(DisplayManager::class.java)!!
    var source: CaptureController? = null
    var gate: ShutterGate? = null
    var watcher: DisplayWatcher? = null
    var scene = false
    var sent = 0
    var nextDueMs = 0L
    var lastTrigger = "interval"
    var shown: List<Any?>? = null
    var row: List<Any?>? = null
    var seenRequestMs = prefs.getLong("cam_shot_request_ms", 0L)
    try {
        while (scope.isActive) {
            val wanted = if (!ToggleComposable.isEnabled(prefs)) "off" else if (prefs.getString("vision_source", "phone") == "usb") "usb" else "phone"
            if (cam.H != wanted) {
                source?.stop()
                watcher?.let { displays.unregisterDisplayListener(it) }
                cam.H = wanted
                val quality = prefs.getString("vision_quality", "low") ?: "low"
                val onScene: (Any?) -> Unit = { scene = true }
                val built: CaptureController? = when (wanted) {
                    "phone" -> CameraSource(service, prefs.getBoolean("vision_front", false), onScene, quality, FilmUtils.relayTag ?: "")
                    "usb" -> UvcCameraSource(service, onScene, quality, prefs.getString("vision_format", "webp") ?: "webp")
                    else -> null
                }
                watcher = (built as? CameraSource)?.let { DisplayWatcher(0, it) }
                watcher?.let { displays.registerDisplayListener(it, null) }
                gate = built?.let { ShutterGate(CameraStartAction(StartCamera(it)), CameraReady(it)) }
                source = built
            }
            val locked = wanted == "usb" && RudderCamera.started
            interval.H = ToggleComposable.getInterval(prefs)
            val mode = ToggleComposable.getMode(prefs)
            val request = prefs.getLong("cam_shot_request_ms", 0L)
            val now = System.currentTimeMillis()
            (source as? CameraSource)?.sailBatcher?.drainBatch(now, false)?.let { b -> cap?.let { postSail(sender, it, cam.H as String, b) } }
            val trigger = when {
                request > seenRequestMs -> "manual"
                scene && mode != "interval" -> "scene"
                mode != "events" && now >= nextDueMs -> "interval"
                else -> null
            }
            val denied = wanted != "off" && !locked && i4.g_2.a(service, android.Manifest.permission.CAMERA) != 0
            val sid = if (cap != null) FilmUtils.relayTag else (identity.b() as VisionIdentity).sessionId.ifEmpty { null }
            val v = (SessionStateKt.sessionState.value as CaptureUiState).vision
            if (row != listOf(sent, v.pendingPhotos, denied, sid, v.aiming, nextDueMs, mode)) {
                row = listOf(sent, v.pendingPhotos, denied, sid, v.aiming, nextDueMs, mode)
                CaptureUiState.state.value = capture.ViewState(capture.RecordingSummary(sent, false, v.pendingPhotos, v.pendingPhotos, denied, sid == null, v.aiming, nextDueMs, mode))
            }
            if (cap == null && (wanted != "off" && !denied) != prefs.getBoolean("cam_fgs_want", false)) {
                prefs.edit().putBoolean("cam_fgs_want", wanted != "off" && !denied).commit()
                service.startService(android.content.Intent(service, lt.velroren.app.RecordingService::class.java))
            }
            if (shown != listOf(wanted, locked, interval.H, lastTrigger, denied)) {
                shown = listOf(wanted, locked, interval.H, lastTrigger, denied)
                SessionStateKt.applyTransform(ModeUpdater(wanted, cam, locked, interval, denied, lastTrigger))
                SessionStateKt.applyTransform(ScreenEffectLambda(locked, sender, 2))
            }
            val src = source
            if (src == null || locked || denied || trigger == null || (cap == null && app.race2.LiveValueProvider.PREFERENCE_READY.b() != true) || gate?.evaluate() != true) {
                delay(1000L)
                continue
            }
            if (trigger == "manual") seenRequestMs = request
            if (trigger == "scene") scene = false
            nextDueMs = now + interval.H * 1000L
            val jpeg = try {
                src.readSample() as ByteArray?
            } catch (e: Throwable) {
                SessionStateKt.applyTransform(EffectBlock(e, 6, sender))
                null
            }
            if (jpeg != null) {
                val t = System.currentTimeMillis()
                val who = identity.b() as VisionIdentity
                val at = readings.b() as VisionTelemetry
                val saved = runCatching {
                    withContext(Dispatchers.IO, SaveRecordingCoroutine(sender, "$t.jpg", jpeg, who, t, trigger, at, at.sog, at.heel, null)
                        as suspend CoroutineScope.() -> Any?)
                }.isSuccess
                VisionCallbacks.saveJpeg.invoke(jpeg)
                // A photo not saved, or saved with no session to send it to, says so (ActionResultLambda 2).
                if (!saved || sid == null) {
                    if (saved) kept.H++
                    SessionStateKt.applyTransform(app.screens.compose.ActionResultLambda(kept, saved, sender, 2))
                }
                lastTrigger = trigger
                if (sid != null) {
                    val manual = trigger == "manual"
                    val nextS = runCatching {
                        withContext(Dispatchers.IO, UploadPhotoJob(sender, sid, who, cam, t, jpeg, interval.H, manual, trigger, null)
                            as suspend CoroutineScope.() -> Int?)
                    }.getOrNull()
                    if (nextS != null) {
                        VisionHelper.updateFrame(16, t, service, who.recordingId)
                        nextDueMs = t + nextS * 1000L
                        nextInterval.value = nextS
                        SessionStateKt.applyTransform(EffectBlock(nextInterval, 7, ++sent))
                        // The link is back: one raw data item kept from a failed send goes again.
                        suspendCoroutineUninterceptedOrReturn<Any?> { c -> sa.CoroutineSingletons.toReal(CoroutineOwner(sender, who).await(ra.d_2.of(c))) }
                    } else {
                        withContext(Dispatchers.IO, UploadPhotoJob(sender, sid, who, cam, t, interval.H, trigger, manual, jpeg, null)
                            as suspend CoroutineScope.() -> Any?)
                        // The photo also goes as the boat's raw data; when that fails too it is kept for later.
                        withContext(Dispatchers.IO, NoteUploadCoroutine(sender, android.util.Base64.encodeToString(jpeg, android.util.Base64.NO_WRAP),
                            t, who, cam, null) as suspend CoroutineScope.() -> Any?)
                    }
                }
            }
            delay(1000L)
        }
    } finally {
        source?.stop()
        (source as? CameraSource)?.sailBatcher?.drainBatch(System.currentTimeMillis(), true)?.let { b -> cap?.let { postSail(sender, it, cam.H as String, b) } }
        watcher?.let { displays.unregisterDisplayListener(it) }
        if (cap == null && prefs.getBoolean("cam_fgs_want", false)) {
            prefs.edit().remove("cam_fgs_want").commit()
            if (app.race2.SailRecorder.loops != null) service.startService(android.content.Intent(service, lt.velroren.app.RecordingService::class.java))
        }
        CaptureUiState.state.value = idle
    }
}

/**
 * Posts a batch of the phone camera's sail frames to the capture's session, on the frame geometry path: their sensor
 * JSON with the frames' rate, the phone's thermal status, the batch's mean analysis time and the battery. Nothing is
 * posted without a session, and a failed post is dropped (BackgroundJob 1).
 */
private fun postSail(sender: PayloadSender, service: CaptureService, cam: String, batch: SampleBatch) {
    val sid = FilmUtils.relayTag ?: return
    @Suppress("UNCHECKED_CAST")
    val samples = batch.samples as List<SailSample>
    AppScope.scope.launch(Dispatchers.IO, block = BackgroundJob(BackgroundTask {
        val t0 = samples.minOf { it.timestampMs }
        val spanS = (samples.maxOf { it.timestampMs } - t0) / 1000.0
        val hz = if (spanS > 0) (samples.size - 1) / spanS else 0.0
        val thermal = service.getSystemService(PowerManager::class.java)?.currentThermalStatus ?: 0
        val batt = service.getSystemService(BatteryManager::class.java)?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        ((sender.provider as bb.a_2).b() as RaceApiClient?)?.post(VisionHelper.buildGeomUrl(t0, sid, service.boatId, cam, false),
            JSONObject(VisionHelper.encodeSensorJson(samples, hz, thermal, batch.cpuMs, batt)))
    }, 1) as suspend CoroutineScope.() -> Unit)
}

/** The shutter gate's start: the camera source's start. */
private class StartCamera(val source: CaptureController) : bb.a_2 {
    override fun b(): Any {
        source.start()
        return Unit
    }
}

/** The shutter gate's condition: the phone camera is bound, or the USB camera has sent a frame. */
private class CameraReady(val source: CaptureController) : cb.j(0), bb.a_2 {
    override fun b(): Any = if (source is CameraSource) source.cameraProvider != null else (source as UvcCameraSource).latestJpeg != null
}
