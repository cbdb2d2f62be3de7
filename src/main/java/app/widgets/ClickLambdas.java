package app.widgets;

/** Forwards a row click to its action. */
public final class ClickLambdas extends cb.j implements bb.a_2 {
    public final int variant;
    public final app.race2.BackgroundAction onClick;

    public ClickLambdas(int variant, app.race2.BackgroundAction onClick) {
        super(0);
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object b() {
        if (this.onClick != null) {
    this.onClick.b();
}
        return na.q_2.a;
    }
}
