// Stands for: unclear (new Box(4 floats); textLayout.boxes (app text-layout boxes?))
// skeleton (generated from call sites)
package geometry;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Box {
    public Box() {}
    public Box(Object p0, Object p1, Object p2, Object p3) {
        this.left = ((Number) p0).floatValue();
        this.top = ((Number) p1).floatValue();
        this.right = ((Number) p2).floatValue();
        this.bottom = ((Number) p3).floatValue();
    }
    public float bottom;
    public float right;
    public float left;
    public float top;
}
