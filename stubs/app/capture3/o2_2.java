// Stand-in for a library class the callers do not name (unclear): first arg of w1.l1_2.i(o2_2, onClick, PaddingValues, content) in FleetScreenContent.
// Only the members its callers use, as plain holders.
package app.capture3;

public class o2_2 {
}
