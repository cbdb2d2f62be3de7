// Stands for kotlin.NoWhenBranchMatchedException (base.NoBranchMatchedError and
// app.join.NoWhenBranchMatchedException are re-pointed here).
package app.join;

public class IllegalModeException extends kotlin.NoWhenBranchMatchedException {
    public IllegalModeException() {}

    public IllegalModeException(String message) { super(message); }

    /** The merged form with a kind (0: a location component used before it was activated). */
    public IllegalModeException(String message, int kind) { super(message); }
}
