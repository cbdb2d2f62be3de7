// Stands for androidx.work.WorkRequest: a = id, b = work spec, c = tags.
package k6;

import java.util.Set;
import java.util.UUID;

public class g0_2 {
    public final UUID a;
    public final t6.o_2 b;
    public final Set<String> c;

    public g0_2(UUID id, t6.o_2 spec, Set<String> tags) { this.a = id; this.b = spec; this.c = tags; }

    public UUID getId() { return a; }
}
