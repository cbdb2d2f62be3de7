// Stand-in for com.google.gson.internal.ObjectConstructor under its readable name: construct()
// (= u(), its R8 name).
package x9;

public interface ObjectFactory extends n_2 {
    Object construct();
    @Override default Object u() { return construct(); }
}
