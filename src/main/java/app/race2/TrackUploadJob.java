/*
 * Coroutine body that creates an API client for the track name and submits the payload. It sends
 * the pending track's kinds, position, radius and experiment, a grid spec built from five meta
 * values, and the base name when asked. j makes a fresh copy through q, bound to the given
 * completion, and runs it. s does the whole job in a single step, with no suspension points of its
 * own.
 */
package app.race2;

import android.content.Context;

import app.core.AppHelpers;
import app.remote.CoroutineLambda;

/**
 * Coroutine body that submits the recorded payload together with the track metadata.
 */
public final class TrackUploadJob extends ta.i_2 implements bb.e_2 {
    public final Context context;

    public final String trackName;

    public final byte[] payload;

    public final boolean includeName;

    public final z1.r0_2 metaE;

    public final z1.r0_2 metaA;

    public final z1.r0_2 metaB;

    public final z1.r0_2 metaC;

    public final z1.r0_2 metaD;

    public final PendingMeta trackInfo;

    public final j2.x repository;

    public TrackUploadJob(final String trackName, final byte[] payload, final PendingMeta trackInfo, final boolean includeName, final z1.r0_2 metaE, final z1.r0_2 metaA, final z1.r0_2 metaB, final z1.r0_2 metaC, final z1.r0_2 metaD, final j2.x repository, final Context context, final ra.d_2 completion) {
        // Arity 2 matches j, which takes a scope and a completion.
        super(2, completion);
        this.trackName = trackName;
        this.payload = payload;
        this.trackInfo = trackInfo;
        this.includeName = includeName;
        this.metaE = metaE;
        this.metaA = metaA;
        this.metaB = metaB;
        this.metaC = metaC;
        this.metaD = metaD;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final Object j(final Object scope, final Object completion) {
        return ((TrackUploadJob) q((lb.a0_2) scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(final Object o, final ra.d_2 continuation) {
        // The copy keeps every captured value but not the scope argument.
        return new TrackUploadJob(trackName, payload, trackInfo, includeName, metaE, metaA, metaB, metaC, metaD, repository, context, continuation);
    }

    @Override
    public final Object s(final Object o) {
        final sa.CoroutineSingletons coroutine_SUSPENDED = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked first, before any request is built.
        AppHelpers.throwOnFailure(o);
        // When includeName is false, an empty string is sent in place of baseName. Whatever
        // submitExperiment returns, including a suspension marker, is passed straight back to the
        // caller.
        return new RaceApiClient(trackName).submitExperiment(payload, trackInfo.kinds, trackInfo.lat, trackInfo.lon, trackInfo.radius, trackInfo.experiment, ExperimentScreenKtKt.buildGridSpec(metaE, metaA, metaB, metaC, metaD), includeName ? trackInfo.baseName : "", new CoroutineLambda(repository, trackInfo, context, 25));
    }
}
