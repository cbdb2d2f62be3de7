/*
 * Works out which data mode ("live", "balanced" or "endurance") is in force from SharedPreferences
 * flags, and writes that mode's interval profile back into the same preferences. The getters then
 * read those stored values and derive batch, heartbeat and poll timings from them. The fleet, user
 * and race-live setters, and clearStaleState when it removes fleet or race-live keys, finish with
 * applyModeProfile(effectiveDataMode(...)), so the stored intervals keep following the resolved
 * mode. runTimedLoop is a suspending wait toward the next interval boundary, with an optional
 * per-device offset.
 */
package app.race2

import android.content.SharedPreferences
import org.json.JSONObject
import app.ui2.FirstFrameTimer

object DataModeSettings {

    @JvmField
    val MODES = listOf("live", "balanced", "endurance")

    @Volatile var forceLive = false

    @JvmStatic
    fun effectiveDataMode(p: SharedPreferences): String {
        // Race-live or forceLive wins over every stored choice.
        if (isRaceLive(p) || forceLive) return "live"
        // The fleet mode counts only while dataModeOverride is unset, so a user override outranks
        // the fleet. The order is then dataModeUser, then dataMode, then "balanced". For example,
        // fleetDataMode "endurance" with the override set and dataModeUser "live" gives "live".
        val fleet: String? = p.getString("fleetDataMode", null)
            ?.takeIf { !p.getBoolean("dataModeOverride", false) }
        val chosen = fleet
            ?: p.getString("dataModeUser", null)
            ?: p.getString("dataMode", null)
            ?: "balanced"
        // A stored string outside MODES falls back to "balanced", so the result is always one of
        // the three names.
        return if (chosen in MODES) chosen else "balanced"
    }
    fun isEnduranceMode(p: SharedPreferences): Boolean =
        effectiveDataMode(p) == "endurance"

    /** Since when this phone has been collecting data (the active run's start), or 0 with no active run. */
    @JvmStatic
    fun activeSinceMs(p: SharedPreferences): Long = ActiveRunStore.readMarker(p)?.startMs ?: 0L

    /**
     * Every caller shown here passes effectiveDataMode(...), so mode is always a MODES name.
     * Endurance stretches batches to 900 and polls settings every 120 s, while balanced and live
     * write settingsPollS 0, which getSettingsPollMs turns into 0 ms.
     */
    fun applyModeProfile(preferences: SharedPreferences, mode: String) {
        val profile = when (mode) {
            "endurance" -> Profile(
                900, // telemBatch
                900, // rawBatch
                20, // meshBeaconS
                30, // forwardS
                180, // muleCooldownS
                900, // ppkLiveS
                900, // imuLiveS
                300, // heartbeatS
                120, // settingsPollS
            )
            "balanced" -> Profile(
                3, // telemBatch
                60, // rawBatch
                10, // meshBeaconS
                20, // forwardS
                90, // muleCooldownS
                60, // ppkLiveS
                60, // imuLiveS
                20, // heartbeatS
                0, // settingsPollS
            )
            else -> Profile(
                1, // telemBatch
                25, // rawBatch
                5, // meshBeaconS
                10, // forwardS
                60, // muleCooldownS
                20, // ppkLiveS
                20, // imuLiveS
                20, // heartbeatS
                0, // settingsPollS
            )
        }
        val active = if (mode in MODES) mode else "balanced"
        preferences.edit()
            .putInt("telemBatch", profile.telemBatch)
            .putInt("rawBatch", profile.rawBatch)
            .putInt("meshBeaconS", profile.meshBeaconS)
            .putInt("forwardS", profile.forwardS)
            .putInt("muleCooldownS", profile.muleCooldownS)
            .putInt("ppkLiveS", profile.ppkLiveS)
            .putInt("imuLiveS", profile.imuLiveS)
            .putInt("heartbeatS", profile.heartbeatS)
            .putInt("settingsPollS", profile.settingsPollS)
            .putString("dataModeActive", active)
            .apply()
    }

