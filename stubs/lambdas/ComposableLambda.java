// Stands for: androidx.compose.runtime.internal.ComposableLambda. Callers both hold h2.b_2 values under this type and
// create it as new ComposableLambda(key, block, tracked), so it is the composable lambda class itself: a subclass of
// h2.b_2 (ComposableLambdaImpl), and h2.g_2 hands out instances of it.
package lambdas;

public class ComposableLambda extends h2.b_2 {
    public ComposableLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
