// Stands for androidx.fragment.app.FragmentManagerViewModel (the host of retained fragments): removeRetained.
package fragment;

import java.util.LinkedHashMap;

public class FragmentHost {
    public final LinkedHashMap<String, FragmentRecord> retained = new LinkedHashMap<>();

    public FragmentHost() {}

    public void addRetained(FragmentRecord f) { retained.put(f.who, f); }

    public void removeRetained(FragmentRecord f) { retained.remove(f.who); }
}
