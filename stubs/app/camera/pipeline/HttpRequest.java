// Stand-in for okhttp3.Request.Builder (as a0.o_2), R8-merged with two CameraX holders whose
// fields the callers also use: the image-capture node's current request and its client, and a
// four-part holder built with (outputs, reader, dispatcher, property).
package app.camera.pipeline;

public class HttpRequest extends a0.o_2 {
    public Object client;
    public Object currentRequest;
    public final Object first, second, third, fourth;

    public HttpRequest(int kind) {
        super(kind);
        first = second = third = fourth = null;
    }

    public HttpRequest(Object first, Object second, Object third, Object fourth) {
        super(0);
        this.first = first; this.second = second; this.third = third; this.fourth = fourth;
    }
}
