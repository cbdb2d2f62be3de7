// Stands for (R8-merged): androidx.compose.runtime.StructuralEqualityPolicy, NeverEqualPolicy and the
// Composer.Empty sentinel object. kind 0: the empty-slot sentinel; 1: structural equality; 2: never equal; 3: referential.
package z1;

public final class m0_2 implements app.runtime.NeverEqualPolicy, app.runtime.StatePolicy, runtime.EmptySlot, runtime.EmptyValue,
        runtime.EqualityPolicy, runtime.Marker, runtime.NeverEqualPolicy, runtime.SentinelValue {
    /** structuralEqualityPolicy() */
    public static final m0_2 T = new m0_2(1);
    public static final m0_2 NEVER = new m0_2(2);
    public static final m0_2 REFERENTIAL = new m0_2(3);
    public final int kind;

    public m0_2(int kind) { this.kind = kind; }

    /** SnapshotMutationPolicy.equivalent(a, b) */
    public boolean a(Object a, Object b) {
        switch (kind) {
            case 2: return false;
            case 3: return a == b;
            default: return java.util.Objects.equals(a, b);
        }
    }

    public boolean equivalent(Object a, Object b) { return a(a, b); }

    @Override public String toString() { return kind == 0 ? "Empty" : kind == 1 ? "StructuralEqualityPolicy" : kind == 2 ? "NeverEqualPolicy" : "ReferentialEqualityPolicy"; }
}
