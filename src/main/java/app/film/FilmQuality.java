package app.film;

import coach.tack.app.R;

/**
 * Each level carries a key, a label resource, a bitrate and a short-side size, for example MEDIUM
 * = 3000000 and 720. fromKey matches on key, so renaming one makes previously matched values fall
 * back to LOW.
 */
public enum FilmQuality {
    LOW("low", R.string.film_q_low, 1200000, 480),
    MEDIUM("medium", R.string.film_q_medium, 3000000, 720),
    HIGH("high", R.string.film_q_high, 6000000, 1080);

    public static final FilmQualityLookup FilmQualityLookup = new FilmQualityLookup();
    /** The lookup under the companion name the camera binding reads. */
    public static final FilmQualityLookup Companion = FilmQualityLookup;
    private final int bitrate;
    private final String key;
    private final int label;
    private final int shortSide;
    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
    public static final String PREF = "filmQuality";

    private FilmQuality(String key, int label, int bitrate, int shortSide) {
        this.key = key;
        this.label = label;
        this.bitrate = bitrate;
        this.shortSide = shortSide;
    }

    public static ua.a_2 getEntries() {
        return ENTRIES;
    }

    /** The bitrate under the name the recorder setup passes to the recorder builder. */
    public final int videoSetting() {
        return this.bitrate;
    }

    public final int getBitrate() {
        return this.bitrate;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getLabel() {
        return this.label;
    }

    /** The quality's key ("low", "medium", "high"), as the camera log line names it. */
    public final String label() {
        return this.key;
    }
}
