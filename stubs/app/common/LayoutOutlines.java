// Stands for (R8-merged outlines): androidx.compose.foundation.layout.ColumnKt (columnPolicy(spacing, composer, key,
// horizontalAlignment, composer) = startReplaceableGroup(key) + columnMeasurePolicy(spacedBy(spacing), alignment))
// and LayoutKt (emitContent = the materializer run: content(SkippableUpdater), then startReplaceableGroup(key)).
package app.common;

public class LayoutOutlines {
    public static e3.i0_2 columnPolicy(Object spacing, Object composer, Object key, Object horizontal, Object composer2) {
        ((z1.n_2) composer).W(((Number) key).intValue());
        return k1.q_2.a(k1.i_2.g(((Number) spacing).floatValue()), horizontal, composer2);
    }

    public static void emitContent(Object composer, Object content, Object composer2, Object changed, Object key) {
        e3.a1_2.applyMaterializer(composer, content, composer2, changed, key);
    }
}
