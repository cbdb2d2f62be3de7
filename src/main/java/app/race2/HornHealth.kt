package app.race2

import android.content.Context
import app.horn.RaceHorn
import app.horn.Result

/** The horn test (RaceHorn.runTest): plays the horn and reports what the microphone heard. Blocks, so call it off the main thread. */
fun checkHealth(context: Context): Result = RaceHorn.INSTANCE.runTest(context)
