// Stands for: androidx.compose.ui.res.ImageVectorCache (ConfigurationListener(Configuration, cache) = ComponentCallbacks2 that prunes ImageVectorCache)
// skeleton (generated from call sites)
package l3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
    /** The cached entries (map), held weakly. */
    public final java.util.HashMap<Object, java.lang.ref.WeakReference<a_2>> a = new java.util.HashMap<>();
}
