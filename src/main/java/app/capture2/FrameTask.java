/*
 * Stores the arguments for one of two composable calls and replays that call on each invoke. The
 * first constructor records a caseIndex and a field layout for CaptureDashboardKt.captureSection.
 * The second fixes caseIndex at 3 and uses a different layout for w1.l1_2.a. invoke switches on
 * caseIndex, casts the Object fields back to the types its target needs, derives change flags from
 * bits and mask, and returns q_2.INSTANCE.
 */
package app.capture2;

import bb.a_2;
import bb.e_2;
import cb.j;
import na.c_2;
import na.q_2;
import z1.n_2;

public final class FrameTask extends j implements e_2 {
    /**
     * Selects the call in invoke: 0, 1 or 2 reach captureSection, and any other value, such as the
     * 3 set by the second constructor, reaches w1.l1_2.a.
     */
    public final int caseIndex;
    public final boolean flag;
    public final a_2 first;
    /**
     * Fields second to eighth are typed Object because the two constructors put values of
     * different types in them.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final c_2 ninth;
    public final int bits;
    public final int mask;

    public FrameTask(boolean flag, a_2 first, a_2 second, a_2 third, a_2 fourth, a_2 fifth, bb.c_2 sixth, a_2 seventh, a_2 eighth, e_2 ninth, int bits, int mask, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        // All three branches assign the same way, and caseIndex 0 takes the default branch. This
        // constructor should only get 0, 1 or 2, since any other index sends invoke down the
        // default branch, whose casts fit the second constructor's layout.
        switch (caseIndex) {
            case 1:
                this.flag = flag;
                this.first = first;
                // second must be a j, as invoke casts it back through j to a_2.
                this.second = (j) second;
                this.third = third;
                this.fourth = fourth;
                this.fifth = fifth;
                this.sixth = sixth;
                this.seventh = seventh;
                this.eighth = eighth;
                this.ninth = ninth;
                this.bits = bits;
                this.mask = mask;
                break;
            case 2:
                this.flag = flag;
                this.first = first;
                this.second = (j) second;
                this.third = third;
                this.fourth = fourth;
                this.fifth = fifth;
                this.sixth = sixth;
                this.seventh = seventh;
                this.eighth = eighth;
                this.ninth = ninth;
                this.bits = bits;
                this.mask = mask;
                break;
            default:
                this.flag = flag;
                this.first = first;
                this.second = (j) second;
                this.third = third;
                this.fourth = fourth;
                this.fifth = fifth;
                this.sixth = sixth;
                this.seventh = seventh;
                this.eighth = eighth;
                this.ninth = ninth;
                this.bits = bits;
                this.mask = mask;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                // The int argument is ignored; the flags come only from bits with its low bit set
                // and from mask, and cases 0 to 2 all make the same call.
                int changed = z1.o_2.U(this.bits | 1);
                int defaults = this.mask;
                CaptureDashboardKt.captureSection(this.flag, this.first, (a_2) ((j) this.second), (a_2) this.third, (a_2) this.fourth, (a_2) this.fifth, (bb.c_2) this.sixth, (a_2) this.seventh, (a_2) this.eighth, (e_2) this.ninth, composer, changed, defaults);
                return q_2.INSTANCE;
            }
            case 1: {
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                int changed = z1.o_2.U(this.bits | 1);
                int defaults = this.mask;
                CaptureDashboardKt.captureSection(this.flag, this.first, (a_2) ((j) this.second), (a_2) this.third, (a_2) this.fourth, (a_2) this.fifth, (bb.c_2) this.sixth, (a_2) this.seventh, (a_2) this.eighth, (e_2) this.ninth, composer, changed, defaults);
                return q_2.INSTANCE;
            }
            case 2: {
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                int changed = z1.o_2.U(this.bits | 1);
                int defaults = this.mask;
                CaptureDashboardKt.captureSection(this.flag, this.first, (a_2) ((j) this.second), (a_2) this.third, (a_2) this.fourth, (a_2) this.fifth, (bb.c_2) this.sixth, (a_2) this.seventh, (a_2) this.eighth, (e_2) this.ninth, composer, changed, defaults);
                return q_2.INSTANCE;
            }
            default: {
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                int changed = z1.o_2.U(this.bits | 1);
                int defaults = this.mask;
                // Each field is cast back to the type the second constructor took, for example
                // second to k1.r0_2 and sixth to j1.k_2.
                w1.l1_2.a(this.first, (l2.o_2) this.third, this.flag, (r2.g0_2) this.fourth, (w1.e0_2) this.fifth, (w1.i0_2) this.seventh, (h1.o_2) this.eighth, (k1.r0_2) this.second, (j1.k_2) this.sixth, (bb.f_2) this.ninth, composer, changed, defaults);
                return q_2.INSTANCE;
            }
        }
    }

    public FrameTask(a_2 first, l2.o_2 third, boolean flag, r2.g0_2 fourth, w1.e0_2 fifth, w1.i0_2 seventh, h1.o_2 eighth, k1.r0_2 second, j1.k_2 sixth, bb.f_2 ninth, int bits, int mask) {
        super(2);
        // Fixed at 3 so that invoke takes the default branch, which matches this constructor's
        // field layout.
        this.caseIndex = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.flag = flag;
        this.bits = bits;
        this.mask = mask;
    }
}
