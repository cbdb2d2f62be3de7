// Stands for: androidx.compose.runtime.internal.ComposableLambdaKt: b(composer, key, block) = composableLambda
// (remembered at its place, the block updated on each composition); c(key, tracked, block) = composableLambdaInstance.
package h2;

public final class g_2 {
    private g_2() {}

    public static lambdas.ComposableLambda b(Object composerArg, int key, Object block) {
        z1.n_2 composer = (z1.n_2) composerArg;
        composer.W(key);
        Object v = composer.M();
        lambdas.ComposableLambda lambda;
        if (v instanceof lambdas.ComposableLambda) {
            lambda = (lambdas.ComposableLambda) v;
            lambda.f(block);
        } else {
            lambda = new lambdas.ComposableLambda(key, block, true);
            composer.i0(lambda);
        }
        composer.v();
        return lambda;
    }

    public static lambdas.ComposableLambda composableLambda(Object composer, int key, Object block) { return b(composer, key, block); }

    public static lambdas.ComposableLambda remember(Object composer, int key, Object block) { return b(composer, key, block); }

    /** rememberComposableLambda under the name the recording screens call it */
    public static lambdas.ComposableLambda composable(Object composer, int key, Object block) { return b(composer, key, block); }

    public static lambdas.ComposableLambda c(int key, boolean tracked, Object block) { return new lambdas.ComposableLambda(key, block, tracked); }

    public static lambdas.ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { return c(key, tracked, block); }
}
