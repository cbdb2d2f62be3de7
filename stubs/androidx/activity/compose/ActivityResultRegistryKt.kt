// Stands for androidx.activity.compose.rememberLauncherForActivityResult (without a composer here: each call
// gives a launcher bound to the current composition's context).
@file:JvmName("ActivityResultRegistryKt")
package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> = ManagedActivityResultLauncher(contract, onResult)
