package app.race2;

/**
 * A race request the server refused or could not answer, as the API client throws it: the HTTP
 * status (null when no answer came) and the server's detail text or the transport error. It is a
 * RaceSignalException, so the outbox's handling of a refused signal covers it.
 */
public final class RaceRequestException extends RaceSignalException {
    public final Integer status;

    public RaceRequestException(Integer status, String detail) {
        super(status, detail);
        this.status = status;
    }
}
