// Stands for: androidx.compose.ui.res.ImageVectorCache (ConfigurationListener(Configuration, cache) = ComponentCallbacks2 that prunes ImageVectorCache)
// skeleton (generated from call sites)
package l3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
    public java.util.Iterator a;
}
