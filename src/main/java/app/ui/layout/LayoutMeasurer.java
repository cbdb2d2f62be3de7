package app.ui.layout;

import ui.ModifierElement;

/**
 * Measures a child under packed constraints j and returns the layout result.
 */
public interface LayoutMeasurer extends ModifierElement {
    MeasureResult measure(SignalQuality signalQuality, BatteryReading batteryReading, long j);
}
