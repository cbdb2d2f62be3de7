// Stands for androidx.fragment.app.FragmentStore as a child manager's store is searched.
package fragment;

public interface FragmentStore {
    FragmentRecord findFragmentRecursive(String who);
}
