// Stands for kotlin.UNINITIALIZED_VALUE (INSTANCE).
package core;

public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {}
}
