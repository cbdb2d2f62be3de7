// Stands for: androidx.compose.ui.Modifier.Companion, the empty modifier (a = the companion instance).
package l2;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();
    public static final l_2 INSTANCE = a, Instance = a, instance = a, Default = a;

    private l_2() {}

    @Override public o_2 e(o_2 other) { return other == null ? this : other; }

    @Override public void forEach(java.util.function.Consumer<o_2> action) {}

    @Override public String toString() { return "Modifier"; }
}
