// Stand-in for org.maplibre.android.style.expressions.Expression: an operator and its arguments.
// a(key) = get, d(input, labelsAndOutputs...) = match, e(conditionsAndOutputs...) = switchCase,
// b(interpolator, input, stops) = interpolate; f() = toArray (the JSON-like array form).
package sd;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final String operator;
    public final Object[] arguments;

    public d_2(String operator, d_2... arguments) { this.operator = operator; this.arguments = arguments; }
    d_2(String operator, Object[] arguments, boolean raw) { this.operator = operator; this.arguments = arguments; }

    public static d_2 a(String key) { return new d_2("get", new a_2(key)); }
    public static d_2 d(d_2 input, d_2... labelsAndOutputs) {
        d_2[] args = new d_2[labelsAndOutputs.length + 1];
        args[0] = input;
        System.arraycopy(labelsAndOutputs, 0, args, 1, labelsAndOutputs.length);
        return new d_2("match", args);
    }
    public static d_2 e(d_2... conditionsAndOutputs) { return new d_2("case", conditionsAndOutputs); }
    public static d_2 b(d_2 interpolator, d_2 input, Object[] stops) {
        Object[] args = new Object[stops.length + 2];
        args[0] = interpolator;
        args[1] = input;
        System.arraycopy(stops, 0, args, 2, stops.length);
        return new d_2("interpolate", args, true);
    }

    public Object[] f() {
        List<Object> out = new ArrayList<>();
        out.add(operator);
        for (Object a : arguments) {
            if (a instanceof a_2) out.add(((a_2) a).g());
            else if (a instanceof d_2) out.add(((d_2) a).f());
            else out.add(a);
        }
        return out.toArray();
    }
    public Object[] toArray() { return f(); }

    @Override public String toString() { return java.util.Arrays.deepToString(f()); }
}
