// Stand-in for a library class the callers do not name (unclear): renderRequest (firstArg) in ActionLambda2 graphics code.
// Only the members its callers use, as plain holders.
package r2;

public class o_2 {
}
