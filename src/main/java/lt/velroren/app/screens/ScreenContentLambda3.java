/*
 * Calls Screens.ScreenContent with the title, the model, the two c_2 callbacks, the enabled flag
 * and the a_2 callback captured at construction. All three kind branches make the same call. The
 * incoming int is unboxed and then ignored. The last argument is always z1.o_2.U(221633), so
 * nothing from the caller's int reaches ScreenContent.
 */
package lt.velroren.app.screens;

public final class ScreenContentLambda3 extends cb.j implements bb.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final String title;
    public final bb.a_2 onDismiss;
    public final lb.a0_2 model;
    public final boolean enabled;
    public final bb.c_2 onAction;
    public final bb.c_2 onSecondary;

    /**
     * The seventh parameter, i, is never stored. Only i2 sets kind, and every kind value gives the
     * same result.
     */
    public ScreenContentLambda3(String str, lb.a0_2 model, bb.c_2 function1, boolean z, bb.c_2 function12, bb.a_2 function0, int i, int i2) {
        super(2);
        this.kind = i2;
        this.title = str;
        this.model = model;
        this.onAction = function1;
        this.enabled = z;
        this.onSecondary = function12;
        this.onDismiss = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                Screens.ScreenContent(this.title, this.model, this.onAction, this.enabled, this.onSecondary, this.onDismiss, composer, z1.o_2.U(221633));
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                Screens.ScreenContent(this.title, this.model, this.onAction, this.enabled, this.onSecondary, this.onDismiss, composer2, z1.o_2.U(221633));
                return na.q_2.a;
            default:
                z1.n_2 composer3 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                Screens.ScreenContent(this.title, this.model, this.onAction, this.enabled, this.onSecondary, this.onDismiss, composer3, z1.o_2.U(221633));
                return na.q_2.a;
        }
    }
}
