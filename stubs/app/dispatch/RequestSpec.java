// Stands for com.google.android.datatransport.cct.CctTransportBackend.HttpRequest: url, apiKey, body.
package app.dispatch;

public class RequestSpec {
    public final Object url;
    public final Object body;
    public final Object apiKey;

    public RequestSpec(java.net.URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
