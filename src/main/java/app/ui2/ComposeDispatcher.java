/*
 * Replays one of four composable calls as a two-argument callback that receives the composer and
 * an int, using arguments stored at construction. The second constructor stores a label, a
 * modifier, a dense flag, a click callback, two ints and a caller-chosen kind. Kinds 0, 1 and 2
 * select TextButton, OutlinedButton and PrefsStore.ActionButton. The first constructor fixes kind
 * 3, which reaches the default Gauge branch with a Double, an Integer and two ints.
 */
package app.ui2;

import app.race2.ArmCoachScreen;
import app.race2.PrefsStore;
import bb.a_2;
import bb.e_2;
import cb.j;
import l2.o_2;
import na.q_2;
import z1.n_2;

public final class ComposeDispatcher extends j implements e_2 {
    public final boolean $dense;
    public final int kind;
    public final o_2 $trailing;
    public final int $$changed;
    public final int $$default;
    /**
     * Holds the String label in the button kinds and the Double value for the gauge. second
     * likewise holds the a_2 callback or the Integer.
     */
    public final Object first;
    public final Object second;

    /**
     * Always sets kind 3, and any kind outside 0 to 2 takes the default branch that casts first
     * and second to Double and Integer.
     */
    public ComposeDispatcher(Double d, Integer integer, int i, boolean z, o_2 modifier, int i1) {
        super(2);
        this.kind = 3;
        this.first = d;
        this.second = integer;
        this.$$default = i;
        this.$dense = z;
        this.$trailing = modifier;
        this.$$changed = i1;
    }

    /**
     * The last argument is the kind. It must be 0, 1 or 2, because the default branch would cast
     * the String label to Double.
     */
    public ComposeDispatcher(String str, o_2 modifier, boolean z, a_2 function0, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.first = str;
        this.$trailing = modifier;
        this.$dense = z;
        this.second = function0;
        this.$$default = i;
        this.$$changed = i2;
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                String str = (String) this.first;
                a_2 function0 = (a_2) this.second;
                // The button branches pass $$default OR 1 through U and pass $$changed unchanged.
                int iU = z1.o_2.U(this.$$default | 1);
                int i = this.$$changed;
                CoachScreensKt.TextButton(str, this.$trailing, this.$dense, function0, composer, iU, i);
                return q_2.INSTANCE;
            case 1:
                n_2 composer2 = (n_2) obj;
                ((Number) obj2).intValue();
                String str2 = (String) this.first;
                a_2 function02 = (a_2) this.second;
                int iU2 = z1.o_2.U(this.$$default | 1);
                int i3 = this.$$changed;
                CoachScreensKt.OutlinedButton(str2, this.$trailing, this.$dense, function02, composer2, iU2, i3);
                return q_2.INSTANCE;
            case 2:
                n_2 composer3 = (n_2) obj;
                ((Number) obj2).intValue();
                String str3 = (String) this.first;
                a_2 function03 = (a_2) this.second;
                int iU3 = z1.o_2.U(this.$$default | 1);
                int i5 = this.$$changed;
                PrefsStore.ActionButton(str3, this.$trailing, this.$dense, function03, composer3, iU3, i5);
                return q_2.INSTANCE;
            default:
                n_2 composer4 = (n_2) obj;
                ((Number) obj2).intValue();
                // Unlike the buttons, the gauge takes $$default unchanged as its third argument
                // and gets $$changed OR 1 through U.
                ArmCoachScreen.Gauge((Double) this.first, (Integer) this.second, this.$$default, this.$dense, this.$trailing, composer4, z1.o_2.U(this.$$changed | 1));
                return q_2.INSTANCE;
        }
    }
}
