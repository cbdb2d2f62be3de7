// Stands for a mapper from a list of tokens to a value.
package app.dispatch;

public interface TokenMapper {
    u3.u_2 toValue(java.util.List<?> tokens);
}
