package app.capture2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.holder.MultiKindHolder
import app.mesh.DaemonThreadFactory
import app.mesh.FrameTracker
import app.race.StartRunnable
import app.race2.AppLog
import app.tack.task.TaskRunnable
import kotlinx.coroutines.suspendCancellableCoroutine
import app.audio.capture.AnalysisUseCase
import app.audio.capture.FrameProxy as e1_2
import app.audio.capture.CaptureUseCase
import java.util.concurrent.Executors

/**
 * Phone rear/front camera capture source.
 *
 * Start guard: requires CAMERA permission — skips if not yet granted.
 */
class CameraSource(
    val context: Context,
    val useFrontCamera: Boolean,
    // If non-null, wrapped in a FrameTracker.
    analyzerCallback: ((Any?) -> Unit)?,
    // Frame resolution: "low"/"720p"/"1080p".
    val resolution: String,
    val sessionId: String,
) : CaptureController, LifecycleOwner {
    /**
     * The analyzer exists only when a callback was passed; otherwise it stays null and no frame
     * tracking is set up.
     */
    val analyzer: FrameTracker? = analyzerCallback?.let { FrameTracker(it) }
    val lifecycleRegistry = LifecycleRegistry(this)
    val mainHandler = Handler(Looper.getMainLooper())
    val sourceTask = CameraSourceTask(0, this)
    /** The sail found in each analyzed frame, batched for the vision loop to post. */
    val sailBatcher = SampleBatcher()
    /** The vision settings' "vision_sail_1hz": the sail is looked for at most once a second. */
    val sail1Hz = app.race2.PrefsStore.prefs(context).getBoolean("vision_sail_1hz", false)

    @Volatile var cameraProvider: CaptureUseCase? = null
    @Volatile var imageAnalysis: AnalysisUseCase? = null
    @Volatile var preview: o0.e_2? = null
    @Volatile var frameListener: Function1<*, *>? = null
    @Volatile var lastFrameTime: Long = 0L

    @Volatile var deadlineCallback: ((Long, Boolean) -> Unit)? = null
    @Volatile var deadline: Long = 0L
    @Volatile var lastDeadlineCheck: Long = 0L
    var isPaused = false

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun start() {
        // Without CAMERA permission nothing is posted, so the camera is never bound and start can
        // be called again once the permission is granted.
        if (i4.g_2.a(context, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            AppLog.warn(
                "vision",
                "phone cam selected but CAMERA permission not granted",
            )
            return
        }
        // CameraX interactions must happen on the main thread.
        mainHandler.post(StartRunnable(18, this))
    }

    override fun stop() {
        // Listeners are cleared first so frames or deadlines that arrive while teardown is pending
        // are not delivered.
        frameListener = null
        deadlineCallback = null
        // The bound use cases are released on the main thread.
        val useCases = listOfNotNull(cameraProvider, imageAnalysis)
        mainHandler.post(TaskRunnable(this, 11, useCases))
        cameraProvider = null
        imageAnalysis = null
    }

    /**
     * Convert an ImageProxy (YUV_420_888) to NV21 byte array without using YuvImage.
     * Handles planes with arbitrary strides by copying row-by-row into a packed buffer.
     */
    fun imageProxyToNv21(image: e1_2): ByteArray {
        val w = image.U
        val h = image.V
        val yPlane = image.L.f()[0]
        val uPlane = image.L.f()[1]
        val vPlane = image.L.f()[2]

        // NV21 is a full-size Y plane followed by interleaved V/U at quarter size. For example,
        // 640x480 gives 307200 + 153600 = 460800 bytes.
        val nv21 = ByteArray(w * h * 3 / 2)
        var outIdx = 0

        // Y plane — copy row by row to handle stride padding.
        val yBuf = yPlane.C()
        // Row buffers are sized to the row stride, which can exceed the width because of padding.
        val yRow = ByteArray(yPlane.F())
        for (row in 0 until h) {
            yBuf.position(row * yPlane.F())
            // The last row may end before a full stride, so only the bytes that remain are read.
            yBuf.get(yRow, 0, minOf(yPlane.F(), yBuf.remaining()))
            // Only w bytes per row are copied, which drops the stride padding.
            System.arraycopy(yRow, 0, nv21, outIdx, w)
            outIdx += w
        }

        // UV plane — deinterleave U and V, writing as NV21 (V then U).
        val uvW = w / 2
        val uvH = h / 2
        val uBuf = uPlane.C()
        val vBuf = vPlane.C()
        val uRow = ByteArray(uPlane.F())
        val vRow = ByteArray(vPlane.F())
        for (row in 0 until uvH) {
            uBuf.position(row * uPlane.F())
            uBuf.get(uRow, 0, minOf(uPlane.F(), uBuf.remaining()))
            vBuf.position(row * vPlane.F())
            vBuf.get(vRow, 0, minOf(vPlane.F(), vBuf.remaining()))
            for (col in 0 until uvW) {
                // Pixel stride steps over interleaved samples. With a stride of 2, column 3 reads
                // index 6; with a stride of 1, it reads index 3.
                val uPos = col * uPlane.E()
                val vPos = col * vPlane.E()
                nv21[outIdx++] = vRow[vPos]  // V first (NV21)
                nv21[outIdx++] = uRow[uPos]  // then U
            }
        }

        return nv21
    }

    // ── CaptureController impl ────────────────────────────────────────────────

    override fun setSink(sink: VisionCallbacks) {
        frameListener = sink
    }

    override fun schedule(deadline: Long, callback: ((Long, Boolean) -> Unit)?) {
        // The deadline is stored even when the callback is cleared.
        this.deadline = deadline
        // A non-positive deadline clears the callback.
        deadlineCallback = if (deadline > 0) callback else null
    }

    // Waits for the next analyzed frame; null when no use case is active.
    override suspend fun readSample(): Any? {
        val provider = cameraProvider ?: return null
        // Resolutions other than the three named ones give a target width of 0.
        val targetWidth = when (resolution) { "low" -> 640; "720p" -> 1280; "1080p" -> 1920; else -> 0 }
        return suspendCancellableCoroutine<Any?> { cont ->
            provider.H(i4.g_2.a(context), MultiKindHolder(cont, targetWidth, this@CameraSource, 7))
        }
    }

    fun getDisplayRotation(): Int {
        return try {
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as android.hardware.display.DisplayManager
            // If no default display is found, or the lookup throws, rotation 0 is used.
            dm.getDisplay(android.view.Display.DEFAULT_DISPLAY)?.rotation ?: 0
        } catch (e: Throwable) { 0 }
    }

    companion object {
        // Single-thread executor for camera callbacks.
        val cameraExecutor = Executors.newSingleThreadExecutor(
            DaemonThreadFactory(6)
        )
    }
}
