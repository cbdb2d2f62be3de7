/*
 * Renders OnboardingScreenKt.RunScreen with the stored tag, callback and body each time j is
 * called, taking the composer from its first argument. The second argument is read as an int and
 * discarded. Both variants make the identical call, and the constructor's fourth int argument is
 * not stored.
 */
package lt.velroren.app.screens;

public final class StepInvoker extends cb.j implements bb.e_2 {
    public final bb.a_2 body;
    public final bb.c_2 callback;
    public final String tag;
    public final int variant;

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                OnboardingScreenKt.RunScreen(this.tag, this.callback, this.body, composer, z1.o_2.U(433));
                return na.q_2.a;
            default:
                OnboardingScreenKt.RunScreen(this.tag, this.callback, this.body, composer, z1.o_2.U(433));
                return na.q_2.a;
        }
    }

    public StepInvoker(String str, bb.c_2 function1, bb.a_2 function0, int i, int i2) {
        super(2);
        this.variant = i2;
        this.tag = str;
        this.callback = function1;
        this.body = function0;
    }
}
