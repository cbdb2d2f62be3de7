package app.race2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.capture2.VisionCallbacks;
import collections.ArrayUtils;
import collections.CollectionSizes;
import app.core.AppHelpers;
import coroutines.Coroutines;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;
import app.join2.LiveSessionCoroutine;
import runtime.Intrinsics;
import runtime.LambdaBase;
import scope.AppScope;
import app.sync.SyncContinuation;
import app.ui2.UploadWorkerTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the callbacks used by the upload and sync workers. The handler posts to the main thread.
 */
public final class UploadManager {
    public final LambdaBase startAt;
    public final LambdaBase startIn;
    public final LambdaBase generalRecall;
    public final LambdaBase postponed;
    public final LambdaBase racing;
    public final LambdaBase ocs;
    public final LambdaBase abandoned;
    public final Function1 stringConsumer;
    public final Function1 nameMapper;
    public final Function0 noop;
    public final Function0 backgroundAction;
    public final Function1 elementConsumer;
    public final Function0 stop;
    public final Function0 retry;
    public final Function3 sendFn;
    public final Function2 recordFn;
    public final Function0 startCheck;
    public final Function0 pollCheck;
    public final Function0 finishCheck;
    public final Handler handler;

    public UploadManager(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function4 function4, Function3 function32, Function1 function1, FlagProvider flagProvider, Function0 function0Var2, Function0 function0Var3, Function3 function33, Function2 function2, Function0 function07, Function0 function08, Function0 function09, int i) {
        // stringConsumer, noop and elementConsumer always come from defaults, whatever the bits.
        // Only backgroundAction can keep the caller's flagProvider, and only when bit 0x800 is
        // clear.
        Function1 function12 = ActionLambda.mapper5;
        Function0 function010 = SessionDefaults.noop;
        Function1 function14 = VisionCallbacks.clearVisionState;
        // Set bits in i switch the unsupplied callbacks to their alternative defaults.
        Function1 function13 = (i & 0x100) != 0 ? DebriefActions.STRING_CONSUMER : function12;
        Function0 function011 = (i & 0x400) != 0 ? ActionTask.noop : function010;
        Function0 function012 = (i & 0x800) != 0 ? ActionTask.defaultFlag : flagProvider;
        Function1 function15 = (i & 0x1000) != 0 ? DebriefActions.ELEMENT_CONSUMER : function14;
        // These casts throw ClassCastException for any function that is not a LambdaBase.
        this.startAt = (LambdaBase) function0;
        this.startIn = (LambdaBase) function02;
        this.generalRecall = (LambdaBase) function03;
        this.postponed = (LambdaBase) function04;
        this.racing = (LambdaBase) function05;
        this.ocs = (LambdaBase) function4;
        this.abandoned = (LambdaBase) function32;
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
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * An empty list returns 0 of 0 without invoking any callback. Otherwise every file is recorded
     * first, then the method waits, then each file is reported through sendFn.
     */
    public static RawFlushResult uploadSegments(UploadManager manager, List list) {
        manager.getClass();
        if (list.isEmpty()) {
            return new RawFlushResult(0, 0);
        }
        for (File file : (List<File>) list) {
            try {
                manager.recordFn.invoke(file, "auto");
            } catch (Throwable th) {
                AppHelpers.wrapException(th);
            }
        }
        UploadQueue uploadQueue = UploadQueue.INSTANCE;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((File) it.next()).getName());
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // The queue is matched by base name, not by the full file name.
            arrayList2.add(UploadQueue.baseName((String) it2.next()));
        }
        // Wait at most 20 minutes for the queued segments to settle.
        long currentTimeMillis = System.currentTimeMillis() + 1200000;
        int i;
        while (true) {
            ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList2, 10));
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                arrayList3.add((FileStatus) UploadQueue.uploads.get((String) it3.next()));
            }
            Context context = UploadQueue.appContext;
            // i counts segments whose queue entry is DONE, or which isUploaded reports when an app
            // context exists. Without a context, entries that are not DONE are not counted.
            i = 0;
            if (!arrayList2.isEmpty()) {
                for (Object obj : arrayList2) {
                    String str2 = (String) obj;
                    FileStatus entry = (FileStatus) UploadQueue.uploads.get(str2);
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
            // The wait ends when every segment is counted, all have settled, or the deadline
            // passes. Otherwise the runner is kept alive and the queue is polled again after one
            // second.
            if (i == arrayList2.size() || allSettled || System.currentTimeMillis() > currentTimeMillis) {
                break;
            }
            uploadQueue.ensureRunner();
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the reports below still run.
                break;
            }
        }
        // Here the entry is looked up by the full file name, and sendFn receives whether it is
        // DONE.
        for (File file2 : (List<File>) list) {
            UploadQueue uploadQueue2 = UploadQueue.INSTANCE;
            String name = file2.getName();
            Intrinsics.checkNotNullExpressionValue("getName(...)", name);
            FileStatus entryFor2 = UploadQueue.entryFor(name);
            boolean z3 = (entryFor2 != null ? entryFor2.status : null) == UploadStatus.DONE;
            Function3 function3 = manager.sendFn;
            function3.invoke(file2, Boolean.valueOf(z3), "auto");
        }
        SessionBuffer sessionBuffer = AppLog.buffer;
        AppLog.info("ppkloop", android.support.v4.media.session.a_2.i(i, list.size(), "final flush: ", "/", " segment(s) uploaded (the rest stay queued)"));
        // For example, 3 of 5 segments counted gives RawFlushResult(3, 5), and the other two stay
        // queued.
        return new RawFlushResult(i, list.size());
    }

    /**
     * The first job always starts. The others start only when sync is true, and the live session
     * job also needs backgroundAction to return true. A null from backgroundAction throws on
     * unboxing.
     */
    public final void launchWorkers(AppScope sc2, boolean sync) {
        Intrinsics.checkNotNullParameter("sc", sc2);
        Coroutines.launch(sc2, null, null, new SyncContinuation(this, null, 23), 3);
        if (sync) {
            Coroutines.launch(sc2, null, null, new UploadWorkerTask(this, null, 1), 3);
            Coroutines.launch(sc2, null, null, new androidx.lifecycle.n0_2(this, null, 28), 3);
            Coroutines.launch(sc2, null, null, new CoachSyncJob(this, null, 0), 3);
            Coroutines.launch(sc2, null, null, new BatchUploader(this, null), 3);
            if ((Boolean) backgroundAction.invoke()) {
                Coroutines.launch(sc2, null, null, new LiveSessionCoroutine(this, null), 3);
            }
        }
    }
}
