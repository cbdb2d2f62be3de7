/*
 * Holds the callbacks that drive a sail's uploads and starts the periodic upload coroutines. The
 * constructor stores the supplied functions, swapping in alternative defaults by bits of its mask,
 * and exposes several of them again under the names the worker loops read. launchWorkers always
 * starts the first worker and, when sync is true, also starts the polling, raw-segment, coach-sync
 * and batch jobs, and the live job only when backgroundAction says so. runWorker sends each worker
 * kind to UploadWorkerLoops. uploadSegments records each raw segment file, waits up to 20 minutes
 * for the upload queue to settle them, and reports each file's final state through sendFn.
 */
package app.race2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.capture2.VisionCallbacks;
import collections.ArrayUtils;
import oa.m_2;
import app.core.AppHelpers;
import coroutines.Coroutines;
import bb.a_2;
import bb.c_2;
import bb.e_2;
import bb.f_2;
import bb.Function4;
import app.join2.LiveSessionCoroutine;
import cb.i_2;
import cb.j;
import lb.a0_2;
import app.sync.SyncContinuation;
import app.ui2.UploadWorkerTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UploadManager implements UploadWorkers {
    public final j startAt;
    public final j startIn;
    public final j generalRecall;
    public final j postponed;
    public final j racing;
    public final kotlin.jvm.internal.Lambda ocs;
    public final j abandoned;
    public final c_2 stringConsumer;
    public final c_2 nameMapper;
    public final a_2 noop;
    public final a_2 backgroundAction;
    public final c_2 elementConsumer;
    public final a_2 stop;
    public final a_2 retry;
    public final f_2 sendFn;
    public final e_2 recordFn;
    /** The hourly raw-segment loop's run and probes (the capture's own), or null for the raw recorder's current run. */
    public core.PpkLoop ppkLoop;
    public final a_2 startCheck;
    public final a_2 pollCheck;
    public final a_2 finishCheck;
    public final Handler handler;
    /** The names the upload loops and jobs give the suppliers above: client, session id, boat id, slow mode, intervals. */
    public final j clientProvider;
    public final a_2 sessionIdHolder;
    public final a_2 boatIdHolder;
    public final a_2 slowMode;
    public final a_2 primaryIntervalMs;
    public final a_2 secondaryIntervalMs;

    public UploadManager(a_2 function0, a_2 function02, a_2 function03, a_2 function04, a_2 function05, kotlin.jvm.functions.Function4 function4, f_2 function32, c_2 function1, FlagProvider flagProvider, a_2 function0Var2, a_2 function0Var3, f_2 function33, e_2 function2, a_2 function07, a_2 function08, a_2 function09, int i) {
        c_2 function12 = ActionLambda.mapper5;
        a_2 function010 = SessionDefaults.noop;
        c_2 function14 = VisionCallbacks.clearVisionState;
        // Set bits in i switch the unsupplied callbacks to their alternative defaults.
        c_2 function13 = (i & 0x100) != 0 ? DebriefActions.STRING_CONSUMER : function12;
        a_2 function011 = (i & 0x400) != 0 ? ActionTask.noop : function010;
        a_2 function012 = (i & 0x800) != 0 ? ActionTask.defaultFlag : flagProvider;
        c_2 function15 = (i & 0x1000) != 0 ? DebriefActions.ELEMENT_CONSUMER : function14;
        // These casts require the first five arguments and function32 to be j instances, and
        // function4 to be a Lambda. Any other implementation fails here with ClassCastException.
        this.startAt = (j) function0;
        this.startIn = (j) function02;
        this.generalRecall = (j) function03;
        this.postponed = (j) function04;
        this.racing = (j) function05;
        this.ocs = (kotlin.jvm.internal.Lambda) function4;
        this.abandoned = (j) function32;
        this.stringConsumer = function13;
        this.nameMapper = function1;
        this.noop = function011;
        this.backgroundAction = function012;
        this.elementConsumer = function15;
        this.stop = function0Var2;
        this.retry = function0Var3;
        this.sendFn = function33;
        this.recordFn = function2;
        this.startCheck = function07;
        this.pollCheck = function08;
        this.finishCheck = function09;
        // The handler is bound to the main looper, so work posted to it runs on the main thread
        // whichever thread posts it.
        this.handler = new Handler(Looper.getMainLooper());
        // Each alias is the same object as a field above: clientProvider is startAt,
        // sessionIdHolder is startIn, boatIdHolder is generalRecall and slowMode is racing.
        // primaryIntervalMs and secondaryIntervalMs are stop and retry, so calls through either
        // name reach the same function.
        this.clientProvider = this.startAt;
        this.sessionIdHolder = function02;
        this.boatIdHolder = function03;
        this.slowMode = function05;
        this.primaryIntervalMs = function0Var2;
        this.secondaryIntervalMs = function0Var3;
    }

    /** Session id, the first half of the live upload key. */
    public final Object primary() {
        return sessionIdHolder.b();
    }

    /** Boat id, the second half of the live upload key. */
    public final Object secondary() {
        return boatIdHolder.b();
    }

    /** Whether live IMU batches are sent. */
    public final Object postponed() {
        // This works only if the postponed supplier also implements a_2, since it is stored as j
        // and cast back here.
        return ((a_2) postponed).b();
    }

    /** Posts one live IMU batch for the session and boat; true when the server answers ok. */
    public final boolean upload(RawPacket batch, String session, String boat) {
        // UploadTask.invokeSuspend is called synchronously. Any returned value other than
        // Boolean.TRUE, including null, counts as a failure.
        return Boolean.TRUE.equals(new app.push.UploadTask(this, batch, session, boat, null).invokeSuspend(na.q_2.a));
    }

    /** uploadSegments under the names its callers use (the Kotlin lambda body and the save job). */
    public static RawFlushResult uploadSegments$lambda$0(UploadManager manager, List list) {
        return uploadSegments(manager, list);
    }

    public static RawFlushResult upload(UploadManager manager, List list) {
        return uploadSegments(manager, list);
    }

    public static RawFlushResult uploadSegments(UploadManager manager, List list) {
        manager.getClass();
        // An empty list returns 0 of 0 at once, without calling recordFn, polling the queue or
        // calling sendFn.
        if (list.isEmpty()) {
            return new RawFlushResult(0, 0);
        }
        for (File file : (List<File>) list) {
            try {
                // Each file is recorded with the tag "auto" before any waiting. A failure for one
                // file is handed to AppHelpers.wrapException instead of leaving the method.
                manager.recordFn.invoke(file, "auto");
            } catch (Throwable th) {
                AppHelpers.wrapException(th);
            }
        }
        UploadQueue uploadQueue = UploadQueue.INSTANCE;
        ArrayList arrayList = new ArrayList(m_2.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((File) it.next()).getName());
        }
        ArrayList arrayList2 = new ArrayList(m_2.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // Queue entries are looked up by UploadQueue.baseName of each file name while polling.
            // The final report below uses UploadQueue.entryFor with the plain file name instead.
            arrayList2.add(UploadQueue.baseName((String) it2.next()));
        }
        // Wait at most 20 minutes for the queued segments to settle.
        long currentTimeMillis = System.currentTimeMillis() + 1200000;
        int i;
        while (true) {
            // Each pass re-reads the queue, so arrayList3 and the count i reflect any progress
            // made since the previous one-second sleep.
            ArrayList arrayList3 = new ArrayList(m_2.collectionSizeOrDefault(arrayList2, 10));
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                arrayList3.add(UploadQueue.uploads.get((String) it3.next()));
            }
            Context context = UploadQueue.appContext;
            i = 0;
            if (!arrayList2.isEmpty()) {
                for (Object obj : arrayList2) {
                    String str2 = (String) obj;
                    FileStatus entry = UploadQueue.uploads.get(str2);
                    // A segment counts as uploaded when its entry is DONE. Failing that, it counts
                    // when isUploaded confirms it using the application context, and with no
                    // context only DONE counts. Example: of three segments, one DONE and one
                    // confirmed by isUploaded give i = 2.
                    if ((entry != null ? entry.status : null) != UploadStatus.DONE) {
                        if (context == null) {
                            continue;
                        }
                        UploadQueue.INSTANCE.getClass();
                        if (!UploadQueue.isUploaded(context, str2)) {
                            continue;
                        }
                    }
                    if (++i < 0) {
                        ArrayUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Settled: every segment is done, or waiting/failed after at least one failure.
            boolean allSettled;
            settled: {
                for (Object obj : arrayList3) {
                    FileStatus fileStatus = (FileStatus) obj;
                    // A segment that has no queue entry yet is never settled, so a missing entry
                    // keeps the loop waiting.
                    if (fileStatus != null) {
                        UploadStatus status = fileStatus.status;
                        if (status == UploadStatus.DONE || (status == UploadStatus.WAITING || status == UploadStatus.FAILED) && fileStatus.fails > 0) {
                            continue;
                        }
                    }
                    allSettled = false;
                    break settled;
                }
                allSettled = true;
            }
            // The loop stops when all segments count as uploaded, when all are settled, or when
            // the deadline passes; otherwise it wakes the queue's runner and sleeps one second.
            // Example: with two segments, one DONE and one FAILED with fails = 1, everything is
            // settled and the loop exits. i is 2 if isUploaded confirms the FAILED one, and 1 if
            // it does not.
            if (i == arrayList2.size() || allSettled || System.currentTimeMillis() > currentTimeMillis) {
                break;
            }
            uploadQueue.ensureRunner();
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt restores the thread's interrupt flag and stops waiting. The method
                // then goes straight to the report with the count reached so far.
                Thread.currentThread().interrupt();
                break;
            }
        }
        for (File file2 : (List<File>) list) {
            UploadQueue uploadQueue2 = UploadQueue.INSTANCE;
            String name = file2.getName();
            i_2.checkNotNullExpressionValue("getName(...)", name);
            FileStatus entryFor2 = UploadQueue.entryFor(name);
            // Each file is reported to sendFn with whether its entry is DONE right now, even after
            // a timeout. A segment counted in i only through isUploaded therefore still gets false
            // here.
            boolean z3 = (entryFor2 != null ? entryFor2.status : null) == UploadStatus.DONE;
            manager.sendFn.invoke(file2, Boolean.valueOf(z3), "auto");
        }
        SessionBuffer sessionBuffer = AppLog.buffer;
        AppLog.info("ppkloop", android.support.v4.media.session.a_2.i(i, list.size(), "final flush: ", "/", " segment(s) uploaded (the rest stay queued)"));
        // Returns i segments uploaded out of the list's size. The log notes that the rest stay
        // queued.
        return new RawFlushResult(i, list.size());
    }

    /**
     * The bodies of the periodic workers launchWorkers starts, by their kind: 23 (the first, always
     * started) runs startCheck every 12 s (SettingSupplier kinds 0/1), 1 runs pollCheck every 5 min
     * (kinds 2/3), 24 (the live job) solves the raw tail live each primary interval (kinds 6/7) and 0
     * runs finishCheck every 30 s (kinds 4/5); slow mode makes each 15 min.
     */
    @Override
    public final Object runWorker(int kind, ra.d_2 continuation) {
        switch (kind) {
            case 23:
                return UploadWorkerLoops.run(this, 0, startCheck, continuation);
            case 1:
                return UploadWorkerLoops.run(this, 2, pollCheck, continuation);
            case 24:
                return UploadWorkerLoops.live(this, continuation);
            default:
                return UploadWorkerLoops.run(this, 4, finishCheck, continuation);
        }
    }

    public final void launchWorkers(a0_2 sc2, boolean sync) {
        i_2.checkNotNullParameter("sc", sc2);
        Coroutines.launch(sc2, null, null, new SyncContinuation(this, null, 23), 3);
        if (sync) {
            Coroutines.launch(sc2, null, null, new UploadWorkerTask(this, null, 1), 3);
            // Uses the ppkLoop field when it is set. Otherwise each launchWorkers call builds a
            // new PpkLoop for this manager and does not store it back.
            Coroutines.launch(sc2, null, null, new androidx.lifecycle.n0_2(ppkLoop != null ? ppkLoop : new core.PpkLoop(this), null, 28), 3);
            Coroutines.launch(sc2, null, null, new CoachSyncJob(this, null, 0), 3);
            Coroutines.launch(sc2, null, null, new BatchUploader(this, null), 3);
            // backgroundAction is read once at launch, so the live job starts only if it returns
            // true at that moment. A null result throws when unboxed.
            if ((Boolean) backgroundAction.invoke()) {
                Coroutines.launch(sc2, null, null, new LiveSessionCoroutine(this, null), 3);
            }
        }
    }
}
