// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified.
package z3;

public final class NoForeground implements ForegroundStyle {
    public static final NoForeground INSTANCE = new NoForeground();

    private NoForeground() {}

    @Override public long color() { return r2.q_2.g; }
}
