// Stand-in for androidx.compose.ui.draw.ClipKt: l(modifier, shape) = Modifier.clip(shape) (nothing is clipped here).
package draw;

public final class ClipKt {
    private ClipKt() {}

    public static l2.o_2 l(Object modifier, Object shape) {
        return l2.o_2.chain(modifier, new l2.o_2.El("clip", n -> {}, shape));
    }
}
