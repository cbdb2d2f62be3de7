/*
 * One two-argument callback class serves two different calls, and the constructor used fixes which
 * one through kind: kind 0 replays CoachScreensKt.SessionBanner and kind 1 replays w1.u4_2.c. Both
 * constructors put their arguments into the same untyped slots. j must therefore cast each slot
 * back to the type its constructor stored there.
 */
package app.ui2;

public final class BoatSettingsLambda extends cb.j implements bb.e_2 {
    /**
     * Set to 0 by the String constructor and 1 by the w1.v4 constructor, so the default branch in
     * j handles only kind 1.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Filled by both constructors: from the first argument of the String constructor and from the
     * third argument of the other.
     */
    public final boolean flag;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final na.c_2 sixthArg;
    public final int flags;

    public BoatSettingsLambda(boolean first, String second, String third, String fourth, bb.f_2 fifth, String sixth, String seventh, int eighth) {
        super(2);
        this.kind = 0;
        this.flag = first;
        this.firstArg = second;
        this.secondArg = third;
        this.thirdArg = fourth;
        // The bb.f_2 argument is cast to cb.j to fit the na.c_2 slot, so any bb.f_2 that is not a
        // cb.j throws ClassCastException here.
        this.sixthArg = (cb.j) fifth;
        this.fourthArg = sixth;
        this.fifthArg = seventh;
        this.flags = eighth;
    }

    public BoatSettingsLambda(w1.v4 states, l2.o_2 modifier, boolean flag, w1.l4_2 callback, j1.k_2 tracks, h2.b_2 header, h2.b_2 slots, int flags) {
        super(2);
        this.kind = 1;
        this.firstArg = states;
        this.secondArg = modifier;
        this.flag = flag;
        this.thirdArg = callback;
        this.fourthArg = tracks;
        this.fifthArg = header;
        this.sixthArg = slots;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // In kind 0 the slots do not follow constructor order: the sixth argument sits in
                // fourthArg and the fifth in sixthArg, and these reads restore the order
                // SessionBanner expects.
                String title = (String) this.firstArg;
                String subtitle = (String) this.secondArg;
                String manageButton = (String) this.thirdArg;
                bb.f_2 onManage = (bb.f_2) this.sixthArg;
                String dismissButton = (String) this.fourthArg;
                String onDismiss = (String) this.fifthArg;
                // Bit 0 of the captured flags is forced on before z1.o_2.U, the same as in the
                // kind 1 branch.
                int changed = z1.o_2.U(this.flags | 1);
                CoachScreensKt.SessionBanner(this.flag, title, subtitle, manageButton, onManage, dismissButton, onDismiss, composer, changed);
                return na.q_2.a;
            default:
                z1.n_2 composer2 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // In kind 1 the slots follow constructor order, so each cast maps back one to one.
                w1.v4 states = (w1.v4) this.firstArg;
                l2.o_2 modifier = (l2.o_2) this.secondArg;
                w1.l4_2 callback = (w1.l4_2) this.thirdArg;
                j1.k_2 tracks = (j1.k_2) this.fourthArg;
                h2.b_2 header = (h2.b_2) this.fifthArg;
                h2.b_2 slots = (h2.b_2) this.sixthArg;
                int changed2 = z1.o_2.U(this.flags | 1);
                w1.u4_2.c(states, modifier, this.flag, callback, tracks, header, slots, composer2, changed2);
                return na.q_2.a;
        }
    }
}
