// Stand-in for androidx.compose.ui.graphics.AndroidPath: keeps an android.graphics.Path (a); d = moveTo, c = lineTo,
// b = close, f = reset.
package r2;

public class f_2 implements a0_2 {
    public final android.graphics.Path a;

    public f_2(android.graphics.Path path) { this.a = path; }

    public f_2() { this(new android.graphics.Path()); }

    public void d(float x, float y) { a.moveTo(x, y); }

    public void c(float x, float y) { a.lineTo(x, y); }

    public void b() { a.close(); }

    public void f() { a.reset(); }
}
