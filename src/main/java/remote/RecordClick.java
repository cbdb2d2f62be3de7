package remote;

// SHELL
public final class RecordClick {
}
