package app.buoy

import android.content.Context
import android.content.SharedPreferences
import android.hardware.GeomagneticField
import app.actions.ActionLambda
import app.distress.SosManager
import app.mesh.MeshRelay
import app.race2.BackgroundAction
import app.race2.PrefsStore
import app.race2.RaceApiClient
import app.race2.RaceController
import app.race2.StartSignalController
import app.relay.ImuSource
import app.capture2.ArduinoSample
import app.capture2.DelegatingAction
import app.capture2.FixSample
import app.capture2.GnssFix
import app.capture2.ImuSample
import app.capture2.SensorSample
import app.capture2.MountLockState
import app.capture2.VisionHelper
import app.capture2.WindowAggregator
import app.capture2.CaptureDashboardKt.defaultWeight
import app.survey2.FilmUtils as SessionState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lt.velroren.app.capture.CaptureService

/**
 * One function object whose behaviour is chosen by kind. Captured values are untyped and cast per
 * branch, so a mismatched constructor order fails with ClassCastException.
 */
class SensorEventHandler(captured0: Any?, captured1: Any?, captured2: Any?, captured3: Any?, captured4: Any?, captured5: Any?, val kind: Int) : Lambda<Any?>(1),
    (Any?) -> Any?
{
    /**
     * Reorders arguments: the pair goes last into captured5 and the four strings into captured1 to
     * captured4.
     */
    constructor(client: RaceApiClient, s1: String, pair: Pair<Double?, Double?>?, s2: String, s3: String, s4: String) : this(client, s1, s2, s3, s4, pair, 0)

    val capturedkt0: Any? = captured0
    val capturedkt1: Any? = captured1
    val capturedkt2: Any? = captured2
    val capturedkt3: Any? = captured3
    val capturedkt4: Any? = captured4
    val capturedkt5: Any? = captured5
    public override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as Number).toInt()
                val client = capturedkt0 as RaceApiClient
                val s1 = capturedkt1 as String
                val pair = capturedkt5 as Pair<Double?, Double?>?
                return client.sailFromClub(
                    s1, pair?.first, pair?.second, capturedkt2 as String, capturedkt3 as String,
                    capturedkt4 as String, false,
                )
            }

            1 -> {
                val scope = value as app.ui.layout.PlacementScope
                val placeables = capturedkt0 as Array<app.ui.layout.Placeable>
                val measurables = capturedkt1 as List<e3.h0_2>
                val measureScope = capturedkt2 as app.ui.layout.LayoutMeasure
                val widthRef = capturedkt3 as cb.DeviceInfoHolder
                val heightRef = capturedkt4 as cb.DeviceInfoHolder
                val box = capturedkt5 as k1.p_2
                // Each placeable is paired with the measurable at the same index, so measurables
                // must be at least as long as placeables.
                var i = 0
                for (placeable in placeables) {
                    k1.n_2.b(scope, placeable, measurables[i], measureScope.layoutDirection, widthRef.H, heightRef.H,
                        box.a
                    )
                    i++
                }
                return Unit
            }

            // Handles GnssFix, ImuSample and ArduinoSample. Each block below tests the type
            // itself, so a sample may pass through several of them.
            2 -> {
                val camera_controller = value as SensorSample
                val service = capturedkt0 as CaptureService
                val android_compass_calibration = service.compassCalibration
                val isGnssFix = camera_controller is GnssFix
                // Speed and course are cached only when present. A fix missing either keeps the
                // older value, which later FixSamples still use.
                if (isGnssFix) {
                    val fix = camera_controller as GnssFix
                    val n = fix.sog
                    if (n != null) {
                        val speed = n.toFloat()
                        android_compass_calibration.speed = speed
                    }
                    val cog = fix.cog
                    if (cog != null) {
                        val course = cog.toFloat()
                        android_compass_calibration.course = course
                    }
                } else if (camera_controller is ImuSample) {
                    // Whole thousands of getTUtcMs, so at most one calibration sample per
                    // value. 12_345 and 12_999 both give 12.
                    val l = camera_controller.getTUtcMs() / 1000L
                    if (l != android_compass_calibration.lastSecond) {
                        val imu: ImuSample = camera_controller
                        if (imu.pitch != null) {
                            if (imu.roll != null) {
                                // lastSecond moves only when pitch and roll are both present, so a
                                // sample missing either does not use up that second.
                                android_compass_calibration.lastSecond = l
                                val declination = android_compass_calibration.declination
                                val heading = imu.heading
                                val d: Double?
                                if (heading != null && declination != null) {
                                    // Magnetic heading to true heading: add the declination and
                                    // normalise into [0, 360).
                                    val headingValue = heading.toDouble()
                                    // Kotlin's % keeps the sign of the dividend, so negatives are
                                    // shifted up by 360. Declination -5 and heading 2 give -3,
                                    // stored as 357; declination 3 and heading 359 give 2.
                                    val sum = (declination + headingValue) % 360.0
                                    d = if (sum == 0.0 || Math.signum(sum) == Math.signum(360.0)) sum else sum + 360.0
                                } else {
                                    d = null
                                }
                                val twenty_one_thousand = FixSample(
                                    camera_controller.getTUtcMs(),
                                    android_compass_calibration.speed.toDouble(),
                                    android_compass_calibration.course.toDouble(),
                                    imu.roll!!.toDouble(), imu.pitch!!.toDouble(), d
                                )
                                synchronized(android_compass_calibration.lock) {
                                    android_compass_calibration.samples.add(twenty_one_thousand)
                                    // Oldest entry is dropped one per add, capping the list at
                                    // 21600 entries; at one per second that is six hours.
                                    if (android_compass_calibration.samples.size > 21600) {
                                        android_compass_calibration.samples.removeAt(0)
                                    }
                                }
                                val rotationMatrix = android_compass_calibration.rotationMatrix
                                if (rotationMatrix != null) {
                                    // A sample qualifies when the rotated tilt vector is more than
                                    // 15 degrees off the vertical axis while cached speed is under
                                    // 0.3.
                                    val startTime = VisionHelper.angleBetween(
                                        VisionHelper.multiplyVector(
                                            rotationMatrix,
                                            VisionHelper.directionVector(imu.pitch!!.toDouble(), imu.roll!!.toDouble())
                                        ),
                                        doubleArrayOf( 0.0, 0.0, 1.0 )
                                    ) > 15.0 && android_compass_calibration.speed.toDouble() < 0.3
                                    // Consecutive count: any sample that does not qualify resets
                                    // it to 0.
                                    android_compass_calibration.startTime = (
                                            if (startTime) android_compass_calibration.startTime + 1 else 0
                                            )
                                    // After 11 consecutive qualifying samples calibration restarts
                                    // from COLD and the collected samples are cleared. This
                                    // counter advances at most once per second value.
                                    if (android_compass_calibration.startTime > 10) {
                                        android_compass_calibration.startTime = 0
                                        android_compass_calibration.state = MountLockState.COLD
                                        android_compass_calibration.stable = false
                                        // Same lock as the add above, so clearing never overlaps a
                                        // concurrent add-and-trim.
                                        synchronized(android_compass_calibration.lock) {
                                            android_compass_calibration.samples.clear()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The watchdog runs only on IMU samples, and only once it has steps.
                val gps_watchdog = service.gpsWatchdog
                if (gps_watchdog != null && camera_controller is ImuSample && !gps_watchdog.steps.isEmpty()) {
                    val timestamp = camera_controller.getTUtcMs()
                    val imu: ImuSample = camera_controller
                    val gx = imu.gx
                    val gy = imu.gy
                    val gz = imu.gz
                    val sqrt = Math.sqrt(( (gz * gz + (gx * gx + gy * gy) ).toDouble() ))
                    // Gyro magnitude above 0.35 counts as motion. startedAt marks the start of
                    // continuous motion, and after 1_200 of it the watchdog enters recovery. A
                    // timestamp of 0 reads the same as unset.
                    if (sqrt > 0.35) {
                        gps_watchdog.lastTickAt = 0L
                        if (gps_watchdog.startedAt == 0L) {
                            gps_watchdog.startedAt = timestamp
                        }
                        if (!gps_watchdog.recovering && timestamp - gps_watchdog.startedAt >= 1_200L) {
                            gps_watchdog.recovering = true
                            gps_watchdog.cancelled = true
                        }
                    } else {
                        // Any calm sample resets the motion run. lastTickAt marks the start of the
                        // calm period, and after 12_000 of calm the step logic runs on every
                        // further calm sample.
                        gps_watchdog.startedAt = 0L
                        if (gps_watchdog.lastTickAt == 0L) {
                            gps_watchdog.lastTickAt = timestamp
                        }
                        if (timestamp - gps_watchdog.lastTickAt >= 12_000L) {
                            gps_watchdog.cancelled = false
                            // A negative stepIndex means not started, so the first settled period
                            // starts step 0 without needing recovery.
                            if (gps_watchdog.stepIndex < 0) {
                                gps_watchdog.stepIndex = 0
                                gps_watchdog.elapsedMs = timestamp
                                gps_watchdog.report(timestamp, true)
                            } else {
                                // A step advances only after a motion burst and once timeoutMs has
                                // passed since the last advance; otherwise only state is
                                // incremented. finished is set when the last index is reached.
                                if (gps_watchdog.recovering && gps_watchdog.stepIndex < gps_watchdog.steps.size - 1) {
                                    if (timestamp - gps_watchdog.elapsedMs >= gps_watchdog.timeoutMs) {
                                        gps_watchdog.stepIndex = gps_watchdog.stepIndex + 1
                                        gps_watchdog.elapsedMs = timestamp
                                        if (gps_watchdog.stepIndex >= gps_watchdog.steps.size - 1) {
                                            gps_watchdog.finished = true
                                        }
                                        gps_watchdog.report(timestamp, true)
                                    } else {
                                        gps_watchdog.state = gps_watchdog.state + 1
                                    }
                                }
                            }
                            // recovering is cleared after every settled evaluation, so each step
                            // advance needs a fresh burst of at least 1_200 of motion.
                            gps_watchdog.recovering = false
                        }
                    }
                }
                if (camera_controller is ImuSample) {
                    val imu: ImuSample = camera_controller
                    val gx = imu.gx
                    val gy = imu.gy
                    val gz = imu.gz
                    // Every IMU sample reaches the throttle, with a null heading passed through as
                    // null.
                    val magnitude = Math.sqrt(( (gz * gz + (gx * gx + gy * gy) ).toDouble() ))
                    val throttle = service.throttle
                    val timestamp = camera_controller.getTUtcMs()
                    val heading = imu.heading
                    throttle.addSample(
                        timestamp,
                        if (heading != null) heading.toDouble() else null,
                        magnitude,
                        (capturedkt1 as ImuSource).accuracy
                    )
                }
                // Refresh the declination once the position moved far enough from the last lookup.
                run quit@ {
                    if (isGnssFix) {
                        // NaN latitude means no lookup has happened yet, so the first fix always
                        // looks up. Later fixes look up only when |dlon|+|dlat| exceeds 0.5
                        // degrees; moving 0.3 in each gives 0.6 and triggers.
                        if (!(capturedkt2 as Ref.DoubleRef).element.isNaN()) {
                            val fix: GnssFix = camera_controller as GnssFix
                            if (Math.abs(fix.lon - (capturedkt3 as Ref.DoubleRef).element) + Math.abs(
                                    fix.lat - (capturedkt2 as Ref.DoubleRef).element
                                ) > 0.5
                            ) {
                                val declinationRef = capturedkt4 as Ref.DoubleRef
                                val lookupFix: GnssFix = camera_controller
                                // Altitude is taken as 0. If the lookup throws, the previous
                                // declination is kept.
                                val d: Double = try {
                                    GeomagneticField(
                                        lookupFix.lat.toFloat(), lookupFix.lon.toFloat(), 0.0f,
                                        System.currentTimeMillis()
                                    ).declination.toDouble()
                                } catch (error: Throwable) {
                                    (capturedkt4 as Ref.DoubleRef).element
                                }
                                // The stored position advances even when the lookup failed, so a
                                // failed lookup is not retried until another 0.5 degree move.
                                declinationRef.element = d
                                val latRef = capturedkt2 as Ref.DoubleRef
                                val latFix: GnssFix = camera_controller
                                latRef.element = latFix.lat
                                val lonRef = capturedkt3 as Ref.DoubleRef
                                val lonFix: GnssFix = camera_controller
                                lonRef.element = lonFix.lon
                                (capturedkt0 as CaptureService).compassCalibration.declination =
                                    (capturedkt4 as Ref.DoubleRef).element
                            }
                            // Leaves the block so the first-lookup path below runs only while
                            // latitude is NaN.
                            return@quit
                        }
                        val declinationRef = capturedkt4 as Ref.DoubleRef
                        val lookupFix: GnssFix = camera_controller as GnssFix
                        val d: Double = try {
                            GeomagneticField(
                                lookupFix.lat.toFloat(), lookupFix.lon.toFloat(), 0.0f,
                                System.currentTimeMillis()
                            ).declination.toDouble()
                        } catch (error: Throwable) {
                            (capturedkt4 as Ref.DoubleRef).element
                        }
                        declinationRef.element = d
                        val latRef = capturedkt2 as Ref.DoubleRef
                        val latFix: GnssFix = camera_controller
                        latRef.element = latFix.lat
                        val lonRef = capturedkt3 as Ref.DoubleRef
                        val lonFix: GnssFix = camera_controller
                        lonRef.element = lonFix.lon
                        (capturedkt0 as CaptureService).compassCalibration.declination = (capturedkt4 as Ref.DoubleRef).element
                    }
                }
                if (isGnssFix) {
                    val fix: GnssFix = camera_controller as GnssFix
                    val activeSession = MeshRelay.sessionId
                    // Order is lat, lon, accuracy, sog, cog. A missing sog or cog is sent as 0.0,
                    // the same as a real zero.
                    val points = doubleArrayOf(
                        fix.lat,
                        fix.lon,
                        fix.accM.toDouble(),
                        fix.sog?.toDouble() ?: 0.0,
                        fix.cog?.toDouble() ?: 0.0
                    )
                    MeshRelay.fix = points
                }
                if (isGnssFix) {
                    val fix: GnssFix = camera_controller as GnssFix
                    // Course is passed only when the fix has velocity. Timing uses the race clock
                    // here, while SosManager below gets wall-clock time.
                    StartSignalController.INSTANCE.onLocation(
                        service,
                        fix.lat,
                        fix.lon,
                        fix.accM.toDouble(),
                        fix.sog?.toDouble(),
                        if (fix.cog != null && fix.hasVel) fix.cog!!.toDouble() else null,
                        RaceController.getRaceNowMs()
                    )
                }
                if (isGnssFix) {
                    val fix: GnssFix = camera_controller as GnssFix
                    SosManager.INSTANCE.updateLocation(
                        service,
                        SessionState.relayTag ?: "", service.deviceLabel,
                        fix.lat, fix.lon, fix.accM.toDouble(),
                        fix.sog?.toDouble(),
                        if (fix.cog != null && fix.hasVel) fix.cog!!.toDouble() else null,
                        System.currentTimeMillis()
                    )
                }
                val wind_stabilizer = capturedkt5 as WindowAggregator
                // Every aggregator field is read and written under its lock, across GNSS, IMU and
                // Arduino samples alike.
                synchronized(wind_stabilizer.lock) {
                    if (camera_controller is GnssFix) {
                        // lastDistance receives sog, with 0 when absent, and lastMin and lastMax
                        // receive lat and lon.
                        wind_stabilizer.gpsFrozen = camera_controller.gpsFrozen
                        val n = camera_controller.sog
                        wind_stabilizer.lastDistance = n?.toDouble() ?: 0.0
                        wind_stabilizer.lastMin = camera_controller.lat
                        wind_stabilizer.lastMax = camera_controller.lon
                    } else if (camera_controller is ImuSample) {
                        // Headings are recorded only if an Arduino sample arrived within
                        // 30_000_000_000 units of this IMU sample, and at least 100_000_000 units
                        // after the last recorded heading. The 256-slot ring therefore spans at
                        // least 25_600_000_000 units (25.6 s if these are nanoseconds).
                        if (camera_controller.getTMonoNs() - wind_stabilizer.lastGyroMs <= 30_000_000_000L &&
                            camera_controller.getTMonoNs() - wind_stabilizer.lastAccelMs >= 100_000_000L
                        ) {
                            val heading = camera_controller.heading
                            if (heading != null) {
                                val headingValue = heading.toFloat()
                                val pitch = camera_controller.pitch
                                // Steep pitch beyond 60 degrees is skipped. A missing pitch is
                                // accepted.
                                if (pitch == null || !(Math.abs(pitch) > 60.0f)) {
                                    wind_stabilizer.lastAccelMs = camera_controller.getTMonoNs()
                                    wind_stabilizer.accelHistory[wind_stabilizer.gyroCount] =
                                        camera_controller.getTMonoNs()
                                    // Heading plus sourceA minus sourceB, normalised to [0, 360):
                                    // 350 + 20 - 0 gives 10.
                                    wind_stabilizer.gyroHistory[wind_stabilizer.gyroCount] =
                                        ((headingValue + (wind_stabilizer.sourceA.b() as Number).toDouble() -
                                                (wind_stabilizer.sourceB.b() as Number).toDouble()) % 360.0 + 360.0) % 360.0
                                    // Ring buffer: gyroCount is the next write slot and wraps at
                                    // 256, while accelCount counts filled slots and stops at 256.
                                    // Both history arrays need at least 256 entries.
                                    wind_stabilizer.gyroCount = (wind_stabilizer.gyroCount + 1) % 256
                                    val filled = wind_stabilizer.accelCount
                                    if (filled < 256) {
                                        wind_stabilizer.accelCount = filled + 1
                                    }
                                }
                            }
                        }
                    } else if (camera_controller is ArduinoSample) {
                        // Refreshing lastGyroMs keeps IMU heading capture running.
                        wind_stabilizer.lastGyroMs = camera_controller.getTMonoNs()
                        if (!wind_stabilizer.enabled) {
                            wind_stabilizer.enabled = true
                            // The first Arduino sample enables the aggregator and sets
                            // windowStartMs 120_000 after its getTUtcMs.
                            wind_stabilizer.windowStartMs = camera_controller.getTUtcMs() + 120_000L
                        }
                        val spread = wind_stabilizer.sourceD.b() as Double?
                        val lastSpread = wind_stabilizer.lastSpread
                        // Any change in spread, including to or from null, discards gyroWindow and
                        // restarts the 120_000 wait.
                        if (spread != lastSpread) {
                            wind_stabilizer.gyroWindow.clear()
                            wind_stabilizer.windowStartMs =
                                camera_controller.getTUtcMs() + 120_000L
                            wind_stabilizer.lastSpread = spread
                        }
                        // Wind samples are taken only while GPS is not frozen and speed over
                        // ground is at most 0.5. A fix without sog counts as 0.
                        if (!wind_stabilizer.gpsFrozen && !(wind_stabilizer.lastDistance > 0.5)) {
                            // values must hold a Double or null under these keys; any other type
                            // fails the cast.
                            val wind_mps = camera_controller.values["wind_mps"] as Double?
                            if (wind_mps != null) {
                                val wind_mps2 = wind_mps.toDouble()
                                wind_stabilizer.accelWindow.add(Pair(camera_controller.getTUtcMs(),
                                    wind_mps2
                                ))
                                wind_stabilizer.evictOlder(
                                    wind_stabilizer.accelWindow,
                                    camera_controller.getTUtcMs()
                                )
                            }
                            val wind_dir_raw_deg = camera_controller.values["wind_dir_raw_deg"] as Double?
                            if (wind_dir_raw_deg != null) {
                                val rawDirection = wind_dir_raw_deg.toDouble()
                                wind_stabilizer.pressureWindow.add(Pair(camera_controller.getTUtcMs(),
                                    (rawDirection % 360.0 + 360.0) % 360.0
                                ))
                                wind_stabilizer.evictOlder(
                                    wind_stabilizer.pressureWindow,
                                    camera_controller.getTUtcMs()
                                )
                                // Circular mean of the headings recorded during the last three seconds.
                                val windowStart = camera_controller.getTMonoNs() - 3_000_000_000L
                                val windowEnd = camera_controller.getTMonoNs()
                                // Scans every filled slot regardless of ring order and keeps only
                                // entries timed within the last 3_000_000_000 units. Unit vectors
                                // are averaged so that 350 and 10 give 0, not 180.
                                val count = wind_stabilizer.accelCount
                                var sinSum = 0.0
                                var cosSum = 0.0
                                var used = 0
                                var index = 0
                                while (index < count) {
                                    val time = wind_stabilizer.accelHistory[index]
                                    if (windowStart <= time && time <= windowEnd) {
                                        val gyroHistory = wind_stabilizer.gyroHistory[index]
                                        val radians = Math.toRadians(gyroHistory)
                                        cosSum += Math.cos(radians)
                                        sinSum += Math.sin(radians)
                                        used++
                                    }
                                    index++
                                }
                                // With fewer than 3 headings in the window there is no mean, so
                                // neither magWindow nor gyroWindow gets a sample.
                                val meanHeading: Double? = if (used < 3) {
                                    null
                                } else {
                                    (Math.toDegrees(Math.atan2(sinSum, cosSum)) % 360.0 + 360.0) % 360.0
                                }
                                if (meanHeading != null) {
                                    wind_stabilizer.lastMean = meanHeading
                                    // magWindow holds the mean heading plus raw direction;
                                    // gyroWindow below also adds spread. 300 + 90 + 10 gives 40.
                                    wind_stabilizer.magWindow.add(
                                        Pair(
                                            camera_controller.getTUtcMs(),
                                            ((meanHeading + rawDirection) % 360.0 + 360.0) % 360.0
                                        )
                                    )
                                    wind_stabilizer.evictOlder(
                                        wind_stabilizer.magWindow,
                                        camera_controller.getTUtcMs()
                                    )
                                }
                                // gyroWindow needs a spread, sourceC of at least 2, and a mean
                                // heading.
                                if (spread != null && (wind_stabilizer.sourceC.b() as Number).toInt() >= 2 && meanHeading != null) {
                                    wind_stabilizer.gyroWindow.add(
                                        Pair(
                                            camera_controller.getTUtcMs(),
                                            ((meanHeading + rawDirection + spread) % 360.0 + 360.0) % 360.0
                                        )
                                    )
                                    wind_stabilizer.evictOlder(
                                        wind_stabilizer.gyroWindow,
                                        camera_controller.getTUtcMs()
                                    )
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val enabledState = capturedkt3 as z1.r0_2<Boolean>
                val sharedPreferences = capturedkt1 as SharedPreferences
                val booleanValue = value as Boolean
                // Both branches store the new value through saveVisionSettings.
                if (!booleanValue) {
                    saveVisionSettings(
                        booleanValue, sharedPreferences,
                        capturedkt2 as e.j, enabledState,
                        capturedkt4 as z1.r0_2<String>,
                        capturedkt5 as z1.r0_2<Boolean>
                    )
                } else {
                    val context = capturedkt0 as Context
                    val launcher = capturedkt2 as e.j
                    val sourceState = capturedkt4 as z1.r0_2<String>
                    val permissionState = capturedkt5 as z1.r0_2<Boolean>
                    val parentPrefs = PrefsStore.parentPrefs(context)
                    val parentCamOkName = parentPrefs.getString("parentCamOkName", null)
                    if (!parentCamOkName.isNullOrBlank()) {
                        parentPrefs.getLong("parentCamOkAt", 0L)
                    }
                    saveVisionSettings(booleanValue, sharedPreferences, launcher, enabledState, sourceState, permissionState)
                }
                return Unit
            }

            4 -> {
                val drawScope = value as t2.d_2
                // Stroke width is floored to whole pixels.
                val strokeWidth = Math.floor(drawScope.w(w1.q0_2.c).toDouble()).toFloat()
                val fillColor = (capturedkt0 as z1.z1_2<r2.q_2>).value.a
                val borderColor = (capturedkt1 as z1.z1_2<r2.q_2>).value.a
                val radius = drawScope.w(w1.q0_2.d)
                val fill = t2.g_2.a
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = t2.h_2(strokeWidth, 0.0f, 0, 0, null, 30)
                val size = q2.f_2.d(drawScope.e())
                if (r2.q_2.c(fillColor, borderColor)) {
                    t2.d_2.j(
                        drawScope, fillColor, 0L, c0.t_2.f(size, size),
                        z.c_2.a(radius, radius), fill, 226
                    )
                } else {
                    // The fill is inset by the stroke width on every side, with radius reduced but
                    // never below 0. For size 48 and stroke 2 the fill is 44 at offset 2.
                    val innerOffset = a.a_2.g(strokeWidth, strokeWidth)
                    val innerSize = size - strokeWidth * 2.0f
                    t2.d_2.j(
                        drawScope, fillColor,
                        innerOffset,
                        c0.t_2.f(innerSize, innerSize),
                        z.c_2.a(
                            Math.max(
                                0.0f,
                                radius - strokeWidth
                            ), Math.max(0.0f, radius - strokeWidth)
                        ), fill, 224
                    )
                    // The stroke straddles its path, so offsetting by half a stroke and shrinking
                    // by one keeps it inside the box. Size 48, stroke 2 gives 46 at offset 1,
                    // painting 0 to 2.
                    val borderOffset = a.a_2.g(halfStroke, halfStroke)
                    val borderSize = size - strokeWidth
                    t2.d_2.j(
                        drawScope, borderColor, borderOffset,
                        c0.t_2.f(borderSize, borderSize),
                        z.c_2.a(radius - halfStroke, radius - halfStroke), borderStroke, 224
                    )
                }
                val checkColor = (capturedkt2 as z1.z1_2<r2.q_2>).value.a
                val floatValue = (capturedkt3 as z1.z1_2<Float>).value
                val floatValue1 = (capturedkt4 as z1.z1_2<Float>).value
                val cache = capturedkt5 as w1.l0_2
                val checkStroke = t2.h_2(strokeWidth, 0.0f, 2, 0, null, 26)
                val checkSize = q2.f_2.d(drawScope.e())
                val midX = eb.a_2.G(0.4f, 0.5f, floatValue1)
                val midY = eb.a_2.G(0.7f, 0.5f, floatValue1)
                val startY = eb.a_2.G(0.5f, 0.5f, floatValue1)
                val endY = eb.a_2.G(0.3f, 0.5f, floatValue1)
                cache.a.f()
                val path = cache.a
                path.d(0.2f * checkSize, startY * checkSize)
                path.c(midX * checkSize, midY * checkSize)
                path.c(checkSize * 0.8f, endY * checkSize)
                val measure = cache.b
                measure.a.setPath(path.a, false)
                val segment = cache.c
                segment.f()
                // floatValue sets the fraction of the path length drawn: 0.5 draws half of it.
                measure.a(0.0f, measure.a.length * floatValue, segment)
                t2.d_2.q0(drawScope, cache.c, checkColor, checkStroke, 52)
                return Unit
            }

            else -> {
                val semantics = value as m3.i_2
                val sheetState = capturedkt0 as w1.j4_2
                val set = capturedkt1 as String
                val set2 = capturedkt2 as String
                val set3 = capturedkt3 as String
                val callback = capturedkt4 as bb.a_2
                val scope = capturedkt5 as qb.e_2
                val action = DelegatingAction(3, callback)
                semantics.c(m3.h_2.s, m3.a_2(set, action))
                val value2 = (sheetState.a.e as z1.y0_2).value as w1.k4_2
                val partiallyExpanded = w1.k4_2.PartiallyExpanded
                // At most one of the two expand-related actions is added.
                if (value2 == partiallyExpanded) {
                    val partialAction = ActionLambda(sheetState, scope, sheetState, 11)
                    semantics.c(m3.h_2.q, m3.a_2(set2, partialAction))
                } else if (sheetState.a.g().a.containsKey(partiallyExpanded)) {
                    val anchorAction = BackgroundAction(sheetState, 8, scope)
                    semantics.c(m3.h_2.r, m3.a_2(set3, anchorAction))
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun saveVisionSettings(
            enabled: Boolean,
            preferences: SharedPreferences,
            launcher: e.j,
            enabledState: z1.r0_2<Boolean>,
            sourceState: z1.r0_2<String>,
            permissionState: z1.r0_2<Boolean>,
        ) {
            val c = defaultWeight
            enabledState.value = enabled
            // apply() writes asynchronously. The current source is saved alongside the flag.
            preferences.edit().putBoolean("vision_enabled", enabled).putString("vision_source", sourceState.value)
                .apply()
            // The setting is saved before the permission result is known. Camera permission is
            // requested only when enabling without it.
            if (enabled && !permissionState.value) {
                launcher.C("android.permission.CAMERA")
            }
        }
    }
}
