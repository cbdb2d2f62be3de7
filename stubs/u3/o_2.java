// Stand-in for androidx.compose.ui.text.input.OffsetMapping: original to transformed offsets (identity here).
package u3;

public interface o_2 {
    default int map(int offset) { return offset; }

    default int mapOffset(int offset) { return map(offset); }
    /** d = originalToTransformed, c = transformedToOriginal (identity here). */
    default int d(int offset) { return map(offset); }
    default int c(int offset) { return offset; }

    o_2 IDENTITY = new o_2() {};
}
