package app.capture;

/** A boat request carried in a relay envelope: boat, capture id, headers and body; method and path come from the headers. */
public final class RelayRequest {
    public final String boatId;
    public final String capId;
    public final java.util.LinkedHashMap headers;
    public final byte[] body;
    public final String method;
    public final String path;

    public RelayRequest(String boatId, String capId, java.util.LinkedHashMap headers, byte[] body) {
        this.boatId = boatId;
        this.capId = capId;
        this.headers = headers;
        this.body = body;
        Object m = headers.get(":method");
        Object p = headers.get(":path");
        this.method = m != null ? (String) m : "POST";
        this.path = p != null ? (String) p : "/";
    }
}
