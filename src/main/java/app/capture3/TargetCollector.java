package app.capture3;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Keeps the list of presses still held on an interaction source: a press is added, and its
 * release or cancel removes it again, so the list is empty once nothing is pressed. kind tells
 * the collecting screens apart.
 */
public final class TargetCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final j2.u_2<Object> targets;
    public final int kind;

    @SuppressWarnings("unchecked")
    public TargetCollector(j2.u_2<?> targets, int kind) {
        this.targets = (j2.u_2<Object>) targets;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Interaction interaction = (Interaction) value;
        if (interaction instanceof PressInteraction.Press) {
            targets.add(interaction);
        } else if (interaction instanceof PressInteraction.Release) {
            targets.remove(((PressInteraction.Release) interaction).press);
        } else if (interaction instanceof PressInteraction.Cancel) {
            targets.remove(((PressInteraction.Cancel) interaction).press);
        }
        return kotlin.Unit.INSTANCE;
    }
}
