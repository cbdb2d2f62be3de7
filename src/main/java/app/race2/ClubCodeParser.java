package app.race2;

import java.util.Locale;

/** A club code typed to ask to join a club: letters and digits, 2 to 16 of them; the server keeps codes upper case. */
public final class ClubCodeParser {
    public static final kb.g_2 PATTERN = new kb.g_2("^[A-Za-z0-9]{2,16}$");

    private ClubCodeParser() {
    }

    /** The code trimmed and upper-cased, or null when it is not a club code. */
    public static String parse(String text) {
        if (text == null) {
            return null;
        }
        String code = text.trim();
        if (!PATTERN.c(code)) {
            return null;
        }
        return code.toUpperCase(Locale.ROOT);
    }
}
