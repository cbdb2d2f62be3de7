package coachui;

// SHELL
public final class ToggleRows {
}
