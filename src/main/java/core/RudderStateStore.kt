package core

import android.content.Context
import androidx.compose.runtime.State
import app.race2.AvgPoint
import app.race2.LocationState

/**
 * The phone's position as the survey screen reads it, over LocationState: the live fix, the
 * course over ground, and the averaged survey point with its averaging flag. Each State reads the
 * LocationState value it stands on, so a composition that reads it follows it.
 */
object RudderStateStore {
    /** An averaged point: where, the 95 % estimate in metres, and how many fixes went into it. */
    data class AveragedPosition(val latitude: Double, val longitude: Double, val accuracy: Double, val sampleCount: Int)

    /** What the averaging track holds now: the averaged fixes as (latitude, longitude) pairs. */
    class TrackSnapshot(val path: List<*>)

    object Track {
        fun current(): TrackSnapshot = TrackSnapshot(LocationState.track.toList())
    }

    @JvmField
    val track = Track

    /** True while fixes are being averaged. */
    @JvmField
    val isAveraging: State<Boolean> = derived { LocationState.gnssActive.value as Boolean }

    /** The averaged point, null until a fix has been accepted. */
    @JvmField
    val averagedPosition: State<AveragedPosition?> = derived {
        (LocationState.altitudeM.value as AvgPoint?)?.let { AveragedPosition(it.lat, it.lon, it.est95M, it.samples) }
    }

    /** Course over ground in degrees; null while the phone moves too slowly to have one. */
    @JvmField
    val course: State<Float?> = derived { LocationState.accuracyM.value as Float? }

    /** The heading the map shows: the course over ground. */
    @JvmField
    val heading: State<Double?> = derived { (LocationState.accuracyM.value as Float?)?.toDouble() }

    /** Latitude of the last fix; NaN before the first one. */
    @JvmStatic
    fun latitude(): Double = (LocationState.speedKn.value as Number).toDouble()

    /** Longitude of the last fix; NaN before the first one. */
    @JvmStatic
    fun longitude(): Double = (LocationState.headingDeg.value as Number).toDouble()

    /**
     * Turns averaging on and makes sure GPS runs. The sums so far are kept, so after a stop this
     * resumes the same average (the screen labels it so).
     */
    @JvmStatic
    fun startAveraging(context: Context) {
        LocationState.gnssActive.value = true
        LocationState.startGps(context)
    }

    /** Stops averaging; the averaged point stays. */
    @JvmStatic
    fun stopAveraging() {
        app.survey.ResetFlagLambda.INSTANCE.b()
    }

    private fun <T> derived(read: () -> T): State<T> = State { read() }
}
