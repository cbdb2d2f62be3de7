package app.ui2;

// SHELL
public enum PermissionKind {
    NEARBY, NOTIFICATIONS
}
