package app.work;

// SHELL
public final class EffectDisposer {
}
