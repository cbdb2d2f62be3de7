package app.ui

/** One entry of a recording's vision frames (AppTaskCoroutine case 10: VisionHelper.loadFrames). */
typealias AppTaskSummary = app.capture2.VisionFrame