    /**
     * A valid mode is written only when it differs from the stored one, or when followFleet is set
     * and an override exists; in that case the override is dropped so the fleet mode takes effect
     * again. A null or unknown mode removes the fleet mode and the override, but only if a fleet
     * mode was stored.
     */
    fun setFleetDataMode(preferences: SharedPreferences, mode: String?, followFleet: Boolean) {
        val previous = preferences.getString("fleetDataMode", null)
        if (mode != null && mode in MODES) {
            val overrideWasCleared =
                followFleet && preferences.getBoolean("dataModeOverride", false)
            if (mode != previous || overrideWasCleared) {
                // The braces are Kotlin's apply scope function on the Editor, and the trailing
                // apply() commits both edits together.
                preferences.edit().putString("fleetDataMode", mode).apply {
                    if (overrideWasCleared) remove("dataModeOverride")
                }.apply()
                applyModeProfile(preferences, effectiveDataMode(preferences))
            }
        } else if (previous != null) {
            preferences.edit().remove("fleetDataMode").remove("dataModeOverride").apply()
            applyModeProfile(preferences, effectiveDataMode(preferences))
        }
    }

    /**
     * Zero or a negative value means settings polling is off and returns 0. A positive value goes
     * through z.c_2.l with 30 and 120, and the result is converted to milliseconds.
     */
    @JvmStatic
    fun getSettingsPollMs(p: SharedPreferences): Long {
        val s = p.getInt("settingsPollS", 0)
        return when {
            s <= 0 -> 0L
            else -> z.c_2.l(s, 30, 120).toLong() * 1000L
        }
    }

    /** The settings poll interval used while the app is idle: the same settingsPollS setting. */
    @JvmStatic
    fun getIdlePollMs(p: SharedPreferences): Long = getSettingsPollMs(p)

    @JvmStatic
    fun getHeartbeatMs(p: SharedPreferences): Long =
        z.c_2.l(p.getInt("heartbeatS", 20), 20, 300) * 1000L

    fun getTelemBatch(p: SharedPreferences): Int {
        // The larger of telemBatch and gateBatchS is taken, so an active gate batch can lengthen a
        // short stream batch.
        var b = z.c_2.l(maxOf(p.getInt("telemBatch", 1), p.getInt("gateBatchS", 0)), 1, 1800)
        // Gated phones and buoys never batch longer than 60 s. For example, telemBatch 900 with
        // gateBatchS 5 yields at most 60.
        if (isGatedOrBuoy(p)) b = minOf(b, 60)
        return b
    }

    /**
     * Any one of three signals is enough: a buoy phone kind, a positive gateBatchS, or the
     * sessionMark flag.
     */
    @JvmStatic
    fun isGatedOrBuoy(p: SharedPreferences): Boolean =
        PhoneKindStore.resolveCurrentKind(p) == BoatType.BUOY ||
            p.getInt("gateBatchS", 0) > 0 ||
            p.getBoolean("sessionMark", false)

    fun setGateBatchS(preferences: SharedPreferences, valS: Int?) {
        // Null or values below 2 become 0, and values above 60 become 60. For example, 90 gives 60
        // and 1 gives 0.
        val merged = valS?.takeIf { it >= 2 }?.let { minOf(it, 60) } ?: 0
        // The write happens only on change. No profile is reapplied, because getTelemBatch reads
        // gateBatchS on each call.
        if (preferences.getInt("gateBatchS", 0) != merged) {
            preferences.edit().putInt("gateBatchS", merged).apply()
        }
    }

    fun clearStaleState(p: SharedPreferences) {
        if (p.contains("gateBatchS") || p.contains("sessionMark")) {
            p.edit().remove("gateBatchS").remove("sessionMark").apply()
        }
        // This is read before the removal, so it records whether the resolved mode may have
        // changed and the profile needs recomputing.
        val hadRaceLive = isRaceLive(p)
        if (hadRaceLive) p.edit().remove("raceLive").apply()
        // The profile is reapplied at most once: after removing the fleet keys, or else only if
        // raceLive was removed.
        when {
            p.contains("fleetDataMode") || p.contains("dataModeOverride") -> {
                p.edit().remove("fleetDataMode").remove("dataModeOverride").apply()
                applyModeProfile(p, effectiveDataMode(p))
            }
            hadRaceLive ->
                applyModeProfile(p, effectiveDataMode(p))
        }
    }

    @JvmStatic
    fun isRaceLive(p: SharedPreferences): Boolean = p.getBoolean("raceLive", false)

    fun isEnduranceOnly(p: SharedPreferences): Boolean =
        isEnduranceMode(p) && !isGatedOrBuoy(p)

    @JvmStatic
    fun setUserDataMode(preferences: SharedPreferences, mode: String) {
        val chosen = if (mode in MODES) mode else "balanced"
        // The choice goes into both dataMode and dataModeUser. The override flag is set only while
        // a fleet mode exists, so the user's pick outranks it.
        preferences.edit()
            .putString("dataMode", chosen)
            .putString("dataModeUser", chosen)
            .putBoolean("dataModeOverride", preferences.contains("fleetDataMode"))
            .apply()
        applyModeProfile(preferences, effectiveDataMode(preferences))
    }

