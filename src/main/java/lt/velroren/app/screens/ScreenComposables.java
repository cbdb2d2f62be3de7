/*
 * Holds three h2.b_2 values, each built once from a fixed integer key and a ScreenButtonLambda
 * button member.
 */
package lt.velroren.app.screens;

public abstract class ScreenComposables {

    public static final h2.b_2 closeXButton = new h2.b_2(-729265879, ScreenButtonLambda.closeXButton, false);

    public static final h2.b_2 retryButton = new h2.b_2(-2123436878, ScreenButtonLambda.retryButton, false);

    public static final h2.b_2 closeButton = new h2.b_2(-1218530277, ScreenButtonLambda.closeButton, false);
}
