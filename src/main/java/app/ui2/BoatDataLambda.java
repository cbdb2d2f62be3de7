/*
 * Captures the arguments for UploadUtils.showBoatData and replays them whenever the two-argument j
 * is called, taking the composer from its first argument.
 */
package app.ui2;

public final class BoatDataLambda extends cb.j implements bb.e_2 {
    public final String name;
    public final String type;
    public final long timestamp;
    public final Double value;
    public final boolean enabled;
    public final l2.o_2 modifier;
    public final int flags;

    public BoatDataLambda(String name, String type, long timestamp, Double value, boolean flag, l2.o_2 modifier, int flags) {
        super(2);
        this.name = name;
        this.type = type;
        this.timestamp = timestamp;
        this.value = value;
        this.enabled = flag;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the captured flags is forced on before z1.o_2.U, whatever the caller passed;
        // for example, flags 6 becomes 7.
        int changed = z1.o_2.U(this.flags | 1);
        UploadUtils.showBoatData(this.name, this.type, this.timestamp, this.value, this.enabled, this.modifier, composer, changed);
        return na.q_2.a;
    }
}
