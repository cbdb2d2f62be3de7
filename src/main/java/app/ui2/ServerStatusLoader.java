package app.ui2;

import android.content.Context;

import java.util.List;

/**
 * Effect of the server status banner: with busy set, it builds the upload queue on the IO
 * dispatcher and stores (jobs waiting for upload, 0) as the counts, then clears busy.
 */
public final class ServerStatusLoader extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 busyState;
    public final Context context;
    public final z1.r0_2 countsState;
    public int label;

    public ServerStatusLoader(z1.r0_2 busyState, Context context, z1.r0_2 countsState, ra.d_2 continuation) {
        super(2, continuation);
        this.busyState = busyState;
        this.context = context;
        this.countsState = countsState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ServerStatusLoader) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new ServerStatusLoader(this.busyState, this.context, this.countsState, continuation);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0:
                a.a_2.R(result);
                this.busyState.setValue(Boolean.TRUE);
                this.label = 1;
                result = lb.d0_2.A(lb.l0_2.b, new Count(this.context, null), this);
                if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.countsState.setValue(result);
        this.busyState.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    /** Counts the queue, on the IO dispatcher. */
    static final class Count extends ta.i_2 implements bb.e_2 {
        final Context context;

        Count(Context context, ra.d_2 continuation) {
            super(2, continuation);
            this.context = context;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((Count) q(obj, (ra.d_2) obj2)).invokeSuspend(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new Count(this.context, continuation);
        }

        @Override
        public final Object s(Object result) throws Exception {
            a.a_2.R(result);
            List queue = app.race2.UploadQueue.buildQueue(this.context);
            return new na.i_2(Integer.valueOf(queue.size()), Integer.valueOf(0));
        }
    }
}
