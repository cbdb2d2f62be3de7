/*
 * Writes the stored int into valueState when b() runs. Variant 0 also sets deadlineState to the
 * current time plus that many hours, and any other variant sets deadlineState to null.
 */
package lt.velroren.app.screens;

public final class TimedValueSetter extends cb.j implements bb.a_2 {
    public final z1.r0_2 deadlineState;
    public final int value;
    public final z1.r0_2 valueState;
    public final int variant;

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                Integer valueOf = Integer.valueOf(this.value);
                this.valueState.setValue(valueOf);
                // value is widened to long before multiplying, so large hour counts do not
                // overflow int. For example, value 2 adds 7,200,000 ms to the current time.
                this.deadlineState.setValue(Long.valueOf((this.value * 3600000L) + System.currentTimeMillis()));
                return na.q_2.a;
            default:
                this.valueState.setValue(Integer.valueOf(this.value));
                // Clearing the deadline leaves valueState set with no expiry time.
                this.deadlineState.setValue(null);
                return na.q_2.a;
        }
    }

    public TimedValueSetter(int i, z1.r0_2 mutableState, z1.r0_2 mutableState2, int i2) {
        super(0);
        this.variant = i2;
        this.value = i;
        this.valueState = mutableState;
        this.deadlineState = mutableState2;
    }
}
