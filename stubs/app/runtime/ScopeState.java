// Stands for: androidx.compose.runtime.Recomposer.State.
package app.runtime;

public enum ScopeState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
