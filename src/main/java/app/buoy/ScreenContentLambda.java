package app.buoy;

// SHELL
public final class ScreenContentLambda {
}
