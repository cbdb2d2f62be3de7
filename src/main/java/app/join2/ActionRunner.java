/*
 * Bundles ten deferred UI actions into one class. Each constructor sets kind to a fixed value from
 * 0 to 9 and spreads its arguments over the shared slots first through sixth, state and text, each
 * in its own arrangement; b() switches on kind and casts the slots back. The actions check sailing
 * access before a solo start, save an antenna offset or boat choice through AuthTokenStore, start
 * a run through PrefsStore, or build a SyncTask, MarkSyncRunner or SessionTask and pass it to
 * lb.d0_2.r. Several actions read state before writing it, so a repeated b() call can skip work
 * already begun.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.race2.Ask;
import app.race2.BoatClass;
import app.race2.BoatRoster;
import app.race2.BoatType;
import app.race2.Hints;
import app.race2.ListEntry;
import app.race2.MergeEntry;
import app.race2.PhoneKindStore;
import app.race2.PrefsStore;
import app.race2.RunMarker;
import app.race2.SailMode;
import app.ui2.AuthTokenStore;
import app.ui2.MarkSyncRunner;
import app.work.SyncTask;

/**
 * All ten variants share these fields, so a slot such as fourth can be a callback, a scope, a
 * state holder, a RunMarker or a String depending on kind; reading one correctly requires knowing
 * which constructor built the object.
 */
public final class ActionRunner extends cb.j implements bb.a_2 {
    // Selects which action b() runs; the other fields hold that action's arguments.
    public final int kind;
    /**
     * Holds the Context for every kind except 4, where it holds the qb.e_2 passed to lb.d0_2.r.
     */
    public final Object first;
    /**
     * Typed as z1.r0_2 in every kind; b() clears it in kinds 0 and 8 and guards on it in kinds 6
     * and 7.
     */
    public final z1.r0_2 state;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object third;
    /**
     * Carries a String in every kind, a key or in kind 7 a handle; kind 9 also writes it into
     * state.
     */
    public final String text;
    public final Object second;

