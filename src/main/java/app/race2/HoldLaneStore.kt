package app.race2

import java.util.TreeMap

/**
 * The hold lane: solved positions of the buoy's raw GNSS tail, kept by epoch time. Writers and
 * readers take the buffer's own lock.
 */
object HoldLaneStore {
    @JvmField val buffer = Buffer()

    class Buffer {
        /** Solved epochs by their time in ms, oldest first. */
        val byTime = TreeMap<Long, Epoch>()
    }
}
