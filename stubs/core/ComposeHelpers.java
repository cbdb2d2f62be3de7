// Stands for Compose runtime outlines that R8 shared between call sites (remember a state, run a
// layout's content, end a group and read a state), on the Compose stand-in's composer.
package core;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** remember { mutableStateOf(value, policy) } on a first composition */
    public static Object rememberBoolean(boolean value, z1.m0_2 policy, z1.n_2 composer) {
        z1.y0_2 state = z1.o_2.L(value, policy);
        composer.i0(state);
        return state;
    }

    /** A layout's materializer: runs its content, then opens the group with the given key. */
    public static void invokeContent(z1.n_2 composer, h2.b_2 content, z1.n_2 composer2, Integer changed, int key) {
        content.i(new z1.n1_2(composer), composer2, changed);
        composer.W(key);
    }

    /** Ends the current group, opens the next one and reads the state. */
    public static Object endGroupThenRead(z1.n_2 composer, boolean isNode, int key, z1.r0_2 state) {
        composer.s(isNode);
        composer.W(key);
        return state.getValue();
    }

    /** A StringBuilder after a not-null check of its source value. */
    public static StringBuilder checkedBuilder(String value, String expression) {
        cb.i_2.e(expression, value);
        return new StringBuilder();
    }
}
