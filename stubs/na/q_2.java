// Stands for kotlin.Unit. Callers hold it in variables of this type, so it is a singleton of its own
// (it cannot be kotlin.Unit itself, which is final); it prints as kotlin.Unit does.
package na;

public final class q_2 {
    public static final q_2 a = new q_2();
    public static final q_2 INSTANCE = a;
    public static final q_2 instance = a;

    private q_2() {}

    @Override
    public String toString() { return "kotlin.Unit"; }

    public static final q_2 Instance = a;
    public static final q_2 value = a;
}
