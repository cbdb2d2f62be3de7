/*
 * Bundles nine UI actions into one no-argument callback. Each constructor fixes the stage and
 * stores its arguments in the shared generic fields, and invoke switches on the stage and casts
 * those fields back. The actions are: undoing a started group sail, resetting prefs, saving a
 * waypoint, saving a ghost course, handing jobs to d0_2.r with a scope, and acting on a question
 * before saving it. A field's name does not describe what it holds; each constructor decides what
 * payload, prefs, extra, serverUrl, scope and state contain for its stage.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.horn.HornPattern;
import app.horn.RaceHorn;
import app.mesh.Outbox;
import app.race2.SessionStarted;
import app.race2.AppLog;
import app.race2.AvgPoint;
import app.race2.GhostCourse;
import app.race2.GhostCourseStore;
import app.race2.LocalSession;
import app.race2.Local;
import app.race2.PrefsStore;
import app.race2.Question;
import app.race2.RaceController;
import app.race2.RaceGunQueue;
import app.race2.SailingHelpersKt;
import app.race2.Race;
import app.race2.SessionUploader;
import app.race2.Snapshot2;
import app.race2.Stations;
import app.race2.SailRecorder;
import app.race2.UndoState;
import app.race2.Waypoint;
import app.survey.LitposMark;
import app.ui2.NearbyClubsLoader;
import lb.a0_2;
import cb.j;
import cb.i_2;
import bb.a_2;
import z1.r0_2;
import na.q_2;

public final class SessionActionTask extends j implements a_2 {
    /**
     * Fixed per constructor, from 0 to 8; invoke handles any value outside 0 to 7 as the question
     * case.
     */
    public final int stage;
    public final Context context;
    public final Object scope;
    public final r0_2 state;
    public final Object payload;
    public final Object prefs;
    public final Object extra;
    public final Object serverUrl;

    /**
     * Stage 8: payload is the question, and prefs is the race whose rev goes with a start_now gun;
     * the race may be null. RaceHorn.start$default takes serverUrl, extra, scope in that order,
     * while PrefsStore.save takes scope, serverUrl, extra.
     */
    public SessionActionTask(Question question, Context context, String serverUrl, Race sailingPrefs, r0_2 state, String extra, String scope) {
        super(0);
        this.stage = 8;
        this.payload = question;
        this.context = context;
        this.serverUrl = serverUrl;
        this.prefs = sailingPrefs;
        this.state = state;
        this.extra = extra;
        this.scope = scope;
    }

    /**
     * Stage 2: state holds the surveyed mark, prefs the entered name, serverUrl receives the
     * reloaded waypoint list, extra a saved flag, and scope a flag that is set false at the end.
     */
    public SessionActionTask(AvgPoint avgPoint, Context context, r0_2 markState, r0_2 nameState, r0_2 waypointsState, r0_2 savedState, r0_2 dialogState) {
        super(0);
        this.stage = 2;
        this.payload = avgPoint;
        this.context = context;
        this.state = markState;
        this.prefs = nameState;
        this.serverUrl = waypointsState;
        this.extra = savedState;
        this.scope = dialogState;
    }

    /**
     * Stage 3: scope is the success callback, state the entered name, serverUrl the default name,
     * payload the marks holder, prefs the count holder and extra the error flag.
     */
    public SessionActionTask(Context context, a_2 onSaved, r0_2 nameState, String defaultName, r0_2 marksState, r0_2 countState, r0_2 errorState) {
        super(0);
        this.stage = 3;
        this.context = context;
        this.scope = onSaved;
        this.state = nameState;
        this.serverUrl = defaultName;
        this.payload = marksState;
        this.prefs = countState;
        this.extra = errorState;
    }

    /**
     * Stage 6: extra is the coroutine scope, state the busy flag that guards the hand-off, payload
     * the snapshot and prefs the local session.
     */
    public SessionActionTask(a0_2 coroutineScope, r0_2 busyState, Context context, String serverUrl, Local snapshot, LocalSession localSession, r0_2 scope) {
        super(0);
        this.stage = 6;
        this.extra = coroutineScope;
        this.state = busyState;
        this.context = context;
        this.serverUrl = serverUrl;
        this.payload = snapshot;
        this.prefs = localSession;
        this.scope = scope;
    }

    /**
     * Stage 0: payload is the started session, prefs the shared preferences, extra the coroutine
     * scope, state the status text holder and scope the callback run once the stop completes.
     */
    public SessionActionTask(SessionStarted session, SharedPreferences preferences, Context context, String serverUrl, a0_2 coroutineScope, r0_2 statusState, a_2 onStopped) {
        super(0);
        this.stage = 0;
        this.payload = session;
        this.prefs = preferences;
        this.context = context;
        this.serverUrl = serverUrl;
        this.extra = coroutineScope;
        this.state = statusState;
        this.scope = onStopped;
    }

    /**
     * Stage 5: state holds the selected session id, prefs the text and scope the flag; all three
     * are reset before the job is handed off.
     */
    public SessionActionTask(Local snapshot, a0_2 coroutineScope, r0_2 selectedState, r0_2 textState, r0_2 flagState, Context context, String serverUrl) {
        super(0);
        this.stage = 5;
        this.payload = snapshot;
        this.extra = coroutineScope;
        this.state = selectedState;
        this.prefs = textState;
        this.scope = flagState;
        this.context = context;
        this.serverUrl = serverUrl;
    }

    /**
     * Stage 1: state is the visibility flag, scope and payload are the two callbacks, and extra is
     * the coroutine scope.
     */
    public SessionActionTask(Context context, r0_2 visibleState, a_2 onClose, a_2 onDone, a0_2 coroutineScope, SharedPreferences preferences, String serverUrl) {
        super(0);
        this.stage = 1;
        this.context = context;
        this.state = visibleState;
        this.scope = onClose;
        this.payload = onDone;
        this.extra = coroutineScope;
        this.prefs = preferences;
        this.serverUrl = serverUrl;
    }

    /**
     * Stage 4: prefs holds the scope the NearbyClubsLoader is handed to, and state, extra and
     * scope are the three holders that loader receives.
     */
    public SessionActionTask(Snapshot2 snapshot, qb.e_2 appScope, Context context, String serverUrl, r0_2 state, r0_2 extra, r0_2 scope) {
        super(0);
        this.stage = 4;
        this.payload = snapshot;
        this.prefs = appScope;
        this.context = context;
        this.serverUrl = serverUrl;
        this.state = state;
        this.extra = extra;
        this.scope = scope;
    }

    /**
     * Stage 7: payload holds the scope, state the JSON value, and prefs the busy flag that is set
     * true before the hand-off.
     */
    public SessionActionTask(Context context, String serverUrl, qb.e_2 appScope, r0_2 state, r0_2 prefs, r0_2 extra, r0_2 scope) {
        super(0);
        this.stage = 7;
        this.payload = appScope;
        this.state = state;
        this.prefs = prefs;
        this.context = context;
        this.serverUrl = serverUrl;
        this.extra = extra;
        this.scope = scope;
    }

    /** Runs this task's step, as Kotlin callers name it. */
    public final void runStep() {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.stage) {
            case 0: {
                SharedPreferences preferences = (SharedPreferences) this.prefs;
                String serverUrl = (String) this.serverUrl;
                a0_2 coroutineScope = (a0_2) this.extra;
                a_2 onStopped = (a_2) this.scope;
                SessionStarted session = (SessionStarted) this.payload;
                UndoState.pending.j(null);
                String name = session.name;
                String sessionId = session.sessionId;
                // The session id is logged, or "offline" when w0 is true for it.
                AppLog.info("startsail", "UNDO " + name + " (" + String.valueOf(kb.j.w0(sessionId) ? "offline" : sessionId) + ")");
                i_2.f("p", preferences);
                // Group keys are removed from the prefs before any upload step, so the group is
                // marked inactive locally even for an offline session.
                preferences.edit().putBoolean("grpActive", false).remove("grpName").remove("grpSessionId").apply();
                // Only a session with an id, where w0 is false, spools a discard request and
                // schedules an upload.
                if (!kb.j.w0(sessionId)) {
                    String token = session.token;
                    String device = session.device;
                    String boat = session.boat;
                    i_2.f("ctx", this.context);
                    i_2.f("serverUrl", serverUrl);
                    i_2.f("device", device);
                    i_2.f("boat", boat);
                    if (!kb.j.w0(sessionId)) {
                        JSONObject body = new JSONObject();
                        try {
                            body.put("device", device);
                            body.put("boat", boat);
                        } catch (JSONException e) {
                            // A JSONException from put is rethrown as is, without wrapping.
                            throw rethrow(e);
                        }
                        try {
                            // The body is gzipped and spooled with the session token to
                            // /v1/session/<id>/discard; anything thrown here is caught and handed
                            // to a_2.o.
                            Outbox.spool(this.context, "/v1/session/" + sessionId + "/discard", token, SessionUploader.gzipJson(body));
                        } catch (Throwable e) {
                            a.a_2.o(e);
                        }
                        SessionUploader.scheduleUpload(this.context, serverUrl);
                    }
                }
                SailRecorder tracker = SailRecorder.INSTANCE;
                // Recording is stopped only if it is running at this point.
                if (SailRecorder.isRecording()) {
                    SailRecorder.stopRecording();
                }
                String message = this.context.getString(R.string.join_stopping_retry);
                i_2.e("getString(...)", message);
                // The status holder shows join_stopping_retry, and an n0_2 built with the context
                // and onStopped is then handed to d0_2.r on the scope.
                this.state.setValue(message);
                lb.d0_2.r(coroutineScope, null, null, new androidx.lifecycle.n0_2(this.context, onStopped, null, 4), 3);
                return q_2.INSTANCE;
            }
            case 1: {
                // The visibility flag is cleared and the stored prefs are reset before the
                // callbacks, scope, prefs and server URL go to b_2.t.
                this.state.setValue(Boolean.FALSE);
                PrefsStore.reset(this.context);
                a_2 onClose = (a_2) this.scope;
                a_2 onDone = (a_2) this.payload;
                a0_2 coroutineScope = (a0_2) this.extra;
                SharedPreferences preferences = (SharedPreferences) this.prefs;
                String serverUrl = (String) this.serverUrl;
                android.support.v4.media.session.b_2.t(onClose, this.context, onDone, coroutineScope, preferences, serverUrl);
                return q_2.INSTANCE;
            }
            case 2: {
                AvgPoint avgPoint = (AvgPoint) this.payload;
                String station = "";
                na.i_2 position = null;
                // A surveyed mark in state takes precedence over the averaged point for position,
                // accuracy and station. With neither, no waypoint is saved, but the flag in scope
                // is still set false.
                LitposMark litposMark = (LitposMark) this.state.getValue();
                if (litposMark != null) {
                    Double lat = litposMark.lat;
                    Double lon = litposMark.lon;
                    position = new na.i_2(lat, lon);
                } else if (avgPoint != null) {
                    Double lat = avgPoint.lat;
                    Double lon = avgPoint.lon;
                    position = new na.i_2(lat, lon);
                }
                if (position != null) {
                    LitposMark litposMark2 = (LitposMark) this.state.getValue();
                    double accuracy = litposMark2 != null ? litposMark2.accuracy : avgPoint != null ? avgPoint.accuracy : 0.0d;
                    LitposMark litposMark3 = (LitposMark) this.state.getValue();
                    if (litposMark3 != null) {
                        station = litposMark3.station;
                    } else if (avgPoint != null) {
                        // Without a mark, the station is the one nearest the averaged point's
                        // coordinates.
                        station = Stations.nearestStation(avgPoint.lat, avgPoint.lon);
                    }
                    // The id is made by SessionUploader.withPrefix from the current time and
                    // "wp-".
                    String id = SessionUploader.withPrefix(System.currentTimeMillis(), "wp-");
                    String enteredName = (String) ((r0_2) this.prefs).getValue();
                    // A name for which w0 is true is replaced by "Point".
                    String name = kb.j.w0(enteredName) ? "Point" : enteredName;
                    double lat = ((Number) position.H).doubleValue();
                    double lon = ((Number) position.L).doubleValue();
                    // True only when the surveyed mark supplied the position.
                    boolean fromMark = (LitposMark) this.state.getValue() != null;
                    long createdAt = System.currentTimeMillis();
                    // After the save, the whole waypoint list is reloaded into the serverUrl
                    // holder and extra is set true.
                    SailingHelpersKt.saveWaypoint(this.context, new Waypoint(id, name, lat, lon, accuracy, station, fromMark, createdAt));
                    ((r0_2) this.serverUrl).setValue(SailingHelpersKt.loadWaypoints(this.context));
                    ((r0_2) this.extra).setValue(Boolean.TRUE);
                }
                ((r0_2) this.scope).setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            }
            case 3: {
                // The id is "gc-", then the time in base 36, a dash, and what z.c_2.v returns for
                // hb.e_2(1000, 9999, 1). For example, a time of 1000000 gives the stamp "lfls".
                long currentTimeMillis = System.currentTimeMillis();
                sc.l_2.o(36);
                String stamp = Long.toString(currentTimeMillis, 36);
                i_2.e("toString(...)", stamp);
                hb.e_2 range = new hb.e_2(1000, 9999, 1);
                String id = "gc-" + stamp + "-" + z.c_2.v(range);
                String trimmed = kb.j.S0((String) this.state.getValue()).toString();
                String defaultName = (String) this.serverUrl;
                // A name that is empty after S0 falls back to the default name passed in.
                String name = trimmed.length() == 0 ? defaultName : trimmed;
                List marks = (List) ((r0_2) this.payload).getValue();
                // The count holder's int value is widened to a double for GhostCourse.
                double count = ((Number) ((r0_2) this.prefs).getValue()).intValue();
                GhostCourse ghostCourse = new GhostCourse(id, name, marks, count, 1800000L, currentTimeMillis, null);
                i_2.f("ctx", this.context);
                // The course is wrapped in a SwitchLambda for importGhostCourses. A true result
                // runs the success callback; a false result sets the error flag in extra.
                if (GhostCourseStore.importGhostCourses(this.context, new app.ui.state.SwitchLambda(15, ghostCourse))) {
                    ((a_2) this.scope).invoke();
                } else {
                    ((r0_2) this.extra).setValue(Boolean.TRUE);
                }
                return q_2.INSTANCE;
            }
            case 4: {
                // running is the inverse of the snapshot's paused flag. The loader gets it along
                // with the three holders and is handed to d0_2.r on the scope kept in prefs.
                boolean running = !((Snapshot2) this.payload).paused;
                qb.e_2 appScope = (qb.e_2) this.prefs;
                String serverUrl = (String) this.serverUrl;
                r0_2 extraState = (r0_2) this.extra;
                r0_2 scopeState = (r0_2) this.scope;
                lb.d0_2.r(appScope, null, null, new NearbyClubsLoader(this.context, running, serverUrl, this.state, extraState, scopeState, null), 3);
                return q_2.INSTANCE;
            }
            case 5: {
                a0_2 coroutineScope = (a0_2) this.extra;
                r0_2 textState = (r0_2) this.prefs;
                r0_2 flagState = (r0_2) this.scope;
                String serverUrl = (String) this.serverUrl;
                Local localSnapshot = (Local) this.payload;
                r0_2 selectedState = this.state;
                // Acts only when no session id is selected. It selects the snapshot's session,
                // clears the text and flag, and then hands a q0_2 job over those holders to
                // d0_2.r; while an id stays selected, further calls do nothing.
                if ((String) selectedState.getValue() == null) {
                    selectedState.setValue(localSnapshot.sess.id);
                    textState.setValue("");
                    flagState.setValue(Boolean.FALSE);
                    lb.d0_2.r(coroutineScope, null, null,
                            new androidx.lifecycle.q0_2(this.context, serverUrl, localSnapshot, textState, flagState, selectedState, null, 10), 3);
                }
                return q_2.INSTANCE;
            }
            case 6: {
                r0_2 busyState = this.state;
                // The busy flag is set true before the hand-off, so a repeat call while it is true
                // does nothing; this method itself never sets it back to false.
                if (!(Boolean) busyState.getValue()) {
                    busyState.setValue(Boolean.TRUE);
                    a0_2 coroutineScope = (a0_2) this.extra;
                    String serverUrl = (String) this.serverUrl;
                    Local localSnapshot = (Local) this.payload;
                    LocalSession localSession = (LocalSession) this.prefs;
                    r0_2 scopeState = (r0_2) this.scope;
                    lb.d0_2.r(coroutineScope, null, null,
                            new androidx.lifecycle.q0_2(this.context, serverUrl, localSnapshot, localSession, scopeState, busyState, null, 11), 3);
                }
                return q_2.INSTANCE;
            }
            case 7: {
                JSONObject value = (JSONObject) this.state.getValue();
                // With no JSON value nothing happens. Otherwise prefs is set true first and is
                // then passed to the q0_2 job as its busy holder.
                if (value != null) {
                    ((r0_2) this.prefs).setValue(Boolean.TRUE);
                    qb.e_2 appScope = (qb.e_2) this.payload;
                    String serverUrl = (String) this.serverUrl;
                    r0_2 extraState = (r0_2) this.extra;
                    r0_2 scopeState = (r0_2) this.scope;
                    r0_2 busyState = (r0_2) this.prefs;
                    lb.d0_2.r(appScope, null, null,
                            new androidx.lifecycle.q0_2(this.context, serverUrl, value, extraState, scopeState, busyState, null, 15), 3);
                }
                return q_2.INSTANCE;
            }
            default: {
                // The state is cleared before the question is handled, for every kind.
                this.state.setValue(null);
                Question question = (Question) this.payload;
                JSONObject data = question.data;
                // For kind "horn", the pattern string is compared with each HornPattern's
                // getPattern in declaration order. An unmatched pattern starts nothing, and either
                // way the method returns without saving the question.
                if (i_2.b(data.optString("kind"), "horn")) {
                    String patternName = data.optString("pattern");
                    HornPattern[] values = HornPattern.values();
                    int length = values.length;
                    int index = 0;
                    HornPattern horn;
                    while (true) {
                        if (index >= length) {
                            horn = null;
                            break;
                        }
                        horn = values[index];
                        if (i_2.b(horn.getPattern(), patternName)) {
                            break;
                        }
                        index++;
                    }
                    if (horn != null) {
                        RaceHorn.start$default(this.context, (String) this.serverUrl, (String) this.extra, (String) this.scope, horn, null, null, null, 480);
                    }
                    return q_2.INSTANCE;
                }
                // For "start_now", a gun is queued at the race clock's current time with an id
                // made from "now:". Afterwards, as for every kind other than horn, the question is
                // saved with PrefsStore.
                if (i_2.b(data.optString("kind"), "start_now")) {
                    long raceNowMs = RaceController.getRaceNowMs();
                    String serverUrl = (String) this.serverUrl;
                    String gunId = SessionUploader.withPrefix(raceNowMs, "now:");
                    Race sailingPrefs = (Race) this.prefs;
                    // Without a race, rev 0 is sent.
                    Long rev = sailingPrefs != null ? sailingPrefs.rev : 0L;
                    try {
                    RaceGunQueue.enqueueGun(this.context, serverUrl, raceNowMs, gunId, null, rev, 16);
                    } catch (org.json.JSONException e) {
                        throw sneakyThrow(e);
                    }
                }
                PrefsStore.save(this.context, (String) this.scope, (String) this.serverUrl, (String) this.extra, question.id, data);
                return q_2.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Works the same way as rethrow: the unchecked cast to T lets a checked JSONException leave
     * invoke without a throws clause, and the RuntimeException return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
