package app.util;

// SHELL
public final class ShellUtil {
}
