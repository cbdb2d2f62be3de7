// Stands for: androidx.compose.ui.platform.TestTagKt (same as h3.l0_2): t(modifier, tag) = testTag; m(modifier, other)
// = modifier.then(other); r(..) seen once (kept as a plain pass-through).
package app.sync;

public final class l0_2 {
    public static l2.o_2 t(Object modifier, String tag) { return h3.l0_2.t(modifier, tag); }

    public static l2.o_2 m(Object modifier, Object other) { return l2.o_2.chain(modifier, (l2.o_2) other); }

    public static <T> T r(Object a, Object b) { return null; }
}
