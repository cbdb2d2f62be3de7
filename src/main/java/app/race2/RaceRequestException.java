package app.race2;

/**
 * A race request the server refused or could not answer: the HTTP status (null when no answer
 * came) and the server's detail text or the transport error.
 */
public final class RaceRequestException extends Exception {
    public final Integer status;
    public final String detail;

    public RaceRequestException(Integer status, String detail) {
        super(status != null ? "HTTP " + status + (detail == null || detail.isEmpty() ? "" : ": " + detail) : detail);
        this.status = status;
        this.detail = detail;
    }
}
