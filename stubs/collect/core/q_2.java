// Stand-in for androidx.compose.ui.text.font.FontVariation.Setting: FontVariation.weight(w), axis 'wght' (1..1000).
package collect.core;

public final class q_2 {
    public final String axisName = "wght";
    public final float value;

    public q_2(int weight) {
        if (weight < 1 || weight > 1000) throw new IllegalArgumentException("'wght' value must be in [1, 1000]. Actual: " + weight);
        this.value = weight;
    }
}
