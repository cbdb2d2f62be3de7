/*
 * Bundles many small UI and background actions into one no-argument callback. Each instance stores
 * an integer kind and up to four untyped values, and invoke switches on the kind to cast those
 * values and run one action. The actions range from updating Compose state and writing
 * SharedPreferences to launching coroutines, starting share and SMS intents, and deleting stored
 * runs. The constructors differ only in which slot each argument lands in, so the layout a caller
 * picks must match what the branch for its kind casts, or invoke fails with a ClassCastException.
 * Every branch returns Unit except kind 5, which returns the result of the join call.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.SuspendTask;
import androidx.lifecycle.ViewModelKt;

import coach.tack.app.R;

import app.buoy.BuoyLink;
import app.buoy.MeshTestRunner;
import app.buoy.Pairing;
import app.buoy.SurveyActionTask;

import app.capture2.SerialProtocolKt;
import app.capture2.BoatIds;
import app.capture2.SensorState;
import app.capture2.VisionFrame;

import app.capture4.RunMeta;
import app.capture4.RunStore;

import app.channel.Channel;

import app.dialog.DialogHandle;

import app.join2.JoinGroupTask;

import app.race2.BoatViewModel;
import app.race2.ClubPrefs;
import app.race2.ConnectRequest;
import app.race2.GunOutboxSender;
import app.race2.Invite;
import app.race2.InviteAutoJoin;
import app.race2.LiveRunInfo;
import app.race2.Local;
import app.race2.LocationKt;
import app.race2.LoginMode;
import app.race2.MapThemes;
import app.race2.PfReasons;
import app.race2.PrefsStore;
import app.race2.Question;
import app.race2.Race;
import app.race2.RaceApiClient;
import app.race2.RecordingUploader;
import app.race2.Screen;
import app.race2.SignedInDevice;
import app.race2.WebLinks;

import u3.u_2;

import app.state.Reducer;
import app.state.StateScope;

import app.camera.consent.AppUtils;

import app.sync.SyncContinuation;

import p2.f_2;

import app.ui2.CoachScreensKt;
import app.ui2.ShareActionTask;

import app.work.MagnifierHost;
import app.work.WorkRequest;
import app.work.WorkSession;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import lb.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import lt.velroren.app.screens.OnboardingScreenKt;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed wherever a
 * no-argument Kotlin callback is expected; invoke takes no input beyond the captured fields.
 */
