// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutItemReusePolicy: slots of the same content type
// may be reused.
package t6;

public class c_2 {
    public final Object factory;

    public c_2(Object factory) { this.factory = factory; }
}
