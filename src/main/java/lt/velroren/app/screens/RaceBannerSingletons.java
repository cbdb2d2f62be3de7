/*
 * Creates two shared h2.b_2 wrappers once, at class initialisation, around ScreenButtonLambda's
 * BANNER and BANNER_CLOCK lambdas.
 */
package lt.velroren.app.screens;

public abstract class RaceBannerSingletons {

    public static final h2.b_2 bannerLambda;

    public static final h2.b_2 bannerLambdaClock;


    static {
        bannerLambda = new h2.b_2(-176592327, ScreenButtonLambda.BANNER, false);
        bannerLambdaClock = new h2.b_2(-1742079390, ScreenButtonLambda.BANNER_CLOCK, false);
    }
}
