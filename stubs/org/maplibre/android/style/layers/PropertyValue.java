// Stand-in for org.maplibre.android.style.layers.PropertyValue: a named style property and its value.
package org.maplibre.android.style.layers;

public class PropertyValue<T> {
    public String name;
    public Object value;
    public PropertyValue() {}
    public PropertyValue(String name, Object value) { this.name = name; this.value = value; }
    /** The name, read whichever way a subclass keeps it. */
    public String propertyName() {
        if (name != null) return name;
        try { return String.valueOf(getClass().getField("name").get(this)); } catch (ReflectiveOperationException e) { return null; }
    }
    public Object propertyValue() {
        if (value != null) return value;
        try { return getClass().getField("value").get(this); } catch (ReflectiveOperationException e) { return null; }
    }
    @Override public String toString() { return propertyName() + "=" + propertyValue(); }
}
