/*
 * A job holding a packed value, an index and an optional handle; cancel acts only on its first
 * call, marking the job cancelled, calling a() on any attached handle and dropping it.
 */
package app.ui.state;

public final class CancellableJob implements Cancellable {
    public final long packedValue;
    public final int index;
    public boolean cancelled;
    public e3.b1_2 handle;

    public CancellableJob(long j, int i) {
        this.index = i;
        this.packedValue = j;
    }

    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        e3.b1_2 handle = this.handle;
        if (handle != null) {
            handle.a();
        }
        this.handle = null;
    }
}
