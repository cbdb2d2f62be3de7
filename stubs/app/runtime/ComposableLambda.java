// Stands for: androidx.compose.runtime.SkippableUpdater under this name: the same as z1.n1_2.
package app.runtime;

public class ComposableLambda extends z1.n1_2 {
    public ComposableLambda(z1.n_2 composer) { super(composer); }
}
