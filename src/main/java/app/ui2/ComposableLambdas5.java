/*
 * Builds six shared h2.b_2 instances at class load, each pairing a fixed integer key with one
 * button action or prompt button and the flag false.
 */
package app.ui2;

public abstract class ComposableLambdas5 {

    public static final h2.b_2 lambda1 = new h2.b_2(-2101115706, ButtonAction.CAM_ALLOW, false);

    public static final h2.b_2 lambda2 = new h2.b_2(253269576, ButtonAction.CAM_NOT_NOW, false);

    public static final h2.b_2 lambda3 = new h2.b_2(624244297, ButtonAction.ALLOW_CAMERA, false);

    public static final h2.b_2 lambda4 = new h2.b_2(-1532313476, ButtonAction.CAM_TURN_ON, false);

    public static final h2.b_2 lambda5 = new h2.b_2(1839188868, ButtonAction.CAM_SET_FORGET, false);

    public static final h2.b_2 lambda6 = new h2.b_2(-1014205423, PromptButtons.forgetAllButton, false);
}
