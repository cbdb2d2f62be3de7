package app.capture2;

/** Two lambdas: the restart of CaptureDashboardKt.showTrackList, and (variant 0 with a cache) the gravity of sample i turned by r0, worked out once per index. */
public final class PanelLambda extends cb.j implements bb.e_2, bb.c_2 {
    public final WaterParam param;
    public final double value;
    public final java.util.List history;
    public final bb.a_2 onTap;
    public final int changed;
    public final java.util.HashMap cache;
    public final double[][] rotation;
    public final java.util.ArrayList samples;
    public final int variant;

    public PanelLambda(WaterParam param, double value, java.util.List history, bb.a_2 onTap, int changed) {
        super(2);
        this.param = param;
        this.value = value;
        this.history = history;
        this.onTap = onTap;
        this.changed = changed;
        this.cache = null;
        this.rotation = null;
        this.samples = null;
        this.variant = 1;
    }

    public PanelLambda(java.util.HashMap cache, double[][] rotation, java.util.ArrayList samples, int variant) {
        super(2);
        this.param = null;
        this.value = 0.0d;
        this.history = null;
        this.onTap = null;
        this.changed = 0;
        this.cache = cache;
        this.rotation = rotation;
        this.samples = samples;
        this.variant = 0;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        CaptureDashboardKt.showTrackList(this.param, this.value, this.history, this.onTap, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }

    /** Gravity of indexed sample i rotated by r0 (cached). */
    @Override
    public final Object l(Object p1) {
        Integer index = (Integer) p1;
        Object cached = this.cache.get(index);
        if (cached == null) {
            IndexedSample sample = (IndexedSample) this.samples.get(index.intValue());
            cached = VisionHelper.multiplyVector(this.rotation, sample.gravity);
            this.cache.put(index, cached);
        }
        return cached;
    }
}
