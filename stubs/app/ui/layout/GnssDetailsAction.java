// Stands for androidx.compose.ui.layout.SubcomposeMeasureScope (the readable name MeasureScopeDelegate
// implements): subcompose(slotId, content) gives the measurables of the slot's content.
package app.ui.layout;

public interface GnssDetailsAction {
    java.util.List subcompose(Object slotId, bb.e_2 content);
}
