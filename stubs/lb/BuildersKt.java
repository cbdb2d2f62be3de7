// Stands for kotlinx.coroutines.BuildersKt (launch; r = launch with R8's default mask).
package lb;

public final class BuildersKt {
    private BuildersKt() {}

    public static u1 launch(Object scope, Object context, Object start, Object block) {
        return d0_2.r(scope, context, start, block, 0);
    }

    public static u1 launch(Object scope, Object context, Object start, Object block, int defaults) {
        return d0_2.r(scope, context, start, block, defaults);
    }

    public static u1 r(Object scope, Object context, Object start, Object block, int defaults) {
        return d0_2.r(scope, context, start, block, defaults);
    }
}
