// Stand-in for org.maplibre.android.style.expressions.Expression.Interpolator ("linear", ...).
package sd;

public class c_2 extends d_2 {
    public c_2(String operator, d_2... arguments) { super(operator, arguments); }
}
