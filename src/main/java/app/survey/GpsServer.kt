package app.survey

import app.race2.PpkResult

/**
 * The server's PPK solve, as the survey screens poll it: the solved result of a job
 * (PrefetchCoroutine, variant 0), null while it is not there yet or the call failed.
 */
object GpsServer {
    @JvmStatic
    fun prefetchCoroutine(serverUrl: String, jobId: String): PpkResult? =
        PrefetchCoroutine(serverUrl, jobId, null, 0).invokeSuspend(Unit) as PpkResult?
}

/**
 * The server's tuning of the phone's GNSS settings: the upload of a raw capture (app.buoy.BackgroundTask
 * case 5, POST /v1/ppk/tune), which answers a job id, and the poll of its summary text
 * (PrefetchCoroutine, variant 1), null while it is not there yet or the call failed.
 */
object InAppGpsServer {
    @JvmStatic
    fun uploadCoroutine(serverUrl: String, raw: ByteArray, lat: Double?, lon: Double?, station: String): String =
        app.buoy.BackgroundTask(serverUrl, raw, lat, lon, station, null).invokeSuspend(Unit) as String

    @JvmStatic
    fun prefetchCoroutine(serverUrl: String, jobId: String): String? =
        PrefetchCoroutine(serverUrl, jobId, null, 1).invokeSuspend(Unit) as String?
}
