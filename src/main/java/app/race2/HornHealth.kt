package app.race2

import android.content.Context
import app.horn.Result
import app.join2.BootstrapTask

/** The horn test (RaceHorn.runTest, BootstrapTask 9): plays the horn and reports what the microphone heard, null when it fails. Blocks, so call it off the main thread. */
fun checkHealth(context: Context): Result? = BootstrapTask(context, null, 9).invokeSuspend(Unit) as Result?
