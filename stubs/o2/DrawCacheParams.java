// Stands for: androidx.compose.ui.draw.BuildDrawCacheParams (the cache params of a CacheDrawScope): e() = size (packed q2.f_2).
package o2;

public class DrawCacheParams {
    /** The packed size of the drawing area; the stand-in never lays out, so it is zero. */
    public long size;

    public long e() { return size; }
}
