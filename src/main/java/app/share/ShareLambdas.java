package app.share;

// SHELL
public final class ShareLambdas {
}
