package app.push

/** What SessionRevive does with an interrupted run: nothing, ask the user, or resume it at once. */
enum class ReviveAction {
    NONE,
    NOTIFY,
    START
}
