/*
 * Zero-argument action that, when invoked, calls its stored one-argument callback with the
 * negation of the flag fixed at construction. Every kind stores and uses the fields identically,
 * so kind only records the number passed in.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends cb.j implements bb.a_2 {
    public final int kind;
    public final Lambda callback;
    public final boolean value;

    /**
     * The callback is cast to Lambda, so a Function1 that is not a Lambda subclass throws
     * ClassCastException here.
     */
    public ToggleAction(int i, Function1 function1, boolean z) {
        super(0);
        this.kind = i;
        switch (i) {
            case 1:
                this.callback = (Lambda) function1;
                this.value = z;
                return;
            case 2:
                this.callback = (Lambda) function1;
                this.value = z;
                return;
            default:
                this.callback = (Lambda) function1;
                this.value = z;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every kind hands the inverted flag to the callback
        switch (this.kind) {
            case 0: {
                // The flag never changes, so repeated calls pass the same value each time: built
                // with true, every invoke passes false.
                Boolean toggled = !this.value;
                ((Function1) this.callback).invoke(toggled);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean toggled = !this.value;
                ((Function1) this.callback).invoke(toggled);
                return Unit.INSTANCE;
            }
            default: {
                Boolean toggled = !this.value;
                ((Function1) this.callback).invoke(toggled);
                return Unit.INSTANCE;
            }
        }
    }
}
