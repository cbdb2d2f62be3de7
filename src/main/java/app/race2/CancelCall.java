package app.race2;

/** Cancels the HTTP call held in the reference (its H), once the call exists. */
public final class CancelCall implements Runnable {
    public final cb.t_2 callRef;
    public final int kind;

    public CancelCall(cb.t_2 callRef, int kind) {
        this.callRef = callRef;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object call = this.callRef.H;
        if (call instanceof oc.i_2) {
            ((oc.i_2) call).cancel();
        }
    }
}