    /**
     * Kind 0: context and state go to first and state, the remaining arguments to second through
     * sixth in order, and the key to text.
     */
    public ActionRunner(Context context, z1.r0_2 state, z1.r0_2 askState, bb.a_2 onStart, bb.a_2 onDone, lb.a0_2 coroutineScope, SharedPreferences sharedPreferences, String key) {
        super(0);
        this.kind = 0;
        this.first = context;
        this.state = state;
        this.second = askState;
        this.third = onStart;
        this.fourth = onDone;
        this.fifth = coroutineScope;
        this.sixth = sharedPreferences;
        this.text = key;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        na.q_2 unit = na.q_2.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object sixth = this.sixth;
        Object second = this.second;
        Object first = this.first;
        z1.r0_2 state = this.state;
        switch (i) {
            case 0:
                // Cleared before the access check, so state ends false whichever branch follows.
                state.setValue(Boolean.FALSE);
                // An Ask result from the solo check stops the start and only raises the flag in
                // second; any other result passes the callbacks, context, scope, preferences and
                // key to b_2.t.
                if (PrefsStore.checkAccess((Context) first, SailMode.SAIL_SOLO, true, "solo_start") instanceof Ask) {
                    ((z1.r0_2) second).setValue(Boolean.TRUE);
                } else {
                    android.support.v4.media.session.b_2.t((bb.a_2) third, (Context) first, (bb.a_2) fourth, (lb.a0_2) fifth, (SharedPreferences) sixth, this.text);
                }
                return unit;
            case 1:
                ob.q0_2 roleInfo = PhoneKindStore.roleInfo;
                // The text held in state is parsed; a null result sets the invalid flag in second
                // and leaves the saved offset and the dialog flag in fifth untouched.
                Double offset = PhoneKindStore.parseAntennaOffset((String) state.getValue());
                if (offset == null) {
                    ((z1.r0_2) second).setValue(Boolean.TRUE);
                } else {
                    // Only a parsed value is saved, and the dialog flag in fifth is cleared after
                    // the save call returns.
                    AuthTokenStore.saveOffset((SharedPreferences) sixth, (qb.e_2) third, (z1.r0_2) fourth, (Context) first, this.text, offset.doubleValue());
                    ((z1.r0_2) fifth).setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                BoatType boatType = (BoatType) third;
                // Both branches call saveBoat with identical arguments, passing the class
                // currently held in state; only a non-BOAT type also clears the dialog flag in
                // fifth, so choosing BOAT leaves that flag as it was.
                if (boatType == BoatType.BOAT) {
                    AuthTokenStore.saveBoat((SharedPreferences) sixth, (qb.e_2) fourth, (z1.r0_2) second, state, (Context) first, this.text, boatType, (BoatClass) state.getValue());
                } else {
                    AuthTokenStore.saveBoat((SharedPreferences) sixth, (qb.e_2) fourth, (z1.r0_2) second, state, (Context) first, this.text, boatType, (BoatClass) state.getValue());
                    ((z1.r0_2) fifth).setValue(Boolean.FALSE);
                }
                return unit;
            case 3:
                BoatClass boatClass = (BoatClass) third;
                // Always saves as BoatType.BOAT with the chosen class, and passes state and second
                // to saveBoat in the reverse order from kind 2, then clears the dialog flag.
                AuthTokenStore.saveBoat((SharedPreferences) sixth, (qb.e_2) fourth, state, (z1.r0_2) second, (Context) first, this.text, BoatType.BOAT, boatClass);
                ((z1.r0_2) fifth).setValue(Boolean.FALSE);
                return unit;
            case 4:
                // Builds a SyncTask from key, name, label, active course, hints, state and stats,
                // with trailing null and 6, and passes it to lb.d0_2.r with the scope held in
                // first.
                lb.d0_2.r((qb.e_2) first, null, null, new SyncTask(this.text, (String) second, (String) third, (MergeEntry) fourth, (Hints) fifth, state, (z1.v0_2) sixth, null, 6), 3);
                return unit;
            case 5:
                // The timestamp is taken before the ids are gathered and is the one handed to
                // MarkSyncRunner.
                long now = System.currentTimeMillis();
                String typed = (String) state.getValue();
                List ids;
                // Non-null text in state wins: ids come from eb.a_2.I on it and the list is
                // ignored. Only when state is null are ids taken from the list in second, one key
                // per ListEntry in list order; entries with keys "x" and "y" give ids ["x", "y"],
                // and an empty list gives empty ids.
                if (typed != null) {
                    ids = eb.a_2.I(typed);
                } else {
                    List entries = (List) ((z1.r0_2) second).getValue();
                    ArrayList collected = new ArrayList(oa.m_2.b0(entries, 10));
                    for (ListEntry entry : (Iterable<ListEntry>) entries) {
                        collected.add(entry.key);
                    }
                    ids = collected;
                }
                qb.e_2 appScope = (qb.e_2) third;
                Context context = (Context) first;
                // The runner gets the context, timestamp, key, ids, name, label and the result
                // holder from sixth.
                lb.d0_2.r(appScope, null, null, new MarkSyncRunner(context, now, this.text, ids, (String) fourth, (String) fifth, (z1.r0_2) sixth, null), 3);
                return unit;
            case 6:
                // Runs only while state holds false, and unboxing means state must hold a non-null
                // Boolean. Setting it true before the task is built makes a second b() call do
                // nothing until state is false again; SyncTask is given state along with the
                // result holder.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.TRUE);
                    lb.d0_2.r((qb.e_2) third, null, null, new SyncTask((Context) first, (bb.c_2) fourth, this.text, (String) fifth, (String) sixth, state, (z1.r0_2) second, null, 7), 3);
                }
                return unit;
            case 7:
                File file = (File) third;
                lb.a0_2 coroutineScope = (lb.a0_2) fifth;
                // Uploads only while no file name is in state; storing the name first makes later
                // calls skip while it stays set.
                if (((String) state.getValue()) == null) {
                    state.setValue(file.getName());
                    // The status text is formatted from the file name through kb.j.C0 with "gnss-"
                    // and kb.j.Q0 with 22, and is written to second before the ready flag in
                    // fourth is cleared and the upload task is passed on.
                    String string = ((Context) first).getString(R.string.scr_rec_uploading, kb.j.Q0(22, kb.j.C0(file.getName(), "gnss-")));
                    ((z1.r0_2) second).setValue(string);
                    ((z1.r0_2) fourth).setValue(Boolean.FALSE);
                    lb.d0_2.r(coroutineScope, null, null, new SyncTask(file, (Context) first, this.text, (z1.r0_2) sixth, (z1.r0_2) second, (z1.r0_2) fourth, state, null, 11), 3);
                }
                return unit;
            case 8:
                // Clears state, then calls PrefsStore.prepareRun before startRun, which receives
                // the run marker, scope, preferences, callback, key and flag holder.
                state.setValue(Boolean.FALSE);
                PrefsStore.prepareRun((Context) first);
                PrefsStore.startRun((RunMarker) fourth, (qb.e_2) fifth, (Context) first, (SharedPreferences) sixth, (bb.a_2) third, this.text, (z1.r0_2) second);
                return unit;
            default:
                // The key is marked selected and the input in second emptied before SessionTask is
                // built, so both holders already carry the new values when the task receives them.
                z1.r0_2 selected = state;
                selected.setValue(this.text);
                z1.r0_2 input = (z1.r0_2) second;
                input.setValue("");
                lb.d0_2.r((qb.e_2) third, null, null, new SessionTask((Context) first, (String) fourth, (String) fifth, (BoatRoster) sixth, this.text, selected, input, null), 3);
                return unit;
        }
    }

