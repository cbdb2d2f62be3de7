package app.capture2;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import lt.velroren.app.capture.CaptureService;
import lt.velroren.app.film.FilmUploadWorker;

import org.json.JSONObject;

import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.BackgroundAction;
import app.race2.CredentialStore;
import app.race2.DeviceIdentity;
import app.race2.RaceApiClient;
import app.race2.ScreenLambda;
import app.race2.SessionBuffer;
import app.race2.SessionTokenStore;
import app.race.RaceUploader;
import app.relay.WeatherSource;
import app.film.DoneWithSidecar;
import app.film.Failed;
import app.film.FilmUploadQueue;
import app.film.Item;
import app.film.UploadException;
import app.film.UploadPhase;
import app.film.UploadSettings;
import app.ui.state.SwitchLambda;
import app.audio.capture.Clamp;
import app.camera.pipeline.HttpRequest;
import kc.s_2;
import kc.Response;
import kc.ResponseBody;
import lb.a0_2;
import bb.e_2;
import cb.i_2;
import cb.t_2;
import na.k_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;
import oa.ArrayUtils;
import oa.v_2;
import kb.j;
import ya.c_2;
import app.capture4.ReadingSync;
import app.capture4.RunMeta;
import z1.r0_2;
import z1.z1_2;
import d0.AbstractCollectionBase;
import j2.u_2;
import k6.Result;
import k6.Retry;
import g3.UploadRequest;

/**
 * One coroutine body whose work is picked by stage, 0 to 6. subject and argument hold the captured
 * values, and their types per stage are fixed by create. A mismatch fails with ClassCastException
 * when the body runs.
 */
public final class TaskCoroutine extends ta.i_2 implements e_2 {
    public final int stage;
    public Object subject;
    public final Object argument;

