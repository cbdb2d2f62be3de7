/*
 * Turns each location record into a JSON fix and posts it to a telemetry endpoint, either one fix
 * per request or in buffered batches. fetch builds the fix from the record and the providers. When
 * the clamped flush interval is above 1, it adds the fix to pendingFixes under a lock and sends
 * once a count or a time window is due; otherwise it posts the single fix at once. Both paths call
 * connect first, which may obtain a server context id, so that addEnvelope then sends that id
 * instead of the full identity. process drains whatever is still buffered for the last session.
 */
package app.capture4

import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.dispatch.AppUtils as HeadingMath
import app.dispatch.TaskDispatcher
import app.race2.AlarmHelper as BoatJitter
import app.race2.RaceApiClient as BuildInfo
import app.race2.RecordingUploader
import app.race2.SessionTokenStore
import app.race2.ShoreMode
import app.capture2.Pending
import app.capture2.CurveCoefficients
import app.capture2.DataSource
import app.capture2.Sent
import app.capture2.Failed
import app.capture2.Idle
import app.capture2.QueuedState
import app.capture2.Record
import app.capture2.UiState as UserState
import app.audio.capture.Clamp

/**
 * Every provider is called again on each fetch, so their values can change from record to record;
 * the defaults give a flush interval of 1 (unbatched) and count-based batching.
 */
