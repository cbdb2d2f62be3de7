// Stand-in for androidx.compose.runtime.collection.MutableVector.MutableVectorList (the members its callers use, as plain holders).
package vector;

public class VectorList extends java.util.AbstractList<Object> {
    public b2.h_2 vector;

    public VectorList() { this(new b2.h_2()); }

    public VectorList(b2.h_2 vector) { this.vector = vector; }

    @Override
    public Object get(int p0) { return vector == null || p0 >= vector.M ? null : vector.H[p0]; }

    @Override
    public int size() { return vector == null ? 0 : vector.M; }
}
