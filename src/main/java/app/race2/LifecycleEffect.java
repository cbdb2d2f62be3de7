package app.race2;

public final class LifecycleEffect extends cb.j implements bb.c_2
{
    public final int kind;

    public final androidx.lifecycle.w_2 lifecycleOwner;

    public final z1.r0_2 navState;

    public LifecycleEffect(androidx.lifecycle.w_2 lifecycleOwner, z1.r0_2 navState, int kind) {
        super(1);
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.navState = navState;
    }

    /**
     * Registers a ResumeTickObserver (it counts the owner's resumes into navState) on h() and returns a g1.g0_2 that holds the same owner
     * and observer. Kind 0 uses observer kind 1 and tag 10; every other kind uses 2 and 11.
     */
    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                cb.i_2.f("$this$DisposableEffect", (z1.b0_2) obj);
                ResumeTickObserver observer = new ResumeTickObserver(this.navState, 1);
                this.lifecycleOwner.h().a(observer);
                return new g1.g0_2(this.lifecycleOwner, 10, observer);
            default:
                cb.i_2.f("$this$DisposableEffect", (z1.b0_2) obj);
                ResumeTickObserver observer2 = new ResumeTickObserver(this.navState, 2);
                this.lifecycleOwner.h().a(observer2);
                return new g1.g0_2(this.lifecycleOwner, 11, observer2);
        }
    }
}
