package app.background;

/**
 * Frozen-track flags of the GNSS source: whether the last GPS fix was judged frozen, and whether
 * the fuser is holding its position because of it (so the next good fix re-seeds it).
 */
public class FreezeFlags {
    public volatile boolean frozen;
    public volatile boolean held;
}
