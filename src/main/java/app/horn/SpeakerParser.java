/*
 * Maps a label to the first BoardType in declaration order whose label() equals it. Any name that
 * matches no label falls back to SPEAKER.
 */
package app.horn;

import java.util.Objects;

public final class SpeakerParser {
    public static BoardType parse(String name) {
        BoardType result = null;
        for (BoardType bt : BoardType.values()) {
            if (Objects.equals(bt.label(), name)) {
                result = bt;
                break;
            }
        }
        if (result == null) result = BoardType.SPEAKER;
        return result;
    }

    public final BoardType fromWire(String name) { return parse(name); }
}
