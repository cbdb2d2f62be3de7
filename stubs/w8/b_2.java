// Stands for several classes merged by R8: androidx.activity.result.ActivityResultLauncher (the instance part:
// C(input) = launch, unregister; ManagedActivityResultLauncher extends it), kotlin.enums.EnumEntriesKt
// (x = enumEntries), ClipKt (l = clip), PainterModifierKt (m = paint), androidx.work.impl.WorkerUpdater
// (S = updateWorkImpl), a MapLibre circle-stroke-width property (k) and a state check (c).
package w8;

import java.util.List;
import java.util.Set;

public class b_2 {
    public b_2() {}

    /** ActivityResultLauncher.launch. */
    public void launch(Object input) {}

    public void C(Object input) { launch(input); }

    public void unregister() {}

    /** enumEntries(values()): the library's own list, app.enumerations.EnumEntriesList. */
    public static app.enumerations.EnumEntriesList x(Enum[] entries) { return new app.enumerations.EnumEntriesList(entries); }

    /** Modifier.clip(shape): no drawing here, so the modifier is unchanged. */
    public static l2.o_2 l(l2.o_2 modifier, Object shape) { return modifier; }

    /** Modifier.paint / semantics-only modifiers: nothing to draw here. */
    public static l2.o_2 m(l2.o_2 modifier) { return modifier; }

    /** circleStrokeWidth(value). */
    public static td.b_2 k(Object width) { return new td.b_2("circle-stroke-width", width); }

    /** Whether the state holds true. */
    public static boolean c(z1.r0_2 state) { return Boolean.TRUE.equals(state.getValue()); }

    /** WorkerUpdater.updateWorkImpl: replaces the stored spec and hands work back to the schedulers. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void S(work.Processor processor, androidx.work.impl.WorkDatabase database, k6.b_2 configuration, List schedulers, t6.o_2 spec, Set tags) {
        t6.o_2 old = database.v().j(spec.a);
        if (old == null) throw new IllegalArgumentException("Worker with " + spec.a + " doesn't exist");
        if (old.b.isFinished()) return;
        if (old.d() != spec.d()) throw new UnsupportedOperationException("Can't update " + (old.d() ? "Periodic" : "OneTime") + " Worker to " + (spec.d() ? "Periodic" : "OneTime") + " Worker. Update operation must preserve worker's type.");
        boolean enqueued = processor.isEnqueued(spec.a);
        if (!enqueued) for (Object s : schedulers) ((androidx.work.impl.Scheduler) s).cancel(spec.a);
        spec.b = old.b;
        database.v().updateWorkSpec(spec);
        if (!enqueued) androidx.work.impl.Schedulers.schedule(configuration, database, schedulers);
    }
}
