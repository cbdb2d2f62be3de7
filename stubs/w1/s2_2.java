// Stand-in for the material3 ModalBottomSheet suspend lambdas (an R8 group): kind 3 is the sheet's
// collapse action, sheetState.partialExpand() (the sheet settles at PartiallyExpanded; no animation here).
package w1;

public final class s2_2 extends ta.i_2 implements bb.e_2 {
    public final Object sheet;
    public final int kind;

    public s2_2(Object sheet, ra.d_2 completion, int kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public ra.d_2 q(Object value, ra.d_2 completion) {
        return new s2_2(sheet, completion, kind);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        return ((s2_2) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public Object s(Object result) {
        if (kind == 3) {
            ((j4_2) sheet).a.e.setValue(k4_2.PartiallyExpanded);
            return na.q_2.a;
        }
        throw new UnsupportedOperationException("w1.s2_2 kind " + kind);
    }
}
