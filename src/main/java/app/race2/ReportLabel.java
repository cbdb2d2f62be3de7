package app.race2;

import coach.tack.app.R;

/**
 * The verdict of the sampling-rate test: the best rate the measured steps support, from raw
 * measurements at 5 Hz down to no data. text() is the big label of the result card, title() and
 * subtitle() head the copied report, captionRes() is the line under the label.
 */
public enum ReportLabel {
    RAW_5HZ("5 Hz", "raw 5 Hz", "raw measurements at 5 Hz", R.string.compat_works),
    RAW_2HZ("2 Hz", "raw 2 Hz", "raw measurements at 2 Hz", R.string.compat_works),
    FIX_ONLY_HIGH("Fix", "fixes only", "fast fixes, no fast raw measurements", R.string.compat_row_live),
    ONE_HZ_ONLY("1 Hz", "1 Hz only", "one reading a second", R.string.compat_row_live),
    NO_DATA("—", "no data", "nothing measured", R.string.compat_not_supported);

    public final String text;
    public final String title;
    public final String subtitle;
    public final int captionRes;

    ReportLabel(String text, String title, String subtitle, int captionRes) {
        this.text = text;
        this.title = title;
        this.subtitle = subtitle;
        this.captionRes = captionRes;
    }

    public final String text() {
        return this.text;
    }

    public final String title() {
        return this.title;
    }

    public final String subtitle() {
        return this.subtitle;
    }

    public final int captionRes() {
        return this.captionRes;
    }
}
