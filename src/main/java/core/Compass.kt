package core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.mutableStateOf
import app.race2.SensorHub

/**
 * The phone's compass heading for the survey screen: the azimuth of the rotation-vector sensor,
 * in degrees 0..360. It listens from the first heading() call once the app's SensorManager
 * (SensorHub) is set up; until a reading arrives heading() is null.
 */
object Compass {
    private val azimuth = mutableStateOf<Float?>(null)

    @Volatile
    private var listening = false

    private val listener = object : SensorEventListener {
        private val rotation = FloatArray(9)
        private val orientation = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            SensorManager.getRotationMatrixFromVector(rotation, event.values)
            SensorManager.getOrientation(rotation, orientation)
            azimuth.value = ((Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0).toFloat()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /** The last compass heading in degrees, or null when there is none yet. */
    @JvmStatic
    fun heading(): Float? {
        if (!listening) listen()
        return azimuth.value
    }

    @Synchronized
    private fun listen() {
        if (listening) return
        val manager = SensorHub.sensorManager ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) ?: return
        listening = manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
    }
}
