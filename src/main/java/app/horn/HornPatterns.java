package app.horn;

import kb.g_2;

/**
 * Both patterns ignore case and must match the whole line; the numeric groups capture digits only.
 */
public abstract class HornPatterns {
    /** Horn acknowledgement: `OK HORN <n> <n>`. */
    public static final g_2 hornPattern = new g_2("(?i)^OK HORN (\\d+) (\\d+)$");
    /** Horn capability reply: `OK HORN? fw=<string> max=<ms>`. */
    public static final g_2 hornFwPattern = new g_2("(?i)^OK HORN\\? fw=(\\S+) max=(\\d+)$");
    /** The two patterns under the names the serial reply parser reads: an acknowledged command, a ready board. */
    public static final g_2 ACK = hornPattern;
    public static final g_2 READY = hornFwPattern;
}
