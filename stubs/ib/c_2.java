// Stands for kotlin.reflect.KProperty (entries of a delegated-properties array).
package ib;

public interface c_2 {
}
