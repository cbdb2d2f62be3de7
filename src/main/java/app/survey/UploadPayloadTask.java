package app.survey;

import java.io.File;

import app.core.AppHelpers;
import app.join2.StateSetter;
import app.race2.RaceApiClient;
import app.survey3.SurveyUtils;
import bb.Function2;
import lb.CoroutineScope;
import ra.Continuation;
import sa.CoroutineSingletons;
import ta.SuspendLambda;
import na.Unit;
import z1.MutableState;

/**
 * Uploads the prepared audio bytes together with a summary built from the race label and session
 * time state. Progress is reported through uploadState.
 */
public final class UploadPayloadTask extends SuspendLambda implements Function2 {
    public final String $audioContentType;
    public final byte[] $audioPayload;
    public final String $baseUrl;
    public final File $csv;
    public final boolean $gzipAudio;
    public final MutableState $rawSessionMs;
    public final MutableState $raceLabel;
    public final MutableState $uploadState;

    public UploadPayloadTask(String baseUrl, byte[] audioPayload, String audioContentType, boolean gzipAudio, File csv, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadPayloadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
