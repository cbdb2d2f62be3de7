/*
 * Holds ten shared h2.b_2 wrappers, each pairing a distinct integer key with a lambda from
 * ScreenContentLambda2 or ScreenButtonLambda and the value false. The two chip labels are set by
 * their field initialisers, which run before the static block because they come first in source
 * order. The static block then sets the other eight, so all ten are assigned once the class is
 * initialised.
 */
package lt.velroren.app.screens;

public abstract class ScreenLambdaCache {

    public static final h2.b_2 lambdaEight;

    public static final h2.b_2 lambdaFive;

    public static final h2.b_2 lambdaFour;

    public static final h2.b_2 lambdaOne;

    public static final h2.b_2 lambdaSeven;

    public static final h2.b_2 lambdaSix;

    public static final h2.b_2 lambdaThree;

    public static final h2.b_2 lambdaTwo;

    /** Label of the recordings list's "all" chip (the scr_rec_all text). */
    public static final h2.b_2 allSailsChipLabel = new h2.b_2(1561200001, ScreenContentLambda2.recordAllContent, false);

    /** Label of the recordings list's "science" chip (the scr_rec_science text). */
    public static final h2.b_2 scienceSailsChipLabel = new h2.b_2(1561200002, ScreenContentLambda2.recordScienceContent, false);


    static {
        // lambdaOne, lambdaTwo and lambdaFour wrap ScreenContentLambda2 lambdas; the other five
        // wrap ScreenButtonLambda lambdas.
        lambdaOne = new h2.b_2(-1515617136, ScreenContentLambda2.LAMBDA_ONE, false);
        lambdaTwo = new h2.b_2(1656679673, ScreenContentLambda2.LAMBDA_TWO, false);
        lambdaThree = new h2.b_2(-1305096602, ScreenButtonLambda.LAMBDA_THREE, false);
        lambdaFour = new h2.b_2(1996686690, ScreenContentLambda2.LAMBDA_FOUR, false);
        lambdaFive = new h2.b_2(1265722397, ScreenButtonLambda.LAMBDA_FIVE, false);
        lambdaSix = new h2.b_2(-1030648948, ScreenButtonLambda.LAMBDA_SIX, false);
        lambdaSeven = new h2.b_2(179293173, ScreenButtonLambda.LAMBDA_SEVEN, false);
        lambdaEight = new h2.b_2(-983069922, ScreenButtonLambda.LAMBDA_EIGHT, false);
    }
}
