package app.join2;

// SHELL
public final class BoatJoinContinuation {
}
