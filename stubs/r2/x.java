// Stand-in for androidx.compose.ui.graphics.ColorMatrix (the members its callers use, as plain holders).
package r2;

public class x {
    /** values: the 16 entries of the 4x4 matrix, row by row */
    public float[] a_3 = new float[16];
}
