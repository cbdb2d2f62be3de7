// Stand-in for androidx.compose.runtime.collection.MutableVector.MutableVectorList (the members its callers use, as plain holders).
package vector;

public class VectorList {
    public Object vector;
    public Object get(int p0) { return null; }
}
