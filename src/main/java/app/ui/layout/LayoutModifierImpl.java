/*
 * A modifier node that hands measurement to a stored three-argument function, wrapping the raw
 * long constraints in an a_2 before the call.
 */
package app.ui.layout;

import bb.f_2;
import cb.j;
import node.ModifierNodeMarker;
import l2.n_2;
import a4.a_2;

public final class LayoutModifierImpl extends n_2 implements ModifierNodeMarker {
    public j measureBlock;

    @Override // node.ModifierNodeMarker
    public final layout.MeasureResult measure(LayoutMeasure signalQuality, e3.h0_2 batteryReading, long j) {
        // measureBlock must be set and implement f_2, or this call fails with a
        // NullPointerException or a ClassCastException.
        return (layout.MeasureResult) ((f_2) this.measureBlock).invoke(signalQuality, batteryReading, new a_2(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
