// Stands for: androidx.compose.ui.platform.TestTagKt: t(modifier, tag) = Modifier.testTag(tag), which puts the tag on
// the node; i(value) is the R8-merged no-inspector-info lambda body (returns Unit).
package h3;

public final class l0_2 {
    public static l2.o_2 t(Object modifier, String tag) {
        return l2.o_2.chain(modifier, new l2.o_2.El("testTag", n -> n.tag = tag, tag));
    }

    public static l2.o_2 testTag(Object modifier, String tag) { return t(modifier, tag); }

    public static l2.o_2 withTag(Object modifier, String tag) { return t(modifier, tag); }

    public static Object i(Object value) { return na.q_2.a; }
}
