package app.survey;

import android.content.Context;

import java.io.File;

import app.core.AppHelpers;
import app.race2.RecordingUploader;
import app.survey3.SurveyUtils;
import bb.e_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;
import lb.a0_2;
import na.q_2;
import z1.r0_2;

/**
 * Writes the upload metadata for one track file. The body has no suspension point and finishes in
 * a single step.
 */
public final class UploadTrackTask extends i_2 implements e_2 {
    public final boolean $anon;
    public final Context $context;
    public final Double $lat;
    public final Double $lon;
    public final String $note;
    public final String $orgName;
    public final r0_2 $raceLabel;
    public final r0_2 $rawSessionMs;
    public final File $track;

    public UploadTrackTask(Context context, String orgName, Double lat, Double lon, File track, String note, boolean anon, r0_2 mutableState, r0_2 mutableState2, d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$orgName = orgName;
        this.$lat = lat;
        this.$lon = lon;
        this.$track = track;
        this.$note = note;
        this.$anon = anon;
        this.$raceLabel = mutableState;
        this.$rawSessionMs = mutableState2;
    }

    /** The Kotlin callers' form, without a continuation. */
    public UploadTrackTask(Context context, String orgName, Double lat, Double lon, File track, String note, boolean anon, r0_2 mutableState, r0_2 mutableState2) {
        this(context, orgName, lat, lon, track, note, anon, mutableState, mutableState2, null);
    }

    /** Writes the meta file at once; the Kotlin callers call it inside withContext(Dispatchers.IO). */
    public final Object run() {
        return invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadTrackTask) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new UploadTrackTask(this.$context, this.$orgName, this.$lat, this.$lon, this.$track, this.$note, this.$anon, this.$raceLabel, this.$rawSessionMs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        // A null latitude or longitude is written as 0.0. Only the track's file name is passed,
        // not its path, and the last argument is always true.
        RecordingUploader.writePpkMeta(this.$context, this.$orgName, this.$lat != null ? this.$lat.doubleValue() : 0.0d, this.$lon != null ? this.$lon.doubleValue() : 0.0d, SurveyUtils.buildSummary(this.$raceLabel, this.$rawSessionMs), this.$track.getName(), this.$note, this.$anon, true);
        return q_2.INSTANCE;
    }
}
