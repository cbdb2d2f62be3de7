// Stands for androidx.fragment.app.FragmentStateManager: fragment = the fragment it manages.
package fragment;

public class FragmentHolder {
    public final FragmentRecord fragment;

    public FragmentHolder(FragmentRecord fragment) { this.fragment = fragment; }
}
