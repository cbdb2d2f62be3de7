package app.race2

/** The ghost of [GhostVoice]: an armed course (its gates are the marks). */
typealias Ghost = GhostCourse

/** What [GhostVoice.status] shows of a ghost race. */
typealias RaceStatus = GhostStatus

val GhostCourse.marks: List<*>
    get() = gates

/** The radius of a mark, in metres. */
val GhostCourse.radius: Double
    get() = radiusM

val GhostBest.elapsedMs: Long
    get() = totalMs

val Fix.time: Long
    get() = timestamp

val Fix.lat: Double
    get() = latitude

val Fix.lon: Double
    get() = longitude

/** One thing that happened in a ghost race, as [GhostVoice] announces it. */
sealed interface GhostEvent

/** The start line was crossed (again, when [restart]). */
data class StartEvent(val timeMs: Long, val restart: Boolean) : GhostEvent

/** Mark [markIndex] (its place in the course's gates) was rounded; [deltaMs] ahead of the best (negative: behind), null without a best. */
data class MarkEvent(val markIndex: Int, val timeMs: Long, val splitMs: Long, val deltaMs: Long?) : GhostEvent

/** The lap [run] finished; [deltaMs] ahead of the best (null: the first lap), [best] the best after it. */
data class FinishEvent(val run: GhostRun, val deltaMs: Long?, val isNewBest: Boolean, val best: GhostBest?) : GhostEvent

/** Something not announced (a lap dropped, with its reason). */
data class SilentEvent(val event: Any?) : GhostEvent

/** A ghost race on [ghost] against [best]: the lap tracker fed fix by fix, its events as [GhostEvent]s. */
class GhostRace(ghost: GhostCourse, best: GhostBest?, recordingId: String) {
    private val tracker = LapTracker(ghost, best, recordingId)

    fun status(): GhostStatus = tracker.snapshot()

    fun update(time: Long, lat: Double, lon: Double, accuracy: Double): List<GhostEvent> =
        tracker.processFix(time, lat, lon, accuracy).map { event ->
            when (event) {
                is StartedEvent -> StartEvent(event.timeMs, event.restart)
                is Gate -> MarkEvent(event.index, event.timeMs, event.splitMs, event.aheadMs)
                is Finished -> FinishEvent(event.run, event.aheadMs, event.newBest, tracker.previous)
                else -> SilentEvent(event)
            }
        }
}

/** The armed ghost and its best time, in the course store ([GhostCourseStore]). */
object GhostStore {
    fun load(context: android.content.Context): GhostCourse? = GhostCourseStore.getArmedCourse(context)

    /** Keeps the best of a new-best lap [event] with [ghost]'s course. */
    fun saveBest(context: android.content.Context, ghost: GhostCourse, event: FinishEvent): Boolean =
        GhostCourseStore.importGhostCourses(context, app.remote.IndexedLambda(event.best, 28, ghost.id))
}
