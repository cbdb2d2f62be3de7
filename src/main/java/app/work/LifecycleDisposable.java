package app.work;

/**
 * What a lifecycle effect undoes when it leaves the composition (kind 8): its observer is taken
 * off the owner's lifecycle.
 */
public final class LifecycleDisposable implements z1.a0_2 {
    public final androidx.lifecycle.w_2 owner;
    public final int kind;
    public final Object observer;

    public LifecycleDisposable(androidx.lifecycle.w_2 owner, int kind, Object observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.owner.h().f(this.observer);
    }
}
