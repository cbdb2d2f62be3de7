// Stand-in for com.google.gson.internal.ObjectConstructor: u() = construct().
package x9;

public interface n_2 {
    Object u();
}