class TelemetryUploader(
  baseUrlProvider: () -> String,
  private val http: TaskDispatcher,
  private val sessionIdProvider: () -> String?,
  private val joinTokenProvider: () -> String?,
  private val flushIntervalProvider: () -> Int = { 1 },
  private val rollStateProvider: () -> JSONObject? = { null },
  private val headingProvider: () -> Double = { 0.0 },
  private val yawProvider: () -> Double? = { 0.0 },
  private val batchSizeProvider: () -> Int? = { 1 },
  private val tokenProvider: () -> String? = { null },
  private val declinationProvider: () -> Double? = { 0.0 },
  private val altitudeProvider: () -> CurveCoefficients? = { null },
  private val batchWindowProvider: () -> Long = { System.currentTimeMillis() },
  private val batchFullProvider: () -> Boolean = { false })
    : DataSource {
    override fun getId(): String
        = "timescale"
    private val baseUrlProvider = baseUrlProvider

    // Serves as its own lock and also guards nextFlushTime; it holds fixes for lastSessionId only,
    // is flushed at 1800 entries and trimmed to 3600 when failed batches are put back.
    private val pendingFixes = mutableListOf<JSONObject>()
    // Start of the current batch window, in the time base of batchWindowProvider; it is set when a
    // fix enters an empty buffer in batch mode, and after each flush.
    private var nextFlushTime: Long = 0L

    // Volatile because process reads these outside the lock to address the drained batch.
    @Volatile private var lastSessionId: String? = null
    @Volatile private var lastBoatId: String = ""
    @Volatile private var lastDeviceId: String = ""

    // A positive id from connect; while null, envelopes carry the full identity, and
    // lastSessionKey records which session, boat and device it belongs to.
    private var serverContext: Int? = null
    private var lastSessionKey: String? = null

    override suspend fun fetch(record: Record): UserState {
        if (ShoreMode.isOnShore()) return Idle.INSTANCE

        // The record's own non-empty session id wins over the provider's.
        val sessionId = record.sessionId?.takeIf { it.isNotEmpty() } ?: sessionIdProvider()
        if (sessionId.isNullOrEmpty()) return Idle.INSTANCE
        val lat = record.lat
        val lon = record.lon
        if (lat == null || lon == null) return Idle.INSTANCE

        // Build fix JSON outside the lock.
        val headers = buildHeaders(sessionId)
        // Kept in 1..1800; exactly 1 selects the unbatched path below.
        val flushInterval = Clamp.clamp(flushIntervalProvider(), 1, 1800)
        val imu = record.imu

        // An applied roll state also carries the raw attitude angles.
        val rollState = rollStateProvider()
        if (rollState != null && rollState.optBoolean("applied")) {
            // Writes into the object the provider returned, so the change stays on that object;
            // rounds to one decimal, e.g. 12.345 gives round(123.45)=123, so 12.3.
            imu?.rollDeg?.let { rollState.put("roll_raw_deg", Math.round(it.toFloat() * 10.0) / 10.0) }
            imu?.pitchDeg?.let { rollState.put("pitch_raw_deg", Math.round(it.toFloat() * 10.0) / 10.0) }
        }

        val network = record.network
        val battery = record.battery
        val gpsTime = record.gpsTime
        // Adds the provider's offset and wraps into 0..360, e.g. offset 350 and heading 20 gives
        // 730 % 360 = 10.
        val imuHeading = imu?.headingDeg?.let { (headingProvider() + it.toFloat() + 360.0) % 360.0 }
        val heading = yawProvider()?.let { (headingProvider() + it + 360.0) % 360.0 }
        val batchSize = batchSizeProvider()
        // Same wrapped yaw sum as heading, passed on to correctHeading with the declination and
        // the altitude coefficients; null whenever yawProvider returns null.
        val trueHeading = yawProvider()?.let {
            HeadingMath.correctHeading((headingProvider() + it + 360.0) % 360.0, declinationProvider(), altitudeProvider())
        }
        val token = tokenProvider()

        // Each key is present only when its source value is non-null, with precision chosen per
        // field.
        val sensor = run {
            val s = JSONObject()
            record.rawLat?.let { s.put("raw_lat", roundTo(it, 7)) }
            record.rawLon?.let { s.put("raw_lon", roundTo(it, 7)) }
            record.baroHpa?.let { s.put("phpa", roundTo(it.toDouble(), 2)) }
            record.weather?.let { w ->
                w.tempForecast?.let { s.put("wt_fc", roundTo(it.toDouble(), 1)) }
                w.humidity?.let { s.put("wrh", roundTo(it.toDouble(), 0)) }
                w.cloudCover?.let { s.put("wcl", roundTo(it.toDouble(), 0)) }
                w.windSpeed?.let { s.put("wind", roundTo(it.toDouble(), 1)) }
                w.qnh?.let { s.put("qnh", roundTo(it.toDouble(), 1)) }
            }
            imu?.let {
                s.put("gx", roundTo(it.gyroX.toDouble(), 4))
                s.put("gy", roundTo(it.gyroY.toDouble(), 4))
                s.put("gz", roundTo(it.gyroZ.toDouble(), 4))
                s.put("ax", roundTo(it.accX.toDouble(), 3))
                s.put("ay", roundTo(it.accY.toDouble(), 3))
                s.put("az", roundTo(it.accZ.toDouble(), 3))
            }
            network?.let { nw ->
                nw.wifiLevel?.let { s.put("wifi_lvl", it) }
                nw.wifiLink?.let { s.put("wifi_link", it) }
                nw.cellLevel?.let { s.put("cell_lvl", it) } }
            s
        }

        // Arguments are positional: seconds come from tUtcMs truncated to Int, GPS time falls back
        // to the record time, missing speed, course, heel and pitch become 0, accuracy defaults to
        // 5, and charging maps to 1 or 0.
        val fixJson = RecordingUploader.buildFixJson(
            (record.tUtcMs / 1000L).toInt(),
            gpsTime?.utcMs ?: record.tUtcMs,
            lat,
            lon,
            (record.sog ?: 0f).toDouble(),
            (record.cog ?: 0f).toDouble(),
            (record.heel ?: 0f).toDouble(),
            (record.pitch ?: 0f).toDouble(),
            imu?.gyroZ?.toDouble(),
            null,
            (record.accM ?: 5f).toDouble(),
            battery?.level,
            null,
            record.satellites,
            record.rtk?.let { it > 0 },
            null,
            network?.cellType,
            network?.carrier,
            network?.cellDbm,
            null,
            null,
            rollState,
            imuHeading,
            heading,
            batchSize,
            trueHeading,
            token,
            battery?.charging?.let { if (it) 1 else 0 },
            battery?.temperature?.toDouble(),
            battery?.health,
            null,
            null,
            gpsTime,
            sensor,
        )

        if (flushInterval > 1) {
            // A session change first sends the fixes still buffered for the previous session.
            val batch = synchronized(pendingFixes) {
                // Only when an earlier session exists and differs; the first fix ever has no
                // previous session to flush.
                if (pendingFixes.isNotEmpty() && lastSessionId != null && lastSessionId != sessionId) {
                    val flush = pendingFixes.toList()
                    pendingFixes.clear()
                    Triple(flush, lastSessionId!!, Pair(lastBoatId, lastDeviceId))
                } else null
            }
            if (batch != null) {
                // Sent with headers and boat and device ids of the old session; sendBatch puts
                // failures back at the front, and the next line takes them out again.
                val prev = sendBatch(batch.first, batch.second, batch.third.first, batch.third.second, buildHeaders(batch.second))
                // Unsent fixes of the previous session are not kept, so they never go out under the new session.
                if (prev is QueuedState || prev is Failed) synchronized(pendingFixes) { pendingFixes.removeAll(batch.first) }
            }

            // Buffer the fix and decide under the lock whether the batch is due.
            val flushBatch = synchronized(pendingFixes) {
                val isBatchMode = batchFullProvider()
                // The window is anchored by the first fix entering an empty buffer.
                if (pendingFixes.isEmpty() && isBatchMode) {
                    nextFlushTime = batchWindowProvider()
                }
                pendingFixes.add(fixJson)
                lastSessionId = sessionId
                lastBoatId = record.boatId
                lastDeviceId = record.deviceId
                val shouldFlush = if (isBatchMode) {
                    // Deadline is the end of the current window, plus a per-device offset for windows of a minute or more.
                    var deadline = nextFlushTime
                    val now = batchWindowProvider()
                    val windowMs = flushInterval * 1000L
                    if (windowMs > 0L) {
                        // Next multiple of windowMs strictly after the anchor, e.g. anchor 125000
                        // and window 60000 gives 125000 + 60000 - 5000 = 180000; a jitterSeed of
                        // 10000 adds 10000 % (7500 + 1) = 2499, so the deadline is 182499.
                        val alignedTime = deadline + windowMs - deadline % windowMs
                        val offset = if (windowMs >= 60_000L && BoatJitter.jitterSeed != 0L) BoatJitter.jitterSeed % (min(windowMs / 8L, 45_000L) + 1L) else 0L
                        deadline = alignedTime + offset
                    }
                    now >= deadline
                } else {
                    // Count mode: an interval of 10 flushes on the tenth buffered fix.
                    pendingFixes.size >= flushInterval
                }
                // 1800 buffered fixes force a send whatever the mode decides.
                if (shouldFlush || pendingFixes.size >= 1800) {
                    val out = pendingFixes.toList()
                    pendingFixes.clear()
                    if (isBatchMode) nextFlushTime = batchWindowProvider()
                    out
                } else null
            }
            // The fix stays buffered and the caller is told it is pending.
            if (flushBatch == null) return Pending.INSTANCE
            return sendBatch(flushBatch, sessionId, record.boatId, record.deviceId, headers)
        }

        // Unbatched path: the single fix gets the envelope itself and is posted uncompressed.
        connect(sessionId, record.boatId, record.deviceId, headers)
        addEnvelope(fixJson, sessionId, record.boatId, record.deviceId)
        val url = baseUrlProvider()
        val code = withContext(Dispatchers.IO) { http.postRequest(url, fixJson.toString(), headers) }
        // A 409 drops the context, so the next send reconnects and carries the full identity until
        // a new context is held.
        if (code == 409) { serverContext = null; lastSessionKey = null }
        return resultForStatus(code)
    }

    override suspend fun process(): UserState {
        val batch = synchronized(pendingFixes) {
            // An inline return that leaves process directly with Sent when nothing is buffered.
            if (pendingFixes.isEmpty()) { return Sent.INSTANCE }
            val out = pendingFixes.toList()
            pendingFixes.clear()
            if (batchFullProvider()) {
                nextFlushTime = batchWindowProvider()
            }
            out
        }
        // With no known session, the drained fixes go back to the front in their original order.
        val sid = lastSessionId ?: run {
            synchronized(pendingFixes) { pendingFixes.addAll(0, batch) }
            return Failed("no session for pending batch")
        }
        val headers = buildHeaders(sid)
        return sendBatch(batch, sid, lastBoatId, lastDeviceId, headers)
    }

    // With a server context only the context id is sent; otherwise the full identity.
    fun addEnvelope(json: JSONObject, sessionId: String, boatId: String, deviceId: String) {
        val ctx = serverContext
        if (ctx != null) {
            json.put("ctx", ctx)
        } else {
            json.put("schema", "live_telemetry.v1")
            json.put("session_id", sessionId)
            json.put("boat_id", boatId)
            json.put("device_id", deviceId)
        }
    }

    fun buildHeaders(sessionId: String): Map<String, String> {
        // The session token is ensured against the base URL cut before "/v1/"; a stored session
        // key is preferred, then the provider's join token, and the header is left out when both
        // are blank.
        SessionTokenStore.ensureSessionToken(12, baseUrlProvider().substringBefore("/v1/"), sessionId, null)
        val joinToken = RecordingUploader.lookupSessionKey(sessionId).ifEmpty { joinTokenProvider() ?: "" }
        return buildMap {
            if (!joinToken.isBlank()) put("X-Join-Token", joinToken)
            // The build header is sent only while requestCounter is positive.
            BuildInfo.requestCounter.takeIf { it > 0 }?.let { put("X-App-Build", it.toString()) }
        }
    }

    // Obtains a server context for this session/boat/device unless one is already held.
    suspend fun connect(sessionId: String, boatId: String, deviceId: String, headers: Map<String, String>) {
        val key = "$sessionId|$boatId|$deviceId"
        // Any change of session, boat or device id, or a missing context, causes a new connect.
        if (serverContext != null && lastSessionKey == key) return
        // Derives the connect URL from the ingest URL; a base URL without that segment is used
        // unchanged.
        val connectUrl = baseUrlProvider().replace("/telemetry/ingest", "/telemetry/connect")
        val body = JSONObject().apply { put("session_id", sessionId); put("boat_id", boatId); put("device_id", deviceId) }
        val response = withContext(Dispatchers.IO) { http.postForResponse(connectUrl, body.toString(), headers) }
        // Only a positive ctx in a parseable response is kept; a null response, invalid JSON or a
        // missing ctx leaves the context null.
        serverContext = if (response != null) runCatching { JSONObject(response).optInt("ctx", -1).takeIf { it > 0 } }.getOrNull() else null
        lastSessionKey = if (serverContext != null) key else null
    }

    suspend fun sendBatch(fixes: List<JSONObject>, sessionId: String, boatId: String, deviceId: String, headers: Map<String, String>): UserState {
        connect(sessionId, boatId, deviceId, headers)
        val url = baseUrlProvider()
        val batchBody = JSONObject().apply {
            addEnvelope(this, sessionId, boatId, deviceId)
            put("fixes", JSONArray(fixes))
        }
        // Batches are posted compressed, unlike single fixes.
        val code = withContext(Dispatchers.IO) { http.postCompressedRequest(url, headers, batchBody.toString()) }
        if (code == 409) { serverContext = null; lastSessionKey = null }
        val result = resultForStatus(code)
        // Batches that failed or should be retried go back to the front of the buffer, capped at 3600 fixes.
        if (result is QueuedState || result is Failed) {
            // Trimming removes from the front, e.g. 3000 buffered plus 1000 returned is 4000, so
            // the first 400 entries are dropped.
            synchronized(pendingFixes) { pendingFixes.addAll(0, fixes); if (pendingFixes.size > 3600) { pendingFixes.subList(0, pendingFixes.size - 3600).clear() } }
        }
        return result
    }

    // The outcome of a send by its HTTP status, as every capture sink classifies it.
    private fun resultForStatus(code: Int): UserState = ReadingSync.classifyHttpStatus(code)

    // Rounds half up through Math.round, e.g. roundTo(1.23456, 2) is round(123.456)/100 = 1.23.
    companion object { fun roundTo(v: Double, d: Int): Double { val f = Math.pow(10.0, d.toDouble()); return Math.round(v * f) / f } }
}
