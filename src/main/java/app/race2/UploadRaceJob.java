/*
 * Coroutine body that submits one experiment: it captures the raw bytes, label, position,
 * accuracy, model, consent flag, notes, five state holders and client details, then calls
 * RaceApiClient.submitExperiment once. j builds a fresh instance through q with the given
 * completion and runs its s with q_2.a. s returns whatever submitExperiment returns, unchanged.
 */
package app.race2;

import android.content.Context;

import app.core.ResultKt;
import bb.e_2;
import cb.o_2;
import j2.x;
import lb.a0_2;
import na.q_2;
import ra.d_2;
import app.remote.CoroutineLambda;
import ta.i_2;
import z1.r0_2;

/**
 * Coroutine body that submits an experiment through {@link RaceApiClient}.
 */
public final class UploadRaceJob extends i_2 implements e_2 {
    public final String sessionId;
    public final byte[] rawData;
    public final String label;
    public final double latitude;
    public final double longitude;
    public final double accuracy;
    public final String model;
    public final o_2 shareConsent;
    public final String notes;
    public final r0_2 startFlag;
    public final r0_2 pauseFlag;
    public final r0_2 resumeFlag;
    public final r0_2 stopFlag;
    public final r0_2 resetFlag;
    public final x client;
    public final String token;
    public final Context context;

    public UploadRaceJob(String sessionId, byte[] rawData, String label, double latitude,
            double longitude, double accuracy, String model, o_2 shareConsent,
            String notes, r0_2 startFlag, r0_2 pauseFlag, r0_2 resumeFlag,
            r0_2 stopFlag, r0_2 resetFlag, x client, String token,
            Context context, d_2 completion) {
        super(2, completion);
        this.sessionId = sessionId;
        this.rawData = rawData;
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.model = model;
        this.shareConsent = shareConsent;
        this.notes = notes;
        this.startFlag = startFlag;
        this.pauseFlag = pauseFlag;
        this.resumeFlag = resumeFlag;
        this.stopFlag = stopFlag;
        this.resetFlag = resetFlag;
        this.client = client;
        this.token = token;
        this.context = context;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The incoming scope object is only cast; q ignores it and copies this instance's fields.
        return ((UploadRaceJob) q((a0_2) obj, (d_2) obj2)).s(q_2.a);
    }

    @Override
    public final d_2 q(Object obj, d_2 completion) {
        // Fields are copied by reference, so the new instance shares rawData and all five state
        // holders with this one.
        return new UploadRaceJob(sessionId, rawData, label, latitude, longitude, accuracy, model,
                shareConsent, notes, startFlag, pauseFlag, resumeFlag, stopFlag, resetFlag,
                client, token, context, completion);
    }

    @Override
    public final Object s(Object obj) {
        sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.R(obj);
        // A new RaceApiClient is made for sessionId on each run. The grid spec is built from the
        // five flags at call time. Notes are sent only when shareConsent.H is true and are
        // replaced by "" otherwise. The CoroutineLambda from client, token, context and 24 is
        // passed as the last argument.
        return new RaceApiClient(sessionId).submitExperiment(rawData, label, latitude, longitude, accuracy, model,
                ExperimentScreenKtKt.buildGridSpec(startFlag, pauseFlag, resumeFlag, stopFlag, resetFlag),
                shareConsent.H ? notes : "",
                new CoroutineLambda(client, token, context, 24));
    }
}
