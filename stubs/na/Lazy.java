// Stands for kotlin.Lazy (na.n_2 is re-pointed here); a real kotlin.Lazy.
package na;

public interface Lazy extends kotlin.Lazy<Object> {
}
