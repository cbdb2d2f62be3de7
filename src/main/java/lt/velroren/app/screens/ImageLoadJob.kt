/*
 * Loads a VisionFrame's file into bitmap state on Dispatchers.IO. It either reads the file
 * directly or first checks a shared in-memory cache guarded by AnimationDefaults.bitmapCacheLock.
 */
package lt.velroren.app.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.capture2.VisionFrame
import app.distress.AlertTask
import app.push.AppTaskCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadFrameBitmap(context: Context, frame: VisionFrame, bitmap: MutableState<Bitmap?>) {
    bitmap.value = withContext(Dispatchers.IO) { AlertTask(context, frame.file, null, 10).invokeSuspend(Unit) as Bitmap? }
}

private suspend fun loadFrameBitmapCached(
    context: Context,
    frame: VisionFrame,
    bitmap: MutableState<Bitmap?>,
) {
    // The lock covers only the cache lookup, not the load, so two concurrent misses for one file
    // can both load it.
    val hit = synchronized(AnimationDefaults.bitmapCacheLock) { AnimationDefaults.bitmapCache[frame.file] as Bitmap? }
    // On a miss the file is loaded instead, and a null result sets bitmap to null.
    bitmap.value = hit ?: withContext(Dispatchers.IO) { AppTaskCoroutine(context, frame.file, null, 11).s(Unit) as Bitmap? }
}

/** A photo frame's picture into [bitmap]: the small cached one for its card, or the whole file for the frame dialog. */
suspend fun loadFramePhoto(context: Context, frame: VisionFrame, bitmap: MutableState<Bitmap?>, whole: Boolean) =
    if (whole) loadFrameBitmap(context, frame, bitmap) else loadFrameBitmapCached(context, frame, bitmap)
