// Stands for: androidx.compose.foundation.interaction.MutableInteractionSource (interactionSource param of buttons/text fields)
// skeleton (generated from call sites)
package j1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 implements androidx.compose.foundation.interaction.MutableInteractionSource {
    /** interactions: emitted interactions are buffered (16, oldest dropped) for slow collectors. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<androidx.compose.foundation.interaction.Interaction> a =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    @Override
    public kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction> getInteractions() { return a; }

    /** emit under its short name. */
    public Object a(Object interaction, ra.d_2 continuation) {
        return sa.CoroutineSingletons.fromReal(emit((androidx.compose.foundation.interaction.Interaction) interaction, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public Object emit(androidx.compose.foundation.interaction.Interaction interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return a.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(androidx.compose.foundation.interaction.Interaction interaction) { return a.tryEmit(interaction); }

    /** a(interaction) = tryEmit. */
    public boolean a(Object interaction) { return a.tryEmit((androidx.compose.foundation.interaction.Interaction) interaction); }
}
