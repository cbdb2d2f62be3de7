/*
 * Bundles twelve independent background jobs into one coroutine body, chosen by the integer kind.
 * The jobs list queued outbox bundles, load recent sail data, sweep uploads and list runs, build a
 * speech helper, count raw recordings and free storage, read the newest phone-capabilities JSON,
 * test or snapshot the horn, and repeat track rebuild passes. A caller builds an instance with a
 * Context and a kind, then invoke(scope, continuation) calls create, which makes a fresh instance
 * with the same Context and kind and stores the scope, and runs that copy's invokeSuspend. Each
 * job does its work inside catch blocks for Throwable, handing the error to a.a_2.o and, for track
 * rebuilds, also logging it. No branch returns the suspended marker, so every job finishes inside
 * the call.
 */
package app.join2;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import app.capture4.RunStore;
import app.horn.RaceHorn;
import app.mesh.Outbox;
import app.race2.AppLog;
import app.race2.LogTag;
import app.race2.RawGnssRecorder;
import app.race2.RecordingUploader;
import app.race2.SailCache;
import app.race2.StorageCleaner;
import app.race2.TrackRebuilder;
import app.race2.TtsSpeaker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BootstrapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch that invoke, create and invokeSuspend take; values 0 to 10 each have their
     * own branch, and every other value falls to the default branches, which in invokeSuspend run
     * the track rebuild loop.
     */
    public final int kind;
    /**
     * Set by create to the first argument of invoke, the CoroutineScope; each invokeSuspend branch
     * casts it back before doing its work.
     */
    public Object scope;
    /**
     * Android Context passed unchanged from this instance to every copy that create makes, and
     * handed to each job.
     */
    public final Context $ctx;

    /**
     * The 2 given to the superclass is the lambda's arity, matching the scope and continuation
     * arguments of invoke; completion is kept by SuspendLambda as the continuation for this run.
     */
    public BootstrapTask(Context ctx, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.$ctx = ctx;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Every branch calls create first, so the instance invoke is called on is never run
        // itself; the copy gets the scope and continuation, and its invokeSuspend receives Unit as
        // the result argument.
        switch (kind) {
            case 0:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            // Kind 5 runs its job but returns Unit directly; its job returns Unit too, so callers
            // see the same value either way.
            case 5:
                {
                    BootstrapTask task = (BootstrapTask) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((BootstrapTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            // Covers kind 11 and any other value; like kind 5 it ignores the job's return value
            // and yields Unit.
            default:
                {
                    BootstrapTask task = (BootstrapTask) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies keep $ctx and the kind, so a copy runs the same branch of invokeSuspend as this
        // instance; value, the coroutine scope, becomes the copy's scope field.
        switch (this.kind) {
            case 0:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 0);
                    task.scope = value;
                    return task;
                }
            case 1:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 1);
                    task.scope = value;
                    return task;
                }
            case 2:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 2);
                    task.scope = value;
                    return task;
                }
            case 3:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 3);
                    task.scope = value;
                    return task;
                }
            case 4:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 4);
                    task.scope = value;
                    return task;
                }
            case 5:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 5);
                    task.scope = value;
                    return task;
                }
            case 6:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 6);
                    task.scope = value;
                    return task;
                }
            case 7:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 7);
                    task.scope = value;
                    return task;
                }
            case 8:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 8);
                    task.scope = value;
                    return task;
                }
            case 9:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 9);
                    task.scope = value;
                    return task;
                }
            case 10:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 10);
                    task.scope = value;
                    return task;
                }
            // Any kind other than 0 to 10 is stored as 11 in the copy, which still lands in
            // invokeSuspend's default branch.
            default:
                {
                    BootstrapTask task = new BootstrapTask(this.$ctx, completion, 11);
                    task.scope = value;
                    return task;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch reads scope and $ctx, does its work in one pass and returns a plain value,
        // never the suspended marker fetched at its start, so the whole job completes inside this
        // call.
        int kind = this.kind;
        Object none = null;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    final Context context = this.$ctx;
                    Object value;
                    try {
                        Outbox outbox = Outbox.INSTANCE;
                        // Kind 0 returns the outbox's queued list; if listQueued throws, the error
                        // goes to a.a_2.o and that result becomes value.
                        value = Outbox.listQueued(context);
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    // A value that is an na.k_2 is swapped for oa.v_2.H, so callers of kind 0
                    // receive that value rather than the na.k_2.
                    if (value instanceof na.k_2) {
                        value = oa.v_2.H;
                    }
                    return value;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    final Context context = this.$ctx;
                    Object value;
                    try {
                        ob.q0_2 state = SailCache.state;
                        // Kinds 1, 2 and 3 run the same code: loadRecent with 0 as its second
                        // argument, and its result, or the a.a_2.o result for a thrown error,
                        // wrapped in na.l_2.
                        value = SailCache.loadRecent(context, 0);
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    return new na.l_2(value);
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    final Context context = this.$ctx;
                    Object value;
                    try {
                        ob.q0_2 state = SailCache.state;
                        value = SailCache.loadRecent(context, 0);
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    return new na.l_2(value);
                }
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    final Context context = this.$ctx;
                    Object value;
                    try {
                        ob.q0_2 state = SailCache.state;
                        value = SailCache.loadRecent(context, 0);
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    return new na.l_2(value);
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    Context context = this.$ctx;
                    try {
                        // Kind 4 first sweeps the uploader with the current wall-clock time in
                        // milliseconds; the count it returns is boxed and dropped, and a failure
                        // here is caught on its own so the next two steps still run.
                        new Integer(RecordingUploader.shared.sweep(context, System.currentTimeMillis()));
                    } catch (Throwable e) {
                        a.a_2.o(e);
                    }
                    try {
                        ob.q0_2 state = SailCache.state;
                        // Reloads recent sail data with the same arguments as kinds 1 to 3 and
                        // discards the result; a failure is again caught separately.
                        SailCache.loadRecent(context, 0);
                    } catch (Throwable e) {
                        a.a_2.o(e);
                    }
                    Object value;
                    try {
                        // Only the run list is returned; as in kind 0, an na.k_2 result is
                        // replaced by oa.v_2.H.
                        value = RunStore.listRuns(context);
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    if (value instanceof na.k_2) {
                        value = oa.v_2.H;
                    }
                    return value;
                }
            case 5:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    Context context = this.$ctx;
                    try {
                        ob.q0_2 state = SailCache.state;
                        // Kind 5 makes the same loadRecent call for its side effects alone and
                        // returns Unit whether or not it threw.
                        SailCache.loadRecent(context, 0);
                    } catch (Throwable e) {
                        a.a_2.o(e);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    final Context context = this.$ctx;
                    Object value;
                    try {
                        // Kind 6 returns the new TtsSpeaker; when the constructor throws and
                        // a.a_2.o gives an na.k_2, null is returned instead.
                        value = new TtsSpeaker(context);
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    return !(value instanceof na.k_2) ? value : none;
                }
            case 7:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    Context context = this.$ctx;
                    try {
                        RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                        // Kind 7 counts recordings first; the count is discarded and a failure
                        // here does not stop the storage step.
                        new Integer(RawGnssRecorder.countRecordings(context));
                    } catch (Throwable e) {
                        a.a_2.o(e);
                    }
                    Object value;
                    try {
                        StorageCleaner storageCleaner = StorageCleaner.INSTANCE;
                        cb.i_2.f("ctx", context);
                        // When freeSpaceMb returns null, nothing is freed and the step still
                        // reports Unit.
                        Long freeMb = StorageCleaner.freeSpaceMb(context);
                        // Frees space until at least 1 GiB is available.
                        if (freeMb != null) {
                            // For example, 600 MB free gives 629145600 bytes, below 1073741824, so
                            // freeUp is asked for 444596224 more bytes; 1024 MB or more asks for
                            // nothing.
                            long freeBytes = freeMb.longValue() * 1048576L;
                            if (freeBytes < 1073741824L) {
                                storageCleaner.freeUp(context, 1073741824L - freeBytes);
                            }
                        }
                        value = Unit.INSTANCE;
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    // The outcome is always wrapped in na.l_2: Unit on success, or the a.a_2.o
                    // value for a thrown error.
                    return new na.l_2(value);
                }
            case 8:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    final Context context = this.$ctx;
                    Object value;
                    try {
                        // Kind 8 looks in the phone-capabilities folder under the app's files
                        // directory; listFiles gives null when that path is missing or not a
                        // readable directory, and then the result is null.
                        File[] files = new File(context.getFilesDir(), "phone-capabilities").listFiles();
                        if (files != null) {
                            ArrayList jsonFiles = new ArrayList();
                            for (File file : files) {
                                cb.i_2.c(file);
                                String name = file.getName();
                                cb.i_2.e("getName(...)", name);
                                // Only files whose N0 result equals the string json are collected;
                                // every other file is skipped.
                                String extension = kb.j.N0(name, '.', "");
                                if (extension.equals("json")) {
                                    jsonFiles.add(file);
                                }
                            }
                            // Picks the most recently modified file.
                            Iterator it = jsonFiles.iterator();
                            Object newest;
                            if (it.hasNext()) {
                                newest = it.next();
                                if (it.hasNext()) {
                                    long lastModified = ((File) newest).lastModified();
                                    // Because the comparison is strict, the earlier file wins a
                                    // tie; with times 100, 300, 300 the second file is picked. An
                                    // empty list leaves newest null.
                                    do {
                                        Object next = it.next();
                                        long nextModified = ((File) next).lastModified();
                                        if (lastModified < nextModified) {
                                            newest = next;
                                            lastModified = nextModified;
                                        }
                                    } while (it.hasNext());
                                }
                            } else {
                                newest = null;
                            }
                            File latest = (File) newest;
                            if (latest != null) {
                                // ya.c_2.T's result for the chosen file is passed to the
                                // JSONObject constructor; any error from either call lands in the
                                // catch below.
                                value = new JSONObject(ya.c_2.T(latest));
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    // Null is returned when the folder or a json file is absent, or when a thrown
                    // error's a.a_2.o result is an na.k_2.
                    return !(value instanceof na.k_2) ? value : none;
                }
            case 9:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    final Context context = this.$ctx;
                    Object value;
                    try {
                        // Kind 9 returns the horn test's result, and kind 10 below returns the
                        // horn snapshot, each with null in place of an na.k_2 outcome.
                        value = RaceHorn.INSTANCE.runTest(context);
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    return !(value instanceof na.k_2) ? value : none;
                }
            case 10:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    final Context context = this.$ctx;
                    Object value;
                    try {
                        value = RaceHorn.INSTANCE.snapshot(context);
                    } catch (Throwable e) {
                        value = a.a_2.o(e);
                    }
                    return !(value instanceof na.k_2) ? value : none;
                }
            default:
                {
                    Unit unit = Unit.INSTANCE;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // Runs passes until no new rebuild was flagged during one.
                    do {
                        TrackRebuilder trackRebuilder = TrackRebuilder.INSTANCE;
                        // Clearing the flag before each pass means the loop repeats only if the
                        // flag is true again once rasterizeElevationSpindles returns; while it
                        // stays false, one pass is the whole job.
                        TrackRebuilder.rebuildRunning = false;
                        final Context context = this.$ctx;
                        Object passResult;
                        try {
                            cb.i_2.c(context);
                            TrackRebuilder.rasterizeElevationSpindles(context);
                            passResult = unit;
                        } catch (Throwable e) {
                            passResult = a.a_2.o(e);
                        }
                        // When na.l_2.a gives a Throwable for the pass result, its message is
                        // logged under the sail tag, and the loop condition is still checked, so a
                        // failed pass does not end the rebuild.
                        Throwable failure = na.l_2.a(passResult);
                        if (failure != null) {
                            LogTag tag = AppLog.tag;
                            StringBuilder line = new StringBuilder("track rebuild pass failed: ");
                            line.append(failure.getMessage());
                            AppLog.log("sail", line.toString());
                        }
                    } while (TrackRebuilder.rebuildRunning);
                    return unit;
                }
        }
    }

    /**
     * The bundles queued in the mesh outbox, as kind 0 lists them for the peer counters; an empty
     * list when the outbox cannot be read.
     */
    public static java.util.List<app.mesh.BundleMeta> listAvailableBundles(Context context) {
        // The list comes straight from listQueued; any Throwable, Errors included, yields
        // Collections.emptyList(), which cannot be modified, and nothing is handed to a.a_2.o.
        try {
            return Outbox.listQueued(context);
        } catch (Throwable e) {
            return java.util.Collections.emptyList();
        }
    }
}
