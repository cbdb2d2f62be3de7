/*
 * Holds one shared static ObjectPool built with the argument 4.
 */
package app.race2;

public abstract class SharedPools {
    public static final s4.ObjectPool sink = new s4.ObjectPool(4);
}
