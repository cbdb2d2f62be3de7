package app.buoy;

import app.race2.PhoneKindStore;

/**
 * onValueChange of the bow field (kind 10): keeps the typed text and marks it invalid when it is
 * not blank and does not read as an offset in metres.
 */
public final class ValueChangeLambda extends cb.j implements bb.c_2 {
    public final z1.r0_2 valueState;
    public final z1.r0_2 invalidState;
    public final int kind;

    public ValueChangeLambda(z1.r0_2 valueState, z1.r0_2 invalidState, int kind) {
        super(1);
        this.valueState = valueState;
        this.invalidState = invalidState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        cb.i_2.f("it", text);
        this.valueState.setValue(text);
        boolean invalid = !text.trim().isEmpty() && PhoneKindStore.parseAntennaOffset(text) == null;
        this.invalidState.setValue(Boolean.valueOf(invalid));
        return na.q_2.a;
    }
}
