package app.survey;

import java.io.File;

import app.core.AppHelpers;
import app.join2.StateSetter;
import app.race2.RaceApiClient;
import app.survey3.SurveyUtils;
import bb.e_2;
import lb.a0_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;
import na.q_2;
import z1.r0_2;

/**
 * Uploads the prepared audio bytes together with a summary built from the race label and session
 * time state. Progress is reported through uploadState.
 */
public final class UploadPayloadTask extends i_2 implements e_2 {
    public final String $audioContentType;
    public final byte[] $audioPayload;
    public final String $baseUrl;
    public final File $csv;
    public final boolean $gzipAudio;
    public final r0_2 $rawSessionMs;
    public final r0_2 $raceLabel;
    public final r0_2 $uploadState;

    public UploadPayloadTask(String baseUrl, byte[] audioPayload, String audioContentType, boolean gzipAudio, File csv, r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, d_2 continuation) {
        super(2, continuation);
        this.$baseUrl = baseUrl;
        this.$audioPayload = audioPayload;
        this.$audioContentType = audioContentType;
        this.$gzipAudio = gzipAudio;
        this.$csv = csv;
        this.$raceLabel = mutableState;
        this.$rawSessionMs = mutableState2;
        this.$uploadState = mutableState3;
    }

    /** The Kotlin callers' form, without a continuation. */
    public UploadPayloadTask(String baseUrl, byte[] audioPayload, String audioContentType, boolean gzipAudio, File csv, r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3) {
        this(baseUrl, audioPayload, audioContentType, gzipAudio, csv, mutableState, mutableState2, mutableState3, null);
    }

    /** Runs the upload at once; the Kotlin callers call it inside withContext(Dispatchers.IO). */
    public final app.race2.PpkResult run() {
        return (app.race2.PpkResult) invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadPayloadTask) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new UploadPayloadTask(this.$baseUrl, this.$audioPayload, this.$audioContentType, this.$gzipAudio, this.$csv, this.$raceLabel, this.$rawSessionMs, this.$uploadState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        RaceApiClient raceApiClient = new RaceApiClient(this.$baseUrl);
        byte[] payload = this.$audioPayload;
        String contentType = this.$audioContentType;
        boolean gzip = this.$gzipAudio;
        String name = this.$csv.getName();
        // Only the csv file's name goes with the request; its contents are never read here. The
        // upload call's result becomes the coroutine's result.
        return RaceApiClient.uploadCsvGzipped$default(raceApiClient, payload, contentType, gzip, name, true, SurveyUtils.buildSummary(this.$raceLabel, this.$rawSessionMs), new StateSetter(this.$uploadState, 25), 64);
    }
}
