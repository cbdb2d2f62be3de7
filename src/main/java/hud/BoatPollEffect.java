package hud;

// SHELL
public final class BoatPollEffect {
}
