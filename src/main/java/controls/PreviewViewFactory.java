package controls;

// SHELL
public final class PreviewViewFactory {
}
