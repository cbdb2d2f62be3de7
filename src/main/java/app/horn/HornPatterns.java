package app.horn;

import kb.Dispatchers;

/**
 * Both patterns ignore case and must match the whole line; the numeric groups capture digits only.
 */
public abstract class HornPatterns {
    /** Horn acknowledgement: `OK HORN <n> <n>`. */
    public static final Dispatchers hornPattern = new Dispatchers("(?i)^OK HORN (\\d+) (\\d+)$");
    /** Horn capability reply: `OK HORN? fw=<string> max=<ms>`. */
    public static final Dispatchers hornFwPattern = new Dispatchers("(?i)^OK HORN\\? fw=(\\S+) max=(\\d+)$");
}
