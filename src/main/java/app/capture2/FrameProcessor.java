package app.capture2;

import app.ui2.RaceOfficerAction;
import bb.Function0;
import bb.Function2;
import cb.Lambda;
import na.Unit;
import z1.Composer;

/**
 * Re-invokes captureDashboard with all captured arguments, so every value the dashboard needs must
 * be held here.
 */
public final class FrameProcessor extends Lambda implements Function2 {
    public final CaptureUiState context;
    public final boolean flag;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;
    public final Lambda seventh;
    public final RaceOfficerAction eighth;
    public final Function0 ninth;
    public final Function0 tenth;
    public final Function0 eleventh;
    public final Function0 twelfth;
    public final Function0 thirteenth;
    public final Function0 fourteenth;
    public final Function2 fifteenth;
    public final int bits;
    public final int mask;

    public FrameProcessor(CaptureUiState context, boolean flag, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, RaceOfficerAction eighth, Function0 ninth, Function0 tenth, Function0 eleventh, Function0 twelfth, Function0 thirteenth, Function0 fourteenth, Function2 fifteenth, int bits, int mask) {
        super(2);
        this.context = context;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        // The argument must be a Lambda subclass or this cast throws ClassCastException; it is
        // cast back to Function0 at the call.
        this.seventh = (Lambda) seventh;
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on for the changed flags, while mask is converted without it.
        int updateChangedFlags = z1.o_2.U(this.bits | 1);
        int i = this.mask;
        // Arguments are positional and mostly Function0, so swapping two of them still compiles
        // and silently rewires the dashboard.
        CaptureDashboardKt.captureDashboard(this.context, this.flag, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, (Function0) this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, this.fifteenth, composer, updateChangedFlags, z1.o_2.U(i));
        return Unit.INSTANCE;
    }
}
