package inbox;

/** Bell tap: asks for the notification permission (once) and opens the inbox dialog. */
public final class BellClick extends cb.j implements bb.a_2 {
    public final bb.a_2 requestNotifications;
    public final z1.r0_2 dialogOpen;
    public final int variant;

    public BellClick(bb.a_2 requestNotifications, z1.r0_2 dialogOpen, int variant) {
        super(0);
        this.requestNotifications = requestNotifications;
        this.dialogOpen = dialogOpen;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.requestNotifications.b();
        this.dialogOpen.setValue(Boolean.TRUE);
        return na.q_2.a;
    }
}
