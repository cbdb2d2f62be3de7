// Stands for: the R8-merged helper d0.k_2 under a readable name: packOffset(x, y) = IntOffset(x, y).
package geometry;

public final class AbstractCollectionBase {
    public static long packOffset(int x, int y) { return d0.k_2.c(x, y); }
}
