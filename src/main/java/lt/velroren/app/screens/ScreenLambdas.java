package lt.velroren.app.screens;

/**
 * Each holder pairs a fixed int with one shared content instance and false. The counting-word
 * names follow no order of the ints or contents, so check the content argument.
 */
public abstract class ScreenLambdas {
    public static final h2.b_2 lambdaEight = new h2.b_2(512681880, ScreenContentLambda2.emptyContent, false);
    public static final h2.b_2 lambdaFive = new h2.b_2(-558440892, ScreenContentLambda2.clubCodeAltHintContent, false);
    public static final h2.b_2 lambdaFour = new h2.b_2(-326373975, ScreenButtonLambda.cancelButton, false);
    public static final h2.b_2 lambdaNine = new h2.b_2(1039249367, ScreenButtonLambda.noAccountOtherButton, false);
    public static final h2.b_2 lambdaOne = new h2.b_2(-1949824867, ScreenContentLambda2.accountCodeHintContent, false);
    public static final h2.b_2 lambdaSeven = new h2.b_2(-313376185, ScreenButtonLambda.deviceSignOutButton, false);
    public static final h2.b_2 lambdaSix = new h2.b_2(1053461931, ScreenButtonLambda.scanQrButton, false);
    public static final h2.b_2 lambdaTen = new h2.b_2(-965117536, ScreenButtonLambda.noAccountSailorButton, false);
    public static final h2.b_2 lambdaThree = new h2.b_2(-238573315, ScreenContentLambda2.accountPasswordHintContent, false);
    public static final h2.b_2 lambdaTwo = new h2.b_2(-1444977964, ScreenContentLambda2.accountEmailHintContent, false);
    public static final h2.b_2 lambdaEleven = new h2.b_2(176626608, ScreenContentLambda2.clubCodeHintContent, false);
    /** Button label of the account screens: cancel. */
    public static final h2.b_2 buttonLabel = lambdaFour;
    /** Label of the button that removes a device from the account: the delete-phone text. */
    public static final h2.b_2 removeLabel = new h2.b_2(-326373976, ScreenButtonLambda.deletePhoneButton, false);

    /** lambdaTwo (the account email hint) under the name the sign-in form uses. */
    public static final h2.b_2 emailFieldLabel = lambdaTwo;
    /** lambdaThree (the account password hint) under the name the sign-in form uses. */
    public static final h2.b_2 passwordFieldLabel = lambdaThree;
    /** lambdaEleven (the club code hint) as the club code field's label. */
    public static final h2.b_2 clubCodeLabel = lambdaEleven;
    /** lambdaTen (continue as a sailor) as the no-account screen's button that opens the club code entry. */
    public static final h2.b_2 coachButtonContent = lambdaTen;

    /** The club request screen's buttons: resend the request (Resend) and scan a club's QR code (lambdaSix). */
    public static final h2.b_2 resendLabel = new h2.b_2(-326373977, new app.ui2.RouteItemContent(coach.tack.app.R.string.scr_rec_resend, 0), false);

    public static final h2.b_2 scanQrLabel = lambdaSix;
}
