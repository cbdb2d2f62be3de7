package app.horn;

/**
 * A horn output: the phone speaker, a USB audio device or the Arduino horn board. The key is what
 * the hornOutput setting holds and what the horn status sends ("out", "via").
 */
public enum BoardType {
    SPEAKER("speaker"),
    USB_AUDIO("usb_audio"),
    ARDUINO("arduino");

    /** Parses a hornOutput setting; anything unknown is the speaker. */
    public static final SpeakerParser Companion = new SpeakerParser();
    private final String key;

    BoardType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final String label() {
        return this.key;
    }

    public final String wireName() {
        return this.key;
    }

    /** Same as SpeakerParser.parse: the output whose key is name, else SPEAKER. */
    public static BoardType parse(String name) {
        return SpeakerParser.parse(name);
    }
}
