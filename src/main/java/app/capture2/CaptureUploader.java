/*
 * Coroutine body that first makes sure a session token exists for an event and code, then gathers
 * the boat's current state from many suppliers and device readers and posts it in one
 * postBoatStateUpdate call. Each run takes its API client from sessionSupplier, which it calls
 * twice, once per step, so the two steps can see different clients, and either step is skipped
 * when its call returns null. Required values are read directly, and any exception from them
 * leaves invokeSuspend. The optional JSON parts and flags are each read in their own try block, so
 * one failing reader does not stop the post. create copies every supplier into a fresh instance
 * bound to a scope, and invoke runs that copy.
 */
package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.core.AppHelpers;
import app.film.RemoteClipController;
import app.horn.RaceHorn;
import app.race2.CountryCodes;
import app.race2.DeviceIdentity;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.ScreenState;
import app.race2.SessionTokenStore;
import app.race2.TestMode;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CaptureUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the coroutine scope argument and read at the start of invokeSuspend.
     */
    public Object scope;
    /**
     * The suppliers are invoked only when invokeSuspend runs, so the posted values reflect that
     * moment rather than construction time.
     */
    public final Function0 sessionSupplier;
    public final String eventTag;
    public final Function0 codeSupplier;
    public final Function0 labelSupplier;
    public final Function0 unitSupplier;
    public final Function0 countSupplier;
    public final int mode;
    public final ArrayList sensorIds;
    public final Function0 versionSupplier;
    public final Context appContext;
    public final Function0 statusSupplier;
    public final Function0 extraSupplier;
    public final Function0 configSupplier;
    public final Function0 deviceSupplier;
    public final Function0 locationSupplier;
    public final Function0 flagSupplier;

    public CaptureUploader(Function0 function0, String str, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, ArrayList arrayList, Function0 function06, Context context, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Continuation continuation) {
        super(2, continuation);
        this.sessionSupplier = function0;
        this.eventTag = str;
        this.codeSupplier = function02;
        this.labelSupplier = function03;
        this.unitSupplier = function04;
        this.countSupplier = function05;
        this.mode = i;
        this.sensorIds = arrayList;
        this.versionSupplier = function06;
        this.appContext = context;
        this.statusSupplier = function07;
        this.extraSupplier = function08;
        this.configSupplier = function09;
        this.deviceSupplier = function010;
        this.locationSupplier = function011;
        this.flagSupplier = function012;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh copy built by create, so the same instance can be
        // launched again and again, each run with its own scope.
        return ((CaptureUploader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 function0 = this.locationSupplier;
        Function0 function02 = this.flagSupplier;
        // Passes every captured field in constructor order; any constructor parameter added later
        // must be forwarded here too.
        CaptureUploader captureUploader = new CaptureUploader(this.sessionSupplier, this.eventTag, this.codeSupplier, this.labelSupplier, this.unitSupplier, this.countSupplier, this.mode, this.sensorIds, this.versionSupplier, this.appContext, this.statusSupplier, this.extraSupplier, this.configSupplier, this.deviceSupplier, function0, function02, continuation);
        captureUploader.scope = obj;
        return captureUploader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        Object obj7;
        Object obj8;
        Object obj9;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked with throwOnFailure before any work is done.
        AppHelpers.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RaceApiClient raceApiClient = (RaceApiClient) this.sessionSupplier.invoke();
        if (raceApiClient != null) {
            String str = this.eventTag;
            String str2 = (String) this.codeSupplier.invoke();
            cb.i_2.f("code", str2);
            ConcurrentHashMap concurrentHashMap = SessionTokenStore.tokensByKey;
            // The token step does its own client fetch, so when sessionSupplier yields null here
            // no token is ensured, but the post below is still attempted with a second fetch.
            SessionTokenStore.ensureSessionToken(8, raceApiClient.baseUrl, str, str2);
        }
        RaceApiClient raceApiClient2 = (RaceApiClient) this.sessionSupplier.invoke();
        if (raceApiClient2 != null) {
            String str3 = this.eventTag;
            String str4 = (String) this.labelSupplier.invoke();
            // These reads, the fleet id included, are outside any try block, so a throwing
            // supplier or a value of the wrong type ends the coroutine with that exception and
            // nothing is posted.
            String str5 = (String) this.unitSupplier.invoke();
            Integer num = (Integer) this.countSupplier.invoke();
            int i = this.mode;
            ArrayList arrayList = this.sensorIds;
            String str6 = (String) this.versionSupplier.invoke();
            Context context = this.appContext;
            String fleetId = DeviceIdentity.getFleetId(context);
            String str7 = Build.MODEL;
            JSONObject jSONObject2 = (JSONObject) this.statusSupplier.invoke();
            JSONObject jSONObject3 = (JSONObject) this.extraSupplier.invoke();
            // Each of the following parts is sent as null when reading it fails.
            try {
                // The cast is inside the try, so a supplier that returns something other than a
                // JSONObject is handled like a thrown exception rather than escaping.
                obj = (JSONObject) this.configSupplier.invoke();
            } catch (Throwable th) {
                obj = AppHelpers.wrapException(th);
            }
            // A result that is an na.k_2 becomes null, while any other value, including a null
            // from the supplier, is passed on unchanged.
            JSONObject jSONObject4 = (JSONObject) (obj instanceof na.k_2 ? null : obj);
            try {
                obj2 = (JSONObject) this.deviceSupplier.invoke();
            } catch (Throwable th2) {
                obj2 = AppHelpers.wrapException(th2);
            }
            JSONObject jSONObject5 = (JSONObject) (obj2 instanceof na.k_2 ? null : obj2);
            try {
                obj3 = (JSONObject) this.locationSupplier.invoke();
            } catch (Throwable th3) {
                obj3 = AppHelpers.wrapException(th3);
            }
            JSONObject jSONObject6 = (JSONObject) (obj3 instanceof na.k_2 ? null : obj3);
            try {
                // The Boolean flag follows the same pattern, so a failing read is sent as null,
                // not false.
                obj4 = (Boolean) this.flagSupplier.invoke();
            } catch (Throwable th4) {
                obj4 = AppHelpers.wrapException(th4);
            }
            Boolean bool = (Boolean) (obj4 instanceof na.k_2 ? null : obj4);
            try {
                obj5 = RaceHorn.INSTANCE.toJson(context);
            } catch (Throwable th5) {
                obj5 = AppHelpers.wrapException(th5);
            }
            JSONObject jSONObject7 = (JSONObject) (obj5 instanceof na.k_2 ? null : obj5);
            try {
                Set visionModes = CameraPrefs.VISION_MODES;
                SharedPreferences prefs = PrefsStore.getPrefs(context);
                Object emptyCodes = CountryCodes.EMPTY;
                PrefsStore.getDefaultPrefs(context);
                // Only the JSON that CameraPrefs.buildStateJson builds from the prefs is sent, and
                // an exception in any of the reads before it also yields null.
                obj6 = CameraPrefs.buildStateJson(prefs);
            } catch (Throwable th6) {
                obj6 = AppHelpers.wrapException(th6);
            }
            JSONObject jSONObject8 = (JSONObject) (obj6 instanceof na.k_2 ? null : obj6);
            try {
                ob.q0_2 state = TestMode.state;
                // Whatever updateTestMode returns for the default prefs and the current wall-clock
                // time is sent as the second Boolean.
                obj7 = TestMode.updateTestMode(PrefsStore.getDefaultPrefs(context), System.currentTimeMillis());
            } catch (Throwable th7) {
                obj7 = AppHelpers.wrapException(th7);
            }
            Boolean bool2 = (Boolean) (obj7 instanceof na.k_2 ? null : obj7);
            try {
                obj8 = RemoteClipController.buildStatus(context);
            } catch (Throwable th8) {
                obj8 = AppHelpers.wrapException(th8);
            }
            JSONObject jSONObject9 = (JSONObject) (obj8 instanceof na.k_2 ? null : obj8);
            try {
                obj9 = ScreenState.INSTANCE.toJson(context);
            } catch (Throwable th9) {
                obj9 = AppHelpers.wrapException(th9);
            }
            JSONObject jSONObject10 = (JSONObject) (obj9 instanceof na.k_2 ? null : obj9);
            // Twenty positional arguments are passed, and the nine parts from the guarded reads
            // may each be null here.
            raceApiClient2.postBoatStateUpdate(str3, str4, str5, num, i, arrayList, str6, fleetId, str7, jSONObject2, jSONObject3, jSONObject4, jSONObject5, jSONObject6, bool, jSONObject7, jSONObject8, bool2, jSONObject9, jSONObject10);
            // Unit marks a completed post; null is returned only when the second sessionSupplier
            // call gives no client.
            return Unit.INSTANCE;
        }
        return null;
    }
}
