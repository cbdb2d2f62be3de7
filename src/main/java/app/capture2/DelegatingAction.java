package app.capture2;

/** Forwards a click to the wrapped callback. */
public class DelegatingAction extends cb.j implements bb.a_2 {
    public final int variant;
    public final bb.a_2 click;

    public DelegatingAction(int variant, bb.a_2 click) {
        super(0);
        this.variant = variant;
        this.click = click;
    }

    @Override
    public final Object b() {
        this.click.b();
        return na.q_2.a;
    }
}
