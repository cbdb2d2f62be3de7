// Stands for org.maplibre.android.style.layers.PaintPropertyValue: a named style property and its value.
package td;

public class b_2 extends org.maplibre.android.style.layers.PropertyValue {
    public final String name;
    public final Object value;

    public b_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override public String toString() { return name + "=" + value; }
}
