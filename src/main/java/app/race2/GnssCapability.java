/*
 * Lists six GNSS capability tiers, from dual-frequency cm-ready down to no raw GNSS. Each tier
 * carries an emoji, a fixed English report label, and two string resource ids for its on-screen
 * label and its explanatory line.
 */
package app.race2;

import app.survey3.SurveyUtils;
import coach.tack.app.R;

public enum GnssCapability {
    CM_DUAL("\u2705", "cm-ready (dual-frequency)", R.string.gr_t1_l, R.string.gr_t1_d),
    CM_L1("\u2705", "cm-ready (L1)", R.string.gr_t2_l, R.string.gr_t2_d),
    /**
     * An emoji string may span several chars, such as a symbol plus a variation selector, so its
     * length is not always one.
     */
    CM_DUTY("\u26a0\ufe0f", "cm-capable, duty-cycled", R.string.gr_t3_l, R.string.gr_t3_d),
    LIVE_ONLY("\u274c", "live-only", R.string.gr_t4_l, R.string.gr_t4_d),
    POOR_SKY("\ud83c\udf25\ufe0f", "poor sky", R.string.gr_t5_l, R.string.gr_t5_d),
    NO_RAW("\ud83d\udeab", "no raw GNSS", R.string.gr_t6_l, R.string.gr_t6_d);

    private static final ua.a_2 ENTRIES = SurveyUtils.enumEntries(values());
    private final String emoji;
    private final String reportLabel;
    /**
     * label and line hold resource ids, so they need a Context to become text. reportLabel can be
     * used as it is.
     */
    private final int label;
    private final int line;

    GnssCapability(final String emoji, final String reportLabel, final int label, final int line) {
        this.emoji = emoji;
        this.reportLabel = reportLabel;
        this.label = label;
        this.line = line;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    /** The verdict's emoji (the tier line's first placeholder). */
    public final String getTACK_EMOJI() {
        return this.emoji;
    }

    public final int getLabel() {
        return this.label;
    }

    public final int getLine() {
        return this.line;
    }

    public final String getReportLabel() {
        return this.reportLabel;
    }
}
