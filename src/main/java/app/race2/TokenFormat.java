package app.race2;

/**
 * Only the third dot-separated field is captured, as group 1.
 */
public abstract class TokenFormat {
    // a1.<16 hex>.<1-2 digits, captured>.<9-11 digits>.<22 chars of [A-Za-z0-9_-]>
    public static final kb.g_2 PATTERN = new kb.g_2("a1\\.[0-9a-f]{16}\\.(\\d{1,2})\\.\\d{9,11}\\.[A-Za-z0-9_-]{22}");
}
