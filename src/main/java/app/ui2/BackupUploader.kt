/*
 * Runs the merge and upload steps of a session off the main thread and reports each result through
 * Compose state objects that the caller owns. fetchMergeStatus calls mergeSession on
 * Dispatchers.IO, then turns the returned MergeStatus into a message and a progress bump.
 * uploadTrackData moves one pending capture through read, verify, upload and clear, and overwrites
 * a per-capture status message at each stage. BackupUploader stores the same arguments that
 * fetchMergeStatus takes, so it can be launched as a suspend lambda that takes a CoroutineScope.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.race2.ErrorKind
import app.race2.ExperimentBundle
import app.race2.Lang
import app.race2.MergeStatus
import app.race2.PendingMeta
import app.race2.Target
import app.race2.clearPendingRaw
import app.race2.launchRefresh
import app.race2.markFilesMissing
import app.race2.mergeSession
import app.race2.readPendingRaw
import app.race2.setPendingUploadKey
import app.race2.uploadTrack
import app.race2.verifyRaw
import coach.tack.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only mergeSession runs on the IO dispatcher. Every state write happens after withContext
 * returns, on the caller's dispatcher.
 */
private suspend fun fetchMergeStatus(context: Context, joinCode: String, target: Target, notMet: String, notDone: String, unavail: String, sourceKey: String, nick: String, lang: Lang, mergeProgress: MutableIntState, mergeStatus: MutableState<Boolean>, mergeStatusText: MutableState<String?>, mergeStatusKind: MutableState<ErrorKind?>) {
    val r = withContext(Dispatchers.IO) {
        mergeSession(sourceKey, nick, lang)
    }
    // The flag is cleared for every outcome, FAILED included, before the message is chosen.
    mergeStatus.value = false
    mergeStatusText.value = when (r) {
        MergeStatus.DONE -> {
            // A blank name falls back to the join code, so a target named " " shows its joinCode
            // instead.
            val label = target.name.ifBlank { target.joinCode }
            context.getString(R.string.merge_moved_back, joinCode, label)
        }

        MergeStatus.NOT_ALLOWED -> notMet
        MergeStatus.NOT_MERGED -> notDone
        MergeStatus.FAILED -> unavail
    }
    // Only DONE and NOT_MERGED clear the error kind and bump the counter. FAILED and NOT_ALLOWED
    // leave mergeStatusKind and mergeProgress as they were.
    if (r != MergeStatus.FAILED && r != MergeStatus.NOT_ALLOWED) {
        mergeStatusKind.value = null
        mergeProgress.intValue++
    }
}

/**
 * uploadStatus is keyed by the capture's baseName, so each stage replaces the previous message for
 * that capture. raceCache is keyed by participantKey.key instead.
 */
private suspend fun uploadTrackData(uploadStatus: SnapshotStateMap<String, String>, participantKey: PendingMeta, context: Context, raceCache: SnapshotStateMap<String, ExperimentBundle>, data: CoroutineScope, uploadInFlight: MutableState<Boolean>, uploadName: String, mergeStatusText: MutableState<String?>, mergeStatusKind: MutableState<ErrorKind?>, hintText: MutableState<String?>, mergeStatus: MutableState<Boolean?>, mergeProgress: MutableState<Int>) {
    try {
            val raw = withContext(Dispatchers.IO) {
                readPendingRaw(context, participantKey)
            }
            // With no raw data, the files are marked missing and a refresh is launched. No verify
            // or upload is tried.
            if (raw == null) {
                withContext(Dispatchers.IO) {
                    markFilesMissing(context, participantKey)
                }
                uploadStatus.put(participantKey.baseName, context.getString(R.string.exp_files_missing))
                launchRefresh(data, context, uploadInFlight)
            } else {
                uploadStatus.put(participantKey.baseName, context.getString(R.string.exp_storing_raw))
                val verified = withContext(Dispatchers.IO) {
                    verifyRaw(context, participantKey, raw, uploadName)
                }
                uploadStatus.put(participantKey.baseName, context.getString(R.string.exp_uploading))
                val bundle = withContext(Dispatchers.IO) {
                    uploadTrack(uploadName, raw, participantKey, verified, mergeStatusText, mergeStatusKind, hintText, mergeStatus, mergeProgress, uploadStatus, context)
                }
                // Pending raw data is cleared only after uploadTrack returns. If verify or upload
                // throws, the raw data stays on disk and the catch reports it as kept.
                withContext(Dispatchers.IO) {
                    clearPendingRaw(context, participantKey)
                }
                raceCache.put(participantKey.key, bundle)
                // A successful upload removes the status entry, so no message remains for that
                // capture.
                uploadStatus.remove(participantKey.baseName)
                launchRefresh(data, context, uploadInFlight)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The message is cut to 60 characters, and "?" is used when the exception has no
            // message.
            uploadStatus.put(participantKey.baseName, context.getString(R.string.exp_server_error_kept, (e.message ?: "?").take(60)))
        } finally {
            // Runs after success, failure and cancellation alike, so the pending upload key is
            // reset on every path.
            setPendingUploadKey(null)
        }
}

/**
 * The form the capture toggle launches: runs [fetchMergeStatus] with the arguments in the order
 * the toggle passes them (the continuation slot is always null).
 */
class BackupUploader(
    private val context: Context,
    private val joinCode: String,
    private val target: Target,
    private val notMet: String,
    private val notDone: String,
    private val unavail: String,
    private val sourceKey: String,
    private val nick: String,
    private val lang: Lang,
    private val mergeStatus: MutableState<Boolean>,
    private val mergeStatusText: MutableState<String?>,
    private val mergeStatusKind: MutableState<ErrorKind?>,
    private val mergeProgress: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The call just forwards the stored fields.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        fetchMergeStatus(context, joinCode, target, notMet, notDone, unavail, sourceKey, nick, lang, mergeProgress, mergeStatus, mergeStatusText, mergeStatusKind)
}
