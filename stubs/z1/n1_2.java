// Stands for: androidx.compose.runtime.SkippableUpdater (wraps the composer, handed to a layout's materializer).
package z1;

public class n1_2 {
    public final n_2 composer;

    public n1_2(n_2 composer) { this.composer = composer; }

    /** SkippableUpdater(composer) */
    public static n1_2 a(Object composer) { return new n1_2((n_2) composer); }

    public n_2 getComposer() { return composer; }
}
