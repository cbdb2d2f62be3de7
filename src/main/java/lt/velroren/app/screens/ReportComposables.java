/*
 * Builds, once at class initialization, the shared h2.b_2 wrappers around the ScreenButtonLambda
 * singletons used by the report screens, each with its own fixed int key. The last three
 * assignments create nothing new: they name wrappers already built, so each alias is the same
 * object as its source.
 */
package lt.velroren.app.screens;

public abstract class ReportComposables {
    public static final h2.b_2 deleteDay;
    public static final h2.b_2 deleteVoiceFile;
    public static final h2.b_2 keepVoiceFile;
    public static final h2.b_2 closeVoiceFile;
    public static final h2.b_2 defaultDelete;
    /** Button labels of the report screens: the plain delete label, also for deleting a frame. */
    public static final h2.b_2 buttonLabel;
    public static final h2.b_2 deleteFrameLabel;
    /** The label of the button that closes the voice-file dialog. */
    public static final h2.b_2 reportContent;

    static {
        ScreenButtonLambda deleteDayButton = ScreenButtonLambda.deleteDayButton;
        // Each wrapper pairs a distinct constant key with one lambda and the flag false, and the
        // same pattern repeats for the four below.
        deleteDay = new h2.b_2(-127469640, deleteDayButton, false);
        ScreenButtonLambda deleteVoiceFileButton = ScreenButtonLambda.deleteVoiceFileButton;
        deleteVoiceFile = new h2.b_2(-1863646663, deleteVoiceFileButton, false);
        ScreenButtonLambda keepVoiceFileButton = ScreenButtonLambda.keepVoiceFileButton;
        keepVoiceFile = new h2.b_2(-417065797, keepVoiceFileButton, false);
        ScreenButtonLambda closeVoiceFileButton = ScreenButtonLambda.closeVoiceFileButton;
        closeVoiceFile = new h2.b_2(-849635613, closeVoiceFileButton, false);
        ScreenButtonLambda defaultDeleteButton = ScreenButtonLambda.defaultDeleteButton;
        defaultDelete = new h2.b_2(1767497994, defaultDeleteButton, false);
        // These alias assignments must come after defaultDelete and closeVoiceFile are set; placed
        // above them, they would copy null.
        buttonLabel = defaultDelete;
        deleteFrameLabel = defaultDelete;
        reportContent = closeVoiceFile;
    }
}
