package app.dialogs;

// SHELL
public final class DeleteConfirmButton {
}
