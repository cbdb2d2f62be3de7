/*
 * Measures a child under packed long constraints and returns a layout result.
 */
package app.ui.layout;

import l2.m_2;

public interface LayoutMeasurer extends m_2 {
    layout.MeasureResult measure(LayoutMeasure signalQuality, e3.h0_2 batteryReading, long j);
}
