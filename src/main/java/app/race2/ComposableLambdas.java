/*
 * Creates five h2.b_2 instances once, at class load, each pairing a fixed integer key with a
 * ButtonContent or ComposeSingletons constant, and exposes bodyLambda a second time as
 * coachNextContent.
 */
package app.race2;

public abstract class ComposableLambdas {
    public static final h2.b_2 headerLambda;
    public static final h2.b_2 bodyLambda;
    public static final h2.b_2 footerLambda;
    public static final h2.b_2 rowLambda;
    public static final h2.b_2 emptyLambda;

    /**
     * The label of the battery dialog's not-now button (ComposeSingletons index 0 draws that button):
     * this holder's second lambda, bodyLambda.
     */
    public static final h2.b_2 coachNextContent;

    static {
        ButtonContent buttonContent = ButtonContent.HEADER;
        headerLambda = new h2.b_2(-140212952, buttonContent, false);
        ButtonContent buttonContent2 = ButtonContent.BODY;
        bodyLambda = new h2.b_2(-1282715418, buttonContent2, false);
        ComposeSingletons composeSingletons = ComposeSingletons.FOOTER;
        footerLambda = new h2.b_2(1205569027, composeSingletons, false);
        ComposeSingletons composeSingletons2 = ComposeSingletons.ROW;
        rowLambda = new h2.b_2(63066561, composeSingletons2, false);
        ComposeSingletons composeSingletons3 = ComposeSingletons.EMPTY;
        emptyLambda = new h2.b_2(-508184672, composeSingletons3, false);
        // coachNextContent is the same instance as bodyLambda, not a new one, so both names refer
        // to one object; it has to be assigned after bodyLambda, or it would be null.
        coachNextContent = bodyLambda;
    }
}
