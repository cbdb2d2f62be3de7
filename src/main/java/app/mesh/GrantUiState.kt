package app.mesh

/**
 * What the screens watch about the officer grant is a [Status2]: the state, its expiry (0 = none)
 * and a detail line. OfficerGrantManager names it and its state by these names.
 */
typealias GrantUiState = Status2

typealias GrantReadyState = PairingStatus

fun GrantUiState(state: PairingStatus, expiresAtMs: Long = 0L, detail: String = ""): Status2 =
    Status2(state, expiresAtMs, detail, 0)
