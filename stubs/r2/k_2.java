// Stand-in for a library class the callers do not name (unclear): static a used as "filters" in FilterRenderer.
// Only the members its callers use, as plain holders.
package r2;

public class k_2 {
    public static r2.k_2 a = new r2.k_2();
    public <T> T a(long p0, int p1) { return null; }
}
