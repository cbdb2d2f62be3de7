package recordui;

// SHELL
public final class PreviewBindingEffect {
}
