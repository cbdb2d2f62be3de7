// Stands for androidx.work.impl.model.WorkSpecDao (kept in memory here): k(name) = IdAndStates for a unique
// name, j(id) = getWorkSpec, a(id) = delete.
package t6;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class p_2 implements androidx.work.impl.model.WorkSpecDao {
    public final LinkedHashMap<String, o_2> specs = new LinkedHashMap<>();
    public final LinkedHashMap<String, LinkedHashSet<String>> names = new LinkedHashMap<>();

    public synchronized ArrayList<n_2> k(String name) {
        ArrayList<n_2> out = new ArrayList<>();
        LinkedHashSet<String> ids = names.get(name);
        if (ids != null) for (String id : ids) { o_2 s = specs.get(id); if (s != null) out.add(new n_2(id, s.b)); }
        return out;
    }

    public synchronized o_2 j(String id) { return specs.get(id); }

    public synchronized void a(String id) {
        specs.remove(id);
        for (LinkedHashSet<String> ids : names.values()) ids.remove(id);
    }

    public synchronized void insert(o_2 spec, String uniqueName) {
        specs.put(spec.a, spec);
        if (uniqueName != null) names.computeIfAbsent(uniqueName, n -> new LinkedHashSet<>()).add(spec.a);
    }

    public synchronized ArrayList<o_2> eligibleForScheduling() {
        ArrayList<o_2> out = new ArrayList<>();
        for (o_2 s : specs.values()) if (s.b == k6.e0_2.ENQUEUED) out.add(s);
        return out;
    }

    public synchronized void setState(String id, k6.e0_2 state) { o_2 s = specs.get(id); if (s != null) s.b = state; }

    @Override
    public synchronized o_2 getWorkSpec(String id) { return specs.get(id); }

    @Override
    public synchronized void updateWorkSpec(androidx.work.impl.model.WorkSpec spec) { specs.put(spec.getId(), (o_2) spec); }
}
