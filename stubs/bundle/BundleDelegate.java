// Stands for the lazily built view of a message bundle (its data map).
package bundle;

public class BundleDelegate {
    public java.util.Map<String, String> data;

    public BundleDelegate() {}
}
