/*
 * Uploads a GNSS recording and polls a server for its solved result, reporting progress through
 * the status holder. Without validated internet it saves the recording's metadata through
 * RecordingUploader.writePpkMeta and reports offline. Otherwise it reads and uploads the file on
 * the IO dispatcher, runs AppTaskCoroutine, then polls for a PpkResult and caches any result under
 * the file name. When a failure looks network-related, it falls back to UploadTrackTask. The
 * syncing flag and cached state are reset either right after a successful upload or in the finally
 * block.
 */
package app.survey

import android.content.Context
import coach.tack.app.R
import j2.x
import java.io.File
import kb.C0
import kb.Q0
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.push.AppTaskCoroutine
import app.race2.NetworkMonitor
import app.race2.PpkResult
import app.race2.RecordingUploader
import app.survey3.SurveyUtils
import z1.r0_2

/**
 * Top-level suspend function: upload GNSS recording and poll for its solution.
 */
suspend fun runGnssSolve(
    appContext: Context,
    surveyId: String,
    lat: Double?,
    lon: Double?,
    file: File,
    mobile: String,
    publicMode: Boolean,
    solutionCache: x<String, PpkResult?>,
    summaryLiveData: r0_2<String?>,
    detailLiveData: r0_2<androidx.compose.ui.text.input.TextFieldValue>,
    statusLiveData: r0_2<String>,
    syncingLiveData: r0_2<Boolean>,
    cachedLiveData: r0_2<Int>,
    secretKey: String,
) {
    // Missing coordinates are written as 0.0. This path returns before the try, so it resets the
    // syncing and cached states itself.
    if (!NetworkMonitor.hasValidatedInternet(appContext)) {
        RecordingUploader.writePpkMeta(
            appContext, surveyId, lat ?: 0.0, lon ?: 0.0,
            SurveyUtils.buildSummary(summaryLiveData, detailLiveData),
            file.name, mobile, publicMode, true,
        )
        statusLiveData.setValue(
            appContext.getString(R.string.survey_sv_offline),
        )
        SurveyUtils.resetFlag(syncingLiveData)
        SurveyUtils.setIntState(cachedLiveData, -1)
        return
    }

    // Set once the states were reset after the upload, so the finally block does not reset them again.
    var statesReset = false
    try {
        val gnssData = withContext(Dispatchers.IO) { FileReadTask(file).run() }
        val uploaded = withContext(Dispatchers.IO) {
            UploadPayloadTask(
                secretKey, gnssData, mobile, publicMode,
                file, summaryLiveData, detailLiveData, cachedLiveData,
            ).run()
        }

        // An empty jobId ends the run with the server message, or the no-job text when there is
        // none. The return still passes through finally, which resets the states because
        // statesReset is false.
        if (uploaded.jobId.isEmpty()) {
            statusLiveData.setValue(
                appContext.getString(
                    R.string.scr_rec_server,
                    uploaded.message ?: appContext.getString(R.string.scr_spt_no_job),
                ),
            )
            return
        }

        withContext(Dispatchers.IO) { AppTaskCoroutine(appContext, surveyId).run() }
        SurveyUtils.resetFlag(syncingLiveData)
        SurveyUtils.setIntState(cachedLiveData, -1)
        statesReset = true
        statusLiveData.setValue(appContext.getString(R.string.survey_sv_uploaded_solving))

        var ppkResult: PpkResult? = null
        var tries = 0
        // Each attempt waits 3000 ms before polling, so at most 80 tries take roughly 240 seconds.
        // The loop stops at the first non-null result.
        while (ppkResult == null && tries < 80) {
            tries++
            delay(3000)
            ppkResult = withContext(Dispatchers.IO) {
                ModelUploadTask(secretKey, uploaded).run()
            }
        }
        if (ppkResult != null) {
            solutionCache.put(file.name, ppkResult)
            statusLiveData.setValue(
                if (!ppkResult.ok) {
                    appContext.getString(
                        R.string.scr_rec_server,
                        ppkResult.message ?: appContext.getString(R.string.scr_rec_failed),
                    )
                } else {
                    appContext.getString(
                        R.string.survey_sv_solved,
                        file.name.C0("gnss-").Q0(16),
                        ppkResult.solvedCount, ppkResult.totalCount,
                    )
                },
            )
        } else {
            statusLiveData.setValue(appContext.getString(R.string.survey_sv_still_solving))
        }
    } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation from being reported as an upload error. The
        // finally block still runs.
        if (e is CancellationException) throw e
        val msg = e.message ?: ""
        // An error is shown only when internet is validated and the message contains none of the
        // listed phrases, compared case-insensitively. Any other failure is handled as offline.
        if (NetworkMonitor.hasValidatedInternet(appContext) &&
            !msg.contains("resolve host", true) &&
            !msg.contains("Unable", true) &&
            !msg.contains("timeout", true) &&
            !msg.contains("failed to connect", true)
        ) {
            statusLiveData.setValue(appContext.getString(R.string.scr_rec_error, msg))
        } else {
            withContext(Dispatchers.IO) {
                UploadTrackTask(
                    appContext, surveyId, lat, lon, file, mobile, publicMode,
                    summaryLiveData, detailLiveData,
                ).run()
            }
            statusLiveData.setValue(appContext.getString(R.string.survey_sv_offline))
        }
    } finally {
        // Skips a second reset when the states were already reset after the upload.
        if (!statesReset) {
            SurveyUtils.resetFlag(syncingLiveData)
            SurveyUtils.setIntState(cachedLiveData, -1)
        }
    }
}
