// Stands for: unclear (new Box(4 floats); textLayout.boxes (app text-layout boxes?))
// skeleton (generated from call sites)
package geometry;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Box {
    public Box() {}
    public Box(Object p0, Object p1, Object p2, Object p3) {}
    public Object bottom;
    public float left;
    public Object top;
}
