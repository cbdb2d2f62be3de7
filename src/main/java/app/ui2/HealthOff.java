/*
 * Two static b_2 instances built once at class load, one wrapping the boat-name cancel action and
 * the other the boat-name title content.
 */
package app.ui2;

import h2.b_2;

public abstract class HealthOff {
    public static final b_2 primaryLambda;
    public static final b_2 secondaryLambda;

    static {
        ButtonAction buttonAction = ButtonAction.BOAT_NAME_CANCEL;
        primaryLambda = new b_2(-1477905065, buttonAction, false);
        OnboardingPromptContent onboardingPromptContent = OnboardingPromptContent.BOAT_NAME_TITLE;
        secondaryLambda = new b_2(748216705, onboardingPromptContent, false);
    }
}
