package app.capture2

import android.os.SystemClock
import android.location.LocationManager
import app.relay.GnssSource

/**
 * One lazy read of a [GnssSource], selected by [kind]: 0 whether no fix time is recorded yet,
 * 1 the milliseconds since it, anything else the system [LocationManager].
 */
internal class LocationProbe(private val owner: GnssSource, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // A lastFixAt of 0 means no fix; kind 1 then returns the full elapsedRealtime, so
            // lastFixAt must use that clock.
            0 -> owner.lastFixAt == 0L
            1 -> SystemClock.elapsedRealtime() - owner.lastFixAt
            else -> owner.context.getSystemService("location") as LocationManager
        }
    }
}
