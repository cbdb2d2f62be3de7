package w1;

// SHELL
public final class w1_2 {
}
