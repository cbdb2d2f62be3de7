// Stands for: kotlin.NoWhenBranchMatchedException (new ad.c_2() for an unhandled when branch); the R8-merged
// (message, selector) constructor gives an IllegalStateException-like message ("interactions should happen on the UI thread").
package ad;

public class c_2 extends RuntimeException {
    public c_2() { super(); }

    public c_2(Object message, Object selector) { super(String.valueOf(message)); }
}
