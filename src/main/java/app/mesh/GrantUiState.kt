package app.mesh

/** What the screens watch about the officer grant: the state, its expiry (0 = none) and a detail line. */
data class GrantUiState(
    val state: GrantReadyState,
    val expiresAtMs: Long = 0L,
    val detail: String = "",
)
