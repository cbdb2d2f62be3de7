// Stand-in for androidx.compose.material3.RadioButtonColors: selected, unselected, disabled selected, disabled unselected.
package w1;

public final class z3_2 {
    public final long a, b, c, d;

    public z3_2(long selected, long unselected, long disabledSelected, long disabledUnselected) {
        a = selected; b = unselected; c = disabledSelected; d = disabledUnselected;
    }
}
