// Stand-in for a library class the callers do not name (unclear): third arg of w1.r1_2.b.c(item, null, l4_2, isRetry, composer, ..) in ButtonContentBuilder.
// Only the members its callers use, as plain holders.
package app.capture3;

public class l4_2 {
}
