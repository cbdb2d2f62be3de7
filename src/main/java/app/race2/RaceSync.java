package app.race2;

import android.content.Context;

import app.collections.ByteArrays;
import app.coroutines.Coroutines;
import app.coroutines.Dispatchers;
import app.dispatch.IoDispatchers;
import app.join2.LiveSessionCoroutine;
import app.scheduling.CoroutineContext2;
import app.ui2.StateSetterLambda;
import java.util.Set;

/**
 * Entry point for a race sync that runs on the IO dispatcher.
 */
public abstract class RaceSync {
    public static final Set retryCodes = ByteArrays.setOf(new Integer[]{1, 4, 11, 15});

    public static Object syncRace(Context context, StateSetterLambda stateSetterLambda, LiveSessionCoroutine liveSessionCoroutine) {
        CoroutineContext2 scheduler = Dispatchers.scheduler;
        // The recorder is given the context and state setter; the caller's coroutine resumes with
        // its result.
        return Coroutines.withContext(IoDispatchers.IO, new SensorDiagnosticRecorder(context, stateSetterLambda, null), liveSessionCoroutine);
    }
}
