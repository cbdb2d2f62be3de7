// Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (its encoder registries).
package json;

public class EncoderConfig {
    public java.util.Map<Class<?>, Object> objectEncoders = new java.util.HashMap<>();
    public java.util.Map<Class<?>, Object> valueEncoders = new java.util.HashMap<>();
    public Object fallback;
    public boolean ignoreNulls;
    public EncoderConfig() {}
}
