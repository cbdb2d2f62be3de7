package app.widgets;

// SHELL
public final class NavBars {
}
