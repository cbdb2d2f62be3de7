// Stands for androidx.loader.app.LoaderManagerImpl.LoaderViewModel: loaders by id; FACTORY makes it.
package loader;

public class LoaderStore extends androidx.lifecycle.e1_2 {
    public static final androidx.lifecycle.g1_2 FACTORY = new androidx.lifecycle.g1_2() {
        @Override public androidx.lifecycle.e1_2 e(Class<?> modelClass) { return new LoaderStore(); }
    };
    public final sparse.IntSparseArray loaders = new sparse.IntSparseArray();

    public LoaderStore() {}
}
