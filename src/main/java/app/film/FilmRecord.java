package app.film;

/**
 * One coach-requested clip while it records: its texts for the saved file, quality, audio,
 * source, the running recording, the frame count so far and the error that ended it, if any.
 */
public final class FilmRecord {
    public final String id;
    public final String title;
    public final String subtitle;
    public final FilmQuality quality;
    public final boolean hasAudio;
    public final Source source;
    public final long startedMs;
    public final int durS;
    public volatile p0.j0_2 recording;
    public volatile long frameCount;
    public volatile String error;

    public FilmRecord(String id, String title, String subtitle, FilmQuality quality, boolean hasAudio, Source source, long startedMs, int durS) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.quality = quality;
        this.hasAudio = hasAudio;
        this.source = source;
        this.startedMs = startedMs;
        this.durS = durS;
    }

    /** Camera a clip is taken with; key is what the upload names ("phone" or "usb"). */
    public static final class Source {
        public static final Source PHONE = new Source("phone");
        public static final Source USB = new Source("usb");
        public final String key;

        public Source(String key) {
            this.key = key;
        }
    }
}
