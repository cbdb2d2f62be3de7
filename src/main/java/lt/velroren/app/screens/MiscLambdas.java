/*
 * Holds lambdaTwelve, an h2.b_2 wrapping ScreenContentLambda2.gpsTestContent.
 */
package lt.velroren.app.screens;

public abstract class MiscLambdas {
    public static final h2.b_2 lambdaTwelve = new h2.b_2(-1668497284, ScreenContentLambda2.gpsTestContent, false);
}
