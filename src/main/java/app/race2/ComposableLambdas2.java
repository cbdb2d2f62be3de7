package app.race2;

import composable.ComposableLambda;

/**
 * Holds composable content as static singletons, created once when the class initializes, so
 * callers pass the same instance on every composition. Each wraps its content under its own fixed
 * key. The fields are declared in name order but assigned in numeric order inside the static
 * block. lambda4 is the content of the button in ScreenContentLambda branch 0.
 */
public abstract class ComposableLambdas2 {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;

    static {
        ComposeSingletons content1 = ComposeSingletons.LAMBDA_1;
        lambda1 = new ComposableLambda(-352084483, content1, false);

        ButtonContent content2 = ButtonContent.LAMBDA_2;
        lambda2 = new ComposableLambda(-2041298755, content2, false);

        ButtonContent content3 = ButtonContent.LAMBDA_3;
        lambda3 = new ComposableLambda(-459534719, content3, false);

        ButtonContent content4 = ButtonContent.LAMBDA_4;
        lambda4 = new ComposableLambda(-1149366209, content4, false);

        ComposeSingletons content5 = ComposeSingletons.LAMBDA_5;
        lambda5 = new ComposableLambda(-1202022374, content5, false);

        ComposeSingletons content6 = ComposeSingletons.LAMBDA_6;
        lambda6 = new ComposableLambda(-1546938119, content6, false);

        ComposeSingletons content7 = ComposeSingletons.LAMBDA_7;
        lambda7 = new ComposableLambda(1076754482, content7, false);

        ComposeSingletons content8 = ComposeSingletons.LAMBDA_8;
        lambda8 = new ComposableLambda(-732782552, content8, false);

        ComposeSingletons content9 = ComposeSingletons.LAMBDA_9;
        lambda9 = new ComposableLambda(-1105803751, content9, false);

        ButtonContent content10 = ButtonContent.LAMBDA_10;
        lambda10 = new ComposableLambda(-1650658038, content10, false);

        ButtonContent content11 = ButtonContent.LAMBDA_11;
        lambda11 = new ComposableLambda(309901964, content11, false);

        ButtonContent content12 = ButtonContent.LAMBDA_12;
        lambda12 = new ComposableLambda(-445948585, content12, false);
    }
}
