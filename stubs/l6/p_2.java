// Stands for androidx.work.impl.WorkManagerImpl: a simple in-process scheduler. T(context) = getInstance,
// w(name, policy, request) = enqueueUniqueWork, S(policy, request) = enqueueUniquePeriodicWork of the capture
// queue flush; b = configuration, c = database, e = schedulers, f = processor. Enqueued work runs its worker.
package l6;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class p_2 extends androidx.work.WorkManager {
    private static p_2 instance;
    public final Context a;
    public final k6.b_2 b;
    public final androidx.work.impl.WorkDatabase c;
    public final List<g_2> e;
    public final work.Processor f;

    public p_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.b = new k6.b_2();
        this.c = new androidx.work.impl.WorkDatabase(a);
        this.f = new work.Processor(a, b, c);
        this.e = new ArrayList<>();
        e.add(new g_2(f));
    }

    public static synchronized p_2 T(Context context) {
        if (instance == null) instance = new p_2(context);
        return instance;
    }

    /** enqueueUniqueWork(name, policy, request). */
    public k6.a0_2 w(String name, k6.i_2 policy, k6.g0_2 request) {
        return enqueueUnique(name, policy == k6.i_2.KEEP, policy == k6.i_2.REPLACE, java.util.Collections.singletonList(request));
    }

    /** enqueueUniquePeriodicWork("capture-queue-flush", policy, request). */
    public k6.a0_2 S(k6.h_2 policy, k6.g0_2 request) {
        return enqueueUnique("capture-queue-flush", policy == k6.h_2.KEEP, policy != k6.h_2.UPDATE, java.util.Collections.singletonList(request));
    }

    public k6.a0_2 enqueue(k6.g0_2 request) { return enqueueUnique(null, false, false, java.util.Collections.singletonList(request)); }

    public synchronized k6.a0_2 enqueueUnique(String name, boolean keep, boolean replace, List<? extends k6.g0_2> requests) {
        t6.p_2 dao = c.v();
        if (name != null) {
            boolean live = false;
            for (t6.n_2 s : dao.k(name)) if (!s.b.isFinished()) live = true;
            if (live && keep) return k6.a0_2.K;
            if (live) {
                for (t6.n_2 s : dao.k(name)) { f.stopWork(s.a); dao.a(s.a); }
            }
        }
        for (k6.g0_2 r : requests) {
            r.b.b = k6.e0_2.ENQUEUED;
            dao.insert(r.b, name);
        }
        androidx.work.impl.Schedulers.schedule(b, c, e);
        return k6.a0_2.K;
    }

    @Override
    public synchronized void cancelUniqueWork(String name) {
        for (t6.n_2 s : c.v().k(name)) { f.stopWork(s.a); c.v().setState(s.a, k6.e0_2.CANCELLED); }
    }
}
