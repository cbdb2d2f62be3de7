// Stands for androidx.work.WorkRequest.Builder: c = the work spec being built, a() = build.
package k6;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class f0_2 {
    public UUID id = UUID.randomUUID();
    public t6.o_2 c;
    public final LinkedHashSet<String> tags = new LinkedHashSet<>();

    public f0_2(Class<?> workerClass) {
        c = new t6.o_2(id.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public f0_2 addTag(String tag) { tags.add(tag); return this; }

    public f0_2 setInputData(androidx.work.Data data) { c.e = data; return this; }

    public f0_2 setConstraints(e_2 constraints) { c.j = constraints; return this; }

    public g0_2 a() {
        g0_2 r = make();
        // A builder may build again: the next request gets a fresh id and a copy of the spec.
        id = UUID.randomUUID();
        c = t6.o_2.b(c, id.toString(), null, null, null, 0, 0L, 0, 0, 0L, 0, 0);
        return r;
    }

    protected abstract g0_2 make();
}
