// Stands for androidx.loader.app.LoaderManagerImpl.LoaderInfo (a LiveData of the loader's data).
package loader;

public class LoaderEntry extends androidx.lifecycle.h0_2 {
    public final content.ContentLoader loader;
    public camera2.LoaderObserver callbacks;
    public int activeCount;

    public LoaderEntry(content.ContentLoader loader) { this.loader = loader; }

    public Object getData() { return getValue(); }
}
