/*
 * Creates two static h2.b_2 values once, when the class loads. Each is built from its own fixed
 * integer, a JoinLabelComposable constant and false.
 */
package app.join2;

public abstract class ComposeLambdas {
    public static final h2.b_2 lambdaPrimary;
    public static final h2.b_2 lambdaSecondary;

    static {
        JoinLabelComposable joinLabelComposable = JoinLabelComposable.sailNumber;
        lambdaPrimary = new h2.b_2(-167865916, joinLabelComposable, false);
        JoinLabelComposable joinLabelComposable2 = JoinLabelComposable.sailNumberCopy;
        lambdaSecondary = new h2.b_2(1788833691, joinLabelComposable2, false);
    }
}
