// Stands for com.google.firebase.encoders.proto.ProtobufDataEncoderContext: output stream, object
// and value encoders and the fallback encoder.
package protoenc;

import java.io.OutputStream;
import java.util.Map;

public class ProtoWriterContext {
    public final OutputStream output;
    public final Map<Class<?>, ?> objectEncoders;
    public final Map<Class<?>, ?> valueEncoders;
    public final Object fallbackEncoder;

    public ProtoWriterContext(OutputStream output, Map<Class<?>, ?> objectEncoders, Map<Class<?>, ?> valueEncoders, Object fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
