package app.race2;

import clock.ClockEstimator;

/**
 * Before a new clock sample is added, drops the held samples that disagree with it: a held sample
 * whose offset lies farther from the new one than both error bounds together (at nowElapsed) can
 * no longer be right, as after a clock step on either side.
 */
public final class SampleFilter extends cb.j implements bb.c_2 {
    public final Sample sample;
    public final ClockEstimator estimator;
    public final long nowElapsed;
    public final int kind;

    public SampleFilter(Sample sample, ClockEstimator estimator, long nowElapsed, int kind) {
        super(1);
        this.sample = sample;
        this.estimator = estimator;
        this.nowElapsed = nowElapsed;
        this.kind = kind;
    }

    @Override // bb.c_2
    public final Object l(Object obj) {
        Sample held = (Sample) obj;
        long limit = ClockEstimator.errorBound(held, this.nowElapsed) + ClockEstimator.errorBound(this.sample, this.nowElapsed);
        return Boolean.valueOf(Math.abs(held.offsetMs - this.sample.offsetMs) > limit);
    }
}
