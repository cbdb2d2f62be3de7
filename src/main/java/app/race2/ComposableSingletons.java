/*
 * Builds seven h2.b_2 values once, when the class initializes, each from a fixed int key, a
 * content object from ButtonContent or ComposeSingletons, and false. Three of them are exposed
 * again under role names that point at the same instances.
 */
package app.race2;

public abstract class ComposableSingletons {
    public static final h2.b_2 lambda1;
    public static final h2.b_2 lambda2;
    public static final h2.b_2 lambda3;
    public static final h2.b_2 lambda4;
    public static final h2.b_2 lambda5;
    public static final h2.b_2 lambda6;
    public static final h2.b_2 lambda7;

    static {
        // The role-named fields below copy lambda2, lambda3 and lambda7, so this block must stay
        // above them: static initializers run in textual order, and an alias placed first would
        // copy null.
        lambda1 = new h2.b_2(-1425715978, ButtonContent.retestButton, false);
        lambda2 = new h2.b_2(799055472, ButtonContent.copyButton, false);
        lambda3 = new h2.b_2(135902809, ButtonContent.saveButton, false);
        lambda4 = new h2.b_2(220077616, ComposeSingletons.emptyPlaceholderAlt, false);
        lambda5 = new h2.b_2(806431892, ComposeSingletons.compatRateContent, false);
        lambda6 = new h2.b_2(-1499112780, ButtonContent.rateButton, false);
        lambda7 = new h2.b_2(761637852, ButtonContent.sendAgainButton, false);
    }

    /** The compatibility card's buttons under their names there: copy and save the verdict, send the rate result again. */
    public static final h2.b_2 primaryButtonContent = lambda2;
    public static final h2.b_2 secondaryButtonContent = lambda3;
    public static final h2.b_2 retryButtonContent = lambda7;
}
