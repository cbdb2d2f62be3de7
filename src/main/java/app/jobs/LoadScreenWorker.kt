/*
 * Starts two child coroutines in one scope. Each child calls i1.j0_2.f with the same view model
 * but a different second argument built from the settings. The worker returns only after both
 * children finish, and a failure in either child cancels the scope.
 */
package app.jobs

import app.mesh.MapSyncCoroutine
import app.background.m0_2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lt.velroren.app.screens.ScreenLambda2
import app.jobs.o0_2
import app.jobs.p0_2
import app.jobs.s0_2

internal suspend fun LoadScreenWorker(
    viewModel: m0_2,
    settingsToUpdate: s0_2
) = coroutineScope {
    // UNDISPATCHED runs each launch on the caller's thread until its first suspension, so the flow
    // child starts before the callbacks child is launched.
    launch(start = CoroutineStart.UNDISPATCHED) { loadScreenFlow(viewModel, settingsToUpdate) }; launch(start = CoroutineStart.UNDISPATCHED) { loadScreenCallbacks(viewModel, settingsToUpdate) }
}

private suspend fun loadScreenFlow(
    viewModel: m0_2,
    settingsToUpdate: s0_2
) =
    i1.j0_2.f(
        viewModel,
        i1.o0_2(
            settingsToUpdate,
            null
        )
    )

/**
 * The second argument combines o0_2 with 0, ScreenLambda2 with 5, and two p0_2 values that differ
 * only in their index, 1 then 0.
 */
private suspend fun loadScreenCallbacks(
    viewModel: m0_2,
    settingsToUpdate: s0_2
) =
    i1.j0_2.f(
        viewModel,
        i1.y_2(
            o0_2(settingsToUpdate, 0),
            ScreenLambda2(5, settingsToUpdate),
            p0_2(settingsToUpdate, 1),
            p0_2(settingsToUpdate, 0),
            null
        )
    )
