/*
 * Builds three h2.b_2 instances once at class load from fixed keys and onboarding or button
 * content; two of them are exposed as fields.
 */
package app.ui2;

public abstract class ButtonStyles2 {
    public static final h2.b_2 confirmStyle;
    public static final h2.b_2 cancelStyle;

    static {
        confirmStyle = new h2.b_2(-890131890, OnboardingPromptContent.BUOY_SET_LOWHOME_PHONE, false);
        new h2.b_2(397166099, OnboardingPromptContent.BUOY_SET_LOWHOME_BOAT, false);
        cancelStyle = new h2.b_2(1180492263, ButtonAction.BUOY_SET_BG_ALLOW, false);
    }
}
