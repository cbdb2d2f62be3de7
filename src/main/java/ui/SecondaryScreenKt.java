package ui;

// SHELL
public final class SecondaryScreenKt {
}
