package sail;

/** Text of the recording notification. */
public final class LabelText {
    public static String resolve(Object label, android.content.Context context) {
        return app.race2.SailingHelpersKt.resolveLabelText((app.race2.TextProvider) label, context);
    }
}
