// Stand-in for a library class the callers do not name (unclear): ValueCache(i2.d_2 resultCallback/density, StateResetLambda); field density — no members called.
// Only the members its callers use, as plain holders.
package i2;

public class d_2 {
}
