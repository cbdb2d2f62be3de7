package t;

// SHELL
public final class EventFlusher {
}
