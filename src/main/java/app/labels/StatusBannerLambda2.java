package app.labels;

/** Names an Arduino sensor key for the status banner (its water-quality name, or the key). */
public final class StatusBannerLambda2 extends cb.j implements bb.c_2 {
    public final android.content.Context context;
    public final int variant;

    public StatusBannerLambda2(android.content.Context context, int variant) {
        super(1);
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object l(Object p1) {
        String key = (String) p1;
        app.capture2.WaterParam param = app.capture2.WaterQualities.findByKey(key);
        return param != null ? this.context.getString(param.nameRes) : key;
    }
}
