package app.capture2;

/** A camera consent callback held by CameraStateManager (prompt or stop); execute runs it. */
public final class CameraStartAction extends cb.j implements bb.a_2 {
    public final bb.a_2 action;

    public CameraStartAction(bb.a_2 action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object b() {
        return this.action != null ? this.action.b() : na.q_2.a;
    }

    public final void execute() {
        b();
    }

    /** Runs the held stop callback. */
    public final void stop() {
        b();
    }
}
