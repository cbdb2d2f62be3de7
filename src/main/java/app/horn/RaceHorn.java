/*
 * Takes horn signals from button presses, hoots, race horn lists and race orders, and sounds each
 * one at its fire time on the selected output. Every signal goes through receive, which records
 * its id and arrival path in the bounded firing set and, when the horn is on, queues it in
 * holderView and releases the wake semaphore. awaitNext blocks on that semaphore until a queued
 * signal falls within the current output's lead, and fire then sounds its blasts and publishes the
 * result in lastFired. The firing set and the pending map share the controller.firing lock, and
 * the signal queue is guarded by the holderView monitor. The controller is created once by
 * getOrCreate, which also starts the race-horn daemon thread and a capture coroutine.
 */
package app.horn;

import app.mesh.SignalDispatcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.ui2.NoteUploadCoroutine;

import org.json.JSONException;
import org.json.JSONObject;

import app.race2.Race;
import app.race2.Snapshot;
import app.race2.PrefsStore;
import app.race2.RaceController;
import app.race2.CaptureCoroutine;
import app.race2.AppLog;
import app.race2.BoatType;
import app.race2.PhoneKindStore;
import app.race2.DataModeSettings;
import app.race2.Horn2;
import app.dispatch.TaskDispatcher;
import app.output.OutputRouter;
import app.control.StopFlag;
import app.push.UploadTask;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RaceHorn {
    /**
     * Set by fire, only for test signals, to the signal's fireAtMs; it stays null until a test has
     * fired, and toJson reports it as test_ms.
     */
    public static volatile Long lastTestFireMs;
    /**
     * fire copies the current generation value into this field before it sounds anything.
     */
    public static volatile long firedGeneration;
    /**
     * The one controller, published by getOrCreate through double-checked locking; volatile, so a
     * thread that reads it without the lock still sees a fully built object.
     */
    public static volatile HornOutputs instance;
    /**
     * Gives the static press and start methods an object to call getOrCreate on, and is the
     * monitor that getOrCreate and runTest lock.
     */
    public static final RaceHorn INSTANCE = new RaceHorn();
    /**
     * The SupervisorJob keeps one failing upload, capture or return-home coroutine from cancelling
     * the others; the work runs on the IO dispatcher.
     */
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getIO()));
    /**
     * Starts with no permits. receive and tryHootNow release one after each queued signal, and
     * awaitNext waits on it with a timeout.
     */
    public static final Semaphore wake = new Semaphore(0);
    /**
     * Runs after each fire and each runTest; the default does nothing.
     */
    public static volatile Function0<Unit> listener = () -> Unit.INSTANCE;
    /**
     * Null until the first fire; toJson reads last_ms, late_ms and path from it.
     */
    public static final MutableStateFlow<Fired> lastFired = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Boolean> armed = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The same flow object as armed, under a second name.
     */
    public static final MutableStateFlow<Boolean> armedState = RaceHorn.armed;
    public static final AtomicLong generation = new AtomicLong(0L);
    /** True while fire() sounds a signal's blasts. */
    public static final ob.q0_2 sounding = new ob.q0_2(Boolean.FALSE);
    /** The horn loop's state; a pattern sounds only while it is RUNNING, and a hand stop moves it on. */
    public static final int RUNNING = 1;
    /**
     * Starts at RUNNING; stopped() compares it with RUNNING.
     */
    public static final java.util.concurrent.atomic.AtomicInteger state = new java.util.concurrent.atomic.AtomicInteger(RUNNING);
    public static final MutableStateFlow<Press> lastPress = StateFlowKt.MutableStateFlow(null);
    /**
     * The same flow object as lastPress, under a second name.
     */
    public static final MutableStateFlow<Press> lastPressState = RaceHorn.lastPress;
    /** The last press as the send coroutine updates its count (a view of lastPress). */
    public static final ob.q0_2 statusFlow = ob.q0_2.of(RaceHorn.lastPress);

    /**
     * Records a signal that arrived over {@code path} and queues it when the horn is on.
     * Returns true only the first time the signal id is seen and while it can still sound in time.
     */
    public static boolean receive(HornOutputs controller, HornSignal signal, String path, String boatId, boolean hornOn) {
        // Read once, so the log line, the enqueue and the timing check all use the same instant.
        long now = RaceController.getRaceNowMs();
        boolean added;
        boolean firstSeen;
        // This lock also guards the pending map, which fire and tryHootNow update under it.
        synchronized (controller.firing) {
            firstSeen = true;
            // Any entry with the same id, whatever its path, marks the signal as seen before. With
            // "h1|mesh" stored, "h1" arriving by press gives firstSeen false but added true.
            for (String key : controller.firing) {
                if (key.startsWith(signal.id + "|")) {
                    firstSeen = false;
                    break;
                }
            }
            // added is false only when this exact id and path pair is already stored, so a repeat
            // over the same path is not logged again.
            added = controller.firing.add(signal.id + "|" + path);
            // keep only the most recent 64 id|path entries
            while (controller.firing.size() > 64) {
                // With 65 entries, one is removed. An id that leaves the set counts as first seen
                // if it arrives again.
                controller.firing.remove(controller.firing.iterator().next());
            }
        }
        BlastOutcome outcome;
        // With the horn off nothing is queued, and the log shows "off" in place of an outcome.
        if (hornOn) {
            outcome = controller.holderView.enqueue(signal, now, boatId);
        } else {
            outcome = null;
        }
        if (added) {
            String relay;
            // A positive srvMs means the signal passed through the server. With tMs=1000,
            // srvMs=1300 and now=1450 the log shows up=300 down=150.
            if (signal.srvMs > 0L) {
                relay = " up=" + (signal.srvMs - signal.tMs) + " down=" + (now - signal.srvMs);
            } else {
                relay = "";
            }
            // margin is negative once the fire time has already passed.
            AppLog.info(
                "horn",
                "rx " + signal.id + " " + signal.pattern.getName()
                    + " path=" + path + " "
                    + (outcome == null ? "off" : outcome)
                    + " age=" + (now - signal.tMs)
                    + " margin=" + (signal.fireAtMs - now)
                    + relay
                    + " clock_err=" + RaceController.clock.errorMs()
            );
        }
        // Only a QUEUED outcome arms the horn, records the path, takes the wake lock and wakes the
        // horn loop.
        if (outcome == BlastOutcome.QUEUED) {
            armed.setValue(Boolean.TRUE);
            synchronized (controller.firing) {
                // Maps the id to the path it was queued from; fire removes the entry and logs it
                // as first=.
                controller.pending.put(signal.id, path);
            }
            try {
                // The wake lock times out after 60 s.
                controller.wakeLock.acquire(60000L);
            } catch (Throwable ignored) {
                // the horn still sounds without the wake lock
            }
            // Wakes awaitNext so it recomputes its wait with the new signal in the queue.
            wake.release();
        }
        // The return value does not depend on hornOn, so callers still upload a new, timely signal
        // while the horn is off.
        TimingResult timing = BlastTiming.timingFor(signal.fireAtMs, now);
        boolean inTime = timing instanceof Wait || timing instanceof OnTime;
        // A signal seen before, or one whose timing is TooLate, returns false even if it was
        // queued.
        return firstSeen && inTime;
    }

    /** receive under the name the race clock and the mesh call it. */
    public static boolean enqueue(HornOutputs controller, HornSignal signal, String path, String boatId, boolean hornOn) {
        return receive(controller, signal, path, boatId, hornOn);
    }

    /** Arms the horn ahead of a signal: marks it armed and holds the current output ready (or releases it). */
    public static void arm(HornOutputs controller, boolean on) {
        // Sets the armed flow first, then holds or releases the outputs.
        armed.setValue(Boolean.valueOf(on));
        hold(controller, on);
    }

    /** Holds the current output ready for ten minutes, or releases all outputs. */
    public static void hold(HornOutputs controller, boolean held) {
        long until;
        if (held) {
            // Ten minutes (600000 ms) on the race clock; awaitNext releases the hold once this
            // time has passed.
            until = RaceController.getRaceNowMs() + 600000L;
        } else {
            until = 0L;
        }
        // 0 means no hold. awaitNext only checks values of 1 and above.
        controller.holdUntilMs = until;
        try {
            OutputRouter router = controller.router;
            // When releasing, chosen is null, so every output gets setHeld(false). When holding,
            // only the router's current output gets true.
            HornSession chosen = held ? router.getCurrent() : null;
            for (HornSession output : router.registry.values()) {
                boolean isChosen = output == chosen;
                try {
                    output.setHeld(isChosen);
                } catch (Throwable ignored) {
                    // one failing output must not affect the others
                }
            }
        } catch (Throwable ignored) {
            // best effort
        }
    }

    /** True once the horn left RUNNING: the blasts still to come are not sounded. */
    public final boolean stopped() {
        return state.get() != RUNNING;
    }

    /**
     * Base-36 press time plus four hex digits drawn from 0..fffe. For atMs=1000 the id is "hrs"
     * followed by the four digits.
     */
    public static String newSignalId(long atMs) {
        String base = Long.toString(atMs, 36);
        return "h" + base + String.format("%04x", (int) (Math.random() * 65535));
    }

    /** Blocks until a queued signal is within the current output's lead time and returns it. */
    public static HornSignal awaitNext(HornOutputs controller) throws InterruptedException {
        while (true) {
            // The current output's getElapsedNanos() value is used as a lead in milliseconds: fire
            // times are compared with now plus this value.
            long leadMs = controller.router.getCurrent().getElapsedNanos();
            TaskDispatcher queue = controller.holderView;
            long now = RaceController.getRaceNowMs();
            HornSignal next;
            // Locks the same monitor that runTest uses when it checks whether the queue is empty.
            synchronized (queue) {
                List<HornSignal> due = new ArrayList<>();
                for (HornSignal candidate : ((java.util.Map<String, HornSignal>) queue.holder).values()) {
                    // With leadMs=300 and now=1000, a signal at 1250 is due and one at 1400 is
                    // not.
                    if (candidate.fireAtMs - now <= leadMs) {
                        due.add(candidate);
                    }
                }
                next = null;
                for (HornSignal candidate : due) {
                    // The due signal with the earliest fireAtMs wins; on a tie the first one found
                    // is kept.
                    if (next == null || next.fireAtMs > candidate.fireAtMs) {
                        next = candidate;
                    }
                }
                if (next != null) {
                    ((java.util.Map<String, HornSignal>) queue.holder).remove(next.id);
                    TimingResult timing = BlastTiming.timingFor(next.fireAtMs, now);
                    if (!(timing instanceof TooLate)) {
                        // The signal leaves the map before these checks, so a dropped signal never
                        // returns. An ephemeral one that the history does not allow is discarded
                        // without a log line, and the loop goes on.
                        if (next.ephemeral && !((app.dispatch.HornHistory) queue.target).allowRemoval(now, next.id)) {
                            next = null;
                        }
                    } else {
                        // For a late ephemeral signal, allowRemoval is still called, but its
                        // result is ignored.
                        if (next.ephemeral) {
                            ((app.dispatch.HornHistory) queue.target).allowRemoval(now, next.id);
                        }
                        String why = "late " + ((TooLate) timing).lateMs + " ms";
                        AppLog.info("horn", "drop " + next.id + " " + next.pattern.getName() + ": " + why + " (never sounded)");
                        next = null;
                    }
                }
            }
            if (next != null) {
                return next;
            }
            // A fresh reading, taken after the lock is released, for the hold check and the wait.
            long nowAfter = RaceController.getRaceNowMs();
            long holdUntil = controller.holdUntilMs;
            long waitMs = 1L;
            // An expired hold releases the outputs; the lower bound skips the 0 that means no
            // hold.
            if (1L <= holdUntil && holdUntil < nowAfter) {
                hold(controller, false);
            }
            // Covers every queued signal, not only due ones, so the next wake is planned for the
            // earliest one.
            Long earliest = null;
            TaskDispatcher queueAgain = controller.holderView;
            synchronized (queueAgain) {
                for (HornSignal queued : ((java.util.Map<String, HornSignal>) queueAgain.holder).values()) {
                    if (earliest == null || earliest > queued.fireAtMs) {
                        earliest = queued.fireAtMs;
                    }
                }
            }
            if (earliest == null) {
                // With an empty queue the loop sleeps up to 60 s; a release from receive cuts the
                // sleep short.
                waitMs = 60000L;
            } else {
                // With earliest=5000, leadMs=300 and now=4000 it waits 700 ms. A result below 1
                // means already due, so the default 1 ms wait is kept.
                long remaining = earliest - leadMs - RaceController.getRaceNowMs();
                if (remaining >= 1L) {
                    waitMs = remaining;
                }
            }
            // Returns on a permit or on timeout. Draining the permits then turns a burst of
            // releases into one wake-up.
            wake.tryAcquire(waitMs, TimeUnit.MILLISECONDS);
            wake.drainPermits();
        }
    }

    /** awaitNext under the name the horn worker calls it. */
    public static HornSignal takeNext(HornOutputs controller) throws InterruptedException {
        return awaitNext(controller);
    }

    /** Sounds every blast of the signal, falling back to the spare output when the current one fails. */
    public static void fire(HornOutputs controller, HornSignal signal) {
        String firstPath;
        synchronized (controller.firing) {
            String path = controller.pending.remove(signal.id);
            // "?" when no path was recorded for the id; receive and tryHootNow record one only for
            // queued signals.
            firstPath = path == null ? "?" : path;
        }
        firedGeneration = generation.get();
        sounding.setValue(Boolean.TRUE);
        OutputRouter router = controller.router;
        HornPattern pattern = signal.pattern;
        long fireAtMs = signal.fireAtMs;
        SignalDispatcher dispatcher = router.dispatcher;
        HornSession fallback = router.fallback;
        StopFlag stopFlag = router.stopFlag;
        // The output kinds that played at least one blast, in first-use order, logged as via
        // joined by "+".
        LinkedHashSet<BoardType> via = new LinkedHashSet<>();
        LinkedHashMap<BoardType, HornSession> registry = router.registry;
        // Every registered output is begun before the first blast. The finally block ends all of
        // them, even when a feed or wait throws.
        for (HornSession output : registry.values()) {
            try {
                output.begin();
            } catch (Throwable ignored) {
                // one failing output must not affect the others
            }
        }
        long lateMs = 0L;
        int failed = 0;
        try {
            int index = 0;
            // schedule gives each blast an absolute atMs; it is called again after the loop only
            // to count the blasts.
            for (Blast blast : pattern.schedule(fireAtMs)) {
                // The stop flag is checked before and after each wait, so a hand stop during a
                // wait plays no further blast.
                if (stopFlag.get()) {
                    break;
                }
                // The current output is read for each blast, so a switch between blasts takes
                // effect at once.
                HornSession output = router.getCurrent();
                dispatcher.waitUntil(blast.atMs - output.getElapsedNanos());
                if (stopFlag.get()) {
                    break;
                }
                if (index == 0) {
                    // Lateness is measured only at the first blast and clamped at 0, so an early
                    // start logs late=0.
                    lateMs = RaceController.getRaceNowMs() - blast.atMs;
                    if (lateMs < 0L) {
                        lateMs = 0L;
                    }
                }
                boolean played;
                try {
                    played = output.feed(blast);
                } catch (Throwable error) {
                    played = false;
                }
                if (played) {
                    via.add(output.getState());
                }
                // The fallback is tried only when the current output is not already the fallback
                // and no stop was asked for.
                if (!played && output != fallback && !stopFlag.get()) {
                    try {
                        played = fallback.feed(blast);
                    } catch (Throwable error) {
                        played = false;
                    }
                    if (played) {
                        via.add(fallback.getState());
                    }
                }
                // Counts blasts that no output played; blasts skipped after a stop are not
                // counted, so failed/size can be below size on a stop.
                if (!played && !stopFlag.get()) {
                    failed++;
                }
                index++;
            }
            if (!stopFlag.get()) {
                // Keeps the outputs begun until the whole pattern length has passed; skipped after
                // a stop.
                dispatcher.waitUntil(pattern.lengthMs() + fireAtMs);
            }
        } finally {
            for (HornSession output : registry.values()) {
                try {
                    output.end();
                } catch (Throwable ignored) {
                    // one failing output must not affect the others
                }
            }
            // Cleared in finally, so sounding never stays true after an exception.
            sounding.setValue(Boolean.FALSE);
        }
        int size = pattern.schedule(fireAtMs).size();
        boolean stopped = stopFlag.get();
        String joined = CollectionsKt.joinToString(via, "+", "", "", -1, "...", kind -> kind.wireName());
        // An empty set logs as "none".
        String viaText = joined.length() == 0 ? "none" : joined;
        // press_to_fire is the planned delay from press to fire: fireAtMs minus tMs.
        AppLog.info("horn", "fire " + signal.id + " " + signal.pattern.getName() + " first=" + firstPath
                + " via=" + viaText + " late=" + lateMs + " failed=" + failed + "/" + size
                + " press_to_fire=" + (signal.fireAtMs - signal.tMs)
                + " clock_err=" + RaceController.clock.errorMs()
                + (stopped ? " STOPPED by hand" : ""));
        if (signal.test) {
            lastTestFireMs = signal.fireAtMs;
        }
        // Published even for stopped or partly failed firings.
        lastFired.setValue(new Fired(signal.id, signal.pattern, signal.fireAtMs, lateMs, via, firstPath, failed));
        listener.invoke();
    }

    public static void press(
        Context context,
        String sessionId,
        String boatId,
        String serverUrl,
        HornPattern pattern,
        String target,
        String signalId,
        Long pressedAtMs,
        int mask
    ) {
        String targetArg;
        // Bit 0x20 drops the target, 0x40 enables sending, 0x80 forces a new id and 0x100 uses the
        // race clock as the press time. For example, mask 0x1C0 sends, with a fresh id, pressed
        // now.
        if ((mask & 0x20) != 0) {
            targetArg = null;
        } else {
            targetArg = target;
        }
        boolean send;
        if ((mask & 0x40) != 0) {
            send = true;
        } else {
            send = false;
        }
        String idArg;
        if ((mask & 0x80) != 0) {
            idArg = null;
        } else {
            idArg = signalId;
        }
        Long atArg;
        if ((mask & 0x100) != 0) {
            atArg = null;
        } else {
            atArg = pressedAtMs;
        }
        HornOutputs controller = INSTANCE.getOrCreate(context);
        long pressedAt;
        if (atArg != null) {
            pressedAt = atArg;
        } else {
            pressedAt = RaceController.getRaceNowMs();
        }
        // A lead of 2000 (the default) gives pressedAt+2000; 200 is raised to 500 and 15000 is cut
        // to 10000.
        long leadMs = PrefsStore.PREF_FILE_NAME(context).getLong("hornLeadMs", 2000L);
        long fireAtMs = Math.min(Math.max(leadMs, 500L), 10000L) + pressedAt;
        String id = idArg == null ? newSignalId(pressedAt) : idArg;
        HornSignal signal = new HornSignal(id, pattern, fireAtMs, pressedAt, boatId, targetArg, targetArg != null, null, 0L,
                896);
        // Runs through receive under the path "press"; hornOn defaults to true when the preference
        // is unset.
        receive(controller, signal, "press", boatId, PrefsStore.PREF_FILE_NAME(context).getBoolean("hornOn", true));
        // The press starts with count 0, in SENDING only when sending was asked for; statusFlow
        // shows its later updates.
        Press pressState = new Press(pattern, fireAtMs, send ? SendState.SENDING : SendState.NOT_SENT, 0, null,
                targetArg);
        lastPress.setValue(pressState);
        Context applicationContext = context.getApplicationContext();
        NoteUploadCoroutine upload = new NoteUploadCoroutine(fireAtMs, applicationContext, sessionId, signal, null);
        // The note upload is launched for every press; the poster only when sending, and on the
        // main dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, upload);
        if (send) {
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new HornPoster(pattern, signal, fireAtMs, pressedAt, targetArg, context, serverUrl, sessionId, boatId,
                            null));
        }
    }

    public static void standDown(Context context, String sessionId) {
        // Blank ids are ignored, so no blank session is stored as stood down.
        if (StringsKt.isBlank(sessionId)) {
            return;
        }
        // One stored session id: standing down a new session replaces the old one. apply() writes
        // asynchronously.
        PrefsStore.PREF_FILE_NAME(context).edit().putString("horn_stood_down", sessionId).apply();
        AppLog.info("horn", "stood down for ".concat(sessionId));
    }

    public static boolean isStoodDown(Context context, String sessionId) {
        // A null sessionId compares equal while no session is stored.
        return Objects.equals(PrefsStore.PREF_FILE_NAME(context).getString("horn_stood_down", null), sessionId);
    }

    public final boolean tryHootNow(Context context) {
        Snapshot current = (Snapshot) RaceController.session.getValue();
        // Needs the horn on and the current session not stood down; with no session the hoot may
        // go ahead.
        if (PrefsStore.PREF_FILE_NAME(context).getBoolean("hornOn", true)
                && (current == null || !isStoodDown(context, current.sessionId))) {
            HornOutputs controller = getOrCreate(context);
            long now = RaceController.getRaceNowMs();
            String id = "o" + newSignalId(now);
            // A single short blast due 50 ms after now, with an id prefixed "o".
            HornSignal signal = new HornSignal(id, HornPattern.ONE_SHORT, now + 50L, now, null, null,
                    false, null, 0L, 496);
            // Bypasses receive: no entry in the firing set, no rx log line, and an empty boat id.
            // Returns true only when queued.
            if (controller.holderView.enqueue(signal, now, "") == BlastOutcome.QUEUED) {
                armed.setValue(Boolean.TRUE);
                synchronized (controller.firing) {
                    // Recorded as path "ocs", which fire logs as first=.
                    controller.pending.put(id, "ocs");
                }
                try {
                    controller.wakeLock.acquire(60000L);
                } catch (Throwable ignored) {
                    // the horn still sounds without the wake lock
                }
                wake.release();
                return true;
            }
        }
        return false;
    }

    public final JSONObject toJson(Context context) throws JSONException {
        if (RaceController.session.getValue() == null) {
            // Null while there is no race session.
            return null;
        }
        RaceHornStatus status = snapshot(context);
        // why is added only when set, the last-fire fields once something has fired, and test_ms
        // once a test has fired.
        JSONObject object = new JSONObject().put("on", status.on).put("out", status.chosen.wireName())
                .put("via", status.via.wireName()).put("ok", status.ok);
        BoardReason why = status.why;
        if (why != null) {
            object.put("why", why.wireName());
        }
        Fired fired = lastFired.getValue();
        if (fired != null) {
            object.put("last_ms", fired.atMs).put("late_ms", fired.lateMs).put("path", fired.path);
        }
        Long testMs = lastTestFireMs;
        if (testMs != null) {
            object.put("test_ms", testMs.longValue());
        }
        return object;
    }

    /** A test hoot of the pattern (hoot under the name the horn test button calls it). */
    public final void test(Context context, boolean test, HornPattern pattern) {
        hoot(context, test, pattern);
    }

    /** hoot under the name the horn test button calls it. */
    public final void sound(Context context, boolean test, HornPattern pattern) {
        hoot(context, test, pattern);
    }

    /** The horn controller (created on first use) under the name the horn's stop action asks for it. */
    public final HornOutputs session(Context context) {
        return getOrCreate(context);
    }

    /** hold under the name the horn's stop action disengages the outputs with. */
    public static void setEngaged(HornOutputs controller, boolean engaged) {
        hold(controller, engaged);
    }

    /**
     * Test hoots are due 600 ms ahead and plain ones at once. hornOn is passed as true, so the
     * horn-on preference does not apply here.
     */
    public final void hoot(Context context, boolean test, HornPattern pattern) {
        HornOutputs controller = getOrCreate(context);
        long now = RaceController.getRaceNowMs();
        receive(controller, new HornSignal(newSignalId(now), pattern, now + (test ? 600L : 0L), now, null, null, test, null,
                0L, 944), test ? "test" : "hoot", "", true);
    }

    /**
     * Checks in order: the chosen output must be a HornLatencyMonitor (else NOT_AUDIO),
     * RECORD_AUDIO must be granted (else NO_PERMISSION) and the queue must be empty (else BUSY).
     */
    public final Result runTest(Context context) throws InterruptedException, JSONException {
        HornOutputs controller = getOrCreate(context);
        SharedPreferences preferences = PrefsStore.PREF_FILE_NAME(context);
        HornLatencyMonitor monitor = null;
        String wireName = preferences.getString("hornOutput", null);
        BoardType kind = BoardType.Companion.fromWire(wireName);
        Object output = controller.outputs.get(kind);
        if (output instanceof HornLatencyMonitor) {
            monitor = (HornLatencyMonitor) output;
        }
        if (monitor == null) {
            return new Result(kind, 0, null, null, null, null, false, HornFailReason.NOT_AUDIO, 248);
        }
        // checkSelfPermission returns 0 when granted, so any other value fails.
        if (context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            return new Result(kind, 0, null, null, null, null, false, HornFailReason.NO_PERMISSION, 248);
        }
        TaskDispatcher queue = controller.holderView;
        boolean empty;
        synchronized (queue) {
            empty = ((java.util.Map<String, HornSignal>) queue.holder).isEmpty();
        }
        if (!empty) {
            return new Result(kind, 0, null, null, null, null, false, HornFailReason.BUSY, 248);
        }
        Result result;
        // Uses the same monitor as getOrCreate, so two mic checks never overlap, and creation
        // waits while a check runs.
        synchronized (this) {
            result = monitor.runMicCheck();
        }
        listener.invoke();
        return result;
    }

    public final void scheduleHorns(Context context, String sessionId, String boatId, Race race, String path) {
        String boat = boatId;
        if (race != null) {
            List<Horn2> horns = race.horns;
            boolean stoodDown = isStoodDown(context, sessionId);
            // Does nothing unless the race has horns, a return-home time or a stood-down session.
            if (!horns.isEmpty() || race.returnHomeAtMs != null || stoodDown) {
                HornOutputs controller = getOrCreate(context);
                if (stoodDown) {
                    // Receiving such a race for a stood-down session clears the stand-down.
                    PrefsStore.PREF_FILE_NAME(context).edit().remove("horn_stood_down").apply();
                }
                // A blank boat id falls back to the current session's boat, or "" with no session.
                if (StringsKt.isBlank(boatId)) {
                    Snapshot current = (Snapshot) RaceController.session.getValue();
                    boat = current != null ? current.boatId : "";
                }
                boolean hornOn = PrefsStore.PREF_FILE_NAME(context).getBoolean("hornOn", true);
                for (Horn2 horn : horns) {
                    HornPattern pattern = null;
                    for (HornPattern candidate : HornPattern.values()) {
                        // Patterns are matched by name; a horn with an unknown pattern name is
                        // skipped without a log line.
                        if (Objects.equals(candidate.getName(), horn.pattern)) {
                            pattern = candidate;
                            break;
                        }
                    }
                    if (pattern != null) {
                        HornSignal signal = new HornSignal(horn.id, pattern, horn.fireAtMs, horn.tMs, horn.by,
                                horn.target, horn.test, null, horn.srvMs, 640);
                        // Uploads only when the horn is first seen and in time, so a horn arriving
                        // over several paths is uploaded once while its id stays in the firing
                        // set.
                        if (receive(controller, signal, path, boat, hornOn)) {
                            Context applicationContext = context.getApplicationContext();
                            UploadTask uploadTask = new UploadTask(applicationContext, sessionId, signal, null, 28);
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploadTask);
                        }
                    }
                }
                // A return-home order is carried out at its time, once, by a buoy phone.
                if (race.returnHomeAtMs != null) {
                    Snapshot order = new Snapshot(sessionId, boat, race);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (orderScope, continuation) -> new app.distress.ReturnHomeWorker().runHome(controller, order, continuation));
                }
            }
        }
    }

    /**
     * Fires the committee's own horn for a race order (RaceUploader.enqueueRaceOrder): the signal
     * takes the order id, is due hornLeadMs (500..10000, 2000 by default) after the order time, as
     * the order's fire_at_ms is set, and is reported like scheduled horns. Bit 32 of defaults
     * leaves the target out.
     */
    public static void start(Context context, String sessionId, String boatId, String serverUrl, HornPattern pattern,
            String target, String orderId, long tMs, int defaults) {
        if ((defaults & 32) != 0) {
            target = null;
        }
        HornOutputs controller = INSTANCE.getOrCreate(context);
        // With tMs=1000 and a lead of 2000 the signal is due at 3000; a lead of 100 gives 1500.
        long lead = app.audio.capture.Clamp.clamp(app.race2.AlarmHelper.prefs(context).getLong("hornLeadMs", 2000L), 500L, 10000L);
        HornSignal signal = new HornSignal(orderId, pattern, tMs + lead, tMs, boatId, target, false, null, 0L, 0);
        boolean hornOn = PrefsStore.PREF_FILE_NAME(context).getBoolean("hornOn", true);
        // Uploaded only when receive reports the order first seen and in time.
        if (receive(controller, signal, "order", boatId, hornOn)) {
            UploadTask uploadTask = new UploadTask(context.getApplicationContext(), sessionId, signal, null, 28);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploadTask);
        }
    }

    /**
     * start with the defaults the callers leave out: bit 64 gives a new signal id as the order id,
     * bit 128 the time now.
     */
    public static void start(Context context, String sessionId, String boatId, String serverUrl, HornPattern pattern,
            String target, String orderId, Long tMs, int defaults) {
        // Bit 128 or a null time uses the race clock. For example, defaults=192 gives a new id
        // made from now.
        long at = (defaults & 128) != 0 || tMs == null ? RaceController.getRaceNowMs() : tMs;
        start(context, sessionId, boatId, serverUrl, pattern, target, (defaults & 64) != 0 || orderId == null ? newSignalId(at) : orderId,
                at, defaults);
    }

    /** start in the Kotlin default-arguments form (the Long time form: a null time is now). */
    public static void start$default(Context context, String sessionId, String boatId, String serverUrl, HornPattern pattern,
            String target, String orderId, Long tMs, int defaults) {
        start(context, sessionId, boatId, serverUrl, pattern, target, orderId, tMs, defaults);
    }

    /** getOrCreate under the name MainActivity uses when it restores the horn at start. */
    public final HornOutputs ensureStarted(Context context) {
        return getOrCreate(context);
    }

    /** Whether the buoy peer at this address was already connected in this process. */
    public static boolean isConnected(Context context, String address) {
        // A null address never counts as connected.
        return address != null && address.equals(core.BuoyPeers.connectedAddress);
    }

    public final HornOutputs getOrCreate(Context context) {
        HornOutputs current = RaceHorn.instance;
        // Double-checked: the unlocked read serves the common case, and the read under the lock
        // keeps two callers from both creating a controller.
        if (current == null) {
            HornOutputs created;
            synchronized (this) {
                created = RaceHorn.instance;
                if (created == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Holds the application context, not the caller's.
                    created = new HornOutputs(applicationContext);
                    RaceHorn.instance = created;
                    // The horn thread and the capture coroutine start in the same block that
                    // creates the controller, so once for each one created. The daemon flag keeps
                    // the thread from holding the process open.
                    HornTask runnable = new HornTask(1, created);
                    Thread thread = new Thread(runnable, "race-horn");
                    thread.setDaemon(true);
                    thread.start();
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CaptureCoroutine(created, null, 11));
                }
            }
            return created;
        }
        return current;
    }

    public final RaceHornStatus snapshot(Context context) {
        HornOutputs controller = getOrCreate(context);
        String wireName = PrefsStore.PREF_FILE_NAME(context).getString("hornOutput", null);
        BoardType chosen = BoardType.Companion.fromWire(wireName);
        // When no output is registered for the chosen kind, a default status stands in.
        HornSession chosenOutput = (HornSession) controller.outputs.get(chosen);
        HornOutputStatus chosenStatus;
        if (chosenOutput != null) {
            chosenStatus = chosenOutput.getStatus();
        } else {
            chosenStatus = new HornOutputStatus();
        }
        HornSession current = controller.router.getCurrent();
        HornOutputStatus currentStatus;
        // When the router is already on the chosen output, its status is reused rather than read
        // twice.
        if (current.getState() == chosen) {
            currentStatus = chosenStatus;
        } else {
            currentStatus = current.getStatus();
        }
        boolean on = PrefsStore.PREF_FILE_NAME(context).getBoolean("hornOn", true);
        BoardType via = current.getState();
        boolean ok = false;
        // ok needs both the chosen and the current output to report ok.
        if (chosenStatus.ok && currentStatus.ok) {
            ok = true;
        }
        BoardReason chosenWhy = chosenStatus.why;
        // The chosen output's reason wins; the current output's reason is used only when the
        // chosen one has none.
        BoardReason why = chosenWhy == null ? currentStatus.why : chosenWhy;
        boolean boatSide;
        // boatSide is true only while data mode is active and the phone kind is BOAT or NONE.
        if (DataModeSettings.activeSinceMs(PrefsStore.PREF_FILE_NAME(context)) > 0L) {
            BoatType kind = PhoneKindStore.resolveCurrentKind(PrefsStore.PREF_FILE_NAME(context));
            if (kind == BoatType.BOAT || kind == BoatType.NONE) {
                boatSide = true;
            } else {
                boatSide = false;
            }
        } else {
            boatSide = false;
        }
        return new RaceHornStatus(on, chosen, via, ok, why, boatSide);
    }
}
