package app.ui.state;

// SHELL
public final class KeyedSemanticsNodeKt {
}
