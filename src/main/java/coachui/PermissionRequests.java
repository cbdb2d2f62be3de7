package coachui;

// SHELL
public final class PermissionRequests {
}
