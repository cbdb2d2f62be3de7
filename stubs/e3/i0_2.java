// Stands for: androidx.compose.ui.layout.MeasurePolicy. Nothing is measured here: a policy names the kind of layout
// (Row, Column, Box ...) and keeps its arrangement and alignment; SetMeasurePolicy (g3.i_2.e) gives the node its kind.
package e3;

public interface i0_2 {
    /** the kind of layout node this policy lays out, or null */
    default String kind() { return null; }

    /** measure(scope, measurables, constraints): nothing is measured here */
    default <T> T measure(Object scope, java.util.List<?> measurables, long constraints) { return null; }

    /** A layout's policy: its kind and the values it was made from (arrangement, alignment ...). */
    final class Layout implements i0_2 {
        public final String kind;
        public final Object[] values;

        public Layout(String kind, Object... values) { this.kind = kind; this.values = values; }

        @Override public String kind() { return kind; }

        @Override public String toString() { return kind + java.util.Arrays.toString(values); }
    }
}