public final class MultiActionTask extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke. Cases 0 through 23 have dedicated branches, and any other
     * value runs the default wind-offset calibration branch.
     */
    public final int kind;
    /**
     * The four slots are final and set once in a constructor, so an instance repeats the same
     * action with the same captured objects. It reads fresh values from any MutableState it holds
     * on each call.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * A generic layout with a Context in first. The caller supplies the kind and must place the
     * remaining arguments where that kind's branch reads them.
     */
    public MultiActionTask(Context context, Serializable second, Object third, MutableState fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixed to kind 23. The state goes into third and the callback into fourth, the reverse of the
     * parameter order, matching the casts in the delete-run branch.
     */
    public MultiActionTask(Context context, RunMeta runMeta, Function0 onDone, MutableState state) {
        super(0);
        this.kind = 23;
        this.first = context;
        this.second = runMeta;
        this.fourth = onDone;
        this.third = state;
    }

    /**
     * Fixed to kind 18. The minutes state sits in first and the start callback in fourth, as the
     * session-start branch expects.
     */
    public MultiActionTask(Function0 onStart, BoatViewModel viewModel, MutableState nameState, MutableState minutesState) {
        super(0);
        this.kind = 18;
        this.fourth = onStart;
        this.second = viewModel;
        this.third = nameState;
        this.first = minutesState;
    }

    /**
     * Fixed to kind 9. The tap object goes into first and the text state into fourth.
     */
    public MultiActionTask(Function1 onValue, Function1 onText, f_2 tap, MutableState text) {
        super(0);
        this.kind = 9;
        this.second = onValue;
        this.third = onText;
        this.first = tap;
        this.fourth = text;
    }

    /**
     * Fixed to kind 2. The channel lands in first and the callback in fourth, matching the
     * argument order the reducer branch rebuilds.
     */
    public MultiActionTask(Reducer reducer, Function0 callback, StateScope scope, Channel channel) {
        super(0);
        this.kind = 2;
        this.second = reducer;
        this.fourth = callback;
        this.third = scope;
        this.first = channel;
    }

    /**
     * Uses the same slots as the first generic constructor with a different parameter order. Only
     * Context is typed; the rest are left for the kind's branch to cast.
     */
    public MultiActionTask(Object second, Context context, Object third, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.second = second;
        this.first = context;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fully untyped, so nothing is checked until invoke casts the slots for the given kind.
     */
    public MultiActionTask(Object second, Object third, Object first, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Fixed to kind 8. The preferences go into first and the select callback into third.
     */
    public MultiActionTask(LiveRunInfo run, Function3 onSelect, SharedPreferences prefs, MutableState sessionState) {
        super(0);
        this.kind = 8;
        this.second = run;
        this.third = onSelect;
        this.first = prefs;
        this.fourth = sessionState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Handles an inbox item in three steps. First a coroutine built from the context and
            // item is launched. Then the item's kind picks any extra work. Finally any action
            // parameter is published.
            case 0: {
                qb.e_2 scope = (qb.e_2) this.second;
                Context context = (Context) this.first;
                InboxItem item = (InboxItem) this.third;
                BuildersKt.launch(scope, null, null, new n0_2(context, item, null, 1), 3);
                String itemKind = item.kind;
                if (itemKind.equals("training")) {
                    String code = item.paramOf("join_code");
                    // An empty join code is treated as absent, so a training item without one gets
                    // only the launched coroutine and the action check below.
                    if (code.length() <= 0) {
                        code = null;
                    }
                    if (code != null) {
                        Function0 onJoined = (Function0) this.fourth;
                        SharedPreferences prefs = PrefsStore.sharedPrefs(context);
                        String clubCode = item.paramOf("club_code");
                        // An empty club code is stored as null. The club is recorded with
                        // LoginMode.LINK before the connect request is emitted and onJoined runs.
                        ClubPrefs.setClub(prefs, clubCode.length() == 0 ? null : clubCode, LoginMode.LINK);
                        LocationKt.cacheStore.emit(null, new ConnectRequest(code, false));
                        onJoined.invoke();
                    }
                } else if (itemKind.equals("update")) {
                    // Unwrap the context until the hosting activity is reached
                    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    // For update items, the same scope launches PollingJob's check.
                    lb.d0_2.r(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> PollingJob.INSTANCE.check((kotlin.coroutines.Continuation<? super kotlin.Unit>) c), 3);
                }
                // A message that carries an intent action offers it (the inbox's Open / Not now).
                if (item.paramOf("action").length() > 0) {
                    // The action and content parameters are paired into the pending value. An item
                    // with an empty action leaves any earlier pending value untouched.
                    app.race2.PendingActions.pending.setValue(new na.i_2(item.paramOf("action"), item.paramOf("content")));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // makePairing reads the current text of two states. A null result sets the flag in
                // first; otherwise the pairing is stored in fourth, so exactly one of the two
                // states changes per call.
                Pairing pairing = BuoyLink.makePairing((String) ((MutableState) this.second).getValue(), (String) ((MutableState) this.third).getValue());
                if (pairing == null) {
                    ((MutableState) this.first).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) this.fourth).setValue(pairing);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Reducer) this.second).run((Function0) this.fourth, (StateScope) this.third, (Channel) this.first);
                return Unit.INSTANCE;
            }
            case 3: {
                Number lower = (Number) this.first;
                Number upper = (Number) this.second;
                WorkSession session = (WorkSession) this.third;
                // The session is rebuilt only when either bound differs. equals on boxed numbers
                // also compares their type, so an Integer 5 and a Long 5 count as different and
                // trigger a rebuild.
                if (!upper.equals(session.upper) || !lower.equals(session.lower)) {
                    WorkRequest request = (WorkRequest) this.fourth;
                    session.upper = upper;
                    session.lower = lower;
                    // The new bounds are stored before the job is created. The holder's pending
                    // flag is then raised, loading cleared and ready set.
                    session.job = new MagnifierHost(request, session.state, upper, lower, null);
                    ((app.work.WorkHolder) session.holder).pending.setValue(Boolean.TRUE);
                    session.loading = false;
                    session.ready = true;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((MutableState) this.third).setValue(((Context) this.first).getString(R.string.join_gate_join));
                ((MutableState) this.fourth).setValue((JoinGroupTask) this.second);
                return Unit.INSTANCE;
            }
            case 5: {
                RaceApiClient raceApiClient = (RaceApiClient) this.second;
                String code = (String) this.third;
                Context context = (Context) this.first;
                MutableState server = (MutableState) this.fourth;
                // Builds a position report from the context, a boat id resolved from the server
                // state's text, and a recent location. It returns joinSession's result directly,
                // the only branch whose value is not Unit.
                return raceApiClient.joinSession(code,
                        RecordingUploader.buildPositionReport(context,
                                BoatIds.resolveBoatId(context, ((u_2) server.getValue()).a.text),
                                LocationKt.recentLocation(context, 1800000L)));
            }
            case 6: {
                qb.e_2 scope = (qb.e_2) this.second;
                Context context = (Context) this.first;
                String code = (String) this.third;
                Invite invite = (Invite) this.fourth;
                // Both the preferences and the launched coroutine receive the application context
                // rather than the caller's context.
                Context appContext = context.getApplicationContext();
                SharedPreferences prefs = PrefsStore.sharedPrefs(appContext);
                long invitedAtMs = invite.invitedAtMs;
                // The invite's timestamp is saved as the last acted-on invite, and the invite flow
                // is cleared before the join coroutine starts, so the flow is already null while
                // it runs.
                prefs.edit().putLong("lastActedInviteAtMs", invitedAtMs).apply();
                InviteAutoJoin.inviteFlow.setValue(null);
                BuildersKt.launch(scope, null, null, new SuspendTask(appContext, code, prefs, invite, null, 24), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState promptState = (MutableState) this.third;
                // Clears the prompt first, then records the run id as last prompted, without
                // calling any selection callback. Kind 8 does the same save and then selects the
                // run.
                promptState.setValue(null);
                SharedPreferences prefs = (SharedPreferences) this.first;
                MutableState sessionState = (MutableState) this.fourth;
                CoachScreensKt.saveLastPromptedSession(prefs, ((LiveRunInfo) this.second).id, sessionState);
                return Unit.INSTANCE;
            }
            case 8: {
                SharedPreferences prefs = (SharedPreferences) this.first;
                MutableState sessionState = (MutableState) this.fourth;
                LiveRunInfo run = (LiveRunInfo) this.second;
                String runId = run.id;
                CoachScreensKt.saveLastPromptedSession(prefs, runId, sessionState);
                ((Function3) this.third).invoke(runId, run.name, run.code);
                return Unit.INSTANCE;
            }
            case 9: {
                State text = (MutableState) this.fourth;
                ((Function1) this.second).invoke(new u_2(6, 0L, (String) text.getValue()));
                ((Function1) this.third).invoke((String) text.getValue());
                f_2.tap((f_2) this.first);
                return Unit.INSTANCE;
            }
            case 10: {
                MutableState showMenu = (MutableState) this.fourth;
                // The menu flag is cleared first, then the link is opened from the two stored
                // strings.
                showMenu.setValue(Boolean.FALSE);
                WebLinks.open((Context) this.first, (String) this.second, (String) this.third);
                return Unit.INSTANCE;
            }
            case 11: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                String code = (String) this.third;
                SignedInDevice currentDevice = (SignedInDevice) this.first;
                MutableState result = (MutableState) this.fourth;
                // Only launches the coroutine with the code, device and result state; the result
                // state is not touched here.
                BuildersKt.launch(scope, null, null, new SuspendTask(code, currentDevice, result, null, 17), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                ((DialogHandle) this.second).dismiss();
                String phone = (String) this.third;
                // Keep only the characters an SMS recipient may contain
                StringBuilder sb = new StringBuilder();
                // For example, '+1 (23) 4-5' becomes '+12345'. A '+' is kept wherever it appears,
                // and input with no digits gives an empty recipient.
                int length = phone.length();
                for (int i = 0; i < length; i++) {
                    char character = phone.charAt(i);
                    if (Character.isDigit(character) || character == '+') {
                        sb.append(character);
                    }
                }
                String cleaned = sb.toString();
                // Any exception from building the body or starting the SENDTO intent is caught.
                // The dialog stays dismissed and the branch still returns Unit.
                try {
                    Context context = (Context) this.first;
                    Uri uri = Uri.parse("smsto:" + cleaned);
                    context.startActivity(new Intent("android.intent.action.SENDTO", uri)
                            .putExtra("sms_body", (String) ((SurveyActionTask) this.fourth).invoke2()).addFlags(268435456));
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Context context = (Context) this.first;
                ((DialogHandle) this.second).dismiss();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    ShareActionTask subject = (ShareActionTask) this.third;
                    SurveyActionTask body = (SurveyActionTask) this.fourth;
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", (String) subject.invoke2());
                    intent.putExtra("android.intent.extra.TEXT", (String) body.invoke2());
                    // A chooser with a localised title wraps the SEND intent. Subject and body are
                    // computed only at this point, inside the try.
                    context.startActivity(Intent.createChooser(intent,
                            context.getString(R.string.scr_fp_chooser)));
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) this.second;
                Context context = (Context) this.first;
                Local record = (Local) this.third;
                String value = (String) this.fourth;
                // Launches the sync work with the record and value; nothing here waits for it.
                BuildersKt.launch(scope, null, null, new SyncContinuation(context, record, value, null, 10), 3);
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState themeState = (MutableState) this.fourth;
                String current = (String) themeState.getValue();
                String selected = (String) this.second;
                // Selecting the current theme does nothing. Otherwise the state, preferences, map
                // theme and activity are updated in that order.
                if (!Intrinsics.areEqual(current, selected)) {
                    themeState.setValue(selected);
                    SharedPreferences prefs = (SharedPreferences) this.third;
                    prefs.edit().putString("uiTheme", selected).apply();
                    // The map theme is read back from the preferences just written. 'night' gives
                    // NIGHT_THEME, and any other value, including a missing key that defaults to
                    // 'paper', gives PAPER_THEME.
                    MapThemes.current = Intrinsics.areEqual(prefs.getString("uiTheme", "paper"), "night")
                            ? MapThemes.NIGHT_THEME : MapThemes.PAPER_THEME;
                    Context context = (Context) this.first;
                    Activity activity = null;
                    // Only a Context that is itself an Activity is recreated. A wrapped context is
                    // not unwrapped here, so nothing is recreated in that case.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Context context = (Context) this.first;
                MutableState selection = (MutableState) this.third;
                MutableState batteryExempt = (MutableState) this.fourth;
                String value = (String) selection.getValue();
                // Passes the current selection value and the stored choice separately, along with
                // the selection and battery states themselves.
                OnboardingScreenKt.applyCameraSelection(context, selection, batteryExempt, value, (String) this.second);
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 onLocation = (Function1) this.third;
                MutableState frameState = (MutableState) this.first;
                VisionFrame frame = (VisionFrame) this.second;
                frameState.setValue(frame);
                // The location is a latitude/longitude Pair only when both are non-null; otherwise
                // onLocation receives null. The frame state and the flag in fourth are set either
                // way.
                Object location = null;
                Double latitude = frame.lat;
                if (latitude != null) {
                    Double longitude = frame.lon;
                    if (longitude != null) {
                        location = new Pair(latitude, longitude);
                    }
                }
                onLocation.invoke(location);
                ((MutableState) this.fourth).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Function0) this.fourth).invoke();
                MutableState nameState = (MutableState) this.third;
                String name = (String) nameState.getValue();
                if (StringsKt.isBlank(name)) {
                    // Default session name from the current date and time
                    Object[] parts = new Object[5];
                    // Calendar.get reads YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE. MONTH
                    // counts from zero, hence the +1.
                    Calendar now = Calendar.getInstance();
                    parts[0] = now.get(1);
                    parts[1] = now.get(2) + 1;
                    parts[2] = now.get(5);
                    parts[3] = now.get(11);
                    parts[4] = now.get(12);
                    // The result is 'fleet-' followed by a four-digit year and two digits each for
                    // month, day, hour and minute.
                    name = String.format("fleet-%04d%02d%02d%02d%02d", Arrays.copyOf(parts, 5));
                }
                // The name is written back even when it was not blank, so the state holds exactly
                // the name that is sent.
                nameState.setValue(name);
                BoatViewModel viewModel = (BoatViewModel) this.second;
                // Converts the minutes state to seconds, so 5 minutes gives 300. The sender runs
                // in the view model's scope.
                int durationSec = ((Number) ((MutableState) this.first).getValue()).intValue() * 60;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GunOutboxSender(viewModel, name, durationSec, null), 3);
                return Unit.INSTANCE;
            }
            case 19: {
                MutableState busy = (MutableState) this.third;
                // The busy flag blocks a second mesh test while it is true. It is set before
                // launch, and the runner receives the same state.
                if (!(Boolean) busy.getValue()) {
                    busy.setValue(Boolean.TRUE);
                    CoroutineScope scope = (CoroutineScope) this.second;
                    MutableState notifyResult = (MutableState) this.first;
                    MutableState meshState = (MutableState) this.fourth;
                    BuildersKt.launch(scope, null, null, new MeshTestRunner(notifyResult, meshState, busy, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ((SharedPreferences) this.second).edit().putString("joinCode", (String) this.third).apply();
                ((MutableState) this.first).setValue(null);
                ((MutableState) this.fourth).setValue(Screen.JOIN);
                return Unit.INSTANCE;
            }
            case 21: {
                String sessionKey = (String) this.second;
                // A blank session key maps to 'pf_nag_local'; a key 'abc' gives 'pf_nag_abc'.
                String key = "pf_nag_" + String.valueOf(StringsKt.isBlank(sessionKey) ? "local" : sessionKey);
                SharedPreferences prefs = (SharedPreferences) this.third;
                SharedPreferences.Editor editor = prefs.edit();
                ArrayList reasons = (ArrayList) this.first;
                // joinReasons combines the string already stored under that key (null if none)
                // with the new reasons, and the result replaces it. The flag in fourth is then
                // cleared.
                editor.putString(key, PfReasons.joinReasons(prefs.getString(key, null), reasons)).apply();
                ((MutableState) this.fourth).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                MutableState questionState = (MutableState) this.fourth;
                Context context = (Context) this.first;
                Race race = (Race) this.second;
                String prompt = PrefsStore.getString(context, R.string.race_general_recall_q,
                        race != null ? race.seqMin : PrefsStore.valueOrDefault((MutableState) this.third));
                String label = PrefsStore.getString(context, R.string.race_general_recall);
                JSONObject json = PrefsStore.actionJson("general_recall");
                // The question carries the prompt, the button label and an action object named
                // general_recall.
                questionState.setValue(new Question(prompt, label, json));
                return Unit.INSTANCE;
            }
            case 23: {
                // The run's stored data is deleted first, then the state is cleared and onDone
                // runs.
                RunStore.deleteRun((Context) this.first, ((RunMeta) this.second).runId);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ((Function0) this.fourth).invoke();
                return Unit.INSTANCE;
            }
            default: {
                SensorState sensorState = (SensorState) this.second;
                Double visible = (Double) sensorState.visible.getValue();
                // Calibrates the offset between the sighted bearing and the circular mean of the
                // samples from third. Nothing changes unless both values exist.
                Double mean = AppUtils.circularMean(((j2.u_2) this.third).f().c);
                if (visible != null && mean != null) {
                    MutableState offset = (MutableState) this.fourth;
                    // Offset between the sighted bearing and the compass heading, normalised to [0, 360)
                    offset.setValue(((visible - mean) % 360.0 + 360.0) % 360.0);
                    Double sd = AppUtils.circularStdDev(((j2.u_2) this.third).f().c);
                    // A missing standard deviation is stored as 0. All six values go into one
                    // editor and are applied together, with the angles stored as floats.
                    double deviation = sd != null ? sd.doubleValue() : 0.0;
                    ((SharedPreferences) this.first).edit()
                            .putFloat("wind_off_deg", (float) ((Number) offset.getValue()).doubleValue())
                            .putString("wind_off_ref", "compass-true")
                            .putFloat("wind_off_ref_deg", (float) visible.doubleValue())
                            .putFloat("wind_off_decl", (float) sensorState.lastValue)
                            .putFloat("wind_off_sd", (float) deviation)
                            .putLong("wind_off_ms", System.currentTimeMillis()).apply();
                    // After the preferences are written, the offset read back from the state also
                    // becomes the global calibration scale.
                    SerialProtocolKt.calibrationScale = ((Number) offset.getValue()).doubleValue();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
