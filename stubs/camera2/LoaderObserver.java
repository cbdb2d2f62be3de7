// Stand-in for androidx.loader.app.LoaderManagerImpl.LoaderObserver (delivered = data delivered).
package camera2;

public class LoaderObserver {
    public boolean delivered;
    public LoaderObserver() {}
}
