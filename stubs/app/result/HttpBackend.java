// Stands for com.google.android.datatransport.cct.CctTransportBackend: readTimeout and the request encoder.
package app.result;

public class HttpBackend {
    public int readTimeout = 40000;
    public encoding.RequestEncoder encoder;

    public HttpBackend() {}
}
