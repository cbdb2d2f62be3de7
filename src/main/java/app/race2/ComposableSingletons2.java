/*
 * Static shared wrappers of type h2.b_2, each created once from an integer key, a button content
 * or title object, and false. LAMBDA_1 to LAMBDA_8 wrap entries of ButtonContent and one entry of
 * ComposeSingletons. runButtonContent wraps a RouteItemContent built from the upload-all string.
 * scheduledButtonContent and recordingButtonContent add no new wrappers and point at existing
 * ones.
 */
package app.race2;

/**
 * Declared abstract and holds only static fields, so it cannot be instantiated and serves only as
 * a holder for these values.
 */
public abstract class ComposableSingletons2 {

    /**
     * The nine keys used in this class are all distinct, and the two aliases below share their
     * keys with the fields they point to.
     */
    public static final h2.b_2 LAMBDA_1 = new h2.b_2(
        -1326841182,
        ButtonContent.compatLinkButton,
        false
    );

    public static final h2.b_2 LAMBDA_2 = new h2.b_2(
        480050231,
        ButtonContent.changeButton,
        false
    );

    public static final h2.b_2 LAMBDA_3 = new h2.b_2(
        1763496934,
        ButtonContent.cancelSyncButton,
        false
    );

    public static final h2.b_2 LAMBDA_4 = new h2.b_2(
        687151197,
        ButtonContent.stopEarlyButton,
        false
    );

    public static final h2.b_2 LAMBDA_5 = new h2.b_2(
        1928831442,
        ButtonContent.uploadAllButton,
        false
    );

    public static final h2.b_2 LAMBDA_6 = new h2.b_2(
        945795901,
        ComposeSingletons.ropeRadiusTitle,
        false
    );

    public static final h2.b_2 LAMBDA_7 = new h2.b_2(
        1938512057,
        ButtonContent.stopEarlyAltButton,
        false
    );

    public static final h2.b_2 LAMBDA_8 = new h2.b_2(
        -400807889,
        ButtonContent.cancelSyncAltButton,
        false
    );

    /** The label of the pending card's button, which uploads every pending run. */
    public static final h2.b_2 runButtonContent = new h2.b_2(-400807890,
            new app.ui2.RouteItemContent(coach.tack.app.R.string.exp_upload_all, 0), false);

    /** The experiment timer's buttons: cancel the scheduled sync while waiting, stop early while recording. */
    public static final h2.b_2 scheduledButtonContent = LAMBDA_3;
    public static final h2.b_2 recordingButtonContent = LAMBDA_4;
}
