package app.capture2;

import bb.Function0;
import bb.Function2;
import cb.Lambda;
import na.Function;
import na.Unit;
import z1.Composer;

/**
 * One class serves several restart lambdas chosen by caseIndex. Cases 0 to 2 call captureSection;
 * any other value calls w1.l1_2.a with the same fields cast to other types.
 */
public final class FrameTask extends Lambda implements Function2 {
    public final int caseIndex;
    public final boolean flag;
    public final Function0 first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Function ninth;
    public final int bits;
    public final int mask;

    /**
     * Every branch assigns the same way; caseIndex only changes which call invoke makes.
     */
    public FrameTask(boolean flag, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, bb.c_2 sixth, Function0 seventh, Function0 eighth, Function2 ninth, int bits, int mask, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        switch (caseIndex) {
            case 1:
                this.flag = flag;
                this.first = first;
                // second must be a Lambda subclass or this cast throws ClassCastException.
                this.second = (Lambda) second;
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
                this.second = (Lambda) second;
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
                this.second = (Lambda) second;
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
        // Each branch casts fields to the types it expects, so fields stored by one constructor
        // but read by a mismatched case throw ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit is forced on for the changed flags; mask is passed unchanged as
                // defaults.
                int changed = z1.o_2.U(this.bits | 1);
                int defaults = this.mask;
                // Cases 0, 1 and 2 make the same call. Case 0 is reached only when the first
                // constructor is given 0.
                CaptureDashboardKt.captureSection(this.flag, this.first, (Function0) ((Lambda) this.second), (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (bb.c_2) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function2) this.ninth, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = z1.o_2.U(this.bits | 1);
                int defaults = this.mask;
                CaptureDashboardKt.captureSection(this.flag, this.first, (Function0) ((Lambda) this.second), (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (bb.c_2) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function2) this.ninth, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = z1.o_2.U(this.bits | 1);
                int defaults = this.mask;
                CaptureDashboardKt.captureSection(this.flag, this.first, (Function0) ((Lambda) this.second), (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (bb.c_2) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function2) this.ninth, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = z1.o_2.U(this.bits | 1);
                int defaults = this.mask;
                // Fields are passed out of name order (third before flag, second and sixth near
                // the end), matching the second constructor's parameter order.
                w1.l1_2.a(this.first, (l2.o_2) this.third, this.flag, (r2.g0_2) this.fourth, (w1.e0_2) this.fifth, (w1.i0_2) this.seventh, (h1.o_2) this.eighth, (k1.r0_2) this.second, (j1.k_2) this.sixth, (bb.f_2) this.ninth, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always sets caseIndex 3, so invoke takes the default branch.
     */
    public FrameTask(Function0 first, l2.o_2 third, boolean flag, r2.g0_2 fourth, w1.e0_2 fifth, w1.i0_2 seventh, h1.o_2 eighth, k1.r0_2 second, j1.k_2 sixth, bb.f_2 ninth, int bits, int mask) {
        super(2);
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
