// Stands for: androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) returned by endRestartGroup.
// The stand-in recomposes the whole tree, so the block set here is kept but not needed.
package z1;

public class f1_2 implements androidx.compose.runtime.ScopeUpdateScope {
    /** the restart block (updateScope) */
    public Object d;
    /** the same block under the names some callers set */
    public Object block, updateBlock;

    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) { d = block; }

}
