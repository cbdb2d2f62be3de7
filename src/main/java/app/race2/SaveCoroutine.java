/*
 * Coroutine body that posts a batch of telemetry items for one session through the shared
 * SailRecorder.telemetry client. The coroutine machinery calls create to bind a fresh copy to a
 * continuation, and then invokeSuspend. invokeSuspend runs the post in a single step, with no
 * suspension point. caseIndex picks between two branches, and in each of the three methods the two
 * branches hold the same code.
 */
package app.race2;

import app.core.AppHelpers;
import na.q_2;
import ra.d_2;
import bb.e_2;
import sa.CoroutineSingletons;
import ta.i_2;
import lb.a0_2;

import java.util.ArrayList;

public final class SaveCoroutine extends i_2 implements e_2 {
    public final int caseIndex;
    public final ArrayList items;
    public final SailConfig state;

    public SaveCoroutine(SailConfig sailConfig, ArrayList arrayList, d_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.state = sailConfig;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((SaveCoroutine) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
            default:
                return ((SaveCoroutine) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        switch (this.caseIndex) {
            case 0:
                // The copy keeps state and the same items list reference, so the original and
                // every copy share one list.
                return new SaveCoroutine(this.state, this.items, continuation, 0);
            default:
                return new SaveCoroutine(this.state, this.items, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient = SailRecorder.telemetry;
                // A null telemetry client skips the post and completes with null instead of
                // q_2.INSTANCE.
                if (raceApiClient != null) {
                    // The session, device and boat ids are read from state when the body runs, not
                    // when the coroutine was created.
                    RaceApiClient.postTelemetryRaw(raceApiClient, this.state.sessionId, this.state.deviceId, this.state.boatId, this.items);
                    return q_2.INSTANCE;
                }
                return null;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient2 = SailRecorder.telemetry;
                if (raceApiClient2 != null) {
                    RaceApiClient.postTelemetryRaw(raceApiClient2, this.state.sessionId, this.state.deviceId, this.state.boatId, this.items);
                    return q_2.INSTANCE;
                }
                return null;
        }
    }
}
