package app.sheets;

/** Dismiss request of the HUD sheet that does nothing (the sheet closes through its own state). */
public final class ItemKey extends cb.j implements bb.a_2 {
    public final int variant;

    public ItemKey(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        return na.q_2.a;
    }
}
