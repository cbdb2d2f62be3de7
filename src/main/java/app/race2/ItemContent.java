/*
 * Function object that draws one stat row. j casts its first argument to the composer and reads
 * the second as a number but ignores it. It then passes label, timeMillis, enabled, onClick and
 * z1.o_2.U of flags with bit 0 set to SailingHelpersKt.statRow.
 */
package app.race2;

public final class ItemContent extends cb.j implements bb.e_2
{
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final bb.a_2 onClick;
    public final long timeMillis;

    public ItemContent(String str, long j, boolean z, bb.a_2 function0, int i) {
        super(2);
        this.label = str;
        this.timeMillis = j;
        this.enabled = z;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number)obj2).intValue();
        SailingHelpersKt.statRow(this.label, this.timeMillis, this.enabled, this.onClick, composer, z1.o_2.U(this.flags | 1));
        return na.q_2.a;
    }
}
