package model;

/**
 * What the recordings list shows on one recording's card: its title, a second line, upload
 * progress (null when none) and whether the card still waits for its parts' upload reports
 * (needsLoad: RecordingRowItem then loads them in an effect).
 */
public final class CardState {
    public final String title;
    public final String subtitle;
    public final Float progress;
    public final boolean needsLoad;

    public CardState(String title, String subtitle, Float progress, boolean needsLoad) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.needsLoad = needsLoad;
    }

    @Override
    public final String toString() {
        return "CardState(title=" + this.title + ", subtitle=" + this.subtitle + ", progress=" + this.progress
                + ", needsLoad=" + this.needsLoad + ")";
    }
}
