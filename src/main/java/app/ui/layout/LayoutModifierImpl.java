package app.ui.layout;

import functions.Function3;
import jvm.LambdaBase;
import node.ModifierNodeMarker;
import ui.BaseService;
import units.Constraints;

/**
 * Layout node that hands measuring to measureBlock. measureBlock must be set before the first
 * measure.
 */
public final class LayoutModifierImpl extends BaseService implements ModifierNodeMarker {
    public LambdaBase measureBlock;

    @Override // node.ModifierNodeMarker
    public final MeasureResult measure(SignalQuality signalQuality, BatteryReading batteryReading, long j) {
        // measureBlock must be a Function3 that returns a MeasureResult. The packed constraints
        // are boxed into Constraints before the call.
        return (MeasureResult) ((Function3) this.measureBlock).invoke(signalQuality, batteryReading, new Constraints(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
