/*
 * Converts a processed byte count into a percentage of total and passes it to progress.l.
 * onProgress and report both forward to l, and the two kind branches compute the same value.
 */
package app.race2;

public final class PercentMapper extends cb.j implements bb.c_2
{
    public final int kind;

    public final m1.n_2 progress;
    public final long total;

    public PercentMapper(m1.n_2 progress, long total, int kind) {
        super(1);
        this.kind = kind;
        this.progress = progress;
        this.total = total;
    }

    /** Reports that bytes of the total are done (the form the converters call). */
    public final void onProgress(long bytes) {
        l(bytes);
    }

    public final void report(long bytes) {
        l(bytes);
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                long longValue = ((Number)obj).longValue();
                long j = this.total;
                // Uses integer division: 500 bytes of 2,000 gives 500*100/2000 = 25, which then
                // goes through z.c_2.l with 0 and 100. A total of 0 or less sends 100 straight
                // away.
                this.progress.l(j > 0 ? Integer.valueOf(z.c_2.l((int)(longValue * 100 / j), 0, 100)) : 100);
                return na.q_2.a;
            default:
                long longValue2 = ((Number)obj).longValue();
                long j2 = this.total;
                this.progress.l(j2 > 0 ? Integer.valueOf(z.c_2.l((int)(longValue2 * 100 / j2), 0, 100)) : 100);
                return na.q_2.a;
        }
    }
}
