// Stands for a mapper from a list of tokens to a value.
package app.dispatch;

public interface TokenMapper {
    Object toValue(java.util.List<?> tokens);
}
