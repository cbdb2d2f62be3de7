// Stands for: androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry (WeakReference map values in ConfigurationListener (ImageVectorCache))
// skeleton (generated from call sites)
package l3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    /** The configuration change mask the cached vector depends on. */
    public int b;
}
