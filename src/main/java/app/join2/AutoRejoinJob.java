/*
 * Coroutine body that may rejoin a group sailing session whose code is stored in shared
 * preferences. invoke builds a fresh copy through create and runs invokeSuspend once, which
 * returns Unit without suspending. The job stops at once unless four things hold: no join is
 * already under way, nothing is recording, the stored grpActive flag is true, and the stored
 * joinCode is not blank. If they all hold, it marks joining as true. It then either passes the
 * code to CoachJoinScreen's join route, when group_auto_rejoin is enabled for group sailing, or
 * writes an explanatory text to the message state.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import coach.tack.app.R;

import app.core.AppHelpers;
import app.join.CoachJoinScreen;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import app.race2.SailMode;
import app.race2.TextProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AutoRejoinJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the saved joinCode string and the grpActive flag that decide whether a rejoin is
     * attempted.
     */
    public final SharedPreferences prefs;
    /**
     * A true value makes invokeSuspend return without touching any state.
     */
    public final boolean recording;
    public final Context context;
    /**
     * Boolean state used as a guard: true means a join is already running, and this job sets it to
     * true before starting one.
     */
    public final MutableState joining;
    public final ResourceStrings resources;
    public final CoroutineScope scope;
    public final MutableState route;
    public final Function0 onStart;
    public final Function0 onStop;
    public final MutableState groups;
    public final MutableState requests;
    public final MutableState members;
    public final MutableState sessionKind;
    /**
     * Receives the join_already_recording text when the auto-rejoin setting is off.
     */
    public final MutableState message;
    public final String ticker;
    public final Drill drill;
    public final RaceApiClient api;
    public final GpsWarmup gps;
    public final MutableState lockState;
    public final MutableState page;
    public final MutableState joinBusy;

    public AutoRejoinJob(SharedPreferences sharedPreferences, boolean z, Context context, MutableState mutableState, ResourceStrings resourceStrings, CoroutineScope coroutineScope, MutableState mutableState2, Function0 function0, Function0 function02, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, String str, Drill drill, RaceApiClient raceApiClient, GpsWarmup gpsWarmup, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, Continuation continuation) {
        super(2, continuation);
        this.prefs = sharedPreferences;
        this.recording = z;
        this.context = context;
        this.joining = mutableState;
        this.resources = resourceStrings;
        this.scope = coroutineScope;
        this.route = mutableState2;
        this.onStart = function0;
        this.onStop = function02;
        this.groups = mutableState3;
        this.requests = mutableState4;
        this.members = mutableState5;
        this.sessionKind = mutableState6;
        this.message = mutableState7;
        this.ticker = str;
        this.drill = drill;
        this.api = raceApiClient;
        this.gps = gpsWarmup;
        this.lockState = mutableState8;
        this.page = mutableState9;
        this.joinBusy = mutableState10;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs a new instance built from the captured fields, and Unit is returned
        // whatever the outcome.
        AutoRejoinJob job = (AutoRejoinJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.page;
        MutableState mutableState2 = this.joinBusy;
        // The copy passes every captured value in constructor order, followed by the new
        // continuation.
        return new AutoRejoinJob(this.prefs, this.recording, this.context, this.joining, this.resources, this.scope, this.route, this.onStart, this.onStop, this.groups, this.requests, this.members, this.sessionKind, this.message, this.ticker, this.drill, this.api, this.gps, this.lockState, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before any preference is read.
        AppHelpers.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.prefs;
        // A missing key yields the empty default, and the null check below guarantees a non-null
        // string for isBlank.
        String string = sharedPreferences.getString("joinCode", "");
        if (string == null) {
            string = "";
        }
        Unit unit = Unit.INSTANCE;
        // Any one condition ends the job: joining is already true, recording is true, grpActive is
        // false or absent, or the code is empty or whitespace. For example, joinCode "  " with
        // grpActive true stops here.
        if (((Boolean) this.joining.getValue()).booleanValue() || this.recording || !sharedPreferences.getBoolean("grpActive", false) || StringsKt.isBlank(string)) {
            return unit;
        }
        // Set before the branch, so a later run of this job sees true and returns at the check
        // above.
        this.joining.setValue(Boolean.TRUE);
        SailMode sailMode = SailMode.SAIL_GROUP;
        Context context = this.context;
        // The setting is read for group sailing mode under the key group_auto_rejoin.
        if (PrefsStore.isEnabled(context, sailMode, "group_auto_rejoin")) {
            // The stored join code is what gets joined, passed together with every captured state
            // and callback.
            CoachJoinScreen.chooseJoinRouteWithDefaults(this.context, this.prefs, this.resources, this.scope, this.route, this.onStart, this.onStop, this.groups, this.requests, this.members, this.sessionKind, this.message, this.ticker, this.drill, this.api, this.gps, this.lockState, this.page, this.joinBusy, string, true, null, 2097152);
        } else {
            TextProvider textProvider = PrefsStore.currentTextProvider();
            String summary;
            // The summary comes from the current text provider when there is one and it returns
            // non-null; otherwise the join_another_session resource text is used.
            if (textProvider == null || (summary = textProvider.summary(context)) == null) {
                summary = context.getString(R.string.join_another_session);
            }
            // The chosen summary is inserted into the join_already_recording format string.
            this.message.setValue(context.getString(R.string.join_already_recording, summary));
        }
        return unit;
    }
}
