// Stand-in for an R8 $WhenMappings class of material3: the LayoutDirection (a4.l_2) switch map, ordinal -> case.
package w1;

public final class l3_2 {
    private l3_2() {}

    public static final int[] $SwitchMap$a4$l_2 = {1, 2};
}
