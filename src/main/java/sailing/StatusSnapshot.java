package sailing;

// SHELL
public final class StatusSnapshot {
}
