// Stand-in for a CameraX observable value holder: update(value) keeps the latest value.
package camera2;

public class RedirectedValue {
    public volatile Object value;
    public void update(Object value) { this.value = value; }
}
