package app.race2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The steps of sending a pending experiment run and of moving a merged session back, in the
 * forms the backup upload calls them. They reuse the experiment screen's files and calls.
 */

/** The hints sent along with a merge request (device, boat, club and place). */
typealias Lang = Hints

/** Moves the session [sessionId] back out of the session it was merged into, on the server at [baseUrl]. */
fun mergeSession(baseUrl: String, sessionId: String, lang: Lang?): MergeStatus =
    RaceApiClient(baseUrl.trim()).unmerge(sessionId, lang)

/** The raw log of the run, or null when its files are gone. */
fun readPendingRaw(context: Context, meta: PendingMeta): ByteArray? = readRaw(context, meta.baseName)

/** A run whose files are gone is no longer offered for upload: its meta file is removed. */
fun markFilesMissing(context: Context, meta: PendingMeta) = discardPending(context, meta.baseName)

/** Re-reads the pending runs; [pendingLeft] tells whether any are still waiting to be sent. */
fun launchRefresh(scope: CoroutineScope, context: Context, pendingLeft: MutableState<Boolean>) {
    scope.launch {
        pendingLeft.value = withContext(Dispatchers.IO) { listPending(context) }.isNotEmpty()
    }
}

/** Stores the raw log on the server at [serverUrl] once; true when it is stored. */
fun verifyRaw(context: Context, meta: PendingMeta, raw: ByteArray, serverUrl: String): Boolean =
    storeRawOnce(context, serverUrl, meta.baseName, meta.kinds, meta.experiment, raw)

/**
 * Sends the run to the server at [serverUrl] for scoring, naming the stored raw log when
 * [rawStored] (TrackUploadJob: the grid code from the five states, the progress in [uploadStatus]).
 */
fun uploadTrack(
    serverUrl: String,
    raw: ByteArray,
    meta: PendingMeta,
    rawStored: Boolean,
    mergeStatusText: MutableState<String?>,
    mergeStatusKind: MutableState<ErrorKind?>,
    hintText: MutableState<String?>,
    mergeStatus: MutableState<Boolean?>,
    mergeProgress: MutableState<Int>,
    uploadStatus: SnapshotStateMap<String, String>,
    context: Context,
): ExperimentBundle {
    return TrackUploadJob(serverUrl, raw, meta, rawStored, mergeStatusText as z1.r0_2<*>, mergeStatusKind as z1.r0_2<*>,
        hintText as z1.r0_2<*>, mergeStatus as z1.r0_2<*>, mergeProgress as z1.r0_2<*>, uploadStatus as j2.x<*, *>, context, null)
        .s(Unit) as ExperimentBundle
}

/** The run was sent: its meta file goes, so it is no longer pending. */
fun clearPendingRaw(context: Context, meta: PendingMeta) = deleteMeta(context, meta.baseName)

/** The run being sent now, or null when none is. */
fun setPendingUploadKey(key: String?) = setUploadingKey(key)
