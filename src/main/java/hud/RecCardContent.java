package hud;

// SHELL
public final class RecCardContent {
}
