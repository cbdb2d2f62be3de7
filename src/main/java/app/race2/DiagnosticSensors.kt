package app.race2

import android.hardware.Sensor

/** The sensors the sensor diagnostic ([SensorDiagnosticRecorder]) samples: the motion and pressure sensors the app records. */
object DiagnosticSensors {
    val types: List<Int> = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PRESSURE)
}
