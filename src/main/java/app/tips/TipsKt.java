package app.tips;

// SHELL
public final class TipsKt {
}
