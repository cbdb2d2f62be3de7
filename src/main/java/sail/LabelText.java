package sail;

// SHELL
public final class LabelText {
}
