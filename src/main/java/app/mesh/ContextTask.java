/*
 * Runs one of several context-bound jobs picked by an id; the second constructor always picks id
 * 3. Ids 3, 4 and the default form a chain: 3 posts a new task 4 on the main looper after a random
 * delay, 4 hands a new task with id 5 to a one-thread pool, and that task falls to the default
 * branch and writes the profile off the main thread. Id 1 backfills the sail cache in a bounded
 * loop, id 2 restarts sail location updates and id 0 attaches the mesh relay.
 */
package app.mesh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.SailCache;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import cb.i_2;
import na.l_2;
import n.InstallMode;
import y5.HandlerFactory;
import y5.ProfileInstaller;

// Runs one of several small tasks that need a context, chosen by id.
public final class ContextTask implements Runnable {
    public final Context context;
    public final int taskId;

    public ContextTask(Context ctx, int id) {
        this.context = ctx;
        this.taskId = id;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: { // attach when active but without a session
                boolean isActive = MeshRelay.active;
                // Attaches only when the relay is active and has no aware session yet, so repeated
                // runs do not attach twice.
                if (isActive && MeshRelay.awareSession == null) {
                    String str2 = MeshRelay.sessionId;
                    MeshRelay.attach(context);
                }
                break;
            }
            case 1: { // sailsBackfill
                // Load in rounds until nothing is pending (at most 10,000 rounds), then
                // start loading again if a pending id is still in the recent list.
                int i = 0;
                try {
                    do {
                        Context ctxB = context;
                        Object loaded;
                        try {
                            // A failed load is wrapped instead of thrown, logged as a warning, and
                            // the loop goes on to the next round.
                            loaded = SailCache.loadRecent(ctxB, 3);
                        } catch (Throwable th) {
                            loaded = AppHelpers.wrapException(th);
                        }
                        Throwable ex2 = l_2.exceptionOrNull(loaded);
                        if (ex2 != null) {
                            AppLog.warn("mysails", "backfill: " + ex2.getMessage());
                        }
                        try {
                            // Pauses 20 ms between rounds.
                            Thread.sleep(20L);
                        } catch (InterruptedException interrupted) {
                            // An interrupt is rethrown unchecked; it ends the loop, but the
                            // finally block still runs.
                            throw sneakyThrow(interrupted);
                        }
                    } while (!((Collection) SailCache.pendingFlow.getValue()).isEmpty() && ++i < 10_000);
                } finally {
                    // Runs on every exit: marks the cache as not initialized, then restarts
                    // loading once if any pending id is also in the recent list.
                    SailCache.initialized.set(false);
                    ArrayList list = SailCache.recentOrder;
                    boolean empty;
                    synchronized (list) {
                        empty = list.isEmpty();
                    }
                    if (!empty) {
                        Iterable pending = (Iterable) SailCache.pendingFlow.getValue();
                        // An empty pending collection skips the search; any other iterable is
                        // walked until the first match.
                        boolean inWindow = (pending instanceof Collection) && ((Collection) pending).isEmpty();
                        if (!inWindow) {
                            Iterator it = pending.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    String sid = (String) next;
                                    ArrayList list2 = SailCache.recentOrder;
                                    boolean contains;
                                    synchronized (list2) {
                                        contains = list2.contains(sid);
                                    }
                                    if (contains) {
                                        SailCache.startLoading(context);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                i_2.f("$a", context);
                // Location updates start only when a session exists, it is not paused and no
                // listener is registered yet.
                boolean r = SailRecorder.session == null;
                if (r) {
                    break;
                }
                if (SailRecorder.state.getValue().paused) {
                    break;
                }
                if (SailRecorder.locationListener != null) {
                    break;
                }
                SailRecorder r3 = SailRecorder.instance;
                SailRecorder.startLocationUpdates(context, true);
                break;
            }
            case 3: { // ProfileInstallerInitializer deferred work
                Handler handler = HandlerFactory.obtain(Looper.getMainLooper());
                // The delay is 5000 ms plus a random 0 to 999 ms, so 5000 to 5999 ms.
                int maxDelay = Math.max(1000, 1);
                int randomDelay = new Random().nextInt(maxDelay);
                long delayMs = 5000L + randomDelay;
                ContextTask profileTask = new ContextTask(context, 4);
                handler.postDelayed(profileTask, delayMs);
                break;
            }
            case 4: {
                // Core size 0 and at most one thread: a single thread is created for this job, and
                // further jobs wait in the unbounded queue.
                ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                ContextTask profileTask = new ContextTask(context, 5);
                pool.execute(profileTask);
                break;
            }
            default: {
                ProfileInstaller.writeProfile(context, new InstallMode(1), ProfileInstaller.EMPTY_DIAGNOSTICS, false);
                break;
            }
        }
    }

    /**
     * The initializer is not stored; this form always builds task 3, the start of the chain.
     */
    public ContextTask(ProfileInstallerInitializer initializer, Context context) {
        this.context = context;
        this.taskId = 3;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
