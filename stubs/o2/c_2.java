// Stands for: androidx.compose.ui.draw.CacheDrawScope (new o2.c_2(); scope of onBuildDrawCache)
// skeleton (generated from call sites)
package o2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
    public c_2() {}
    public <T> T a(Object p0) { return null; }
    /** cacheParams (BuildDrawCacheParams); H.e() is the size. */
    public DrawCacheParams H = new DrawCacheParams();
}
