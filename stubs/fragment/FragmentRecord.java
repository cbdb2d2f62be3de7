// Stands for androidx.fragment.app.Fragment: who, added, retainInstance, childManager.
package fragment;

public class FragmentRecord {
    public String who = java.util.UUID.randomUUID().toString();
    public boolean added;
    public boolean retainInstance;
    public FragmentLog childManager = new FragmentLog();

    public FragmentRecord() {}

    @Override public String toString() { return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "} (" + who + ")"; }
}
