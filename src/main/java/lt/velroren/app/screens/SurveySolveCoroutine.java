package lt.velroren.app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the accuracy test that CaptureToggleJob kind 2 starts once the raw GNSS recording
 * runs; the body is runAccuracyTest in AccuracyTest.kt. The arguments keep the order of the call.
 */
public final class SurveySolveCoroutine extends ta.i_2 implements bb.e_2 {
    public final SharedPreferences prefs;
    public final Context context;
    public final z1.r0_2 vrsMessage;
    public final z1.r0_2 vrsFailed;
    public final String token;
    public final z1.r0_2 running;
    public final z1.r0_2 vrsResult;
    public final z1.r0_2 status;
    public final z1.r0_2 stopRequested;
    public final z1.r0_2 startMs;
    public final z1.r0_2 ppkMessage;
    public final z1.r0_2 resultState;
    public final z1.r0_2 ppkResult;
    public int label;

    public SurveySolveCoroutine(SharedPreferences prefs, Context context, z1.r0_2 vrsMessage, z1.r0_2 vrsFailed, String token,
            z1.r0_2 running, z1.r0_2 vrsResult, z1.r0_2 status, z1.r0_2 stopRequested, z1.r0_2 startMs, z1.r0_2 ppkMessage,
            z1.r0_2 resultState, z1.r0_2 ppkResult, ra.d_2 completion) {
        super(2, completion);
        this.prefs = prefs;
        this.context = context;
        this.vrsMessage = vrsMessage;
        this.vrsFailed = vrsFailed;
        this.token = token;
        this.running = running;
        this.vrsResult = vrsResult;
        this.status = status;
        this.stopRequested = stopRequested;
        this.startMs = startMs;
        this.ppkMessage = ppkMessage;
        this.resultState = resultState;
        this.ppkResult = ppkResult;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((SurveySolveCoroutine) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new SurveySolveCoroutine(this.prefs, this.context, this.vrsMessage, this.vrsFailed, this.token, this.running,
                this.vrsResult, this.status, this.stopRequested, this.startMs, this.ppkMessage, this.resultState, this.ppkResult,
                completion);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome = AccuracyTestKt.runAccuracyTest(this.prefs, this.context, (MutableState) this.vrsMessage,
                        (MutableState) this.vrsFailed, this.token, (MutableState) this.running, (MutableState) this.vrsResult,
                        (MutableState) this.status, (MutableState) this.stopRequested, (MutableState) this.startMs,
                        (MutableState) this.ppkMessage, (MutableState) this.resultState, (MutableState) this.ppkResult, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
