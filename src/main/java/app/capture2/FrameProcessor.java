/*
 * Captures every argument of CaptureDashboardKt.captureDashboard so the call can be repeated later
 * with the same values. Each invoke takes a composer and an int, ignores the int's value, derives
 * fresh change flags from bits and mask, calls captureDashboard and returns q_2.INSTANCE.
 */
package app.capture2;

import app.ui2.RaceOfficerAction;
import bb.a_2;
import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;

public final class FrameProcessor extends j implements e_2 {
    public final CaptureUiState context;
    public final boolean flag;
    public final a_2 first;
    public final a_2 second;
    public final a_2 third;
    public final a_2 fourth;
    public final a_2 fifth;
    public final a_2 sixth;
    public final j seventh;
    public final RaceOfficerAction eighth;
    public final a_2 ninth;
    public final a_2 tenth;
    public final a_2 eleventh;
    public final a_2 twelfth;
    public final a_2 thirteenth;
    public final a_2 fourteenth;
    public final e_2 fifteenth;
    public final int bits;
    public final int mask;

    public FrameProcessor(CaptureUiState context, boolean flag, a_2 first, a_2 second, a_2 third, a_2 fourth, a_2 fifth, a_2 sixth, a_2 seventh, RaceOfficerAction eighth, a_2 ninth, a_2 tenth, a_2 eleventh, a_2 twelfth, a_2 thirteenth, a_2 fourteenth, e_2 fifteenth, int bits, int mask) {
        super(2);
        this.context = context;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        // seventh is kept as a j and cast back to a_2 when captureDashboard is called, so the
        // argument must be a j.
        this.seventh = (j) seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.bits = bits;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed but its value is ignored. The flags come from bits with its
        // low bit set, passed through U, and from mask, also passed through U.
        int updateChangedFlags = z1.o_2.U(this.bits | 1);
        int i = this.mask;
        CaptureDashboardKt.captureDashboard(this.context, this.flag, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, (a_2) this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, this.fifteenth, composer, updateChangedFlags, z1.o_2.U(i));
        return q_2.INSTANCE;
    }
}
