// Stands for: androidx.compose.foundation.layout.BoxScope.
package layouts;

public interface BoxScope {
    l2.o_2 a(Object modifier, Object alignment);
}
