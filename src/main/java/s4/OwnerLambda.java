package s4;

import app.horn.HornOutputs;

/**
 * The horn controller's lambda (kind 19): opens the preferences in which its handled-signal history
 * (app.dispatch.LazyHolder) is kept.
 */
public final class OwnerLambda implements bb.a_2 {
    public final int kind;
    public final Object owner;

    public OwnerLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((HornOutputs) this.owner).context.getSharedPreferences("horn_history", 0);
    }
}
