package uploads;

// SHELL
public final class MathKt {
}
