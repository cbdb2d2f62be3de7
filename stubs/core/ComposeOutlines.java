// Stands for Compose runtime outlines that R8 shared between call sites (a layout's materializer,
// end a group and read a state), on the Compose stand-in's composer.
package core;

public final class ComposeOutlines {
    private ComposeOutlines() {}

    public static void applyMaterializer(z1.n_2 composer, h2.b_2 content, z1.n_2 composer2, Integer changed, int key) {
        ComposeHelpers.invokeContent(composer, content, composer2, changed, key);
    }

    public static Object endAndReadState(z1.n_2 composer, boolean isNode, int key, z1.r0_2 state) {
        return ComposeHelpers.endGroupThenRead(composer, isNode, key, state);
    }
}
