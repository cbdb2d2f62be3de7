// Stand-in for com.google.firebase.encoders.DataEncoder: config = its JsonDataEncoderBuilder.
package encoding;

public class RequestEncoder {
    public Object config = new json.EncoderConfig();
    public RequestEncoder() {}
}
