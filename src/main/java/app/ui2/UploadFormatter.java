package app.ui2;

import java.util.Locale;

/**
 * How upload sizes and times read in the upload status lines; DEFAULT uses the phone's locale.
 */
public final class UploadFormatter {
    public static final UploadFormatter DEFAULT = new UploadFormatter(Locale.getDefault());

    public final Locale locale;

    public UploadFormatter(Locale locale) {
        this.locale = locale;
    }
}
