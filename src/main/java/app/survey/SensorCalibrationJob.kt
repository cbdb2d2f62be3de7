/*
 * Records about 30 seconds of gyroscope readings, each paired with the latest accelerometer
 * reading, and publishes running statistics to Compose state every 120 ms. At the end,
 * ArmCoachScreen.computeCalibration turns the samples into a CalibrationResult. Without a sensor
 * manager or gyroscope, or with fewer than 30 samples, a result computed from SensorNoiseSource
 * over 1500 samples is used instead and a message is set.
 */
package app.survey

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.actions.ItemIterator as RecordedSampleSource
import app.race2.AppLog
import app.race2.ArmCoachScreen
import app.race2.CalibrationResult
import app.race2.ImuSample
import app.race2.MotionCheckResult
import app.race2.SensorNoiseSource
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.sqrt

internal class SensorCalibrationJob(
    private val context: Context,
    private val source: MotionCheckResult,
    private val runningState: MutableState<Boolean>,
    private val progressState: MutableFloatState,
    private val resultState: MutableState<CalibrationResult?>,
    private val statsState: MutableState<CalibLive?>,
    private val messageState: MutableState<String>,
) {

    suspend fun invokeSuspend() {
        // The caller must set runningState to true before starting the job; otherwise nothing is
        // reset or measured.
        if (!runningState.value) return

        // Clears the previous run's progress, result, stats and message so stale values are not
        // shown during this run.
        progressState.floatValue = 0.0f
        resultState.value = null
        statsState.value = null
        messageState.value = ""

        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val gyro = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        val accel = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        if (sensorManager == null || gyro == null) {
            messageState.value = context.getString(R.string.survey_cal_no_gyro)

            // Without a gyroscope, a simulated calibration is computed instead
            val result = withContext(Dispatchers.Default) {
                ArmCoachScreen.computeCalibration(SensorNoiseSource(source), 1500)
            }
            // The simulated path still animates progress in 30 steps of 60 ms, about 1.8 seconds,
            // before the result appears.
            val ticks = 1..30
            for (i in ticks) {
                progressState.floatValue = i / 30.0f
                delay(60L)
            }

            resultState.value = result
            runningState.value = false
            return
        }

        val samples = ArrayList<ImuSample>(2200)
        var accelX = 0.0
        var accelY = 0.0
        // Starts at standard gravity on z, so gyro samples taken before the first accelerometer
        // event, or with no accelerometer, still carry a plausible gravity vector.
        var accelZ = 9.80665

        // Each gyroscope reading is stored together with the latest accelerometer reading
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                when (event.sensor.type) {
                    Sensor.TYPE_ACCELEROMETER -> {
                        accelX = event.values[0].toDouble()
                        accelY = event.values[1].toDouble()
                        accelZ = event.values[2].toDouble()
                    }
                    Sensor.TYPE_GYROSCOPE -> {
                        samples.add(ImuSample(accelX, accelY, accelZ, event.values[0].toDouble(), event.values[1].toDouble(), event.values[2].toDouble()))
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }

        var moved = false
        sensorManager.registerListener(listener, gyro, SensorManager.SENSOR_DELAY_GAME)
        accel?.let { sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_GAME) }

        val startTime = System.currentTimeMillis()
        val durationMs = 30_000.0

        try {
            while (true) {
                val elapsedMs = System.currentTimeMillis() - startTime
                // Progress is elapsed time over 30 000 ms, clamped to 0..1; at 15 000 ms it reads
                // 0.5.
                progressState.floatValue = (elapsedMs / durationMs).toFloat().coerceIn(0.0f, 1.0f)

                val size = samples.size
                if (size > 0) {
                    // Uses only the latest 8 samples, or all of them while fewer exist, for the
                    // current rotation rate.
                    val window = samples.subList(max(0, size - 8), size)
                    val averageGyro = window.sumOf { sqrt((it.gx * it.gx + it.gy * it.gy + it.gz * it.gz)) } / window.size

                    // Once any window average exceeds 0.1 rad/s, the flag stays true for the rest
                    // of the run.
                    if (averageGyro > 0.1) moved = true

                    val avgGx = samples.sumOf { it.gx } / size
                    val avgGy = samples.sumOf { it.gy } / size
                    val avgGz = samples.sumOf { it.gz } / size
                    val avgAccel = samples.sumOf { sqrt((it.ax * it.ax + it.ay * it.ay + it.az * it.az)) } / size

                    // Root mean square deviation of the gyro axes from their means, pooled over
                    // all three axes, hence the division by size * 3.
                    val noise = sqrt(samples.sumOf {
                        val dx = it.gx - avgGx
                        val dy = it.gy - avgGy
                        val dz = it.gz - avgGz
                        (dx * dx + dy * dy + dz * dz)
                    } / (size * 3.0))

                    // The recent rate is converted from rad/s to deg/s
                    val stats = CalibLive(
                        size,
                        elapsedMs / 1000.0,
                        averageGyro * 57.29578,
                        avgGx,
                        avgGy,
                        avgGz,
                        avgAccel,
                        noise,
                        moved
                    )
                    statsState.value = stats
                }

                // The check follows the stats update, so the last published stats cover the full
                // run.
                if (elapsedMs >= durationMs) break

                delay(120L)
            }
        } finally {
            // Unregistering in finally stops sensor delivery even when the coroutine is cancelled
            // during a delay.
            sensorManager.unregisterListener(listener)
        }

        // Fewer than 30 recorded samples count as too little data, and the simulated calibration
        // replaces them.
        val calibrationResult = if (samples.size >= 30) {
            ArmCoachScreen.computeCalibration(RecordedSampleSource(samples), samples.size)
        } else {
            messageState.value = context.getString(R.string.survey_cal_few)
            ArmCoachScreen.computeCalibration(SensorNoiseSource(source), 1500)
        }

        resultState.value = calibrationResult
        runningState.value = false
        AppLog.info("calib", "result=${resultState.value?.label} samples=${samples.size}")
    }
}
