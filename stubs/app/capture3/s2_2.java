// Stand-in for a material3 suspend lambda over a SheetState (s2_2(sheetState, continuation, which)): which 0 = hide,
// 1 = partialExpand, 2 = expand. Nothing is animated here: the sheet's value is set at once.
package app.capture3;

@SuppressWarnings("unchecked")
public final class s2_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final w1.j4_2 sheet;
    public final int which;

    public s2_2(w1.j4_2 sheet, Object continuation, int which) { this.sheet = sheet; this.which = which; }

    @Override public Object invoke(Object scope, Object continuation) {
        sheet.a.e.setValue(which == 0 ? w1.k4_2.Hidden : which == 1 ? w1.k4_2.PartiallyExpanded : w1.k4_2.Expanded);
        return kotlin.Unit.INSTANCE;
    }
}
