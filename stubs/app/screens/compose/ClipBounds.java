// Stands for: androidx.compose.foundation.ClipScrollableContainerKt (VerticalScrollableClipModifier /
// HorizontalScrollableClipModifier): the clip a scroll container adds along its axis. The stand-in draws
// nothing, so both are the empty modifier.
package app.screens.compose;

public final class ClipBounds {
    public static final l2.o_2 vertical = l2.l_2.a;
    public static final l2.o_2 horizontal = l2.l_2.a;

    private ClipBounds() {
    }
}
