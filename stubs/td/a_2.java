// Stands for org.maplibre.android.style.layers.LayoutPropertyValue: a named style property and its value.
package td;

public class a_2 extends org.maplibre.android.style.layers.PropertyValue {
    public final String name;
    public final Object value;

    public a_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override public String toString() { return name + "=" + value; }
}
