// Stands for: androidx.compose.ui.draw.CacheDrawModifierNodeImpl(cacheDrawScope, onBuildDrawCache): e0 = the build
// block (a Function1 of the CacheDrawScope). Nothing is drawn here.
package o2;

public class b_2 {
    public final c_2 scope;
    public final bb.c_2 e0;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(Object scope, Object block) {
        this.scope = (c_2) scope;
        this.e0 = block instanceof bb.c_2 ? (bb.c_2) block : block == null ? null : new bb.c_2() {
            @Override public Object invoke(Object p1) { return ((kotlin.jvm.functions.Function1) block).invoke(p1); }
        };
    }
}
