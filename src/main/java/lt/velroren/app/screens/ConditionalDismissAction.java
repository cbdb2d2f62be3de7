package lt.velroren.app.screens;

/**
 * Close action of the pair screen: while a request is busy it does nothing; otherwise it clears
 * the note shown on the screen and closes it.
 */
public final class ConditionalDismissAction extends cb.j implements bb.a_2 {
    public final bb.a_2 onDismiss;
    public final z1.r0_2 busy;
    public final z1.r0_2 note;
    public final int kind;

    public ConditionalDismissAction(bb.a_2 onDismiss, z1.r0_2 busy, z1.r0_2 note, int kind) {
        super(0);
        this.onDismiss = onDismiss;
        this.busy = busy;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (!Boolean.TRUE.equals(this.busy.getValue())) {
            this.note.setValue(null);
            this.onDismiss.b();
        }
        return na.q_2.a;
    }
}
