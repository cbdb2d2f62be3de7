/*
 * Two-argument composable lambda that captures twelve values and, each time it is invoked with a
 * composer, renders one ExperimentScreenKtKt.StepRow from them and returns unit.
 */
package app.race2;

public final class ScheduledSender extends cb.j implements bb.e_2 {
    public final ExperimentStep step;
    public final String title;
    public final String subtitle;
    public final ExperimentBundle bundle;
    public final String caption;
    public final int count;
    public final long firstMs;
    public final long secondMs;
    public final bb.c_2 action;
    public final String note;
    public final ScheduleTask task;
    public final boolean flag;

    public ScheduledSender(ExperimentStep step, String str, String str2, ExperimentBundle experimentBundle, String str3, int i, long j, long j2, bb.c_2 function, String str4, ScheduleTask scheduleTask, boolean z, int i2) {
        super(2);
        this.step = step;
        this.title = str;
        this.subtitle = str2;
        this.bundle = experimentBundle;
        this.caption = str3;
        this.count = i;
        this.firstMs = j;
        this.secondMs = j2;
        this.action = function;
        this.note = str4;
        this.task = scheduleTask;
        this.flag = z;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The first argument is cast to the composer type z1.n_2 and passed to StepRow after the
        // twelve captured values.
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        ExperimentScreenKtKt.StepRow(this.step, this.title, this.subtitle, this.bundle, this.caption, this.count, this.firstMs, this.secondMs, this.action, this.note, this.task, this.flag, composer, z1.o_2.U(100667393));
        return na.q_2.a;
    }
}
