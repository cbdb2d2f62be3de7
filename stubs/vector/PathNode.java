// Stand-in for androidx.compose.ui.graphics.vector.PathNode: a path command and its arguments.
package vector;

public abstract class PathNode {
    public final java.util.List<Object> args;

    protected PathNode(Object... args) { this.args = java.util.Arrays.asList(args); }

    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((PathNode) o).args.equals(args); }

    @Override public int hashCode() { return getClass().hashCode() * 31 + args.hashCode(); }

    @Override public String toString() { return getClass().getSimpleName() + args; }
}
