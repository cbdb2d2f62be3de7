// Stands for: androidx.compose.ui.layout.SubcomposeMeasureScope (a MeasureScope: Density + layout direction):
// subcompose(slotId, content) composes the slot's content. Here a SubcomposeLayout runs its measure policy once while
// composing (e3.a1_2.b), and subcompose composes the content in place, in the layout's node; nothing is measured.
package e3;

public interface e1_2 extends m_2 {
    java.util.List<Object> subcompose(Object slotId, Object content);

    /** layout(width, height, alignmentLines, placementBlock): no result is kept */
    default <T> T X(Object width, Object height, Object alignmentLines, Object placementBlock) { return null; }

    /** The scope SubcomposeLayout uses while composing. */
    final class Impl implements e1_2 {
        final z1.n_2 composer;
        final float density, fontScale;

        public Impl(z1.n_2 composer, float density, float fontScale) { this.composer = composer; this.density = density; this.fontScale = fontScale; }

        @Override public float c() { return density; }

        @Override public float l() { return fontScale; }

        @Override public a4.l_2 getLayoutDirection() { return a4.l_2.Ltr; }

        @SuppressWarnings("rawtypes")
        @Override
        public java.util.List<Object> subcompose(Object slotId, Object content) {
            composer.W(slotId == null ? 0 : slotId.hashCode());
            try {
                if (content instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
            } finally {
                composer.s(false);
            }
            return java.util.Collections.emptyList();
        }
    }
}
