// Stands for androidx.compose.foundation.interaction.MutableInteractionSource (real name the Kotlin
// files import); j1.k_2 is its short-named stand-in and implements it.
package androidx.compose.foundation.interaction;

public interface MutableInteractionSource {
    /** The interactions as they are emitted. */
    kotlinx.coroutines.flow.Flow<Interaction> getInteractions();

    /** Suspending emit (Kotlin sees it as suspend fun emit(interaction)). */
    Object emit(Interaction interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    boolean tryEmit(Interaction interaction);
}
