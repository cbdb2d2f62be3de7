package app.buoy

/** The robot buoy's session link as shown: its phase and the session (or boat) name, "" when none. */
data class SessionStatus(
    val phase: SessionPhase = SessionPhase.OFF,
    val name: String = "",
)
