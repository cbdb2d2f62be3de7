/*
 * Provides one shared set of composable content objects as static constants. Each is a b_2 built
 * from three things: an integer, an enum content constant of ComposeSingletons or ButtonContent,
 * and false. All of them are created once while the class initializes, so every reader sees the
 * same instances. recordButtonContent is only a second name for lambda3, not a separate object.
 */
package app.race2;

import h2.b_2;

/**
 * Declares only static members, so callers read the constants straight from the class.
 */
public abstract class ComposableLambdas2 {
    public static final b_2 lambda1;
    public static final b_2 lambda10;
    public static final b_2 lambda11;
    public static final b_2 lambda12;
    public static final b_2 lambda2;
    public static final b_2 lambda3;
    public static final b_2 lambda4;
    public static final b_2 lambda5;
    public static final b_2 lambda6;
    public static final b_2 lambda7;
    public static final b_2 lambda8;
    public static final b_2 lambda9;

    /** Content of the coach card's status dot: the dot is its coloured surface alone, so nothing is drawn inside. */
    /** The confirm button of the end question (RecordAction kind 1): End, as lambda3. */
    public static final b_2 recordButtonContent;

    /**
     * This is created before the static block runs, because field initializers and static blocks
     * execute in source order. Its body ignores both of its arguments and returns na.q_2.a.
     */
    public static final b_2 statusDotContent = new b_2(-1237000010, new bb.e_2() {
        @Override
        public Object j(Object composer, Object changed) {
            return na.q_2.a;
        }
    }, false);

    static {
        // Each lambda number follows the enum suffix it wraps, for example LAMBDA_5 goes into
        // lambda5, each with its own integer.
        ComposeSingletons content1 = ComposeSingletons.LAMBDA_1;
        lambda1 = new b_2(-352084483, content1, false);

        ButtonContent content2 = ButtonContent.LAMBDA_2;
        lambda2 = new b_2(-2041298755, content2, false);

        ButtonContent content3 = ButtonContent.LAMBDA_3;
        lambda3 = new b_2(-459534719, content3, false);
        // Copies the reference, so recordButtonContent and lambda3 hold one object. This line must
        // follow the assignment to lambda3, because a blank final cannot be read before it is set.
        recordButtonContent = lambda3;

        ButtonContent content4 = ButtonContent.LAMBDA_4;
        lambda4 = new b_2(-1149366209, content4, false);

        ComposeSingletons content5 = ComposeSingletons.LAMBDA_5;
        lambda5 = new b_2(-1202022374, content5, false);

        ComposeSingletons content6 = ComposeSingletons.LAMBDA_6;
        lambda6 = new b_2(-1546938119, content6, false);

        ComposeSingletons content7 = ComposeSingletons.LAMBDA_7;
        lambda7 = new b_2(1076754482, content7, false);

        ComposeSingletons content8 = ComposeSingletons.LAMBDA_8;
        lambda8 = new b_2(-732782552, content8, false);

        ComposeSingletons content9 = ComposeSingletons.LAMBDA_9;
        lambda9 = new b_2(-1105803751, content9, false);

        ButtonContent content10 = ButtonContent.LAMBDA_10;
        lambda10 = new b_2(-1650658038, content10, false);

        ButtonContent content11 = ButtonContent.LAMBDA_11;
        lambda11 = new b_2(309901964, content11, false);

        ButtonContent content12 = ButtonContent.LAMBDA_12;
        lambda12 = new b_2(-445948585, content12, false);
    }
}
