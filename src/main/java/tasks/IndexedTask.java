package tasks;

/** Main-thread task after a film consent change: redraws the screen. */
public final class IndexedTask extends cb.j implements bb.a_2, Runnable {
    public final int variant;

    public IndexedTask(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        controls.Refresher refresher = remote.RemoteFilm.refresher;
        if (refresher != null) {
            refresher.refresh();
        }
        return na.q_2.a;
        
    }

    @Override
    public final void run() {
        b();
    }
}
