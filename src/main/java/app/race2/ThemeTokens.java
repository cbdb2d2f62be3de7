package app.race2;

/**
 * Holds dialog content tokens, each pairing an int key with a content entry and false. The keys
 * are kept exactly as written.
 */
public abstract class ThemeTokens {
    public static final h2.b_2 openSettingsButton = new h2.b_2(-604549791, ButtonContent.openSettingsButton, false);

    /** The survey actions' run button: the app_continue label. */
    public static final h2.b_2 buttonContent = new h2.b_2(-604549792, new app.ui2.RouteItemContent(coach.tack.app.R.string.app_continue, 0), false);

    /** The battery saver dialog's button that opens the settings: the open-settings label. */
    public static final h2.b_2 tokenA = new h2.b_2(-604549790, ButtonContent.openSettingsButton, false);

    public static final h2.b_2 notNowAltButton = new h2.b_2(962208159, ButtonContent.notNowAltButton, false);

    public static final h2.b_2 saverTitle = new h2.b_2(1473533882, ComposeSingletons.saverTitle, false);

    public static final h2.b_2 saverBody = new h2.b_2(-2038054439, ComposeSingletons.saverBody, false);

    public static final h2.b_2 continueRecordingButton = new h2.b_2(2032116408, DialogButtons.continueRecordingButton, false);

    public static final h2.b_2 stopResumeYesButton = new h2.b_2(-1306742418, DialogButtons.stopResumeYesButton, false);

    public static final h2.b_2 joinStopOtherNoButton = new h2.b_2(-818695312, DialogButtons.joinStopOtherNoButton, false);

    public static final h2.b_2 joinStopOtherTitle = new h2.b_2(1014047989, ComposeSingletons.joinStopOtherTitle, false);

    public static final h2.b_2 stopSaveButton = new h2.b_2(966548757, DialogButtons.stopSaveButton, false);

    /**
     * Despite its name, this token takes its content from ComposeSingletons.
     */
    public static final h2.b_2 confirmStopButton = new h2.b_2(-81998158, ComposeSingletons.confirmStopButton, false);

    /**
     * keepRecordingButton draws from ButtonContent and keepRecordingButtonAlt from
     * ComposeSingletons, each with its own key.
     */
    public static final h2.b_2 keepRecordingButton = new h2.b_2(938048467, ButtonContent.keepRecordingButton, false);

    public static final h2.b_2 keepRecordingButtonAlt = new h2.b_2(-110498448, ComposeSingletons.keepRecordingButton, false);

    public static final h2.b_2 stopNotifTitle = new h2.b_2(-138998738, ComposeSingletons.stopNotifTitle, false);

    public static final h2.b_2 stopNotifBody = new h2.b_2(-153248883, ComposeSingletons.stopNotifBody, false);

    public static final h2.b_2 joinThisPhoneButton = new h2.b_2(138165264, ButtonContent.joinThisPhoneButton, false);

    public static final h2.b_2 closeButton = new h2.b_2(-825054642, ButtonContent.closeButton, false);

    public static final h2.b_2 meshReadyTitle = new h2.b_2(-827301527, ComposeSingletons.meshReadyTitle, false);

    public static final h2.b_2 joinQrButton = new h2.b_2(529936728, ButtonContent.joinQrButton, false);

    public static final h2.b_2 hotspotNameTitle = new h2.b_2(2135758491, ComposeSingletons.hotspotNameTitle, false);

    public static final h2.b_2 passwordTitle = new h2.b_2(1369256466, ComposeSingletons.passwordTitle, false);

    public static final h2.b_2 doneButton = new h2.b_2(1123254326, ButtonContent.doneButton, false);

    public static final h2.b_2 joinWifiTitle = new h2.b_2(-960795971, ComposeSingletons.joinWifiTitle, false);

    public static final h2.b_2 doneFallbackButton = new h2.b_2(2098282143, ButtonContent.doneFallbackButton, false);

    public static final h2.b_2 fleetLocalTitle = new h2.b_2(780706662, ComposeSingletons.fleetLocalTitle, false);

    /** The labels of the stop-notification dialog's buttons (ComposeSingletons.confirmStopButton and .keepRecordingButton). */
    public static final h2.b_2 confirmStopLabel = stopSaveButton;

    public static final h2.b_2 keepRecordingLabel = keepRecordingButton;

    /** The labels of the hotspot name and password fields. */
    public static final h2.b_2 networkNameLabel = hotspotNameTitle;

    public static final h2.b_2 networkKeyLabel = passwordTitle;

    /**
     * The label of the relay card's button that opens the "Join the Wi-Fi" QR code: Join with a QR code (the card's tokens
     * follow each other here: this one, then its two field labels).
     */
    public static final h2.b_2 connectButtonContent = joinQrButton;

    /** The label of the button that keeps a join code and opens the join screen: Join. */
    public static final h2.b_2 actionLabel = new h2.b_2(-604549789, new app.ui2.RouteItemContent(coach.tack.app.R.string.gs_join_btn, 0), false);

    /*
     * The holder's lambdas by number (composableLambdaN is its N-th lambda, in declaration order),
     * as the screen lambdas' dialog buttons name them.
     */
    public static final h2.b_2 composableLambda2 = notNowAltButton;
    public static final h2.b_2 composableLambda7 = joinStopOtherNoButton;
    public static final h2.b_2 composableLambda16 = closeButton;
    public static final h2.b_2 composableLambda21 = doneButton;
    public static final h2.b_2 composableLambda23 = doneFallbackButton;

    /** The label of the stopped run's resume button. */
    public static final h2.b_2 resumeRunContent = new h2.b_2(-604549790, new app.ui2.RouteItemContent(coach.tack.app.R.string.app_stop_resume_yes, 0), false);
}
