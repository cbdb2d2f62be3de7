package app.race2

/** Who paused a capture boat: the pause reasons under the name the capture's heartbeat code uses. */
typealias PauseSource = DecisionReason
