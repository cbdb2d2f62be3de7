/*
 * Composable lambda that draws its content inside one of two SavedRunCard wrappers, picked by
 * mode.
 */
package app.ui2;

import bb.c_2;
import bb.e_2;
import cb.j;
import na.q_2;

public final class ScreenRenderer extends j implements e_2 {
    public final int mode;
    public final c_2 content;

    public ScreenRenderer(c_2 content, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();

        // Modes 0 and 1 both use ContentFrame with z1.o_2.U(7); any other mode uses ContentPanel
        // with z1.o_2.U(1).
        switch (this.mode) {
            case 0:
                SavedRunCard.ContentFrame(this.content, composer, z1.o_2.U(7));
                return q_2.a;
            case 1:
                SavedRunCard.ContentFrame(this.content, composer, z1.o_2.U(7));
                return q_2.a;
            default:
                SavedRunCard.ContentPanel(this.content, composer, z1.o_2.U(1));
                return q_2.a;
        }
    }
}