    /**
     * Kind 1: the text to parse lives in state, the invalid flag in second, the scope in third,
     * the offset holder in fourth and the dialog flag in fifth.
     */
    public ActionRunner(z1.r0_2 state, z1.r0_2 invalidState, SharedPreferences prefs, qb.e_2 scope, z1.r0_2 offsetState, Context ctx, String key, z1.r0_2 dialogState) {
        super(0);
        this.kind = 1;
        this.state = state;
        this.second = invalidState;
        this.sixth = prefs;
        this.third = scope;
        this.fourth = offsetState;
        this.first = ctx;
        this.text = key;
        this.fifth = dialogState;
    }

    /**
     * Kind 2: the boat type goes to third and the scope to fourth; the boat class is read later
     * from state.
     */
    public ActionRunner(BoatType boatType, z1.r0_2 state, SharedPreferences prefs, qb.e_2 scope, z1.r0_2 boatState, Context ctx, String key, z1.r0_2 dialogState) {
        super(0);
        this.kind = 2;
        this.third = boatType;
        this.state = state;
        this.sixth = prefs;
        this.fourth = scope;
        this.second = boatState;
        this.first = ctx;
        this.text = key;
        this.fifth = dialogState;
    }

    /**
     * Kind 3: the same slots as kind 2 except that third holds the chosen BoatClass.
     */
    public ActionRunner(BoatClass boatClass, SharedPreferences prefs, qb.e_2 scope, z1.r0_2 state, z1.r0_2 boatState, Context ctx, String key, z1.r0_2 dialogState) {
        super(0);
        this.kind = 3;
        this.third = boatClass;
        this.sixth = prefs;
        this.fourth = scope;
        this.state = state;
        this.second = boatState;
        this.first = ctx;
        this.text = key;
        this.fifth = dialogState;
    }

    /**
     * Kind 4 is the only constructor that puts a scope in first and a z1.v0_2 in sixth.
     */
    public ActionRunner(qb.e_2 scope, String key, String name, String label, MergeEntry activeCourse, Hints hints, z1.r0_2 state, z1.v0_2 stats) {
        super(0);
        this.kind = 4;
        this.first = scope;
        this.text = key;
        this.second = name;
        this.third = label;
        this.fourth = activeCourse;
        this.fifth = hints;
        this.state = state;
        this.sixth = stats;
    }

    /**
     * Kind 6: state is the busy flag that case 6 checks, and fourth is the bb.c_2 handed to
     * SyncTask.
     */
    public ActionRunner(qb.e_2 scope, z1.r0_2 state, Context context, bb.c_2 onEvent, String key, String name, String label, z1.r0_2 resultState) {
        super(0);
        this.kind = 6;
        this.third = scope;
        this.state = state;
        this.first = context;
        this.fourth = onEvent;
        this.text = key;
        this.fifth = name;
        this.sixth = label;
        this.second = resultState;
    }

    /**
     * Kind 5: state holds optional typed text and second the entry list used when that text is
     * null.
     */
    public ActionRunner(qb.e_2 scope, z1.r0_2 state, z1.r0_2 entriesState, Context context, String key, String name, String label, z1.r0_2 resultState) {
        super(0);
        this.kind = 5;
        this.third = scope;
        this.state = state;
        this.second = entriesState;
        this.first = context;
        this.text = key;
        this.fourth = name;
        this.fifth = label;
        this.sixth = resultState;
    }

    /**
     * Kind 7: state holds the name of the file being uploaded, or null when none is.
     */
    public ActionRunner(File file, Context context, lb.a0_2 scope, z1.r0_2 uploadingName, z1.r0_2 statusText, z1.r0_2 readyState, String handle, z1.r0_2 progressState) {
        super(0);
        this.kind = 7;
        this.third = file;
        this.first = context;
        this.fifth = scope;
        this.state = uploadingName;
        this.second = statusText;
        this.fourth = readyState;
        this.text = handle;
        this.sixth = progressState;
    }

    /**
     * Kind 8: third holds the callback and fourth the run marker.
     */
    public ActionRunner(Context context, z1.r0_2 state, RunMarker runMarker, qb.e_2 appScope, SharedPreferences sharedPreferences, bb.a_2 callback, String key, z1.r0_2 flagState) {
        super(0);
        this.kind = 8;
        this.first = context;
        this.state = state;
        this.fourth = runMarker;
        this.fifth = appScope;
        this.sixth = sharedPreferences;
        this.third = callback;
        this.text = key;
        this.second = flagState;
    }

    /**
     * Kind 9: text is both the key passed to SessionTask and the value written into state.
     */
    public ActionRunner(String key, qb.e_2 appScope, z1.r0_2 state, z1.r0_2 inputState, Context context, String name, String label, BoatRoster boatRoster) {
        super(0);
        this.kind = 9;
        this.text = key;
        this.third = appScope;
        this.state = state;
        this.second = inputState;
        this.first = context;
        this.fourth = name;
        this.fifth = label;
        this.sixth = boatRoster;
    }
}
