/*
 * A cb.j whose b() boxes $value and passes it to $tmp0.l, then returns na.q_2.a.
 */
package app.join2;

/** Passes a fixed integer to a callback. */
public final class IntSetterAction extends cb.j implements bb.a_2 {
    public final int $kind;
    public final bb.c_2 $tmp0;
    public final int $value;

    public IntSetterAction(bb.c_2 tmp0, int value, int kind) {
        super(0);
        $kind = kind;
        $tmp0 = tmp0;
        $value = value;
    }

    @Override
    public final Object b() {
        // $kind only picks a branch, and both branches make the same call, so every kind value
        // gives the same result.
        switch ($kind) {
            case 0:
                {
                    Integer boxed = $value;
                    $tmp0.l(boxed);
                    return na.q_2.a;
                }
            default:
                {
                    Integer boxed = $value;
                    $tmp0.l(boxed);
                    return na.q_2.a;
                }
        }
    }
}
