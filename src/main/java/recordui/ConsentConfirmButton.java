package recordui;

// SHELL
public final class ConsentConfirmButton {
}
