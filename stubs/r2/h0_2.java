// Stand-in for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier: the layer values (scale, alpha, translation,
// elevation, rotation, camera distance, transform origin, clip, colours) it hands to the layer scope.
package r2;

public class h0_2 {
    public float c0 = 1f, d0 = 1f, e0 = 1f, f0, g0, h0, i0;
    public long j0;
    public boolean k0;
    public long l0, m0;
}
