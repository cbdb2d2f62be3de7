// Stand-in for androidx.compose.material3.ButtonColors: container and content colours.
package w1;

public final class e0_2 {
    public final long a, b;

    public e0_2(long container, long content) { a = container; b = content; }
}
