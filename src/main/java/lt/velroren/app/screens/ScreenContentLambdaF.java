package lt.velroren.app.screens;

/**  */
public final class ScreenContentLambdaF extends cb.j implements bb.e_2 {
    public final String message;
    public final int kind;

    public ScreenContentLambdaF(String message, int kind) {
        super(2);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(this.message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
