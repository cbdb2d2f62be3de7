package app.race2;

/**
 * Holds dialog content tokens, each pairing an int key with a content entry and false. The keys
 * are kept exactly as written.
 */
public abstract class ThemeTokens {
    public static final h2.b_2 openSettingsButton = new h2.b_2(-604549791, DialogButtonContent.openSettingsButton, false);

    public static final h2.b_2 notNowAltButton = new h2.b_2(962208159, DialogButtonContent.notNowAltButton, false);

    public static final h2.b_2 saverTitle = new h2.b_2(1473533882, DialogTextContent.saverTitle, false);

    public static final h2.b_2 saverBody = new h2.b_2(-2038054439, DialogTextContent.saverBody, false);

    public static final h2.b_2 continueRecordingButton = new h2.b_2(2032116408, DialogActionContent.continueRecordingButton, false);

    public static final h2.b_2 stopResumeYesButton = new h2.b_2(-1306742418, DialogActionContent.stopResumeYesButton, false);

    public static final h2.b_2 joinStopOtherNoButton = new h2.b_2(-818695312, DialogActionContent.joinStopOtherNoButton, false);

    public static final h2.b_2 joinStopOtherTitle = new h2.b_2(1014047989, DialogTextContent.joinStopOtherTitle, false);

    public static final h2.b_2 stopSaveButton = new h2.b_2(966548757, DialogActionContent.stopSaveButton, false);

    /**
     * Despite its name, this token takes its content from DialogTextContent.
     */
    public static final h2.b_2 confirmStopButton = new h2.b_2(-81998158, DialogTextContent.confirmStopButton, false);

    /**
     * keepRecordingButton draws from DialogButtonContent and keepRecordingButtonAlt from
     * DialogTextContent, each with its own key.
     */
    public static final h2.b_2 keepRecordingButton = new h2.b_2(938048467, DialogButtonContent.keepRecordingButton, false);

    public static final h2.b_2 keepRecordingButtonAlt = new h2.b_2(-110498448, DialogTextContent.keepRecordingButton, false);

    public static final h2.b_2 stopNotifTitle = new h2.b_2(-138998738, DialogTextContent.stopNotifTitle, false);

    public static final h2.b_2 stopNotifBody = new h2.b_2(-153248883, DialogTextContent.stopNotifBody, false);

    public static final h2.b_2 joinThisPhoneButton = new h2.b_2(138165264, DialogButtonContent.joinThisPhoneButton, false);

    public static final h2.b_2 closeButton = new h2.b_2(-825054642, DialogButtonContent.closeButton, false);

    public static final h2.b_2 meshReadyTitle = new h2.b_2(-827301527, DialogTextContent.meshReadyTitle, false);

    public static final h2.b_2 joinQrButton = new h2.b_2(529936728, DialogButtonContent.joinQrButton, false);

    public static final h2.b_2 hotspotNameTitle = new h2.b_2(2135758491, DialogTextContent.hotspotNameTitle, false);

    public static final h2.b_2 passwordTitle = new h2.b_2(1369256466, DialogTextContent.passwordTitle, false);

    public static final h2.b_2 doneButton = new h2.b_2(1123254326, DialogButtonContent.doneButton, false);

    public static final h2.b_2 joinWifiTitle = new h2.b_2(-960795971, DialogTextContent.joinWifiTitle, false);

    public static final h2.b_2 doneFallbackButton = new h2.b_2(2098282143, DialogButtonContent.doneFallbackButton, false);

    public static final h2.b_2 fleetLocalTitle = new h2.b_2(780706662, DialogTextContent.fleetLocalTitle, false);
}
