package app.race2

import android.content.Context
import android.content.SharedPreferences
import coach.tack.app.R
import kotlin.math.abs
import kotlinx.coroutines.delay

/** How long the phone is held still to be zeroed (the tilt card's help asks for 5 seconds). */
const val TILT_ZERO_MS = 5_000L

/**
 * The tilt card's zeroing, while [measuring] is on: the phone's [axes] are read every 100 ms for
 * [TILT_ZERO_MS]. When they move by more than 1 m/s² the zero is not taken and [status] asks to set
 * it again; otherwise their mean becomes the zero (with the heel axis [swap] chose), kept in slot 0
 * of [cals], in [cal] and as heel_cal (rx,ry,rz,swap) with heel_cal_at.
 */
suspend fun zeroTilt(context: Context, axes: DoubleArray?, prefs: SharedPreferences, cals: Array<Cal?>, cal: z1.r0_2<Any?>,
        measuring: z1.r0_2<Any?>, status: z1.r0_2<Any?>, swap: z1.r0_2<Any?>) {
    if (measuring.value != true || axes == null || axes.size < 3) return
    val first = axes.copyOf()
    val sum = DoubleArray(3)
    var n = 0
    var progress = ProgressStatus(CalibrationState.COLLECTING, 0.0, null)
    while (progress.state == CalibrationState.COLLECTING) {
        delay(100L)
        n++
        for (i in 0..2) sum[i] += axes[i]
        progress = when {
            (0..2).any { abs(axes[it] - first[it]) > 1.0 } -> ProgressStatus(CalibrationState.MOVED, n * 100.0 / TILT_ZERO_MS, null)
            n * 100L >= TILT_ZERO_MS -> ProgressStatus(CalibrationState.DONE, 1.0, DoubleArray(3) { sum[it] / n })
            else -> ProgressStatus(CalibrationState.COLLECTING, n * 100.0 / TILT_ZERO_MS, null)
        }
    }
    val mean = progress.mean
    if (mean != null) {
        val zero = Cal(mean[0], mean[1], mean[2], swap.value == true, System.currentTimeMillis())
        cals[0] = zero
        cal.value = zero
        prefs.edit().putString("heel_cal", zero.rx.toString() + "," + zero.ry + "," + zero.rz + "," + zero.swap)
            .putLong("heel_cal_at", zero.atMs).apply()
        status.value = ""
    } else {
        status.value = context.getString(R.string.tilt_moved_hint)
    }
    measuring.value = false
}
