// Stands for androidx.compose.foundation.interaction.PressInteraction and its Press, Release and
// Cancel interactions (real names the Kotlin files import).
package androidx.compose.foundation.interaction;

public interface PressInteraction extends Interaction {
    final class Press implements PressInteraction {
        public final Object pressPosition;

        public Press(Object pressPosition) { this.pressPosition = pressPosition; }

        public Object getPressPosition() { return pressPosition; }
    }

    final class Release implements PressInteraction {
        public final Press press;

        public Release(Press press) { this.press = press; }

        public Press getPress() { return press; }
    }

    final class Cancel implements PressInteraction {
        public final Press press;

        public Cancel(Press press) { this.press = press; }

        public Press getPress() { return press; }
    }
}
