// Stand-in for org.maplibre.android.style.expressions.Expression.ExpressionLiteral: g() = toValue.
package sd;

public class a_2 extends d_2 {
    public final Object literal;
    public a_2(Object literal) { super("literal", new Object[]{literal}, true); this.literal = literal; }
    public Object g() { return literal instanceof d_2 ? ((d_2) literal).f() : literal; }
    @Override public Object[] f() { return new Object[]{"literal", g()}; }
    @Override public String toString() { return String.valueOf(literal); }
}