    @JvmStatic
    fun setRaceLive(p: SharedPreferences, live: Boolean): Boolean {
        // Returns false without writing or reapplying the profile when the flag already has the
        // requested value.
        if (isRaceLive(p) == live) return false
        p.edit().putBoolean("raceLive", live).apply()
        applyModeProfile(p, effectiveDataMode(p))
        return true
    }

    /**
     * Uses DefaultDelay as the clock, caps each wait at 20 s, and hands waits to a
     * FirstFrameTimer.
     */
    suspend fun awaitWithDefaultDelay(interval: () -> Long, aligned: () -> Boolean, delayMillis: Long = DefaultDelay()) =
        runTimedLoop(interval, 20000L, DefaultDelay, aligned, delayMillis, FirstFrameTimer(2, null, 1))

    /** The same wait with the suppliers given as Java Function0 lambdas (SettingSupplier). */
    suspend fun awaitWithDefaultDelay(interval: bb.a_2, aligned: bb.a_2, delayMillis: Long = DefaultDelay()) =
        awaitWithDefaultDelay({ (interval.b() as Number).toLong() }, { aligned.b() as Boolean }, delayMillis)

    /**
     * Each pass re-reads interval() and aligned() and recomputes the due time from the fixed now.
     * It returns once startAt() reaches that time. Each timer call is capped at maxWait, so
     * interval changes are noticed at least that often.
     */
    suspend fun runTimedLoop(
        interval: () -> Long, maxWait: Long, startAt: () -> Long,
        aligned: () -> Boolean, now: Long, timer: suspend (Long) -> Unit,
    ) {
        while (true) {
            val intervalMs: Long = interval()
            val first = aligned()
            val nextDue = when {
                // A non-positive interval makes the due time now itself, so the loop ends unless
                // startAt() is still earlier.
                intervalMs <= 0L -> now
                first -> {
                    // Per-device offset for aligned intervals of a minute or more
                    val offset =
                        if (intervalMs >= 60000L && AlarmHelper.jitterSeed != 0L)
                            // The offset is the seed modulo one eighth of the interval (at most 45
                            // s) plus one. For example, seed 1000 with a 60000 ms interval gives
                            // 1000 % 7501 = 1000.
                            AlarmHelper.jitterSeed % (minOf(intervalMs / 8, 45000L) + 1)
                        else 0L
                    // This rounds up to the next interval boundary. For example, now 125000 with
                    // interval 60000 and no offset gives 125000 + 60000 − 5000 = 180000.
                    now + intervalMs - (now % intervalMs) + offset
                }
                else -> now + intervalMs
            }
            val delayMs: Long = nextDue - startAt()
            if (delayMs <= 0L) return
            timer(minOf(delayMs, maxWait))
        }
    }

    /** The names the Java callers use: effectiveDataMode, isEnduranceOnly, getTelemBatch. */
    @JvmStatic
    fun dataMode(p: SharedPreferences): String = effectiveDataMode(p)

    @JvmStatic
    fun enduranceOnly(p: SharedPreferences): Boolean = isEnduranceOnly(p)

    @JvmStatic
    fun telemetryBatch(p: SharedPreferences): Int = getTelemBatch(p)

    /**
     * All timings are reported in seconds, and poll_s is 0 when settings polling is off.
     */
    fun toJson(p: SharedPreferences): JSONObject =
        JSONObject()
            .put("mode", effectiveDataMode(p))
            .put("telem_s", getTelemBatch(p))
            .put("hb_s", getHeartbeatMs(p) / 1000L)
            .put("poll_s", getSettingsPollMs(p) / 1000L)
    /** The effective data mode's name, as the capture status shows it. */
    @JvmStatic
    fun label(p: SharedPreferences): String = effectiveDataMode(p)

    /** How telemetry leaves the device: "stream" for one-fix batches, "batch" otherwise. */
    @JvmStatic
    fun channel(p: SharedPreferences): String = if (getTelemBatch(p) <= 1) "stream" else "batch"

    /** The telemetry batch length in milliseconds. */
    @JvmStatic
    fun batchMs(p: SharedPreferences): Long = getTelemBatch(p) * 1000L

    /** The heartbeat interval in seconds. */
    @JvmStatic
    fun intervalSeconds(p: SharedPreferences): Long = getHeartbeatMs(p) / 1000L

    /** The active profile's values as JSON. */
    @JvmStatic
    fun profile(p: SharedPreferences): JSONObject = toJson(p)
}
