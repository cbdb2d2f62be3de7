// Stand-in for androidx.compose.material3.SheetValue.
package w1;

public enum k4_2 {
    Hidden, Expanded, PartiallyExpanded
}
