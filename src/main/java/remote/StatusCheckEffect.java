package remote;

// SHELL
public final class StatusCheckEffect {
}
