// Stands for: androidx.compose.foundation.layout.BoxScopeInstance: a = INSTANCE; a(modifier, alignment) = align,
// b() = matchParentSize.
package androidx.compose.foundation.layout;

public final class b_2 implements layouts.BoxScope {
    public static final b_2 a = new b_2();

    private b_2() {}

    public l2.o_2 a(Object modifier, Object alignment) { return l2.Mods.el("align", modifier, alignment); }

    public l2.o_2 b() { return l2.o_2.of("matchParentSize"); }
}
