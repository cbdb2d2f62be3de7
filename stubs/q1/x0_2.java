// Stands for: androidx.compose.foundation.text.TextFieldKeyInput (fields a=state, c=value, d=editable, f=preparedSelectionState, g=offsetMapping, h=undoManager, i=keyCombiner, j=keyMapping, k=onValueChange)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class x0_2 {
    public <T> T a(Object p0) { return null; }
    public q1.i1_2 a;
    public u3.u_2 c;
    public boolean d;
    public s1.i0_2 f;
    public u3.o_2 g;
    public app.jobs.UndoStack h;
    public q1.y_2 i;
    public q1.g0_2 j;
    /** onValueChange */
    public kotlin.jvm.functions.Function1 k;
}
