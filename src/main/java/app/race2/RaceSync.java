/*
 * syncRace runs a SensorDiagnosticRecorder block on l0_2.IO through Coroutines.withContext,
 * passing the caller's coroutine along, and returns whatever withContext returns. retryCodes is a
 * fixed set of four integers.
 */
package app.race2;

import android.content.Context;

import oa.d0_2;
import app.coroutines.Coroutines;
import lb.l0_2;
import lb.l0_2;
import app.join2.LiveSessionCoroutine;
import app.scheduling.CoroutineContext2;
import app.ui2.StateSetterLambda;
import java.util.Set;

public abstract class RaceSync {
    public static final Set retryCodes = d0_2.setOf(new Integer[]{1, 4, 11, 15});

    public static Object syncRace(Context context, StateSetterLambda stateSetterLambda, LiveSessionCoroutine liveSessionCoroutine) {
        CoroutineContext2 scheduler = l0_2.scheduler;
        return Coroutines.withContext(l0_2.IO, new SensorDiagnosticRecorder(context, stateSetterLambda, null), liveSessionCoroutine);
    }
}
