// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle: a colour (or brush) and alpha.
package z3;

public interface ForegroundStyle {
    long color();

    default r2.i0_2 brush() { return null; }

    default float alpha() { return Float.NaN; }
}
