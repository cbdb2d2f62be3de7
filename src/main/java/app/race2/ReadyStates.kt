package app.race2

private typealias ReadyStateClass = ReadyState

/** Builds a [ReadyState] from named values (the boats in any collection); the error resource, session and control parts may be left out. */
fun ReadyState(
    phase: Marker2,
    listening: Int,
    run: String?,
    boats: Collection<Any?>,
    bestCm: Double?,
    error: String?,
    errorRes: Int = 0,
    errorArg: String? = null,
    sessionId: String? = null,
    control: Control? = null,
    controlMovedTo: String? = null,
): ReadyState = ReadyStateClass(phase, listening, run, boats as? List<*> ?: boats.toList(), bestCm, error, errorRes, errorArg, sessionId, control, controlMovedTo)

/** A copy of this state with the given values changed. */
fun ReadyState.copy(
    phase: Marker2 = this.phase,
    listening: Int = this.listening,
    run: String? = this.run,
    boats: List<*> = this.boats,
    bestCm: Double? = this.bestCm,
    error: String? = this.error,
    errorRes: Int = this.errorRes,
    errorArg: String? = this.errorArg,
    sessionId: String? = this.sessionId,
    control: Control? = this.control,
    controlMovedTo: String? = this.controlMovedTo,
): ReadyState = ReadyStateClass(phase, listening, run, boats, bestCm, error, errorRes, errorArg, sessionId, control, controlMovedTo)
