package core

/** Waits for the next full hour of the clock. */
object HourBoundary {
    private const val HOUR_MS = 3_600_000L

    /**
     * Suspends until the next full hour plus [offsetMs]; [running] and [runId] are the probes of
     * the loop that waits. The mask is the default-argument mask of the caller.
     */
    @JvmStatic
    fun await(running: bb.a_2, runId: bb.a_2, offsetMs: Long, continuation: ra.d_2, mask: Int): Any? {
        val now = System.currentTimeMillis()
        val next = (now / HOUR_MS + 1) * HOUR_MS + offsetMs
        return lb.d0_2.g(next - now, continuation)
    }
}
