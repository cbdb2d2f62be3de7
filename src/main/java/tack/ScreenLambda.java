package tack;

// SHELL
public final class ScreenLambda {
}
