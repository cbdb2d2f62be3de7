// Stands for a CameraX video spec builder: c() = build (the spec: its settings as set).
package t6;

public class m_2 {
    public final java.util.LinkedHashMap<String, Object> settings = new java.util.LinkedHashMap<>();

    public m_2() {}

    public Object c() { return new java.util.LinkedHashMap<>(settings); }
}
