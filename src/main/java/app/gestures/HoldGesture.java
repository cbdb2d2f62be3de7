package app.gestures;

import android.content.Context;

import app.distress.SosManager;

/**
 * Pointer-input block of the hold-to-send SOS button. A press starts a job that fills progress
 * from 0 to 1 over HOLD_MS and then starts the SOS countdown; letting go earlier cancels the job
 * and empties progress. holdJob holds the running job (null when none).
 */
public final class HoldGesture extends ta.i_2 implements bb.e_2 {
    /** How long the button must be held before the SOS starts. */
    public static final long HOLD_MS = 2000L;
    /** Progress steps over HOLD_MS. */
    public static final int STEPS = 40;

    public final qb.e_2 scope;
    public final z1.r0_2 holdJob;
    public final Context context;
    public final z1.r0_2 progress;

    public HoldGesture(qb.e_2 scope, z1.r0_2 holdJob, Context context, z1.r0_2 progress, ra.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.holdJob = holdJob;
        this.context = context;
        this.progress = progress;
    }

    @Override
    public final Object j(Object pointerScope, Object continuation) {
        return ((HoldGesture) q(pointerScope, (ra.d_2) continuation)).s(pointerScope);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new HoldGesture(this.scope, this.holdJob, this.context, this.progress, continuation);
    }

    @Override
    public final Object s(Object pointerScope) {
        if (pointerScope instanceof b3.m0_2) {
            return ((b3.m0_2) pointerScope).d(new Press(this), new Move(), new Release(this));
        }
        return na.q_2.a;
    }

    /** Press: starts the filling job unless one already runs. */
    final void press() {
        if (this.holdJob.getValue() == null) {
            this.holdJob.setValue(lb.d0_2.r(this.scope, lb.l0_2.a, null, new Fill(this, null), 2));
        }
    }

    /** Release: cancels the job and empties progress. */
    final void release() {
        Object job = this.holdJob.getValue();
        if (job instanceof lb.m1_2) {
            ((lb.m1_2) job).e(null);
        }
        this.holdJob.setValue(null);
        this.progress.setValue(0.0F);
    }

    static final class Press extends cb.j implements bb.c_2 {
        final HoldGesture gesture;

        Press(HoldGesture gesture) {
            super(1);
            this.gesture = gesture;
        }

        @Override
        public final Object l(Object offset) {
            this.gesture.press();
            return na.q_2.a;
        }
    }

    static final class Move extends cb.j implements bb.e_2 {
        Move() {
            super(2);
        }

        @Override
        public final Object j(Object change, Object amount) {
            return na.q_2.a;
        }
    }

    static final class Release extends cb.j implements bb.a_2 {
        final HoldGesture gesture;

        Release(HoldGesture gesture) {
            super(0);
            this.gesture = gesture;
        }

        @Override
        public final Object b() {
            this.gesture.release();
            return na.q_2.a;
        }
    }

    /** Fills progress step by step; stops when the hold ends, else starts the SOS countdown. */
    static final class Fill extends ta.i_2 implements bb.e_2 {
        final HoldGesture gesture;

        Fill(HoldGesture gesture, ra.d_2 continuation) {
            super(2, continuation);
            this.gesture = gesture;
        }

        @Override
        public final Object j(Object scope, Object continuation) {
            return ((Fill) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new Fill(this.gesture, continuation);
        }

        @Override
        public final Object s(Object result) {
            for (int step = 1; step <= STEPS; step++) {
                try {
                    Thread.sleep(HOLD_MS / STEPS);
                } catch (InterruptedException e) {
                    return na.q_2.a;
                }
                if (this.gesture.holdJob.getValue() == null) {
                    return na.q_2.a;
                }
                this.gesture.progress.setValue((float) step / STEPS);
            }
            this.gesture.holdJob.setValue(null);
            this.gesture.progress.setValue(0.0F);
            SosManager.INSTANCE.startCountdown(this.gesture.context, "hold");
            return na.q_2.a;
        }
    }
}
