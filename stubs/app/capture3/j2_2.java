// Stand-in for a library class the callers do not name (unclear): colors object (j2_2) passed to a composable in DispatchLambda; a material3 *Colors class.
// Only the members its callers use, as plain holders.
package app.capture3;

public class j2_2 {
    public Object a;
    public Object d;
}
