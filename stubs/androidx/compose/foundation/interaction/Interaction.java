// Stands for androidx.compose.foundation.interaction.Interaction (real name the Kotlin files import).
package androidx.compose.foundation.interaction;

public interface Interaction {
}
