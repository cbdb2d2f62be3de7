// Stands for: the R8 switch-map class for q1.b0_2 (Handle): $SwitchMap$q1$b0_2[ordinal] = 1, 2, 3.
package s1;

public final class g0_2 {
    public static final int[] $SwitchMap$q1$b0_2 = {1, 2, 3};
}
