// Stands for kotlin.Function (the marker of every Kotlin function value).
package na;

public interface c_2 extends kotlin.Function<Object> {
}
