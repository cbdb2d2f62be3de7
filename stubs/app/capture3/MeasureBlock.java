// Stand-in for a library class the callers do not name (unclear): new MeasureBlock(Modifier, MeasureScope, Function1) returned from an R8-merged lambda (EffectBlock case 11).
// Only the members its callers use, as plain holders.
package app.capture3;

public class MeasureBlock {
    public MeasureBlock() {}
    public MeasureBlock(Object p0, Object p1, Object p2) {}
}