    public TaskCoroutine(Object subject, Object argument, d_2 completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body once. Stages 2 to 5
        // discard the body's value and always return Unit. Stages 0, 1 and 6 return it.
        int i = this.stage;
        a0_2 coroutineScope = (a0_2) obj;
        switch (i) {
            case 0: {
                d_2 cont = (d_2) obj2;
                return ((TaskCoroutine) create(coroutineScope, cont)).invokeSuspend(q_2.INSTANCE);
            }
            case 1: {
                d_2 continuation1 = (d_2) obj2;
                return ((TaskCoroutine) create(coroutineScope, continuation1)).invokeSuspend(q_2.INSTANCE);
            }
            case 2: {
                d_2 cont2 = (d_2) obj2;
                TaskCoroutine task2 = (TaskCoroutine) create(coroutineScope, cont2);
                q_2 unit = q_2.INSTANCE;
                task2.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                d_2 cont3 = (d_2) obj2;
                TaskCoroutine task3 = (TaskCoroutine) create(coroutineScope, cont3);
                q_2 unit = q_2.INSTANCE;
                task3.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                d_2 cont4 = (d_2) obj2;
                TaskCoroutine task4 = (TaskCoroutine) create(coroutineScope, cont4);
                q_2 unit = q_2.INSTANCE;
                task4.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                d_2 cont5 = (d_2) obj2;
                TaskCoroutine task5 = (TaskCoroutine) create(coroutineScope, cont5);
                q_2 unit = q_2.INSTANCE;
                task5.invokeSuspend(unit);
                return unit;
            }
            default: {
                d_2 cont6 = (d_2) obj2;
                return ((TaskCoroutine) create(coroutineScope, cont6)).invokeSuspend(q_2.INSTANCE);
            }
        }
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        switch (this.stage) {
            case 0:
                return new TaskCoroutine((CaptureService) this.subject, (String) this.argument, completion, 0);
            case 1:
                return new TaskCoroutine((Context) this.subject, (RunMeta) this.argument, completion, 1);
            case 2:
                return new TaskCoroutine((Map) this.subject, (u_2) this.argument, completion, 2);
            case 3:
                return new TaskCoroutine((SensorState) this.subject, (r0_2) this.argument, completion, 3);
            case 4:
                return new TaskCoroutine((Double) this.subject, (u_2) this.argument, completion, 4);
            case 5:
                return new TaskCoroutine((WeatherSource) this.subject, (SwitchLambda) this.argument, completion, 5);
            default:
                TaskCoroutine task = new TaskCoroutine((FilmUploadWorker) this.argument, completion);
                task.subject = value;
                return task;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.stage) {
                case 0:
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(result);
                    RaceApiClient ingestClient = ((CaptureService) subject).ingestClient;
                    Object local;
                    if (ingestClient != null) {
                        // Stage 0 returns null when the service has no ingest client, so callers
                        // must handle a null session.
                        local = ingestClient.createCaptureSession("HARBOR", (String) argument);
                    } else {
                        local = null;
                    }
                    return local;
                case 1:
                    CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(result);
                    Context context = (Context) subject;
                    String runId = ((RunMeta) argument).runId;
                    i_2.f("ctx", context);
                    File filesDir = context.getFilesDir();
                    File dir = new File(filesDir, "runs");
                    dir.mkdirs();
                    // For example, runId "r42" reads files/runs/r42.jsonl. A missing file yields
                    // the shared EmptyList rather than a new list, so the result should be treated
                    // as read-only.
                    File file = new File(dir, runId.concat(".jsonl"));
                    if (!file.exists()) {
                        file = null;
                    }
                    Object local2;
                    if (file != null) {
                        java.util.List lines = c_2.readLines(file);
                        ArrayList arrayList = new ArrayList();
                        int size = lines.size();
                        local2 = arrayList;
                        int i = 0;
                        // Lines are decoded one by one. Blank lines and lines that fail to decode
                        // are dropped, so one bad line costs only that reading, not the whole run.
                        while (i < size) {
                            Object obj = lines.get(i);
                            i = i + 1;
                            String str = (String) obj;
                            if (j.isBlank(str)) {
                                str = null;
                            }
                            Record reading = null;
                            if (str != null) {
                                Object createFailure;
                                try {
                                    createFailure = ReadingSync.decodeReading(str);
                                } catch (Throwable th) {
                                    createFailure = AppHelpers.wrapException(th);
                                }
                                if (createFailure instanceof k_2) {
                                    createFailure = null;
                                }
                                reading = (Record) createFailure;
                            }
                            if (reading != null) {
                                arrayList.add(reading);
                            }
                        }
                    } else {
                        local2 = v_2.INSTANCE;
                    }
                    return local2;
                case 2:
                    CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(result);
                    // The value must be a Double or absent. Any other number type here throws
                    // ClassCastException, and an absent key adds nothing.
                    Number number = (Double) ((Map) subject).get("wind_dir_raw_deg");
                    if (number != null) {
                        u_2 rollingWindow = (u_2) argument;
                        double doubleValue = number.doubleValue();
                        rollingWindow.add(new Double(doubleValue));
                        // Only the newest 8 wind directions are kept. The 9th add drops index 0,
                        // the oldest.
                        while (rollingWindow.size() > 8) {
                            rollingWindow.remove(0);
                        }
                    }
                    return q_2.INSTANCE;
                case 3:
                    CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(result);
                    z1_2 state = (r0_2) argument;
                    int i2 = CalibrationScreenKt.zeroIndex;
                    Record gnssInfo = ((CaptureUiState) state.getValue()).record;
                    // Declination is updated only when the fix has both latitude and longitude.
                    // Otherwise the previous value stays.
                    if (!((gnssInfo != null ? gnssInfo.lat : null) == null || gnssInfo.lon == null)) {
                        SensorState sensorState = (SensorState) subject;
                        double d = gnssInfo.lat;
                        double d2 = gnssInfo.lon;
                        long currentTimeMillis = System.currentTimeMillis();
                        sensorState.getClass();
                        double declination;
                        try {
                            // Altitude 0 means sea level, and the time is in milliseconds. If the
                            // model throws, the last declination is kept, so lastValue is never
                            // cleared.
                            declination = new GeomagneticField((float) d, (float) d2, (float) 0.0d, currentTimeMillis).getDeclination();
                        } catch (Throwable unused4) {
                            declination = sensorState.lastValue;
                        }
                        sensorState.lastValue = declination;
                    }
                    return q_2.INSTANCE;
                case 4:
                    CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(result);
                    Double d3 = (Double) subject;
                    if (d3 != null) {
                        u_2 rollingWindow2 = (u_2) argument;
                        double doubleValue2 = d3.doubleValue();
                        rollingWindow2.add(new Double(doubleValue2));
                        // Only the newest 12 values are kept, oldest dropped first. A null subject
                        // adds nothing.
                        while (rollingWindow2.size() > 12) {
                            rollingWindow2.remove(0);
                        }
                    }
                    return q_2.INSTANCE;
                case 5:
                    q_2 unit = q_2.INSTANCE;
                    CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(result);
                    WeatherSource weatherSource = (WeatherSource) subject;
                    // Providers are tried in this order and the first non-null last-known location
                    // wins, even if it is older than another provider's. A provider that throws is
                    // skipped.
                    Iterator it = ArrayUtils.asList(new String[]{"gps", "network", "passive"}).iterator();
                    na.i_2 pair;
                    while (true) {
                        if (!it.hasNext()) {
                            pair = null;
                            break;
                        }
                        String str2 = (String) it.next();
                        Location location = null;
                        try {
                            location = ((LocationManager) weatherSource.fetcher.getValue()).getLastKnownLocation(str2);
                        } catch (Throwable unused2) {
                            // provider missing or location permission denied: try the next one
                        }
                        if (location != null) {
                            Double d4 = location.getLatitude();
                            Double d5 = location.getLongitude();
                            pair = new na.i_2(d4, d5);
                            break;
                        }
                    }
                    // Without any location no request is made, and only the status changes.
                    if (pair == null) {
                        ((WeatherSource) subject).status = new Degraded("no location yet");
                    } else {
                        double doubleValue3 = ((Number) pair.first).doubleValue();
                        double doubleValue4 = ((Number) pair.second).doubleValue();
                        // For example, latitude 54.9 and longitude 23.9 give
                        // "...latitude=54.9&longitude=23.9&current=...". wind_speed_unit=ms asks
                        // for wind in metres per second.
                        String url = android.support.v4.media.session.a_2.s(weatherSource.forecastUrl() + "?latitude=", doubleValue3, "&longitude=").append(doubleValue4).append("&current=temperature_2m,relative_humidity_2m,cloud_cover,wind_speed_10m,pressure_msl&wind_speed_unit=ms").toString();
                        try {
                            s_2 httpClient = ((WeatherSource) subject).client;
                            HttpRequest builder = new HttpRequest(6);
                            builder.setUrl(url);
                            // execute blocks the calling thread until the response arrives.
                            Response response = httpClient.newCall(builder.build()).execute();
                            WeatherSource weatherSource2 = (WeatherSource) subject;
                            SwitchLambda peerTracker = (SwitchLambda) argument;
                            try {
                                ResponseBody body = response.body;
                                String str3;
                                if (body != null) {
                                    str3 = body.string();
                                } else {
                                    str3 = null;
                                }
                                // The body is read before the status is checked. A non-success
                                // code or missing body gives a status such as "http 503".
                                if (!response.isSuccessful() || str3 == null) {
                                    weatherSource2.status = new Degraded("http " + response.code);
                                } else {
                                    JSONObject optJSONObject = new JSONObject(str3).optJSONObject("current");
                                    if (optJSONObject == null) {
                                        weatherSource2.status = new Degraded("no current block");
                                    } else {
                                        // Both a monotonic and a wall-clock time are taken at the
                                        // same moment. Samples can then be ordered regardless of
                                        // clock changes and still be shown with wall time.
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        long currentTimeMillis2 = System.currentTimeMillis();
                                        Float valueOf = WeatherSource.readFiniteFloat(weatherSource2, optJSONObject, "temperature_2m");
                                        Float valueOf2 = WeatherSource.readFiniteFloat(weatherSource2, optJSONObject, "relative_humidity_2m");
                                        Float valueOf3 = WeatherSource.readFiniteFloat(weatherSource2, optJSONObject, "cloud_cover");
                                        Float valueOf4 = WeatherSource.readFiniteFloat(weatherSource2, optJSONObject, "wind_speed_10m");
                                        Float valueOf5 = WeatherSource.readFiniteFloat(weatherSource2, optJSONObject, "pressure_msl");
                                        peerTracker.publish(new WeatherSample(elapsedRealtimeNanos, currentTimeMillis2, valueOf, valueOf2, valueOf3, valueOf4, valueOf5));
                                        weatherSource2.status = ReadyState.INSTANCE;
                                    }
                                }
                            } catch (Throwable th5) {
                                try {
                                    throw th5;
                                } catch (Throwable th6) {
                                    Clamp.closeSuppressed(response, th5);
                                    throw th6;
                                }
                            }
                            // The response is closed here on success. Inside the inner try it is
                            // closed with the error attached instead.
                            response.close();
                        } catch (Throwable th7) {
                            WeatherSource weatherSource3 = (WeatherSource) subject;
                            String message = th7.getMessage();
                            Degraded degraded = new Degraded(message == null ? "weather fetch failed" : message);
                            weatherSource3.status = degraded;
                        }
                    }
                    return unit;
                default:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(result);
                    a0_2 scope = (a0_2) subject;
                    Context applicationContext = ((FilmUploadWorker) argument).appContext;
                    i_2.e("getApplicationContext(...)", applicationContext);
                    // The queue is loaded from storage first so queueStateAlias reflects persisted
                    // items before any are picked.
                    FilmUploadQueue.INSTANCE.loadQueue(applicationContext);
                    // The low-battery check returns before uploadPending is set, so the flag is
                    // left as it was.
                    if (FilmUploadWorker.isBatteryLow((FilmUploadWorker) argument)) {
                        SessionBuffer sessionBuffer = AppLog.buffer;
                        AppLog.debug("film", "upload paused: battery under 15 %");
                        return new Retry();
                    }
                    try {
                        // uploadPending stays true for the whole loop. Every exit resets it to
                        // false: the break paths below, each Retry return and the outer catch. A
                        // new return added inside the loop must reset it too.
                        FilmUploadQueue.uploadPending = true;
                        while (true) {
                            // -256 means the worker has not been asked to stop
                            if (((FilmUploadWorker) argument).stopFlag != -256) {
                                break;
                            } else {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                Iterable<Item> iterable5 = (Iterable) FilmUploadQueue.queueStateAlias.getValue();
                                ArrayList arrayList2 = new ArrayList();
                                for (Object obj2 : iterable5) {
                                    Item item = (Item) obj2;
                                    i_2.f("i", item);
                                    UploadPhase uploadPhase = item.phase;
                                    // Only WAITING or RETRY items whose nextAttemptAt has passed
                                    // are due. Items in other phases, such as UPLOADING or
                                    // REFUSED, are skipped.
                                    if ((uploadPhase == UploadPhase.WAITING || uploadPhase == UploadPhase.RETRY) && item.nextAttemptAt <= currentTimeMillis3) {
                                        arrayList2.add(obj2);
                                    }
                                }
                                // oldest queued item among those that are due
                                Iterator it2 = arrayList2.iterator();
                                Object next = null;
                                if (!it2.hasNext()) {
                                    next = null;
                                } else {
                                    Object next2 = it2.next();
                                    if (it2.hasNext()) {
                                        long j = ((Item) next2).queuedAt;
                                        do {
                                            Object next3 = it2.next();
                                            long j2 = ((Item) next3).queuedAt;
                                            // The comparison is strict, so among items with equal
                                            // queuedAt the first in queue order wins.
                                            if (j > j2) {
                                                next2 = next3;
                                                j = j2;
                                            }
                                        } while (it2.hasNext());
                                    }
                                    next = next2;
                                }
                                Item item2 = (Item) next;
                                // With nothing due, the loop ends even if RETRY items are still
                                // waiting on nextAttemptAt. The pending check after the loop then
                                // asks for Retry.
                                if (item2 == null) {
                                    break;
                                }
                                FilmUploadQueue filmUploadQueue = FilmUploadQueue.INSTANCE;
                                // Without an allowed network, the run stops with Retry and the
                                // chosen item is left unchanged.
                                if (FilmUploadQueue.isMobileDataAllowed(applicationContext) || FilmUploadQueue.isUnmetered(applicationContext)) {
                                    String string = CredentialStore.getPrefs(applicationContext).getString("userToken", "");
                                    if (string == null) {
                                        string = "";
                                    }
                                    // An item without a cmdId needs a user token. Without one, it
                                    // is parked as RETRY with reason "signin" and retried no
                                    // sooner than 30 minutes later (1800000 ms).
                                    if (!item2.hasCmdId() && j.isBlank(string)) {
                                        filmUploadQueue.saveItem(applicationContext, Item.copy(item2, 0, UploadPhase.RETRY, null, 0, 0, currentTimeMillis3 + 1800000, "signin", null, null, 0, 16576511));
                                    } else {
                                        Uri parse = Uri.parse(item2.uri);
                                        Object createFailure2;
                                        try {
                                            ParcelFileDescriptor openFileDescriptor = applicationContext.getContentResolver().openFileDescriptor(parse, "r");
                                            if (openFileDescriptor != null) {
                                                Long statSize;
                                                try {
                                                    statSize = new Long(openFileDescriptor.getStatSize());
                                                } catch (Throwable th8) {
                                                    Clamp.closeSuppressed(openFileDescriptor, th8);
                                                    throw th8;
                                                }
                                                openFileDescriptor.close();
                                                createFailure2 = statSize;
                                            } else {
                                                createFailure2 = null;
                                            }
                                        } catch (Throwable th10) {
                                            createFailure2 = AppHelpers.wrapException(th10);
                                        }
                                        if (createFailure2 instanceof k_2) {
                                            createFailure2 = null;
                                        }
                                        Long l = (Long) createFailure2;
                                        // A null descriptor, a failure to open or stat, or a size
                                        // of zero or less all count as gone. getStatSize reports
                                        // -1 when the size is unknown, so that also lands here.
                                        // REFUSED items are never picked again by the loop.
                                        if (l == null || l.longValue() <= 0) {
                                            SessionBuffer sessionBuffer2 = AppLog.buffer;
                                            AppLog.warn("film", item2.displayName + ": the clip is no longer on the phone — not sent");
                                            filmUploadQueue.saveItem(applicationContext, Item.copy(item2, 0, UploadPhase.REFUSED, null, 0, 0, 0, "gone", null, null, 0, 16576511));
                                        } else {
                                            long longValue = l.longValue();
                                            Item item3 = item2;
                                            // The stored size is refreshed when the file on disk
                                            // no longer matches it.
                                            if (longValue != item2.sizeBytes) {
                                                item3 = Item.copy(item2, l.longValue(), null, null, 0, 0, 0, null, null, null, 0, 16777151);
                                            }
                                            t_2 listHolder2 = new t_2(0);
                                            // The UPLOADING state is saved before the network
                                            // call. Later saves start from listHolder2.value
                                            // rather than item2, so they build on the item as it
                                            // stands after the upload.
                                            Item copy = Item.copy(item3, 0, UploadPhase.UPLOADING, null, 0, 0, 0, "", "", null, 0, 16379903);
                                            listHolder2.value = copy;
                                            filmUploadQueue.saveItem(applicationContext, copy);
                                            File sidecarFile = FilmUploadQueue.sidecarFile(applicationContext, item2.id);
                                            // A sidecar is sent only if it wasn't sent before and
                                            // the file exists. An unreadable sidecar becomes null
                                            // and the video is uploaded without it.
                                            if (item2.sidecarSent || !sidecarFile.isFile()) {
                                                sidecarFile = null;
                                            }
                                            String str5;
                                            if (sidecarFile != null) {
                                                Object createFailure3;
                                                try {
                                                    createFailure3 = c_2.readText(sidecarFile);
                                                } catch (Throwable th11) {
                                                    createFailure3 = AppHelpers.wrapException(th11);
                                                }
                                                if (createFailure3 instanceof k_2) {
                                                    createFailure3 = null;
                                                }
                                                str5 = (String) createFailure3;
                                            } else {
                                                str5 = null;
                                            }
                                            UploadRequest uploadRequest = null;
                                            // Items with a cmdId authenticate with the session
                                            // token and fleet id and an empty user token. Other
                                            // items use the user token and leave both empty.
                                            if (item2.hasCmdId()) {
                                                String substringAfterLast = j.substringAfterLast(item2.path, '/');
                                                i_2.c(parse);
                                                ConcurrentHashMap concurrentHashMap = SessionTokenStore.tokensByKey;
                                                String g = SessionTokenStore.getToken(item2.cmdId);
                                                String fleetId = DeviceIdentity.getFleetId(applicationContext);
                                                uploadRequest = new UploadRequest(applicationContext, substringAfterLast, "", parse, g, fleetId);
                                            } else {
                                                String substringAfterLast2 = j.substringAfterLast(item2.path, '/');
                                                i_2.c(parse);
                                                uploadRequest = new UploadRequest(applicationContext, substringAfterLast2, string, parse, "", "");
                                            }
                                            app.survey2.SurveyUi uploadVideo;
                                            try {
                                                // lets the catch below compile; uploadVideo throws it without declaring it
                                                if (false) {
                                                    throw (UploadException) null;
                                                }
                                                FilmUploadWorker recordPeakGLoad = (FilmUploadWorker) argument;
                                                BackgroundAction backgroundAction = new BackgroundAction(recordPeakGLoad, 11, applicationContext);
                                                ScreenLambda screenLambda = new ScreenLambda(listHolder2, 18, applicationContext);
                                                UploadSettings uploadSettings = UploadSettings.DEFAULT;
                                                RaceUploader raceUploader = new RaceUploader();
                                                raceUploader.serverUrl = uploadRequest;
                                                raceUploader.context = backgroundAction;
                                                raceUploader.sessionId = uploadSettings;
                                                raceUploader.boatId = screenLambda;
                                                Item item4 = (Item) listHolder2.value;
                                                long j3 = item2.recordedAt;
                                                TimeZone timeZone = TimeZone.getDefault();
                                                i_2.e("getDefault(...)", timeZone);
                                                // The offset is sent as minutes behind UTC, taken at
                                                // the recording time so daylight saving then
                                                // applies. For example, UTC+3 gives getOffset
                                                // 10800000 ms, and -10800000 / 60000 is -180.
                                                uploadVideo = raceUploader.uploadVideo(item4, -timeZone.getOffset(j3) / 60000, str5);
                                            } catch (UploadException e) {
                                                SessionBuffer sessionBuffer5 = AppLog.buffer;
                                                AppLog.debug("film", item2.displayName + ": upload paused (" + e.getMessage() + ")");
                                                filmUploadQueue.saveItem(applicationContext, Item.copy((Item) listHolder2.value, 0, UploadPhase.WAITING, null, 0, 0, 0, null, null, null, 0, 16773119));
                                                FilmUploadQueue.uploadPending = false;
                                                return new Retry();
                                            }
                                            long currentTimeMillis4 = System.currentTimeMillis();
                                            if (uploadVideo instanceof DoneWithSidecar) {
                                                Item copy2 = Item.copy((Item) listHolder2.value, 0, null, null, 0, 0, 0, null, null, null, 0, 15728639);
                                                String videoId = ((DoneWithSidecar) uploadVideo).videoId;
                                                filmUploadQueue.saveItem(applicationContext, Item.copy(copy2, 0, UploadPhase.DONE, null, copy2.sizeBytes, 0, 0, "", "", videoId, currentTimeMillis4, 13676543));
                                                SessionBuffer sessionBuffer3 = AppLog.buffer;
                                                AppLog.info("film", item2.displayName + " uploaded → video " + ((DoneWithSidecar) uploadVideo).videoId + " (sidecar " + (((DoneWithSidecar) uploadVideo).sidecarSent ? "sent" : "not sent") + ")");
                                            } else if (uploadVideo instanceof Failed) {
                                                Failed failed = (Failed) uploadVideo;
                                                // withFailure derives the next phase and reason from
                                                // the HTTP code, retryAfterS and onInit. The log
                                                // line below reports what it chose.
                                                Item withFailure = AbstractCollectionBase.withFailure((Item) listHolder2.value, failed.code, failed.detail, currentTimeMillis4, failed.retryAfterS, failed.onInit);
                                                filmUploadQueue.saveItem(applicationContext, withFailure);
                                                SessionBuffer sessionBuffer4 = AppLog.buffer;
                                                String str6 = item2.displayName;
                                                int i3 = failed.code;
                                                String str7 = failed.detail;
                                                UploadPhase uploadPhase2 = withFailure.phase;
                                                String str8 = withFailure.reason;
                                                AppLog.warn("film", str6 + ": HTTP " + i3 + " " + str7 + " → " + uploadPhase2 + " " + str8);
                                            }
                                        }
                                    }
                                } else {
                                    FilmUploadQueue.uploadPending = false;
                                    return new Retry();
                                }
                            }
                        }
                        FilmUploadQueue.uploadPending = false;
                        Iterable<Item> queued = (Iterable) FilmUploadQueue.queueStateAlias.getValue();
                        ArrayList pending = new ArrayList();
                        for (Object obj3 : queued) {
                            Item item5 = (Item) obj3;
                            // Items parked for sign-in don't count as pending. A missing token
                            // alone therefore ends in success instead of rescheduling the worker
                            // again and again.
                            if (item5.isPending() && !item5.reason.equals("signin")) {
                                pending.add(obj3);
                            }
                        }
                        // Any pending item left, other than one waiting for sign-in, reschedules
                        // the worker. Otherwise the run succeeds.
                        return !pending.isEmpty() ? new Retry() : Result.success();
                    } catch (Throwable th12) {
                        FilmUploadQueue.uploadPending = false;
                        throw th12;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Constructor for stage 6. subject stays unset until create stores the scope in it.
     */
    public TaskCoroutine(FilmUploadWorker worker, d_2 completion) {
        super(2, completion);
        this.stage = 6;
        this.argument = worker;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
