package app.suppliers;

import app.distress.VolumePresses;

/**
 * Progress of the SOS press bar (variant 21): presses so far out of five, from 0 to 1.
 */
public final class ValueSupplier extends cb.j implements bb.a_2 {
    public final int variant;
    public final Object value;

    public ValueSupplier(int variant, Object value) {
        super(0);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object b() {
        int presses = ((VolumePresses) this.value).presses;
        return Float.valueOf(Math.min(1.0F, presses / 5.0F));
    }
}
