// Stand-in for a library class the callers do not name (unclear): colors object (j2_2) passed to a composable in DispatchLambda; a material3 *Colors class.
// Only the members its callers use, as plain holders.
package app.capture3;

public class j2_2 {
    /** the color used while enabled (ARGB as packed by Color) */
    public long a;
    /** the color used while disabled */
    public long d;
}
