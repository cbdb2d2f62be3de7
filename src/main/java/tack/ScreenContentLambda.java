package tack;

// SHELL
public final class ScreenContentLambda {
}
