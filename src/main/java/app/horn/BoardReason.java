package app.horn;

/**
 * Why a horn output cannot sound, in HornOutputStatus.why. The wire name goes to the server in
 * the horn status ("why").
 */
public enum BoardReason {
    NO_BOARD("no_board"),
    USB_PERMISSION("usb_permission"),
    BOARD_ERROR("board_error"),
    NO_HORN_FIRMWARE("no_horn_firmware"),
    BOARD_SILENT("board_silent"),
    NO_USB_AUDIO("no_usb_audio"),
    DND_SILENCE("dnd_silence"),
    VOLUME_CAPPED("volume_capped");

    private final String wire;

    BoardReason(String wire) {
        this.wire = wire;
    }

    public final String wireName() {
        return this.wire;
    }
}
