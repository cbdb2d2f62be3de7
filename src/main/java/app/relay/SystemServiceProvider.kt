/*
 * When invoked, fetches a service from the owner's captureService: kind 0 gives the PowerManager,
 * and every other kind gives the SensorManager.
 */
package app.relay

import android.content.Context
import android.hardware.SensorManager
import android.os.PowerManager

class SystemServiceProvider(
    private val owner: SensorSource,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.captureService.getSystemService(Context.POWER_SERVICE) as PowerManager
        else -> owner.captureService.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
